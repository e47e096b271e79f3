/*
 * Shows candidate workers with name, phone, ID card and kind, and lets each row be ticked. The
 * tick state lives in the bean's own isChecked field, so it survives scrolling and rebinding. Each
 * toggle is reported to the optional OnClick callback given at construction.
 */
package com.obbetia.cwwork.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.obbetia.cwwork.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.ConfirmUserListBean;

public class SelectUserListItemAdapter extends BaseRecyclerAdapter<ConfirmUserListBean> {

    private Context context;
    private OnClick mOnClick;

    public SelectUserListItemAdapter(Context application, OnClick onClick) {
        super(R.layout.item_select_user_list_view);
        context = application;
        mOnClick = onClick;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, ConfirmUserListBean model, int position) {
        holder.text(R.id.tv_name, model.name);
        holder.text(R.id.tv_phone, model.phone);
        holder.text(R.id.tv_card, model.idCard);
        holder.text(R.id.tv_kind, model.kindName);
        CheckBox checkType = holder.itemView.findViewById(R.id.check_type);
        RelativeLayout layoutCheck = holder.itemView.findViewById(R.id.rl_check);
        // The selected state, not the checked state, drives the box's look; it is restored from
        // the bean on every bind because rows are recycled.
        checkType.setSelected(model.isChecked);
        // The surrounding row area and the box flip the same flag, e.g. false becomes true on the
        // first tap and false again on the second; the callback is skipped when null.
        layoutCheck.setOnClickListener(view -> {
            model.isChecked = !model.isChecked;
            checkType.setSelected(model.isChecked);
            if (mOnClick != null)
                mOnClick.onSelect(model);
        });
        checkType.setOnClickListener(view -> {
            model.isChecked = !model.isChecked;
            checkType.setSelected(model.isChecked);
            if (mOnClick != null)
                mOnClick.onSelect(model);
        });
    }

    public interface OnClick {
        void onSelect(ConfirmUserListBean confirmUserListBean);
    }
}
