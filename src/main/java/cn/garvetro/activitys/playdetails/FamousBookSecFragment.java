/*
 * Declares an empty fragment whose behavior all comes from BaseFragment.
 */
package cn.garvetro.activitys.playdetails;

import com.android.baseLib.BaseFragment;

public class FamousBookSecFragment extends BaseFragment {
}
