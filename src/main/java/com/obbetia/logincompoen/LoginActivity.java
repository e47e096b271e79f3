/*
 * Drives the login screen, which takes a phone number plus either an SMS code or a password from
 * the same input field. The first time it runs, it shows a modal privacy dialog, and only agreeing
 * starts the extra SDKs. A successful login caches the token, then queries the user profile and
 * routes either to the main screen or to job certification. Nearly every button goes through
 * onViewClicked, and the loginType field decides both the hints shown and the value sent with the
 * login request.
 */
package com.obbetia.logincompoen;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.obbetia.logincompoen.dialog.IsFristAgreementDialog;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.LoginResultBean;
import com.obbetia.sharedlibrary.bean.ProtrolBean;
import com.obbetia.sharedlibrary.bean.UserInfoBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.ui.MyJsBridgeWebview;
import com.obbetia.sharedlibrary.utils.ActivityManage;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.SpanUtil;
import com.obbetia.sharedlibrary.utils.TimeCount;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {
    @BindView(R2.id.iv_background)
    ImageView ivBackground;
    @BindView(R2.id.tv_type)
    ImageView tvType;
    @BindView(R2.id.ll_title)
    LinearLayout llTitle;
    @BindView(R2.id.phone)
    EditText phone;
    @BindView(R2.id.tv_pwd_tip)
    TextView tvPwdTip;
    @BindView(R2.id.et_verifyCode)
    EditText verifyCode;
    @BindView(R2.id.view_line)
    View viewLine;
    @BindView(R2.id.tv_send_verify)
    TextView tvSendVerify;
    @BindView(R2.id.iv_pwd_type)
    TextView ivPwdType;
    @BindView(R2.id.tv_login_type)
    TextView tvLoginType;
    @BindView(R2.id.tv_find_pwd)
    TextView tvFindPwd;
    @BindView(R2.id.tv_login)
    Button tvLogin;
    @BindView(R2.id.tv_to_password_login)
    TextView tvToPasswordLogin;
    @BindView(R2.id.scrollView)
    ScrollView scrollView;
    @BindView(R2.id.iv_login_select)
    ImageView ivLoginSelect;
    @BindView(R2.id.tv_user_xieyi)
    TextView tvUserXieyi;
    @BindView(R2.id.ll_xieyi)
    LinearLayout llXieyi;
    /**
     * Snapshots of the phone and code/password fields, re-read from the EditTexts at the start of
     * each action that needs them.
     */
    private String etPhoneContent, etVerrifyContent;
    /**
     * isPwd is true while the password is shown in plain text. isSelect tracks the agreement tick
     * box, and login is refused while it is false.
     */
    private boolean isPwd,isSelect;

    //登录方式 2为验证码登录，1为密码登录
    private  int loginType=2;
    /**
     * Countdown on the send-code button. It is created on each successful SMS send and cancelled
     * in onDestroy.
     */
    private TimeCount timeCount;
    /**
     * Time in milliseconds of the last back press that showed the exit hint. Zero means the first
     * press always shows the hint.
     */
    private long exitTime = 0;
    /**
     * Set only when the first-run dialog is shown. The dialog callbacks dismiss it through this
     * field.
     */
    private BasePopupView popupView;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_login);
        initPolice();
        // An empty cached value means the policy has not been accepted yet. toAgree stores "true",
        // so later launches skip the dialog.
        String isFirstShowPolicy = BaseApplication.getACache().getAsString("is_first_show_policy");
        if(TextUtils.isEmpty(isFirstShowPolicy)){
            //第一次进入显示 隐私弹窗,只有同意的时候才初始化第三方SDK
            IsFristAgreementDialog fristAgreementDialog = new IsFristAgreementDialog(this, new IsFristAgreementDialog.OnItemClick() {
                @Override
                public void toCancal() {
                    // Declining closes the screen without writing the flag, so the dialog appears
                    // again on the next launch.
                    popupView.dismiss();
                    finish();
                }

                @Override
                public void toAgree() {
                    // The SDK setup runs before the flag is saved, and it runs only on this path.
                    BaseApplication.getInstance().initOtherSDK();
                    BaseApplication.getACache().put("is_first_show_policy","true");
                    popupView.dismiss();
                }

                @Override
                public void toDetail(int type) {
                    // Opens the agreement of the given type in the web view, and the dialog stays
                    // open behind it.
                    getProtrol(type);
                }
            });
            // Back press and outside touch are both disabled, so only the dialog callbacks can
            // close it. The field is assigned here, before the user can tap anything, so the
            // callbacks never see it null.
            popupView=new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(fristAgreementDialog).show();


        }

    }

    @Override
    protected void initData() {

    }


    //登录协议样式
    private void initPolice() {
        // The click ranges are character indices in the joined text. The lead-in has 5 characters,
        // the first title spans 5 to 19 (14 characters), the joining character sits at 19, and the
        // second title spans 20 to 26. Changing any section text means recomputing these offsets.
        SpanUtil.create()
                .addSection("登录及同意")
                .addStyleSection("《用户注册及app使用协议》", Typeface.BOLD)
                .addSection("及")
                .addStyleSection("《隐私协议》", Typeface.BOLD)
                .addClickSpan(5, 19, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getProtrol(5);
                    }
                })
                .addClickSpan(20, 26, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getProtrol(4);
                    }
                })
                .setForeColor("《用户注册及app使用协议》", 0xFF262626)
                .setForeColor("《隐私协议》", 0xFF262626)
                .showIn(tvUserXieyi);
        // A transparent highlight stops the tapped span from flashing a background colour.
        tvUserXieyi.setHighlightColor(0);
        // Clickable spans only receive taps when the TextView uses a link movement method.
        tvUserXieyi.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Fetches the agreement of the given type (5 from the first span, 4 from the second) and opens
     * its uri in MyJsBridgeWebview, titled with its description. If the result check fails or data
     * is null, nothing happens.
     */
    private void getProtrol(int type) {
        NetUtils.getInstance().getProtrol(type).subscribe(new HttpSubscriber<BaseBean<ProtrolBean>>(this) {
            @Override
            public void onNext(BaseBean<ProtrolBean> bean) {
                if(CheckStringUtils.getResult(bean)&&bean.getData()!=null){
                    ProtrolBean data = bean.getData();
                    //协议
                    Bundle bundle = new Bundle();
                    bundle.putString("load_url", data.getUri());
                    bundle.putString("load_url_title", data.getDescription());
                    JumperUtils.JumpTo(LoginActivity.this, MyJsBridgeWebview.class, bundle);

                }
            }
        });

    }
    //查询用户信息
    private void queryUserInfo(){
        // Runs after login has cached the token. It caches the user's name and type, then picks
        // the next screen by type.
        NetUtils.getInstance().queryUserInfo().subscribe(new HttpSubscriber<BaseBean<UserInfoBean>>(this) {
            @Override
            public void onNext(BaseBean<UserInfoBean> bean) {
                if(CheckStringUtils.getResult(bean)){
                    UserInfoBean data = bean.getData();
                    if(data!=null){
                        BaseApplication.getACache().put("user_name",data.getName());
                        BaseApplication.getACache().put("user_type",""+data.getType());
                        // A type above zero goes straight to the main screen. Zero or negative
                        // goes to job certification.
                        if(data.getType()>0){
                            //直接进入首页
                            JumperUtils.ARouterJump("/app/MainActivity");
                        }else {
                            //跳到用户认证
                            JumperUtils.ARouterJump("/logincompoen/UserJobCertificationActivity");
                        }
                    }
                    // The screen closes whenever the result check passes, even with null data, in
                    // which case no navigation happens.
                    finish();
                }
            }
        });
    }
    //发送短信验证码
    private void toSendSMS(){
        // Only emptiness is checked here, not the mobile-number format that toLogin checks. The
        // request is sent with 1 as its second argument.
        etPhoneContent = phone.getText().toString();
        if(TextUtils.isEmpty(etPhoneContent)){
            ToastUtils.showToast("请输入手机号");
            return;
        }
        NetUtils.getInstance().toSendSMS(etPhoneContent,1).subscribe(new HttpSubscriber<BaseBean<String>>(this) {
            @Override
            public void onNext(BaseBean<String> bean) {
                if(CheckStringUtils.getResult(bean)){
                    ToastUtils.showToast("发送成功");
                    //开启定时器，倒计时60s
                    timeCount = new TimeCount(60000, 1000, tvSendVerify);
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
     * Checks run in order: phone not empty, phone format, then code/password not empty. The first
     * failure shows a toast and stops. The empty-field message depends on loginType.
     */
    public void toLogin() {
        etPhoneContent = phone.getText().toString();
        etVerrifyContent = verifyCode.getText().toString();
        if (TextUtils.isEmpty(etPhoneContent)) {
            ToastUtils.showToast("请输入手机号");
            return;
        }
        if (!CheckStringUtils.isMobileNumber(etPhoneContent)) {
            ToastUtils.showToast("请输入正确的手机号");
            return;
        }
        if(TextUtils.isEmpty(etVerrifyContent)){
            if(loginType==1){
                ToastUtils.showToast("请输入密码");
            }else {
                ToastUtils.showToast("请输入验证码");
            }
            return;
        }
        try {
            // The same field is both encrypted and passed unencrypted, along with loginType, so
            // one request shape covers both login modes.
            String pwd = CheckStringUtils.encryptByPublicKey(this, etVerrifyContent);
            NetUtils.getInstance().toLogin(etPhoneContent,pwd,etVerrifyContent,loginType).subscribe(new HttpSubscriber<BaseBean<LoginResultBean>>(this) {
                @Override
                public void onNext(BaseBean<LoginResultBean> bean) {
                    if(CheckStringUtils.getResult(bean)&&bean.getData()!=null){
                        LoginResultBean data = bean.getData();
                        // The token, phone and login flag are cached before queryUserInfo starts.
                        // The phone comes from etPhoneContent as it stands when the response
                        // arrives.
                        BaseApplication.getACache().put("user_token",data.accessToken);
                        BaseApplication.getACache().put("user_phone",etPhoneContent);
                        BaseApplication.getACache().put("loginFlag", "true");

                        //查询用户信息
                        queryUserInfo();


                    }
                }
            });
        } catch (Exception e) {
            // An exception from encryption or from building the request ends the attempt, with
            // only a stack trace and no message to the user.
            e.printStackTrace();
        }
    }
    @OnClick({R2.id.tv_send_verify, R2.id.tv_login, R2.id.tv_login_type, R2.id.iv_login_select, R2.id.tv_to_password_login, R2.id.iv_pwd_type, R2.id.tv_type, R2.id.tv_find_pwd})
    public void onViewClicked(View view) {
        // Dispatches on view id for every view listed in the annotation.
        int vId = view.getId();
        if (vId == R.id.tv_send_verify) {
            //发送短信验证码
            toSendSMS();
        } else if (vId == R.id.tv_login) {
            // Login is blocked until the agreement box has been ticked through iv_login_select.
            if(isSelect){
                //登录
                toLogin();
            }else {
                ToastUtils.showToast("请您先勾选同意协议");
            }

        } else if (vId == R.id.tv_login_type) {
            // Switches between the two modes and clears the shared field, so a code is never
            // reused as a password or the reverse. The send-code button and its divider show only
            // in SMS mode, while the forgot-password link and visibility toggle show only in
            // password mode.
            if(loginType==2){
                //密码登录
                tvPwdTip.setText("密码");
                tvLoginType.setText("验证码登录");
                verifyCode.setHint("请输入密码");
                verifyCode.setText("");
                verifyCode.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // Entering password mode always starts masked, so the toggle state is reset to
                // match.
                isPwd=false;
                ivPwdType.setSelected(false);

                viewLine.setVisibility(View.GONE);
                tvSendVerify.setVisibility(View.GONE);
                tvFindPwd.setVisibility(View.VISIBLE);
                ivPwdType.setVisibility(View.VISIBLE);
                loginType=1;
            }else {
                tvPwdTip.setText("验证码");
                tvLoginType.setText("密码登录");
                verifyCode.setText("");
                verifyCode.setHint("请输入验证码");
                verifyCode.setInputType(InputType.TYPE_CLASS_NUMBER);

                viewLine.setVisibility(View.VISIBLE);
                tvSendVerify.setVisibility(View.VISIBLE);
                tvFindPwd.setVisibility(View.GONE);
                ivPwdType.setVisibility(View.GONE);
                loginType=2;

            }

        } else if (vId == R.id.iv_login_select) {
            // Flips the agreement state and swaps the tick icon to match.
            if(!isSelect){
                isSelect=true;
                ivLoginSelect.setImageResource(R.mipmap.icon_login_selected);
            }else {
                isSelect=false;
                ivLoginSelect.setImageResource(R.mipmap.icon_login_select);
            }

        } else if (vId == R.id.tv_to_password_login) {
            // Opens RegisterActivity with no extras.
            JumperUtils.JumpTo(this,RegisterActivity.class);

        } else if (vId == R.id.iv_pwd_type) {
            // Switches between visible and masked password input, based on the state before the
            // flip.
            if(!isPwd){
                verifyCode.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }else {
                verifyCode.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            // Puts the cursor back at the end of the text after the input type changes.
            verifyCode.setSelection(verifyCode.getText().toString().length());
            isPwd=!isPwd;
            ivPwdType.setSelected(isPwd);

        } else if (vId == R.id.tv_find_pwd) {
            // Uses the same phone checks as toLogin and passes the number to ForgetPwdActivity
            // under the key "phone".
            etPhoneContent = phone.getText().toString();
            if(TextUtils.isEmpty(etPhoneContent)){
                ToastUtils.showToast("请输入手机号");
                return;
            }
            if (!CheckStringUtils.isMobileNumber(etPhoneContent)) {
                ToastUtils.showToast("请输入正确的手机号");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("phone", etPhoneContent);
            JumperUtils.JumpTo(this, ForgetPwdActivity.class, bundle);

        }
    }

    /**
     * 收到关闭登录页面的事件时，关闭登录页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishLogin(EventBusTag tag) {
        // Ignores the event if the tag is null or its FINISH_LOGIN_ACTIVITY field is empty. Runs
        // on the main thread because of the subscription mode.
        if (tag == null || TextUtils.isEmpty(tag.FINISH_LOGIN_ACTIVITY))
            return;
        this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two back presses within 2000 ms exit. For example, a press at t=0 shows the hint and
            // sets exitTime=0, a press at t=1500 exits, and a press at t=2500 would only show the
            // hint again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出应用",
                        Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                // The back press is consumed on both paths, so super never sees it and the
                // activity is not simply finished.
                ActivityManage.getInstance().exit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (popupView != null) {
            popupView = null;
        }

        // Cancelling stops further ticks from updating tvSendVerify after the screen is gone.
        if(timeCount!=null){
            timeCount.cancel();
            timeCount=null;
        }
    }

}
