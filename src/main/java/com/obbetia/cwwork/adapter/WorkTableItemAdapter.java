/*
 * Shows work table groups, each a title over its own nested list. Every bind builds a new
 * WorkTableSecondItemAdapter for the row's inner RecyclerView and passes orderGuid down so the
 * second level can open order pages. It then fills that adapter with the group's
 * workTableSecondInfoBean items.
 */
package com.obbetia.cwwork.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.cwwork.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.BankInfo;
import com.obbetia.sharedlibrary.bean.WorkTableInfoBean;

public class WorkTableItemAdapter extends BaseRecyclerAdapter<WorkTableInfoBean> {

    private Context context;
    private OnClick mOnClick;
    private String orderGuid;

    public WorkTableItemAdapter(Context context,String orderGuid) {
        super(R.layout.item_work_table);
        this.context = context;
        this.orderGuid = orderGuid;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, WorkTableInfoBean model, int position) {
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.recyclerview);
        tvTitle.setText(model.title);
        // A new inner adapter per bind means a recycled row never shows the previous group's
        // items.
        WorkTableSecondItemAdapter adapter = new WorkTableSecondItemAdapter(context,orderGuid);
        recyclerView.setAdapter(adapter);
        adapter.refresh(model.workTableSecondInfoBean);
    }

    public interface OnClick {
        void onclick(BankInfo bankInfo);
    }
}
