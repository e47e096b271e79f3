/*
 * Shows a tabbed pager of project types and a header with the cached user name and role. initData
 * builds the pager once, and onVisibleChanged refreshes the header from BaseApplication's cache
 * each time the fragment becomes visible.
 */
package com.obbetia.cwwork.ui.home.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.adapter.ProjectTypeFragmentItemAdapter;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.base.BaseFragment;
import com.obbetia.sharedlibrary.utils.UserJobConstant;

public class HomePageFragment extends BaseFragment {

    @BindView(R.id.mHomeSlidingTabLayout)
    SlidingTabLayout mHomeSlidingTabLayout;
    @BindView(R.id.mHomeVp)
    ViewPager mHomeVp;
    @BindView(R.id.mHomeUserName)
    TextView mHomeUserName;
    @BindView(R.id.mHomeUserType)
    TextView mHomeUserType;


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_home_page;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onNetReload(View v) {
    }

    @Override
    protected void initData() {
        // Tab pages come from UserJobConstant.PROJECT_TYPE_NAME; up to four pages on each side of
        // the current one stay alive.
        ProjectTypeFragmentItemAdapter adapter = new ProjectTypeFragmentItemAdapter(getChildFragmentManager(), UserJobConstant.PROJECT_TYPE_NAME);
        mHomeVp.setOffscreenPageLimit(4);
        mHomeVp.setCurrentItem(0);
        mHomeVp.setAdapter(adapter);
        mHomeSlidingTabLayout.setViewPager(mHomeVp);
    }

    @Override
    protected void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);
        // Only becoming visible refreshes the header; hiding does nothing.
        if (visible) {
            String userName = BaseApplication.getACache().getAsString("user_name");
            String userType = BaseApplication.getACache().getAsString("user_type");
            // A missing or empty name leaves the previously shown text in place.
            if (!TextUtils.isEmpty(userName)) {
                mHomeUserName.setText(userName);
            }

            if (!TextUtils.isEmpty(userType)) {
                // The role label is picked by code: "3" sets the third label, and any value other
                // than "1", "2" or "3" leaves the text unchanged.
                switch (userType) {
                    case "1":
                        mHomeUserType.setText("施工负责人");
                        break;
                    case "2":
                        mHomeUserType.setText("施工人员");
                        break;
                    case "3":
                        mHomeUserType.setText("施工单位");
                        break;
                }
            }
        }
    }
}
