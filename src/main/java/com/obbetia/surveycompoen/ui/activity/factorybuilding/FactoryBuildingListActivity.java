/*
 * Lists an order's plant entries (factory buildings, bike sheds and reservoirs, by type codes 1 to
 * 3), lets the user add one through a type popup, and opens or deletes an entry. initView reads
 * the order id and sets up the load-state wrapper, refresh handlers, popup and adapter only when
 * that id is non-empty. onResume, pull-to-refresh, load-more, the retry view and a successful
 * delete all call getFactoryBuildingList, which clears and refills factoryList. changeData then
 * splits that list into three typed sublists and gives each entry a default name. Those sublists
 * are what the popup passes on to AddFactoryTypeActivity.
 */
package com.obbetia.surveycompoen.ui.activity.factorybuilding;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.callback.EmptyCallback;
import com.obbetia.sharedlibrary.callback.ErrorCallback;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.R2;
import com.obbetia.surveycompoen.adapter.FactoryListAdapter;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.FactoryBuildingListBean;
import com.obbetia.surveycompoen.ui.activity.bikeshed.BikeShedActivity;
import com.obbetia.surveycompoen.ui.activity.reservoir.ReservoirActivity;
import com.obbetia.surveycompoen.util.SurveyConstant;
import com.obbetia.surveycompoen.view.AddHouseTypePopup;

import java.util.ArrayList;
import java.util.List;

public class FactoryBuildingListActivity extends BaseActivity implements
  FactoryListAdapter.ItemClickListener {
  @BindView(R2.id.iv_back)
  ImageView ivBack;
  @BindView(R2.id.tv_title)
  TextView tvTitle;
  @BindView(R2.id.iv_more)
  ImageView ivMore;
  @BindView(R2.id.tv_right)
  TextView tvRight;
  @BindView(R2.id.smartRefresh)
  SmartRefreshLayout smartRefresh;
  @BindView(R2.id.bt_add_building)
  Button btAddBuilding;
  @BindView(R2.id.recyclerView)
  RecyclerView recyclerView;
  private String orderGuid;

  private AddHouseTypePopup mPopup;
  private LoadService loadService;
  /**
   * Holds the most recently fetched entries, and is emptied at the start of every request.
   */
  private List<FactoryBuildingListBean> factoryList = new ArrayList();
  /**
   * Set by the popup to 1, 2 or 3. If a title matches none of the three cases, the previous value
   * is kept and sent on.
   */
  private int type;


  private FactoryListAdapter factoryListAdapter;


  @OnClick({R2.id.iv_back, R2.id.bt_add_building})
  public void onViewClicked(View view) {
    int id = view.getId();
    if (id == R.id.iv_back) {
      finish();
    } else if (id == R.id.bt_add_building) {
      //弹出弹窗   可以新增厂房 车棚 蓄水池
      if (mPopup != null)
        new XPopup.Builder(this).asCustom(mPopup).show();

    }
  }


  @Override
  protected void initView() {
    setContentView(R.layout.activity_factory_building_list);
    tvTitle.setText("拟建光伏厂房信息");
    btAddBuilding.setSelected(true);
    btAddBuilding.setClickable(true);
    //order_guid
    orderGuid = getOrderGuid();
    // Returning here leaves loadService, mPopup, the adapter and the refresh listeners unset;
    // onResume also checks orderGuid, so no fetch ever runs.
    if (TextUtils.isEmpty(orderGuid)) {
      return;
    }
   //重试态
    loadService = LoadSir.getDefault().register(smartRefresh, v -> getFactoryBuildingList());
    loadService.showSuccess();

    smartRefresh.setOnRefreshListener(refreshLayout -> {
      // The indicator is closed at once, before the request returns; refresh and load-more both
      // reload the whole list, with no paging.
      smartRefresh.finishRefresh();
      getFactoryBuildingList();
    });

    smartRefresh.setOnLoadMoreListener(refreshLayout -> {
      smartRefresh.finishLoadMore();
      getFactoryBuildingList();

    });
    mPopup = new AddHouseTypePopup(this,SurveyConstant.FACTORY_HOUSE_TYPE);
    //选择添加类型
    mPopup.setOnClick(item -> {
      //1 厂房 2车棚 3蓄水池
      if (item == null || TextUtils.isEmpty(item.title)) {
        ToastUtils.showToast("请先选择添加类型");
        return;
      }
      mPopup.dismiss();

      Bundle bundle = new Bundle();
      // Each case sends the matching sublist built by changeData, so the next screen sees the
      // existing items of that type; before the first response arrives, these lists are empty.
      switch (item.title) {
        case "厂房":
          type = 1;
          bundle.putParcelableArrayList("orderInfos", facList);

          break;
        case "车棚":
          type = 2;
          bundle.putParcelableArrayList("orderInfos", bikeShedList);

          break;
        case "蓄水池":
          type = 3;
          bundle.putParcelableArrayList("orderInfos", reservoirList);
          break;
      }
      bundle.putInt("factory_house_type_attr",type);
      JumperUtils.JumpTo(this, AddFactoryTypeActivity.class,bundle);
    });

    //初始化rlv
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
     factoryListAdapter = new FactoryListAdapter(this,0);
     factoryListAdapter.setItemClickListener(this);
     recyclerView.setAdapter(factoryListAdapter);

  }



  @Override
  protected void onResume() {
    super.onResume();
    // Reloads on every resume, so the list is fresh after returning from the add, detail or delete
    // flows.
    if (!TextUtils.isEmpty(orderGuid)) {
      getFactoryBuildingList();
    }
  }

  private void getFactoryBuildingList() {
    //清空数据
    if (factoryList != null) {
      factoryList.clear();
    }
    if (factoryListAdapter != null) {
      factoryListAdapter.notifyDataSetChanged();
    }
    SurveyNetUtils.getInstance().getOgetFactoryBuildingListrderDetail(orderGuid).subscribe(new HttpSubscriber<BaseBean<List<FactoryBuildingListBean>>>() {
      @Override
      public void onNext(BaseBean<List<FactoryBuildingListBean>> listBaseBean) {
        if (CheckStringUtils.getResult(listBaseBean)) {
          if (listBaseBean.getData() != null && listBaseBean.getData().size() > 0) {
            loadService.showSuccess();
            factoryList.clear();
            factoryList.addAll(listBaseBean.getData());
            factoryListAdapter.refresh(factoryList);
          } else {
            if (factoryList.size() > 0) {
              ToastUtils.showToast("暂无更多");
            } else {
              loadService.showCallback(EmptyCallback.class);
            }
          }
        }
        // Runs even when the result check fails, so the sublists are then rebuilt from the cleared
        // factoryList and end up empty.
        changeData();
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        if (loadService != null)
          loadService.showCallback(ErrorCallback.class);
      }
    });

  }
    /**
     * Typed sublists filled by changeData after each response; their order follows factoryList.
     */
    ArrayList<FactoryBuildingListBean> facList = new ArrayList<>();
    ArrayList<FactoryBuildingListBean> bikeShedList = new ArrayList<>();
    ArrayList<FactoryBuildingListBean> reservoirList = new ArrayList<>();
  //把所有的数据转换成可利用的数据
  private void changeData() {
    facList.clear();
    bikeShedList.clear();
    reservoirList.clear();
    if (factoryList!=null&& factoryList.size()>0){

    for (int i = 0; i < factoryList.size(); i++) {
      // A plant type other than 1, 2 or 3 goes into no sublist and gets no default name.
      switch (factoryList.get(i).getPlantType()) {
        case 1:
          //厂房
          facList.add(factoryList.get(i));

          break;
        case 2:
          //车棚
          bikeShedList.add(factoryList.get(i));
          break;
        case 3:
          //蓄水池
          reservoirList.add(factoryList.get(i));
          break;
      }
    }
   //设置默认名称
    for (int i = 0; i < factoryList.size(); i++) {
      if (facList.contains(factoryList.get(i))) {
        factoryList.get(i).defaultName = ((i+1)) + "#厂房";
      } else if (bikeShedList.contains(factoryList.get(i))) {
        factoryList.get(i).defaultName = (i+1-facList.size()) + "#车棚";
      } else if (reservoirList.contains(factoryList.get(i))) {
        factoryList.get(i).defaultName = (i+1-facList.size()-bikeShedList.size()) + "#蓄水池";
      }
    }
    }
  }

  @Override
  protected void initData() {

  }

  @Override
  public void deleteItem(int position, FactoryBuildingListBean model) {
    // The server delete runs only after the user confirms this dialog.
    new XPopup.Builder(this).asConfirm("确定要删除该内容吗", "删掉后将无法找回", new OnConfirmListener() {
      @Override
      public void onConfirm() {
        todeleteItem(model);
      }
    }).show();

  }

  @Override
  public void clickItem(int position, FactoryBuildingListBean model) {
    //将factoryGuid，传递出去
    setFactoryGuid(model.getPlantId());
    //1 厂房 2车棚 3蓄水池
    Bundle bundle = new Bundle();
    bundle.putString("plantname", model.getPlantName());
    bundle.putString("defaultname", model.defaultName);

    // An entry with an unknown plant type opens no screen.
    switch (model.getPlantType()) {
      case 1:
        //厂房
        JumperUtils.JumpTo(this, FactoryDetailActivity.class,bundle);

        break;
      case 2:
        //车棚
        JumperUtils.JumpTo(this, BikeShedActivity.class,bundle);
        break;
      case 3:
        //蓄水池
        JumperUtils.JumpTo(this, ReservoirActivity.class,bundle);
        break;
    }

  }

  private void todeleteItem(FactoryBuildingListBean model) {
    // Sends the order id, plant id and plant type; the list reloads only when the result check
    // passes.
    SurveyNetUtils.getInstance().toDeleteFactoryItem(orderGuid, model.getPlantId(), model.getPlantType()).subscribe(new HttpSubscriber<BaseBean>() {
      @Override
      public void onNext(BaseBean baseBean) {
        if (CheckStringUtils.getResult(baseBean)) {
          getFactoryBuildingList();
        }
      }
    });
  }



}
