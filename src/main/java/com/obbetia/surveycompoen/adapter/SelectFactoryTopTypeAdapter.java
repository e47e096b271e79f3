/*
 * Draws SelectTypeBean entries as type chips whose background and text color follow
 * model.isSelect, and passes each tap, with its model and bound position, to an OnClick. The from
 * value chooses the chip container's width for every row. The listener can be given in the
 * constructor or replaced later through setOnClick. Selection state is only read here, so whoever
 * handles the tap changes isSelect and refreshes the adapter.
 */
package com.obbetia.surveycompoen.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.modelbean.SelectTypeBean;

public class SelectFactoryTopTypeAdapter extends BaseRecyclerAdapter<SelectTypeBean> {
    private Context context;
    /**
     * Only the value 1 is checked. It defaults to 0, so chips fill the row width unless setFrom(1)
     * is called before binding.
     */
    private int from;

    public SelectFactoryTopTypeAdapter(Context context, OnClick onClick) {
        super(R.layout.item_select_add_zaw_view);
        this.context = context;
        this.onClick = onClick;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public OnClick onClick;

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, SelectTypeBean model, final int position) {
        RelativeLayout rl_item = holder.itemView.findViewById(R.id.rl_item);
        // New layout params replace the item's own on every bind: from 1 gives a wrap-content
        // width, and any other value gives match-parent.
        if (from == 1){
            rl_item.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        }else {
            rl_item.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        }
        TextView tv_type = holder.itemView.findViewById(R.id.tv_type);
        // Both states set the background and the text color, so a recycled chip always matches the
        // current model.
        if (model.isSelect) {
            tv_type.setBackground(context.getResources().getDrawable(R.drawable.bg_corner2_checked));
            tv_type.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            tv_type.setBackground(context.getResources().getDrawable(R.drawable.bg_corner2_default));
            tv_type.setTextColor(context.getResources().getColor(R.color.c141A26));
        }
        tv_type.setText(model.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) {
                    // The bound position is sent along with the model, so a handler can find the
                    // entry without searching the list.
                    onClick.OnItemClick(model, position);
                }
            }
        });
    }

    public interface OnClick {
        void OnItemClick(SelectTypeBean model, int position);
    }
}
