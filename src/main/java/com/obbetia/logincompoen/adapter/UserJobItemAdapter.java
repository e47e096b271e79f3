/*
 * Renders a list of JobTypeBean entries as selectable cards, styling each one from its isSelect
 * flag and reporting taps by adapter position to an optional ItemOnClickListener. Nothing here
 * changes isSelect, so selection state lives in the bound beans, and whoever updates them has to
 * trigger the redraw.
 */
package com.obbetia.logincompoen.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbetia.logincompoen.R;
import com.obbetia.logincompoen.bean.JobTypeBean;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;

public class UserJobItemAdapter extends BaseRecyclerAdapter<JobTypeBean> {
    private ItemOnClickListener mItemOnClickListener;
    private Context context;
    /**
     * The context is kept only to resolve drawables and colours during binding; the item layout id
     * is handed to the base adapter.
     */
    public UserJobItemAdapter(Context context){
        super(R.layout.item_user_job);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, JobTypeBean model, int position) {

        RelativeLayout rlContent = holder.itemView.findViewById(R.id.rl_content);
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
        ImageView ivSelect = holder.itemView.findViewById(R.id.iv_select);

        // Both branches set background, text colour and icon visibility, because a recycled item
        // view otherwise keeps the previous item's styling.
        if (model.isSelect){
            rlContent.setBackground(context.getResources().getDrawable(R.drawable.basics_62b2_white_bg));
            tvTitle.setTextColor(context.getResources().getColor(R.color.c0062B2));
            ivSelect.setVisibility(View.VISIBLE);
        }else {
            rlContent.setBackground(context.getResources().getDrawable(R.drawable.bg_corner8_white));
            tvTitle.setTextColor(context.getResources().getColor(R.color.c999999));
            ivSelect.setVisibility(View.GONE);
        }
        tvTitle.setText(model.title);
        // The lambda captures the position given to this bind, so the listener receives that
        // index; with no listener set the tap does nothing.
        holder.itemView.setOnClickListener(v ->{
            if (mItemOnClickListener != null){
                mItemOnClickListener.onItemClick(position);
            }
        });
    }

    public void setItemOnClickListener(ItemOnClickListener mItemOnClickListener){
        this.mItemOnClickListener = mItemOnClickListener;
    }

    public interface ItemOnClickListener{
        void onItemClick(int postion);
    }

}
