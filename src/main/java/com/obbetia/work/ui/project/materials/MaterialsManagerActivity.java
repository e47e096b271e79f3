/*
 * Opens a materials screen with a title, a back arrow and a scrollable tab strip over a view pager
 * whose pages come from MaterialsManagerAdapter, built from the three titles in mTitles. initView
 * sets the layout and title. initData creates the adapter, attaches it to the pager, selects the
 * first page and links the tab strip to the pager.
 */
package com.obbetia.work.ui.project.materials;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.work.R;
import com.obbetia.work.R2;
import com.obbetia.work.adapter.MaterialsManagerAdapter;

/**
 * 物资管理
 */
public class MaterialsManagerActivity extends BaseActivity {
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    /**
     * Tab titles handed to the adapter. Their order is the page order, and index 0 is the page
     * that initData selects first.
     */
    private final String[] mTitles = {"待签收", "签收审核", "已签收"};
    private MaterialsManagerAdapter mPagerAdapter;

    @OnClick({R2.id.iv_back})
    public void onclick(View view) {
        // The back arrow is the only bound click, so any other id falls through and does nothing.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void initView() {
        // The title view must already be bound when the next line runs, or setText on tvTitle
        // throws a NullPointerException.
        setContentView(R.layout.activity_materials_manager);
        tvTitle.setText("物资管理");
    }

    @Override
    protected void initData() {
        // The adapter uses the support fragment manager, so the pages it supplies live in this
        // activity's fragment manager.
        mPagerAdapter = new MaterialsManagerAdapter(getSupportFragmentManager(), mTitles);
        // 设置Adapter
        if (viewPager != null) {
            viewPager.setAdapter(mPagerAdapter);
        }
        // 设置默认选中项
        viewPager.setCurrentItem(0);
        // TabLayout加载viewpager
        if (tabLayout != null) {
            if (viewPager != null) {
                // This runs after setAdapter, so the pager already holds its pages when the tab
                // strip is linked to it. Without a pager the tab strip is still given its mode and
                // gravity but has no tabs from it.
                tabLayout.setupWithViewPager(viewPager);
            }
            tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);//设置tab模式为可滚动
            tabLayout.setTabGravity(XTabLayout.GRAVITY_CENTER);//设置Tab的分割线是均分（GRAVITY_FILL）还是分散分布的(GRAVITY_CENTER)
        }
    }


}
