/*
 * Shows and saves the survey form for one parking site, identified by the "carId" and "carName"
 * intent extras and the current order guid. initView inflates the binding, wires the radio groups
 * to coded int fields and applies input handling to the numeric fields. initData then loads the
 * stored record, and initMode copies it into both the views and those int fields. Each choice
 * field uses 0 for "not chosen yet"; the radio listeners, initMode and toSave all share these
 * fields. Tapping the remark title opens a popup that renames the site on the server, and the save
 * button validates the form and posts it.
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
import com.obbetia.surveycompoen.databinding.ActivityAddCarportBinding;
import com.obbetia.surveycompoen.factory_add.bean.AddCarportBean;
import com.obbetia.surveycompoen.factory_add.bean.CarportInfoBean;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.view.InputConfirmPopup;

/**
 * <p>
 * 停车场地基本信息填写界面
 */
public class AddCarportActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View binding that holds every view on this screen. It is created in initView, so initMode
     * and the click handlers rely on initView having already run.
     */
    ActivityAddCarportBinding mBinding;
    /**
     * Rename popup. A new one is built on each tap of the remark title, and modifyPlantName
     * dismisses it only after a successful rename.
     */
    private InputConfirmPopup inputConfirmPopup;

    //必填 车棚类型
    private int type = 0;
    //必填 是否有树木1：有2：没有
    private int isTree = 0;
    //选填 是否种植作物1：有2：没有
    private int isPlant = 0;
    //是否需要移除1：是2：否
    private int isRemove = 0;
    //是否配置 充电桩  1：是 2：否
    private int isCharge = 0;
    //是否配置充储能 1 是 2 否
    private int isStorage = 0;
    //车场编号
    private int carId;
    //车场名称
    private String carName;
    //标识车场类型，默认为3
    public int planType = 3;

    //项目类型
    public int surveyType;


    @Override
    protected void initView() {
        // Inflate and attach the layout first, because every later line in this method reaches
        // views through mBinding.
        mBinding = ActivityAddCarportBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.rlCarportTitle.ivBack.setOnClickListener(this);
        mBinding.rtvSave.setOnClickListener(this);
        mBinding.tvTitleRevise.setOnClickListener(this);
        // When the extra is absent, carId falls back to 0. That value is still used as the record
        // id in both the load request and the save request.
        carId = getIntent().getIntExtra("carId", 0);
        carName = getIntent().getStringExtra("carName");
        // The toolbar shows the name passed in the intent. The editable remark name is kept
        // separately in tvTitleRevise and is filled from the server.
        mBinding.rlCarportTitle.tvTitle.setText(carName);
        surveyType = getOrderSurveyType();
        //车棚类型
        mBinding.rgHave.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button to the coded carport type: bike 1, car 2, bus 3. toSave
                // rejects a type of 0.
                if (checkedId == R.id.rb_have_bike) {
                    type = 1;
                    mBinding.rbHaveBike.setChecked(true);
                } else if (checkedId == R.id.rb_have_car) {
                    type = 2;
                    mBinding.rbHaveCar.setChecked(true);
                } else if (checkedId == R.id.rb_have_bus) {
                    type = 3;
                    mBinding.rbHaveBus.setChecked(true);
                }

            }
        });
        //是否有树木
        mBinding.rgHaveTree.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_have_tree_yes) {
                    isTree = 1;
                    mBinding.rbHaveTreeYes.setChecked(true);
                    // The tree details block is shown only when "yes" is chosen. This matches
                    // toSave, which asks for tree height and kind only when isTree is 1.
                    mBinding.llTreeInfo.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rb_have_tree_no) {
                    isTree = 2;
                    mBinding.rbHaveTreeNo.setChecked(true);
                    mBinding.llTreeInfo.setVisibility(View.GONE);
                }
            }
        });
        //是否种植作物
        mBinding.rgIsPlant.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_isPlant_yes) {
                    isPlant = 1;
                    mBinding.rbIsPlantYes.setChecked(true);
                } else if (checkedId == R.id.rb_isPlant_no) {
                    isPlant = 2;
                    mBinding.rbIsPlantNo.setChecked(true);
                }
            }
        });
        //是否需要移除
        mBinding.rgIsRemove.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_isRemove_yes) {
                    isRemove = 1;
                    mBinding.rbIsRemoveYes.setChecked(true);
                    // The removal count row is shown only for "yes". toSave reads the count only
                    // when isRemove is 1.
                    mBinding.llRemoveNum.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rb_isRemove_no) {
                    isRemove = 2;
                    mBinding.rbIsRemoveNo.setChecked(true);
                    mBinding.llRemoveNum.setVisibility(View.GONE);
                }
            }
        });
        //是否配置充电桩
        mBinding.rgIsCharge.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_isCharge_yes) {
                    isCharge = 1;
                    mBinding.rbIsChargeYes.setChecked(true);
                } else if (checkedId == R.id.rb_isCharge_no) {
                    isCharge = 2;
                    mBinding.rbIsChargeNo.setChecked(true);
                }
            }
        });
        //是否配置充储能
        mBinding.rgIsStorage.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_isStorage_yes) {
                    isStorage = 1;
                    mBinding.rbIsStorageYes.setChecked(true);
                } else if (checkedId == R.id.rb_isStorage_no) {
                    isStorage = 2;
                    mBinding.rbIsStorageNo.setChecked(true);
                }
            }
        });
        // Survey type 2 hides the area block. toSave still reads those area fields and sends
        // whatever text they contain.
        if (surveyType == 2) {
            mBinding.llArea.setVisibility(View.GONE);
        }
        // Every area field and both height fields get the same afterDotTwo handling. The tree type
        // and removal count fields are not included.
        EditTextUtil.afterDotTwo(mBinding.etParkingArea);
        EditTextUtil.afterDotTwo(mBinding.etOldCarportArea);
        EditTextUtil.afterDotTwo(mBinding.etToInstallArea);
        EditTextUtil.afterDotTwo(mBinding.etNewInstallArea);
        EditTextUtil.afterDotTwo(mBinding.etTearInstallArea);
        EditTextUtil.afterDotTwo(mBinding.etNewCarportArea);
        EditTextUtil.afterDotTwo(mBinding.etCarportHeight);
        EditTextUtil.afterDotTwo(mBinding.etTreeHeight);

    }


    @Override
    protected void initData() {
        // The only data step is fetching the saved record for this site, which then fills the
        // form.
        initCarport();
    }

    /**
     * 初始化修改备注名称的dialog
     */
    private void initEditnameDialog() {
        // The popup is built with the current remark title, so it opens with the latest name,
        // including one changed in this session.
        inputConfirmPopup = new InputConfirmPopup(this, mBinding.tvTitleRevise.getText().toString());
        inputConfirmPopup.setOnClick(new InputConfirmPopup.OnClick() {
            @Override
            public void onConfirmClick(String name) {
                // An empty name shows a toast and returns early. No request is sent, and the popup
                // stays open.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast("请先输入修改的备注名称");
                    return;
                }
                // Hides the keyboard before the request goes out.
                EditTextUtil.hideKeyBoard(AddCarportActivity.this, mBinding.tvName);
                modifyPlantName(name);

            }
        });
    }

    /*
    改变状态栏的背景颜色
     */
    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this,
                getResources().getColor(R.color.cf6f7f9));
    }


    /**
     * 更新车场备注名称
     *
     * @param newName 新的备注名称
     */
    private void modifyPlantName(String newName) {
        // carId becomes a string by concatenation, for example 15 gives "15". planType is always
        // the site type 3 on this screen.
        SurveyNetUtils.getInstance().modifyPlantName(getOrderGuid(), newName, carId + "", planType)
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // The popup is dismissed and the title updated only when the result check
                        // passes. On failure the popup stays open with the typed name.
                        if(CheckStringUtils.getResult(baseBean)){
                            if (inputConfirmPopup != null) {
                                inputConfirmPopup.dismiss();
                            }
                            mBinding.tvTitleRevise.setText(newName);
                        }
                    }
                });
    }

    private void initCarport() {
        // The load request identifies the record by three values: carId, the order guid and
        // planType 3.
        CarportInfoBean carportInfoBean = new CarportInfoBean();
        carportInfoBean.setId(carId);
        carportInfoBean.setOrderGuid(getOrderGuid());
        carportInfoBean.setPlantType(planType);
        SurveyNetUtils.getInstance().carContent(carportInfoBean).subscribe(new HttpSubscriber<BaseBean<AddCarportBean>>(this) {
            @Override
            public void onNext(BaseBean<AddCarportBean> baseBean) {
                if (CheckStringUtils.getResult(baseBean)) {
                    // When data is null, the form stays blank and every choice field stays at 0.
                    // The user must then pick each required option before saving.
                    if (baseBean.getData()!=null){
                        AddCarportBean data = baseBean.getData();
                        initMode(data);
                    }

                }
            }
        });
    }

    private void initMode(AddCarportBean data) {
        mBinding.tvTitleRevise.setText(data.getName());

        if (!TextUtils.isEmpty(String.valueOf(data.getParkArea()))) {
            mBinding.etParkingArea.setText(data.getParkArea());
        }

        if (!TextUtils.isEmpty(String.valueOf(data.getCarportArea()))) {
            mBinding.etOldCarportArea.setText(data.getCarportArea());
        }

        if (!TextUtils.isEmpty(String.valueOf(data.getDirectArea()))) {
            mBinding.etToInstallArea.setText(data.getDirectArea());
        }

        if (!TextUtils.isEmpty(String.valueOf(data.getRetrofitArea()))) {
            mBinding.etNewInstallArea.setText(data.getRetrofitArea());
        }

        if (!TextUtils.isEmpty(String.valueOf(data.getRemoveArea()))) {
            mBinding.etTearInstallArea.setText(data.getRemoveArea());
        }

        if (!TextUtils.isEmpty(String.valueOf(data.getNewArea()))) {
            mBinding.etNewCarportArea.setText(data.getNewArea());
        }

        //车棚类型
        if (data.getType() == 1) {
            type = 1;
            mBinding.rbHaveBike.setChecked(true);
        } else if (data.getType() == 2) {
            type = 2;
            mBinding.rbHaveCar.setChecked(true);
        } else if (data.getType() == 3) {
            type = 3;
            mBinding.rbHaveBus.setChecked(true);
        }

        if (!TextUtils.isEmpty(String.valueOf(data.getCarportHigh()))) {
            mBinding.etCarportHeight.setText(data.getCarportHigh());
        }

        //是否有树木
        if (data.getIsTree() == 1) {
            // The tree block's visibility is set here directly as well as by the listener. This
            // keeps the panel consistent with the loaded value of 1 or 2.
            isTree = 1;
            mBinding.rbHaveTreeYes.setChecked(true);
            mBinding.llTreeInfo.setVisibility(View.VISIBLE);
        } else if (data.getIsTree() == 2) {
            isTree = 2;
            mBinding.rbHaveTreeNo.setChecked(true);
            mBinding.llTreeInfo.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(String.valueOf(data.getTreeHigh()))) {
            mBinding.etTreeHeight.setText(data.getTreeHigh());
        }

        if (!TextUtils.isEmpty(String.valueOf(data.getTreeKind()))) {
            mBinding.etTreeType.setText(data.getTreeKind());
        }

        //是否种植作物
        if (data.getIsPlant() == 1) {
            isPlant = 1;
            mBinding.rbIsPlantYes.setChecked(true);
        } else if (data.getIsPlant() == 2) {
            isPlant = 2;
            mBinding.rbIsPlantNo.setChecked(true);
        }

        //是否需要移除
        if (data.getIsRemove() == 1) {
            // No visibility is set in this branch. The removal row follows the rgIsRemove
            // listener, which runs when setChecked changes the group's selection.
            isRemove = 1;
            mBinding.rbIsRemoveYes.setChecked(true);
        } else if (data.getIsRemove() == 2) {
            isRemove = 2;
            mBinding.rbIsRemoveNo.setChecked(true);
        }

        // removeNum is an Integer. Both null and 0 leave the field empty, so a stored count of 0
        // is not displayed.
        if (data.getRemoveNum() != null && data.getRemoveNum() > 0) {
            mBinding.etTransplantAmount.setText(data.getRemoveNum() + "");
        }

        //是否配置充电桩
        if (data.getIsCharge() == 1) {
            isCharge = 1;
            mBinding.rbIsChargeYes.setChecked(true);
        } else if (data.getIsCharge() == 2) {
            isCharge = 2;
            mBinding.rbIsChargeNo.setChecked(true);
        }

        //是否配置储能
        if (data.getIsStorage() == 1) {
            isStorage = 1;
            mBinding.rbIsStorageYes.setChecked(true);
        } else if (data.getIsStorage() == 2) {
            isStorage = 2;
            mBinding.rbIsStorageNo.setChecked(true);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id across the three views registered in initView: back, save and the
        // remark title.
        int i = v.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.rtv_save) {
            toSave();
        } else if (i == R.id.tvTitleRevise) {
            // Discards any earlier popup so that initEditnameDialog builds a new one with the
            // current title text.
            if (inputConfirmPopup != null) {
                inputConfirmPopup = null;
            }
            initEditnameDialog();
            if (inputConfirmPopup != null) {
                // Opens the popup with the soft keyboard up and its text field focused.
                new XPopup.Builder(this).
                        autoOpenSoftInput(true).
                        autoFocusEditText(true)
                        .asCustom(inputConfirmPopup).show();
            }
        }


    }

    /**
     * 保存当前车棚信息
     */
    private void toSave() {
        // The bean is filled step by step. Any validation failure below shows a toast and returns,
        // so the partly built bean is dropped and nothing is sent.
        AddCarportBean addCarportBean = new AddCarportBean();
        addCarportBean.setOrderGuid(getOrderGuid());
        addCarportBean.setId(carId);
        addCarportBean.setSurveyType(surveyType);
        // The name sent is carName from the intent, not the remark shown in tvTitleRevise. That
        // remark is saved separately through modifyPlantName.
        addCarportBean.setName(carName);
        //停车场面积
        addCarportBean.setParkArea(mBinding.etParkingArea.getText().toString());
        //旧车棚面积
        addCarportBean.setCarportArea(mBinding.etOldCarportArea.getText().toString());
        //可直接安装
        addCarportBean.setDirectArea(mBinding.etToInstallArea.getText().toString());
        //需要改造安装
        addCarportBean.setRetrofitArea(mBinding.etNewInstallArea.getText().toString());
        //需移除后安装
        addCarportBean.setRemoveArea(mBinding.etTearInstallArea.getText().toString());
        //建造新车棚
        addCarportBean.setNewArea(mBinding.etNewCarportArea.getText().toString());

        //车棚类型
        if (type == 0) {
            ToastUtils.showToast("请选择车棚类型");
            return;
        }
        addCarportBean.setType(type);
        //车棚高度
        addCarportBean.setCarportHigh(mBinding.etCarportHeight.getText().toString());
        //是否有树木
        if (isTree == 0) {
            ToastUtils.showToast("请选择停车场是否有树木");
            return;
        }
        addCarportBean.setIsTree(isTree);
        //树木高度
        if (isTree == 1) {
            if (TextUtils.isEmpty(mBinding.etTreeHeight.getText().toString())) {
                ToastUtils.showToast("请输入树木高度");
                return;
            }
            addCarportBean.setTreeHigh(mBinding.etTreeHeight.getText().toString());
            if (TextUtils.isEmpty(mBinding.etTreeType.getText().toString())) {
                ToastUtils.showToast("请输入树木种类");
                return;
            }
            addCarportBean.setTreeKind(mBinding.etTreeType.getText().toString());
        }
        //是否种植作物
        addCarportBean.setIsPlant(isPlant);
        //是否需要移除
        if (isRemove == 1) {
            if (TextUtils.isEmpty(mBinding.etTransplantAmount.getText().toString())) {
                ToastUtils.showToast("请输入要移除数量");
                return;
            }
            // Only a count above zero is stored. For example, typing "0" with removal set to "yes"
            // passes validation and sends isRemove 1 with no removeNum.
            Integer i = Integer.valueOf(mBinding.etTransplantAmount.getText().toString());
            if (i > 0) {
                addCarportBean.setRemoveNum(i);
            }
        }
        addCarportBean.setIsRemove(isRemove);

        //是否配置充电桩
        if (isCharge == 0) {
            ToastUtils.showToast("请选择是否配置充电桩");
            return;
        }
        addCarportBean.setIsCharge(isCharge);

        //是否配置充储能
        if (isStorage == 0) {
            ToastUtils.showToast("请选择是否配置充储能");
            return;
        }
        addCarportBean.setIsStorage(isStorage);

        // The save goes out only after all checks pass. On success a toast is shown and the screen
        // closes; otherwise the form stays open for another attempt.
        SurveyNetUtils.getInstance().carSaveContent(addCarportBean).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                if(CheckStringUtils.getResult(baseBean)){
                    ToastUtils.showToast("保存成功");
                    finish();
                }
            }
        });
    }
}
