/*
 * Shows one settlement line per row: order name, plus planned and paid amounts rounded by
 * CheckStringUtils.setScale and prefixed with a yuan sign. Deduction and addition rows appear only
 * when their amount strings are non-empty. Taps on those two rows both go to
 * ClickItem.clickAddAmount, with type 1 for an addition and 2 for a deduction. setClickItem must
 * be called before any row can be tapped, since the handlers call the listener directly.
 */
package com.obbetia.cwwork.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetia.cwwork.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.SettlementListBean;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;

public class MySettlementDetailListAdapter extends BaseRecyclerAdapter<SettlementListBean> {

    private Activity activity;
    private ClickItem clickItem;

    public MySettlementDetailListAdapter(Activity activity) {
        super(R.layout.item_my_settlement_detail_list);
        this.activity = activity;
    }

    public void setClickItem(ClickItem clickItem) {
        this.clickItem = clickItem;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, SettlementListBean model, int position) {
        TextView tv_itemName = holder.itemView.findViewById(R.id.tv_itemName);
        TextView tvPlanAmount = holder.itemView.findViewById(R.id.tvPlanAmount);
        TextView tvPayAmount = holder.itemView.findViewById(R.id.tvPayAmount);
        TextView tvSubAmount = holder.itemView.findViewById(R.id.tvSubAmount);
        TextView tvAddAmount = holder.itemView.findViewById(R.id.tvAddAmount);
        LinearLayout llAddAmount = holder.itemView.findViewById(R.id.llAddAmount);
        LinearLayout llSubAmount = holder.itemView.findViewById(R.id.llSubAmount);

        tv_itemName.setText(model.orderName);
        tvPlanAmount.setText("¥ " + CheckStringUtils.setScale(model.planAmount));
        tvPayAmount.setText("¥ " + CheckStringUtils.setScale(model.payAmount));
        // Visibility is set in both branches because holders are recycled. Without the GONE
        // branch, a row reused from an item that had a deduction would keep showing it. For
        // example, subAmount "50" shows the row, while an empty or null value hides it.
        if (!TextUtils.isEmpty(model.subAmount)) {
            llSubAmount.setVisibility(View.VISIBLE);
            tvSubAmount.setText("¥ " + CheckStringUtils.setScale(model.subAmount));//减款
        }else {
            llSubAmount.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(model.addAmount)) {
            tvAddAmount.setText("¥ " + CheckStringUtils.setScale(model.addAmount));//加款
            llAddAmount.setVisibility(View.VISIBLE);
        } else {
            llAddAmount.setVisibility(View.GONE);
        }

        // The listeners are attached even when a row is hidden, but a GONE view receives no taps,
        // so only visible rows can report a click.
        llAddAmount.setOnClickListener(v -> {
            clickItem.clickAddAmount(model, 1);
        });

        // The type value is the only thing telling the listener which row was tapped: 1 comes from
        // the addition row and 2 from the deduction row.
        llSubAmount.setOnClickListener(v -> {
            clickItem.clickAddAmount(model, 2);
        });

    }

    public interface ClickItem {
        /**
         * 点击加减款
         *
         * @param model
         */
        void clickAddAmount(SettlementListBean model, int type);

    }

}
