/*
 * Renders message rows with title, a reformatted creation time and body, and shows an alert marker
 * unless the message's status equals 2. A tap asks the OnItemClick listener to show details for
 * the model and its position, and a long press asks it to delete by message id. Both do nothing
 * until setOnItemClick has been called, and nothing while the adapter list is null or empty.
 */
package com.obbetia.cwwork.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obbetia.cwwork.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.MessageBean;
import com.obbetia.sharedlibrary.utils.DateUtils;

public class MessageAdapter extends BaseRecyclerAdapter<MessageBean> {

    private Activity activity;
    private OnItemClick onItemClick;

    public MessageAdapter(Activity activity) {
        super(R.layout.item_message);
        this.activity = activity;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, MessageBean model, int position) {
        TextView tv_title = holder.itemView.findViewById(R.id.tv_title);
        TextView tv_time = holder.itemView.findViewById(R.id.tv_time);
        TextView tv_content = holder.itemView.findViewById(R.id.tv_content);
        View v_alert = holder.itemView.findViewById(R.id.v_alert);
        tv_title.setText(TextUtils.isEmpty(model.title) ? "" : model.title);
        // The raw createTime text is turned into a timestamp and formatted back through
        // DateUtils.getTime, so the displayed format comes from DateUtils rather than from the
        // stored string.
        tv_time.setText(DateUtils.getTime(DateUtils.date2TimeStamp(model.createTime, "")));
        tv_content.setText(!TextUtils.isEmpty(model.message) ? model.message : "");
        // Only status 2 hides the alert view; every other value shows it. Both branches set
        // visibility, so a recycled row never keeps the previous message's state.
        v_alert.setVisibility(model.status == 2 ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time, so it matches the row only until
                // the list changes and the row is bound again.
                if (onItemClick != null && getList() != null && getList().size() > 0) {
                    onItemClick.showDesc(model, position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // Returning true consumes the long press so the system does no further handling.
                // Returning false when no listener is set or the list is empty lets the press be
                // handled normally.
                if (onItemClick != null && getList() != null && getList().size() > 0) {
                    onItemClick.deleteMsg(model.id);
                    return true;
                }

                return false;
            }
        });
    }

    public interface OnItemClick {
        /**
         * 点击展开消息详情
         *
         * @param model
         * @param position
         */
        void showDesc(MessageBean model, int position);

        /**
         * 删除消息
         *
         * @param id
         */
        void deleteMsg(String id);
    }

}
