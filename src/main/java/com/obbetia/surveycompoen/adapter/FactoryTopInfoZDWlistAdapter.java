/*
 * Lists AddZDWBean entries by a type label and passes title taps and delete taps to OnClick with
 * the bean and position. The listener comes from the constructor and can be replaced with
 * setOnClick. The handlers read the field at tap time, so a replacement also takes effect for rows
 * already shown.
 */
package com.obbetia.surveycompoen.adapter;

import android.content.Context;

import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.modelbean.AddZDWBean;
import com.obbetia.surveycompoen.util.SurveyConstant;

public class FactoryTopInfoZDWlistAdapter extends BaseRecyclerAdapter<AddZDWBean> {


    private Context context;
    public OnClick onClick;

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public FactoryTopInfoZDWlistAdapter(Context context, OnClick onClick) {
        super(R.layout.item_fatory_top_zdw_list);
        this.context = context;
        this.onClick = onClick;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, AddZDWBean model, int position) {

        // model.type is one-based, so type 1 reads FACTORY_ZDW_TYPE[0]. A type of 0, or one past
        // the array length, throws ArrayIndexOutOfBoundsException.
        holder.text(R.id.tv_title, SurveyConstant.FACTORY_ZDW_TYPE[model.type-1]);

        holder.itemView.findViewById(R.id.rl_delete).setOnClickListener(v->{
            onClick.OnItemDelete(model,position);
        });

        holder.itemView.findViewById(R.id.tv_title).setOnClickListener(v->{
            onClick.OnItemClick(model,position);
        });
    }


    public interface OnClick{
        void OnItemDelete(AddZDWBean model,int pos);
        void OnItemClick(AddZDWBean model,int pos);;
    }
}
