/*
 * Lists material SKUs with code, name, specification and unit, and puts the character "一" in place
 * of any empty code, name or specification. realNum and signNum are combined into one field as a
 * pair.
 */
package com.obbetia.cwwork.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.obbetia.cwwork.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.SkuBean;

public class OrderMaterialManagerDetailItemAdapter extends BaseRecyclerAdapter<SkuBean> {

    private Context context;

    public OrderMaterialManagerDetailItemAdapter(Context context) {
        super(R.layout.item_material_manager_detail);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, SkuBean model, int position) {

        holder.text(R.id.tv_device_name, isTextEmpty(model.code))
                .text(R.id.tv_device_guige, isTextEmpty(model.name))
                .text(R.id.tv_device_xinghao, isTextEmpty(model.specification))
                .text(R.id.tv_device_num, model.unit);

        // Each count shows only when it is positive; zero or a negative value becomes "一". For
        // example, realNum 3 and signNum 0 render "3/一", and both at 0 render "一/一".
        holder.text(R.id.et_num, new StringBuffer()
                .append(model.realNum > 0 ? model.realNum : "一").append("/")
                .append(model.signNum > 0 ? model.signNum : "一"));

    }

    /**
     * Shared placeholder rule for the text columns; unit skips it and is passed as stored.
     */
    private String isTextEmpty(String s) {
        return TextUtils.isEmpty(s) ? "一" : s;
    }

}
