/*
 * Lets the user name a new factory building (type 1), carport (type 2) or reservoir (type 3) and
 * create it on the server for the current order. initData reads the type and any existing
 * buildings from the intent and builds a numbered default title. For factories it also fills a
 * three-column grid of existing buildings to copy from, plus a trailing no-copy entry. A submit
 * click dispatches on houseType to one of three request methods. On success each method stores the
 * returned plant id through setFactoryGuid, closes this screen and opens the matching detail
 * screen with the entered name and the default title.
 */
package com.obbetia.surveycompoen.ui.activity.factorybuilding;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.TextContentFilter;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.R2;
import com.obbetia.surveycompoen.adapter.SelectFactoryTopTypeAdapter;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.FactoryBuildingListBean;
import com.obbetia.surveycompoen.modelbean.SelectTypeBean;
import com.obbetia.surveycompoen.ui.activity.bikeshed.BikeShedActivity;
import com.obbetia.surveycompoen.ui.activity.reservoir.ReservoirActivity;

import java.util.ArrayList;

public class AddFactoryTypeActivity extends BaseActivity {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_house_title)
    TextView tvHouseTitle;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.cl_factory)
    ConstraintLayout clFactory;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;

    /**
     * Dialog explaining what copying includes. It is only created at the end of initData, so a
     * title click before then is ignored by the null check in onclick.
     */
    private ConfirmPopupView mPopupView;
    private SelectFactoryTopTypeAdapter mAdapter;
    /**
     * Building kind read from the intent: 1, 2 or 3, or 0 when the extra is absent. With 0 no kind
     * word is added to the titles and submit sends no request.
     */
    private int houseType;
    /**
     * Replaced by the intent's parcelable list in initData and can become null there, which the
     * loop guards against.
     */
    ArrayList<FactoryBuildingListBean> orderInfos = new ArrayList<>();
    /**
     * Default numbered name such as "3#厂房", passed to the next screen as "defaultname".
     */
    private String titleStr;
    /**
     * The grid item tapped last. It stays null until a tap, in which case the factory request
     * sends an empty source plant id.
     */
    private SelectTypeBean mSelectTypeBean;
    /**
     * Grid rows: one per existing building in intent order. Factories also get a trailing no-copy
     * row whose plantId is never set.
     */
    private ArrayList<SelectTypeBean> mList = new ArrayList<>();

    @OnClick({R2.id.iv_back, R2.id.tv_factory_title, R2.id.tv_submit})
    public void onclick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_factory_title) {
            if (mPopupView != null) {
                mPopupView.show();
            }
        } else if (id == R.id.tv_submit) {
            // The text is used exactly as typed. Only a zero-length entry is rejected here; its
            // length is limited by the filter set in initData.
            String trim = etName.getText().toString();
            if (TextUtils.isEmpty(trim)) {
                ToastUtils.showToast("请先输入备注名称");
                return;
            }
            // Any other houseType, including 0, falls through without a request or a message.
            switch (houseType) {
                case 1: {
                    //工厂
                    addSurveyPlant(trim, mSelectTypeBean != null && !TextUtils.isEmpty(mSelectTypeBean.plantId) ? mSelectTypeBean.plantId : "");
                    break;
                }
                case 2: {
                    //车棚
                    addSurveyCarport(trim);
                    break;
                }
                case 3: {
                    //蓄水池
                    addSurveyReservoir(trim);
                    break;
                }
            }
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_add_factory_type);
        tvSubmit.setSelected(true);
    }

    @Override
    protected void initData() {
        // The extra defaults to 0 when the caller omits it.
        houseType = getIntent().getIntExtra("factory_house_type_attr", 0);
        orderInfos = getIntent().getParcelableArrayListExtra("orderInfos");
        mList.clear();
        // Each existing building becomes one row carrying its plant id. Only factories get a
        // label: index 0 gives "1#厂房" and index 1 gives "2#厂房".
        if (orderInfos != null && orderInfos.size() > 0) {
            for (int i = 0; i < orderInfos.size(); i++) {
                SelectTypeBean bean = new SelectTypeBean();
                bean.plantId = orderInfos.get(i).getPlantId();
                if (houseType == 1) {
                    bean.title = (i + 1) + "#" + "厂房";
                }
                mList.add(bean);
            }
        }
        String factoryType = "";
        // The copy-source grid container is shown only for factories that have at least one
        // existing building.
        switch (houseType) {
            case 1: {
                if (mList == null || mList.size() == 0) {
                    clFactory.setVisibility(View.GONE);
                } else {
                    clFactory.setVisibility(View.VISIBLE);
                }
                factoryType = "厂房";
                break;
            }
            case 2: {
                clFactory.setVisibility(View.GONE);
                factoryType = "车棚";
                break;
            }
            case 3: {
                clFactory.setVisibility(View.GONE);
                factoryType = "蓄水池";
                break;
            }
        }
        // This must run before the no-copy row is appended below, so the count covers existing
        // buildings only. For example, two existing factories give "3#厂房" and the title
        // "添加厂房3#厂房"; none gives "1#厂房".
        titleStr = (mList == null || mList.size() == 0 ? "1" : (mList.size() + 1)) + "#" + (TextUtils.isEmpty(factoryType) ? "" : factoryType);
        tvTitle.setText("添加" + (TextUtils.isEmpty(factoryType) ? "" : factoryType) + titleStr);
        tvHouseTitle.setText((TextUtils.isEmpty(factoryType) ? "" : factoryType) + "备注名称（必填）");

        InputFilter[] filters = {new TextContentFilter(16)};
        etName.setFilters(filters);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        // Single choice: a tap stores the bean, marks only the tapped position as selected, clears
        // every other row, and then redraws the whole list.
        mAdapter = new SelectFactoryTopTypeAdapter(this, new SelectFactoryTopTypeAdapter.OnClick() {
            @Override
            public void OnItemClick(SelectTypeBean bean, int position) {
                mSelectTypeBean = bean;
                for (int i = 0; i < mList.size(); i++) {
                    if (position == i) {
                        mList.get(i).isSelect = true;
                    } else {
                        mList.get(i).isSelect = false;
                    }
                }
                mAdapter.refresh(mList);
            }
        });
        recyclerView.setAdapter(mAdapter);

        // The no-copy row is added only when there is something to copy from, which matches the
        // visibility rule for clFactory above.
        if (houseType == 1) {
            if (mList != null && mList.size() > 0) {
                SelectTypeBean bean1 = new SelectTypeBean();
                bean1.title = "不复制";
                mList.add(bean1);
            }
        }

        mAdapter.refresh(mList);

        // The dialog is built here but shown only from a title click; confirming it just dismisses
        // it.
        mPopupView = new XPopup.Builder(this)
                .asConfirm("提示", "仅复制已创建厂房的\"厂房基本信息\"和\"厂房内部结构\"中已填写的信息（不包含图片），复制后仍可编辑。",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                mPopupView.dismiss();
                            }
                        });
    }

    /**
     * Sends the order guid, the entered name and the chosen source plant id, which may be empty.
     */
    private void addSurveyPlant(String trim, String plantId) {
        SurveyNetUtils.getInstance().addSurveyPlant(getOrderGuid(), trim, plantId).subscribe(new HttpSubscriber<BaseBean<FactoryBuildingListBean>>(this) {
            @Override
            public void onNext(BaseBean<FactoryBuildingListBean> result) {
                // Nothing happens in this method unless the result is non-null and its code equals
                // SYS000000.
                if (result != null && !TextUtils.isEmpty(result.getCode())) {
                    if (TextUtils.equals(result.getCode(), "SYS000000")) {
                        // finish is called before the jump, but the activity is still used as the
                        // context that starts the detail screen.
                        finish();
                        if (result.getData() != null && !TextUtils.isEmpty(result.getData().getPlantId())) {
                            // The returned plant id becomes the factory guid that later screens
                            // read. If it is missing, the previously stored value is left
                            // unchanged.
                            setFactoryGuid(result.getData().getPlantId());
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("plantname", trim);
                        bundle.putString("defaultname", titleStr);
                        JumperUtils.JumpTo(AddFactoryTypeActivity.this, FactoryDetailActivity.class, bundle);
                    }
                }
            }
        });
    }

    /**
     * Same flow as addSurveyPlant but without a source plant id, ending at BikeShedActivity.
     */
    private void addSurveyCarport(String trim) {
        SurveyNetUtils.getInstance().addSurveyCarport(getOrderGuid(), trim).subscribe(new HttpSubscriber<BaseBean<FactoryBuildingListBean>>(this) {
            @Override
            public void onNext(BaseBean<FactoryBuildingListBean> result) {
                if (result != null && !TextUtils.isEmpty(result.getCode())) {
                    if (TextUtils.equals(result.getCode(), "SYS000000")) {
                        finish();
                        if (result.getData() != null && !TextUtils.isEmpty(result.getData().getPlantId())) {
                            setFactoryGuid(result.getData().getPlantId());
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("plantname", trim);
                        bundle.putString("defaultname", titleStr);
                        JumperUtils.JumpTo(AddFactoryTypeActivity.this, BikeShedActivity.class, bundle);
                    }
                }
            }
        });
    }

    /**
     * Same flow again without a source plant id, ending at ReservoirActivity.
     */
    private void addSurveyReservoir(String trim) {
        SurveyNetUtils.getInstance().addSurveyReservoir(getOrderGuid(), trim).subscribe(new HttpSubscriber<BaseBean<FactoryBuildingListBean>>(this) {
            @Override
            public void onNext(BaseBean<FactoryBuildingListBean> result) {
                if (result != null && !TextUtils.isEmpty(result.getCode())) {
                    if (TextUtils.equals(result.getCode(), "SYS000000")) {
                        finish();
                        if (result.getData() != null && !TextUtils.isEmpty(result.getData().getPlantId())) {
                            setFactoryGuid(result.getData().getPlantId());
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("plantname", trim);
                        bundle.putString("defaultname", titleStr);
                        JumperUtils.JumpTo(AddFactoryTypeActivity.this, ReservoirActivity.class, bundle);
                    }
                }
            }
        });
    }
}
