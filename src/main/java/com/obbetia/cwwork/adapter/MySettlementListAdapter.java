/*
 * Lists settlements with service type, payable and paid amounts rounded by
 * CheckStringUtils.setScale and prefixed with labels and a yuan sign, and the creation time. A tap
 * on a row passes its model and bind-time position to the ClickItem listener. That listener must
 * be set through setClickItem before any row is tapped.
 */
package com.obbetia.cwwork.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.obbetia.cwwork.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.SettlementListBean;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;

public class MySettlementListAdapter extends BaseRecyclerAdapter<SettlementListBean> {

    private Activity activity;
    private ClickItem clickItem;

    public MySettlementListAdapter(Activity activity) {
        super(R.layout.item_my_settlement_list);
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
        TextView tvCreateTime = holder.itemView.findViewById(R.id.tvCreateTime);
        tv_itemName.setText(model.serviceTypeDesc);//标题
        tvPlanAmount.setText("应付金额：¥ " + CheckStringUtils.setScale(model.planAmount));//应付金额
        tvPayAmount.setText("实付金额：¥ " + CheckStringUtils.setScale(model.payAmount));//实付金额
        // createTime is shown exactly as stored, without reformatting. Through string
        // concatenation, a null value would appear as the text "null" after the label.
        tvCreateTime.setText("创建时间：" + model.createTime);//创建时间

        holder.itemView.setOnClickListener(v -> {
            // The position is captured at bind time, so it is accurate only until the list changes
            // and the row is bound again.
            clickItem.click(model, position);
        });

    }

    public interface ClickItem {

        /**
         * 点击条目
         *
         * @param model
         * @param position
         */
        void click(SettlementListBean model, int position);
    }

}
