/*
 * Shows the survey order screen as four tabs, whose pages come from
 * SurveyOrderChildFragmentAdapter built from the titles array. initView sets the layout, titles
 * the screen and links the pager to the SlidingTabLayout. The back arrow finishes the activity.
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
import com.obbetia.surveycompoen.adapter.SurveyOrderChildFragmentAdapter;

public class SurveyOrderListActivity extends BaseActivity {

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.slidingtablayout)
    SlidingTabLayout slidingTablayout;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;
    /**
     * Four tab titles for the adapter. The offscreen limit of 4 below covers all of them.
     */
    String[] strings = new String[]{"总项目","待踏勘", "待审核", "整改"};
    @Override
    protected void initView() {
        // The bound view fields are used right after this, so they must already be non-null when
        // setContentView returns.
        setContentView(R.layout.activity_survey_order);
        tvTitle.setText("踏勘订单");
        initTablayout();
    }

    private void initTablayout() {
        SurveyOrderChildFragmentAdapter adapter = new SurveyOrderChildFragmentAdapter(getSupportFragmentManager(), strings);
        // A limit of 4 with four pages keeps every created page alive, so no fragment is torn down
        // when the user switches tabs.
        viewpager.setOffscreenPageLimit(4);
        viewpager.setCurrentItem(0);
        viewpager.setAdapter(adapter);
        // Called after setAdapter, since the tab strip reads its titles and page count from the
        // pager's adapter.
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
