/*
 * Lists order search results with the order name, the order number after a label, and an optional
 * status label. A row tap is sent, with its model, to the OnClick callback given at construction;
 * the tap is ignored when that callback is null.
 */
package com.obbetia.cwwork.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obbetia.cwwork.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.OrderSearchDataBean;

public class OrderSearchtemAdapter extends BaseRecyclerAdapter<OrderSearchDataBean> {

    private Context context;
    private OnClick mOnClick;

    public OrderSearchtemAdapter(Context context, OnClick mOnClick) {
        super(R.layout.item_order_search);
        this.context = context;
        this.mOnClick = mOnClick;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, OrderSearchDataBean model, int position) {

        holder.text(R.id.tv_name, model.orderName);
        holder.text(R.id.tv_guid, "编号 " + model.orderGuid);
        TextView tv_order_status = holder.itemView.findViewById(R.id.tv_order_status);
        // The status label appears only when status is positive and statusName is non-empty. For
        // example, status 3 with a name shows it, while status 0 hides it even when a name is
        // present.
        if (model.status > 0 && !TextUtils.isEmpty(model.statusName)) {
            tv_order_status.setVisibility(View.VISIBLE);
            tv_order_status.setText(model.statusName);
        } else {
            // The GONE branch is needed because holders are reused; without it, a row bound
            // earlier to an order with a status would keep its old label visible.
            tv_order_status.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> {
            if (mOnClick != null) {
                mOnClick.onclick(model);
            }
        });

    }


    public interface OnClick {
        void onclick(OrderSearchDataBean model);
    }
}
