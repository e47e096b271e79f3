/*
 * Shows a pull-to-refresh list of the buildings recorded for one order, whose guid comes from the
 * fragment arguments, and lets the user open, delete or add entries. initViews builds the list
 * with a header and a footer and creates the type-picker dialog. The footer's add button opens
 * that dialog, whose grid tracks the chosen type in selectPosition; its next button opens
 * AddArchitectureTypeActivity with that type's id. Tapping an item opens a screen chosen by its
 * plant type, and a successful delete reloads the list through initList. The list also reloads on
 * pull-down and whenever the fragment becomes visible.
 */
package com.obbetia.surveycompoen.factory_add.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.sharedlibrary.base.BaseFragment;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.R2;
import com.obbetia.surveycompoen.factory_add.activity.AddArchitectureTypeActivity;
import com.obbetia.surveycompoen.factory_add.activity.AddCarportActivity;
import com.obbetia.surveycompoen.factory_add.activity.AddCisternActivity;
import com.obbetia.surveycompoen.factory_add.activity.AddSpaceActivity;
import com.obbetia.surveycompoen.factory_add.adapter.DrawingsTypeViewAdapter;
import com.obbetia.surveycompoen.factory_add.adapter.UploadDrawingsReasonViewAdapter;
import com.obbetia.surveycompoen.factory_add.bean.DelectUploadBean;
import com.obbetia.surveycompoen.factory_add.bean.TypeBean;
import com.obbetia.surveycompoen.factory_add.bean.UploadDrawingsBean;
import com.obbetia.surveycompoen.factory_add.widget.GridItemDecoration;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.ui.activity.concrete.ui.FactoryConcreteActivity;
import com.obbetia.surveycompoen.view.PopDialog;
import com.obbetia.surveycompoen.view.RoundTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增厂房列表
 */
public class AddBuildingsFragments extends BaseFragment {
    /**
     * Both views are assigned by the generated view binding from the ids in the annotations.
     */
    @BindView(R2.id.upload_recycleview)
    RecyclerView mRecyclerView;

    @BindView(R2.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Index into drawingsTypes of the checked type, or -1 while none has been picked. The next
     * button checks for -1. The value is kept after the dialog closes.
     */
    private int selectPosition = -1;
    /**
     * Filled once by initPopView with ids 1 to 5. These are the same plant-type codes that
     * toDetail switches on.
     */
    private List<TypeBean> drawingsTypes = new ArrayList<>();

    private UploadDrawingsReasonViewAdapter myRecyclerAdapter;
    private String orderGuid;
    private PopDialog popDialog;
    /**
     * Latest list from the server, replaced on each successful load and set to an empty list
     * instead of null.
     */
    private List<UploadDrawingsBean> planList;


    private int id;

    /**
     * The args must hold "orderGuid", because initViews reads it through getArguments, which is
     * null if no arguments were set.
     */
    public static AddBuildingsFragments newInstance(Bundle args) {
        AddBuildingsFragments fragment = new AddBuildingsFragments();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_upload_drawings;
    }

    @Override
    protected void initViews() {
        orderGuid = getArguments().getString("orderGuid");
        // finishRefresh is called right after initList starts the request, not from the request's
        // callback.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            initList();
            smartRefreshLayout.finishRefresh();
        });
        smartRefreshLayout.setEnableLoadMore(false);//禁用上拉加载功能
        // Creates popDialog, which the footer's add button shows when tapped.
        initPopView();
        LinearLayoutManager mManager = new LinearLayoutManager(getActivity());
        mManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mManager);
        myRecyclerAdapter = new UploadDrawingsReasonViewAdapter(R.layout.item_upload_drawings);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        // The header and the footer are inflated without a parent; the footer carries the add
        // button rtv_add.
        View headView = View.inflate(getActivity(), R.layout.item_upload_drawings_header, null);
        View footerView = View.inflate(getActivity(), R.layout.item_upload_drawings_footer, null);
        RoundTextView rtv_add = footerView.findViewById(R.id.rtv_add);
        rtv_add.setOnClickListener(v -> popDialog.show());
        myRecyclerAdapter.addHeaderView(headView);
        myRecyclerAdapter.addFooterView(footerView);
        myRecyclerAdapter.setOnClickListener(new UploadDrawingsReasonViewAdapter.OnClickListener() {
            @Override
            public void toDetail(UploadDrawingsBean item) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                bundle.putInt("type", item.getPlantType());
                // Types 1 and 2 both open FactoryConcreteActivity and are told apart by the "type"
                // extra. Types 3 to 5 also pass the id as an int and the name under their own
                // keys; parseInt throws NumberFormatException for a non-numeric id. Any other type
                // opens nothing.
                switch (item.getPlantType()) {
                    case 1:
                    case 2:
                        JumperUtils.JumpTo(getActivity(), FactoryConcreteActivity.class, bundle);//跳到混凝土
                        break;
                    case 3:
                        bundle.putInt("carId", Integer.parseInt(item.getId()));
                        bundle.putString("carName", item.getName());
                        JumperUtils.JumpTo(getActivity(), AddCarportActivity.class, bundle);//跳到车棚
                        break;
                    case 4:
                        bundle.putInt("cisternId", Integer.parseInt(item.getId()));
                        bundle.putString("cisternName", item.getName());
                        JumperUtils.JumpTo(getActivity(), AddCisternActivity.class, bundle);//跳到水池
                        break;
                    case 5:
                        bundle.putInt("spaceId", Integer.parseInt(item.getId()));
                        bundle.putString("spaceName", item.getName());
                        JumperUtils.JumpTo(getActivity(), AddSpaceActivity.class, bundle);//跳到空地
                        break;
                }
            }

            @Override
            public void toDelete(UploadDrawingsBean item) {
                // Deleting from the adapter's listener first asks for confirmation and deletes
                // only on confirm.
                new XPopup.Builder(getActivity())
                        .asConfirm("温馨提示", "确定要删除该内容吗,删掉后将无法找回",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        delectDrawings(item.getId(), item.getPlantType());
                                    }
                                })
                        .show();
            }
        });
        myRecyclerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the iv_delect child view deletes the row at once, without the
                // confirmation dialog used in toDelete.
                if (view.getId() == R.id.iv_delect) {//删除
                    UploadDrawingsBean item = (UploadDrawingsBean) adapter.getItem(position);
                    delectDrawings(item.getId(), item.getPlantType());
                }
            }
        });
    }

    @Override
    protected void onVisibleChanged(boolean isVisible) {
        super.onVisibleChanged(isVisible);
        // The list reloads each time the base class reports the fragment as visible, so it is
        // refreshed when shown again.
        if (isVisible) {
            initList();
        }
    }

    //删除厂房
    private void delectDrawings(String id, int plantType) {
        // The request identifies the row by id, plant type and order guid. Only a result accepted
        // by CheckStringUtils shows the toast and reloads the list.
        DelectUploadBean bean = new DelectUploadBean();
        bean.setId(id);
        bean.setPlantType(plantType);
        bean.setOrderGuid(getOrderGuid());
        SurveyNetUtils.getInstance().delectList(bean)
                .subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
                    @Override
                    public void onNext(BaseBean bean) {
                        if (CheckStringUtils.getResult(bean)) {
                            ToastUtils.showToast("删除成功");
                            initList();
                        }
                    }
                });
    }

    private void initPopView() {
        // The ids here must match the plant-type cases in toDetail and are passed on as
        // arch_house_type_attr.
        drawingsTypes.add(new TypeBean(1, "建筑-混凝土"));
        drawingsTypes.add(new TypeBean(2, "建筑-彩钢瓦"));
        drawingsTypes.add(new TypeBean(3, "车棚"));
        drawingsTypes.add(new TypeBean(4, "水池"));
        drawingsTypes.add(new TypeBean(5, "空地"));
        View inflate = getLayoutInflater().inflate(R.layout.chooese_drawing_type_layout, null);
        RecyclerView mRecycleview = inflate.findViewById(R.id.mRecycleview);
        // Three-column grid with 12dp white gaps on both axes, including below the last row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        GridItemDecoration decoration = new GridItemDecoration.Builder(getActivity())
                .setHorizontalSpan(R.dimen.dip_12)
                .setVerticalSpan(R.dimen.dip_12)
                .setColorResource(R.color.white)
                .setShowLastLine(true)
                .build();
        mRecycleview.addItemDecoration(decoration);
        mRecycleview.setLayoutManager(gridLayoutManager);
        DrawingsTypeViewAdapter drawingsTypeViewAdapter = new DrawingsTypeViewAdapter(R.layout.drawing_type_item);
        mRecycleview.setAdapter(drawingsTypeViewAdapter);
        popDialog = new PopDialog(getContext());
        popDialog.addView(inflate);
        drawingsTypeViewAdapter.setNewData(drawingsTypes);
        drawingsTypeViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps a single choice. For example, tapping index 0 and then index 3 unchecks
                // item 0, checks item 3 and sets selectPosition to 3. Tapping the same item again
                // only re-checks it.
                if (selectPosition != -1 && selectPosition != position) {
                    drawingsTypes.get(selectPosition).setCheck(false);
                }
                drawingsTypes.get(position).setCheck(true);
                selectPosition = position;
                drawingsTypeViewAdapter.notifyDataSetChanged();
            }
        });
        popDialog.setOnClickListener(new PopDialog.OnClickListener() {
            @Override
            public void onClick(int viewId) {
                if (viewId == R.id.txt_next) {
                    if (selectPosition == -1) {
                        ToastUtils.showToast("请先选择");
                    } else {
                        // Each checked type closes the dialog and opens the add screen with its
                        // id. The item handler unchecks the previous choice, so a tap leaves one
                        // type checked.
                        for (int i = 0; i < drawingsTypes.size(); i++) {
                            if (drawingsTypes.get(i).getCheck()) {
                                int typeId = drawingsTypes.get(i).getId();
                                if (popDialog != null && popDialog.isShowing()) {
                                    popDialog.dismiss();
                                }
                                Bundle bundle = new Bundle();
                                bundle.putInt("arch_house_type_attr", typeId);
                                JumperUtils.JumpTo(getActivity(), AddArchitectureTypeActivity.class, bundle);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onNetReload(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * On an accepted result, null data becomes an empty list so the adapter is cleared. A rejected
     * result leaves the current rows on screen.
     */
    private void initList() {
        SurveyNetUtils.getInstance().factoryList(orderGuid)
                .subscribe(new HttpSubscriber<BaseBean<List<UploadDrawingsBean>>>(getActivity()) {
                    @Override
                    public void onNext(BaseBean<List<UploadDrawingsBean>> bean) {
                        if (CheckStringUtils.getResult(bean)) {
                            if (bean.getData() != null) {
                                planList = bean.getData();
                            } else {
                                planList = new ArrayList<>();
                            }
                            myRecyclerAdapter.setNewData(planList);
                        }
                    }
                });
    }
}
