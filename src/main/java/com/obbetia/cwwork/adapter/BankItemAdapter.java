/*
 * Lists banks by name in item_bank rows and passes the tapped BankInfo to the OnClick callback
 * given to the constructor.
 */
package com.obbetia.cwwork.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.obbetia.cwwork.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.BankInfo;

/**
 * 银行名称
 */
public class BankItemAdapter extends BaseRecyclerAdapter<BankInfo> {
    private Context context;

    private OnClick mOnClick;

    public BankItemAdapter(Context context, OnClick onClick) {
        super(R.layout.item_bank);
        this.context = context;
        this.mOnClick = onClick;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, BankInfo model, int position) {
        // A null or empty name is shown as an empty string, so a recycled row never keeps an
        // earlier bank's name.
        holder.text(R.id.tv_bank, TextUtils.isEmpty(model.name) ? "" : model.name);
        // There is no null check here, so the onClick passed to the constructor must not be null.
        holder.itemView.setOnClickListener(v -> {
            mOnClick.onclick(model);
        });
    }

    public interface OnClick {
        void onclick(BankInfo bankInfo);
    }
}
