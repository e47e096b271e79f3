/*
 * Binds one order row: the name, order id, status text, the province, city, district and street
 * joined with spaces, the first-level name and a delegate-type label. An optional rectification
 * remark and an action button follow. The button is reset on every bind and shows only for level
 * 2/2 orders whose levelStatus is not 3. Taps on it go to ItemOnClickListener.StartWrok with the
 * bind-time position and model.
 */
package com.obbetia.surveycompoen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.utils.SpanUtil;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.modelbean.OrderListBean;

public class SurveyOrderListAdapter extends BaseRecyclerAdapter<OrderListBean.DataBean> {

    private Context context;
    private ItemOnClickListener mItemOnClickListener;
    private int type;

    public SurveyOrderListAdapter(Context c, int t) {
        super(R.layout.layout_survey_item_order);
        context = c;
        type = t;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, OrderListBean.DataBean model, int position) {
        holder.text(R.id.tv_power_name, model.getName());
        holder.text(R.id.tv_agent_name, model.getOrderGuid());
        holder.text(R.id.tv_order_type, model.statusCodeStr);
        holder.text(R.id.tv_agent_phone, model.getProvinceName() + " " + model.getCityName() + " " + model.getDistrictName() + " " + model.getAddress());
        holder.text(R.id.tv_order_number, model.firstLevelName);
        // Value 0 shows "未选择", 1 shows "委托踏勘", and any other value shows "自主踏勘".
        holder.text(R.id.tv_build_name, model.getDelegateType() == 0 ? "未选择" : (model.getDelegateType() == 1 ? "委托踏勘" : "自主踏勘"));
        TextView tv_rectify_remark = holder.itemView.findViewById(R.id.tv_rectify_remark);
        // Hidden first on every bind so a recycled row does not keep the remark of another order.
        tv_rectify_remark.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(model.followRemark)) {
            tv_rectify_remark.setVisibility(View.VISIBLE);
            // Shown only for a non-empty followRemark, written after the "整改意见：" label, with the
            // remark text given the color 0xff141a26.
            SpanUtil.create()
                    .addSection("整改意见：" + (TextUtils.isEmpty(model.followRemark) ? "" : model.followRemark))
                    .setForeColor(TextUtils.isEmpty(model.followRemark) ? "" : model.followRemark, 0xff141a26)
                    .showIn(tv_rectify_remark);
        }

        TextView tv_action = holder.itemView.findViewById(R.id.bt_start_work);
        // Starts hidden on every bind. Only the firstLevel 2, secondLevel 2 branch below can show
        // it.
        tv_action.setVisibility(View.GONE);
        if (model.firstLevel == 2 && model.secondLevel == 2) {
            if (model.levelStatus == 3) {
                tv_action.setVisibility(View.GONE);
            } else {
                tv_action.setVisibility(View.VISIBLE);
                // Status 4 labels the button "开始整改", and any other status except 3 labels it
                // "开始踏勘".
                if (model.levelStatus == 4) {
                    tv_action.setText("开始整改");
                } else {
                    tv_action.setText("开始踏勘");
                }
            }
        }
        if (tv_action != null) {
            // The listener is attached even while the button is hidden. It reports the position
            // and model of this bind.
            tv_action.setOnClickListener(view -> {
                mItemOnClickListener.StartWrok(position, model);
            });
        }
    }

    public void setmItemOnClickListener(SurveyOrderListAdapter.ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

    public interface ItemOnClickListener {
        void SelectType(int position, OrderListBean.DataBean model);

        void StartWrok(int position, OrderListBean.DataBean model);
    }
}
