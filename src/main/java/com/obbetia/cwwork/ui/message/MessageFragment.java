/*
 * Shows a paged list of messages in a fragment, collecting every loaded page into one shared list
 * and switching between the list and an empty-state label. Pull-to-refresh, load-more and a tap on
 * the empty label all go through getData, which picks the page from the pageNum field and then
 * adjusts pageNum from the result. Tapping a row fills a single reusable detail popup. The popup's
 * read action marks the message read on the server and, on success, reloads from page 1 and
 * re-requests the unread data.
 */
package com.obbetia.cwwork.ui.message;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.adapter.MessageAdapter;
import com.obbetia.cwwork.ui.view.MessageDetailPopup;
import com.obbetia.sharedlibrary.base.BaseFragment;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.MessageBean;
import com.obbetia.sharedlibrary.bean.PagesBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息
 */
public class MessageFragment extends BaseFragment {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    /**
     * One popup instance is reused for every tapped row; it is created in initData after the
     * adapter, so showDesc skips it while it is still null.
     */
    private MessageDetailPopup messageDetailPopup;

    private MessageAdapter mAdapter;
    /**
     * Page sent to getMessage. It starts at 1, rises on load-more and goes back to 1 on refresh or
     * after a read. After a non-empty response it is overwritten with that response's pages value.
     */
    private int pageNum = 1;
    /**
     * Rows from all loaded pages, kept in request order and handed whole to the adapter after each
     * successful load.
     */
    private ArrayList<MessageBean> mList = new ArrayList<>();


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void onNetReload(View v) {
    }

    @Override
    protected void initViews() {
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The load-more spinner is stopped at once; the request result arrives later in
            // getData's subscriber.
            smartRefresh.finishLoadMore();
            pageNum++;
            getData();
        });

        smartRefresh.setOnRefreshListener(refreshLayout -> {
            // Clearing the list and notifying the adapter before the request removes stale rows
            // right away, so an empty or failed reload leaves the empty label showing.
            smartRefresh.finishRefresh();
            pageNum = 1;
            mList.clear();
            mAdapter.notifyDataSetChanged();
            getData();
        });

        // Retries with the current pageNum, so it does not reset to page 1 first.
        tvNoData.setOnClickListener(v -> {
            getData();
        });
    }

    @Override
    protected void initData() {

        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter must exist before getData runs, because onNext calls mAdapter.refresh.
        mAdapter = new MessageAdapter(getActivity());
        mAdapter.setOnItemClick(new MessageAdapter.OnItemClick() {
            @Override
            public void deleteMsg(String id) {

            }

            @Override
            public void showDesc(MessageBean bean, int position) {
                if (messageDetailPopup != null) {
                    messageDetailPopup.setMessage(bean);
                    new XPopup.Builder(getActivity()).asCustom(messageDetailPopup).show();
                }
            }
        });
        recyclerView.setAdapter(mAdapter);

        messageDetailPopup = new MessageDetailPopup(getActivity());
        messageDetailPopup.setOptionListener(new MessageDetailPopup.OptionListener() {
            @Override
            public void onClick(MessageBean bean) {

            }

            @Override
            public void onRead(MessageBean bean) {
                if (bean != null && !TextUtils.isEmpty(bean.id)) {
                    toReadMessage(bean.id);
                }
            }
        });
        // First load; pageNum is still 1 here.
        getData();
    }

    private void getData() {
        NetUtils.getInstance().getMessage(1, pageNum)
                .subscribe(new HttpSubscriber<BaseBean<PagesBean<List<MessageBean>>>>(getActivity()) {
                    @Override
                    public void onNext(BaseBean<PagesBean<List<MessageBean>>> bean) {
                        // One test covers both a failed response and a successful one with no
                        // rows, so both take the else branch.
                        if (CheckStringUtils.getResult(bean) && bean.getData() != null && bean.getData().data != null
                                && bean.getData().data.size() > 0) {
                            // Page 1 replaces the list instead of appending, so reloading after a
                            // read does not duplicate rows.
                            if (pageNum == 1) {
                                mList.clear();
                            }
                            mList.addAll(bean.getData().data);
                            mAdapter.refresh(mList);
                            // Example: with pageNum 2 and a response whose pages is 3, the next
                            // load-more requests page 4.
                            pageNum = bean.getData().pages;
                        } else {
                            // With rows already shown, an empty page shows the "no more" toast and
                            // steps pageNum back. For example, 3 becomes 2, so the next load-more
                            // asks for page 3 again. With no rows at all, pageNum goes back to 1.
                            if (mList.size() > 0) {
                                ToastUtils.showToast("暂无更多");
                                pageNum--;
                            } else {
                                pageNum = 1;
                            }
                        }

                        // Visibility follows the accumulated list, not this response, so an empty
                        // load-more keeps the earlier rows on screen.
                        if (mList != null && mList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            tvNoData.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            tvNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void getUnreadMessage() {
        NetUtils.getInstance().getUnreadMessage()
                .subscribe(new HttpSubscriber<BaseBean<MessageBean>>() {
                    @Override
                    public void onNext(BaseBean<MessageBean> bean) {
                        if (CheckStringUtils.getResult(bean)) {
                            bean.getData();
                        }
                    }
                });
    }

    /**
     * Marks one message read. Only a successful response triggers the reload from page 1 and the
     * unread request.
     */
    private void toReadMessage(String id) {
        NetUtils.getInstance().toReadMsg(id)
                .subscribe(new HttpSubscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        if (CheckStringUtils.getResult(bean)) {
                            pageNum = 1;
                            getData();
                            getUnreadMessage();
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshState(EventBusTag tag){
        if(tag!=null){
            if(!TextUtils.isEmpty(tag.REFRESH_HOME_STATE)){

            }
        }
    }

}
