package com.obbetia.logincompoen;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.logincompoen.adapter.UserJobItemAdapter;
import com.obbetia.logincompoen.bean.JobTypeBean;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.utils.ARouterPathConstant;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.sharedlibrary.utils.UserJobConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择身份: shown after login while user_type is 0. 施工负责人 and 施工人员 open the person
 * certification with jobType 1 and 2, 施工单位 opens the company certification.
 */
public class UserJobCertificationActivity extends BaseActivity {
    private UserJobItemAdapter adapter;
    private List<JobTypeBean> jobList = new ArrayList<>();
    private int selectIndex = -1;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_user_job_certification);
        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("选择身份");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        adapter = new UserJobItemAdapter(this);
        // Only one role is selected at a time.
        adapter.setItemOnClickListener(postion -> {
            selectIndex = postion;
            for (int i = 0; i < jobList.size(); i++) {
                jobList.get(i).isSelect = i == postion;
            }
            adapter.refresh(jobList);
        });
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_to_next).setOnClickListener(v -> toNext());
    }

    @Override
    protected void initData() {
        jobList.clear();
        for (String title : UserJobConstant.USER_REGISTRATION_LIST) {
            JobTypeBean bean = new JobTypeBean();
            bean.title = title;
            jobList.add(bean);
        }
        adapter.refresh(jobList);
    }

    /**
     * The list order is USER_REGISTRATION_LIST: 施工负责人, 施工人员, 施工单位.
     */
    private void toNext() {
        if (selectIndex < 0) {
            ToastUtils.showToast("请选择身份");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        if (selectIndex == 2) {
            JumperUtils.ARouterJump(ARouterPathConstant.ConstructionUnitActivity, bundle);
        } else {
            bundle.putInt("jobType", selectIndex + 1);
            JumperUtils.ARouterJump(ARouterPathConstant.ConstructionUserActivity, bundle);
        }
    }

    /**
     * A successful certification stores a user_type above 0 and opens the main screen on top of
     * this one. When this screen shows again after that, it closes itself.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String userType = BaseApplication.getACache().getAsString("user_type");
        if (!TextUtils.isEmpty(userType) && Integer.parseInt(userType) > 0) {
            finish();
        }
    }
}
