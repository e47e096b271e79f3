/*
 * Shows each installed-capacity plan as a name and a capacity followed by "kw". The final figure
 * is used when present, and the initial one otherwise.
 */
package com.obbetia.cwwork.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.obbetia.cwwork.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.BankInfo;
import com.obbetia.sharedlibrary.bean.OrderBaseinfoInstalledBean;

public class OrderBaseinfoInstalleditemAdapter extends BaseRecyclerAdapter<OrderBaseinfoInstalledBean> {

    private Context context;
    private OnClick mOnClick;

    public OrderBaseinfoInstalleditemAdapter(Context context) {
        super(R.layout.item_order_info_installed);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, OrderBaseinfoInstalledBean model, int position) {

        // An empty or null name shows as empty text instead of passing null to the view.
        holder.text(R.id.tv_plan_name, TextUtils.isEmpty(model.name)?"":model.name);

        // The choice depends only on whether finalInstalled is empty. For example, finalInstalled
        // empty with initInstalled 12.5 gives "12.5kw", while finalInstalled "15" gives "15kw"
        // whatever the initial value is.
        holder.text(R.id.tv_plan_installed,TextUtils.isEmpty(model.finalInstalled)
                ?new StringBuilder().append(model.initInstalled).append("kw").toString()
                :new StringBuilder().append(model.finalInstalled).append("kw").toString());

    }


    public interface OnClick {
        void onclick(BankInfo model);
    }
}
