/*
 * Shows four project tabs over a ViewPager. The pages come from OrderChildFragmentAdapter, which
 * is built with the child fragment manager and the titles in strings. The SlidingTabLayout is tied
 * to the pager, so tab taps and swipes stay in step.
 */
package com.obbetia.cwwork.ui.project.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.obbetia.cwwork.R;
import com.obbetia.sharedlibrary.base.BaseFragment;
import com.obbetia.work.adapter.OrderChildFragmentAdapter;

public class ProjectFragment extends BaseFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.slidingtablayout)
    SlidingTabLayout slidingtablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Tab titles in display order, handed to the pager adapter.
     */
    String[] strings = {"总项目", "待建项目", "在建项目", "完工项目"};


    @Override
    protected void initViews() {
        initTablayout();
    }


    private void initTablayout() {
        OrderChildFragmentAdapter orderChildFragmentAdapter = new OrderChildFragmentAdapter(getChildFragmentManager(), strings);
        // With four pages, a limit of 4 keeps every page alive while switching tabs.
        viewpager.setOffscreenPageLimit(4);
        viewpager.setCurrentItem(0);
        viewpager.setAdapter(orderChildFragmentAdapter);
        // Called after setAdapter, because the tab strip builds its tabs from the pager's adapter.
        slidingtablayout.setViewPager(viewpager);

    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_project;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onNetReload(View view) {

    }
}
