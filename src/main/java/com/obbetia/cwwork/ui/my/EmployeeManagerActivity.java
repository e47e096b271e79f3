/*
 * Shows a paged, searchable list of employees with pull-to-refresh, load-more and a LoadSir empty
 * page, and opens EditEmployeeActivity to add one. Every load path first sets pNum, either back to
 * 1 or one higher, then calls getEmployee. getEmployee sends pNum with the search key and either
 * replaces or extends the shared data list, depending on the page it asked for. onResume, the
 * search button and pull-to-refresh all restart from page 1, while load-more moves ahead one page
 * and steps back if the request fails.
 */
package com.obbetia.cwwork.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.adapter.EmployeeManagerListAdapter;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.BuilderUserBean;
import com.obbetia.sharedlibrary.bean.PagesBean;
import com.obbetia.sharedlibrary.callback.EmptyCallback;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

//人员管理 列表
public class EmployeeManagerActivity extends BaseActivity {


    /**
     * Status-page holder created in initView; getEmployee switches it between the list and
     * EmptyCallback.
     */
    private LoadService loadService;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;

    @BindView(R.id.tv_submit)
    Button tvSubmit;
    @BindView(R.id.et_content)
    EditText etContent;
    private EmployeeManagerListAdapter employeeManagerListAdapter;
    /**
     * Page sent with the next request, starting at 1; getEmployee treats page 1 as a reload that
     * clears data.
     */
    private int pNum = 1;
    /**
     * Search text taken from etContent when search is tapped; null until the first search, and
     * sent as is with every page.
     */
    private String key;
    /**
     * Rows gathered across pages; the adapter is always refreshed with this whole list, not just
     * the latest page.
     */
    private List<BuilderUserBean> data = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_employee_manager);
        tvTitle.setText("人员管理");
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);
        //状态页面
        loadService = LoadSir.getDefault().register(smartrefresh, view -> onResume());
        loadService.showSuccess();
        employeeManagerListAdapter = new EmployeeManagerListAdapter(this);

        recyclerView.setAdapter(employeeManagerListAdapter);

        // Both handlers stop the refresh or load-more animation at once rather than waiting for
        // the response.
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartrefresh.finishLoadMore();
                // Advances before fetching, e.g. after pages 1 and 2 are shown this requests page
                // 3; onError steps it back if that request fails.
                pNum++;
                getEmployee();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smartrefresh.finishRefresh();
                // Resetting to page 1 makes getEmployee replace the list when the data arrives.
                pNum = 1;
                getEmployee();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        pNum = 1;
        getEmployee();
    }

    @Override
    protected void initData() {


    }

    private void getEmployee() {
        // Copies the requested page now, since pNum can change before the response arrives; onNext
        // chooses clear or append from this copy, not from pNum.
        final int page = pNum;

        NetUtils.getInstance().getBuilderUserPageList(pNum, key).subscribe(new HttpSubscriber<BaseBean<PagesBean<List<BuilderUserBean>>>>(this) {
            @Override
            public void onNext(BaseBean<PagesBean<List<BuilderUserBean>>> bean) {
                // Hides any earlier empty page first; a response that fails
                // CheckStringUtils.getResult changes nothing beyond this.
                loadService.showSuccess();
                if (CheckStringUtils.getResult(bean)) {
                    if (page == 1) {
                        data.clear();
                    }
                    // An empty page means two things: after earlier rows it only toasts that there
                    // is no more, but on a fresh load with no rows it shows the EmptyCallback
                    // page.
                    if (bean.getData() != null && bean.getData().data != null && bean.getData().data.size() > 0) {
                        data.addAll(bean.getData().data);
                        employeeManagerListAdapter.refresh(data);
                    } else {
                        if (data.size() > 0) {
                            ToastUtils.showToast("暂无更多");
                        } else {
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Undoes the load-more increment so the next scroll retries the same page; pNum
                // never drops below 1.
                if (pNum > 1) pNum--;
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_search, R.id.tv_submit, R.id.tv_title})
    public void onViewClicked(View view) {
        // Dispatches the bound clicks by view id; ids without a case are ignored.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            //新增人员
            case R.id.tv_submit:
                JumperUtils.JumpTo(this, EditEmployeeActivity.class);
                break;
            case R.id.tv_search:
                // Searching restarts at page 1 so the results replace the current list; an empty
                // box sends an empty key.
                key = etContent.getText().toString();
                pNum = 1;
                getEmployee();
                break;
        }
    }
}
