/*
 * Shows one building's detail screen, for color-steel tile when type is 2 and concrete otherwise,
 * as a list of survey sections whose titles come from SurveyConstant arrays. The launch intent
 * supplies "type" and "id". initData builds the rows, wires clicks and the rename popup, and loads
 * the building name. onResume reloads per-section statuses and the name. Section titles act as
 * shared keys: getStatus uses them to map server status fields onto rows, and toDetail uses them
 * to choose which activity to open. Tapping the name opens a rename popup, and confirm submits the
 * building and closes the screen.
 */
package com.obbetia.surveycompoen.ui.activity.concrete.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EditTextUtil;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.adapter.FactoryConcreteItemAdapter;
import com.obbetia.surveycompoen.databinding.ActivityFactoryConcreteBinding;
import com.obbetia.surveycompoen.factory_add.bean.AddCarportBean;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.FactoryConcreteItemBean;
import com.obbetia.surveycompoen.modelbean.QueryStatusBean;
import com.obbetia.surveycompoen.ui.activity.factorybuilding.ReinforceActivity;
import com.obbetia.surveycompoen.ui.activity.factorybuilding.RoofCorrosionActivity;
import com.obbetia.surveycompoen.ui.activity.factorybuilding.RoofObstaclesActivity;
import com.obbetia.surveycompoen.ui.activity.factorybuilding.RoofWaterLeakageActivity;
import com.obbetia.surveycompoen.util.SurveyConstant;
import com.obbetia.surveycompoen.view.InputConfirmPopup;

import java.util.ArrayList;

//混凝土/彩钢瓦 建筑详情
public class FactoryConcreteActivity extends BaseActivity implements View.OnClickListener, FactoryConcreteItemAdapter.ItemOnClickListener {

    /**
     * Read from the "type" extra with a default of 0. The value 2 selects color-steel tile; every
     * other value is shown as concrete.
     */
    private int type;
    private ActivityFactoryConcreteBinding databinding;
    private FactoryConcreteItemAdapter factoryConcreteItemAdapter;
    /**
     * Building id read from the "id" extra and sent to every request; section screens receive it
     * under the key "plantId".
     */
    private String id_2;
    private InputConfirmPopup inputConfirmPopup;
    /**
     * Rows built by refreshAdapter. getStatus writes statuses into these same objects and hands
     * the same list back to the adapter.
     */
    private ArrayList<FactoryConcreteItemBean> itemList;

    @Override
    protected void initView() {
        databinding = ActivityFactoryConcreteBinding.inflate(getLayoutInflater());
        setContentView(databinding.getRoot());
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.cf6f7f9));
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 0);
        id_2 = getIntent().getStringExtra("id");
        // For example, type 2 gives "建筑--彩钢瓦详情", while 0, 1 or any other value gives the concrete
        // title.
        databinding.titleBar.tvTitle.setText("建筑--" + (type == 2 ? "彩钢瓦" : "混凝土") + "详情");
        databinding.titleBar.ivBack.setOnClickListener(this::onClick);
        databinding.tvConfirm.setOnClickListener(this::onClick);
        databinding.tvName.setOnClickListener(this::onClick);
        factoryConcreteItemAdapter = new FactoryConcreteItemAdapter(this);
        databinding.recyclerview.setAdapter(factoryConcreteItemAdapter);
        factoryConcreteItemAdapter.setmItemOnClickListener(this);
        // itemList is filled here, and getStatus iterates it, so the list must exist before any
        // status reply is handled.
        refreshAdapter();
        inputConfirmPopup = new InputConfirmPopup(this);
        // An empty name shows a toast and leaves the popup open. Otherwise the keyboard is hidden
        // and the rename is sent; the popup closes only when the server reports success.
        inputConfirmPopup.setOnClick((String plantName1) -> {

            if (TextUtils.isEmpty(plantName1)) {
                ToastUtils.showToast("请先输入修改的备注名称");
                return;
            }
            EditTextUtil.hideKeyBoard(FactoryConcreteActivity.this, databinding.tvName);
            modifyPlantName(plantName1);
        });
        getData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Statuses and name are refreshed only when type is positive and the id is non-empty. With
        // type 0, which is also the default when the extra is absent, statuses are never loaded,
        // and returning from a section screen does not refresh them.
        if (type > 0 && !TextUtils.isEmpty(id_2)) {
            getStatus();
            getData();
        }
    }

    /**
     * Sends the order guid, the new name, the building id and type unchanged. On success the label
     * is set locally without refetching; on failure both the popup and the old label stay.
     */
    private void modifyPlantName(String plantName) {
        SurveyNetUtils.getInstance().modifyPlantName(getOrderGuid(), plantName, id_2, type).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                if (CheckStringUtils.getResult(baseBean)) {
                    if (inputConfirmPopup != null) {
                        inputConfirmPopup.dismiss();
                    }
                    databinding.tvName.setText(plantName);
                }
            }
        });
    }

    private void getData() {
        // The request carries type + 1, so type 2 is sent as 3 and type 1 as 2. The label changes
        // only for a successful reply with non-null data.
        SurveyNetUtils.getInstance().toGetConcreteInfo(getOrderGuid(), id_2, type + 1).subscribe(new HttpSubscriber<BaseBean<AddCarportBean>>(this) {
            @Override
            public void onNext(BaseBean<AddCarportBean> baseBean) {
                if (CheckStringUtils.getResult(baseBean) && baseBean.getData() != null) {
                    AddCarportBean data = baseBean.getData();
                    databinding.tvName.setText(data.getName());
                }
            }
        });
    }

    private void getStatus() {
        // Like getData, this sends type + 1. Each row is matched by its exact title to one status
        // field of the reply. Rows whose title matches no case keep their current status.
        SurveyNetUtils.getInstance().toQueryStatus(getOrderGuid(), id_2, type + 1).subscribe(new HttpSubscriber<BaseBean<QueryStatusBean>>() {
            @Override
            public void onNext(BaseBean<QueryStatusBean> baseBean) {
                if (CheckStringUtils.getResult(baseBean) && baseBean.getData() != null) {
                    QueryStatusBean data = baseBean.getData();
                    for (int i = 0; i < itemList.size(); i++) {
                        switch (itemList.get(i).title) {
                            case "基本信息":
                                itemList.get(i).status = data.plantBasicStatus;
                                break;
                            case "图纸信息":
                                itemList.get(i).status = data.plantDrawingStatus;
                                break;
                            case "屋面维护情况":
                                itemList.get(i).status = data.plantRoofMaintainStatus;
                                break;
                            case "屋面污染源":
                                itemList.get(i).status = data.plantRoofPolluteStatus;
                                break;
                            case "屋面漏水情况":
                                itemList.get(i).status = data.plantRoofLeakStatus;
                                break;
                            case "结构形式":
                                itemList.get(i).status = data.plantStructureStatus;
                                break;
                            case "加固情况":
                                itemList.get(i).status = data.plantReinforceStatus;
                                break;
                            case "屋面腐蚀状况":
                                itemList.get(i).status = data.plantCorrosionStatus;
                                break;
                            case "屋面破损情况":
                                itemList.get(i).status = data.plantRoofDamageStatus;
                                break;
                            case "屋面信息":
                                itemList.get(i).status = data.plantRoofStatus;
                                break;
                            case "屋面障碍情况":
                                itemList.get(i).status = data.plantRoofObstacleStatus;
                                break;
                        }
                    }
                    // Hands the same list instance back after the in-place updates, so the adapter
                    // redraws the new statuses.
                    factoryConcreteItemAdapter.refresh(itemList);
                }
            }
        });
    }

    private void refreshAdapter() {
        // A new list is created each time, so any statuses set earlier are dropped until getStatus
        // runs again.
        itemList = new ArrayList<>();
        String[] REGISTERED;
        // Four title sets are possible: a true getSurveyType picks the plain array, and false
        // picks the _UAV array, for tile and for concrete alike.
        if (type == 2) {/*彩钢瓦*/
            if (getSurveyType()) {
                REGISTERED = SurveyConstant.FACTORY_COLOR_STEEL_TILE_ITEM;
            } else {
                REGISTERED = SurveyConstant.FACTORY_COLOR_STEEL_TILE_ITEM_UAV;
            }
        } else {
            if (getSurveyType()) {
                REGISTERED = SurveyConstant.FACTORY_CONCRETE_ITEM;
            } else {
                REGISTERED = SurveyConstant.FACTORY_CONCRETE_ITEM_UAV;
            }
        }
        // Each title becomes one row in array order, with its status left at the bean's default.
        for (String REGISTERED1 : REGISTERED) {
            FactoryConcreteItemBean itemBean = new FactoryConcreteItemBean();
            itemBean.title = REGISTERED1;
            itemList.add(itemBean);
        }
        factoryConcreteItemAdapter.refresh(itemList);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.tv_confirm) {
            toCommit();
        } else if (viewId == R.id.tv_name) {
            // The same popup instance is reused on every tap. XPopup shows it with the soft
            // keyboard opened and the edit text focused.
            if (inputConfirmPopup != null) {
                new XPopup.Builder(this)
                        .autoOpenSoftInput(true)
                        .autoFocusEditText(true)
                        .asCustom(inputConfirmPopup).show();
            }
        }
    }

    private void toCommit() {
        // Submits with type unchanged, not type + 1. On success it shows a toast and closes the
        // screen; on failure the user stays here.
        SurveyNetUtils.getInstance().toSubmitPlan(getOrderGuid(), id_2, type).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                if (CheckStringUtils.getResult(baseBean)) {
                    ToastUtils.showToast("保存成功");
                    finish();
                }
            }
        });
    }

    @Override
    public void toDetail(FactoryConcreteItemBean itemBean, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("plantId", id_2);
        switch (itemBean.title) {
            case "基本信息":
            case "结构形式":
                JumperUtils.JumpTo(FactoryConcreteActivity.this, ConcreteStructureActivity.class, bundle);
                break;
            case "图纸信息":
                JumperUtils.JumpTo(FactoryConcreteActivity.this, ConcretePicInfoActivity.class, bundle);
                break;
            case "屋面维护情况":
                JumperUtils.JumpTo(FactoryConcreteActivity.this, ConcreteRoofRepairActivity.class, bundle);
                break;
            case "屋面污染源":
                JumperUtils.JumpTo(FactoryConcreteActivity.this, ConcreteRoofPollutionActivity.class, bundle);
                break;
            case "屋面漏水情况":
                JumperUtils.JumpTo(FactoryConcreteActivity.this, RoofWaterLeakageActivity.class, bundle);
                break;
            case "加固情况":
                JumperUtils.JumpTo(FactoryConcreteActivity.this, ReinforceActivity.class, bundle);
                break;
            case "屋面腐蚀状况":
                JumperUtils.JumpTo(FactoryConcreteActivity.this, RoofCorrosionActivity.class, bundle);
                break;
            case "屋面破损情况":
                JumperUtils.JumpTo(FactoryConcreteActivity.this, ConcreteRoofBreakageActivity.class, bundle);
                break;
            case "屋面信息"://屋顶信息
                JumperUtils.JumpTo(FactoryConcreteActivity.this, ConcreteRoofingActivity.class, bundle);
                break;
            case "屋面障碍情况"://屋顶障碍情况
                JumperUtils.JumpTo(FactoryConcreteActivity.this, RoofObstaclesActivity.class, bundle);
                break;
        }
    }


}
