/*
 * Binds rectification records into rows of item_rectification_layout and shows only each record's
 * name, placed in the view whose id is mRectificationItemTime; inflation and holder reuse come
 * from BaseRecyclerAdapter.
 */
package com.obbetia.cwwork.adapter;

import android.content.Context;

import com.obbetia.cwwork.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.RectificationRecordBean;

public class RectificationItemAdapter extends BaseRecyclerAdapter<RectificationRecordBean> {

    private Context mContext;

    public RectificationItemAdapter(Context application) {
        super(R.layout.item_rectification_layout);
        mContext = application;
    }


    @Override
    protected void onBindViewHolder(SmartViewHolder holder, RectificationRecordBean model, int position) {
        holder.text(R.id.mRectificationItemTime,model.getName());
    }
}
