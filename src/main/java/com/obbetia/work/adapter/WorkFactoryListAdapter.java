/*
 * Lists factory building entries by name and creation time. A tap opens SelectPicClassActivity
 * with the plant's id and type in a bundle.
 */
package com.obbetia.work.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.work.R;
import com.obbetia.work.bean.FactoryBuildingListBean;
import com.obbetia.work.ui.project.picmanagement.SelectPicClassActivity;

public class WorkFactoryListAdapter extends BaseRecyclerAdapter<FactoryBuildingListBean> {
    private ItemClickListener itemClickListener;
    private Context context;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public WorkFactoryListAdapter(Context context) {
        super(R.layout.work_item_factory_list_layout);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, FactoryBuildingListBean model, int position) {
        holder.text(R.id.tv_power_name, model.defaultName);
        // createTime is appended after the fixed label as is, with no formatting.
        holder.text(R.id.tv_agent_phone, "更新于"+model.createTime);
        holder.itemView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
              // Both extras are strings: plantId goes in directly and plantType through
              // String.valueOf, so a plantType of 2 arrives as "2".
              bundle.putString("id", model.plantId);
            bundle.putString("type", String.valueOf(model.plantType));
             // Casting context to Activity requires the adapter to be built from an Activity. Any
             // other Context fails with ClassCastException on tap.
             JumperUtils.JumpTo((Activity) context, SelectPicClassActivity.class, bundle);
        });
    }

    public interface ItemClickListener {
        void clickItem(int id, FactoryBuildingListBean item);

        void deleteItem(int id, FactoryBuildingListBean item);
    }

    public interface ItemOnClickListener {
        void StartWrok(int id);

        void SelectType(int id);
    }
}
