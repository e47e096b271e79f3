/*
 * Lists code strings, one per activity_sn_item row. Each row has an edit icon that reports the
 * code and its row position through OnClick when the adapter is in editable mode.
 */
package com.obbetia.work.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.work.R;

public class SNAdapter extends BaseRecyclerAdapter<String> {

    private Context context;

    private OnClick mOnClick;

    public void setOnClick(OnClick onClick) {
        this.mOnClick = onClick;
    }

    public interface OnClick {
        void onModifyClick(String code, int pos);
    }

    /**
     * A value of 0 shows the edit icon, and any other value hides it. The one-argument constructor
     * leaves it at 0, so rows are editable by default.
     */
    private int type;// 0 可编辑，其他不可编辑

    public SNAdapter(Context context) {
        super(R.layout.activity_sn_item);
        this.context = context;
    }

    public SNAdapter(Context context, int type) {
        super(R.layout.activity_sn_item);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, String model, int position) {
        holder.text(R.id.tv_sn_code, TextUtils.isEmpty(model) ? "" : model);

        ImageView ivModify = holder.itemView.findViewById(R.id.iv_edit_sn);

        // Visibility is set on every bind, so a recycled row never keeps the previous mode's icon
        // state.
        ivModify.setVisibility(type == 0 ? View.VISIBLE : View.GONE);

        ivModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was last bound.
                if (mOnClick != null) mOnClick.onModifyClick(model, position);
            }
        });

    }
}
