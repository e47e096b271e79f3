/*
 * Lists equipment-installation entries, each titled by its type label and name, with either a done
 * icon or a pending text. Row taps are forwarded to the listener set through setOnClick.
 */
package com.obbetia.work.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.work.R;
import com.obbetia.work.bean.EquipmentInstallInfo;

public class EquipmentInstallAdapter extends BaseRecyclerAdapter<EquipmentInstallInfo> {
    private Context context;

    public EquipmentInstallAdapter(Context context) {
        super(R.layout.activity_equipment_install_item);
        this.context = context;
    }

    private OnClick onClick;

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, EquipmentInstallInfo model, int position) {
        TextView tv_title = holder.itemView.findViewById(R.id.tv_title);
        TextView tv_status = holder.itemView.findViewById(R.id.tv_status);
        // Types 1, 2 and 3 map to fixed labels; any other type leaves the label empty, so the
        // title starts with the dash, for example type 4 named X gives "- X".
        String type="";
        switch (model.type) {
            case 3:
                type="蓄水池";
                break;
            case 2:
                type="车棚";
                break;
            case 1:
                type="厂房";
                break;
        }

        // A null or empty name leaves only the label and dash, for example type 2 with no name
        // gives the label followed by "- ".
        tv_title.setText((TextUtils.isEmpty(type)?"":type) + "- " + (TextUtils.isEmpty(model.name) ? "" : model.name));
        // Bounds are set by hand because setCompoundDrawables draws with the drawables' current
        // bounds.
        Drawable right = context.getResources().getDrawable(R.mipmap.icon_order_item_success);
        right.setBounds(0, 0,
                right.getMinimumWidth(),
                right.getMinimumHeight());
        Drawable right2 = context.getResources().getDrawable(R.mipmap.arrow_right_new);
        right2.setBounds(0, 0,
                right2.getMinimumWidth(),
                right2.getMinimumHeight());
        // Status 2 replaces the pending text with the success icon, and both branches keep the
        // right arrow.
        if (model.status == 2) {
            tv_status.setText("");
            tv_status.setCompoundDrawables(right, null, right2, null);
        } else {
            tv_status.setText("待完成");
            tv_status.setCompoundDrawables(null, null, right2, null);
        }

        // Taps are dropped without effect while no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClick != null) {
                    onClick.OnItemClick(model);
                }
            }
        });
    }

    public interface OnClick {
        void OnItemClick(EquipmentInstallInfo model);
    }

}
