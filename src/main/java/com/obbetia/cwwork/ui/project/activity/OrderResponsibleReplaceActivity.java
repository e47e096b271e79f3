/*
 * Lets the user look up responsible persons by phone number, page through the matches, pick one,
 * and submit that person as the replacement on the current order. initView wires pull-to-refresh
 * and load-more, and initData builds the list adapter and the keyboard search action. Each of
 * these paths calls getOrderResponsibles, which appends every returned page to dataList. The page
 * counter pNum, dataList and the chosen userBean are shared by all of these callbacks. Confirm
 * passes getOrderGuid() and the chosen id to toReplace, which closes the screen on success.
 */
package com.obbetia.cwwork.ui.project.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.adapter.OrderResponsibletemAdapter;
import com.obbetia.cwwork.databinding.ActivityOrderResponsibleReplaceBinding;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.OrderResponsibleDataBean;
import com.obbetia.sharedlibrary.bean.OrderResponsibleListBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderResponsibleReplaceActivity extends BaseActivity implements View.OnClickListener {
    private ActivityOrderResponsibleReplaceBinding dataBinding;
    private OrderResponsibletemAdapter orderResponsibletemAdapter;
    /**
     * Rows from every page loaded so far. A refresh or a new search clears it, while load-more
     * only adds to it.
     */
    private List<OrderResponsibleDataBean> dataList = new ArrayList<>();
    private OrderResponsibleDataBean userBean;
    /**
     * 1-based page number sent with each request; it is reset to 1 whenever the list is rebuilt.
     */
    private int pNum = 1;

    @Override
    protected void initView() {
        dataBinding = ActivityOrderResponsibleReplaceBinding.inflate(getLayoutInflater());
        setContentView(dataBinding.getRoot());
        dataBinding.ivBack.setOnClickListener(this);
        dataBinding.tvConfirm.setOnClickListener(this);
        // finishRefresh is called at once, so the spinner stops before the reply arrives. Clearing
        // dataList and the adapter first keeps rows from the previous load out of the new page 1.
        dataBinding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            dataBinding.smartRefresh.finishRefresh();
            pNum = 1;
            dataList.clear();
            orderResponsibletemAdapter.refresh(dataList);
            getOrderResponsibles();
        });
        // Load-more asks for the next page and appends its rows to those already shown.
        dataBinding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            dataBinding.smartRefresh.finishLoadMore();
            pNum++;
            getOrderResponsibles();
        });
    }

    @Override
    protected void initData() {
        // Single selection: the tapped bean is kept for toReplace, and only the row at the tapped
        // position keeps isChecked. Tapping row 2 of four clears rows 0, 1 and 3 and checks row 2.
        orderResponsibletemAdapter = new OrderResponsibletemAdapter(this, (userBean, position) -> {
            this.userBean = userBean;
            if (userBean != null) dataBinding.tvConfirm.setVisibility(View.VISIBLE);
            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).isChecked = false;
                if (position == i) dataList.get(i).isChecked = true;

            }
            orderResponsibletemAdapter.refresh(dataList);
        });
        dataBinding.recyclerview.setAdapter(orderResponsibletemAdapter);

        dataBinding.etInputPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Keyboard actions may arrive with a null KeyEvent. Returning true consumes both
                // the key-down and the key-up of the same press.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_SEND ||
                        (event != null
                                && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    // The keyboard is hidden for every matching event, including the key-down that
                    // does not start a search.
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // The search runs only on the key-up or a keyboard action, so one press searches once.
                    if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                        if (TextUtils.isEmpty(dataBinding.etInputPhone.getText().toString())) {
                            ToastUtils.showToast("请输入负责人手机号");
                            return true;
                        }
                        // A new search starts again from page 1 with an empty list, so the rows
                        // from an earlier query are dropped.
                        pNum = 1;
                        dataList.clear();
                        orderResponsibletemAdapter.refresh(dataList);
                        getOrderResponsibles();
                    }
                    return true;
                }
                return false;
            }
        });
        // The first load uses whatever the phone field holds at this point, starting at page 1.
        getOrderResponsibles();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
    }

    /**
     * Requests page pNum for the phone text currently in the field. A non-empty page is appended
     * to dataList and redrawn. An empty page shows a "no account found" toast when nothing is
     * listed yet, or a "no more" toast when earlier pages are already shown. A reply that fails
     * CheckStringUtils.getResult or carries no data changes nothing.
     */
    private void getOrderResponsibles() {
        NetUtils.getInstance().getOrderResponsibles(dataBinding.etInputPhone.getText().toString(),pNum).subscribe(new HttpSubscriber<BaseBean<OrderResponsibleListBean>>(this) {
            @Override
            public void onNext(BaseBean<OrderResponsibleListBean> bean) {
                if (CheckStringUtils.getResult(bean) && bean.getData() != null) {
                    OrderResponsibleListBean data = bean.getData();
                    if (data.getData() != null && data.getData().size() > 0) {
                        dataList.addAll(data.getData());
                        orderResponsibletemAdapter.refresh(dataList);
                    } else {
                        if (dataList.size() == 0)
                            ToastUtils.showToast("未查询到当前账号信息");
                        else
                            ToastUtils.showToast("暂无更多");
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                toReplace();
                break;
        }
    }

    /**
     * Does nothing until a row with a non-empty id has been chosen. Otherwise it sends the order
     * guid from getOrderGuid() with that id, and closes the screen only when the reply passes
     * CheckStringUtils.getResult.
     */
    private void toReplace() {
        if (userBean ==null||TextUtils.isEmpty(userBean.id))return;
        NetUtils.getInstance().toReplaceUser(getOrderGuid(),userBean.id).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean bean) {
                if (CheckStringUtils.getResult(bean)){
                    ToastUtils.showToast("操作成功");
                    finish();
                }
            }
        });
    }
}
