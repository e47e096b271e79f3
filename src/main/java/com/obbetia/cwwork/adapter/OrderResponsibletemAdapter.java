/*
 * Lists people with name, phone and ID card number, plus a check box whose selected state mirrors
 * each model's isChecked flag. Both a row tap and a check-box tap report the model and bind-time
 * position to the OnClick callback. The adapter never changes isChecked, so the callback must
 * update the model and rebind for the mark to change.
 */
package com.obbetia.cwwork.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.obbetia.cwwork.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.OrderResponsibleDataBean;

public class OrderResponsibletemAdapter extends BaseRecyclerAdapter<OrderResponsibleDataBean> {

    private Context context;
    private OnClick mOnClick;

    public OrderResponsibletemAdapter(Context context, OnClick mOnClick) {
        super(R.layout.item_order_responsible);
        this.context = context;
        this.mOnClick = mOnClick;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, OrderResponsibleDataBean model, int position) {

        holder.text(R.id.tv_name, model.name);
        holder.text(R.id.tv_phone, "电话   "+model.phone);
        holder.text(R.id.tv_card, "身份证号   "+model.idCard);

        CheckBox checkBox = holder.itemView.findViewById(R.id.check_type);
        // Set on every bind, so a recycled holder doesn't keep the previous person's mark.
        checkBox.setSelected(model.isChecked);

        holder.itemView.setOnClickListener(v -> {
            if (mOnClick != null) {
                mOnClick.onSelect(model,position);
            }
        });

        // The check box gets its own listener because it takes its own clicks rather than passing
        // them to the row, so both paths lead to the same onSelect call.
        checkBox.setOnClickListener(v -> {
            if (mOnClick != null) {
                mOnClick.onSelect(model,position);
            }
        });

    }


    public interface OnClick {
        void onSelect(OrderResponsibleDataBean model, int position);
    }
}
