/*
 * Lists employees by name and phone; tapping a row opens EditEmployeeActivity with the whole
 * BuilderUserBean passed along as JSON.
 */
package com.obbetia.cwwork.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.ui.my.EditEmployeeActivity;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.BuilderUserBean;
import com.obbetia.sharedlibrary.utils.JumperUtils;

public class EmployeeManagerListAdapter extends BaseRecyclerAdapter<BuilderUserBean> {

    private ItemClickListener itemClickListener;
    private Activity activity;
    public EmployeeManagerListAdapter(Activity activity) {
        super(R.layout.item_employee_manager);
        this.activity = activity;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, BuilderUserBean model, int position) {

        // Name and phone are set on every bind, so recycled rows show the current employee.
        holder.text(R.id.tv_name , model.name);
        holder.text(R.id.tv_phone , model.phone);

        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The bean travels as a Gson JSON string under the key modelbean, so the receiving
            // screen must read that key and parse it back into BuilderUserBean. Fields Gson leaves
            // out, such as transient ones, do not reach it.
            bundle.putString("modelbean", new Gson().toJson(model));
            JumperUtils.JumpTo(activity, EditEmployeeActivity.class, bundle);
        });

    }

    public interface ItemClickListener {
        void add(int position);
        void delete(int position);
    }
}
