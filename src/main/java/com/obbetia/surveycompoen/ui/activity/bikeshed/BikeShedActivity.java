/*
 * Drives the bike shed screen. initView inflates the layout and hides the submit button, and
 * initData fills the title and name from intent extras and prepares a rename popup. onResume asks
 * the server for two completion statuses each time the screen comes back to the foreground.
 * Tapping the name opens the popup, whose confirmed text goes to modifyPlantName; tapping the two
 * rows opens the upload and info screens, and the next onResume shows their result.
 */
package com.obbetia.surveycompoen.ui.activity.bikeshed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.R2;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.QueryStatusBean;
import com.obbetia.surveycompoen.view.InputConfirmPopup;

/**
 * 车棚
 */
public class BikeShedActivity extends BaseActivity {
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_bike_shed_name)
    TextView tvBikeShedName;
    @BindView(R2.id.tv_upload_status)
    TextView tvUploadStatus;
    @BindView(R2.id.tv_info_status)
    TextView tvInfoStatus;
    @BindView(R2.id.tv_submit)
    Button tvSubmit;
    /**
     * Created in initData and reused for every rename; it is null until then, which is why the
     * name-click branch checks it.
     */
    private InputConfirmPopup inputConfirmPopup;
    @OnClick({R2.id.iv_back, R2.id.tv_bike_shed_name, R2.id.cl_bike_shed_upload, R2.id.cl_bike_shed_info, R2.id.tv_submit})
    public void onclick(View view){
        int id = view.getId();
        // A fresh bundle is made on each click; only the upload branch fills it, so the info
        // screen receives an empty one.
        Bundle bundle = new Bundle();
        if (id == R.id.iv_back){
            finish();
        } else if (id == R.id.tv_bike_shed_name) {
            //点击修改车棚名称
            if (inputConfirmPopup != null) {
                new XPopup.Builder(this)
                        .autoOpenSoftInput(true)
                        .autoFocusEditText(true)
                        .asCustom(inputConfirmPopup)
                        .show();
            }
        } else if (id == R.id.cl_bike_shed_upload) {
            //跳转到车棚现场拍照上传界面
            //告诉页面，这里是车棚的上传页面
            bundle.putInt("factory_house_type_attr", 2);
            JumperUtils.JumpTo(BikeShedActivity.this, BikeShedUploadActivity.class, bundle);

        } else if (id == R.id.cl_bike_shed_info) {
            //二级页面，车棚基本信息
            JumperUtils.JumpTo(BikeShedActivity.this, BikeShedInfoActivity.class, bundle);

        } else if (id == R.id.tv_submit) {

        }
    }

    @Override
    protected void initView() {
        // The bound view fields are used right after this, so they must already be bound against
        // this layout when the next line runs.
        setContentView(R.layout.activity_bike_shed);

        //隐藏提交按钮
        tvSubmit.setSelected(true);
        tvSubmit.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        String plantname = getIntent().getStringExtra("plantname");
        String defaultname = getIntent().getStringExtra("defaultname");
        // TextUtils.isEmpty treats null as empty, so a missing extra gives the default title or a
        // blank name.
        tvTitle.setText(TextUtils.isEmpty(defaultname) ? "车棚" : defaultname);
        tvBikeShedName.setText(TextUtils.isEmpty(plantname) ? "" : plantname);

        inputConfirmPopup = new InputConfirmPopup(BikeShedActivity.this);
        inputConfirmPopup.setOnClick(new InputConfirmPopup.OnClick() {
            @Override
            public void onConfirmClick(String input) {
                // Empty input is rejected with a toast and the popup stays open; only non-empty
                // text reaches the server.
                if (TextUtils.isEmpty(input)) {
                    ToastUtils.showToast("请先输入修改的备注名称");
                    return;
                }

                modifyPlantName(input);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying here rather than in initData refreshes both status rows when the user returns
        // from the upload or info screen.
        getBikeShedStatus();
    }

    private void getBikeShedStatus() {
        SurveyNetUtils.getInstance().toQueryStatus(getOrderGuid(), getFactoryGuid(), 4)
                .subscribe(new HttpSubscriber<BaseBean<QueryStatusBean>>(BikeShedActivity.this) {
                    @Override
                    public void onNext(BaseBean<QueryStatusBean> t) {
                        // A failed result or missing data leaves both rows unchanged.
                        if (!CheckStringUtils.getResult(t) || t.getData() == null)
                            return;

                        QueryStatusBean data = t.getData();
                        Drawable success = getResources().getDrawable(R.mipmap.icon_order_item_success);
                        // setCompoundDrawables draws with each drawable's current bounds, so the
                        // bounds are first set to its minimum size; without this the icons would
                        // have empty bounds and not show.
                        success.setBounds(0, 0, success.getMinimumWidth(), success.getMinimumHeight());
                        Drawable arrowRight = getResources().getDrawable(R.mipmap.arrow_right_new);
                        arrowRight.setBounds(0, 0, arrowRight.getMinimumWidth(), arrowRight.getMinimumHeight());
                        // Only status 2 counts as done: it shows the success icon and no text,
                        // while any other value shows the pending label with only the right arrow.
                        if (data.carportTheSceneStatus == 2){
                            tvUploadStatus.setText("");
                            tvUploadStatus.setCompoundDrawables(success, null, arrowRight, null);
                        } else {
                            tvUploadStatus.setText("待完善");
                            tvUploadStatus.setCompoundDrawables(null, null, arrowRight, null);
                        }

                        if (data.carportInfoStatus == 2) {
                            tvInfoStatus.setText("");
                            tvInfoStatus.setCompoundDrawables(success, null, arrowRight, null);
                        } else {
                            tvInfoStatus.setText("待完善");
                            tvInfoStatus.setCompoundDrawables(null, null, arrowRight, null);
                        }
                    }
                });
    }

    private void modifyPlantName(final String comment) {
        SurveyNetUtils.getInstance().modifyPlantName(getOrderGuid(), comment, getFactoryGuid(), 2)
                .subscribe(new HttpSubscriber<BaseBean>(BikeShedActivity.this) {
                    @Override
                    public void onNext(BaseBean t) {
                        if (!CheckStringUtils.getResult(t))
                            return;

                        // The popup closes and the label updates only on success, so a failed
                        // rename leaves the popup open for another try.
                        if (inputConfirmPopup != null)
                            inputConfirmPopup.dismiss();

                        tvBikeShedName.setText(comment);
                    }
                });
    }
}
