/*
 * Edits whether a plant roof has a repair plan and, if so, its year, area and style. initView
 * reads plantId and type from the intent and calls initRecyclerView, which fills itemList from
 * SurveyConstant.FACTORY_CONCRETE_YES_OR_NO. It then calls getData, whose loaded answer indexes
 * that list, so the list must exist first. isRepair is shared by the list click handler, the
 * loaded record and toSubmit. It holds the chosen position plus one, and 2 hides the maintenance
 * time section.
 */
package com.obbetia.surveycompoen.ui.activity.concrete.ui;

import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.view.TimePickerView;
import com.jaeger.library.StatusBarUtil;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.DateUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.adapter.ConcreteStructureItemAdapter;
import com.obbetia.surveycompoen.databinding.ActivityFactoryConcreteRoofrepairBinding;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.SelectTypeBean;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.RepairSubmitBean;
import com.obbetia.surveycompoen.view.SpacesItemDecoration;
import com.obbetia.surveycompoen.util.SurveyConstant;

import java.util.ArrayList;

/**
 * 屋面维护状况
 * 是否有修缮计划
 */
public class ConcreteRoofRepairActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds 0 until an option is chosen or loaded, then position + 1. Only 1 triggers validation
     * in toSubmit.
     */
    private int isRepair;
    private ConcreteStructureItemAdapter concreteAdapter;
    private ArrayList<SelectTypeBean> itemList;
    private String plantId;//电站ID
    private int type;

    private ActivityFactoryConcreteRoofrepairBinding databinding;
    private TimePickerView pvTime;

    @Override
    public void ondestroy() {
        super.ondestroy();
        if (pvTime != null) {
            pvTime = null;
        }
        // itemList is always created in initView, so it is not null by this point.
        itemList.clear();
        plantId = "";
    }

    @Override
    protected void initView() {
        databinding = ActivityFactoryConcreteRoofrepairBinding.inflate(getLayoutInflater());
        setContentView(databinding.getRoot());
        plantId = getIntent().getStringExtra("plantId");
        type = getIntent().getIntExtra("type", 0);

        databinding.titleBar.tvTitle.setText("屋面维护状况");
        databinding.titleBar.ivBack.setOnClickListener(this::onClick);
        databinding.tvConfirm.setOnClickListener(this::onClick);
        databinding.tvSelectYear.setOnClickListener(this::onClick);
        initRecyclerView();
        getData();
    }

    @Override
    protected void initData() {

    }

    private void getData() {
        SurveyNetUtils.getInstance()
                .getRoofRepair(getOrderGuid(), type, plantId)
                .subscribe(new HttpSubscriber<BaseBean<RepairSubmitBean>>() {
                    @Override
                    public void onNext(BaseBean<RepairSubmitBean> bean) {
                        if (CheckStringUtils.getResult(bean) && bean.getData() != null) {
                            RepairSubmitBean model = bean.getData();
                            isRepair = model.isRepair;
                            // Converts the 1-based answer to an index. For example, isRepair 2
                            // marks item 1. The list is freshly built, so no other flag needs
                            // clearing.
                            if (isRepair > 0 && itemList.size() > 0) {
                                itemList.get(isRepair - 1).isSelect = true;
                                concreteAdapter.refresh(itemList);
                            }
                            // Any value other than 2, including 0 when no answer was saved, shows
                            // the time section.
                            if (model.isRepair == 2) {
                                databinding.mRoofMaintenanceTimeLayout.setVisibility(View.GONE);
                            } else {
                                databinding.mRoofMaintenanceTimeLayout.setVisibility(View.VISIBLE);
                            }
                            // Shows the placeholder when no year is stored. toSubmit treats that
                            // placeholder text as "no year chosen".
                            databinding.tvSelectYear.setText(TextUtils.isEmpty(model.repairYear)?"请选择":model.repairYear);
                            databinding.etInputArea.setText(model.repairArea);
                            databinding.etInputDesc.setText(model.repairStyle);

                        }
                    }
                });
    }

    private void initRecyclerView() {
        concreteAdapter = new ConcreteStructureItemAdapter(this);
        // Clears every flag, marks the tapped item and stores position + 1. Position 1, the second
        // option, hides the time section, which matches isRepair 2 in getData.
        concreteAdapter.setmItemOnClickListener(position -> {
            if (itemList != null && itemList.size() > 0) {
                isRepair = position + 1;
                for (int i = 0; i < itemList.size(); i++) {
                    itemList.get(i).isSelect = false;
                    if (position == i) {
                        itemList.get(i).isSelect = true;
                    }
                }
                concreteAdapter.refresh(itemList);
            }
            if (position == 1) {
                databinding.mRoofMaintenanceTimeLayout.setVisibility(View.GONE);
            } else {
                databinding.mRoofMaintenanceTimeLayout.setVisibility(View.VISIBLE);
            }
        });
        SpacesItemDecoration myItemDecoration = new SpacesItemDecoration(20);
        databinding.recyclerToRoof.addItemDecoration(myItemDecoration);
        databinding.recyclerToRoof.setAdapter(concreteAdapter);
        itemList = new ArrayList<>();
        for (int j = 0; j < SurveyConstant.FACTORY_CONCRETE_YES_OR_NO.length; j++) {
            SelectTypeBean model = new SelectTypeBean();
            model.title = SurveyConstant.FACTORY_CONCRETE_YES_OR_NO[j];
            itemList.add(model);
        }
        concreteAdapter.refresh(itemList);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.cf6f7f9));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_confirm) {
            toSubmit();
        } else if (id == R.id.tv_select_year) {
            // A new year picker is built on every tap. The picked date goes into tvSelectYear as a
            // four-digit year, and that text is the only place toSubmit reads the year from.
            pvTime = DateUtils.SelectYear(this,
                    (date, view) -> databinding.tvSelectYear.setText(DateUtils.getDateStr(date, "yyyy")));
            pvTime.show();
        }
    }

    private void toSubmit() {
        RepairSubmitBean bean = new RepairSubmitBean();
        bean.orderGuid = getOrderGuid();
        bean.plantId = plantId;
        bean.type = type;
        bean.isRepair = isRepair;
        // Only isRepair 1 requires the year, area and style. Any other value submits just the
        // identifiers and isRepair.
        if (isRepair == 1) {
            if (TextUtils.isEmpty(databinding.tvSelectYear.getText().toString()) || databinding.tvSelectYear.getText().toString().equals("请选择")) {
                ToastUtils.showToast("请选择年份");
                return;
            } else {
                bean.repairYear = databinding.tvSelectYear.getText().toString();

            }
            if (TextUtils.isEmpty(databinding.etInputArea.getText().toString())) {
                ToastUtils.showToast("请输入修缮面积");
                return;
            } else {
                bean.repairArea = databinding.etInputArea.getText().toString();
            }
            if (TextUtils.isEmpty(databinding.etInputDesc.getText().toString())) {
                ToastUtils.showToast("请输入修缮形式");
                return;
            } else {
                bean.repairStyle = databinding.etInputDesc.getText().toString();
            }
        }
        SurveyNetUtils.getInstance()
                .toSubmitRoofRepair(bean)
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean bean) {
                        // Success is decided by CheckStringUtils.getResult. On failure nothing is
                        // shown here and the screen stays open.
                        if (CheckStringUtils.getResult(bean)) {
                            ToastUtils.showToast("提交成功");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

}
