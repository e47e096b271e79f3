/*
 * Activity form of the message list, with a back button and a title that shows the unread count.
 * It reloads page 1 and the unread count on every resume. Pull-to-refresh, load-more and marking a
 * message read all go through getData, which reads pageNum and fills the shared list. Unlike the
 * fragment, getData never changes pageNum itself and shows no toast when a page comes back empty.
 */
package com.obbetia.cwwork.ui.message;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.adapter.MessageAdapter;
import com.obbetia.cwwork.ui.view.MessageDetailPopup;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.MessageBean;
import com.obbetia.sharedlibrary.bean.PagesBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息
 */
public class MessageListActivity extends BaseActivity {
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
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    /**
     * Created in initData after the adapter; showDesc ignores taps while it is null.
     */
    private MessageDetailPopup messageDetailPopup;
    private MessageAdapter mAdapter;
    /**
     * Page number sent to getMessage; it returns to 1 on pull-to-refresh and on resume.
     */
    private int pageNum = 1;
    /**
     * Rows from all loaded pages. It is cleared only when page 1 returns rows.
     */
    private ArrayList<MessageBean> mList = new ArrayList<>();

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void initView() {
        // Sets the title text right after setting the layout; getUnreadMessage later replaces it
        // with the count.
        setContentView(R.layout.activity_message_list);
        tvTitle.setText("消息");
    }

    @Override
    protected void initData() {
        // Without the refresh layout, no refresh or load-more listeners are set, and only resume
        // and read actions load data.
        if (smartRefresh != null) {
            smartRefresh.setOnRefreshListener(refreshlayout -> {
                smartRefresh.finishRefresh();
                // The list is not cleared here. If page 1 comes back empty, the old rows stay
                // visible.
                pageNum = 1;
                getData();
            });
            smartRefresh.setOnLoadMoreListener(refreshlayout -> {
                smartRefresh.finishLoadMore();
                // Nothing steps this back after an empty page. For example, after an empty page 3,
                // the next load-more requests page 4.
                pageNum++;
                getData();
            });
        }

        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter must exist before onResume triggers getData, because onNext calls
        // mAdapter.refresh.
        mAdapter = new MessageAdapter(this);
        mAdapter.setOnItemClick(new MessageAdapter.OnItemClick() {
            @Override
            public void deleteMsg(String id) {

            }

            @Override
            public void showDesc(MessageBean bean, int position) {
                if (messageDetailPopup != null) {
                    messageDetailPopup.setMessage(bean);
                    new XPopup.Builder(MessageListActivity.this).asCustom(messageDetailPopup).show();
                }
            }
        });
        recyclerView.setAdapter(mAdapter);

        messageDetailPopup = new MessageDetailPopup(this);
        messageDetailPopup.setOptionListener(new MessageDetailPopup.OptionListener() {
            @Override
            public void onClick(MessageBean bean) {

            }

            @Override
            public void onRead(MessageBean bean) {
                // A null bean or an empty id sends no request.
                if (bean != null && !TextUtils.isEmpty(bean.id)) {
                    toReadMessage(bean.id);
                }
            }
        });

    }

    /**
     * Runs on every return to this screen, reloading the first page and the unread count in the
     * title.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 lets getData replace the list instead of appending to rows from an
        // earlier visit.
        pageNum = 1;
        getData();
        getUnreadMessage();
    }

    private void getData() {
        NetUtils.getInstance().getMessage(1, pageNum)
                .subscribe(new HttpSubscriber<BaseBean<PagesBean<List<MessageBean>>>>(this) {
                    @Override
                    public void onNext(BaseBean<PagesBean<List<MessageBean>>> bean) {
                        // A failed response leaves the list untouched and only re-evaluates
                        // visibility.
                        if (CheckStringUtils.getResult(bean)) {
                            if (bean.getData() != null && bean.getData().data != null && bean.getData().data.size() > 0) {
                                if (pageNum == 1) {
                                    mList.clear();
                                }
                                mList.addAll(bean.getData().data);
                                mAdapter.refresh(mList);
                            }
                        }
                        // Visibility follows the accumulated list, so a failed or empty request
                        // keeps earlier rows shown.
                        if (mList != null && mList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            tv_no_data.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            tv_no_data.setVisibility(View.VISIBLE);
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
                            if (bean.getData() != null) {
                                // The count is placed in full-width parentheses; for example, a
                                // stationCount of 5 gives "消息（5）".
                                tvTitle.setText("消息（" + bean.getData().stationCount + "）");
                            }
                        }
                    }
                });
    }

    /**
     * On success, reloads page 1 and refreshes the unread count in the title.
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

}
