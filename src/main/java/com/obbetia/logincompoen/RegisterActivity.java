/*
 * Registers an account by phone number. The user first asks for an SMS code, which on success
 * starts a countdown on the send button; tapping the mark toggles isSelect; tapping either title
 * in the agreement text loads its link and opens it in a web view. toRegister checks every field
 * and the mark, encrypts the password and sends the request, closing the screen on success.
 * onDestroy ends any countdown still running.
 */
package com.obbetia.logincompoen;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.ProtrolBean;
import com.obbetia.sharedlibrary.bean.RegisterBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.ui.MyJsBridgeWebview;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.SpanUtil;
import com.obbetia.sharedlibrary.utils.TimeCount;
import com.obbetia.sharedlibrary.utils.ToastUtils;

/**
 * 注册: phone, SMS code (sendSms type 2) and a password entered twice. The agreement must be
 * ticked. On success the screen closes and the user logs in on the login screen.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    private EditText etPhone;
    private EditText etCode;
    private TextView tvSendVerify;
    private EditText etPwd;
    private EditText etPwd2;
    private ImageView ivSelect;
    /**
     * Whether the agreement is accepted; it starts false, so the user must tap the mark before
     * registering.
     */
    private boolean isSelect;
    /**
     * Set only after a successful code send; null until then.
     */
    private TimeCount timeCount;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_register);
        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText("注册");
        etPhone = findViewById(R.id.phone);
        etCode = findViewById(R.id.et_verifyCode);
        tvSendVerify = findViewById(R.id.tv_send_verify);
        etPwd = findViewById(R.id.et_pwd);
        etPwd2 = findViewById(R.id.et_pwd2);
        ivSelect = findViewById(R.id.iv_login_select);
        tvSendVerify.setOnClickListener(this);
        ivSelect.setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);

        // Each title is tappable: the first loads the agreement with type 5, the second with type
        // 4.
        TextView tvXieyi = findViewById(R.id.tv_user_xieyi);
        // "注册即同意" is 0–4, the first title 5–18, "及" 19 and the second title 20–25.
        SpanUtil.create()
                .addSection("注册即同意")
                .addStyleSection("《用户注册及app使用协议》", Typeface.BOLD)
                .addSection("及")
                .addStyleSection("《隐私协议》", Typeface.BOLD)
                .addClickSpan(5, 19, view -> getProtrol(5))
                .addClickSpan(20, 26, view -> getProtrol(4))
                .setForeColor("《用户注册及app使用协议》", 0xFF262626)
                .setForeColor("《隐私协议》", 0xFF262626)
                .showIn(tvXieyi);
        // A zero highlight colour is transparent, so a tapped title shows no background flash.
        tvXieyi.setHighlightColor(0);
        // Without LinkMovementMethod the click spans set above would not receive taps.
        tvXieyi.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        if (vId == R.id.iv_back) {
            finish();
        } else if (vId == R.id.tv_send_verify) {
            toSendSMS();
        } else if (vId == R.id.iv_login_select) {
            // Flips acceptance and swaps the icon so the mark always shows the current state.
            isSelect = !isSelect;
            ivSelect.setImageResource(isSelect ? R.mipmap.icon_login_selected : R.mipmap.icon_login_select);
        } else if (vId == R.id.tv_register) {
            toRegister();
        }
    }

    private void getProtrol(int type) {
        NetUtils.getInstance().getProtrol(type).subscribe(new HttpSubscriber<BaseBean<ProtrolBean>>(this) {
            @Override
            public void onNext(BaseBean<ProtrolBean> bean) {
                // The agreement's uri and description become the web view's page and title; a
                // failed result opens nothing.
                if (CheckStringUtils.getResult(bean) && bean.getData() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("load_url", bean.getData().getUri());
                    bundle.putString("load_url_title", bean.getData().getDescription());
                    JumperUtils.JumpTo(RegisterActivity.this, MyJsBridgeWebview.class, bundle);
                }
            }
        });
    }

    //发送注册验证码
    private void toSendSMS() {
        // Same phone checks as at submit, so no request goes out for an empty or malformed number.
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号");
            return;
        }
        if (!CheckStringUtils.isMobileNumber(phone)) {
            ToastUtils.showToast("请输入正确的手机号");
            return;
        }
        NetUtils.getInstance().toSendSMS(phone, 2).subscribe(new HttpSubscriber<BaseBean<String>>(this) {
            @Override
            public void onNext(BaseBean<String> bean) {
                if (CheckStringUtils.getResult(bean)) {
                    ToastUtils.showToast("发送成功");
                    // 60000 ms in 1000 ms steps gives 60 ticks, started only after the server
                    // accepts the send.
                    timeCount = new TimeCount(60000, 1000, tvSendVerify);
                    timeCount.start();
                }
            }
        });
    }

    /**
     * Checks run in screen order and stop at the first failure with a toast. The password is sent
     * RSA-encrypted, like at login.
     */
    private void toRegister() {
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        String pwd = etPwd.getText().toString();
        String pwd2 = etPwd2.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号");
            return;
        }
        if (!CheckStringUtils.isMobileNumber(phone)) {
            ToastUtils.showToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast("请输入验证码");
            return;
        }
        // Emptiness is checked before length, so an empty second field shows "密码不能为空" rather than
        // the length message.
        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwd2)) {
            ToastUtils.showToast("密码不能为空");
            return;
        }
        // Length is tested on both before equality: "12345" twice fails here, while "123456" and
        // "123457" pass here and fail below.
        if (pwd.length() < 6 || pwd2.length() < 6) {
            ToastUtils.showToast("密码长度不能小于6位");
            return;
        }
        if (!pwd.equals(pwd2)) {
            ToastUtils.showToast("两次密码不一致，请重新输入");
            return;
        }
        // The agreement is checked last, after every field check.
        if (!isSelect) {
            ToastUtils.showToast("请您先勾选同意协议");
            return;
        }
        try {
            // If encryption throws, the request is never sent and the catch below only prints the
            // stack trace, so no toast appears.
            String password = CheckStringUtils.encryptByPublicKey(this, pwd);
            NetUtils.getInstance().toRegister(phone, password, code, 1).subscribe(new HttpSubscriber<BaseBean<RegisterBean>>(this) {
                @Override
                public void onNext(BaseBean<RegisterBean> bean) {
                    if (CheckStringUtils.getResult(bean)) {
                        ToastUtils.showToast("注册成功");
                        finish();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeCount != null) {
            // Stops the countdown so it no longer updates the send button once the screen is
            // destroyed.
            timeCount.cancel();
            timeCount = null;
        }
    }
}
