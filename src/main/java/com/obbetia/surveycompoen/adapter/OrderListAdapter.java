/*
 * Binds each OrderListBean.DataBean to an order card: name, order guid, a space-joined address,
 * first-level name, delegate type label and a rectify remark. Two buttons call
 * ItemOnClickListener. Select type passes the position and model, and start work also passes the
 * list type given to the constructor.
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

public class OrderListAdapter extends BaseRecyclerAdapter<OrderListBean.DataBean> {
    private Context context;
    private ItemOnClickListener mItemOnClickListener;
    private int type;

    public OrderListAdapter(Context context , int type) {
        super(R.layout.item_order_list_layout);
        this.context = context;
        this.type = type;
    }


    @Override
    protected void onBindViewHolder(SmartViewHolder holder, OrderListBean.DataBean model, int position) {

        holder.text(R.id.tv_power_name,model.getName());
        holder.text(R.id.tv_agent_name,model.getOrderGuid());
        // The parts are joined with single spaces and no null check, so a null part appears as the
        // text "null".
        holder.text(R.id.tv_agent_phone,(model.getProvinceName() + " "+model.getCityName()+ " "+model.getDistrictName()+" "+model.getAddress()));
        holder.text(R.id.tv_order_number,model.firstLevelName);
        // delegateType 0 shows "未选择" and 1 shows "委托踏勘"; any other value, such as 2, shows "自主踏勘".
        holder.text(R.id.tv_build_name, model.getDelegateType() == 0 ? "未选择" : model.getDelegateType() == 1 ? "委托踏勘" : "自主踏勘");
        TextView tvRectifyRemark = holder.itemView.findViewById(R.id.tv_rectify_remark);
        if (tvRectifyRemark != null) {
            tvRectifyRemark.setVisibility(View.GONE);
            // A null or empty preRemark leaves only the "整改意见：" prefix. The 0xFF141A26 colour is
            // passed with the remark text alone, not with the prefix.
            SpanUtil.create()
                    .addSection("整改意见：" + (TextUtils.isEmpty(model.preRemark) ? "" : model.preRemark))
                    .setForeColor(!TextUtils.isEmpty(model.preRemark) ? model.preRemark : "", 0xFF141A26)
                    .showIn(tvRectifyRemark);
        }
        TextView tvSelectType = holder.itemView.findViewById(R.id.bt_select_type);
        TextView tvStartWrok = holder.itemView.findViewById(R.id.bt_start_work);

        // The start button is adjusted only when firstLevel and secondLevel are both 2. There,
        // levelStatus 3 hides it, 4 labels it "开始整改", and any other value labels it "开始踏勘". In all
        // other cases it is hidden, as in the layout.
        if (model.firstLevel==2&&model.secondLevel==2) {
            if (model.levelStatus == 3) {
                tvStartWrok.setVisibility(View.GONE);
            } else {
                tvStartWrok.setVisibility(View.VISIBLE);
                if (model.levelStatus == 4) {
                    tvStartWrok.setText("开始整改");
                } else {
                    tvStartWrok.setText("开始踏勘");
                }
            }
        } else if (tvStartWrok != null) {
            tvStartWrok.setVisibility(View.GONE);
        }

        // Both handlers call mItemOnClickListener without a check, so setmItemOnClickListener must
        // be called before a button is tapped. Every start-work tap from one adapter reports the
        // same constructor type.
        if (tvSelectType!=null)
            holder.itemView.findViewById(R.id.bt_select_type).setOnClickListener(v -> mItemOnClickListener.SelectType(position,model));
        if (tvStartWrok!=null)
            holder.itemView.findViewById(R.id.bt_start_work).setOnClickListener(v -> mItemOnClickListener.StartWrok(position,model,type));

    }

    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

    public interface ItemOnClickListener{
        void  SelectType(int position, OrderListBean.DataBean model);
        void StartWrok(int position, OrderListBean.DataBean model,int type);
    }

}
