/*
 * Shows the list of ZDW measurement entries for the current factory and lets the user add, open or
 * delete one. The list is fetched again in every onResume, so returning from AddZDWDetailActivity
 * or finishing a delete shows the server's current entries. Adding goes through an
 * AddHouseTypePopup whose chosen title is turned into the int type handed to AddZDWDetailActivity;
 * opening an entry passes its type plus a JSON copy of the bean instead. Deleting asks for
 * confirmation and then calls the server.
 */
package com.obbetia.surveycompoen.ui.activity.factorybuilding;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.R2;
import com.obbetia.surveycompoen.adapter.FactoryTopInfoZDWlistAdapter;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.AddZDWBean;
import com.obbetia.surveycompoen.modelbean.AddZDWSitutionDetailBean;
import com.obbetia.surveycompoen.modelbean.SelectTypeBean;
import com.obbetia.surveycompoen.util.SurveyConstant;
import com.obbetia.surveycompoen.view.AddHouseTypePopup;

import java.util.ArrayList;
import java.util.List;

public class FactoryTopInfoZDWActivity extends BaseActivity {

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R2.id.tv_submit)
    Button tvSubmit;

    @BindView(R2.id.iv_more)
    ImageView ivMore;

    @BindView(R2.id.iv_back)
    ImageView ivBack;

    @BindView(R2.id.tv_title)
    TextView tvTitle;

    @BindView(R2.id.tv_right)
    TextView tvRight;

    @BindView(R2.id.rl_title)
    RelativeLayout rlTitle;

    private String orderGuid;
    private String factoryGuid;
    private AddHouseTypePopup mPopup;
    /**
     * Holds the last type picked in the popup; it is not reset between picks and starts at 0.
     */
    private int type;

    private FactoryTopInfoZDWlistAdapter factoryTopInfoZDWlistAdapter;
    /**
     * Keeps a local copy of the entries from the last successful fetch, which is handed to the
     * adapter through refresh.
     */
    private List<AddZDWBean> measureList = new ArrayList<>();


    @Override
    protected void initView() {
        setContentView(R.layout.activity_factory_top_info_zdw);
        tvTitle.setText("遮挡物测量");
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);
        orderGuid = getOrderGuid();
        factoryGuid = getFactoryGuid();
        mPopup = new AddHouseTypePopup(this, SurveyConstant.FACTORY_ZDW_TYPE);
        mPopup.setOnClick(new AddHouseTypePopup.OnClick() {
            @Override
            public void OnItemClick(SelectTypeBean bean) {
                // A null pick, or one without a title, keeps the popup open and only shows a hint.
                if(bean == null){
                    ToastUtils.showToast("请先选择添加类型");
                    return;
                }
                if(TextUtils.isEmpty(bean.title)){
                    ToastUtils.showToast("请先选择添加类型");
                    return;
                }
                mPopup.dismiss();
                // Maps the three known titles to 1, 2 and 3; for example, choosing 女儿墙 sends type
                // 2. Any other title leaves type at its previous value, which is 0 if nothing was
                // picked before.
                switch (bean.title){
                    case "电梯间":
                        type = 1;
                        break;
                    case "女儿墙":
                        type = 2;
                        break;
                    case "设备类":
                        type = 3;
                        break;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("type",type);
                JumperUtils.JumpTo(FactoryTopInfoZDWActivity.this,AddZDWDetailActivity.class,bundle);
            }
        });
        initReyclerView();


    }

    @Override
    protected void initData() {

    }

    private void initReyclerView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // onResume uses this adapter without a null check, so it has to be created before the
        // first onResume.
        factoryTopInfoZDWlistAdapter = new FactoryTopInfoZDWlistAdapter(this, new FactoryTopInfoZDWlistAdapter.OnClick() {
            @Override
            public void OnItemClick(AddZDWBean bean, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",bean.type);
                // The whole entry is serialized with Gson under "model", next to the entry's own
                // type rather than the popup's type field.
                bundle.putString("model",new Gson().toJson(bean));
                JumperUtils.JumpTo(FactoryTopInfoZDWActivity.this,AddZDWDetailActivity.class,bundle);
            }

            @Override
            public void OnItemDelete(AddZDWBean model, int position) {
                // Nothing is deleted until the user confirms the dialog.
                new XPopup.Builder(FactoryTopInfoZDWActivity.this)
                        .asConfirm("确定要删除该内容吗", "删掉后将无法找回", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                toDelete(model);
                            }
                        }).show();
            }
        });
        recyclerView.setAdapter(factoryTopInfoZDWlistAdapter);
    }

    private void toDelete(AddZDWBean model){
        // Deletes by the order id and the entry's sprMeasureId, while the list itself is fetched
        // by factory id.
        SurveyNetUtils.getInstance().toDeleteZDWItem(orderGuid,model.sprMeasureId).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                if(CheckStringUtils.getResult(baseBean)){
                    ToastUtils.showToast("删除成功");
                    // Calls onResume directly to rerun its clear-and-fetch and show the list
                    // without the deleted entry.
                    FactoryTopInfoZDWActivity.this.onResume();
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The list is emptied before each fetch, which matters because getZdwSitution skips
        // refresh when the server returns no entries.
        measureList.clear();
        factoryTopInfoZDWlistAdapter.notifyListDataSetChanged();
        getZdwSitution();
    }

    private void getZdwSitution(){
        SurveyNetUtils.getInstance().getZDWSitutionDetail(factoryGuid).subscribe(new HttpSubscriber<BaseBean<AddZDWSitutionDetailBean>>(this) {
            @Override
            public void onNext(BaseBean<AddZDWSitutionDetailBean> addZDWSitutionDetailBeanBaseBean) {
                if(CheckStringUtils.getResult(addZDWSitutionDetailBeanBaseBean)){
                    if(addZDWSitutionDetailBeanBaseBean.getData() != null){
                        AddZDWSitutionDetailBean data = addZDWSitutionDetailBeanBaseBean.getData();
                        // Only a non-empty list replaces measureList; a null or empty one leaves
                        // it as onResume cleared it.
                        if (data.measureList != null && data.measureList.size() > 0) {
                            measureList.clear();
                            measureList.addAll(data.measureList);
                            factoryTopInfoZDWlistAdapter.refresh(measureList);
                        }
                    }
                }
            }
        });
    }

    /**
     * Back closes the screen; submit only opens the type popup, and nothing is sent to the server
     * from here.
     */
    @OnClick({R2.id.iv_back,R2.id.tv_submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_submit) {
            if(mPopup != null){
                new XPopup.Builder(this)
                        .asCustom(mPopup).show();
            }
        }
    }


}
