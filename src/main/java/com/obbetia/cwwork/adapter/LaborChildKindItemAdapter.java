/*
 * Binds each staff record of a kind list into a row showing name, phone and ID card, and hands a
 * tap on the row's delete area to the OnClick callback given at construction. The adapter never
 * removes the item itself, so the callback owner must change the list and refresh the adapter.
 */
package com.obbetia.cwwork.adapter;

import android.content.Context;

import com.obbetia.cwwork.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.KindUsertBean;

public class LaborChildKindItemAdapter extends BaseRecyclerAdapter<KindUsertBean.BuildStaffResBean> {

    private Context context;
    private OnClick mOnClick;

    public LaborChildKindItemAdapter(Context context, OnClick mOnClick) {
        super(R.layout.item_labor_child_kind_view);
        this.context = context;
        this.mOnClick = mOnClick;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, KindUsertBean.BuildStaffResBean model, int position) {

        holder.text(R.id.tv_name, model.name);

        holder.text(R.id.tv_phone, model.phone);
        holder.text(R.id.tv_card, model.idCard);

        // The listener is set again on every bind, so a recycled holder always reports the model
        // it currently shows and never the one it showed before.
        holder.itemView.findViewById(R.id.rl_delete).setOnClickListener(v -> {
            if (mOnClick != null) {
                mOnClick.onDeleteUserInfo(model);
            }
        });

    }


    public interface OnClick {
        void onDeleteUserInfo(KindUsertBean.BuildStaffResBean model);
    }
}
