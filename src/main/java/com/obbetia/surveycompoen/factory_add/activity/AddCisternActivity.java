/*
 * Lets a user fill in and save survey details for one cistern item of an order: corrosion, cover
 * and cover removal, pipeline drawings, area, span, depth and up to two photos. initView reads the
 * cistern id and name from the intent and wires each radio group to an int flag field, where 0
 * means unset, 1 yes and 2 no. initData sets up the photo adapter, then loads stored data from the
 * server, and initMode copies it into the views and flags. surveyType decides which sections are
 * shown and which checks toSave runs before it builds the send bean, posts it and closes the
 * screen on success. The remark name in the title can be renamed through a popup that posts the
 * new name.
 */
package com.obbetia.surveycompoen.factory_add.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.ui.PreviewPicsActivity;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EditTextUtil;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.adapter.PhotoAdapter;
import com.obbetia.surveycompoen.databinding.ActivityAddCisternBinding;
import com.obbetia.surveycompoen.factory_add.bean.AddCisternBean;
import com.obbetia.surveycompoen.factory_add.bean.AddCisternSendBean;
import com.obbetia.surveycompoen.factory_add.bean.CarportInfoBean;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.view.InputConfirmPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * FileName: AddCisternActivity
 */
public class AddCisternActivity extends BaseActivity implements PhotoAdapter.TakePhotoListener, View.OnClickListener {
    /**
     * Set in initView from getOrderSurveyType. Value 1 shows the full form, while 2 hides area,
     * photos, span and cover sections and makes toSave skip their checks.
     */
    public int surveyType; //1勘测 2实施
    private ActivityAddCisternBinding mBinding;
    /**
     * Defaults to 0 when the intent has no such extra. It is sent as the id when loading, renaming
     * and saving.
     */
    private int cisternId;
    /**
     * Shown as the screen title and sent as the name on save. The editable remark name lives in
     * tvTitleRevise instead.
     */
    private String cisternName;
    /**
     * Assigned only when the load succeeds with data, then handed to initMode.
     */
    private AddCisternBean mAddCisternBean;

    private InputConfirmPopup inputConfirmPopup;
    /**
     * Each flag stays 0 until a choice is made or loaded. toSave rejects 0 for every flag it
     * checks.
     */
    private int isCorrosion = 0;  //是否有腐蚀性 （勘测）  1是，2否
    /**
     * Boxed Integer, but compared with int literals, so it is unboxed on each comparison.
     */
    private Integer isCover = 0; //是否有遮挡物（勘测）  1是，2否
    private Integer isCoverRemove = 0; //遮挡物是否移除（勘测）  1是，2否
    private int isDrawings = 0; //地下管道图纸


    @Override
    protected void initView() {
        mBinding = ActivityAddCisternBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.rlCisternTitle.ivBack.setOnClickListener(this);
        mBinding.rtvSave.setOnClickListener(this);
        cisternId = getIntent().getIntExtra("cisternId", 0);
        cisternName = getIntent().getStringExtra("cisternName");
        mBinding.rlCisternTitle.tvTitle.setText(cisternName);
        mBinding.tvTitleRevise.setOnClickListener(this);
        // The flag mirrors whichever button the group reports as checked. Calling setChecked on
        // that same button leaves the group's state unchanged.
        mBinding.rgHave.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_have_yes) {
                    isCorrosion = 1;
                    mBinding.rbHaveYes.setChecked(true);
                } else if (checkedId == R.id.rb_have_no) {
                    isCorrosion = 2;
                    mBinding.rbHaveNo.setChecked(true);
                }
            }
        });
        // Choosing yes shows the removal question and choosing no hides it.
        // isVisiBilityRemoveObstructionsUi then reapplies the rule with surveyType, so in mode 2
        // the question stays hidden. isCoverRemove keeps its old value after a switch to no, but
        // toSave sends it only when isCover is 1.
        mBinding.rgCover.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_cover_yes) {
                    isCover = 1;
                    mBinding.rbCoverYes.setChecked(true);
                    mBinding.tvCoverRemove.setVisibility(View.VISIBLE);
                    mBinding.rgCoverRemove.setVisibility(View.VISIBLE);
                    isVisiBilityRemoveObstructionsUi(1);
                } else if (checkedId == R.id.rb_cover_no) {
                    isCover = 2;
                    mBinding.rbCoverNo.setChecked(true);
                    mBinding.tvCoverRemove.setVisibility(View.GONE);
                    mBinding.rgCoverRemove.setVisibility(View.GONE);
                    isVisiBilityRemoveObstructionsUi(2);
                }
            }
        });
        mBinding.rgCoverRemove.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_cover_remove_yes) {
                    isCoverRemove = 1;
                    mBinding.rbCoverRemoveYes.setChecked(true);
                } else if (checkedId == R.id.rb_cover_remove_no) {
                    isCoverRemove = 2;
                    mBinding.rbCoverRemoveNo.setChecked(true);
                }
            }
        });
        mBinding.rgDrawing.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_drawing_yes) {
                    isDrawings = 1;
                    mBinding.rbDrawingYes.setChecked(true);
                } else if (checkedId == R.id.rb_drawing_no) {
                    isDrawings = 2;
                    mBinding.rbDrawingNo.setChecked(true);
                }
            }
        });
        surveyType = getOrderSurveyType();
        // Implementation mode hides the sections whose values toSave does not send in that mode.
        if (surveyType == 2) { //1勘测 2实施
            mBinding.llCisternArea.setVisibility(View.GONE);
            mBinding.rlWaterTitle.setVisibility(View.GONE);
            mBinding.rvImg.setVisibility(View.GONE);

            //隐藏跨度
            mBinding.llKd.setVisibility(View.GONE);

            //隐藏遮挡物
            mBinding.tvTitleCover.setVisibility(View.GONE);
            mBinding.rgCover.setVisibility(View.GONE);
            mBinding.tvCoverRemove.setVisibility(View.GONE);
            mBinding.rgCoverRemove.setVisibility(View.GONE);
        }

        //小数位限制
        EditTextUtil.afterDotTwo(mBinding.etParkingArea);
        EditTextUtil.afterDotTwo(mBinding.etCisternKd);
        EditTextUtil.afterDotTwo(mBinding.etCisternHeight);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.cf6f7f9));
    }

    //相册adapter
    private PhotoAdapter picAdapter;
    private List<SitePhotoBean> picList = new ArrayList<>();
    /**
     * Remaining photo slots, starting at 2. Each added photo lowers it without going below 0, each
     * remove raises it, and initMode subtracts the number of loaded photos.
     */
    private int maxCount = 2;

    @Override
    public void takePhoto(int type, int position) {
        // The picker callback delivers a uri, and an empty one is ignored. Each accepted photo is
        // appended to picList, and the whole list is pushed to the adapter again.
        takeGallery(2, getOrderGuid(), originalUri -> {
            if (TextUtils.isEmpty(originalUri)) return;
            SitePhotoBean sitePhotoBean = new SitePhotoBean();
            sitePhotoBean.originalUri = originalUri;
            if (maxCount > 0) {
                maxCount--;
            }
            picList.add(sitePhotoBean);
            picAdapter.setData(picList);
        });
    }

    @Override
    public void remove(int type, int position, String path) {
        // Only increases the remaining-slot count; picList is not changed in this method.
        maxCount++;
    }

    @Override
    public void preview(int type, int position, String path) {
        // Copies picList into an ArrayList so it can go into the bundle as a Parcelable list. The
        // preview opens only when there is at least one photo, starting at the tapped position.
        List<SitePhotoBean> tempPicList = new ArrayList<>();
        Bundle bundle = new Bundle();
        if (picList != null && picList.size() > 0) {
            tempPicList.addAll(picList);
        }
        if (tempPicList.size() > 0) {
            bundle.putParcelableArrayList("pics", (ArrayList<? extends Parcelable>) tempPicList);
            bundle.putInt("pos", position);
            JumperUtils.JumpTo(this, PreviewPicsActivity.class, bundle);
        }

    }

    @Override
    protected void initData() {
        // The listener is attached before the adapter goes on the list view. initCistern runs last
        // so the views and adapter exist when the response arrives.
        picAdapter = new PhotoAdapter(this, 1);
        picAdapter.setTakePhotoListener(this);
        picAdapter.setSelectMax(maxCount);
        mBinding.rvImg.setAdapter(picAdapter);

        initCistern();
    }


    /**
     * 创建修改备注输入框
     */
    private void initEditnameDialog() {
        // Prefilled with the current remark text. onClick builds a fresh popup on every tap.
        inputConfirmPopup = new InputConfirmPopup(this, mBinding.tvTitleRevise.getText().toString());
        inputConfirmPopup.setOnClick(new InputConfirmPopup.OnClick() {
            @Override
            public void onConfirmClick(String content) {
                // Empty input shows a toast and keeps the popup open.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast("请先输入修改的备注名称");
                    return;
                }
                EditTextUtil.hideKeyBoard(AddCisternActivity.this, mBinding.tvName);
                modifyPlantName(content);
            }
        });
    }

    /**
     * Sent as the plant type when loading and as the type when renaming.
     */
    public int planType = 4;

    private void modifyPlantName(String modifyName) {
        // The id goes out as a string through cisternId + "". The popup is dismissed and the label
        // updated only when CheckStringUtils.getResult accepts the response; otherwise the popup
        // stays open.
        SurveyNetUtils.getInstance().modifyPlantName(getOrderGuid(), modifyName, cisternId + "", planType).subscribe(new HttpSubscriber<BaseBean>(AddCisternActivity.this) {
            @Override
            public void onNext(BaseBean baseBean) {
                if (CheckStringUtils.getResult(baseBean)) {
                    if (inputConfirmPopup != null) {
                        inputConfirmPopup.dismiss();
                    }
                    mBinding.tvTitleRevise.setText(modifyName);
                }
            }
        });
    }

    private void initCistern() {
        // The load request carries the cistern id, the order guid and planType.
        CarportInfoBean carportInfoBean = new CarportInfoBean();
        carportInfoBean.setId(cisternId);
        carportInfoBean.setOrderGuid(getOrderGuid());
        carportInfoBean.setPlantType(planType);
        SurveyNetUtils.getInstance().cisternContent(carportInfoBean).subscribe(new HttpSubscriber<BaseBean<AddCisternBean>>(this) {
            @Override
            public void onNext(BaseBean<AddCisternBean> baseBean) {
                // A failed result or null data leaves the form at its defaults.
                if (CheckStringUtils.getResult(baseBean) && baseBean.getData() != null) {
                    mAddCisternBean = baseBean.getData();
                    initMode(mAddCisternBean);
                }
            }
        });
    }

    private void initMode(AddCisternBean bean) {
        // Each later block overrides a view only when the server sent a value. For the yes/no
        // flags, 1 means yes and any other positive value means no.
        mBinding.tvTitleRevise.setText(bean.getName());
        if (!TextUtils.isEmpty(String.valueOf(bean.getArea()))) {
            mBinding.etParkingArea.setText(bean.getArea()); //面积
        }
        // Loaded photos replace picList and reduce maxCount by their count. For example, one
        // stored photo takes it from 2 to 1. The adapter limit set in initData is not updated
        // here.
        if (bean.getReservoirPics() != null && bean.getReservoirPics().size() > 0) {
            picList.clear();
            picList.addAll(bean.getReservoirPics());
            picAdapter.setData(picList);
            maxCount = maxCount - picList.size();
        }
        if (!TextUtils.isEmpty(bean.getSpan())) {
            mBinding.etCisternKd.setText(bean.getSpan());
        }
        if (!TextUtils.isEmpty(bean.getDepth())) {
            mBinding.etCisternHeight.setText(bean.getDepth());
        }
        if (bean.getIsCorrosion() > 0) {
            if (bean.getIsCorrosion() == 1) {
                isCorrosion = 1;
                mBinding.rbHaveYes.setChecked(true);
            } else {
                isCorrosion = 2;
                mBinding.rbHaveNo.setChecked(true);
            }
        }
        if (bean.getIsOcclude() > 0) {
            if (bean.getIsOcclude() == 1) {
                isCover = 1;
                mBinding.rbCoverYes.setChecked(true);
                isVisiBilityRemoveObstructionsUi(1);
            } else {
                isCover = 2;
                mBinding.rbCoverNo.setChecked(true);
                isVisiBilityRemoveObstructionsUi(2);
            }
        }
        // getIsRemove can return null, so it is checked before unboxing.
        if (bean.getIsRemove() != null && bean.getIsRemove() > 0) {
            if (bean.getIsRemove() == 1) {
                isCoverRemove = 1;
                mBinding.rbCoverRemoveYes.setChecked(true);
            } else {
                isCoverRemove = 2;
                mBinding.rbCoverRemoveNo.setChecked(true);
            }
        }
        if (bean.getIsPipeline() > 0) {
            if (bean.getIsPipeline() == 1) {
                isDrawings = 1;
                mBinding.rbDrawingYes.setChecked(true);
            } else {
                isDrawings = 1;
                mBinding.rbDrawingNo.setChecked(true);
            }
        }
    }

    /**
     * 遮阴物的选择
     *
     * @param state 1 是 2否
     */
    private void isVisiBilityRemoveObstructionsUi(int state) {
        // Hidden when the answer is no or in implementation mode. For example, state 1 with
        // surveyType 2 still hides the question.
        if (state == 2 || surveyType == 2) {
            mBinding.tvCoverRemove.setVisibility(View.GONE);
            mBinding.rgCoverRemove.setVisibility(View.GONE);
        } else {
            mBinding.tvCoverRemove.setVisibility(View.VISIBLE);
            mBinding.rgCoverRemove.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.rtv_save) {
            toSave();
        } else if (id == R.id.tvTitleRevise) {
            // Drops the old popup so the new one is built with the current label text.
            if (inputConfirmPopup != null) {
                inputConfirmPopup = null;
            }
            initEditnameDialog();
            if (inputConfirmPopup != null) {
                // Shown with the soft keyboard opened and the edit field focused.
                new XPopup.Builder(AddCisternActivity.this)
                        .autoOpenSoftInput(true)
                        .autoFocusEditText(true)
                        .asCustom(inputConfirmPopup)
                        .show();
            }
        }
    }


    /**
     * 保存数据
     */
    private void toSave() {
        // Identity fields are filled first. Checks then run in order: corrosion, cover (survey
        // only), removal (only when cover is yes), drawings, area and span (survey only), then
        // depth. The first missing value shows a toast and returns without sending anything.
        AddCisternSendBean sendBean = new AddCisternSendBean();
        sendBean.setOrderGuid(getOrderGuid());
        sendBean.setId(cisternId);
        sendBean.setSurveyType(surveyType);
        sendBean.setName(cisternName);
        if (isCorrosion == 0) {
            ToastUtils.showToast("请选择是否有腐蚀性");
            return;
        }
        sendBean.setIsCorrosion(isCorrosion);
        // In mode 2 the occlude and remove fields are left unset on the bean.
        if (surveyType == 1) { //勘测
            if (isCover == 0) {
                ToastUtils.showToast("请选择有无遮挡物");
                return;
            }
            sendBean.setIsOcclude(isCover);
            if (isCover == 1) { //有遮挡物
                if (isCoverRemove == 0) {
                    ToastUtils.showToast("请选择遮挡物是否需要移除");
                    return;
                }
                sendBean.setIsRemove(isCoverRemove);
            }
        }
        if (isDrawings == 0) {
            ToastUtils.showToast("请选择有无地下管道图纸");
            return;
        }
        sendBean.setIsPipeline(isDrawings);
        if (surveyType == 1) {
            //面积
            if (TextUtils.isEmpty(mBinding.etParkingArea.getText().toString())) {
                ToastUtils.showToast("请输入水池面积");
                return;
            }
            sendBean.setArea(mBinding.etParkingArea.getText().toString());
            //跨度
            if (TextUtils.isEmpty(mBinding.etCisternKd.getText().toString())) {
                ToastUtils.showToast("请输入水池跨度");
                return;
            }
            sendBean.setSpan(mBinding.etCisternKd.getText().toString());
        }
        //深度
        if (TextUtils.isEmpty(mBinding.etCisternHeight.getText().toString())) {
            ToastUtils.showToast("请输入水池深度");
            return;
        }
        sendBean.setDepth(mBinding.etCisternHeight.getText().toString());
        //图片
        ArrayList<String> reservoirPics = new ArrayList<>();
        if (picList != null && picList.size() > 0) {
            for (SitePhotoBean bean : picList) {
                if (!TextUtils.isEmpty(bean.originalUri)) {
                    reservoirPics.add(bean.originalUri);
                }
            }
        }
        sendBean.setReservoirPics(reservoirPics);

        // The screen closes only on a successful result. On failure it stays open so the user can
        // save again.
        SurveyNetUtils.getInstance().cisternSaveContent(sendBean).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                if (CheckStringUtils.getResult(baseBean)) {
                    finish();
                }
            }
        });
    }
}
