/*
 * Lets a user set a new password for the phone number passed in the launching intent. On opening
 * it requests an SMS code at once and, when the server accepts, starts a 60000 ms TimeCount tied
 * to the send button, which can be tapped to request again. Tapping next encrypts the first
 * password field with a public key and passes it, with the typed code, to toNext. toNext checks
 * both raw fields and then calls the reset or the edit endpoint, depending on type. Two toggles
 * switch each password field between hidden and visible text.
 */
package com.obbetia.logincompoen;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.RegisterBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.PhoneUtils;
import com.obbetia.sharedlibrary.utils.TimeCount;
import com.obbetia.sharedlibrary.utils.ToastUtils;

/**
 * 重置密码（忘记密码）
 */
public class ForgetPwdActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.et_verifyCode)
    EditText verifyCode;
    @BindView(R.id.tv_send_verify)
    TextView tvSendVerify;
    @BindView(R.id.rl_vertify)
    RelativeLayout rlVertify;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_pwd_type)
    TextView ivPwdType;
    @BindView(R.id.et_pwd2)
    EditText etPwd2;
    @BindView(R.id.iv_pwd_type2)
    TextView ivPwdType2;
    @BindView(R.id.tv_to_next)
    TextView tvToNext;
    /**
     * Phone number from the "phone" extra, used for the SMS request, the hint text and the
     * password call; it is not checked for null or empty here.
     */
    private String strPhone;
    private String title;
    /**
     * True while the matching field shows its text in clear; both start false, so the first tap on
     * a toggle switches to visible.
     */
    private boolean isPwd;
    private boolean isPwd2;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_forget_pwd);
        strPhone = getIntent().getStringExtra("phone");
        title = getIntent().getStringExtra("title");
        TextUtils.isEmpty(title);
        // The SMS is requested as soon as the view is built, with the same type code 3 that the
        // send button uses.
        sendSmsCode(3, strPhone);
        // A missing or empty "title" extra falls back to the forget-password title.
        tvTitle.setText(TextUtils.isEmpty(title) ? "忘记密码" : title);
        ivBack.setVisibility(View.VISIBLE);
    }


    @Override
    protected void initData() {

    }

    /**
     * Selects the flow in toNext: 1 runs the code-checked reset, any other value runs the edit
     * call without a code.
     */
    private int type = 1;//默认是忘记密码

    /**
     * 发送短信
     *
     * @param type      短信类型
     * @param strMobile 手机号
     */
    public void sendSmsCode(int type, String strMobile) {
        NetUtils.getInstance().toSendSMS(strMobile, type).subscribe(new HttpSubscriber<BaseBean<String>>(this) {
            @Override
            public void onNext(BaseBean<String> bean) {
                // Only a result accepted by CheckStringUtils.getResult shows the hint and starts
                // the countdown; a rejected result does nothing here, and errors go to
                // HttpSubscriber's own onError.
                if (CheckStringUtils.getResult(bean)) {
                    ToastUtils.showToast("发送成功");
                    tv_1.setVisibility(View.VISIBLE);
                    tv_1.setText("验证码已通过短信发送至 " + PhoneUtils.getPhoneNum(strPhone));
                    // Each accepted send creates a fresh 60000 ms TimeCount that ticks every 1000
                    // ms and is handed the send button.
                    timeCount = new TimeCount(60000, 1000,tvSendVerify);
                    timeCount.start();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Latest countdown; null until the first accepted send.
     */
    private TimeCount timeCount;


    @OnClick({R.id.iv_back, R.id.tv_to_next, R.id.tv_send_verify, R.id.iv_pwd_type,R.id.iv_pwd_type2})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_send_verify) {
            sendSmsCode(3, strPhone);
        } else if (view.getId() == R.id.tv_to_next) {
            String mobile = strPhone;
            try {
                // Only etPwd is encrypted and sent; etPwd2 serves just for the match check in
                // toNext. If encryption throws, the stack trace is printed and toNext never runs,
                // so the user sees no message.
                String password = CheckStringUtils.encryptByPublicKey(this, etPwd.getText().toString());
                toNext(mobile, verifyCode.getText().toString(), password);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view.getId() == R.id.iv_pwd_type) {
            // First tap (isPwd false) sets the visible-password variation, then isPwd becomes true
            // and the toggle is marked selected; the next tap reverses both. setSelection puts the
            // caret back at the end after the input type change.
            if (!isPwd) {
                etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            } else {
                etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            }
            etPwd.setSelection(etPwd.getText().toString().length());
            isPwd = !isPwd;
            ivPwdType.setSelected(isPwd);
        }else if (view.getId() == R.id.iv_pwd_type2) {
            // Same toggle for the second field, driven by isPwd2.
            if (!isPwd2) {
                etPwd2.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            } else {
                etPwd2.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            }
            etPwd2.setSelection(etPwd2.getText().toString().length());
            isPwd2 = !isPwd2;
            ivPwdType2.setSelected(isPwd2);
        }
    }

    /**
     * 重置或修改密码
     *
     * @param account  手机号
     * @param code     验证码
     * @param password 加密后的新密码
     */
    void toNext(String account, String code, String password) {
        // Rules run in order on the raw text of both fields: both non-empty, both at least 6
        // characters, then equal. For example "abc12" in both fields stops at the length rule. The
        // first failing rule shows its toast and returns.
        if (TextUtils.isEmpty(etPwd.getText().toString()) || TextUtils.isEmpty(etPwd2.getText().toString())) {
            ToastUtils.showToastOnly("密码不能为空");
            return;
        }
        if (etPwd.getText().toString().length() < 6 || etPwd2.getText().toString().length() < 6) {
            ToastUtils.showToastOnly("密码长度不能小于6位");
            return;
        }
        if (!etPwd.getText().toString().equals(etPwd2.getText().toString())) {
            ToastUtils.showToastOnly("两次密码不一致，请重新输入");
            return;
        }
        if (type == 1) {
            //忘记密码
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showToastOnly("请输入验证码");
                return;
            }
            NetUtils.getInstance().toResetPassword(account, code, password).subscribe(new HttpSubscriber<BaseBean<RegisterBean>>(this) {
                @Override
                public void onNext(BaseBean<RegisterBean> bean) {
                    // The reset needs both an accepted result and non-null data before closing the
                    // screen, while the edit flow closes on an accepted result alone.
                    if (CheckStringUtils.getResult(bean) && bean.getData() != null) {
                        ToastUtils.showToast("重置密码成功");
                        finish();
                    }
                }
            });
        } else {
            //修改密码
            NetUtils.getInstance().toEditPassword(account, password).subscribe(new HttpSubscriber<BaseBean<String>>(this) {
                @Override
                public void onNext(BaseBean<String> bean) {
                    if (CheckStringUtils.getResult(bean)) {
                        ToastUtils.showToast("修改密码成功");
                        finish();
                    }
                }

            });
        }
    }

}
