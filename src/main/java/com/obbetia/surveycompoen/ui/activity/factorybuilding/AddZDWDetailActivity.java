/*
 * A form for adding or editing one obstruction record for the current order and factory, with
 * three kinds chosen by the "type" extra. Type 1 is an elevator room (height and count), type 2 a
 * wall height, and type 3 a device (name, length, width, height and count). initView shows only
 * the section for that type. When a JSON "model" extra is present, it also prefills that section
 * and keeps its measurement id. Submit checks every field of the visible section, sends all eight
 * fields with the order and factory guids, and closes the screen once the result check passes.
 */
package com.obbetia.surveycompoen.ui.activity.factorybuilding;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.R2;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.AddZDWBean;

public class AddZDWDetailActivity extends BaseActivity {


    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.iv_more)
    ImageView ivMore;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R2.id.ll_elevator)
    LinearLayout llElevator;
    @BindView(R2.id.ll_nv)
    LinearLayout llNv;
    @BindView(R2.id.et_elevator_height)
    EditText etElevatorHeight;
    @BindView(R2.id.et_elevator_number)
    EditText etElevatorNumber;
    @BindView(R2.id.et_nv_height)
    EditText etNvHeight;
    @BindView(R2.id.et_device_name)
    EditText etDeviceName;
    @BindView(R2.id.et_device_long)
    EditText etDeviceLong;
    @BindView(R2.id.et_device_width)
    EditText etDeviceWidth;
    @BindView(R2.id.et_device_height)
    EditText etDeviceHeight;
    @BindView(R2.id.et_device_number)
    EditText etDeviceNumber;
    @BindView(R2.id.tv_submit)
    Button tvSubmit;
    @BindView(R2.id.ll_device)
    LinearLayout llDevice;

    private String orderGuid;
    private String factoryGuid;
    /**
     * Comes from the intent; 0 means the extra is missing.
     */
    private int type;
    /** The measurement being edited, from the prefill JSON; null for a new one. */
    private String sprMeasureId;

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_add_zdw_detail);
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            ToastUtils.showToast("遮挡物类型不能为0");
            // finish only schedules the close, so the rest of initView still runs. With type 0 no
            // section is made visible.
            finish();
        }
        String model = getIntent().getStringExtra("model");
        if (!TextUtils.isEmpty(model)) {
            Gson gson = new Gson();
            // Gson maps the JSON onto AddZDWBean by field name. Only the fields that belong to the
            // current type are copied into the form; the others stay blank.
            AddZDWBean addZDWBean = gson.fromJson(model, AddZDWBean.class);
            sprMeasureId = addZDWBean.sprMeasureId;
            if (type == 1) {
                etElevatorHeight.setText(addZDWBean.liftHigh);
                etElevatorNumber.setText(addZDWBean.liftNum);
            } else if (type == 2) {
                etNvHeight.setText(addZDWBean.wallHigh);
            } else if (type == 3) {
                etDeviceName.setText(addZDWBean.equipmentName);
                etDeviceHeight.setText(addZDWBean.equipmentHigh);
                etDeviceWidth.setText(addZDWBean.equipmentWidth);
                etDeviceLong.setText(addZDWBean.equipmentLength);
                etDeviceNumber.setText(addZDWBean.equipmentNum);
            }
        }
        tvTitle.setText("添加遮挡物");
        // The guids are read once here and reused by every submit from this screen.
        orderGuid = getOrderGuid();
        factoryGuid = getFactoryGuid();
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);

        // Exactly one section is visible for types 1 to 3. Any other value leaves the layout's own
        // visibility settings unchanged.
        if (type == 1) {
            llElevator.setVisibility(View.VISIBLE);
            llNv.setVisibility(View.GONE);
            llDevice.setVisibility(View.GONE);
        } else if (type == 2) {
            llElevator.setVisibility(View.GONE);
            llNv.setVisibility(View.VISIBLE);
            llDevice.setVisibility(View.GONE);
        } else if (type == 3) {
            llElevator.setVisibility(View.GONE);
            llNv.setVisibility(View.GONE);
            llDevice.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R2.id.iv_back, R2.id.tv_submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_submit) {
            toSubmit();
        }
    }

    private void toSubmit() {
        // Validation stops at the first empty field of the visible section, in screen order, and
        // shows that field's own toast. Fields in the hidden sections are never checked.
        if (type == 1) {
            if (TextUtils.isEmpty(etElevatorHeight.getText().toString())) {
                ToastUtils.showToast("请输入电梯间高度");
                return;
            }
            if (TextUtils.isEmpty(etElevatorNumber.getText().toString())) {
                ToastUtils.showToast("请输入电梯间数量");
                return;
            }
        } else if (type == 2) {
            if (TextUtils.isEmpty(etNvHeight.getText().toString())) {
                ToastUtils.showToast("请输入女儿墙高度");
                return;
            }
        } else if (type == 3) {
            if (TextUtils.isEmpty(etDeviceName.getText().toString())) {
                ToastUtils.showToast("请输入设备名称");
                return;
            }
            if (TextUtils.isEmpty(etDeviceLong.getText().toString())) {
                ToastUtils.showToast("请输入设备长度");
                return;
            }
            if (TextUtils.isEmpty(etDeviceWidth.getText().toString())) {
                ToastUtils.showToast("请输入设备宽度");
                return;
            }
            if (TextUtils.isEmpty(etDeviceHeight.getText().toString())) {
                ToastUtils.showToast("请输入设备高度");
                return;
            }
            if (TextUtils.isEmpty(etDeviceNumber.getText().toString())) {
                ToastUtils.showToast("请输入设备数量");
                return;
            }
        }
        // A new bean is built each time. Of the prefill JSON only the measurement id is carried
        // over, so an edit replaces that measurement instead of adding one.
        // All eight text fields are sent whatever the type; the hidden sections' fields are
        // normally empty.
        AddZDWBean addZDWBean = new AddZDWBean();
        addZDWBean.orderGuid = orderGuid;
        addZDWBean.plantId = factoryGuid;
        addZDWBean.type = type;
        addZDWBean.sprMeasureId = sprMeasureId;
        addZDWBean.liftHigh = etElevatorHeight.getText().toString();
        addZDWBean.liftNum = etElevatorNumber.getText().toString();
        addZDWBean.wallHigh = etNvHeight.getText().toString();
        addZDWBean.equipmentName = etDeviceName.getText().toString();
        addZDWBean.equipmentLength = etDeviceLong.getText().toString();
        addZDWBean.equipmentWidth = etDeviceWidth.getText().toString();
        addZDWBean.equipmentHigh = etDeviceHeight.getText().toString();
        addZDWBean.equipmentNum = etDeviceNumber.getText().toString();
        // The request goes out on every valid tap; a tap made while one request is still pending
        // sends another.
        SurveyNetUtils.getInstance().toAddZdw(addZDWBean).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean result) {
                // CheckStringUtils.getResult decides success. Otherwise the form stays open with
                // everything the user entered still in place.
                if (CheckStringUtils.getResult(result)) {
                    ToastUtils.showToast("提交成功");
                    finish();
                }
            }
        });
    }
}
