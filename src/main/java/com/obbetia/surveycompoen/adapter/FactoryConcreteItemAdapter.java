/*
 * Binds each FactoryConcreteItemBean to a row showing its title and a coloured status text. A tap
 * anywhere on the row goes to ItemOnClickListener.toDetail with the bean and position. The
 * listener is checked when the tap happens, so taps before it is set do nothing.
 */
package com.obbetia.surveycompoen.adapter;

import android.content.Context;
import android.widget.TextView;

import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.modelbean.FactoryConcreteItemBean;

public class FactoryConcreteItemAdapter extends BaseRecyclerAdapter<FactoryConcreteItemBean> {

    private Context context;
    private ItemOnClickListener mItemOnClickListener;
    public FactoryConcreteItemAdapter(Context context) {
        super(R.layout.item_factory_concrete_view);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, FactoryConcreteItemBean model, int position) {

        holder.text(R.id.tv_name,model.title);
        TextView tvstatus = holder.itemView.findViewById(R.id.tv_status);
        // Status 1 shows grey "待完善" and any status above 1 shows blue "已填写". A status of 0 or less
        // clears the status text here.
        if (model.status>0){
            // The colour is picked from the same status test as the text below; for example,
            // status 2 gets c0062B2 together with "已填写".
            tvstatus.setTextColor(
                    model.status==1? context.getResources().getColor(R.color.c999999):
                            context.getResources().getColor(R.color.c0062B2)
            );
            holder.text(R.id.tv_status,model.status==1?"待完善":"已填写");
        } else {
            // This branch leaves the colour of the recycled view unchanged; with empty text, that
            // colour has nothing to show.
            tvstatus.setText("");
        }

        holder.itemView.setOnClickListener(v -> {
            if (mItemOnClickListener!=null)
                mItemOnClickListener.toDetail(model,position);
        });

    }

    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

    public interface ItemOnClickListener{
        void toDetail(FactoryConcreteItemBean bean,int position);
    }

}
