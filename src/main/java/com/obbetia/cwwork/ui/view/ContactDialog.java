/*
 * Bottom popup that shows a phone number with a call button and a cancel button. The call button
 * hands control to the supplied callback without closing the popup, while cancel only dismisses.
 */
package com.obbetia.cwwork.ui.view;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.obbetia.cwwork.R;

public class ContactDialog extends BottomPopupView {

    private OnItemClick onItemClick;
    private String phone;

    /**
     * The number and the callback are only read when the popup is created, in onCreate.
     */
    public ContactDialog(Context context, String phone, OnItemClick onItemClick) {
        super(context);
        this.onItemClick = onItemClick;
        this.phone = phone;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_call = findViewById(R.id.tv_call);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        tv_call.setText("拨打：" + phone);
        tv_call.setOnClickListener(view -> {
            onItemClick.callPhone();
        });
        tv_cancel.setOnClickListener(view -> {
            dismiss();
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_contact;
    }

    public interface OnItemClick {
        void callPhone();
    }
}
