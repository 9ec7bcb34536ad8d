/*
 * A caller filters permissions with permission() or permissionSingle(), sets a FullCallback, then
 * calls request(). Permissions already held are set aside. The rest are asked through a retained
 * headless fragment, or through PermissionActivity when no fragment manager was given. Results are
 * sorted into granted, denied (rationale still shown) and denied forever, then reported once as
 * onGranted or onDenied, followed by onFinish. The static sInstance points at the most recently
 * constructed instance, and both result paths report to it, so only the latest instance receives
 * system results.
 */
package cn.garvira.top.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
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

import cn.garvira.top.GarviRaSDK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 *  Android 6.0 动态权限获取工具类
 */
public class PermissionUtils {

    /** 发起权限申请的 Activity */
    private Activity mActivity;

    /**
     * Tag under which the headless fragment is added and later found again, so an existing
     * fragment is reused rather than added twice.
     */
    static final String TAG = PermissionUtils.class.getSimpleName();
    private FullCallback mFullCallback;
    Lazy<PermissionFragment> mPermissionsFragment;

    private Set<String> mPermissions;

    private List<String> mPermissionsRequest = new ArrayList<>();
    private List<String> mPermissionsGranted = new ArrayList<>();//已授权
    private List<String> mPermissionsDenied = new ArrayList<>(); //拒绝
    private List<String> mPermissionsDeniedForever = new ArrayList<>();//不在询问

    //获取所有已申请权限列表
    private static final List<String> PERMISSIONS = getPermissions();

    /**
     * 获取应用程序中所有申请的权限
     */
    public static List<String> getPermissions() {
        // This also runs in the static initializer of PERMISSIONS, so GarviRaSDK.context() must be
        // set before this class is first loaded.
        return getPermissions(GarviRaSDK.context().getPackageName());
    }

    /**
     * 获取某包名应用中所有申请的权限
     */
    public static List<String> getPermissions(final String packageName) {
        final PackageManager pm = GarviRaSDK.context().getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // An unknown package yields an immutable empty list.
            return Collections.emptyList();
        }
        // Arrays.asList returns a fixed-size view backed by the package's array.
        return Arrays.asList(packageInfo.requestedPermissions);
    }

    @FunctionalInterface
    public interface Lazy<V> {
        V get();
    }

    public PermissionUtils(Activity activity, FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            // Without a fragment manager this stays null, and requests go through
            // PermissionActivity instead.
            mPermissionsFragment = getLazySingleton(fragmentManager);
        }
        // Each new instance replaces the static one that the fragment and the activity report
        // results to.
        sInstance = this;
        this.mActivity = activity;
    }

    /**
     * This keeps permissions that are ungranted and show no rationale. The LinkedHashSet drops
     * duplicates and keeps order. An ungranted one that shows a rationale is not asked again and
     * is reported as denied.
     */
    public PermissionUtils permission(String... permissions) {
        mPermissions = new LinkedHashSet<>();
        mPermissionsDenied = new ArrayList<>();
        for (String permission : permissions) {
            if(ContextCompat.checkSelfPermission( mActivity ,
                    permission)!=PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(mActivity , permission)){

                mPermissions.add(permission);
            } else if (!isGranted(permission)) {
                mPermissionsDenied.add(permission);
            }
        }
        return this;
    }

    /**
     * Keeps every ungranted permission whether or not a rationale would be shown, and clears the
     * denied list, so each one is put to the system.
     */
    public PermissionUtils permissionSingle(String... permissions) {
        mPermissions = new LinkedHashSet<>();
        mPermissionsDenied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission( mActivity , permission) != PackageManager.PERMISSION_GRANTED) {
                mPermissions.add(permission);
            }
        }
        return this;
    }

    /**
     * True when every given permission is held; an empty list gives true.
     */
    public static boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                return false;
            }
        }
        return true;
    }
    private static boolean isGranted(String permission) {
        // Below Android 6.0 permissions are granted at install time, so every check passes.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(GarviRaSDK.context(), permission)
                == PackageManager.PERMISSION_GRANTED;
    }
    private static PermissionUtils sInstance;

    private Lazy<PermissionFragment> getLazySingleton(FragmentManager fragmentManager) {
        return new Lazy<PermissionFragment>() {
            private PermissionFragment permissionsFragment;

            @Override
            public synchronized PermissionFragment get() {
                if (permissionsFragment == null) {
                    permissionsFragment = getPermissionsFragment(fragmentManager);
                }
                return permissionsFragment;
            }
        };
    }

    private PermissionFragment getPermissionsFragment(FragmentManager fragmentManager) {
        PermissionFragment current = findPermissionsFragment(fragmentManager);
        boolean isNewInstance = current == null;
        if (isNewInstance) {
            current = new PermissionFragment();
            FragmentManager fm = fragmentManager;
            // commitNow attaches the fragment synchronously, so requestPermissions can be called
            // on it right afterwards.
            fm.beginTransaction().add(current, TAG).commitNow();
        }
        return current;
    }

    private PermissionFragment findPermissionsFragment(FragmentManager fragmentManager) {
        return (PermissionFragment) fragmentManager.findFragmentByTag(TAG);
    }

    /**
     * 接口回调，成功还是失败
     */
    public PermissionUtils callback(FullCallback fullCallback) {
        mFullCallback = fullCallback;
        return this;
    }

    //对权限进行分组并申请未授权的权限
    public void request() {
        // These are reset on each call so a reused instance starts clean. The denied list is reset
        // by permission() and permissionSingle(), the denied-forever list in startPermissionGrant.
        mPermissionsGranted = new ArrayList<>();
        // mPermissions must already be set by permission() or permissionSingle(); calling
        // request() alone throws on the null set.
        mPermissionsRequest = new ArrayList<>();
        // Android M 以下，听天由命，只要在AndroidManifest.xml中注册过，就是同意
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mPermissionsGranted.addAll(mPermissions);
            requestCallBack();
            return;
        }
        //对权限是否已经拥有进行分组处理
        for (String permission : mPermissions) {
            if (isGranted(permission)) {
                mPermissionsGranted.add(permission);
            } else {
                mPermissionsRequest.add(permission);
            }
        }
        //都已经授权
        if (mPermissionsRequest.isEmpty()) {
            // With nothing to ask, the callback fires at once. For example, permission() on one
            // ungranted permission that shows a rationale leaves mPermissions empty and reports
            // onDenied([], [that permission], []).
            requestCallBack();
        } else {
            //申请未授权权限
            startPermissionGrant();
        }
    }

    private void startPermissionGrant() {
        // Reset here so that only the results of this request count as denied forever.
        mPermissionsDeniedForever = new ArrayList<>();
        PermissionFragment permissionsFragment ;
        if (mPermissionsFragment != null && sInstance != null
                && sInstance.mPermissionsRequest != null
                && mPermissionsRequest.size() > 0) {
            permissionsFragment = mPermissionsFragment.get();
            // Sends the pending list of sInstance, which is this instance unless another was
            // constructed since.
            permissionsFragment.requestPermissions(sInstance.mPermissionsRequest.toArray(new String[mPermissionsRequest.size()]));
        } else {
            // Started from the SDK context; the activity reads the pending list from sInstance in
            // its onCreate.
            PermissionActivity.start(GarviRaSDK.context());
        }
    }

    public interface OnPrivacyCallBack {
        void onAgree();
        void onDisAgree();
        void onGranted(List<String> permissionsGranted);
        void onPermissinError(List<String> permissionsDeniedForever, List<String> permissionsDenied, List<String> permissionsGranted);
        void onFinish();
    }

    public interface OnPermissionDeniedListener {
        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied, List<String> permissionsGranted);
    }

    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);
        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied, List<String> permissionsGranted);
        void onFinish();
    }

    private void onRequestPermissionsResult(FragmentActivity activity) {
        getPermissionsStatus(activity);
        requestCallBack();
    }

    private void getPermissionsStatus(FragmentActivity activity) {
        if(mPermissionsRequest == null){
            return;
        }
        // Re-checks the live grant state rather than grantResults. Granted permissions leave the
        // pending list through the iterator, so afterwards it holds only ungranted ones, and
        // requestCallBack sees size 0 only when all were granted.
        for (Iterator<String> iterator = mPermissionsRequest.iterator(); iterator.hasNext(); ) {
            String permission = iterator.next();
            if (isGranted(permission)) {
                mPermissionsGranted.add(permission);
                iterator.remove();
            } else {
                // A rationale that is still shown means the user may be asked again; otherwise the
                // refusal is treated as permanent.
                if (activity.shouldShowRequestPermissionRationale(permission)) {
                    mPermissionsDenied.add(permission);
                } else {
                    mPermissionsDeniedForever.add(permission);
                }
            }
        }
    }

    private void requestCallBack() {
        if (mFullCallback != null) {
            // All conditions must hold: nothing is left pending, every filtered permission is
            // granted and none was denied. An empty filtered set with no denial reports onGranted
            // with an empty list.
            if (mPermissionsRequest.size() == 0 && mPermissionsGranted.size() == mPermissions.size()
                    && mPermissionsDenied.isEmpty()) {
                mFullCallback.onGranted(mPermissionsGranted);
            } else {
                mFullCallback.onDenied(mPermissionsDeniedForever, mPermissionsDenied, mPermissionsGranted);
            }
            mFullCallback.onFinish();
            // Cleared after reporting, so a repeated result delivery reports nothing more; a new
            // callback must be set before each request.
            mFullCallback = null;
        }
    }

    public static class PermissionFragment extends Fragment {

        private static final int PERMISSIONS_REQUEST_CODE = 42;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Retained across configuration changes so that a pending request's result still
            // reaches this fragment.
            setRetainInstance(true);
        }

        public void requestPermissions(String[] permissions) {
            requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode,
                                               String[] permissions,
                                               int[] grantResults) {
            // The request code is not checked; every result is forwarded to the latest instance
            // together with the host activity.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (sInstance != null) {
                sInstance.onRequestPermissionsResult(getActivity());
            }
        }
    }

    public static class PermissionActivity extends FragmentActivity {

        public static void start(Context context) {
            Intent starter = new Intent(context, PermissionActivity.class);
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(starter);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (sInstance != null && sInstance.mPermissionsRequest != null) {
                int size = sInstance.mPermissionsRequest.size();
                String[] permissions = sInstance.mPermissionsRequest.toArray(new String[size]);
                // Asks as soon as the activity is created; request code 1 is not checked when the
                // result arrives.
                requestPermissions(permissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (sInstance != null) {
                sInstance.onRequestPermissionsResult(this);
            }
            // Finishes in every case once the result is handled, so the activity lives only for
            // the request.
            finish();
        }
    }

    /**
     * 打开应用设置界面
     */
    public static void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + GarviRaSDK.context().getPackageName()));
        // NEW_TASK is required to start an activity from a context that is not an activity.
        GarviRaSDK.context().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
