/*
 * Lists SKU lines and lets the user enter a signed quantity for each, kept in SkuBean.signNum
 * within 0..realNum. On bind the stored value is clamped and written back. While typing, a watcher
 * caps input at realNum, and on focus loss a blank field resets to 0. The watcher is attached only
 * on focus gain and tracked in the view tag, so a recycled view never writes into an earlier row's
 * bean.
 */
package com.obbetia.work.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.MaterialDetailBean;
import com.obbetia.sharedlibrary.bean.SkuBean;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.work.R;

public class MaterialsManagerDetailAdapter extends BaseRecyclerAdapter<SkuBean> {
    public Context context;
    public MaterialDetailBean modelDetail;
    public MaterialsManagerDetailAdapter(Context context) {
        super(R.layout.item_materials_sku_list);
        this.context = context;
    }

    public void setModelDetail(MaterialDetailBean modelDetail) {
        this.modelDetail = modelDetail;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, SkuBean model, int position) {
        EditText et_skuNum = holder.itemView.findViewById(R.id.et_skuNum);
        TextView tvNum = holder.itemView.findViewById(R.id.tv_num);
        holder.text(R.id.tv_skuName,model.name);
        holder.text(R.id.tv_skuUnit,model.code);
        holder.text(R.id.tv_skuType,model.specification);
        // Shows realNum and unit joined by a slash; for example, realNum 10 and unit "kg" give
        // "10/kg".
        tvNum.setText(model.realNum+"/"+model.unit);

        if(et_skuNum.getTag() instanceof TextWatcher) {
            et_skuNum.removeTextChangedListener((TextWatcher) et_skuNum.getTag());
        }
        // Clamp the signed quantity to the range 0..realNum
        if(model.signNum>model.realNum)
        {
            et_skuNum.setText(String.valueOf(model.realNum));
        }else if(model.signNum<1)
        {
            model.signNum = 0;
            et_skuNum.setText("0");
        }else
        {
            et_skuNum.setText(String.valueOf(model.signNum));
        }
        // Reading the displayed text back makes signNum match what is shown, so the over-limit
        // case above stores 10, not 12.
        model.signNum = Integer.parseInt(et_skuNum.getText().toString());
        et_skuNum.setSelection(et_skuNum.getText().toString().length());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text stores 0 but leaves the field blank until focus leaves it.
                if(TextUtils.isEmpty(s.toString()))
                {
                    model.signNum = 0;
                }else
                {
                    // Setting the text to realNum runs this watcher again with an in-range value,
                    // and both passes then store realNum. For example, typing 15 with realNum 10
                    // shows the "can't exceed shipped quantity" toast and leaves 10.
                    if(Integer.parseInt(et_skuNum.getText().toString())>model.realNum)
                    {
                        ToastUtils.showToastOnly("不能超过发货数量");
                        et_skuNum.setText(String.valueOf(model.realNum));
                    }
                    et_skuNum.setSelection(et_skuNum.getText().toString().length());
                    model.signNum = Integer.parseInt(et_skuNum.getText().toString());
                }
            }
        };
        et_skuNum.setOnFocusChangeListener((v,hasFocus)->{
            if (hasFocus) {
                // Removing the tagged watcher first keeps at most one watcher on the field, even
                // after repeated focus gains.
                if(et_skuNum.getTag() instanceof TextWatcher) {
                    et_skuNum.removeTextChangedListener((TextWatcher) et_skuNum.getTag());
                }
                et_skuNum.addTextChangedListener(watcher);
                et_skuNum.setTag(watcher);
            }else {
                // On focus loss a blank or zero field becomes "0". With the watcher still
                // attached, this setText runs it again, which also stores 0.
                if(TextUtils.isEmpty(et_skuNum.getText().toString()) || Integer.parseInt(et_skuNum.getText().toString()) == 0)
                {
                    model.signNum = 0;
                    et_skuNum.setText("0");
                }
            }
        });
    }
}
