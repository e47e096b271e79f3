/*
 * Shows each construction plan detail as a single text row filled from the bean's getName, with no
 * click handling.
 */
package com.obbetia.cwwork.adapter;

import android.content.Context;

import com.obbetia.cwwork.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.ConstructionPlanDetailsBean;

/**
 * 施工计划明细
 */
public class ConstructionPlanDetailsItemAdapter extends BaseRecyclerAdapter<ConstructionPlanDetailsBean> {

    private Context mContext;

    public ConstructionPlanDetailsItemAdapter(Context context) {
        super(R.layout.item_construction_plan_details);
        this.mContext = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, ConstructionPlanDetailsBean model, int position) {
        // The text is set on every bind, so recycled rows always show the current detail's name.
        holder.text(R.id.mConstructionPlanDetailsItemText, model.getName());
    }
}
