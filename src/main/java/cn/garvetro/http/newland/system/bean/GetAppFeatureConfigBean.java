package cn.garvetro.http.newland.system.bean;

/**
 * One entry of the app's function list (/pub/appfuncs/all); no caller reads its fields.
 */
public class GetAppFeatureConfigBean {
}
