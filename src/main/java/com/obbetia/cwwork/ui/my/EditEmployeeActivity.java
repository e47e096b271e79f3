/*
 * Adds or edits one person through a single form. initView reads the optional "modelbean" extra
 * into model, and that field decides every later branch: the title, whether the phone can be
 * edited, whether the code row shows, whether initData fetches the server copy and which request
 * submit sends. sendSms and its countdown matter only when adding, since submit never reads the
 * code while model is set. onDestroy ends any countdown started by a successful send.
 */
package com.obbetia.cwwork.ui.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obbetia.cwwork.R;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.BuilderUserBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EditTextUtil;
import com.obbetia.sharedlibrary.utils.TimeCount;
import com.obbetia.sharedlibrary.utils.ToastUtils;

/**
 * 新增人员 / 编辑人员. Without extra "modelbean" it adds a person, which needs an SMS code sent to
 * the person's phone. With "modelbean" (BuilderUserBean JSON) it loads that person and saves the
 * changed name and gender; the phone stays as it is.
 */
public class EditEmployeeActivity extends BaseActivity implements View.OnClickListener {
    private EditText etName;
    private EditText etPhone;
    private EditText etCode;
    private TextView tvSendVerify;
    private RadioGroup rgGender;
    private TimeCount timeCount;
    /**
     * The person being edited, or null when adding.
     */
    private BuilderUserBean model;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_edit_employee);
        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(this);
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_verifyCode);
        tvSendVerify = findViewById(R.id.tv_send_verify);
        rgGender = findViewById(R.id.rg_gender);
        tvSendVerify.setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);

        // A missing or empty extra leaves model null, which means adding.
        String modelbean = getIntent().getStringExtra("modelbean");
        if (!TextUtils.isEmpty(modelbean)) {
            model = new Gson().fromJson(modelbean, BuilderUserBean.class);
        }
        TextView tvTitle = findViewById(R.id.tv_title);
        if (model == null) {
            tvTitle.setText("新增人员");
        } else {
            tvTitle.setText("编辑人员");
            // Editing keeps the stored phone: its field is passed false here, and the code row
            // below is hidden because the edit request sends no SMS code.
            EditTextUtil.isFocusable(etPhone, false);
            findViewById(R.id.ll_code).setVisibility(View.GONE);
            showModel(model);
        }
    }

    @Override
    protected void initData() {
        // The server copy is fetched only when the parsed person has an id; without one the form
        // keeps what the extra held.
        if (model != null && !TextUtils.isEmpty(model.id)) {
            NetUtils.getInstance().getBuilderUser(model.id).subscribe(new HttpSubscriber<BaseBean<BuilderUserBean>>(this) {
                @Override
                public void onNext(BaseBean<BuilderUserBean> bean) {
                    if (CheckStringUtils.getResult(bean) && bean.getData() != null) {
                        // The fresh copy replaces model and refills the form, so the later edit
                        // request carries the server's other fields with only name and gender
                        // changed; text typed before this answer arrives is overwritten.
                        model = bean.getData();
                        showModel(model);
                    }
                }
            });
        }
    }

    private void showModel(BuilderUserBean bean) {
        etName.setText(bean.name);
        etPhone.setText(bean.phone);
        // Any gender other than 1 or 2 checks nothing, so with an empty group submit stops at
        // "请选择性别" until the user picks one.
        if (bean.gender == 1) {
            rgGender.check(R.id.rb_male);
        } else if (bean.gender == 2) {
            rgGender.check(R.id.rb_female);
        }
    }

    /**
     * 1 男, 2 女, 0 when neither is checked.
     */
    private int getGender() {
        int checkedId = rgGender.getCheckedRadioButtonId();
        if (checkedId == R.id.rb_male) {
            return 1;
        } else if (checkedId == R.id.rb_female) {
            return 2;
        }
        return 0;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_send_verify) {
            sendSms();
        } else if (id == R.id.tv_submit) {
            submit();
        }
    }

    private void sendSms() {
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
                    // The countdown starts only after the server accepts the send: 60000 ms in
                    // 1000 ms steps is 60 ticks on the send button.
                    timeCount = new TimeCount(60000, 1000, tvSendVerify);
                    timeCount.start();
                }
            }
        });
    }

    /**
     * Checks run in screen order and stop at the first failure with a toast.
     */
    private void submit() {
        String name = etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入姓名");
            return;
        }
        int gender = getGender();
        if (gender == 0) {
            ToastUtils.showToast("请选择性别");
            return;
        }
        // The edit branch returns below before the phone and code checks, since the phone cannot
        // change here.
        if (model != null) {
            // The fields are set on model itself before the request, so they stay changed in
            // memory even if the server refuses.
            model.name = name;
            model.gender = gender;
            NetUtils.getInstance().toBuilderUserEdit(model).subscribe(new HttpSubscriber<BaseBean>(this) {
                @Override
                public void onNext(BaseBean bean) {
                    if (CheckStringUtils.getResult(bean)) {
                        ToastUtils.showToast("修改成功");
                        finish();
                    }
                }
            });
            return;
        }
        // When adding, the phone is checked again at submit, since it may have been changed after
        // the code was sent.
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号");
            return;
        }
        if (!CheckStringUtils.isMobileNumber(phone)) {
            ToastUtils.showToast("请输入正确的手机号");
            return;
        }
        String code = etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast("请输入验证码");
            return;
        }
        NetUtils.getInstance().toBuilderUserAdd(name, gender, phone, code).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean bean) {
                if (CheckStringUtils.getResult(bean)) {
                    ToastUtils.showToast("添加成功");
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep updating the send button once the screen is
        // gone; null marks that none is running.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
    }
}
