/*
 * Renders each TypeBean as a chip showing getType. A checked item shows white text on the checked
 * background, and an unchecked one shows grey text on a light background.
 */
package com.obbetia.surveycompoen.factory_add.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.factory_add.bean.TypeBean;

public class DrawingsTypeViewAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {
    public DrawingsTypeViewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, TypeBean typeBean) {
        TextView tvType = holder.getView(R.id.tv_type);
        holder.setText(R.id.tv_type, typeBean.getType());
        // Both branches set the color and the background so that a recycled holder never keeps the
        // look of the item it showed before.
        if(typeBean.getCheck()){
            tvType.setTextColor(mContext.getResources().getColor(R.color.color_fff));
            tvType.setBackground(mContext.getDrawable(R.drawable.bg_corner6_checked));
        }else{
            tvType.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            tvType.setBackground(mContext.getDrawable(R.drawable.bg_corner6_f5));
        }
    }
}
