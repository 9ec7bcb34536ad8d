/*
 * Declares an activity that adds nothing to MyActivity.
 */
package cn.garvetro.activitys.find;

import cn.garvetro.base.MyActivity;

public class FamousBookListActivity extends MyActivity {

}
