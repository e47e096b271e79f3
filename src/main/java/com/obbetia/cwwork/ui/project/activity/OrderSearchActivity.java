/*
 * Searches orders by the name or number typed into the input field and lists the matches. Tapping
 * a match hands it back as JSON through EventBus and closes the screen. initData registers the
 * list with LoadSir, builds the adapter and sets the keyboard search action, which calls
 * getOrderList. LoadSir switches between the list and an empty view depending on each reply.
 */
package com.obbetia.cwwork.ui.project.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.adapter.OrderSearchtemAdapter;
import com.obbetia.cwwork.databinding.ActivityOrderSearchBinding;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.OrderSearchDataBean;
import com.obbetia.sharedlibrary.callback.EmptyCallback;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 施工单,查询
 */

public class OrderSearchActivity extends BaseActivity implements View.OnClickListener {
    private ActivityOrderSearchBinding dataBinding;
    private OrderSearchtemAdapter orderResponsibletemAdapter;
    /**
     * Wraps the RecyclerView so that it can be swapped for LoadSir's empty view and back.
     */
    private LoadService loadService;


    @Override
    protected void initView() {
        dataBinding = ActivityOrderSearchBinding.inflate(getLayoutInflater());
        setContentView(dataBinding.getRoot());
        dataBinding.tvCancel.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The reload listener is empty, so tapping the status view does nothing. Calling
        // showSuccess right after registering shows the plain list before any search has run.
        loadService = LoadSir.getDefault().register(dataBinding.recyclerview, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {

            }
        });
        loadService.showSuccess();
        // The chosen item is sent as JSON in the WORK_TABLE_ORDER_INFOBEAN field of a new
        // EventBusTag, so it reaches any subscriber registered for that event type. The screen
        // then closes.
        orderResponsibletemAdapter = new OrderSearchtemAdapter(this, new OrderSearchtemAdapter.OnClick() {
            @Override
            public void onclick(OrderSearchDataBean orderSearchDataBean) {
                EventBusTag eventBusTag = new EventBusTag();
                eventBusTag.WORK_TABLE_ORDER_INFOBEAN = new Gson().toJson(orderSearchDataBean);
                EventBus.getDefault().post(eventBusTag);
                finish();
            }
        });
        dataBinding.recyclerview.setAdapter(orderResponsibletemAdapter);
        dataBinding.etInputPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Keyboard actions may arrive with a null KeyEvent. Both the key-down and the
                // key-up are consumed.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_SEND ||
                        (event != null
                                && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    // The keyboard is hidden on every matching event, the key-down included.
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // The search runs only on the key-up or a keyboard action, so one press sends one request.
                    if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                        // TextUtils.isEmpty does not trim, so text made only of spaces still
                        // triggers a request.
                        if (TextUtils.isEmpty(dataBinding.etInputPhone.getText().toString())) {
                            ToastUtils.showToast("请输入项目名称或编号");
                            return true;
                        }
                        getOrderList();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
    }

    private void getOrderList() {
        // Sends the raw field text. A non-empty list is shown through refresh and replaces the
        // earlier rows. An empty list switches to the empty view, and the adapter keeps its
        // previous rows beneath it. A reply that fails CheckStringUtils.getResult changes nothing.
        NetUtils.getInstance().getOrderList(dataBinding.etInputPhone.getText().toString()).subscribe(new HttpSubscriber<BaseBean<List<OrderSearchDataBean>>>(this) {
            @Override
            public void onNext(BaseBean<List<OrderSearchDataBean>> bean) {
                if (CheckStringUtils.getResult(bean)) {
                    if (bean.getData() != null && bean.getData().size() > 0){
                        loadService.showSuccess();
                        List<OrderSearchDataBean> lists = bean.getData();
                        orderResponsibletemAdapter.refresh(lists);
                    }else {
                        loadService.showCallback(EmptyCallback.class);

                    }

                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the cancel button is handled; it closes the screen without posting anything.
        switch (v.getId()){
            case R.id.tv_cancel:
                finish();
                break;
        }
    }
}
