/*
 * Collects a company's authentication details and submits them. The details are contact and
 * legal-person data, a region and street address, the actual-controller answer, three required
 * document photos, up to five extra photos and a settlement bank account. initView builds the
 * form, and initData reads the "type" extra (0 fill in, 1 detail), sets up the extra-photo strip,
 * then fetches the saved record to prefill the views and the shared model. Photo URIs and bank ids
 * reach the model from callbacks, while field text is copied in only by toSubmit, which checks
 * everything before sending. Bank and branch choices come back through onActivityResult, and
 * toBack closes the screen.
 */
package com.obbetia.cwwork.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.cwwork.R;
import com.obbetia.cwwork.adapter.OtherPhotoAdapter;
import com.obbetia.cwwork.ui.dialog.AddressSelectDialog;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.AuthBuilderInfoBean;
import com.obbetia.sharedlibrary.bean.BankInfo;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.ui.PreviewPicsActivity;
import com.obbetia.sharedlibrary.utils.ArrayUtil;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.GlideEngine;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.StringUtils;
import com.obbetia.sharedlibrary.utils.TextContentFilter;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.sharedlibrary.view.SpacesItemDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CompanyInfoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_companyName)
    EditText etCompanyName;
    @BindView(R.id.et_contactName)
    EditText etContactName;
    @BindView(R.id.et_companyPhone)
    EditText etCompanyPhone;
    @BindView(R.id.et_lpName)
    EditText etLpName;
    @BindView(R.id.et_nsNum)
    EditText etNsNum;
    @BindView(R.id.et_lpNum)
    EditText etLpNum;
    @BindView(R.id.et_lpPhone)
    EditText etLpPhone;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rb_yes)
    RadioButton rbYes;
    @BindView(R.id.rb_no)
    RadioButton rbNo;
    @BindView(R.id.ll_skr)
    LinearLayout llSkr;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.et_skrName)
    EditText etSkrName;
    @BindView(R.id.et_skrNum)
    EditText etSkrNum;
    @BindView(R.id.et_skrPhone)
    EditText etSkrPhone;
    @BindView(R.id.rv_else_photo)
    RecyclerView rv_else_photo;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.ll_info1)
    LinearLayout llInfo1;
    @BindView(R.id.ll_info2)
    LinearLayout llInfo2;
    @BindView(R.id.ll_info3)
    LinearLayout llInfo3;
    @BindView(R.id.et_jsCompanyName)
    EditText etJsCompanyName;
    @BindView(R.id.et_bankName)
    EditText etBankName;
    @BindView(R.id.et_bankDetail)
    EditText etBankDetail;
    @BindView(R.id.et_bankNum)
    EditText etBankNum;
    @BindView(R.id.iv_upload1)
    ImageView ivUpload1;
    @BindView(R.id.iv_upload2)
    ImageView ivUpload2;
    @BindView(R.id.iv_upload3)
    ImageView ivUpload3;
    @BindView(R.id.iv_delete1)
    ImageView ivDelete1;
    @BindView(R.id.iv_delete2)
    ImageView ivDelete2;
    @BindView(R.id.iv_delete3)
    ImageView ivDelete3;

    /**
     * Drives the horizontal extra-photo strip; it is handed otherList again through setList after
     * every change rather than being edited item by item.
     */
    OtherPhotoAdapter otherPhotoAdapter;

    /**
     * Request body shared by the prefill, the photo and bank callbacks, and toSubmit; document
     * URIs and bank ids exist only here, not in any view, so toSubmit checks those on the model
     * itself.
     */
    AuthBuilderInfoBean model=new AuthBuilderInfoBean();
    /**
     * Extra photos in display order; toSubmit maps positions 0 to 4 onto oqOnePic through
     * oqFivePic.
     */
    private ArrayList<SitePhotoBean> otherList=new ArrayList<>();
    /**
     * Region codes joined as "province-city-district", set by the prefill or the address dialog
     * and split back into three parts in toSubmit.
     */
    private String addressCode;

    /**
     * Kept in step with the radio group by the listener in initView and sent as model.isAc; the
     * value 2 also shows llSkr and makes controller name and phone required.
     */
    private int isSKR=1;//是否实控人  1:是; 2:否

    /**
     * Read from the intent in initData; the value 1 makes renderData lock the inputs and is also
     * passed to the photo adapter as its status.
     */
    private int type =0; //页面状态 0 填写 1详情

    /**
     * Sets the layout, caps company name at 40 and branch name at 100 characters with a toast
     * message each, marks the three section titles as expanded, and lets the radio group drive
     * isSKR.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_company_info);

        tvTitle.setText("填写公司信息");

        InputFilter[] filters = {new TextContentFilter(40, "公司名称输入不能超过40个字符")};
        etCompanyName.setFilters(filters);

        InputFilter[] filter1 = {new TextContentFilter(100, "开户行支行输入不能超过100个字符")};
        etBankDetail.setFilters(filter1);

        // Titles start selected because onViewClicked treats selected as "section shown", so the
        // first tap on a title collapses its section.
        tvTitle1.setSelected(true);
        tvTitle2.setSelected(true);
        tvTitle3.setSelected(true);
        tvNext.setSelected(true);
        // Checking rb_no shows the controller block and sets isSKR to 2; any other checked id,
        // rb_yes included, hides it and sets 1. radioGroup.check in the prefill also fires this
        // listener, which is how a saved isAc reaches isSKR.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId==R.id.rb_no){
                llSkr.setVisibility(View.VISIBLE);
                isSKR=2;
            }else{
                llSkr.setVisibility(View.GONE);
                isSKR=1;
            }
        });
    }

    /**
     * Order matters: type must be read before renderData and before the adapter status is set, and
     * the request is sent last so the adapter already exists when the response calls setList.
     */
    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 0);
        renderData();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_else_photo.setLayoutManager(mLayoutManager);
        rv_else_photo.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // The cap of five photos matches the five oq fields filled in toSubmit.
        otherPhotoAdapter = new OtherPhotoAdapter(this);
        otherPhotoAdapter.setSelectMax(5);
        otherPhotoAdapter.setStatus(type);
        otherPhotoAdapter.setTakePhotoListener(new OtherPhotoAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int index) {
                // A non-empty URI returned from the gallery is wrapped in a new SitePhotoBean,
                // appended to otherList, and the whole list is handed to the adapter again; an
                // empty result adds nothing.
                openGallery(5, 1, "用户类", originalUri -> {
                    if(!TextUtils.isEmpty(originalUri)){
                        SitePhotoBean pb=new SitePhotoBean();
                        pb.originalUri=originalUri;
                        otherList.add(pb);
                        otherPhotoAdapter.setList(otherList);
                    }
                });
            }

            @Override
            public void remove(int position, SitePhotoBean model) {
                if(!ArrayUtil.isEmpty(otherList)){
                    otherPhotoAdapter.setList(otherList);
                }
            }

            @Override
            public void preview(int index, SitePhotoBean bean) {
                doPreviewPics(otherList,index);
            }
        });
        rv_else_photo.addItemDecoration(new SpacesItemDecoration(0, 0, 5, 0, false));
        rv_else_photo.setAdapter(otherPhotoAdapter);

        // The branch field starts disabled; picking a bank in onActivityResult enables it, so a
        // branch is normally chosen after a bank id is known.
        etBankDetail.setClickable(false);
        etBankDetail.setEnabled(false);

        getInfoData();
    }
    /**
     * Loads the saved record and prefills the form; onNext acts only when
     * CheckStringUtils.getResult accepts the response and its data is non-null. Empty text values
     * become "", and the bank id and CNAPS code go into the model because the views show only
     * names.
     */
    private void getInfoData() {//获取界面数据
        NetUtils.getInstance().getBuilderAuthDetail()
                          .subscribe(new com.obbetia.sharedlibrary.http.util.HttpSubscriber<BaseBean<AuthBuilderInfoBean.AuthBuilderDataBean>>(this) {
                               @Override
                               public void onNext(BaseBean<AuthBuilderInfoBean.AuthBuilderDataBean> baseData) {
                                   if(CheckStringUtils.getResult(baseData)&&baseData.getData()!=null){
                                       AuthBuilderInfoBean.AuthBuilderDataBean data=baseData.getData();
                                       etCompanyName.setText(TextUtils.isEmpty(data.name)?"":data.name);
                                       etContactName.setText(TextUtils.isEmpty(data.contactName)?"":data.contactName);
                                       etCompanyPhone.setText(TextUtils.isEmpty(data.contactPhone)?"":data.contactPhone);
                                       etLpName.setText(TextUtils.isEmpty(data.lpName)?"":data.lpName);
                                       etLpNum.setText(TextUtils.isEmpty(data.lpIdCard)?"":data.lpIdCard);
                                       etNsNum.setText(TextUtils.isEmpty(data.taxpayerNum)?"":data.taxpayerNum);
                                       etLpPhone.setText(TextUtils.isEmpty(data.lpPhone)?"":data.lpPhone);
                                       etJsCompanyName.setText(TextUtils.isEmpty(data.settlementOrgName)?"":data.settlementOrgName);
                                       etBankName.setText(TextUtils.isEmpty(data.openBankName)?"":data.openBankName);
                                       etBankDetail.setText(TextUtils.isEmpty(data.openBank)?"":data.openBank);
                                       etBankNum.setText(TextUtils.isEmpty(data.openAccount)?"":data.openAccount);
                                       model.openBankId=data.openBankId;
                                       model.openBankCnaps=data.openBankCnaps;

                                       // With isAc 0 nothing is checked, so the listener does not
                                       // run and isSKR keeps its default of 1.
                                       if(data.isAc>0){  //0未认证 //1是 //2否
                                           if(data.isAc==1){
                                               radioGroup.check(rbYes.getId());
                                           }else{
                                               radioGroup.check(rbNo.getId());
                                           }
                                       }

                                       // Controller fields are filled only for isAc 2, the one
                                       // case in which llSkr is visible.
                                       if(data.isAc==2){
                                           etSkrName.setText(TextUtils.isEmpty(data.acName)?"":data.acName);
                                           etSkrPhone.setText(TextUtils.isEmpty(data.acPhone)?"":data.acPhone);
                                           etSkrNum.setText(TextUtils.isEmpty(data.acIdCard)?"":data.acIdCard);
                                       }

                                       // Names and codes are each joined only when all three parts
                                       // are non-empty; for example province "p1", city "c1" and
                                       // district "d1" give addressCode "p1-c1-d1", and if any
                                       // part is empty the earlier value stays.
                                       if(!TextUtils.isEmpty(data.provinceName)&&!TextUtils.isEmpty(data.cityName)&&!TextUtils.isEmpty(data.districtName)){
                                           tvSelectAddress.setText(data.provinceName+"-"+data.cityName+"-"+data.districtName);
                                       }
                                       if(!TextUtils.isEmpty(data.province)&&!TextUtils.isEmpty(data.city)&&!TextUtils.isEmpty(data.district)){
                                           addressCode=data.province+"-"+data.city+"-"+data.district;
                                       }
                                       if(!TextUtils.isEmpty(data.address)){
                                           etAddress.setText(data.address);
                                       }
                                       // For each of the three documents, a present URI is shown,
                                       // its delete icon is revealed, and the URI is stored in the
                                       // model so toSubmit counts it as uploaded; otherwise the
                                       // placeholder is shown and the icon hidden.
                                       if(data.stampInvoicePic!=null&&data.stampInvoicePic.originalUri!=null){
                                           GlideEngine.createGlideEngine().loadImage(CompanyInfoActivity.this, data.stampInvoicePic.originalUri, ivUpload1);
                                           ivDelete1.setVisibility(View.VISIBLE);
                                           model.stampInvoicePic=data.stampInvoicePic.originalUri;
                                       }else{
                                           ivUpload1.setImageResource(R.mipmap.ic_upload_img_add);
                                           ivDelete1.setVisibility(View.GONE);
                                       }
                                       if(data.businessLicensePic!=null&&data.businessLicensePic.originalUri!=null){
                                           GlideEngine.createGlideEngine().loadImage(CompanyInfoActivity.this, data.businessLicensePic.originalUri, ivUpload2);
                                           ivDelete2.setVisibility(View.VISIBLE);
                                           model.businessLicensePic=data.businessLicensePic.originalUri;
                                       }else{
                                           ivUpload2.setImageResource(R.mipmap.ic_upload_img_add);
                                           ivDelete2.setVisibility(View.GONE);
                                       }
                                       if(data.openingPermitPic!=null&&data.openingPermitPic.originalUri!=null){
                                           GlideEngine.createGlideEngine().loadImage(CompanyInfoActivity.this, data.openingPermitPic.originalUri, ivUpload3);
                                           ivDelete3.setVisibility(View.VISIBLE);
                                           model.openingPermitPic=data.openingPermitPic.originalUri;
                                       }else{
                                           ivUpload3.setImageResource(R.mipmap.ic_upload_img_add);
                                           ivDelete3.setVisibility(View.GONE);
                                       }
                                       // Extra photos are appended in order and missing ones are
                                       // skipped, so gaps close up: if only oqOnePic and
                                       // oqThreePic exist, the list has two items and toSubmit
                                       // sends them as oqOnePic and oqTwoPic.
                                       if(data.oqOnePic!=null&&data.oqOnePic.originalUri!=null){
                                           otherList.add(data.oqOnePic);
                                       }
                                       if(data.oqTwoPic!=null&&data.oqTwoPic.originalUri!=null){
                                           otherList.add(data.oqTwoPic);
                                       }
                                       if(data.oqThreePic!=null&&data.oqThreePic.originalUri!=null){
                                           otherList.add(data.oqThreePic);
                                       }
                                       if(data.oqFourPic!=null&&data.oqFourPic.originalUri!=null){
                                           otherList.add(data.oqFourPic);
                                       }
                                       if(data.oqFivePic!=null&&data.oqFivePic.originalUri!=null){
                                           otherList.add(data.oqFivePic);
                                       }
                                       otherPhotoAdapter.setList(otherList);
                                       // Runs renderData again so that, in detail mode, the delete
                                       // icons just revealed by the picture branches are hidden
                                       // once more.
                                       renderData();
                                   }
                               }
                          });
    }
    /**
     * Copies the field text into the model, then checks in a fixed order: company data, address,
     * controller, documents, then bank. The first failure shows a toast and returns without
     * sending, and anything already copied stays in the model.
     */
    private void toSubmit() {//校验并提交公司信息
        model.name=etCompanyName.getText().toString();
        model.contactName=etContactName.getText().toString();
        model.contactPhone=etCompanyPhone.getText().toString();
        model.lpName=etLpName.getText().toString();
        model.taxpayerNum=etNsNum.getText().toString();
        model.lpIdCard=etLpNum.getText().toString();
        model.lpPhone=etLpPhone.getText().toString();
        model.isAc=isSKR;
        model.settlementOrgName=etJsCompanyName.getText().toString();
        model.openBank=etBankDetail.getText().toString();
        model.openAccount=etBankNum.getText().toString();

        if(TextUtils.isEmpty(model.name)){
            ToastUtils.showToastOnly("公司名称不能为空");
            return;
        }
        if(TextUtils.isEmpty(model.contactName)){
            ToastUtils.showToastOnly("公司联系人不能为空");
            return;
        }
        if(TextUtils.isEmpty(model.contactPhone)){
            ToastUtils.showToastOnly("公司电话不能为空");
            return;
        }
        // The phone passes if either the mobile check or the landline check accepts it.
        if(!StringUtils.isPhoneVerify(model.contactPhone)&&!StringUtils.isLandLineTel(model.contactPhone)){
            ToastUtils.showToastOnly("公司电话输入格式不正确，请重新输入");
            return;
        }
        if(TextUtils.isEmpty(model.lpName)){
            ToastUtils.showToastOnly("请输入法人姓名");
            return;
        }
        if(TextUtils.isEmpty(model.lpPhone)){
            ToastUtils.showToastOnly("请输入法人手机号");
            return;
        }
        // Checks addressCode rather than the label text, so only a prefilled or dialog-chosen
        // region counts.
        if(TextUtils.isEmpty(addressCode)){
            ToastUtils.showToast("请选择公司地址");
            return;
        }
        if(TextUtils.isEmpty(etAddress.getText().toString())){
            ToastUtils.showToast("请输入公司详细地址");
            return;
        }
        // Only a split into exactly three parts is copied; "p1-c1-d1" gives province "p1", city
        // "c1", district "d1", while any other count leaves the model's region fields as they
        // were.
        if(!TextUtils.isEmpty(addressCode)){
            String[] s1=addressCode.split("-");
            if(s1.length==3){
                model.province=s1[0];
                model.city=s1[1];
                model.district=s1[2];
            }
        }
        model.address=etAddress.getText().toString();
        // Controller data is collected only when "no" is selected; name and phone must be
        // non-empty, and the id number is sent without a check.
        if(isSKR==2){
            model.acName=etSkrName.getText().toString();
            if(TextUtils.isEmpty(model.acName)){
                ToastUtils.showToastOnly("请输入实控人姓名");
                return;
            }
            model.acPhone=etSkrPhone.getText().toString();
            if(TextUtils.isEmpty(model.acPhone)){
                ToastUtils.showToastOnly("请输入实控人手机号");
                return;
            }
            model.acName=etSkrName.getText().toString();
            model.acIdCard=etSkrNum.getText().toString();
            model.acPhone=etSkrPhone.getText().toString();
        }

        if(TextUtils.isEmpty(model.stampInvoicePic)){
            ToastUtils.showToastOnly("请上传盖章版开票信息");
            return;
        }
        if(TextUtils.isEmpty(model.businessLicensePic)){
            ToastUtils.showToastOnly("请上传营业执照");
            return;
        }
        if(TextUtils.isEmpty(model.openingPermitPic)){
            ToastUtils.showToastOnly("请上传开户许可证");
            return;
        }
        // Each size from 1 to 5 assigns that many oq fields in list order; for size 3, oqOnePic to
        // oqThreePic are set, and fields past the list size are not assigned here.
        if(otherList!=null&&otherList.size()>0){
            if(otherList.size()==1){
                model.oqOnePic=otherList.get(0).originalUri;
            }
            if(otherList.size()==2){
                model.oqOnePic=otherList.get(0).originalUri;
                model.oqTwoPic=otherList.get(1).originalUri;
            }
            if(otherList.size()==3){
                model.oqOnePic=otherList.get(0).originalUri;
                model.oqTwoPic=otherList.get(1).originalUri;
                model.oqThreePic=otherList.get(2).originalUri;
            }
            if(otherList.size()==4){
                model.oqOnePic=otherList.get(0).originalUri;
                model.oqTwoPic=otherList.get(1).originalUri;
                model.oqThreePic=otherList.get(2).originalUri;
                model.oqFourPic=otherList.get(3).originalUri;
            }
            if(otherList.size()==5){
                model.oqOnePic=otherList.get(0).originalUri;
                model.oqTwoPic=otherList.get(1).originalUri;
                model.oqThreePic=otherList.get(2).originalUri;
                model.oqFourPic=otherList.get(3).originalUri;
                model.oqFivePic=otherList.get(4).originalUri;
            }
        }
        if(TextUtils.isEmpty(model.settlementOrgName)){
            ToastUtils.showToastOnly("结算户公司名称不能为空");
            return;
        }
        // The bank check uses model.openBankId, so typed text in the bank field alone does not
        // pass; the id comes from the prefill or the bank picker.
        if(TextUtils.isEmpty(model.openBankId)){
            ToastUtils.showToastOnly("结算户开户银行不能为空");
            return;
        }
        if(TextUtils.isEmpty(model.openAccount)){
            ToastUtils.showToastOnly("结算户开户账号不能为空");
            return;
        }
        if(TextUtils.isEmpty(model.openBank)){
            ToastUtils.showToastOnly("结算户开户行支行不能为空");
            return;
        }

        // Runs after the emptiness check, so openAccount is non-empty here; an 11-character
        // account is rejected and a 12-character one passes.
        if(model.openAccount.length()<12){
            ToastUtils.showToastOnly("请输入正确的结算户开户账号");
            return;
        }

        // On an accepted response a toast is shown and toBack closes the screen; otherwise the
        // screen stays open with the entered data.
        NetUtils.getInstance().toAuthBuilderInfo(model).subscribe(new HttpSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                if(CheckStringUtils.getResult(baseBean)){
                    ToastUtils.showToast("提交成功");
                    toBack();
                }
            }
        });
    }

    private int tag;
    /**
     * Tags 1, 2 and 3 map to the stamped invoice, business licence and opening permit slots; a
     * non-empty URI is stored in the model first and then shown by updatePic, and any other tag
     * leaves everything unchanged. Callers pass max 1.
     */
    private void uploadPhoto(int tag,int max) {
        this.tag=tag;
        openGallery(max, 1, "用户类", originalUri -> {
            if(!TextUtils.isEmpty(originalUri)){
                SitePhotoBean pb=new SitePhotoBean();
                pb.originalUri=originalUri;
                if(tag==1){
                    model.stampInvoicePic=originalUri;
                    updatePic(tag,model.stampInvoicePic);
                }else if(tag==2){
                    model.businessLicensePic=originalUri;
                    updatePic(tag,model.businessLicensePic);
                }else if(tag==3){
                    model.openingPermitPic=originalUri;
                    updatePic(tag,model.openingPermitPic);
                }
            }
        });
    }

    /**
     * Reveals the slot's delete icon and loads the URL into its image; a tag outside 1 to 3 does
     * nothing.
     */
    private void updatePic(int tag,String url){
        if(tag==1){
            ivDelete1.setVisibility(View.VISIBLE);
            GlideEngine.createGlideEngine().loadImage(CompanyInfoActivity.this, url, ivUpload1);
        }else if(tag==2){
            ivDelete2.setVisibility(View.VISIBLE);
            GlideEngine.createGlideEngine().loadImage(CompanyInfoActivity.this, url, ivUpload2);
        }else if(tag==3){
            ivDelete3.setVisibility(View.VISIBLE);
            GlideEngine.createGlideEngine().loadImage(CompanyInfoActivity.this, url, ivUpload3);
        }
    }

    /**
     * Passes the list under "pics" and the start position under "pos" to PreviewPicsActivity; when
     * ArrayUtil reports the list empty, nothing opens.
     */
    void doPreviewPics(ArrayList<SitePhotoBean> list,int index){
        if(!ArrayUtil.isEmpty(list)){
            Bundle jb=new Bundle();
            jb.putParcelableArrayList("pics",list);
            jb.putInt("pos",index);
           JumperUtils.JumpTo(this, PreviewPicsActivity.class,jb);
        }
    }

    /**
     * Holds the last result from either picker; the bank and branch cases both overwrite it.
     */
    private BankInfo bankInfo;//选中的银行信息

    /**
     * Request codes for the bank list (1000) and branch list (1001); onActivityResult matches the
     * branch result with the literal 1001, so the two values must stay equal.
     */
    private static final int RESULT_BANK_CODE = 1000;//开户银行
    private static int CHOOSE_SUB_BRANCH = 1001;   //支行

    /**
     * Only RESULT_OK results are handled. A new bank sets its name and id, enables the branch
     * field and clears the branch text and CNAPS code so no branch of the previous bank remains. A
     * branch result shows its cnapsName and stores its cnaps code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RESULT_BANK_CODE:
                    bankInfo = (BankInfo) data.getSerializableExtra("bankInfo");
                    if (bankInfo != null) {
                        etBankName.setText(bankInfo.name);
                        model.openBankId=bankInfo.id;
                        etBankDetail.setClickable(true);
                        etBankDetail.setEnabled(true);
                        etBankDetail.setText("");
                        model.openBankCnaps="";
                    }
                    break;
                case 1001:
                    bankInfo = (BankInfo) data.getSerializableExtra("SubBranchInfo");
                    if (bankInfo != null) {
                        etBankDetail.setText(bankInfo.cnapsName);
                        model.openBankCnaps=bankInfo.cnaps;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @OnClick({R.id.iv_back, R.id.tv_select_address, R.id.tv_next, R.id.tv_title1, R.id.tv_title2, R.id.tv_title3,R.id.iv_upload1,R.id.iv_upload2,R.id.iv_upload3,R.id.iv_delete1,R.id.iv_delete2,R.id.iv_delete3,R.id.et_bankName,R.id.et_bankDetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each title toggles its section: selected means expanded, so a tap collapses it with
            // a down arrow, or expands it with an up arrow. setBounds is needed because
            // setCompoundDrawables draws with the drawable's own bounds.
            case R.id.tv_title1:
                if (tvTitle1.isSelected()) {
                    tvTitle1.setSelected(false);
                    Drawable drawable= getResources().getDrawable(R.mipmap.ic_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTitle1.setCompoundDrawables(null, null, drawable, null);
                    llInfo1.setVisibility(View.GONE);
                } else {
                    tvTitle1.setSelected(true);
                    Drawable drawable= getResources().getDrawable(R.mipmap.ic_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTitle1.setCompoundDrawables(null, null, drawable, null);
                    llInfo1.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_title2:
                if (tvTitle2.isSelected()) {
                    tvTitle2.setSelected(false);
                    Drawable drawable= getResources().getDrawable(R.mipmap.ic_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTitle2.setCompoundDrawables(null, null, drawable, null);
                    llInfo2.setVisibility(View.GONE);
                } else {
                    tvTitle2.setSelected(true);
                    Drawable drawable= getResources().getDrawable(R.mipmap.ic_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTitle2.setCompoundDrawables(null, null, drawable, null);
                    llInfo2.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_title3:
                if (tvTitle3.isSelected()) {
                    tvTitle3.setSelected(false);
                    Drawable drawable= getResources().getDrawable(R.mipmap.ic_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTitle3.setCompoundDrawables(null, null, drawable, null);
                    llInfo3.setVisibility(View.GONE);
                } else {
                    tvTitle3.setSelected(true);
                    Drawable drawable= getResources().getDrawable(R.mipmap.ic_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTitle3.setCompoundDrawables(null, null, drawable, null);
                    llInfo3.setVisibility(View.VISIBLE);
                }
                break;
            // The dialog returns both the label and the codes; the activity field is qualified
            // because the callback parameter has the same name.
            case R.id.tv_select_address:
                AddressSelectDialog asd=new AddressSelectDialog(this);
                asd.setOnViewDissmiss(new AddressSelectDialog.OnViewDissmiss() {
                    @Override
                    public void viewDissmiss(String addressName, String addressCode) {
                        tvSelectAddress.setText(addressName);
                        CompanyInfoActivity.this.addressCode=addressCode;
                    }
                });
                asd.show();
                break;
            case R.id.tv_next:
                toSubmit();
                break;
            // An empty slot opens the picker for one image; a filled slot previews that single
            // image at position 0. The same rule holds for slots 2 and 3.
            case R.id.iv_upload1:
                if(TextUtils.isEmpty(model.stampInvoicePic)){
                    uploadPhoto(1,1);
                }else{
                    ArrayList<SitePhotoBean> list=new ArrayList<>();
                    SitePhotoBean pb=new SitePhotoBean();
                    pb.originalUri=model.stampInvoicePic;
                    list.add(pb);
                    doPreviewPics(list,0);
                }
                break;
            case R.id.iv_upload2:
                if(TextUtils.isEmpty(model.businessLicensePic)){
                    uploadPhoto(2,1);
                }else{
                    ArrayList<SitePhotoBean> list=new ArrayList<>();
                    SitePhotoBean pb=new SitePhotoBean();
                    pb.originalUri=model.businessLicensePic;
                    list.add(pb);
                    doPreviewPics(list,0);
                }
                break;
            case R.id.iv_upload3:
                if(TextUtils.isEmpty(model.openingPermitPic)){
                    uploadPhoto(3,1);
                }else{
                    ArrayList<SitePhotoBean> list=new ArrayList<>();
                    SitePhotoBean pb=new SitePhotoBean();
                    pb.originalUri=model.openingPermitPic;
                    list.add(pb);
                    doPreviewPics(list,0);
                }
                break;
            // Setting "" makes toSubmit treat the document as missing; the placeholder image
            // returns and the delete icon is hidden.
            case R.id.iv_delete1:
                model.stampInvoicePic="";
                ivUpload1.setImageResource(R.mipmap.ic_upload_img_add);
                ivDelete1.setVisibility(View.GONE);
                break;
            case R.id.iv_delete2:
                model.businessLicensePic="";
                ivUpload2.setImageResource(R.mipmap.ic_upload_img_add);
                ivDelete2.setVisibility(View.GONE);
                break;
            case R.id.iv_delete3:
                model.openingPermitPic="";
                ivUpload3.setImageResource(R.mipmap.ic_upload_img_add);
                ivDelete3.setVisibility(View.GONE);
                break;
            case R.id.iv_back:
                toBack();
                break;
            // Opens the bank list; the chosen bank returns under request code 1000.
            case R.id.et_bankName://开户银行
                JumperUtils.JumpToForResult(this,BankListActivity.class,RESULT_BANK_CODE);
                break;
            // Opens the branch list, passing the bank id as "biId" only when one is known; the
            // chosen branch returns under 1001.
            case R.id.et_bankDetail://添加支行名称
                Bundle bundle = new Bundle();
                if(!TextUtils.isEmpty(model.openBankId)){
                    bundle.putString("biId",model.openBankId);
                }
                JumperUtils.JumpToForResult(this,BankSubBranhListActivity.class,CHOOSE_SUB_BRANCH,bundle);
                break;
        }
    }

    /**
     * In detail mode (type 1) text fields lose focusability, clickable views are disabled, delete
     * icons are hidden and the submit button disappears, so toSubmit cannot be reached. Type 0
     * changes nothing, and nothing here re-enables a view.
     */
    private void renderData() {
        if(type==1){
            etCompanyName.setFocusable(false);
            etContactName.setFocusable(false);
            etCompanyPhone.setFocusable(false);
            etLpName.setFocusable(false);
            etLpNum.setFocusable(false);
            etNsNum.setFocusable(false);
            etLpPhone.setFocusable(false);
            etAddress.setFocusable(false);
            tvSelectAddress.setEnabled(false);
            rbYes.setEnabled(false);
            rbNo.setEnabled(false);
            etSkrName.setFocusable(false);
            etSkrNum.setFocusable(false);
            etSkrPhone.setFocusable(false);
            ivDelete1.setVisibility(View.GONE);
            ivDelete2.setVisibility(View.GONE);
            ivDelete3.setVisibility(View.GONE);
            etJsCompanyName.setFocusable(false);
            etBankDetail.setFocusable(false);
            etBankNum.setFocusable(false);
            etBankName.setEnabled(false);
            tvNext.setVisibility(View.GONE);
        }
    }

    /**
     * In fill-in mode an EventBusTag with REFRESH_HOME_STATE set to "true" is posted before
     * finishing; detail mode just finishes.
     */
    private void toBack(){
        if(type==0){
            EventBusTag bagBusTag=new EventBusTag();
            bagBusTag.REFRESH_HOME_STATE ="true";
            EventBus.getDefault().post(bagBusTag);
        }
        finish();
    }
}
