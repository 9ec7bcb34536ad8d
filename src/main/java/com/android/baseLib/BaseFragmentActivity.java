package com.android.baseLib;

/**
 * Base for screens that host fragments; the fragment manager comes from {@link BaseActivity}.
 */
public class BaseFragmentActivity extends BaseActivity {
}
