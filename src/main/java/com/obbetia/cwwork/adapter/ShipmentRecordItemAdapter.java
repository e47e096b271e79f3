/*
 * Renders shipment records and routes taps to an OnShipmentItemListener: a row tap, the sign-for
 * button and the driver phone each pass their data out, while a tap on the express number copies
 * it. Which parts appear depends on the record's deliveryType and signStatus and on the
 * adapter-wide type fixed at construction. Every bind sets the visibility of each toggled view
 * explicitly because recycled rows keep their earlier state.
 */
package com.obbetia.cwwork.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetia.cwwork.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.MaterialListBean;
import com.obbetia.sharedlibrary.utils.CopyUtils;

public class ShipmentRecordItemAdapter extends BaseRecyclerAdapter<MaterialListBean> {

    private Context mContext;
    /**
     * A value of 1 enables the sign-for button for records in status 1 or 4; any other value hides
     * it on every row.
     */
    private int type;

    public ShipmentRecordItemAdapter(Context application, int type) {
        super(R.layout.item_shipment_record);
        mContext = application;
        this.type = type;
    }

    public interface OnShipmentItemListener {
        void onItemClick(MaterialListBean data);

        void onItemSingForClick(MaterialListBean data);

        void onItemPhoneClick(String phoneNum);
    }

    private OnShipmentItemListener mOnShipmentItemListener;

    public void setOnShipmentItemListener(OnShipmentItemListener onShipmentItemListener) {
        mOnShipmentItemListener = onShipmentItemListener;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, MaterialListBean model, int position) {
        LinearLayout driverLayout = holder.itemView.findViewById(R.id.mShipmentItemDriverLayout);
        TextView singForBut = holder.itemView.findViewById(R.id.mShipmentItemSignForBut);
        if (type == 1) {
            singForBut.setVisibility(View.VISIBLE);
        } else {
            singForBut.setVisibility(View.GONE);
        }
        TextView mShipmentItemRejectMes = holder.itemView.findViewById(R.id.mShipmentItemRejectMes);
        LinearLayout mShipmentItemRejectLayout = holder.itemView.findViewById(R.id.mShipmentItemRejectLayout);
        // Missing warehouse or site sign times show a placeholder character. The carrier line
        // prefers logisticsCompany, then expressCompany, and says no logistics info is available
        // only when both are empty; e.g. an empty logisticsCompany with expressCompany "X" gives
        // "您的货物由X配送".
        holder.text(R.id.mShipmentItemId, model.code)
                .text(R.id.mShipmentItemExpressOrder, model.expressNumber)
                .text(R.id.mShipmentItemStatus, model.signStatusName)
                .text(R.id.mShipmentItemCarId, model.carNumber)
                .text(R.id.mShipmentItemDriverName, model.carDriver)
                .text(R.id.mShipmentItemDriverPhone, model.driverPhone)
                .text(R.id.mShipmentItemStartTime, TextUtils.isEmpty(model.realWareTime) ? "一" : model.realWareTime)
                .text(R.id.mShipmentItemEndTime, TextUtils.isEmpty(model.buildSignTime) ? "一" : model.buildSignTime)
                .text(R.id.mShipmentItemDistributionName, TextUtils.isEmpty(model.logisticsCompany) ? (TextUtils.isEmpty(model.expressCompany) ? "暂无物流信息" : "您的货物由" + model.expressCompany + "配送") : "您的货物由" + model.logisticsCompany + "配送");
        // Reset to hidden first so that a recycled row from a rejected record does not keep
        // showing an old remark.
        mShipmentItemRejectLayout.setVisibility(View.GONE);
        // The rejection remark appears only for signStatus 4 with a non-empty verifyRemark.
        if(model.signStatus==4&&!TextUtils.isEmpty(model.verifyRemark)){
            mShipmentItemRejectLayout.setVisibility(View.VISIBLE);
            mShipmentItemRejectMes.setText( model.verifyRemark);
        }
        LinearLayout mShipmentItemExpressOrderLayout = holder.itemView.findViewById(R.id.mShipmentItemExpressOrderLayout);
        LinearLayout mShipmentItemCarIdLayout = holder.itemView.findViewById(R.id.mShipmentItemCarIdLayout);
        // deliveryType 1 shows the express order row and hides the car and driver details. Any
        // other value shows the car row, and shows driver details only for signStatus 1 or 4.
        if (model.deliveryType == 1) {
            mShipmentItemExpressOrderLayout.setVisibility(View.VISIBLE);
            mShipmentItemCarIdLayout.setVisibility(View.GONE);
            driverLayout.setVisibility(View.GONE);
        } else {
            mShipmentItemExpressOrderLayout.setVisibility(View.GONE);
            mShipmentItemCarIdLayout.setVisibility(View.VISIBLE);
            if (model.signStatus == 1 || model.signStatus == 4) {
                driverLayout.setVisibility(View.VISIBLE);
            } else {
                driverLayout.setVisibility(View.GONE);
            }
        }
        // This last step decides the button: it is visible only when type is 1 and signStatus is 1
        // or 4. For example, type 1 with status 2 hides it, whatever the earlier type-only setting
        // did.
        singForBut.setVisibility(View.GONE);
        if ((model.signStatus == 1 || model.signStatus == 4) && type == 1) {
            singForBut.setVisibility(View.VISIBLE);
        }
        holder.itemView.findViewById(R.id.mShipmentItemDriverPhone).setOnClickListener(view -> {
            if (mOnShipmentItemListener != null) {
                mOnShipmentItemListener.onItemPhoneClick(model.driverPhone);
            }
        });
        holder.itemView.setOnClickListener(view -> {
            if (mOnShipmentItemListener != null) {
                mOnShipmentItemListener.onItemClick(model);
            }
        });
        // Copies only non-empty numbers through CopyUtils; this tap does not reach the listener.
        holder.itemView.findViewById(R.id.mShipmentItemExpressOrder).setOnClickListener(view -> {
            if (!TextUtils.isEmpty(model.expressNumber)) {
                CopyUtils.copy(mContext, model.expressNumber);
            }

        });

        holder.itemView.findViewById(R.id.mShipmentItemSignForBut).setOnClickListener(view -> {
            if (mOnShipmentItemListener != null) {
                mOnShipmentItemListener.onItemSingForClick(model);
            }
        });

    }
}
