/*
 * Adds a new labor plan entry or edits an existing one, depending on whether a JSON "modelinfo"
 * extra is present. In edit mode initView parses that extra into kindUsertBean, fills the fields
 * and locks the kind and identity rows. In add mode both values come from option dialogs, whose
 * callbacks store codes one above the picked position. toSubmit checks kind, identity, headcount
 * and salary in that order, sends either the existing id or the new kind and identity, and on
 * success posts an EventBusTag asking for labor data to be refreshed before the screen closes.
 */
package com.obbetia.cwwork.ui.project.activity;

import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.databinding.ActivityEditLaborPlanBinding;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.AddKindLaborBean;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.KindUsertBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.DialogUtils;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.sharedlibrary.utils.UserJobConstant;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditLaborPlanActivity extends BaseActivity implements View.OnClickListener {

    private ActivityEditLaborPlanBinding dataBinding;
    private OptionsPickerView pickerView;
    /**
     * Work type names from UserJobConstant; a picker position indexes into this list.
     */
    private List<String> mKindList = new ArrayList<>();
    private List<String> mWorkerTypeList = new ArrayList<>();
    /**
     * Kind code stored one above the picker position; 0 means nothing picked. Edit mode seeds it
     * from the parsed entry.
     */
    private int kinIndex = 0;
    /**
     * Identity code kept the same way as kinIndex: 0 means unset, otherwise one above the picker
     * position or the value loaded in edit mode.
     */
    private int workTypeIndex = 0;
    /**
     * Non-null only in edit mode; toSubmit uses it to decide between sending an id and sending
     * kind and identity.
     */
    private KindUsertBean kindUsertBean;

    @Override
    protected void initView() {
        dataBinding = ActivityEditLaborPlanBinding.inflate(getLayoutInflater());
        setContentView(dataBinding.getRoot());
        dataBinding.titleBar.ivBack.setOnClickListener(this);
        dataBinding.llSelectKind.setOnClickListener(this);
        dataBinding.llSelectIdentity.setOnClickListener(this);
        dataBinding.tvConfirm.setOnClickListener(this);
        mKindList.clear();
        for (int i = 0; i < UserJobConstant.USER_TYPE_WORK_LIST.length; i++) {
            mKindList.add(UserJobConstant.USER_TYPE_WORK_LIST[i]);
        }
        mWorkerTypeList.clear();
        for (int i = 0; i < UserJobConstant.USER_IDENTITY_WORK_LIST.length; i++) {
            mWorkerTypeList.add(UserJobConstant.USER_IDENTITY_WORK_LIST[i]);
        }
        String strBean = getIntent().getStringExtra("modelinfo");
        // A null or empty extra means add mode.
        if (TextUtils.isEmpty(strBean)) {
            dataBinding.titleBar.tvTitle.setText("添加劳务策划");
        } else {
            dataBinding.titleBar.tvTitle.setText("编辑劳务策划");
            kindUsertBean = new Gson().fromJson(strBean, KindUsertBean.class);
            if (kindUsertBean != null) {
                dataBinding.tvKind.setText(kindUsertBean.kindName);
                kinIndex = kindUsertBean.kind;
                dataBinding.tvIdentity.setText(kindUsertBean.identifyName);
                workTypeIndex = kindUsertBean.identify;
                // In edit mode these rows stop responding to taps, so kind and identity stay as
                // loaded.
                dataBinding.llSelectKind.setClickable(false);
                dataBinding.llSelectIdentity.setClickable(false);
                // Appending "" turns the numeric num and salary into text for the input fields.
                dataBinding.etInputNum.setText(kindUsertBean.num + "");
                dataBinding.etInputMoney.setText(kindUsertBean.salary + "");
            }
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.cf6f7f9));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_select_kind:
                showSelectKindDialog();
                break;

            case R.id.ll_select_identity:
                showSelectIdentityDialog();
                break;

            case R.id.tv_confirm:
                toSubmit();
                break;
        }
    }

    private void showSelectKindDialog() {
        pickerView = DialogUtils.showOptionsPickerDialog(this, "选择工种", (options1, option2, options3, v) -> {
            dataBinding.tvKind.setText(mKindList.get(options1));
            // Position 0 maps to code 1; for example, picking the third kind stores 3.
            kinIndex = options1 + 1;
        });
        pickerView.setPicker(mKindList);
        pickerView.show();
    }

    private void showSelectIdentityDialog() {
        pickerView = DialogUtils.showOptionsPickerDialog(this, "选择用工身份", (options1, option2, options3, v) -> {
            dataBinding.tvIdentity.setText(mWorkerTypeList.get(options1));
            workTypeIndex = options1 + 1;
        });
        pickerView.setPicker(mWorkerTypeList);
        pickerView.show();
    }

    private void toSubmit() {
        AddKindLaborBean bean = new AddKindLaborBean();
        bean.orderGuid = getOrderGuid();
        // The checks run in the order kind, identity, headcount, salary, and the first one that
        // fails shows its toast and stops the submit.
        if (kinIndex == 0) {
            ToastUtils.showToast("请选择工种");
            return;
        }
        if (workTypeIndex == 0) {
            ToastUtils.showToast("请选择用工身份");
            return;
        }
        if (TextUtils.isEmpty(dataBinding.etInputNum.getText().toString())) {
            ToastUtils.showToast("请输入用工人数");
            return;
        }
        // The headcount is parsed only after the empty check passes; for example, "15" gives num
        // 15.
        bean.num = Integer.parseInt(dataBinding.etInputNum.getText().toString());
        if (TextUtils.isEmpty(dataBinding.etInputMoney.getText().toString())) {
            ToastUtils.showToast("请输入工资");
            return;
        }
        bean.salary = Integer.parseInt(dataBinding.etInputMoney.getText().toString());
        // An edit sends only the id along with num and salary; an add sends kind and identity with
        // no id.
        if (kindUsertBean != null) {
            bean.id = kindUsertBean.id;
        } else {
            bean.kind = kinIndex;
            bean.identify = workTypeIndex;
        }
        NetUtils.getInstance().toAddKindLabor(bean).subscribe(new HttpSubscriber<BaseBean>(this) {

            @Override
            public void onNext(BaseBean bean) {
                if (CheckStringUtils.getResult(bean)) {
                    ToastUtils.showToast("添加成功");
                    // The posted tag carries REFRESH_LABOR_DATA set to "true" for subscribers on
                    // the default EventBus that check that flag.
                    EventBusTag bus = new EventBusTag();
                    bus.REFRESH_LABOR_DATA = "true";
                    EventBus.getDefault().post(bus);
                    finish();
                }
            }
        });
    }
}
