package cn.brisafen.adadapter_controller.information;

/**
 * 穿山甲模板信息流广告的配置，由 AdManger.getInformationAd 一路传给信息流策略
 */
public class TtTempleteAdConfig {
}
