/*
 * Requests Android runtime permissions and reports the outcome through FullCallback. A caller
 * constructs the helper, picks permissions with permission or permissionSingle, sets a callback
 * and then calls request. request splits the picked set into granted and pending lists and either
 * reports at once or asks the system. It asks through a retained headless PermissionFragment, or
 * through PermissionActivity when no fragment is available. Both hosts send the system result to
 * the static sInstance, the most recently constructed helper, which re-checks each pending
 * permission, sorts it into granted, denied or denied-forever lists and fires the callback once.
 */
package com.dalletia.olduserandcompliance.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dalletia.XCSUPrivacySDK;
import com.dalletia.olduserandcompliance.bean.PrivacyAlreadyGrantEvent;
import com.dalletia.olduserandcompliance.bean.PrivacyCurrentGrantEvent;
import com.dalletia.olduserandcompliance.bean.PrivacyFinishEvent;
import com.dalletia.olduserandcompliance.bean.PrivacyGrantEvent;
import com.dalletia.olduserandcompliance.bean.PrivacyPermissionErrorEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PermissionUtils {
    /**
     * Evaluated when the class loads, so XCSUPrivacySDK must already hold an application by then;
     * the value is the app's manifest-requested permissions.
     */
    private static final List<String> PERMISSIONS = getPermissions();
    /**
     * Null when the constructor got no FragmentManager, which sends startPermissionGrant down the
     * PermissionActivity path.
     */
    Lazy<PermissionFragment> mPermissionsFragment;
    static final String TAG = PermissionUtils.class.getSimpleName();
    /**
     * Static link that the fragment and the activity use to return results; each constructor call
     * overwrites it, so results reach the newest helper.
     */
    private static PermissionUtils sInstance;
    private Activity mActivity;
    /**
     * Working set chosen by permission or permissionSingle; request iterates it, so one of those
     * must run first.
     */
    private Set<String>              mPermissions;
    /**
     * These lists are replaced rather than cleared when a new round starts, so a list handed to an
     * earlier callback is not changed by the next round.
     */
    private List<String> mPermissionsRequest = new ArrayList<>();
    private List<String> mPermissionsGranted = new ArrayList<>();
    private List<String> mPermissionsDenied  = new ArrayList<>();
    private List<String> mPermissionsDeniedForever = new ArrayList<>();
    private FullCallback mFullCallback;

    public PermissionUtils(Activity activity, FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            mPermissionsFragment = getLazySingleton(fragmentManager);
        }
        sInstance = this;
        mActivity = activity;
    }


    public static List<String> getPermissions() {
        return getPermissions(XCSUPrivacySDK.instance().getApplication().getPackageName());
    }

    /**
     * An unknown package name is printed and yields an empty list, as does a package that declares
     * no permissions; the Arrays.asList result is fixed-size, so callers cannot add to it.
     */
    public static List<String> getPermissions(final String packageName) {
        PackageManager pm = XCSUPrivacySDK.instance().getApplication().getPackageManager();
        try {
            String[] permissions = pm
                    .getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
                    .requestedPermissions;
            // 未声明任何权限时 requestedPermissions 为 null
            if (permissions == null) {
                return Collections.emptyList();
            }
            return Arrays.asList(permissions);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return Collections.emptyList();

    }

    /**
     * Stops at the first permission not granted; an empty argument list yields true.
     */
    public static boolean isGranted(final String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                return false;
            }
        }
        return true;
    }


    private static boolean isGranted(final String permission) {
        // Before Android M permissions are granted at install time, so the check short-circuits to
        // true there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                XCSUPrivacySDK.instance().getApplication(), permission);
    }

    public static void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + XCSUPrivacySDK.instance().getApplication().getPackageName()));
        // The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed to start
        // the settings screen from it.
        XCSUPrivacySDK.instance().getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Example: CAMERA granted, LOCATION refused once (rationale true) and STORAGE never asked
     * gives the set {STORAGE}. The LinkedHashSet keeps argument order and drops duplicates.
     */
    public PermissionUtils permission(String... permissions) {
        mPermissions = new LinkedHashSet<>();
        for (String permission : permissions) {
            // 只添加未授权且无需向用户解释的权限
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)) {
                mPermissions.add(permission);
            }
        }
        return this;
    }

    /**
     * Unlike permission, rationale is ignored here, so a permission refused earlier is asked
     * again.
     */
    public PermissionUtils permissionSingle(String... permissions) {
        mPermissions = new LinkedHashSet<>();
        for (String permission : permissions) {
            // 只要是没有被授权的权限都添加
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                mPermissions.add(permission);
            }
        }
        return this;
    }


    /**
     * Finding or adding the fragment waits until the first get, and the synchronized get runs that
     * lookup at most once per helper.
     */
    private Lazy<PermissionFragment> getLazySingleton(final FragmentManager fragmentManager) {
        return new Lazy<PermissionFragment>() {
            private PermissionFragment mPermissionFragment;

            @Override
            public synchronized PermissionFragment get() {
                if (mPermissionFragment == null) {
                    mPermissionFragment = getPermissionsFragment(fragmentManager);
                }
                return mPermissionFragment;
            }
        };
    }

    private PermissionFragment getPermissionsFragment(final FragmentManager fragmentManager) {
        PermissionFragment permissionsFragment = findPermissionsFragment(fragmentManager);
        boolean isNewInstance = permissionsFragment == null;
        // commitNow attaches the fragment synchronously, so it is registered before
        // requestPermissions is called on it. If the transaction throws, the unattached fragment
        // is still returned; its request then throws, and PermissionFragment.requestPermissions
        // hands the request to PermissionActivity.
        if (isNewInstance) {
            try {
                permissionsFragment = new PermissionFragment();
                fragmentManager
                        .beginTransaction()
                        .add(permissionsFragment, TAG)
                        .commitNow();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return permissionsFragment;
    }

    private PermissionFragment findPermissionsFragment(final FragmentManager fragmentManager) {
        // Reuses a fragment already added under TAG, so helpers built on one FragmentManager share
        // it.
        return (PermissionFragment) fragmentManager.findFragmentByTag(TAG);
    }

    public PermissionUtils callback(final FullCallback fullCallback) {
        mFullCallback = fullCallback;
        return this;
    }

    /**
     * Example on M and later: a set of {CAMERA, AUDIO} with CAMERA already granted gives granted
     * [CAMERA], pending [AUDIO] and a system prompt; with both granted, pending is empty and the
     * callback fires without prompting.
     */
    public void request() {
        mPermissionsGranted = new ArrayList<>();
        mPermissionsRequest = new ArrayList<>();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below M, every picked permission counts as granted without asking.
            mPermissionsGranted.addAll(mPermissions);
            requestCallBack();
        } else {
            for (String permission : mPermissions) {
                if (isGranted(permission)) {
                    mPermissionsGranted.add(permission);
                } else {
                    mPermissionsRequest.add(permission);
                }
            }
            if (mPermissionsRequest.isEmpty()) {
                requestCallBack();
            } else {
                startPermissionGrant();
            }
        }
    }

    private void startPermissionGrant() {

        // The denied lists are reset only here, so they are filled only on rounds that reach the
        // system prompt.
        mPermissionsDenied = new ArrayList<>();
        mPermissionsDeniedForever = new ArrayList<>();
        if (mPermissionsFragment != null && sInstance != null && sInstance.mPermissionsRequest != null && mPermissionsRequest.size() > 0) {
            int size = mPermissionsRequest.size();
            // The array comes from sInstance's list, which is this helper's own list unless a
            // newer helper has been constructed since.
            String[] allPermissions = sInstance.mPermissionsRequest.toArray(new String[size]);
            if (allPermissions == null || allPermissions.length == 0) {
                requestCallBack();
            } else {
                mPermissionsFragment.get().requestPermissions(allPermissions);
            }
            return;
        }
        // 没有可用的 Fragment 时通过透明 Activity 申请
        PermissionActivity.start(XCSUPrivacySDK.instance().getApplication());
    }


    /**
     * Fallback host that asks for sInstance's pending permissions in onCreate and closes once the
     * result has been reported.
     */
    public static class PermissionActivity extends FragmentActivity {
        public static void start(Context context) {
            Intent intent = new Intent(context, PermissionActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (sInstance != null && sInstance.mPermissionsRequest != null) {
                int size = sInstance.mPermissionsRequest.size();
                String[] allPermissions = sInstance.mPermissionsRequest.toArray(new String[size]);
                try {
                    requestPermissions(allPermissions, 1);
                } catch (Exception e) {
                    if (sInstance != null) {
                        sInstance.onRequestPermissionsResult(this);
                    }
                }
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // grantResults is not read; the helper re-queries each pending permission itself.
            if (sInstance != null) {
                sInstance.onRequestPermissionsResult(this);
            }
            finish();
        }
    }

    public static class PermissionFragment extends Fragment {
        private static final int PERMISSIONS_REQUEST_CODE = 42;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Retained across configuration changes, so the same fragment stays registered and
            // still receives the result after a rotation.
            setRetainInstance(true);
        }

        public void requestPermissions(String[] array) {
            try {
                requestPermissions(array, PERMISSIONS_REQUEST_CODE);
            } catch (Exception e) {
                e.printStackTrace();
                if (sInstance != null) {
                    // With no host activity there is nothing to query rationale on, so the request
                    // moves to PermissionActivity; with a host, the current state is reported at
                    // once.
                    if (getActivity() == null) {
                        // 未附加到 Activity 时改用透明 Activity 申请
                        PermissionActivity.start(XCSUPrivacySDK.instance().getApplication());
                    } else {
                        sInstance.onRequestPermissionsResult(getActivity());
                    }
                }
            }
        }


        @Override
        public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // The request code is not checked; any permission result delivered here triggers a
            // re-evaluation of sInstance's pending list.
            if (sInstance != null) {
                sInstance.onRequestPermissionsResult(getActivity());
            }
        }
    }

    private void onRequestPermissionsResult(FragmentActivity activity) {
        getPermissionsStatus(activity);
        requestCallBack();
    }

    /**
     * Moves each newly granted permission from pending to granted; what stays pending was refused.
     * Example: pending [CAMERA, LOCATION], user grants CAMERA and refuses LOCATION with don't ask
     * again: granted gains CAMERA, while pending and deniedForever both hold LOCATION.
     */
    private void getPermissionsStatus(final FragmentActivity fragmentActivity) {
        if (mPermissionsRequest == null) {
            return;
        }
        Iterator<String> iterator = mPermissionsRequest.iterator();
        while (iterator.hasNext()) {
            String permission = iterator.next();
            if (isGranted(permission)) {
                mPermissionsGranted.add(permission);
                iterator.remove();
            } else {
                // A true rationale means the permission may be asked again; false after a refusal
                // means the system will not show the dialog again, so it counts as forever denied.
                if (fragmentActivity.shouldShowRequestPermissionRationale(permission)) {
                    mPermissionsDenied.add(permission);
                } else {
                    mPermissionsDeniedForever.add(permission);
                }
            }
        }
    }

    private void requestCallBack() {
        if (mFullCallback != null) {
            // Success needs nothing pending and every picked permission granted. With an empty
            // picked set both sizes are 0, giving onGranted([]) then onAlreadyGranted; otherwise
            // onCurrentGranted receives the pending list, which is empty on this branch.
            if (mPermissionsRequest.size() == 0 && mPermissionsGranted.size() == mPermissions.size()) {
                mFullCallback.onGranted(mPermissionsGranted);
                if (mPermissionsGranted.size() == 0) {
                    mFullCallback.onAlreadyGranted();
                } else {
                    mFullCallback.onCurrentGranted(mPermissionsRequest);
                }
            } else {
                mFullCallback.onDenied(mPermissionsDeniedForever, mPermissionsDenied, mPermissionsGranted);
            }
            mFullCallback.onFinish();
            // Clearing the callback makes reporting one-shot: a second result delivery for the
            // same round finds it null and does nothing.
            mFullCallback = null;
        }
    }

    public interface OnPermissionDeniedListener {
        void onDenied(List<String> deniedForever, List<String> denied, List<String> granted);
    }

    /**
     * Call order per round: onGranted followed by either onAlreadyGranted or onCurrentGranted, or
     * onDenied alone, and always onFinish last.
     */
    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        void onAlreadyGranted();

        void onCurrentGranted(List<String> permissionsUnCompleteGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied, List<String> permissionsFullGranted);

        void onFinish();
    }

    @FunctionalInterface
    public interface Lazy<V> {
        V get();
    }

    public void requestPer(XCSUPrivacySDK.OnPrivacyCallBack callBack, String... permissions){
        // Once the stored flag is set, no permission is requested and only a finish event is sent.
        if (SPUtils.isRequestPermission()){
            if (callBack != null) {
                callBack.onEvent(new PrivacyFinishEvent());
            }
            return;
        }
        // Uses permission, so permissions that were refused once with a rationale pending are left
        // out of the request.
        PermissionUtils.this.permission(permissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                if(callBack != null) {
                    callBack.onEvent(new PrivacyGrantEvent(permissionsGranted));
                }
            }

            @Override
            public void onAlreadyGranted() {
                if(callBack != null) {
                    callBack.onEvent(new PrivacyAlreadyGrantEvent());
                }
            }

            @Override
            public void onCurrentGranted(List<String> permissionsUnCompleteGranted) {
                if(callBack != null) {
                    callBack.onEvent(new PrivacyCurrentGrantEvent(permissionsUnCompleteGranted));
                }
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied, List<String> permissionsFullGranted) {
                if(callBack != null) {
                    callBack.onEvent(new PrivacyPermissionErrorEvent(permissionsDeniedForever, permissionsDenied, permissionsFullGranted));
                }
            }

            @Override
            public void onFinish() {
                // The flag is set on every outcome, granted or denied, so later calls take the
                // early return above.
                SPUtils.setRequestPermission(true);
                if (callBack != null) {
                    callBack.onEvent(new PrivacyFinishEvent());
                }
            }
        }).request();
    }
}
