/*
 * Binds each SelectTypeBean to a single tappable label, styled as checked or default from the
 * bean's isSelect flag. A tap passes the row position to the listener set through
 * setmItemOnClickListener. The adapter never changes isSelect itself, so the caller must update
 * the beans and refresh the list before a new selection shows.
 */
package com.obbetia.surveycompoen.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.modelbean.SelectTypeBean;

public class ConcreteStructureItemAdapter extends BaseRecyclerAdapter<SelectTypeBean> {

    private Context context;
    private ItemOnClickListener mItemOnClickListener;
    public ConcreteStructureItemAdapter(Context context) {
        super(R.layout.item_concrete_structure_view);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, SelectTypeBean model, int position) {
        TextView textView = holder.itemView.findViewById(R.id.tv_type);
        // Both branches set the background and the text colour, so a recycled view never keeps the
        // styling of the row it showed before.
        if (model.isSelect) {
            textView.setBackground(context.getResources().getDrawable(R.drawable.bg_corner6_checked));
            textView.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            textView.setBackground(context.getResources().getDrawable(R.drawable.bg_corner2_default));
            textView.setTextColor(context.getResources().getColor(R.color.c141A26));
        }
        textView.setText(model.title);
        // A new listener is set on every bind, so a tap reports the position this row had when it
        // was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read when the tap happens, so a listener set after binding
                // still receives taps on rows already shown.
                if (mItemOnClickListener!=null){
                    mItemOnClickListener.onItemClick(position);
                }
            }
        });
    }

    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

    public interface ItemOnClickListener{
        void onItemClick(int position);
    }
}
