/*
 * Shows a list of named sections, each holding a two-column picture grid.
 */
package com.obbetia.work.adapter;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.work.R;

public class GroundInsideAdapter extends BaseRecyclerAdapter<String> {
    private Activity context;
    public WorkPicAdapter mPicAdapter;

    public GroundInsideAdapter(Activity context, WorkPicAdapter mPicAdapter) {
        super(R.layout.layout_ground_inside);
        this.context = context;
        this.mPicAdapter = mPicAdapter;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, String s, int position) {
        TextView tv_name = holder.itemView.findViewById(R.id.tv_name);
        tv_name.setText(s);
        RecyclerView rv_img = holder.itemView.findViewById(R.id.rv_img);
        // Each bind creates a new two-column GridLayoutManager but attaches the same
        // WorkPicAdapter instance passed to the constructor, so every row's grid displays that one
        // adapter's data.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        rv_img.setLayoutManager(gridLayoutManager);
        rv_img.setAdapter(mPicAdapter);
    }

}
