/*
 * Hosts the order list screen: a ViewPager of child pages, one per entry in strings, linked to a
 * SlidingTabLayout, plus a back button that closes the activity.
 */
package com.obbetia.work.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.work.R;
import com.obbetia.work.adapter.OrderChildFragmentAdapter;

/**
 * 施工订单
 */
public class WorkOrderListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.slidingtablayout)
    SlidingTabLayout slidingTablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Passed as tab titles to OrderChildFragmentAdapter in initTablayout.
     */
    String[] strings = {"待踏勘", "待审核", "整改"};

    @Override
    protected void initView() {
        setContentView(R.layout.activity_my_order_list);
        // Needs the bound views to be in place once setContentView returns, since tvTitle is used
        // right away.
        tvTitle.setText("施工订单");
        initTablayout();
    }

    @Override
    protected void initData() {

    }

    //ViewPager适配器
    private void initTablayout() {
        OrderChildFragmentAdapter orderChildFragmentAdapter = new OrderChildFragmentAdapter(getSupportFragmentManager(), strings);
        // A limit of 3 keeps all three pages alive when switching tabs, instead of rebuilding
        // them.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setCurrentItem(0);
        viewpager.setAdapter(orderChildFragmentAdapter);
        slidingTablayout.setViewPager(viewpager);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
