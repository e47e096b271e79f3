/*
 * Binds process entries, each a label string, to the layout_process cell, and picks an icon and a
 * tap action from the exact label text. Two switches decide these from the same set of string
 * keys, so a new entry needs a matching case in each: one for the icon, one for what a tap does. A
 * tap first reports the label to the registered OnClick. It then opens an activity through
 * JumperUtils, asks the listener to preview the contract, shows a toast, or does nothing.
 */
package com.obbetia.work.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.work.R;
import com.obbetia.work.ui.project.CalendarActivity;
import com.obbetia.work.ui.project.DeviceScannerActivity;
import com.obbetia.work.ui.project.DistributionActivity;
import com.obbetia.work.ui.project.EquipmentInstallActivity;
import com.obbetia.work.ui.project.ProjectApplyToCheckActivity;
import com.obbetia.work.ui.project.ProjectRectifyActivity;
import com.obbetia.work.ui.project.SynchronizeActivity;
import com.obbetia.work.ui.project.cable.CableActivity;
import com.obbetia.work.ui.project.ground.GroundActivity;
import com.obbetia.work.ui.project.jointdebugging.JointDebuggingActivity;
import com.obbetia.work.ui.project.materials.MaterialsManagerActivity;
import com.obbetia.work.ui.project.picmanagement.DesignPicManagerActivity;

public class ProcessAdapter extends BaseRecyclerAdapter<String> {
    /**
     * Optional listener. Every use below is null-checked, so taps still navigate when none is set.
     */
    private OnClick onClick;

    /**
     * Loads the icon drawables and serves as the context that JumperUtils starts activities from.
     */
    private Context context;

    public ProcessAdapter(Context context) {
        super(R.layout.layout_process);
        this.context = context;
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * OnItemClick fires for every tapped row before routing. OnPreviewContract fires only for the
     * project contract label.
     */
    public interface OnClick {
        void OnItemClick(String name);

        void OnPreviewContract();

    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, String model, int position) {
        TextView tvProcessName = holder.itemView.findViewById(R.id.tv_process_name);
        // An empty label shows as empty text. Otherwise the label is shown unchanged, including
        // its newline.
        tvProcessName.setText(TextUtils.isEmpty(model) ? "" : model);
        Drawable drawable;
        // Keys must match the model character for character, trailing newline included. For
        // example, "接地工程\n" gets ic_grounding, while "接地工程" without the newline falls to default
        // and gets no icon.
        switch (model) {
            case "并网\n":
                drawable = context.getResources().getDrawable(R.drawable.ic_grid);
                break;
            case "光伏厂区内\n设备安装":
                drawable = context.getResources().getDrawable(R.drawable.ic_equipment);
                break;
            case "配电装置安装\n":
                drawable = context.getResources().getDrawable(R.drawable.ic_distribution);
                break;
            case "接地工程\n":
                drawable = context.getResources().getDrawable(R.drawable.ic_grounding);
                break;
            case "电缆敷设及\n防火封堵":
                drawable = context.getResources().getDrawable(R.drawable.ic_cable_laying);
                break;
            case "联调\n":
                drawable = context.getResources().getDrawable(R.drawable.ic_joint_commissioning);
                break;
            case "图纸管理\n":
                drawable = context.getResources().getDrawable(R.drawable.ic_drawing_management);
                break;
            case "施工日志\n":
                drawable = context.getResources().getDrawable(R.drawable.ic_diary);
                break;
            case "三级进度计划\n":
                drawable = context.getResources().getDrawable(R.drawable.ic_schedule);
                break;
            case "设备扫码\n":
                drawable = context.getResources().getDrawable(R.drawable.ic_scan);
                break;
            case "物资管理\n":
                drawable = context.getResources().getDrawable(R.drawable.ic_material);
                break;
            case "签证\n":
                drawable = context.getResources().getDrawable(R.drawable.ic_sign);
                break;
            case "罚单\n":
                drawable = context.getResources().getDrawable(R.drawable.ic_fine);
                break;
            case "项目合同\n":
                drawable = context.getResources().getDrawable(R.drawable.ic_contract);
                break;
            case "申请\n":
                drawable = context.getResources().getDrawable(R.drawable.ic_apply);
                break;
            case "整改\n":
                drawable = context.getResources().getDrawable(R.drawable.ic_rectify);
                break;
            case "复核\n":
                drawable = context.getResources().getDrawable(R.drawable.ic_review);
                break;
            default:
                drawable = null;
                break;
        }
        // show the icon above the process name
        if (drawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first. Without this the icon would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // Filling only the top slot places the icon above the label text.
            tvProcessName.setCompoundDrawables(null, drawable, null, null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This runs before the empty check, so the listener also hears about empty labels.
                if (onClick != null) onClick.OnItemClick(model);
                // An empty label stops here and opens nothing.
                if (model == null || TextUtils.isEmpty(model)) return;
                // A label with no case here only triggers the OnItemClick call above.
                switch (model) {
                    case "光伏厂区内\n设备安装":
                        JumperUtils.JumpTo(context, EquipmentInstallActivity.class);
                        break;
                    case "配电装置安装\n":
                        JumperUtils.JumpTo(context, DistributionActivity.class);
                        break;
                    case "接地工程\n":
                        JumperUtils.JumpTo(context, GroundActivity.class);
                        break;
                    case "电缆敷设及\n防火封堵":
                        JumperUtils.JumpTo(context, CableActivity.class);
                        break;
                    case "联调\n":
                        JumperUtils.JumpTo(context, JointDebuggingActivity.class);
                        break;
                    case "并网\n":
                        JumperUtils.JumpTo(context, SynchronizeActivity.class);
                        break;
                    case "图纸管理\n":
                        JumperUtils.JumpTo(context, DesignPicManagerActivity.class);
                        break;
                    case "施工日志\n":
                        JumperUtils.JumpTo(context, CalendarActivity.class);
                        break;
                    case "项目合同\n":
                        // The contract entry has no activity of its own, so showing the preview is
                        // left to the listener.
                        if (onClick != null) onClick.OnPreviewContract();
                        break;
                    case "设备扫码\n":
                        JumperUtils.JumpTo(context, DeviceScannerActivity.class);
                        break;
                    case "物资管理\n":
                        JumperUtils.JumpTo(context, MaterialsManagerActivity.class);
                        break;
                    case "三级进度计划\n":
                    case "签证\n":
                    case "罚单\n":
                        // These three entries share one toast instead of opening a screen.
                        ToastUtils.showToast("功能维护中，敬请期待");
                        break;
                    case "复核\n":
                        break;
                    case "整改\n":
                        JumperUtils.JumpTo(context, ProjectRectifyActivity.class);
                        break;
                    case "申请\n":
                        JumperUtils.JumpTo(context, ProjectApplyToCheckActivity.class);
                        break;
                }
            }
        });
    }
}
