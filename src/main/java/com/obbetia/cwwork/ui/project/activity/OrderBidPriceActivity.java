/*
 * Shows the fixed price and the bid price of the current order. initData sends one request keyed
 * by getOrderGuid, and the response callback writes both prices into two text views. The back
 * arrow in the title bar is the only click handled, and it closes the screen.
 */
package com.obbetia.cwwork.ui.project.activity;

import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.databinding.ActivityOrderBidPriceBinding;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.OrderBigPriceBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;

public class OrderBidPriceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Inflated in initView and read by the network callback, so initView must have run before a
     * response arrives.
     */
    private ActivityOrderBidPriceBinding dataBinding;
    @Override
    protected void initView() {
        dataBinding = ActivityOrderBidPriceBinding.inflate(getLayoutInflater());
        setContentView(dataBinding.getRoot());
        dataBinding.titleBar.ivBack.setOnClickListener(this);
        dataBinding.titleBar.tvTitle.setText("中标价格");
    }

    @Override
    protected void initData() {
        getOrderBidPrice();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.cf6f7f9));
    }

    private void getOrderBidPrice(){
        NetUtils.getInstance().getOrderBidPrice(getOrderGuid())
                .subscribe(new HttpSubscriber<BaseBean<OrderBigPriceBean>>(this) {
                    @Override
                    public void onNext(BaseBean<OrderBigPriceBean> bean) {
                        // A response that fails CheckStringUtils.getResult, or that carries null
                        // data, leaves both text views as the layout set them.
                        if (CheckStringUtils.getResult(bean)){
                            if (bean.getData() != null){
                                OrderBigPriceBean data = bean.getData();
                                // The views named tvName and tvPhone hold the prices. fixPrice
                                // gets a " 元" suffix and bidPrice gets " 元/w", so a fixPrice of
                                // 1200 shows as "1200 元".
                                dataBinding.tvName.setText(data.fixPrice+" 元");
                                dataBinding.tvPhone.setText(data.bidPrice+" 元/w");
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
