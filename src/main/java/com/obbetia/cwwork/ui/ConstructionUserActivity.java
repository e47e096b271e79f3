/*
 * Android screen that collects, or in a read-only mode displays, the details of a construction
 * worker (jobType 2) or a construction lead (any other jobType). It also handles their
 * special-work and title-certificate pictures. The intent extras "type" and "jobType" fix the mode
 * and title in initView. initData then seeds both picture lists with one empty placeholder and
 * wires the adapters, and in mode 1 fetches the stored details into the fields. In mode 0 the user
 * fills the form, picks an address through AddressSelectDialog and a trade through a picker, and
 * submit() validates everything before posting it. The two picture lists and their remaining-count
 * fields are shared state that the adapter callbacks must keep in step.
 */
package com.obbetia.cwwork.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.adapter.CertificateItemAdapter;
import com.obbetia.cwwork.ui.dialog.AddressSelectDialog;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.bean.AuthBuilderUserDetailsBean;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.BuilderUserFileBean;
import com.obbetia.sharedlibrary.bean.ConstructionUserBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.DialogUtils;
import com.obbetia.sharedlibrary.utils.EditTextUtil;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.LogUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.sharedlibrary.utils.UserJobConstant;
import com.obbetia.surveycompoen.modelbean.UpdatePicBean;
import com.obbetia.surveycompoen.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ConstructionUserActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mWorkerNameEd)
    EditText mWorkerNameEd;
    @BindView(R.id.mWorkerPhoneEd)
    EditText mWorkerPhoneEd;
    @BindView(R.id.mWorkerIdEd)
    EditText mWorkerIdEd;
    @BindView(R.id.mWorkerAddressText)
    TextView mWorkerAddressText;
    @BindView(R.id.mWorkerAddressLayout)
    LinearLayout mWorkerAddressLayout;
    @BindView(R.id.mWorkerDetailedAddressEd)
    EditText mWorkerDetailedAddressEd;
    @BindView(R.id.mWorkerTypeText)
    TextView mWorkerTypeText;
    @BindView(R.id.mWorkerTypeLayout)
    LinearLayout mWorkerTypeLayout;
    @BindView(R.id.mSpecialWorkList)
    RecyclerView mSpecialWorkList;
    @BindView(R.id.mTitleCertificateList)
    RecyclerView mTitleCertificateList;
    @BindView(R.id.mWorkerSubmitBut)
    TextView mWorkerSubmitBut;

    /**
     * In mode 1 every input is made unfocusable or disabled and the submit button is hidden; the
     * same value is passed to both certificate adapters.
     */
    private int type;//0.提交添加 1.管理维护
    /**
     * Sent as ConstructionUserBean.type on submit and cached as the string "user_type" after a
     * successful submit.
     */
    private int jobType;//2.施工人员 其他.施工负责人
    private OptionsPickerView pickerView;
    /**
     * Set only by the address dialog callback; submit() splits it on "-" into province, city and
     * district, in that order.
     */
    private String addressCode;//地址 x-x-x(x:code)

    private List<String> mWorkerTypeList = new ArrayList<>();//工种

    /**
     * Stays 0 until the picker is used, so 0 means no trade chosen; showUiMessage maps a stored
     * kind back with kind - 1, e.g. picker index 2 gives kind 3.
     */
    private int kindType;//工种 (选项下标 + 1)
    private CertificateItemAdapter mSpecialWorkAdapter;//特殊作业证
    private CertificateItemAdapter mTitleCertificateAdapter;//职称证书
    /**
     * Each list holds picture entries plus, while fewer than 10 real pictures exist, one trailing
     * entry with an empty url that acts as the add slot.
     */
    private List<UpdatePicBean> mSpecialWorkBean = new ArrayList<>();
    private List<UpdatePicBean> mTitleCertificateBean = new ArrayList<>();

    /**
     * Passed to openGallery as the selection limit; each added picture lowers it by one and each
     * delete raises it by one, so it tracks 10 minus the picture count.
     */
    private int mSpecialWorkListMax = 10;//特殊作业证 剩余可选图片数量
    private int mTitleCertificateListMax = 10;//职称证书 剩余可选图片数量

    @Override
    protected void initView() {
        setContentView(R.layout.activity_construction_user);

        ivBack.setVisibility(View.VISIBLE);

        //状态 0-只能提交 1-提交成功后只能管理维护
        type = getIntent().getIntExtra("type", 0);
        jobType = getIntent().getIntExtra("jobType", 0);
        if (jobType == 2) {
            //施工人员
            LogUtils.i("devlog", "进入 施工人员 页面");
            tvTitle.setText("施工人员");
        } else {
            //施工负责人
            LogUtils.i("devlog", "进入 施工负责人 页面");
            tvTitle.setText("施工负责人");
        }

        // Read-only mode: the fields will be filled from the server by queryUserAttestation, so
        // editing and picking are blocked here.
        if (type == 1) {
            EditTextUtil.isFocusable(mWorkerNameEd, false);
            EditTextUtil.isFocusable(mWorkerPhoneEd, false);
            EditTextUtil.isFocusable(mWorkerIdEd, false);
            EditTextUtil.isFocusable(mWorkerDetailedAddressEd, false);
            mWorkerAddressLayout.setClickable(false);
            mWorkerAddressLayout.setEnabled(false);
            mWorkerTypeLayout.setClickable(false);
            mWorkerTypeLayout.setEnabled(false);

            mWorkerSubmitBut.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // Cleared first so the trade list is not duplicated if initData runs again; its order must
        // match the kind numbering (index + 1).
        mWorkerTypeList.clear();
        for (int i = 0; i < UserJobConstant.USER_TYPE_WORK_LIST.length; i++) {
            mWorkerTypeList.add(UserJobConstant.USER_TYPE_WORK_LIST[i]);
        }

        // The empty bean is the initial add slot, so each list starts with exactly one placeholder
        // and no pictures.
        mSpecialWorkBean.add(new UpdatePicBean());
        mTitleCertificateBean.add(new UpdatePicBean());

        mSpecialWorkList.addItemDecoration(new SpacesItemDecoration(0, 0, 10, 10, false));//代表边距
        mSpecialWorkAdapter = new CertificateItemAdapter(this, type);
        mSpecialWorkList.setAdapter(mSpecialWorkAdapter);
        mSpecialWorkAdapter.refresh(mSpecialWorkBean);

        mTitleCertificateList.addItemDecoration(new SpacesItemDecoration(0, 0, 10, 10, false));//代表边距
        mTitleCertificateAdapter = new CertificateItemAdapter(this, type);
        mTitleCertificateList.setAdapter(mTitleCertificateAdapter);
        mTitleCertificateAdapter.refresh(mTitleCertificateBean);

        // Only mode 1 loads existing details; in mode 0 the form starts empty.
        if (type == 1) {
            queryUserAttestation();
        }

        // Must run after both adapters are created above, because it registers listeners on them.
        settingUpListener();
    }

    /**
     * 获取认证信息
     */
    private void queryUserAttestation() {
        NetUtils.getInstance().authBuilderUserDetailsRequest()
                .subscribe(new HttpSubscriber<BaseBean<AuthBuilderUserDetailsBean>>(this) {
                    @Override
                    public void onNext(BaseBean<AuthBuilderUserDetailsBean> bean) {
                        // A response that fails CheckStringUtils.getResult or carries null data
                        // leaves the fields as they are.
                        if (CheckStringUtils.getResult(bean)) {
                            AuthBuilderUserDetailsBean authBuilderUserDetailsBean = bean.getData();
                            if (authBuilderUserDetailsBean != null) {
                                showUiMessage(authBuilderUserDetailsBean);
                            }
                        }
                    }
                });
    }

    private void settingUpListener() {
        mSpecialWorkAdapter.setItemOnClickListener(new CertificateItemAdapter.ItemPicOnClickListener() {
            @Override
            public void onAddPic(UpdatePicBean picBean, int position) {
                // The gallery limit is the remaining count, so the user can never select more
                // pictures than free slots.
                openGallery(mSpecialWorkListMax, 1, "用户类", url -> {
                    if (!TextUtils.isEmpty(url)) {

                        // Drops the trailing placeholder before appending. Example: [slot] becomes
                        // [pic, slot]; with 9 pictures plus the slot (size 10), the slot is
                        // removed, the 10th picture added, and no new slot follows because the
                        // size is no longer below 10.
                        if (mSpecialWorkBean.size() <= 10) {
                            mSpecialWorkBean.remove(mSpecialWorkBean.size() - 1);
                        }
                        UpdatePicBean updatePicBean = new UpdatePicBean();
                        updatePicBean.url = url;
                        mSpecialWorkBean.add(updatePicBean);

                        if (mSpecialWorkBean.size() < 10) {
                            mSpecialWorkBean.add(new UpdatePicBean());
                        }

                        // Keeps the remaining count equal to 10 minus the pictures now held.
                        mSpecialWorkListMax = mSpecialWorkListMax - 1;

                        mSpecialWorkAdapter.refresh(mSpecialWorkBean);
                    }
                });
            }

            @Override
            public void onPreviewPic(UpdatePicBean picBean) {

            }

            @Override
            public void onDeletePic(int position) {
                // A full list of 10 real pictures has no add slot, so one is appended before
                // removing. For example, 11 entries minus the deleted one leaves 9 pictures plus
                // the slot.
                if (mSpecialWorkBean.size() == 10 &&
                        !TextUtils.isEmpty(mSpecialWorkBean.get(9).url)) {
                    mSpecialWorkBean.add(new UpdatePicBean());
                }

                mSpecialWorkBean.remove(position);

                mSpecialWorkListMax = mSpecialWorkListMax + 1;

                mSpecialWorkAdapter.refresh(mSpecialWorkBean);
            }
        });

        mTitleCertificateAdapter.setItemOnClickListener(new CertificateItemAdapter.ItemPicOnClickListener() {
            @Override
            public void onAddPic(UpdatePicBean picBean, int position) {
                // Same bookkeeping as the special-work list, applied to the title-certificate list
                // and its own counter.
                openGallery(mTitleCertificateListMax, 1, "用户类", url -> {
                    if (!TextUtils.isEmpty(url)) {

                        // Removes the placeholder so the new picture takes its place at the end,
                        // before a fresh slot is re-added below while there is room.
                        if (mTitleCertificateBean.size() <= 10) {
                            mTitleCertificateBean.remove(mTitleCertificateBean.size() - 1);
                        }

                        UpdatePicBean updatePicBean = new UpdatePicBean();
                        updatePicBean.url = url;
                        mTitleCertificateBean.add(updatePicBean);

                        if (mTitleCertificateBean.size() < 10) {
                            mTitleCertificateBean.add(new UpdatePicBean());
                        }

                        mTitleCertificateListMax = mTitleCertificateListMax - 1;

                        mTitleCertificateAdapter.refresh(mTitleCertificateBean);
                    }
                });
            }

            @Override
            public void onPreviewPic(UpdatePicBean picBean) {

            }

            @Override
            public void onDeletePic(int position) {
                // Restores the add slot when deleting from a full list of 10 pictures; the counter
                // update and the removal are independent, so their order here does not matter.
                if (mTitleCertificateBean.size() == 10 &&
                        !TextUtils.isEmpty(mTitleCertificateBean.get(9).url)) {
                    mTitleCertificateBean.add(new UpdatePicBean());
                }

                mTitleCertificateListMax = mTitleCertificateListMax + 1;

                mTitleCertificateBean.remove(position);

                mTitleCertificateAdapter.refresh(mTitleCertificateBean);
            }
        });
    }

    /**
     * Single handler for the back arrow, trade picker, address picker and submit button,
     * dispatched by view id.
     */
    @OnClick({R.id.iv_back, R.id.mWorkerSubmitBut, R.id.mWorkerTypeLayout, R.id.mWorkerAddressLayout})
    public void onclick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.mWorkerTypeLayout) {
            LogUtils.i("devlog", "点击了 选择工种");
            showWorkerTypeDialog();
        } else if (viewId == R.id.mWorkerAddressLayout) {
            LogUtils.i("devlog", "点击了 选择省市区");
            showAddressDialog();
        } else if (viewId == R.id.mWorkerSubmitBut) {
            LogUtils.i("devlog", "点击了 提交按钮");
            submit();
        }
    }


    /**
     * Checks the fields in form order. The first failure shows a toast and returns, so nothing is
     * sent until name, phone, ID number, address, detailed address and trade are all present.
     */
    private void submit() {
        ConstructionUserBean builderUserBean = new ConstructionUserBean();
        builderUserBean.type = jobType;

        String name = mWorkerNameEd.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入姓名");
            return;
        }
        // The name may be at most 10 characters; the phone and ID number below are only checked
        // for emptiness.
        if (name.length() > 10) {
            ToastUtils.showToast("姓名内容最多不超过10");
            return;
        }
        builderUserBean.name = name;

        String phone = mWorkerPhoneEd.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号");
            return;
        }
        builderUserBean.phone = phone;

        String idCard = mWorkerIdEd.getText().toString();
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.showToast("请输入身份证号");
            return;
        }
        builderUserBean.idCard = idCard;

        // Checks the displayed address text instead of addressCode; both are set together by the
        // address dialog callback, which is what makes the split below reachable only after a
        // pick.
        if (TextUtils.isEmpty(mWorkerAddressText.getText().toString())) {
            ToastUtils.showToast("请选择地址");
            return;
        }
        // Example: "11-22-33" sets province 11, city 22 and district 33; an empty segment leaves
        // that field unset, and segments past the third are ignored.
        String[] codes = addressCode.split("-");
        for (int i = 0; i < codes.length; i++) {
            switch (i) {
                case 0:
                    if (!TextUtils.isEmpty(codes[i])) {
                        builderUserBean.province = codes[i];
                    }
                    break;
                case 1:
                    if (!TextUtils.isEmpty(codes[i])) {
                        builderUserBean.city = codes[i];
                    }
                    break;
                case 2:
                    if (!TextUtils.isEmpty(codes[i])) {
                        builderUserBean.district = codes[i];
                    }
                    break;
            }
        }

        String address = mWorkerDetailedAddressEd.getText().toString();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showToast("请输入详细地址");
            return;
        }
        // The detailed address may be at most 30 characters.
        if (address.length() > 30) {
            ToastUtils.showToast("详细地址内容最多不超过30");
            return;
        }
        builderUserBean.address = address;

        // The trade is checked through the picker's displayed text, which is set in the same
        // callback as kindType.
        if (TextUtils.isEmpty(mWorkerTypeText.getText().toString())) {
            ToastUtils.showToast("请选择工种");
            return;
        }
        builderUserBean.kind = kindType;

        //特殊作业证
        List<UpdatePicBean> cList = mSpecialWorkAdapter.getList();
        List<String> mSpecialWorkUrlList = new ArrayList<>();
        if (cList != null && cList.size() > 0) {
            for (UpdatePicBean picBean : cList) {
                if (!TextUtils.isEmpty(picBean.url)) {
                    mSpecialWorkUrlList.add(picBean.url);
                }
            }
        }

        if (mSpecialWorkUrlList.size() > 0) {
            builderUserBean.specialPics = mSpecialWorkUrlList;
        }

        //职称证书
        List<UpdatePicBean> attachBeans = mTitleCertificateAdapter.getList();

        List<String> attachUrlsList = new ArrayList<>();
        if (attachBeans != null && attachBeans.size() > 0) {
            for (UpdatePicBean picBean : attachBeans) {
                if (!TextUtils.isEmpty(picBean.url)) {
                    attachUrlsList.add(picBean.url);
                }
            }
        }

        if (attachUrlsList.size() > 0) {
            builderUserBean.certificatePics = attachUrlsList;
        }

        // On a successful response, the server message is shown and the name and jobType are
        // cached. The screen then routes to "/app/MainActivity" and finishes; on a failed result
        // it stays open with the form intact.
        NetUtils.getInstance().authBuilderUserRequest(builderUserBean)
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean bean) {
                        if (CheckStringUtils.getResult(bean)) {
                            ToastUtils.showToast(bean.getMsg());

                            BaseApplication.getACache().put("user_name", name);
                            BaseApplication.getACache().put("user_type", jobType + "");

                            JumperUtils.ARouterJump("/app/MainActivity");
                            finish();
                        }
                    }
                });
    }


    //用认证信息初始化界面
    private void showUiMessage(AuthBuilderUserDetailsBean workerBuilderUserBean) {
        // Each field gets the server value, or the hint "未录入" when that value is empty.
        if (!TextUtils.isEmpty(workerBuilderUserBean.getName())) {
            mWorkerNameEd.setText(workerBuilderUserBean.getName());
        } else {
            mWorkerNameEd.setHint("未录入");
        }
        if (!TextUtils.isEmpty(workerBuilderUserBean.getPhone())) {
            mWorkerPhoneEd.setText(workerBuilderUserBean.getPhone());
        } else {
            mWorkerPhoneEd.setHint("未录入");
        }
        if (!TextUtils.isEmpty(workerBuilderUserBean.getIdCard())) {
            mWorkerIdEd.setText(workerBuilderUserBean.getIdCard());
        } else {
            mWorkerIdEd.setHint("未录入");
        }
        // Joins the names with "-" placed before city and district only, e.g. province P and city
        // C give "P-C"; if all three are empty, the address view shows the hint.
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(workerBuilderUserBean.getProvinceName())) {
            stringBuffer.append(workerBuilderUserBean.getProvinceName());
        }
        if (!TextUtils.isEmpty(workerBuilderUserBean.getCityName())) {
            stringBuffer.append("-");
            stringBuffer.append(workerBuilderUserBean.getCityName());
        }
        if (!TextUtils.isEmpty(workerBuilderUserBean.getDistrictName())) {
            stringBuffer.append("-");
            stringBuffer.append(workerBuilderUserBean.getDistrictName());
        }
        if (!TextUtils.isEmpty(stringBuffer)) {
            mWorkerAddressText.setText(stringBuffer);
        } else {
            mWorkerAddressText.setHint("未录入");
        }
        if (!TextUtils.isEmpty(workerBuilderUserBean.getAddress())) {
            mWorkerDetailedAddressEd.setText(workerBuilderUserBean.getAddress());
        } else {
            mWorkerDetailedAddressEd.setHint("未录入");
        }
        // Kind is stored as picker index + 1, so a positive value maps back to the matching trade
        // entry.
        if (workerBuilderUserBean.getKind() > 0) {
            mWorkerTypeText.setText(mWorkerTypeList.get(workerBuilderUserBean.getKind() - 1));
        } else {
            mWorkerTypeText.setHint("未录入");
        }

        List<BuilderUserFileBean> builderUserFileBeans = workerBuilderUserBean.getBuilderUserFileGetReqDTOS();
        if (builderUserFileBeans != null && builderUserFileBeans.size() > 0) {
            for (BuilderUserFileBean builderUserFileBean : builderUserFileBeans) {
                // Only files whose getIsDelete() is 2 are shown; file type 1 goes to the
                // special-work list and type 2 to the title-certificate list.
                if (builderUserFileBean.getIsDelete() == 2) {
                    switch (builderUserFileBean.getType()) {
                        case 1://特殊作业证
                            // The first loaded picture replaces the seeded placeholder; no add
                            // slot is appended afterwards, so loaded lists contain only pictures.
                            if (TextUtils.isEmpty(mSpecialWorkBean.get(0).url)) {
                                mSpecialWorkBean.clear();
                            }
                            UpdatePicBean updatePicBean = new UpdatePicBean();
                            updatePicBean.url = builderUserFileBean.getFile().getThumbnailUri();
                            mSpecialWorkBean.add(updatePicBean);
                            break;
                        case 2://职称证书
                            if (TextUtils.isEmpty(mTitleCertificateBean.get(0).url)) {
                                mTitleCertificateBean.clear();
                            }
                            UpdatePicBean updatePicBean1 = new UpdatePicBean();
                            updatePicBean1.url = builderUserFileBean.getFile().getThumbnailUri();
                            mTitleCertificateBean.add(updatePicBean1);
                            break;
                    }
                }
            }
            // Both adapters are refreshed only when the server returned at least one file;
            // otherwise they keep their single placeholder.
            mSpecialWorkAdapter.refresh(mSpecialWorkBean);
            mTitleCertificateAdapter.refresh(mTitleCertificateBean);
        }
    }

    /**
     * 工种
     */
    private void showWorkerTypeDialog() {
        // Selecting an option sets the displayed trade and stores index + 1 as kindType, which
        // submit() sends as kind.
        pickerView = DialogUtils.showOptionsPickerDialog(this, "选择工种", (options1, options2, options3, v) -> {
            mWorkerTypeText.setText(mWorkerTypeList.get(options1));
            kindType = options1 + 1;
        });
        pickerView.setPicker(mWorkerTypeList);
        pickerView.show();
    }

    /**
     * 选择省市区
     */
    private void showAddressDialog() {
        AddressSelectDialog dialog = new AddressSelectDialog(this);
        // The dialog returns display text and a "-"-joined code string; both are stored together
        // so submit's text check implies a code is present.
        dialog.setOnViewDissmiss((text, address) -> {
            mWorkerAddressText.setText(text);

            addressCode = address;
        });
        dialog.show();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Sets the status bar colour to match the page background.
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.cf6f7f9));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops the picker reference once the activity is destroyed.
        pickerView = null;
    }
}
