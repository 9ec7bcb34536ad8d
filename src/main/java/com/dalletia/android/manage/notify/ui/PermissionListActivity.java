/*
 * Lists runtime permissions with their grant state and refreshes that state every time the screen
 * resumes. onCreate sets up the RecyclerView with an empty adapter. onResume calls refreshData,
 * which on the first pass builds entries from three parallel string arrays and on later passes
 * reuses the adapter's entries, then checks each permission again and hands the list back to the
 * adapter.
 */
package com.dalletia.android.manage.notify.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletia.android.manage.notify.R;
import com.dalletia.android.manage.notify.adapter.ManagerNotifyPermissionAdapter;
import com.dalletia.android.manage.notify.entity.ManagerNotifyPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 权限管理列表
 */
public class PermissionListActivity extends FragmentActivity {

    private RecyclerView recyclerView;
    private ManagerNotifyPermissionAdapter permissionAdapter;

    public static void start(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, PermissionListActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manage_notify_activity_permission_list);

        // The order matters: initData sets the adapter on the recyclerView that initView assigns.
        initView();

        initListener();

        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show and after every return, for example from system settings, so the
        // grant states stay current.
        refreshData();
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initListener() {
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        permissionAdapter = new ManagerNotifyPermissionAdapter();
        recyclerView.setAdapter(permissionAdapter);
    }

    private void refreshData() {
        // Copies the entries because setNewData clears the adapter's own list before adding.
        // Passing that list directly would leave the screen empty.
        List<ManagerNotifyPermission> list = new ArrayList<>();
        list.addAll(permissionAdapter.getPermissionList());
        try {
            // Only on the first pass, while the adapter is empty, are the entries built from the
            // resource arrays.
            if (list.isEmpty()) {
                String[] titles = getResources().getStringArray(R.array.manager_notify_permission_titles);
                String[] descs = getResources().getStringArray(R.array.manager_notify_permission_descs);
                String[] permissions = getResources().getStringArray(R.array.manager_notify_permission_permissions);
                // Pairs the arrays by index up to the shortest one; with 5 titles, 4 descriptions
                // and 6 permissions, 4 entries are built.
                int min = Math.min(Math.min(descs.length, permissions.length), titles.length);
                for (int i = 0; i < min; i++) {
                    list.add(new ManagerNotifyPermission(
                            titles[i],
                            descs[i],
                            permissions[i]
                    ));
                }
            }

            for (ManagerNotifyPermission permission : list) {
                // Every entry is checked again, so a permission granted or revoked elsewhere shows
                // correctly.
                permission.setOpen(permissionIsOpen(permission.getPermission()));
            }

            permissionAdapter.setNewData(list);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }

    private boolean permissionIsOpen(String permission) {
        // Uses the application context, which gives the same grant result as the activity for this
        // package.
        return ActivityCompat.checkSelfPermission(getApplication(), permission) == PackageManager.PERMISSION_GRANTED;
    }
}
