/*
 * Binds order rows showing name, order code, installed capacity and a joined address. Tapping the
 * code copies it to the clipboard, and tapping the row reports it, with the adapter's type, to the
 * registered ItemOnClickListener.
 */
package com.obbetia.work.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.work.R;
import com.obbetia.work.bean.OrderListBean;

public class OrderListAdapter extends BaseRecyclerAdapter<OrderListBean.DataBean> {
    private Context context;
    private ItemOnClickListener mItemOnClickListener;
    /**
     * Set at construction and passed back unchanged with every row tap, so one listener can tell
     * lists apart.
     */
    private int type;

    public OrderListAdapter(Context context, int type) {
        super(R.layout.item_order_list_layout);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, OrderListBean.DataBean bean, int position) {
        holder.text(R.id.tv_power_name, bean.getName());
        holder.text(R.id.tv_order_code, bean.getOrderGuid());
        // Appends "w" to installed; for example, installed 5000 shows "5000w".
        holder.text(R.id.tv_agent_name, bean.installed + "w");
        // Parts are joined with no separator and empty or null parts are dropped. For example,
        // province "A", no city, district "C" and address "D" give "ACD".
        holder.text(R.id.tv_agent_phone, (TextUtils.isEmpty(bean.getProvinceName()) ? "" : bean.getProvinceName())
                + (TextUtils.isEmpty(bean.getCityName()) ? "" : bean.getCityName())
                + (TextUtils.isEmpty(bean.getDistrictName()) ? "" : bean.getDistrictName())
                + (TextUtils.isEmpty(bean.getAddress()) ? "" : bean.getAddress()));
        TextView tvCode = holder.itemView.findViewById(R.id.tv_order_code);
        // Tapping the order number copies it to the clipboard
        tvCode.setOnClickListener(v -> {
            // An empty or null order number shows a toast and copies nothing.
            if (TextUtils.isEmpty(bean.getOrderGuid())) {
                ToastUtils.showToast("订单号为空");
                return;
            }
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", bean.getOrderGuid()));
            ToastUtils.showToast("订单号已复制");
        });

        // setmItemOnClickListener must be called before any row is tapped, because the listener is
        // invoked without a null check. position is the value captured when this row was bound.
        holder.itemView.setOnClickListener(v -> {
            mItemOnClickListener.StartWrok(position, bean, type);
        });

    }

    public interface ItemOnClickListener {
        void StartWrok(int position, OrderListBean.DataBean dataBean, int type);

        void SelectType(int type, OrderListBean.DataBean dataBean);
    }

    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }
}
