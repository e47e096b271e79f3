/*
 * Shows a centred XPopup dialog whose body text holds two tappable agreement titles, plus cancel
 * and agree buttons, all routed to the OnItemClick given to the constructor. onCreate finds the
 * views after the popup inflates the layout from getImplLayoutId, builds the styled text with
 * SpanUtil and wires the buttons. Every handler calls the listener without a null check, so it
 * must be non-null.
 */
package com.obbetia.logincompoen.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.obbetia.logincompoen.R;
import com.obbetia.sharedlibrary.utils.SpanUtil;

public class IsFristAgreementDialog extends CenterPopupView {
    private TextView tvContent;
    private TextView tvCancel;
    private TextView tvOk;

    private OnItemClick onItemClick;

    public IsFristAgreementDialog(Context context, OnItemClick onItemClick) {
        super(context);
        this.onItemClick = onItemClick;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_frist_agreement;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvContent = findViewById(R.id.tv_content);
        tvCancel = findViewById(R.id.tv_cancel);
        tvOk = findViewById(R.id.tv_ok);
        // Click ranges are fixed character offsets into the joined text: five lead characters plus
        // the opening bracket put the first title's text at 6, and the second title's text starts
        // at 21 after the closing bracket, the joining character and the next bracket. Editing any
        // section therefore shifts which characters respond.
        SpanUtil.create().addSection("登录及同意")
                .addStyleSection("《用户注册及app使用协议》", Typeface.BOLD)
                .addSection("及")
                .addStyleSection("《隐私协议》", Typeface.BOLD)
                .addClickSpan(6, 18, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each link passes a fixed id to toDetail: 5 for the first title and 4 for
                        // the second.
                        onItemClick.toDetail(5);
                    }
                })
                .addClickSpan(21, 25, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClick.toDetail(4);
                    }
                })
                .setForeColor("《用户注册及app使用协议》", getResources().getColor(R.color.c0062B2))
                .setForeColor("《隐私协议》", getResources().getColor(R.color.c0062B2))

                .showIn(tvContent);
        // A transparent highlight keeps the tapped span from flashing a background colour.
        tvContent.setHighlightColor(Color.TRANSPARENT);
        // ClickableSpans only receive taps when the TextView uses LinkMovementMethod.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        tvCancel.setOnClickListener(view -> onItemClick.toCancal());
        tvOk.setOnClickListener(view -> onItemClick.toAgree());

    }

    public interface OnItemClick {
        void toDetail(int id);

        void toCancal();

        void toAgree();
    }
}
