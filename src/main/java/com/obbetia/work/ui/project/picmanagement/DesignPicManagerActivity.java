/*
 * Shows the design drawings for the current order as a list. initView sets the header and creates
 * an empty RecyclerView with its adapter, then initData requests the drawings for getOrderGuid()
 * and turns each returned DesignDrawBean into a FactoryBuildingListBean. The converted beans go
 * into listBeans, which is handed to the adapter once the loop ends. The header text is built from
 * two cached strings, so a project label shows even when neither value is stored. initView must
 * run before initData, because the response handler writes into listBeans and factoryListAdapter,
 * and both exist only after initView.
 */
package com.obbetia.work.ui.project.picmanagement;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.work.R;
import com.obbetia.work.R2;
import com.obbetia.work.adapter.WorkFactoryListAdapter;
import com.obbetia.work.bean.DesignDrawBean;
import com.obbetia.work.bean.FactoryBuildingListBean;
import com.obbetia.work.http.WorkNetUtils;

import java.util.ArrayList;
import java.util.List;

//设计图片管理
public class DesignPicManagerActivity extends BaseActivity {
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.tv_name)
    TextView tvName;
    private WorkFactoryListAdapter factoryListAdapter;
    /**
     * Holds the converted rows; it is created empty in initView and passed whole to the adapter's
     * refresh.
     */
    private ArrayList<FactoryBuildingListBean> listBeans;


    /**
     * The annotation ids come from R2 because annotation values must be compile-time constants,
     * while the comparisons below use R ids at run time.
     */
    @OnClick({R2.id.iv_back, R2.id.tv_title})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else {
            int i = view.getId();
            if (i == R.id.tv_title) {
            }
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_design_pic_manager);
        //设置标题
        tvTitle.setText("图纸管理");
        String name = BaseApplication.getACache().getAsString("order_user_name");
        String installed = BaseApplication.getACache().getAsString("order_user_installed");
        // A missing cache entry becomes "" so the concatenation never prints "null"; for example,
        // name "Alpha" with no installed value gives "Alpha" directly followed by "W" and the
        // fixed suffix.
        name = TextUtils.isEmpty(name) ? "" : name;
        installed = TextUtils.isEmpty(installed) ? "" : installed;
        tvName.setText(name + installed + "W屋顶分布式光伏发电项目");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        factoryListAdapter = new WorkFactoryListAdapter(this);
        recyclerView.setAdapter(factoryListAdapter);
        listBeans = new ArrayList<>();
    }


    @Override
    protected void initData() {
        getEquipmentInfo();
    }

    private void getEquipmentInfo() {
        WorkNetUtils.getInstance().getDesignDrwaHosue(getOrderGuid()).subscribe(new HttpSubscriber<BaseBean<List<DesignDrawBean>>>() {
            @Override
            public void onNext(BaseBean<List<DesignDrawBean>> baseBean) {
                // Rows are added only when the result check passes and the data list is non-empty;
                // otherwise the list and adapter stay as they were.
                if (CheckStringUtils.getResult(baseBean)) {
                    if (baseBean.getData() != null && baseBean.getData().size() > 0) {
                        for (int i = 0; i < baseBean.getData().size(); i++) {
                            FactoryBuildingListBean bean = new FactoryBuildingListBean();
                            // Each returned drawing yields exactly one row, in response order;
                            // three drawings returned append three rows after any already held.
                            bean.plantId = baseBean.getData().get(i).businessId;
                            bean.plantType = baseBean.getData().get(i).type;
                            bean.defaultName = baseBean.getData().get(i).name;
                            bean.createTime = baseBean.getData().get(i).createTime;
                            listBeans.add(bean);
                        }
                        // The adapter is refreshed once after the loop, not once per row.
                        factoryListAdapter.refresh(listBeans);
                    }

                }
            }
        });
    }

}
