/*
 * Renders SelectTypeBean options as popup_select_item cells whose look follows each bean's
 * isSelect flag, and passes taps to OnClick with the item and its position. The adapter never
 * changes isSelect itself, so the highlight moves only when the caller updates the beans and
 * rebinds. setFrom switches the cell width mode, which takes effect on the next bind.
 */
package com.obbetia.work.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.work.R;
import com.obbetia.work.bean.SelectTypeBean;

public class SelectItemAdapter extends BaseRecyclerAdapter<SelectTypeBean> {
    private Context context;
    public OnClick onClick;
    /**
     * A value of 1 makes cells wrap their content width. Any other value, including the default 0,
     * stretches cells to the parent width.
     */
    private int from = 0;

    public void setFrom(int from) {
        this.from = from;
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void OnItemClick(SelectTypeBean typeBean, int position);

    }

    public SelectItemAdapter(Context context,OnClick onClick) {
        super(R.layout.popup_select_item);
        this.context = context;
        this.onClick = onClick;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, SelectTypeBean model, int position) {
        RelativeLayout rlItem = holder.itemView.findViewById(R.id.rl_item);
        if (from == 1){
            // New layout params are assigned on every bind, so changing from affects only rows
            // bound afterwards.
            rlItem.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        }else {
            rlItem.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        }
        TextView tvType = holder.itemView.findViewById(R.id.tv_type);
        // Both branches set a background and a text color, so a recycled cell never keeps the
        // other state's look.
        if (model.isSelect) {
            tvType.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_3b99fe_r2));
            tvType.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            tvType.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_cf5f6f7_r2));
            tvType.setTextColor(context.getResources().getColor(R.color.c141A26));
        }
        tvType.setText(model.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) onClick.OnItemClick(model, position);
            }
        });
    }
}
