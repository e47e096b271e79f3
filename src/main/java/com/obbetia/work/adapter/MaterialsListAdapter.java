/*
 * Shows each material entry's sign status and outbound code, and opens the detail screen for
 * entries with a positive woId. The status color is reset on every binding because row views are
 * recycled.
 */
package com.obbetia.work.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.MaterialListBean;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.SpanUtil;
import com.obbetia.work.R;
import com.obbetia.work.ui.project.materials.MaterialsManagerDetailActivity;

public class MaterialsListAdapter extends BaseRecyclerAdapter<MaterialListBean> {
    private Activity activity;
    public MaterialsListAdapter(Activity activity) {
        super(R.layout.item_materials_list);
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, MaterialListBean bean, int position) {
        TextView tvState = holder.itemView.findViewById(R.id.tv_state);
        tvState.setText(TextUtils.isEmpty(bean.signStatusName)?"":bean.signStatusName);
        // The first binding of a view saves its default text colors in a tag keyed by
        // R.id.tv_state, so later bindings can restore them.
        if(tvState.getTag(R.id.tv_state) == null) {
            tvState.setTag(R.id.tv_state, tvState.getTextColors());
        }
        // signStatus 4 turns the status red through the cFB6767 color resource. Any other status
        // restores the saved default; otherwise a recycled view would stay red from an earlier
        // row.
        if(bean.signStatus == 4)
        {
            tvState.setTextColor(activity.getResources().getColor(R.color.cFB6767));
        }
        else
        {
            tvState.setTextColor((ColorStateList) tvState.getTag(R.id.tv_state));
        }
        TextView tvCode = holder.itemView.findViewById(R.id.tv_order_num);
        // Only the label prefix gets the fixed ARGB color; the code after it keeps the view's own
        // color. A null code appears as "null" through string concatenation.
        SpanUtil.create().addSection("出库单号："+bean.code)
                .setForeColor("出库单号：",0xff595959).showIn(tvCode);
        holder.itemView.setOnClickListener(v->{
            // Rows with woId 0 or less ignore taps. The others pass woId to the detail activity
            // under the key "woId".
            if(bean.woId>0) {
                Bundle bundle = new Bundle();
                bundle.putInt("woId",bean.woId);
                JumperUtils.JumpTo(activity, MaterialsManagerDetailActivity.class,bundle);
            }
        });
    }
}
