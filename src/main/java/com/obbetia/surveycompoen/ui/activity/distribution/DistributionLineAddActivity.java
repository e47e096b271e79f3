/*
 * Form that adds either a distribution line or a distribution room, chosen by the addType extra,
 * by sending the entered name to the server. On success it posts an EventBusTag with the matching
 * refresh field set, so the list screen subscribed to that field reloads, and then closes itself.
 * addType 0 creates a line for the current order; any other value creates a room under the splId
 * extra.
 */
package com.obbetia.surveycompoen.ui.activity.distribution;

import android.text.TextUtils;
import android.view.View;

import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.databinding.ActivityDistributionLineAddBinding;
import com.obbetia.surveycompoen.http.SurveyNetUtils;

import org.greenrobot.eventbus.EventBus;

public class DistributionLineAddActivity extends BaseActivity implements View.OnClickListener{

    private ActivityDistributionLineAddBinding mBinding;
    /**
     * Read from the addType extra; 0 means line mode and any other value means room mode, and it
     * picks the titles, the empty-name message and which request toSave sends.
     */
    private int type;
    /**
     * Used only in room mode; it is null when the caller passes no splId, as
     * DistributionInfoActivity does.
     */
    private String splId;

    @Override
    protected void initView() {
        mBinding = ActivityDistributionLineAddBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // A missing addType falls back to 0, the line mode.
        type = getIntent().getIntExtra("addType",0);
        splId = getIntent().getStringExtra("splId");
        mBinding.llBar.tvTitle.setText(type == 0 ? "添加配电线路" : "添加配电室");
        mBinding.tvTitleName.setText(type == 0 ? "配电线路备注名称" : "配电室备注名称");
        mBinding.llBar.ivBack.setOnClickListener(this);
        mBinding.tvSave.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    private void toSave(){
        String name = mBinding.etDistributionName.getText().toString();
        // An empty name stops here with the message for the current mode; text made only of spaces
        // is not empty and is sent as entered.
        if (TextUtils.isEmpty(name)){
            ToastUtils.showToast(type == 0 ? "请输入配电线路备注名称" : "请输入配电室备注名称");
            return;
        }
        if (type == 0){
            SurveyNetUtils.getInstance().pdLineAdd(name, getOrderGuid())
                    .subscribe(new HttpSubscriber<BaseBean>(this) {
                        @Override
                        public void onNext(BaseBean bean) {
                            if (CheckStringUtils.getResult(bean)){
                                ToastUtils.showToast("添加成功");
                                // Only REFRESH_DISTRIBUTION_LINE is set here, which is the field
                                // DistributionInfoActivity.refreshLine checks before reloading.
                                EventBusTag tag = new EventBusTag();
                                tag.REFRESH_DISTRIBUTION_LINE = "true";
                                EventBus.getDefault().post(tag);
                                // The screen closes only on success; otherwise it stays open with
                                // the typed name kept for another try.
                                finish();
                            }
                        }
                    });
        } else {
            // Room adds also send splId, linking the new room to the line whose room list opened
            // this screen.
            SurveyNetUtils.getInstance().pdRoomAdd(name, getOrderGuid(), splId)
                    .subscribe(new HttpSubscriber<BaseBean>(this) {
                        @Override
                        public void onNext(BaseBean bean) {
                            if (CheckStringUtils.getResult(bean)){
                                ToastUtils.showToast("添加成功");
                                EventBusTag tag = new EventBusTag();
                                tag.REFRESH_DISTRIBUTION_ROOM = "true";
                                EventBus.getDefault().post(tag);
                                finish();
                            }
                        }
                    });
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == 0) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_save) {
            toSave();
        }
    }
}
