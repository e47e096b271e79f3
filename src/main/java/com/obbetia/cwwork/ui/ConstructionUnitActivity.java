/*
 * Collects a construction unit's registration form and either submits it or shows a saved one
 * read-only. The form covers company, contact, legal person, tax number, address, worker source,
 * up to three preferred regions, three document images, and settlement and invoicing bank details.
 * The "type" intent extra picks the mode: 1 locks every input, hides submit and the add/delete
 * buttons, and fills the form from queryBuilderInfoAuthDetails; any other value builds the region
 * picker and loads its areas with getArea. One picker serves four targets, chosen by the shared
 * save field that onclick sets before showing it. Bank and branch choices return through
 * onActivityResult, routed by bankType and bankSubType, and submit validates everything before
 * sending one ConstructionUnitBean.
 */
package com.obbetia.cwwork.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.ui.dialog.AddressSelectDialog;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.bean.AddressBean;
import com.obbetia.sharedlibrary.bean.BankInfo;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.BuilderAreasBean;
import com.obbetia.sharedlibrary.bean.ConstructionUnitBean;
import com.obbetia.sharedlibrary.bean.InfoAuthDetailsBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.ArrayUtil;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EditTextUtil;
import com.obbetia.sharedlibrary.utils.GlideEngine;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.LogUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ConstructionUnitActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mUnitNameEd)
    EditText mUnitNameEd;
    @BindView(R.id.mUnitUserNameEd)
    EditText mUnitUserNameEd;
    @BindView(R.id.mUnitUserPhoneEd)
    EditText mUnitUserPhoneEd;
    @BindView(R.id.mUnitPersonNameEd)
    EditText mUnitPersonNameEd;
    @BindView(R.id.mUnitPersonIdEd)
    EditText mUnitPersonIdEd;
    @BindView(R.id.mUnitPersonPhoneEd)
    EditText mUnitPersonPhoneEd;
    @BindView(R.id.mUnitPersonTaxpayerIdEd)
    EditText mUnitPersonTaxpayerIdEd;
    @BindView(R.id.mUnitAddressText)
    TextView mUnitAddressText;
    @BindView(R.id.mUnitAddressLayout)
    LinearLayout mUnitAddressLayout;
    @BindView(R.id.mUnitDetailsAddressEd)
    EditText mUnitDetailsAddressEd;
    @BindView(R.id.mUnitUserSourceText)
    TextView mUnitUserSourceText;
    @BindView(R.id.mUnitUserSourceLayout)
    LinearLayout mUnitUserSourceLayout;
    @BindView(R.id.mUnitFirstOneText)
    TextView mUnitFirstOneText;
    @BindView(R.id.mUnitFirstOneLayout)
    LinearLayout mUnitFirstOneLayout;
    @BindView(R.id.mUnitFirstTwoText)
    TextView mUnitFirstTwoText;
    @BindView(R.id.mUnitFirstTwoLayout)
    LinearLayout mUnitFirstTwoLayout;
    @BindView(R.id.mUnitFirstThreeText)
    TextView mUnitFirstThreeText;
    @BindView(R.id.mUnitFirstThreeLayout)
    LinearLayout mUnitFirstThreeLayout;
    @BindView(R.id.mUnitBusinessCardShow)
    ImageView mUnitBusinessCardShow;
    @BindView(R.id.mUnitBusinessCardAdd)
    ImageView mUnitBusinessCardAdd;
    @BindView(R.id.mUnitBusinessCardDelete)
    ImageView mUnitBusinessCardDelete;
    @BindView(R.id.mUnitCertificateShow)
    ImageView mUnitCertificateShow;
    @BindView(R.id.mUnitCertificateAdd)
    ImageView mUnitCertificateAdd;
    @BindView(R.id.mUnitCertificateDelete)
    ImageView mUnitCertificateDelete;
    @BindView(R.id.mUnitSealInformationShow)
    ImageView mUnitSealInformationShow;
    @BindView(R.id.mUnitSealInformationAdd)
    ImageView mUnitSealInformationAdd;
    @BindView(R.id.mUnitSealInformationDelete)
    ImageView mUnitSealInformationDelete;
    /**
     * Declared as a TextView despite the Ed suffix. Its text is set only by the bank list result
     * in onActivityResult, and it is also a click target in onclick that starts that selection.
     */
    @BindView(R.id.mUnitSettlementBankNameEd)
    TextView mUnitSettlementBankNameEd;
    @BindView(R.id.mUnitSettlementSubbranchNameEd)
    TextView mUnitSettlementSubbranchNameEd;
    @BindView(R.id.mUnitSettlementNameEd)
    EditText mUnitSettlementNameEd;
    @BindView(R.id.mUnitSettlementNumberEd)
    EditText mUnitSettlementNumberEd;
    @BindView(R.id.mUnitBillingBankNameEd)
    TextView mUnitBillingBankNameEd;
    @BindView(R.id.mUnitBillingSubbranchNameEd)
    TextView mUnitBillingSubbranchNameEd;
    @BindView(R.id.mUnitBillingNameEd)
    EditText mUnitBillingNameEd;
    @BindView(R.id.mUnitBillingNumberNameEd)
    EditText mUnitBillingNumberNameEd;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.mUnitSubmitBut)
    TextView mUnitSubmitBut;

    /**
     * 0 首次
     * 1 非首次
     */
    private int type;


    /**
     * Reads the mode before anything is filled, with 0 when the extra is absent. Type 1 locks the
     * form here, so the details loaded later in initData arrive in views that can no longer be
     * edited.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_construction_unit);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("施工单位");
        // Only the value 1 selects the read-only mode; every other value, 0 included, follows the
        // editable path in initData.
        type = getIntent().getIntExtra("type", 0);

        if (type == 1) {
            showUiUpData();
        }
    }


    /**
     * In the editable mode the picker must be built before getData, because getData's callback
     * calls pickerView.setPicker and needs the picker to exist by then. In read-only mode
     * pickerView is never created, and showUiUpData has already disabled the four layouts that
     * would open it.
     */
    @Override
    protected void initData() {

        if (type == 1) {
            queryBuilderInfoAuthDetails();
        } else {
            initPickerView();
            // Loads the single list of areas offered for worker source and for all three preferred
            // regions.
            getData("000000");
        }

    }


    /**
     * Fills the locked form from the saved record. The view is updated only when
     * CheckStringUtils.getResult accepts the response and its data is non-null; otherwise the
     * locked form stays empty.
     */
    private void queryBuilderInfoAuthDetails() {
        NetUtils.getInstance().queryBuilderInfoAuthDetails().subscribe(new HttpSubscriber<BaseBean<InfoAuthDetailsBean>>(this) {
            @Override
            public void onNext(BaseBean<InfoAuthDetailsBean> bean) {
                if (CheckStringUtils.getResult(bean)) {
                    InfoAuthDetailsBean infoSupplierBean = bean.getData();
                    if (infoSupplierBean != null) {
                        showDataView(infoSupplierBean);
                    }

                }

            }
        });

    }


    /**
     * On the SYS000000 code, entries go into mList and their names into areaNameList in the same
     * order, so the picker index options1 picks the matching mList entry. Both lists are appended
     * to and never cleared, so the caller must run this only once to avoid duplicate rows. Any
     * other code shows the server message as a toast.
     */
    private void getData(String areaId) {
        NetUtils.getInstance().getArea(areaId).subscribe(new HttpSubscriber<AddressBean>() {

            @Override
            public void onNext(AddressBean bean) {
                if (bean != null) {
                    switch (bean.getCode()) {
                        case "SYS000000":
                            List<AddressBean.DataBean> mData = bean.getData();
                            if (mData != null && mData.size() > 0) {
                                mList.addAll(mData);
                                for (AddressBean.DataBean datas : mData) {
                                    areaNameList.add(datas.getName());
                                }
                                // Called only after areaNameList is complete, so the picker shows
                                // every name from this response.
                                pickerView.setPicker(areaNameList);
                            } else {
                                // An empty result gets a single placeholder row so the picker
                                // still has something to show. The placeholder goes into
                                // areaNameList but not mList, so mList stays empty and the picker
                                // callback's ArrayUtil.isEmpty guard ignores any confirmation.
                                AddressBean.DataBean dataBeans = new AddressBean.DataBean();
                                dataBeans.setName("无");
                                areaNameList.add(dataBeans.getName());
                                pickerView.setPicker(areaNameList);
                            }
                            break;
                        default:
                            ToastUtils.showToast(bean.getMsg());
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    /**
     * Handles every click on the form. The four picker layouts share one pickerView, and each
     * records its target in save before showing it: 1 for worker source, 2 to 4 for regions one to
     * three. The callback in initPickerView reads save to decide which text and code to fill.
     */
    @OnClick({R.id.iv_back, R.id.mUnitAddressLayout,R.id.mUnitUserSourceLayout, R.id.mUnitFirstOneLayout, R.id.mUnitFirstTwoLayout, R.id.mUnitFirstThreeLayout,
            R.id.mUnitCertificateAdd, R.id.mUnitCertificateDelete,R.id.mUnitBusinessCardAdd,R.id.mUnitBusinessCardDelete,R.id.mUnitSealInformationAdd,R.id.mUnitSealInformationDelete,
            R.id.mUnitSubmitBut,R.id.mUnitBillingSubbranchNameEd,R.id.mUnitBillingBankNameEd,R.id.mUnitSettlementSubbranchNameEd,R.id.mUnitSettlementBankNameEd})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.mUnitAddressLayout:
                LogUtils.i("zhy", "点击了 选择省市区");
                showAddressDialog();
                break;
            case R.id.mUnitUserSourceLayout:
                LogUtils.i("zhy", "点击了 施工人员来源");
                save = 1;
                // When the picker is in dialog mode it is dismissed before show is called again.
                if (pickerView.isDialog()) {
                    pickerView.dismiss();
                }
                pickerView.show();
                break;
            case R.id.mUnitFirstOneLayout:
                LogUtils.i("zhy", "点击了 区域一");
                save = 2;
                if (pickerView.isDialog()) {
                    pickerView.dismiss();
                }
                pickerView.show();
                break;
            case R.id.mUnitFirstTwoLayout:
                LogUtils.i("zhy", "点击了 区域二");
                save = 3;
                if (pickerView.isDialog()) {
                    pickerView.dismiss();
                }
                pickerView.show();
                break;
            case R.id.mUnitFirstThreeLayout:
                LogUtils.i("zhy", "点击了 区域三");
                save = 4;
                if (pickerView.isDialog()) {
                    pickerView.dismiss();
                }
                pickerView.show();
                break;
            case R.id.mUnitCertificateAdd:   //施工资质证书
                LogUtils.i("zhy", "点击了 施工资质证书");
                // openGallery returns the chosen image path through the callback. An empty path
                // changes nothing. A non-empty one is stored for submit, and the add button is
                // swapped for the preview and delete button.
                openGallery(1, 1, "用户类", hlh_dir_result_path -> {
                    if (!TextUtils.isEmpty(hlh_dir_result_path)) {
                        mUnitCertificatePath = hlh_dir_result_path;
                        mUnitCertificateAdd.setVisibility(View.GONE);
                        mUnitCertificateShow.setVisibility(View.VISIBLE);
                        mUnitCertificateDelete.setVisibility(View.VISIBLE);
                        GlideEngine.createGlideEngine().loadImage(this, hlh_dir_result_path, mUnitCertificateShow);
                    }
                });
                break;
            case R.id.mUnitCertificateDelete:
                // Clearing to an empty string makes submit treat this image as missing. The
                // certificate is optional there, so it is simply left out of the request.
                mUnitCertificatePath = "";
                mUnitCertificateAdd.setVisibility(View.VISIBLE);
                mUnitCertificateShow.setVisibility(View.GONE);
                mUnitCertificateDelete.setVisibility(View.GONE);
                break;
            case R.id.mUnitBusinessCardAdd:
                openGallery(1, 1, "用户类", hlh_dir_result_path -> {
                    if (!TextUtils.isEmpty(hlh_dir_result_path)) {
                        mUnitBusinessCardPath = hlh_dir_result_path;
                        mUnitBusinessCardAdd.setVisibility(View.GONE);
                        mUnitBusinessCardShow.setVisibility(View.VISIBLE);
                        mUnitBusinessCardDelete.setVisibility(View.VISIBLE);
                        GlideEngine.createGlideEngine().loadImage(this, hlh_dir_result_path, mUnitBusinessCardShow);
                    }
                });
                break;
            case R.id.mUnitBusinessCardDelete:
                // After this the business licence counts as missing, and submit stops at its check
                // until a new image is picked.
                mUnitBusinessCardPath = "";
                mUnitBusinessCardAdd.setVisibility(View.VISIBLE);
                mUnitBusinessCardShow.setVisibility(View.GONE);
                mUnitBusinessCardDelete.setVisibility(View.GONE);
                break;
            case R.id.mUnitSealInformationAdd:
                openGallery(1, 1, "用户类", hlh_dir_result_path -> {
                    if (!TextUtils.isEmpty(hlh_dir_result_path)) {
                        mUnitSealInformationPath = hlh_dir_result_path;
                        mUnitSealInformationAdd.setVisibility(View.GONE);
                        mUnitSealInformationShow.setVisibility(View.VISIBLE);
                        mUnitSealInformationDelete.setVisibility(View.VISIBLE);
                        GlideEngine.createGlideEngine().loadImage(this, hlh_dir_result_path, mUnitSealInformationShow);
                    }
                });
                break;
            case R.id.mUnitSealInformationDelete:
                mUnitSealInformationPath = "";
                mUnitSealInformationAdd.setVisibility(View.VISIBLE);
                mUnitSealInformationShow.setVisibility(View.GONE);
                mUnitSealInformationDelete.setVisibility(View.GONE);
                break;
            case R.id.mUnitSubmitBut:
                LogUtils.i("zhy", "点击了 提交 按钮");
                submit();
                break;
            case R.id.mUnitBillingSubbranchNameEd:
                LogUtils.i("zhy", "点击了 开票开户支行 按钮");

                // A branch can only be listed for a bank already chosen, because the branch list
                // is opened with that bank's id as "biId". bankSubType = 2 makes the result fill
                // the invoicing branch fields.
                if (TextUtils.isEmpty(bankKpId)) {
                    ToastUtils.showToast("请先选择开票开户银行");
                    return;
                }
                bankSubType = 2;
                Bundle bundle = new Bundle();
                bundle.putString("biId", bankKpId);
                // The result comes back to onActivityResult under CHOOSE_SUB_BRANCH, which reads
                // it as the "SubBranchInfo" extra.
                JumperUtils.JumpToForResult(this, BankSubBranhListActivity.class, CHOOSE_SUB_BRANCH, bundle);
                break;
            case R.id.mUnitBillingBankNameEd:    //开票开户银行
                LogUtils.i("zhy", "点击了 开票开户行 按钮");
                // bankType tells onActivityResult which field pair the chosen bank fills: 1 for
                // settlement, 2 for invoicing.
                bankType = 2;
                JumperUtils.JumpToForResult(this, BankListActivity.class, RESULT_BANK_CODE);

                break;
            case R.id.mUnitSettlementSubbranchNameEd:
                LogUtils.i("zhy", "点击了 结算开户支行 按钮");
                bankSubType = 1;
                if (TextUtils.isEmpty(bankJsId)) {
                    ToastUtils.showToast("请先选择结算开户银行");
                    return;
                }
                Bundle bundle1 = new Bundle();
                bundle1.putString("biId", bankJsId);
                JumperUtils.JumpToForResult(this, BankSubBranhListActivity.class, CHOOSE_SUB_BRANCH, bundle1);
                break;
            case R.id.mUnitSettlementBankNameEd:
                LogUtils.i("zhy", "点击了 结算开户行 按钮");
                bankType = 1;
                JumperUtils.JumpToForResult(this, BankListActivity.class, RESULT_BANK_CODE);
                break;
        }

    }

    /**
     * Checks fields in on-screen order and stops at the first failure with a toast, so nothing is
     * sent while any check fails. Length limits count characters: 20 for the company name, 10 for
     * contact and legal person names, and 30 for the detailed address. Phone numbers, ID card and
     * taxpayer number are only checked for being non-empty.
     */
    private void submit() {
        ConstructionUnitBean constructionUnitBean = new ConstructionUnitBean();
        // Paired with the "3" cached under "user_type" after a successful submit.
        constructionUnitBean.type=3;

        String unitName = mUnitNameEd.getText().toString();
        if (TextUtils.isEmpty(unitName)) {
            ToastUtils.showToast("公司名称未录入");
            return;
        } else {
            // For example, a 21-character name is rejected here. String.length counts UTF-16
            // units, so each common Chinese character counts as one.
            if (unitName.length() > 20) {
                ToastUtils.showToast("公司名称内容最多不超过20个汉字");
                return;
            } else {
                constructionUnitBean.name = unitName;
            }
        }

        String userName = mUnitUserNameEd.getText().toString();
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showToast("联系人未录入");
            return;
        } else {
            if (userName.length() > 10) {
                ToastUtils.showToast("联系人内容最多不超过10个汉字");
                return;
            } else {
                constructionUnitBean.contactName = userName;
            }
        }

        String userPhoneNumber = mUnitUserPhoneEd.getText().toString();
        if (TextUtils.isEmpty(userPhoneNumber)) {
            ToastUtils.showToast("联系电话未录入");
            return;
        } else {
            constructionUnitBean.contactPhone = userPhoneNumber;
        }

        String personName = mUnitPersonNameEd.getText().toString();
        if (TextUtils.isEmpty(personName)) {
            ToastUtils.showToast("法人姓名未录入");
            return;
        } else {
            if (personName.length() > 10) {
                ToastUtils.showToast("法人姓名内容最多不超过10个汉字");
                return;
            } else {
                constructionUnitBean.lpName = personName;
            }
        }

        String personId = mUnitPersonIdEd.getText().toString();
        if (TextUtils.isEmpty(personId)) {
            ToastUtils.showToast("法人身份证号未录入");
            return;
        } else {
            constructionUnitBean.lpIdCard = personId;
        }

        String personTel = mUnitPersonPhoneEd.getText().toString();
        if (TextUtils.isEmpty(personTel)) {
            ToastUtils.showToast("法人手机号未录入");
            return;
        } else {
            constructionUnitBean.lpPhone = personTel;
        }

        String personNumber = mUnitPersonTaxpayerIdEd.getText().toString();
        if (TextUtils.isEmpty(personNumber)) {
            ToastUtils.showToast("纳税人识别号未录入");
            return;
        } else {
            constructionUnitBean.taxpayerNum = personNumber;
        }

        String addressText = mUnitAddressText.getText().toString();
        if (TextUtils.isEmpty(addressText)) {
            ToastUtils.showToast("公司地址未录入");
            return;
        } else {
            // addressCode holds the hyphen-joined codes delivered by the address dialog together
            // with the displayed text. Indexes 0 to 2 are read as province, city and district, so
            // the code must have three parts. For "A-B-C" the bean gets province A, city B and
            // district C, and an empty part leaves that field unset.
            String[] split = addressCode.split("-");
            if (!TextUtils.isEmpty(split[0])) {
                constructionUnitBean.province = split[0];
            }
            if (!TextUtils.isEmpty(split[1])) {
                constructionUnitBean.city = split[1];
            }
            if (!TextUtils.isEmpty(split[2])) {
                constructionUnitBean.district = split[2];
            }
        }

        String detailsAddressText = mUnitDetailsAddressEd.getText().toString();
        if (TextUtils.isEmpty(detailsAddressText)) {
            ToastUtils.showToast("详细地址未录入");
            return;
        } else {
            if (detailsAddressText.length() > 30) {
                ToastUtils.showToast("详细地址内容最多不超过30个汉字");
                return;
            } else {
                constructionUnitBean.address = detailsAddressText;
            }

        }

        // Only the displayed name is checked, but what gets sent is mUnitUserSourceCode, which the
        // picker callback sets together with that name.
        String workerUserSourceText = mUnitUserSourceText.getText().toString();
        if (TextUtils.isEmpty(workerUserSourceText)) {
            ToastUtils.showToast("施工人员来源未录入");
            return;
        } else {
            constructionUnitBean.staffProvince = mUnitUserSourceCode;
        }

        String mUnitFirstOneTextStr = mUnitFirstOneText.getText().toString();
        String mUnitFirstTwoTextStr = mUnitFirstTwoText.getText().toString();
        String mUnitFirstThreeTextStr = mUnitFirstThreeText.getText().toString();
        // At least one of the three region texts must be filled. The codes are then collected in
        // slot order, empty slots are skipped, and a repeated code stops submit.
        if (TextUtils.isEmpty(mUnitFirstOneTextStr) && TextUtils.isEmpty(mUnitFirstTwoTextStr)
                && TextUtils.isEmpty(mUnitFirstThreeTextStr)) {
            ToastUtils.showToast("优先承包区域未选定");
            return;
        }else {
            // Example: one = A, two empty, three = B gives [A, B]. One = A, three = A adds A,
            // finds it again at slot three, shows the toast and returns.
            List<String> mZoneIdList = new ArrayList<>();
            if (!TextUtils.isEmpty(mUnitFirstOneCode)) {
                if (mZoneIdList.contains(mUnitFirstOneCode)) {
                    ToastUtils.showToast("请选择不同区域");
                    return;
                }else {
                    mZoneIdList.add(mUnitFirstOneCode);
                }
            }
            if (!TextUtils.isEmpty(mUnitFirstTwoCode)) {
                if (mZoneIdList.contains(mUnitFirstTwoCode)) {
                    ToastUtils.showToast("请选择不同区域");
                    return;
                }else {
                    mZoneIdList.add(mUnitFirstTwoCode);
                }
            }
            if (!TextUtils.isEmpty(mUnitFirstThreeCode)) {
                if (mZoneIdList.contains(mUnitFirstThreeCode)) {
                    ToastUtils.showToast("请选择不同区域");
                    return;
                }else {
                    mZoneIdList.add(mUnitFirstThreeCode);
                }
            }
            constructionUnitBean.areaProvince = mZoneIdList;
        }

        // The business licence and the stamped invoice image are required; the qualification
        // certificate goes into the bean only when present.
        if (TextUtils.isEmpty(mUnitBusinessCardPath)) {
            ToastUtils.showToast("营业执照扫描件未录入");
            return;
        }else {
            constructionUnitBean.businessLicensePic = mUnitBusinessCardPath;
        }
        if (!TextUtils.isEmpty(mUnitCertificatePath)) {
            constructionUnitBean.openingPermitPic = mUnitCertificatePath;
        }
        if (TextUtils.isEmpty(mUnitSealInformationPath)) {
            ToastUtils.showToast("盖章开票信息未录入");
            return;
        }else {
            constructionUnitBean.stampInvoicePic = mUnitSealInformationPath;
        }

        String settlementBankNameText = mUnitSettlementBankNameEd.getText().toString();
        if (TextUtils.isEmpty(settlementBankNameText)) {
            ToastUtils.showToast("结算户开户银行未录入");
            return;
        }else {
            // The bank name shown is sent together with bankJsId, which onActivityResult stores
            // when that name is set from the bank list.
            constructionUnitBean.openBank = settlementBankNameText;
            constructionUnitBean.openBankId = bankJsId;
        }
        String settlementSubbranchNameText = mUnitSettlementSubbranchNameEd.getText().toString();
        if (TextUtils.isEmpty(settlementSubbranchNameText)) {
            ToastUtils.showToast("结算户开户支行未录入");
            return;
        }else {
            // The branch name is sent together with jsBankCnaps, which was captured with it from
            // the branch list result.
            constructionUnitBean.openBankCnapsName = settlementSubbranchNameText;
            constructionUnitBean.openBankCnaps = jsBankCnaps;
        }

        String workerSettlementNumberText = mUnitSettlementNumberEd.getText().toString();
        if (TextUtils.isEmpty(workerSettlementNumberText)) {
            ToastUtils.showToast("结算账户账号未录入");
            return;
        }else {
            constructionUnitBean.openAccount = workerSettlementNumberText;
        }

        String billingBankNameText = mUnitBillingBankNameEd.getText().toString();
        if (TextUtils.isEmpty(billingBankNameText)) {
            ToastUtils.showToast("开票开户银行未录入");
            return;
        }else {
            // Uses the invoicing bank id set under bankType 2, which is kept separate from the
            // settlement bank id.
            constructionUnitBean.invoiceBank = billingBankNameText;
            constructionUnitBean.invoiceBankId = bankKpId;
        }

        String billingSubbranchNameText = mUnitBillingSubbranchNameEd.getText().toString();
        if (TextUtils.isEmpty(billingSubbranchNameText)) {
            ToastUtils.showToast("开票开户支行未录入");
            return;
        }else {
            constructionUnitBean.invoiceBankCnapsName = billingSubbranchNameText;
            constructionUnitBean.invoiceBankCnaps = kpBankCnaps;
        }

        String workerBillingNumberText = mUnitBillingNumberNameEd.getText().toString();
        if (TextUtils.isEmpty(workerBillingNumberText)) {
            ToastUtils.showToast("开票账户账号未录入");
            return;
        }else {
            constructionUnitBean.invoiceAccount = workerBillingNumberText;
        }

        // On an accepted response, caches the company name and user type, shows the server
        // message, routes to "/app/MainActivity" and closes this screen. When getResult rejects
        // the response, none of this runs and the form stays open for correction.
        NetUtils.getInstance().builderInfoAuthRequest(constructionUnitBean).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean bean) {
                if(CheckStringUtils.getResult(bean)){

                    BaseApplication.getACache().put("user_name", unitName);
                    BaseApplication.getACache().put("user_type", "3");
                    ToastUtils.showToast(bean.getMsg());
                    JumperUtils.ARouterJump("/app/MainActivity");
                    finish();

                }
            }
        });

    }


    /**
     * Each text field gets the saved value, or the hint "未录入" when it is empty. Image paths are
     * not copied into the path fields used by submit; the images are only displayed.
     */
    private void showDataView(InfoAuthDetailsBean infoAuthDetailsBean) {

        if (!TextUtils.isEmpty(infoAuthDetailsBean.getName())) {
            mUnitNameEd.setText(infoAuthDetailsBean.getName());
        } else {
            mUnitNameEd.setHint("未录入");
        }

        if (!TextUtils.isEmpty(infoAuthDetailsBean.getContactName())) {
            mUnitUserNameEd.setText(infoAuthDetailsBean.getContactName());
        } else {
            mUnitUserNameEd.setHint("未录入");
        }

        if (!TextUtils.isEmpty(infoAuthDetailsBean.getContactPhone())) {
            mUnitUserPhoneEd.setText(infoAuthDetailsBean.getContactPhone());
        } else {
            mUnitUserPhoneEd.setHint("未录入");
        }

        if (!TextUtils.isEmpty(infoAuthDetailsBean.getLpName())) {
            mUnitPersonNameEd.setText(infoAuthDetailsBean.getLpName());
        } else {
            mUnitPersonNameEd.setHint("未录入");
        }

        if (!TextUtils.isEmpty(infoAuthDetailsBean.getLpIdCard())) {
            mUnitPersonIdEd.setText(infoAuthDetailsBean.getLpIdCard());
        } else {
            mUnitPersonIdEd.setHint("未录入");
        }

        if (!TextUtils.isEmpty(infoAuthDetailsBean.getLpPhone())) {
            mUnitPersonPhoneEd.setText(infoAuthDetailsBean.getLpPhone());
        } else {
            mUnitPersonPhoneEd.setHint("未录入");
        }

        if (!TextUtils.isEmpty(infoAuthDetailsBean.getTaxpayerNum())) {
            mUnitPersonTaxpayerIdEd.setText(infoAuthDetailsBean.getTaxpayerNum());
        } else {
            mUnitPersonTaxpayerIdEd.setHint("未录入");
        }

        // Joins only the parts that are present, putting a hyphen before city and before district.
        // With province P, city C and district D the text becomes "P-C-D"; with all three empty,
        // the hint is shown instead.
        StringBuffer addressStr = new StringBuffer();
        if (!TextUtils.isEmpty(infoAuthDetailsBean.getProvinceName())) {
            addressStr.append(infoAuthDetailsBean.getProvinceName());
        }
        if (!TextUtils.isEmpty(infoAuthDetailsBean.getCityName())) {
            addressStr.append("-");
            addressStr.append(infoAuthDetailsBean.getCityName());
        }
        if (!TextUtils.isEmpty(infoAuthDetailsBean.getDistrictName())) {
            addressStr.append("-");
            addressStr.append(infoAuthDetailsBean.getDistrictName());
        }
        if (!TextUtils.isEmpty(addressStr)) {
            mUnitAddressText.setText(addressStr);
        } else {
            mUnitAddressText.setHint("未录入");
        }

        if (!TextUtils.isEmpty(infoAuthDetailsBean.getAddress())) {
            mUnitDetailsAddressEd.setText(infoAuthDetailsBean.getAddress());
        } else {
            mUnitDetailsAddressEd.setHint("未录入");
        }

        if (!TextUtils.isEmpty(infoAuthDetailsBean.getStaffProvinceName())) {
            mUnitUserSourceText.setText(infoAuthDetailsBean.getStaffProvinceName());
        } else {
            mUnitUserSourceText.setHint("未录入");
        }


        // All three region slots get the hint first, so any slot the list does not reach keeps it.
        // Entries fill slots by index 0 to 2, and the switch has no case for index 3 or above, so
        // further entries are ignored.
        List<BuilderAreasBean> operatorProvinceList = infoAuthDetailsBean.getBuilderAreas();

        mUnitFirstOneText.setHint("未录入");
        mUnitFirstTwoText.setHint("未录入");
        mUnitFirstThreeText.setHint("未录入");

        if (operatorProvinceList != null && operatorProvinceList.size() > 0) {
            for (int i = 0; i < operatorProvinceList.size(); i++) {

                switch (i) {
                    case 0:  //优先承包区域一
                        mUnitFirstOneText.setText(operatorProvinceList.get(i).getProvinceName());
                        break;
                    case 1:  //优先承包区域二
                        mUnitFirstTwoText.setText(operatorProvinceList.get(i).getProvinceName());
                        break;
                    case 2:  //优先承包区域三
                        mUnitFirstThreeText.setText(operatorProvinceList.get(i).getProvinceName());
                        break;
                }

            }
        }

        // A preview appears only when the picture object exists and has a non-empty originalUri.
        // The add and delete buttons were already hidden by showUiUpData.
        if(infoAuthDetailsBean.getBusinessLicensePic()!=null&&!TextUtils.isEmpty(infoAuthDetailsBean.getBusinessLicensePic().getOriginalUri())){
            mUnitBusinessCardShow.setVisibility(View.VISIBLE);
            GlideEngine.createGlideEngine().loadImage(this,infoAuthDetailsBean.getBusinessLicensePic().getOriginalUri(),mUnitBusinessCardShow);
        }
        if(infoAuthDetailsBean.getOpeningPermitPic()!=null&&!TextUtils.isEmpty(infoAuthDetailsBean.getOpeningPermitPic().getOriginalUri())){
            mUnitCertificateShow.setVisibility(View.VISIBLE);
            GlideEngine.createGlideEngine().loadImage(this,infoAuthDetailsBean.getOpeningPermitPic().getOriginalUri(),mUnitCertificateShow);
        }

        if(infoAuthDetailsBean.getStampInvoicePic()!=null&&!TextUtils.isEmpty(infoAuthDetailsBean.getStampInvoicePic().getOriginalUri())){
            mUnitSealInformationShow.setVisibility(View.VISIBLE);
            GlideEngine.createGlideEngine().loadImage(this,infoAuthDetailsBean.getStampInvoicePic().getOriginalUri(),mUnitSealInformationShow);
        }

        if (!TextUtils.isEmpty(infoAuthDetailsBean.getOpenBank())) {
            mUnitSettlementBankNameEd.setText(infoAuthDetailsBean.getOpenBank());
        } else {
            mUnitSettlementBankNameEd.setHint("未录入");
        }

        if (!TextUtils.isEmpty(infoAuthDetailsBean.getOpenBankCnapsName())) {
            mUnitSettlementSubbranchNameEd.setText(infoAuthDetailsBean.getOpenBankCnapsName());
        } else {
            mUnitSettlementSubbranchNameEd.setHint("未录入");
        }

        if (!TextUtils.isEmpty(infoAuthDetailsBean.getOpenAccount())) {
            mUnitSettlementNumberEd.setText(infoAuthDetailsBean.getOpenAccount());
        } else {
            mUnitSettlementNumberEd.setHint("未录入");
        }

        if (!TextUtils.isEmpty(infoAuthDetailsBean.getInvoiceBank())) {
            mUnitBillingBankNameEd.setText(infoAuthDetailsBean.getInvoiceBank());
        } else {
            mUnitBillingBankNameEd.setHint("未录入");
        }

        if (!TextUtils.isEmpty(infoAuthDetailsBean.getInvoiceBankCnapsName())) {
            mUnitBillingSubbranchNameEd.setText(infoAuthDetailsBean.getInvoiceBankCnapsName());
        } else {
            mUnitBillingSubbranchNameEd.setHint("未录入");
        }

        if (!TextUtils.isEmpty(infoAuthDetailsBean.getInvoiceAccount())) {
            mUnitBillingNumberNameEd.setText(infoAuthDetailsBean.getInvoiceAccount());
        } else {
            mUnitBillingNumberNameEd.setHint("未录入");
        }


    }


    /**
     * The dialog callback sets the display text and addressCode together, which is what submit
     * relies on when it checks the text and then splits the code.
     */
    private void showAddressDialog() {
        AddressSelectDialog addressDialog = new AddressSelectDialog(ConstructionUnitActivity.this);
        addressDialog.setOnViewDissmiss((content, code) -> {
            mUnitAddressText.setText(content);
            addressCode = code;
        });
        addressDialog.show();
    }


    /**
     * Created only by initPickerView in the editable mode.
     */
    private OptionsPickerView pickerView;
    /**
     * Parallel to mList: index i of one names entry i of the other, except for the "无" placeholder
     * row.
     */
    private List<String> areaNameList = new ArrayList<>();
    /**
     * Area entries from getArea; the picker callback reads each entry's name and code by the
     * selected index.
     */
    private List<AddressBean.DataBean> mList = new ArrayList<>();
    /**
     * Code and name of the last confirmed area. They are written on every confirmation whatever
     * the target.
     */
    private String strAreaId;
    private String name;
    /**
     * Target of the next picker confirmation: 1 worker source, 2 to 4 regions one to three. It
     * stays 0 until a layout is clicked.
     */
    private int save;
    private String mUnitCertificatePath;
    private String mUnitBusinessCardPath;
    private String mUnitSealInformationPath;
    private String mUnitUserSourceCode;
    private String mUnitFirstOneCode;
    private String mUnitFirstTwoCode;
    private String mUnitFirstThreeCode;
    /**
     * Hyphen-joined province, city and district codes from the address dialog; submit splits it.
     */
    private String addressCode;

    /**
     * Only one level of options is set, so just options1 matters; it indexes mList. The empty
     * title, text sizes and default selection 0 affect only how the picker looks and which row
     * starts selected.
     */
    private void initPickerView() {
        // 创建地区选择器
        pickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            if (!ArrayUtil.isEmpty(mList)) {
                name = mList.get(options1).getName();
                strAreaId = mList.get(options1).getCode();
                // Copies the chosen name and code into the target picked by save. With save = 0,
                // no case matches, so only name and strAreaId change.
                switch (save) {
                    case 1: {
                        mUnitUserSourceText.setText(name);
                        mUnitUserSourceCode = mList.get(options1).getCode();
                    }
                    break;
                    case 2: {
                        mUnitFirstOneText.setText(name);
                        mUnitFirstOneCode = mList.get(options1).getCode();
                    }
                    break;
                    case 3: {
                        mUnitFirstTwoText.setText(name);
                        mUnitFirstTwoCode = mList.get(options1).getCode();
                    }
                    break;
                    case 4: {
                        mUnitFirstThreeText.setText(name);
                        mUnitFirstThreeCode = mList.get(options1).getCode();
                    }
                    break;
                }
            }
        }).setTitleText("").setTitleSize(20)//标题文字大小
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(20)
                .setLineSpacingMultiplier(1.8f)//设置两横线之间的间隔倍数
                .setSelectOptions(0)//设置默认值
                .build();
    }


    /**
     * Puts the screen in read-only mode. Text fields lose focusability, the address, source,
     * region and bank selectors are made unclickable and disabled, and the image add/delete
     * buttons and submit are hidden. This leaves no click path that reaches submit or pickerView.
     */
    private void showUiUpData() {
        EditTextUtil.isFocusable(mUnitNameEd,false);
        EditTextUtil.isFocusable(mUnitUserNameEd,false);
        EditTextUtil.isFocusable(mUnitUserPhoneEd,false);
        EditTextUtil.isFocusable(mUnitPersonNameEd,false);
        EditTextUtil.isFocusable(mUnitPersonIdEd,false);
        EditTextUtil.isFocusable(mUnitPersonPhoneEd,false);
        EditTextUtil.isFocusable(mUnitPersonTaxpayerIdEd,false);
        EditTextUtil.isFocusable(mUnitDetailsAddressEd,false);
        mUnitAddressLayout.setClickable(false);
        mUnitAddressLayout.setEnabled(false);
        mUnitUserSourceLayout.setClickable(false);
        mUnitUserSourceLayout.setEnabled(false);
        mUnitFirstOneLayout.setClickable(false);
        mUnitFirstOneLayout.setEnabled(false);
        mUnitFirstTwoLayout.setClickable(false);
        mUnitFirstTwoLayout.setEnabled(false);
        mUnitFirstThreeLayout.setClickable(false);
        mUnitFirstThreeLayout.setEnabled(false);
        mUnitSealInformationAdd.setVisibility(View.GONE);
        mUnitSealInformationDelete.setVisibility(View.GONE);
        mUnitBusinessCardAdd.setVisibility(View.GONE);
        mUnitBusinessCardDelete.setVisibility(View.GONE);
        mUnitCertificateAdd.setVisibility(View.GONE);
        mUnitCertificateDelete.setVisibility(View.GONE);
        EditTextUtil.isFocusable(mUnitSettlementNameEd,false);
        EditTextUtil.isFocusable(mUnitSettlementNumberEd,false);
        EditTextUtil.isFocusable(mUnitBillingNameEd,false);
        EditTextUtil.isFocusable(mUnitBillingNumberNameEd,false);

        mUnitSubmitBut.setVisibility(View.GONE);


        mUnitSettlementBankNameEd.setClickable(false);
        mUnitSettlementBankNameEd.setEnabled(false);
        mUnitBillingBankNameEd.setClickable(false);
        mUnitBillingBankNameEd.setEnabled(false);
        mUnitSettlementSubbranchNameEd.setClickable(false);
        mUnitSettlementSubbranchNameEd.setEnabled(false);
        mUnitBillingSubbranchNameEd.setClickable(false);
        mUnitBillingSubbranchNameEd.setEnabled(false);
    }


    /**
     * Request codes that tell a bank list result from a branch list result in onActivityResult.
     */
    private static final int RESULT_BANK_CODE = 1000;
    private static int CHOOSE_SUB_BRANCH = 1001;
    private BankInfo bankInfo;
    private int bankType;
    private int bankSubType;
    private String bankJsId;
    private String jsBankCnaps;
    private String kpBankCnaps;
    private String bankKpId;

    /**
     * Only RESULT_OK results are handled, so a cancelled list changes nothing. A bank result is
     * read from "bankInfo" and a branch result from "SubBranchInfo". The pending bankType or
     * bankSubType routes each to settlement (1) or invoicing (any other positive value), and a
     * value of 0 ignores the result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == RESULT_BANK_CODE) { // 银行
                bankInfo = (BankInfo) data.getSerializableExtra("bankInfo");
                if (bankInfo != null) {
                    if (bankType > 0) {
                        if (bankType == 1) { //结算户开户银行
                            mUnitSettlementBankNameEd.setText(bankInfo.name);
                            // This id is what the settlement branch click sends as "biId", so a
                            // branch can be picked only after this is set.
                            bankJsId = bankInfo.id;
                        } else  {   //开票开户行
                            mUnitBillingBankNameEd.setText(bankInfo.name);
                            bankKpId = bankInfo.id;
                        }
                    }
                }
            } else if (requestCode == CHOOSE_SUB_BRANCH) {  //支行
                bankInfo = (BankInfo) data.getSerializableExtra("SubBranchInfo");
                if (bankInfo != null) {
                    if (bankSubType > 0) {
                        if (bankSubType == 1) { //结算户开户支行
                            mUnitSettlementSubbranchNameEd.setText(bankInfo.cnapsName);
                            // The CNAPS code sent with the settlement branch name in submit.
                            jsBankCnaps = bankInfo.cnaps;
                        } else  {   //开票开户支行
                            mUnitBillingSubbranchNameEd.setText(bankInfo.cnapsName);
                            kpBankCnaps = bankInfo.cnaps;
                        }
                    }
                }
            }
        }
    }


    /**
     * Keeps the base setup, then gives the status bar the solid colour R.color.cf6f7f9.
     */
    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.cf6f7f9));
    }
}
