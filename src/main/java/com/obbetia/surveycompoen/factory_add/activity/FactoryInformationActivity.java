/*
 * Hosts a two-tab pager for the factory area, where the first page uploads drawings and the second
 * adds buildings. Both pages are built from one bundle that holds the order guid and survey type.
 * Tapping a tab moves the pager to the same index. An event bus message carrying a non-empty
 * drawing-save flag moves both the pager and the tab strip to the buildings page.
 */
package com.obbetia.surveycompoen.factory_add.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaeger.library.StatusBarUtil;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.base.BaseFragment;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.databinding.ActivityFactoryInformationBinding;
import com.obbetia.surveycompoen.factory_add.fragment.AddBuildingsFragments;
import com.obbetia.surveycompoen.factory_add.fragment.UploadDrawingsFragments;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 厂区信息
 */
public class FactoryInformationActivity extends BaseActivity implements View.OnClickListener {

    private ActivityFactoryInformationBinding mBinding;
    /**
     * Page fragments in tab order; index 0 must match the first title in mTitles and index 1 the
     * second.
     */
    private ArrayList<BaseFragment> mFagments = new ArrayList<>();
    private String[] mTitles = { "上传图纸", "添加建筑"};


    @Override
    protected void initView() {

        mBinding = ActivityFactoryInformationBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.cf6f7f9));
        mBinding.titleLayout.tvTitle.setText("厂区信息");
        mBinding.titleLayout.ivBack.setOnClickListener(this);

    }


    @Override
    protected void initData() {

        // The same bundle object is handed to both fragment factories.
        Bundle bundle = new Bundle();
        bundle.putString("orderGuid", getOrderGuid());
        bundle.putInt("surveyType", getOrderSurveyType());
        mFagments.add(UploadDrawingsFragments.newInstance(bundle));
        mFagments.add(AddBuildingsFragments.newInstance(bundle));
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(),mFagments);
        mBinding.viewpager.setAdapter(adapter);
        mBinding.stlTab.setTabData(mTitles);
        // Tab taps drive the pager, and reselecting the current tab does nothing.
        mBinding.stlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });


    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
    }


    /**
     * Serves the given fragment instances directly, so each page is the same object held in
     * mFagments, and the page count is the list size, 2 here.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> list;

        public ViewPagerAdapter(FragmentManager fm, List<BaseFragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }


    }

    /**
     * Runs on the main thread so it can change the views; a null tag or an empty flag is ignored.
     * Index 1 is the add-buildings page, so a saved drawing moves the user on to adding buildings.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUI(EventBusTag eventBusTag){
        if(eventBusTag != null){
            if(!TextUtils.isEmpty(eventBusTag.FACTORY_DRAWING_SAVE_SUCCESS)){
                mBinding.viewpager.setCurrentItem(1);
                mBinding.stlTab.setCurrentTab(1);
            }
        }
    }


}
