/*
 * Shows ManagerNotifyPermission entries as rows, each with a selected state, a title and a
 * description, and every row opens a settings screen through NotificationUtils.jumpSetting when
 * tapped. The adapter owns its backing list: setNewData copies entries into it, and
 * getPermissionList returns that same list so callers can read the current items.
 */
package com.dalletia.android.manage.notify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletia.android.manage.notify.R;
import com.dalletia.android.manage.notify.entity.ManagerNotifyPermission;
import com.dalletia.android.manage.notify.utils.NotificationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 管理通知权限list
 */
public class ManagerNotifyPermissionAdapter extends RecyclerView.Adapter<ManagerNotifyPermissionAdapter.PermissionListVH> {

    /**
     * Never reassigned, only cleared and refilled, so a reference taken from getPermissionList
     * keeps pointing at the live data.
     */
    private List<ManagerNotifyPermission> permissionList = new ArrayList<>();

    @NonNull
    @Override
    public PermissionListVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PermissionListVH(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.manage_notify_item_permission, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PermissionListVH holder, int position) {
        ManagerNotifyPermission permission = permissionList.get(position);
        // The switch only shows the entry's open flag through its selected state; it holds no
        // state of its own.
        holder.cbSwitch.setSelected(permission.isOpen());
        holder.tvTitle.setText(permission.getTitle());
        holder.tvDesc.setText(permission.getDesc());
    }

    @Override
    public int getItemCount() {
        return permissionList.size();
    }

    public List<ManagerNotifyPermission> getPermissionList() {
        return permissionList;
    }

    /**
     * A null list is treated as empty, which clears every row. A caller must not pass the list
     * from getPermissionList, because clear() would empty it before addAll copies anything.
     */
    public void setNewData(List<ManagerNotifyPermission> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        permissionList.clear();
        permissionList.addAll(list);
        // Redraws every row, since the new data may differ in size and content.
        notifyDataSetChanged();
    }

    public static class PermissionListVH extends RecyclerView.ViewHolder {

        private final CheckBox cbSwitch;
        private final TextView tvTitle, tvDesc;

        public PermissionListVH(@NonNull View itemView) {
            super(itemView);
            cbSwitch = itemView.findViewById(R.id.cbSwitch);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDesc = itemView.findViewById(R.id.tvDesc);

            // Set once per holder rather than in onBindViewHolder, because the click does the same
            // thing for every row and does not depend on its position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NotificationUtils.jumpSetting(v.getContext());
                }
            });
        }
    }

}
