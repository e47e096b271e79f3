/*
 * Shows the construction lead bound to the current order, with a button to add or replace one.
 * Each onResume calls getBindPerson. If a person is returned, it fills the info card, stores the
 * person in userData, and then calls getOrderStatus, which decides whether the replace button is
 * shown. If no person is returned, the add button is shown instead. Both button labels lead to
 * OrderResponsibleReplaceActivity.
 */
package com.obbetia.cwwork.ui.project.activity;

import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.adapter.OrderResponsibletemAdapter;
import com.obbetia.cwwork.databinding.ActivityOrderResponsibleBinding;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.OrderResponsibleDataBean;
import com.obbetia.sharedlibrary.bean.OrderStatusBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;

public class OrderResponsibleActivity extends BaseActivity implements View.OnClickListener {

    private ActivityOrderResponsibleBinding dataBinding;
    /**
     * The person from the last getBindPerson response, or null when none is bound. getOrderStatus
     * reads it, so it must be assigned before that call.
     */
    private OrderResponsibleDataBean userData;
    private OrderResponsibletemAdapter orderResponsibletemAdapter;
    @Override
    protected void initView() {
        dataBinding = ActivityOrderResponsibleBinding.inflate(getLayoutInflater());
        setContentView(dataBinding.getRoot());
        dataBinding.titleBar.ivBack.setOnClickListener(this::onClick);
        dataBinding.titleBar.tvTitle.setText("施工负责人");
        dataBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initData refreshes the card each time the screen comes
        // back, such as after OrderResponsibleReplaceActivity closes.
        getBindPerson();
    }

    @Override
    protected void initData() {
    }
    private void getOrderStatus(){
        NetUtils.getInstance().getOrderStatus(getOrderGuid())
                .subscribe(new HttpSubscriber<BaseBean<OrderStatusBean>>(this) {
                    @Override
                    public void onNext(BaseBean<OrderStatusBean> bean) {
                        if (CheckStringUtils.getResult(bean)){
                            OrderStatusBean data = bean.getData();
                            // The replace button appears only when a person is bound and the order
                            // status is 3 or 4. Any other status hides it, so status 5 with a
                            // bound person shows no button.
                            if (userData != null && (data.status == 3 || data.status == 4)){
                                dataBinding.tvConfirm.setVisibility(View.VISIBLE);
                                dataBinding.tvConfirm.setText("替换负责人");
                            }else dataBinding.tvConfirm.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void getBindPerson(){
        NetUtils.getInstance().getBindPerson(getOrderGuid())
                .subscribe(new HttpSubscriber<BaseBean<OrderResponsibleDataBean>>() {
                    @Override
                    public void onNext(BaseBean<OrderResponsibleDataBean> bean) {
                        if (CheckStringUtils.getResult(bean)){
                            if (bean.getData() != null){
                                userData = bean.getData();
                                dataBinding.rlUserInfo.setVisibility(View.VISIBLE);
                                dataBinding.tvName.setText(userData.name);
                                dataBinding.tvPhone.setText("电话  "+userData.phone);
                                // Called only after userData is set, because the status check
                                // needs it to be non-null.
                                getOrderStatus();
                            }else {
                                // No person is bound: clear userData and show the add button.
                                userData = null;
                                dataBinding.tvConfirm.setVisibility(View.VISIBLE);
                                dataBinding.tvConfirm.setText("添加负责人");
                                dataBinding.rlUserInfo.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.cf6f7f9));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // The same screen opens whether the button reads as add or as replace.
                JumperUtils.JumpTo(this,OrderResponsibleReplaceActivity.class);
                break;
        }
    }
}
