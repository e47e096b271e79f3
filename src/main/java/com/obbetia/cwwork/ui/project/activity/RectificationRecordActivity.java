/*
 * Lists the rectification records of the current order page by page, with pull-to-refresh and
 * load-more. Tapping a row opens RectificationActivity in record mode, type 1, with the row's id.
 * pageNum is the page to request and loadedPage is the last page that succeeded. onResume and
 * refresh reset to page 1, and load-more requests loadedPage + 1. A page-1 response clears the
 * adapter and chooses between the list and the empty view; later pages only append.
 */
package com.obbetia.cwwork.ui.project.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.adapter.RectificationItemAdapter;
import com.obbetia.cwwork.databinding.ActivityRectificationRecordBinding;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.RectificationListBean;
import com.obbetia.sharedlibrary.bean.RectificationRecordBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;

import java.util.List;

/**
 * 整改记录
 */
public class RectificationRecordActivity extends BaseActivity {

    private ActivityRectificationRecordBinding mBinding;

    private RectificationItemAdapter mAdapter;

    /**
     * Page sent with the next request. The response handler reads it again to choose between
     * clearing and appending.
     */
    private int pageNum = 1;

    /**
     * The last page whose response succeeded; load-more asks for the page after it.
     */
    private int loadedPage = 0;

    @Override
    protected void initView() {
        mBinding = ActivityRectificationRecordBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.mRectificationRecordBar.tvTitle.setText("记录");
    }

    @Override
    protected void initData() {

        mAdapter = new RectificationItemAdapter(this);
        mBinding.mRectificationRecordList.setAdapter(mAdapter);

        // The page number is set to the one after the last loaded page before the request. The
        // loading indicator is closed at once, not when the response arrives.
        mBinding.mRectificationRecordSRLayout.setOnLoadMoreListener(refreshLayout -> {
            // For example, with loadedPage 2 this requests page 3. If page 3 fails, loadedPage
            // stays 2 and the next load-more asks for page 3 again.
            pageNum = loadedPage + 1;
            mBinding.mRectificationRecordSRLayout.finishLoadMore();
            queryRectificationRecordList();
        });

        mBinding.mRectificationRecordSRLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh closes its indicator at once and goes back to page 1. A successful reply
            // then replaces the list.
            mBinding.mRectificationRecordSRLayout.finishRefresh();
            pageNum = 1;
            queryRectificationRecordList();
        });

        settingUpListener();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from a record reloads only page 1, so pages appended earlier are dropped on
        // success.
        pageNum = 1;
        queryRectificationRecordList();
    }

    private void settingUpListener(){
        mAdapter.setOnItemClickListener(((adapterView, view, position, l) -> {
            // The keys "type" and "id" match the extras RectificationActivity reads. Type 1 opens
            // it without a submit button and with the server's photos.
            RectificationRecordBean bean = mAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putInt("id", bean.getId());
            JumperUtils.JumpTo(RectificationRecordActivity.this, RectificationActivity.class, bundle);

        }));
    }

    private void queryRectificationRecordList() {
        NetUtils.getInstance()
                .getRectificationList(getOrderGuid(),pageNum)
                .subscribe(new HttpSubscriber<BaseBean<RectificationListBean>>(this) {
                    @Override
                    public void onNext(BaseBean<RectificationListBean> baseBean) {
                        if(CheckStringUtils.getResult(baseBean)){
                            // A successful response counts as loaded even with no rows. For
                            // example, an empty page 3 makes the next load-more ask for page 4.
                            loadedPage = pageNum;
                            if(pageNum == 1){
                                // Clearing only on page 1 keeps a refresh from duplicating rows
                                // while later pages append.
                                mAdapter.clear();
                            }
                            RectificationListBean bean = baseBean.getData();
                            if(bean != null){
                                List<RectificationRecordBean> list = bean.getData();
                                if(list != null && list.size() > 0){
                                    mAdapter.addAll(list);
                                    // The empty view is toggled only for page 1. An empty later
                                    // page leaves the shown list alone, as does missing data on
                                    // a later page.
                                    if(pageNum == 1){
                                        upDataListUi(true);
                                    }
                                }else {
                                    if(pageNum == 1){
                                        upDataListUi(false);
                                    }
                                }
                            }else {
                                if(pageNum == 1){
                                    upDataListUi(false);
                                }
                            }

                            // Runs after every successful response, including one that added
                            // nothing.
                            mAdapter.notifyDataSetChanged();

                        }
                    }
                });

    }

    /**
     * true shows the list and hides the empty view; false does the reverse.
     */
    private void upDataListUi(boolean b){
        mBinding.mRectificationRecordNoListLayout.setVisibility(b?View.GONE:View.VISIBLE);
        mBinding.mRectificationRecordList.setVisibility(b?View.VISIBLE:View.GONE);
    }

    /**
     * Wired through RectificationRecordActivity_ViewBinding.
     */
    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.cf6f7f9));
    }
}
