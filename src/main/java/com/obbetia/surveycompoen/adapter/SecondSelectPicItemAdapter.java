/*
 * Draws each SelectTypeBean as a tile whose background, title color and check icon follow
 * model.isSelect, and reports taps by position to an ItemOnClickListener. The adapter never
 * changes isSelect itself. The listener has to update the models and refresh the adapter for a tap
 * to change what is shown.
 */
package com.obbetia.surveycompoen.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.modelbean.SelectTypeBean;

public class SecondSelectPicItemAdapter extends BaseRecyclerAdapter<SelectTypeBean> {
    private Context context;

    public SecondSelectPicItemAdapter(Context context) {
        super(R.layout.item_second_select_pic_view);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, SelectTypeBean model, final int position) {
        RelativeLayout rl_content = holder.itemView.findViewById(R.id.rl_content);
        TextView tv_title = holder.itemView.findViewById(R.id.tv_title);
        ImageView iv_select = holder.itemView.findViewById(R.id.iv_select);
        // Both branches set all three views, so a recycled tile never keeps the selected look of a
        // previous item.
        if (model.isSelect) {
            rl_content.setBackground(context.getResources().getDrawable(R.drawable.bg_corner8_survey_stroke1_checked));
            tv_title.setTextColor(context.getResources().getColor(R.color.c0062B2));
            iv_select.setVisibility(View.VISIBLE);
        } else {
            rl_content.setBackground(context.getResources().getDrawable(R.drawable.bg_corner8_white));
            tv_title.setTextColor(context.getResources().getColor(R.color.c999999));
            iv_select.setVisibility(View.GONE);
        }
        tv_title.setText(model.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemOnClickListener != null){
                    // The position is the one captured at bind time, so it is only current until
                    // items are inserted or removed without a rebind.
                    mItemOnClickListener.onItemClick(position);
                }
            }
        });
    }

    private ItemOnClickListener mItemOnClickListener;

    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

    public  interface ItemOnClickListener{
        void onItemClick(int position);
    }
}
