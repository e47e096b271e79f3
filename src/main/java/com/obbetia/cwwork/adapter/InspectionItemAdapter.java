/*
 * Lists node inspection items, labelling each as a second inspection when its type is 2 and as a
 * first inspection otherwise. Items with status 4 swap that label for a rejection panel showing
 * the verify remark, when there is one.
 */
package com.obbetia.cwwork.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbetia.cwwork.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.ProcessInspectionListBean;

/**
 * 节点验收列表
 */
public class InspectionItemAdapter extends BaseRecyclerAdapter<ProcessInspectionListBean> {

    private Context mContext;

    public InspectionItemAdapter(Context context) {
        super(R.layout.item_inspection_layout);
        this.mContext = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, ProcessInspectionListBean model, int position) {
        RelativeLayout rejectLayout = holder.itemView.findViewById(R.id.mInspectionItemRejectLayout);
        TextView textView = holder.itemView.findViewById(R.id.mInspectionItemNum);
        textView.setText(model.getType() == 2 ? "二次报验" : "首次报验");
        holder.text(R.id.mInspectionItemText, model.getName());
        // Both views are reset to their default state on every bind because rows are recycled;
        // without this, a row reused from a rejected item would keep its label hidden.
        rejectLayout.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
        // With status 4 and an empty remark, neither the label nor the rejection panel is shown.
        if (model.getStatus() == 4) {
            textView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(model.getVerifyRemark())) {
                rejectLayout.setVisibility(View.VISIBLE);
                holder.text(R.id.mInspectionItemRejectMes, model.getVerifyRemark());
            }
        }
    }
}
