/*
 * Shows and edits one survey space. The space id and name come from the launching intent. initData
 * loads the stored values through spaceContent, and initMode copies them into the inputs and into
 * the three choice flags. The radio listeners and initMode both write isCover, isCoverRemove and
 * isDrawings, using 1 for yes, 2 for no and 0 for not yet chosen. saveSpace reads those flags to
 * validate before posting the whole form through spaceSaveContent. Tapping the title text opens an
 * input popup, and the name it confirms is sent on its own through modifyPlantName.
 */
package com.obbetia.surveycompoen.factory_add.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EditTextUtil;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.databinding.ActivityAddSpaceBinding;
import com.obbetia.surveycompoen.factory_add.bean.AddSpaceBean;
import com.obbetia.surveycompoen.factory_add.bean.CarportInfoBean;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.view.InputConfirmPopup;

/**
 * 添加空间
 */
public class AddSpaceActivity extends BaseActivity implements View.OnClickListener {


    /**
     * View binding created in initView; every later method reads and writes the form through it.
     */
    ActivityAddSpaceBinding mBinding;


    /**
     * Id of the space being edited, read from the intent; it is sent as the record id when
     * loading, saving and renaming.
     */
    private int spaceId;

    /**
     * Shown as the page title and sent as the name field by saveSpace.
     */
    private String spaceName;

    /**
     * 1:有遮挡物 2:无遮挡物
     */
    private int isCover;

    /**
     * Whether the obstruction is removed: 1 yes, 2 no, 0 until a choice is made or loaded.
     * saveSpace refuses to save at 0 unless surveyType is 2.
     */
    private int isCoverRemove;

    /**
     * Whether pipeline drawings exist, with the same 1/2/0 coding; saveSpace requires it for every
     * survey type.
     */
    private int isDrawings;

    /**
     * Order survey type read in initView; the value 2 hides the area and cover inputs and drops
     * their checks in saveSpace.
     */
    public int surveyType;

    /**
     * Rename popup, rebuilt on every tap of the title text so it always starts from the name
     * currently shown.
     */
    private InputConfirmPopup inputConfirmPopup;

    /**
     * Plan type sent with both the load request and the rename request.
     */
    public int planType  = 5;

    @Override
    protected void initView() {
        mBinding = ActivityAddSpaceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.rlSpaceTitle.ivBack.setOnClickListener(this);
        mBinding.rtvSave.setOnClickListener(this);
        mBinding.tvTitleRevise.setOnClickListener(this);

        // A missing extra yields 0, and that 0 is then sent as the id in every request.
        spaceId = getIntent().getIntExtra("spaceId",0);
        spaceName = getIntent().getStringExtra("spaceName");
        mBinding.rlSpaceTitle.tvTitle.setText(spaceName);

        // 校验输入的面积小数点后两位
        EditTextUtil.afterDotTwo(mBinding.etSpaceArea);
        EditTextUtil.afterDotTwo(mBinding.etHeight);

        // Maps the checked button id to the flag; any other id, such as -1 after the group is
        // cleared, leaves the flag unchanged.
        mBinding.rgCover.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // 有遮挡物
                if(i == R.id.rb_cover_yes){
                    isCover = 1;
                    mBinding.rbCoverYes.setChecked(true);
                }
                // 无遮挡物
                else  if(i == R.id.rb_cover_no){
                    isCover = 2;
                    mBinding.rbCoverNo.setChecked(true);
                }
            }
        });

        mBinding.rgCoverRemove.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // 是
                if(i == R.id.rb_cover_remove_yes){
                    isCoverRemove = 1;
                    mBinding.rbCoverRemoveYes.setChecked(true);
                }
                // 否
                else  if(i == R.id.rb_cover_remove_no){
                    isCoverRemove = 2;
                    mBinding.rbCoverRemoveNo.setChecked(true);
                }
            }
        });

        mBinding.rgDrawing.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // 有
                if(i == R.id.rb_drawing_yes){
                    isDrawings = 1;
                    mBinding.rbDrawingYes.setChecked(true);
                }
                // 无
                else  if(i == R.id.rb_drawing_no){
                    isDrawings = 2;
                    mBinding.rbDrawingNo.setChecked(true);
                }
            }
        });

        // The value is kept in a field so saveSpace applies the same rule when validating and also
        // sends it as the survey type.
        surveyType = getOrderSurveyType();
        // surveyType 为 2 时隐藏面积与遮挡物相关项
         if (surveyType == 2){
            mBinding.llArea.setVisibility(View.GONE);
            mBinding.tvTitleCover.setVisibility(View.GONE);
            mBinding.rgCover.setVisibility(View.GONE);
            mBinding.tvCoverRemove.setVisibility(View.GONE);
            mBinding.rgCoverRemove.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // Loads the stored space so the form opens with the values saved earlier.
        initSpace();
    }

    private void initEditnameDialog() {
        // Seeds the popup with the name currently shown in tvTitleRevise.
        inputConfirmPopup = new InputConfirmPopup(this,mBinding.tvTitleRevise.getText().toString());
        inputConfirmPopup.setOnClick(new InputConfirmPopup.OnClick() {
            @Override
            public void onConfirmClick(String name) {
                // An empty name only shows a toast and keeps the popup open, so no request is
                // sent.
                if(TextUtils.isEmpty(name)){
                    ToastUtils.showToast("请先输入修改的备注名称");
                    return;
                }
                EditTextUtil.hideKeyBoard(AddSpaceActivity.this,mBinding.tvName);
                modifyPlantName(name);
            }
        });
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.cf6f7f9));
    }

    private void modifyPlantName(String name) {
        // The space id is sent as a string. The popup closes and the title text changes only when
        // the server reports success, so after a failed rename the popup stays open for another
        // try.
        SurveyNetUtils.getInstance().modifyPlantName(getOrderGuid(),name,"" + spaceId, planType)
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if(CheckStringUtils.getResult(baseBean)){
                            if (inputConfirmPopup != null){
                                inputConfirmPopup.dismiss();
                            }
                            mBinding.tvTitleRevise.setText(name);
                        }
                    }
                });
    }

    private void initSpace() {
        CarportInfoBean carportInfoBean = new CarportInfoBean();
        carportInfoBean.setId(spaceId);
        carportInfoBean.setOrderGuid(getOrderGuid());
        carportInfoBean.setPlantType(planType);

        SurveyNetUtils.getInstance().spaceContent(carportInfoBean)
                .subscribe(new HttpSubscriber<BaseBean<AddSpaceBean>>(this) {
                    @Override
                    public void onNext(BaseBean<AddSpaceBean> bean) {
                        // Only a successful response with data fills the form; otherwise the
                        // inputs keep their defaults and the flags stay 0.
                        if (CheckStringUtils.getResult(bean)) {
                            if (bean.getData() != null) {
                                AddSpaceBean addSpaceBean = bean.getData();
                                initMode(addSpaceBean);
                            }
                        }
                    }
                });
    }

    private void initMode(AddSpaceBean addSpaceBean) {

        mBinding.tvTitleRevise.setText(addSpaceBean.getName());

        if(!TextUtils.isEmpty(String.valueOf(addSpaceBean.getArea()))){
            mBinding.etSpaceArea.setText(addSpaceBean.getArea());
        }
        if(!TextUtils.isEmpty(String.valueOf(addSpaceBean.getUseRemark()))){
            mBinding.etUse.setText(addSpaceBean.getUseRemark());
        }

        // A null or non-positive value leaves the flag and the buttons untouched. 1 means yes and
        // any other positive value is shown as no, so 2 and 3 both select the no button.
        if(addSpaceBean.getIsOcclude() != null && addSpaceBean.getIsOcclude() > 0){
            if(addSpaceBean.getIsOcclude() == 1){
                isCover = 1;
                // Checking the button also fires the group listener, which writes the same value,
                // so the flag and the view agree.
                mBinding.rbCoverYes.setChecked(true);
            }else{
                isCover = 2;
                mBinding.rbCoverNo.setChecked(true);
            }
        }

        if(addSpaceBean.getIsRemove() != null && addSpaceBean.getIsRemove() > 0){
            if(addSpaceBean.getIsRemove() == 1){
                isCoverRemove = 1;
                mBinding.rbCoverRemoveYes.setChecked(true);
            }else{
                isCoverRemove = 2;
                mBinding.rbCoverRemoveNo.setChecked(true);
            }
        }
        if(addSpaceBean.getIsPipeline() != null && addSpaceBean.getIsPipeline() > 0){
            if(addSpaceBean.getIsPipeline() == 1){
                isDrawings = 1;
                mBinding.rbDrawingYes.setChecked(true);
            }else{
                isDrawings = 2;
                mBinding.rbDrawingNo.setChecked(true);
            }
        }
        if(!TextUtils.isEmpty(String.valueOf(addSpaceBean.getHigh()))){
            mBinding.etHeight.setText(addSpaceBean.getHigh());
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
        /* 保存数据 */
        else if(view.getId() == R.id.rtv_save){
            saveSpace();
        }
        // 修改名称
        else if(view.getId() == R.id.tvTitleRevise){
            // The old popup reference is dropped so initEditnameDialog builds a fresh one with the
            // current name.
            if(inputConfirmPopup != null) {
                inputConfirmPopup = null;
            }
            initEditnameDialog();
            if(inputConfirmPopup != null)
                new XPopup.Builder(this).autoOpenSoftInput(true)
                        .autoFocusEditText(true).asCustom(inputConfirmPopup).show();
        }

    }

    private void saveSpace() {
        // Checks run in a fixed order, and the first failure shows a toast and returns before any
        // request is made. The order is area, obstruction and removal (only when surveyType is not
        // 2), then use, then drawings. Height is optional and sent as typed, even when empty.
        AddSpaceBean addSpaceBean = new AddSpaceBean();
        addSpaceBean.setOrderGuid(getOrderGuid());
        addSpaceBean.setId(spaceId);
        addSpaceBean.setSurveyType(surveyType);

        addSpaceBean.setName(spaceName);

        if(surveyType != 2){
            if(TextUtils.isEmpty(mBinding.etSpaceArea.getText().toString())){
                ToastUtils.showToast("请输入场地面积");
                return;
            }else{
                addSpaceBean.setArea(mBinding.etSpaceArea.getText().toString());
            }
            if(isCover == 0){
                ToastUtils.showToast("请选择是否有遮挡物");
                return;
            }else{
                addSpaceBean.setIsOcclude(isCover);
            }
            if(isCoverRemove == 0){
                ToastUtils.showToast("请选择遮挡物是否移除");
                return;
            }else{
                addSpaceBean.setIsRemove(isCoverRemove);
            }
        }
        if(TextUtils.isEmpty(mBinding.etUse.getText().toString())){
            ToastUtils.showToast("请输入现阶段用途");
            return;
        }else{
            addSpaceBean.setUseRemark(mBinding.etUse.getText().toString());
        }


        addSpaceBean.setHigh(mBinding.etHeight.getText().toString());

        if(isDrawings == 0){
            ToastUtils.showToast("请选择底下管道图纸有无");
            return;
        }else{
            addSpaceBean.setIsPipeline(isDrawings);
        }


        // On success a toast is shown and the screen closes; a failed result leaves the form open
        // with its input.
        SurveyNetUtils.getInstance().spaceSaveContent(addSpaceBean)
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean bean) {
                        if (CheckStringUtils.getResult(bean)) {
                            ToastUtils.showToast("保存成功");
                            finish();
                        }
                    }
                });
    }

}
