/*
 * Lists payment add-ons or deductions, chosen by the type passed to the constructor, with each row
 * showing a numbered label and an amount.
 */
package com.obbetia.cwwork.adapter;

import android.app.Activity;

import com.obbetia.cwwork.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.PaymentAddSubBean;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;

/**
 * 加项和减项
 */
public class ExtensionItemListAdapter extends BaseRecyclerAdapter<PaymentAddSubBean> {

    private int type;// 1:加项 2:减项

    private Activity activity;
    public ExtensionItemListAdapter(Activity activity , int type) {
        super(R.layout.item_settlement_extension_list);
        this.activity = activity;
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, PaymentAddSubBean model, int position) {
        // Numbering is one-based from the row position: with type 1, position 0 shows 加项1 and
        // position 2 shows 加项3, and any type other than 1 reads 减项 instead.
        holder.text(R.id.tvItemName, (this.type == 1?"加项" : "减项")  + (position+1));
        holder.text(R.id.tvAmount, "￥" + CheckStringUtils.setScale(model.amount));
    }

}
