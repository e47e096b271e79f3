/*
 * Shows one solar project's overview screen: a title line built from cached order values, plus
 * four grids of text cells for work items, functions, inspections and process progress. initData
 * sets up the static grids once, and every onResume refetches build info and the schedule, so both
 * refresh whenever the screen returns to the front. Only the "项目合同" function cell has behaviour:
 * it fetches the contract's PDF address and opens PdfViewerActivity. The build-info response also
 * writes a flag to the shared ACache that other screens can read.
 */
package com.obbetia.work.ui.project;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.work.R;
import com.obbetia.work.R2;
import com.obbetia.work.adapter.ProcessAdapter;
import com.obbetia.work.adapter.ProjectProcessAdapter;
import com.obbetia.work.bean.BuildInfo;
import com.obbetia.work.bean.ProjectProcessInfo;
import com.obbetia.work.bean.WorkContractBean;
import com.obbetia.work.http.WorkNetUtils;
import com.obbetia.work.ui.view.PdfViewerActivity;

import java.util.ArrayList;
import java.util.List;

public class ProjectDetailActivity extends BaseActivity {

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.recycler_view_work)
    RecyclerView mRVWork;
    @BindView(R2.id.recycler_view_func)
    RecyclerView mRVFunc;
    @BindView(R2.id.recycler_view_process)
    RecyclerView mRvProcess;
    @BindView(R2.id.recycler_view_check)
    RecyclerView mRVCheck;

    private ProcessAdapter mWorkAdapter;
    private ProcessAdapter mFuncAdapter;
    private ProcessAdapter mCheckAdapter;
    private ProjectProcessAdapter mAdapter;
    /**
     * Rebuilt from the server in getBuildInfo; mFuncList and mCheckList are filled once in
     * initData and never change.
     */
    private List<String> mWorkList = new ArrayList<>();
    private List<String> mFuncList = new ArrayList<>();
    private List<String> mCheckList = new ArrayList<>();
    /**
     * Holds the two fixed process rows; getProcess matches them by name to fill in rates, so those
     * names must equal the switch labels there.
     */
    private List<ProjectProcessInfo> mList = new ArrayList<>();
    /**
     * Last schedule that passed the result check; a later failed or empty response leaves the
     * previous value in place and it is applied again.
     */
    private ProjectProcessInfo mProjectInfo;
    /**
     * Only ever set to 1 in this class, and it is written to the cache as "0" or "1" after each
     * non-empty build-info response.
     */
    private int hasBingwang = 0;//是否包含并网工序:0无,1有

    @Override
    protected void initView() {
        setContentView(R.layout.activity_project_detail);
        tvTitle.setText("项目管理");
    }

    @Override
    protected void initData() {
        String orderName =BaseApplication.getACache().getAsString("order_user_name");
        String orderInstalled =BaseApplication.getACache().getAsString("order_user_installed");
        // A missing name or capacity becomes "", so a name "A" with capacity "30" gives
        // "A30W屋顶分布式光伏发电项目", and both missing gives the suffix alone.
        tvName.setText((TextUtils.isEmpty(orderName)?"":orderName)+(TextUtils.isEmpty(orderInstalled)?"":orderInstalled)+"W屋顶分布式光伏发电项目");

        mRVWork.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Each grid uses its own four-column GridLayoutManager, because a layout manager can serve
        // only one RecyclerView.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        mRVWork.setLayoutManager(layoutManager);
        mWorkAdapter = new ProcessAdapter(this);
        mRVWork.setAdapter(mWorkAdapter);

        mRVFunc.setOverScrollMode(View.OVER_SCROLL_NEVER);
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 4);
        mRVFunc.setLayoutManager(layoutManager1);
        mFuncAdapter = new ProcessAdapter(this);
        // Item clicks do nothing here; the adapter's contract-preview callback is the only route
        // to getContract.
        mFuncAdapter.setOnClick(new ProcessAdapter.OnClick() {
            @Override
            public void OnItemClick(String name) {
            }

            @Override
            public void OnPreviewContract() {
                getContract();
            }
        });
        mRVFunc.setAdapter(mFuncAdapter);
        // Every label in these lists carries exactly one line break, so each cell holds two lines
        // of text.
        mFuncList.add("图纸管理\n");
        mFuncList.add("施工日志\n");
        mFuncList.add("三级进度计划\n");
        mFuncList.add("设备扫码\n");
        mFuncList.add("物资管理\n");
        mFuncList.add("签证\n");
        mFuncList.add("罚单\n");
        mFuncList.add("项目合同\n");
        mFuncAdapter.refresh(mFuncList);

        mRVCheck.setOverScrollMode(View.OVER_SCROLL_NEVER);
        GridLayoutManager layoutManager3 = new GridLayoutManager(this, 4);
        mRVCheck.setLayoutManager(layoutManager3);
        mCheckAdapter = new ProcessAdapter(this);
        mRVCheck.setAdapter(mCheckAdapter);
        mCheckList.add("申请\n");
        mCheckList.add("整改\n");
        mCheckAdapter.refresh(mCheckList);

        mRvProcess.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAdapter = new ProjectProcessAdapter(ProjectDetailActivity.this);
        mRvProcess.setAdapter(mAdapter);
        // Clearing first keeps the list at exactly two rows if initData runs again.
        mList.clear();
        mList.add(new ProjectProcessInfo("支架及基础安装"));
        mList.add(new ProjectProcessInfo("组件安装"));
        mAdapter.refresh(mList);
    }
    private void getContract(){
        // Nothing happens unless the response passes CheckStringUtils.getResult and carries a
        // non-empty address string.
        WorkNetUtils.getInstance().getWorkContract(getOrderGuid()).subscribe(new HttpSubscriber<BaseBean<WorkContractBean>>(this){
            @Override
            public void onNext(BaseBean<WorkContractBean> workContractBeanBaseBean) {
                if (CheckStringUtils.getResult(workContractBeanBaseBean)){
                    // The address and a fixed title go to PdfViewerActivity under the keys
                    // "pdfurl" and "pdftitle".
                    if (workContractBeanBaseBean.getData()!=null&&!TextUtils.isEmpty(workContractBeanBaseBean.getData().string)){
                        Bundle bundle=new Bundle();
                        bundle.putString("pdfurl",workContractBeanBaseBean.getData().string);
                        bundle.putString("pdftitle","项目合同");

                        JumperUtils.JumpTo(ProjectDetailActivity.this, PdfViewerActivity.class,bundle);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The two requests are independent, and each one updates its own grid when it answers.
        getBuildInfo();

        getProcess();
    }

    private void getBuildInfo() {
        // The second argument is always 0 here.
        WorkNetUtils.getInstance().getBuildInfo(getOrderGuid(),0).subscribe(new HttpSubscriber<BaseBean<List<BuildInfo>>>(this){
            @Override
            public void onNext(BaseBean<List<BuildInfo>> workContractBeanBaseBean) {
                if (CheckStringUtils.getResult(workContractBeanBaseBean)) {
                    if (workContractBeanBaseBean.getData() != null && workContractBeanBaseBean.getData().size() > 0) {
                        // The list is rebuilt only for a non-empty response, so an empty or failed
                        // one leaves the previous labels on screen.
                        mWorkList.clear();
                        for (BuildInfo bean : workContractBeanBaseBean.getData()) {
                            // Type codes 1 to 6 each map to one label in response order; any other
                            // code is skipped, so a response of types 2 and 9 shows a single cell.
                            switch (bean.type) {
                                case 1:
                                    mWorkList.add("光伏厂区内\n设备安装");
                                    break;
                                case 2:
                                    mWorkList.add("配电装置安装\n");
                                    break;
                                case 3:
                                    mWorkList.add("接地工程\n");
                                    break;
                                case 4:
                                    mWorkList.add("电缆敷设及\n防火封堵");
                                    break;
                                case 5:
                                    mWorkList.add("联调\n");
                                    break;
                                case 6:
                                    mWorkList.add("并网\n");
                                    hasBingwang=1;
                                    break;
                            }
                        }
                        mWorkAdapter.refresh(mWorkList);
                        // Stored under "has_bingwang_accept" for other screens to read.
                        BaseApplication.getACache().put("has_bingwang_accept",hasBingwang+"");
                    }
                }
            }
        });
    }

    private void getProcess() {
        WorkNetUtils.getInstance().getSchedule(getOrderGuid()).subscribe(new HttpSubscriber<BaseBean<ProjectProcessInfo>>(this){
            @Override
            public void onNext(BaseBean<ProjectProcessInfo> processInfoBaseBean) {
                if (CheckStringUtils.getResult(processInfoBaseBean)) {
                    if (processInfoBaseBean.getData() != null) {
                        // A null data field keeps the earlier mProjectInfo instead of clearing it.
                        mProjectInfo = processInfoBaseBean.getData();
                    }
                }
                // Without a schedule the fixed rows are not refreshed, so they keep whatever they
                // showed before.
                if (mList == null || mList.size() <= 0){return;}
                if (mProjectInfo == null){return;}
                for(ProjectProcessInfo info:mList){
                    if(info == null || TextUtils.isEmpty(info.name)){continue;}
                    // The same person and phone number are copied onto every row.
                    info.principalName = mProjectInfo.principalName;
                    info.principalPhone = mProjectInfo.principalPhone;
                    // The row named "支架及基础安装" takes supportTotalRate and "组件安装" takes
                    // moduleTotalRate; any other name keeps its rate.
                    switch (info.name){
                        case "支架及基础安装":
                            info.rate = mProjectInfo.supportTotalRate;
                            break;
                        case "组件安装":
                            info.rate = mProjectInfo.moduleTotalRate;
                            break;
                    }
                }
                mAdapter.refresh(mList);
            }
        });
    }

    @OnClick(R2.id.iv_back)
    public void onclick(View view) {
        // Only the back icon is wired to this method, and it closes the screen.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
