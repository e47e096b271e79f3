/*
 * Shows the order list screen as three tabs, with pages supplied by OrderChildFragmentAdapter from
 * the titles array. initView sets the layout, titles the screen and links the ViewPager to the
 * SlidingTabLayout. The back arrow finishes the activity.
 */
package com.obbetia.surveycompoen.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.R2;
import com.obbetia.surveycompoen.adapter.OrderChildFragmentAdapter;

public class MyOrderListActivity extends BaseActivity {
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.slidingtablayout)
    SlidingTabLayout slidingTablayout;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;
    /**
     * Tab titles handed to the adapter. The offscreen limit of 3 below matches these three
     * entries.
     */
    String[] strings = new String[]{"待踏勘", "待审核", "整改"};
    @Override
    protected void initView() {
        // tvTitle and the pager are used right after this call, so the bound view fields must
        // already be non-null by then.
        setContentView(R.layout.activity_my_order_list);
        tvTitle.setText("我的订单");
        initTablayout();
    }
    private void initTablayout() {
        OrderChildFragmentAdapter adapter = new OrderChildFragmentAdapter(getSupportFragmentManager(), strings);
        // With three pages and a limit of 3, every page stays retained once created, so switching
        // tabs does not rebuild fragments.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setCurrentItem(0);
        viewpager.setAdapter(adapter);
        // Must follow setAdapter, because the tab strip builds its tabs from the pager's adapter.
        slidingTablayout.setViewPager(viewpager);

    }

    @Override
    protected void initData() {

    }

    @OnClick(R2.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
