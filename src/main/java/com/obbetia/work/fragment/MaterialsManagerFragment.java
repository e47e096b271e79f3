/*
 * Shows one tab of a material list for the current order, loaded page by page from the server into
 * a RecyclerView, with an empty-state label. The tab position given to newInstance becomes the
 * material type sent with each request, and the order guid comes from the app cache.
 * Pull-to-refresh, the first load and an EventBus signal all restart at page 1 with a cleared
 * list; load-more asks for the next page. getData tags each first-page load with a generation
 * number so that replies from a superseded load are dropped.
 */
package com.obbetia.work.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.base.BaseFragment;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.MaterialListBean;
import com.obbetia.sharedlibrary.bean.PagesBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.work.R;
import com.obbetia.work.R2;
import com.obbetia.work.adapter.MaterialsListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialsManagerFragment extends BaseFragment {

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R2.id.tv_empty)
    TextView tv_empty;

    private MaterialsListAdapter mAdapter;
    /**
     * Page that getData will request next, counted from 1; it is reset to 1 on every full reload.
     */
    private int pageNum = 1;
    /**
     * Material type sent to the server, position + 1, so tab 0 asks for type 1; it stays 1 when
     * the fragment has no arguments.
     */
    private int type = 1;
    /**
     * Holds every row loaded so far, across all pages; the adapter is refreshed with this whole
     * list rather than with a single page.
     */
    private ArrayList<MaterialListBean> mList = new ArrayList<>();
    private int position;
    private String orderGuid;
    /**
     * Bumped by each page-1 load; replies carrying an older value are ignored.
     */
    private int loadGeneration;

    /**
     * Use this factory so the tab position survives in the fragment arguments, which onCreate
     * reads back.
     */
    public static MaterialsManagerFragment newInstance(int position) {
        MaterialsManagerFragment fragment = new MaterialsManagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("position");
            type = position + 1;
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_materials_manager;
    }

    @Override
    protected void initViews() {
        // Read once, so every later request in this fragment uses the same order guid.
        orderGuid = BaseApplication.getACache().getAsString("order_guid");
    }

    @Override
    protected void initData() {
        if (smartRefresh != null) {
            smartRefresh.setOnRefreshListener(refreshLayout -> {
                // The spinner is closed at once, not when the reply arrives, so it never waits on
                // the network.
                smartRefresh.finishRefresh();
                pageNum = 1;
                mList.clear();
                getData();
            });

            smartRefresh.setOnLoadMoreListener(refreshLayout -> {
                smartRefresh.finishLoadMore();
                // pageNum advances before the request. An empty, failed or errored later page steps
                // it back, so the next load-more asks for that page again.
                pageNum++;
                getData();
            });
        }

        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        mAdapter = new MaterialsListAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        // First load when the view is set up, using the same reset as pull-to-refresh.
        pageNum = 1;
        mList.clear();
        getData();
    }

    private void getData() {
        // Only a page-1 load starts a new generation; load-more pages keep the current one so
        // their replies are still accepted.
        if (pageNum == 1) {
            loadGeneration++;
        }
        final int generation = loadGeneration;
        NetUtils.getInstance().getMaterialList(type, orderGuid, pageNum)
                .subscribe(new HttpSubscriber<BaseBean<PagesBean<List<MaterialListBean>>>>() {
                    @Override
                    public void onNext(BaseBean<PagesBean<List<MaterialListBean>>> pagesBeanBaseBean) {
                        // Stops a reply that arrives after the screen is closing from touching its
                        // views.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        // For example, a pull-to-refresh sets the generation from 1 to 2; a late
                        // page-3 reply from generation 1 is dropped here instead of being appended
                        // to the new list.
                        if (generation != loadGeneration) {
                            return;
                        }
                        // A page counts as data only if the result check passes and the inner list
                        // is non-null and non-empty; anything else takes the empty or step-back
                        // branch.
                        if (CheckStringUtils.getResult(pagesBeanBaseBean) && pagesBeanBaseBean.getData() != null && pagesBeanBaseBean.getData().data != null && pagesBeanBaseBean.getData().data.size() > 0) {
                            mList.addAll(pagesBeanBaseBean.getData().data);
                            mAdapter.refresh(mList);
                            tv_empty.setVisibility(View.GONE);
                        } else {
                            // Only an empty first page clears the list and shows the empty label;
                            // an empty later page keeps what is already shown.
                            if (pageNum == 1) {
                                mList.clear();
                                mAdapter.refresh(mList);
                                tv_empty.setVisibility(View.VISIBLE);
                            } else {
                                pageNum--;
                                tv_empty.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A stale error is ignored, and page 1 is never stepped back below 1.
                        if (generation == loadGeneration && pageNum > 1) pageNum--;
                    }
                });
    }

    @Override
    protected void onNetReload(View v) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(EventBusTag tag) {
        // Reloads from page 1 only when the event carries a non-empty refresh value; a null event
        // is ignored.
        if (tag != null && !TextUtils.isEmpty(tag.REFRESH_MATERIALS_LIST)) {
            pageNum = 1;
            mList.clear();
            getData();
        }
    }

}
