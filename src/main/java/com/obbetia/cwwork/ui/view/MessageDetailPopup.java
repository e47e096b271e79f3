/*
 * Bottom popup that shows one message's title, time and body and reports to an optional listener.
 * The message can be given at construction or later through setMessage, which also updates views
 * that already exist. onRead fires when the popup is created with both a listener and a message,
 * and again on each setMessage with a message, so setOptionListener must be called before showing
 * for the first report. The cancel button passes the message to onClick without closing, and only
 * the close icon dismisses.
 */
package com.obbetia.cwwork.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.obbetia.cwwork.R;
import com.obbetia.sharedlibrary.bean.MessageBean;

/**
 * 消息详情
 */
public class MessageDetailPopup extends BottomPopupView implements View.OnClickListener {
    private MessageBean messageBean;
    private OptionListener listener;
    /**
     * Held as fields so setMessage can update them; they stay null until onCreate runs.
     */
    private TextView tv_title;
    private TextView tv_desc_time;
    private TextView tv_content;



    public MessageDetailPopup(Context context) {
        super(context);
    }

    public MessageDetailPopup(Context context, MessageBean bean) {
        super(context);
        this.messageBean = bean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_title = findViewById(R.id.tv_title);
        tv_desc_time = findViewById(R.id.tv_desc_time);
        tv_content = findViewById(R.id.tv_content);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        ImageView iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        if (messageBean != null) {
            // Null or empty fields are shown as empty text.
            tv_title.setText(TextUtils.isEmpty(messageBean.title) ? "" : messageBean.title);
            tv_desc_time.setText(TextUtils.isEmpty(messageBean.createTime) ? "" : messageBean.createTime);
            tv_content.setText(TextUtils.isEmpty(messageBean.message) ? "" : messageBean.message);
        }
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // messageBean may be null here when no message was ever set.
                    listener.onClick(messageBean);
                }

            }
        });
        if (listener != null && messageBean != null) {
            listener.onRead(messageBean);
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismiss();
        }
    }

    /**
     * Before onCreate the views are null, so only the bean is stored, and onCreate shows it later.
     */
    public void setMessage(MessageBean bean){
        this.messageBean = bean;
        if (messageBean != null) {
            if (tv_title != null)
                tv_title.setText(TextUtils.isEmpty(messageBean.title) ? "" : messageBean.title);
            if (tv_desc_time != null)
                tv_desc_time.setText(TextUtils.isEmpty(messageBean.createTime) ? "" : messageBean.createTime);
            if (tv_content != null)
                tv_content.setText(TextUtils.isEmpty(messageBean.message) ? "" : messageBean.message);
            if (listener != null && messageBean != null) {
                listener.onRead(messageBean);
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_message_detail;
    }

    public void setOptionListener(OptionListener listener) {
        this.listener = listener;
    }

    public interface OptionListener{
        void onClick(MessageBean bean);

        void onRead(MessageBean bean);
    }

}
