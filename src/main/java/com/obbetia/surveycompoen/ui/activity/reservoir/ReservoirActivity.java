/*
 * Reservoir survey screen. On creation it fills the title and name from the intent extras and
 * loads any saved reservoir info into the form; on every resume it fetches the two completion
 * marks. The radio group sets the shape field, which decides which size inputs are shown, which
 * are checked on submit and what is sent. Renaming goes through one reusable input popup and
 * updates the label only after the server accepts it, and a successful save fetches the marks
 * again.
 */
package com.obbetia.surveycompoen.ui.activity.reservoir;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.QueryStatusBean;
import com.obbetia.surveycompoen.modelbean.SurveyCarportInfo;
import com.obbetia.surveycompoen.ui.activity.bikeshed.BikeShedUploadActivity;
import com.obbetia.surveycompoen.view.InputConfirmPopup;

/**
 * 蓄水池：the hub of one reservoir, like the bike shed one. It shows the state of the site photos
 * and of the reservoir info, renames the reservoir, opens the photo upload and holds the info form
 * (shape and sizes). The reservoir id is the cached factory guid.
 */
public class ReservoirActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shape codes sent to surveyReservoirCommit: 2 is a rectangle (length, width, depth), any
     * other value a round reservoir (diameter).
     */
    private static final int SHAPE_ROUND = 1;
    /**
     * When loaded, any shape above 0 other than this one is shown as round.
     */
    private static final int SHAPE_RECTANGLE = 2;

    private TextView tvTitle;
    private TextView tvReservoirName;
    private TextView tvUploadStatus;
    private TextView tvInfoStatus;
    private RadioGroup rgShape;
    private RadioButton rbRound;
    private RadioButton rbRectangle;
    private LinearLayout llRectangle;
    private LinearLayout llRound;
    private EditText etLength;
    private EditText etWidth;
    private EditText etDepth;
    private EditText etDiameter;
    private EditText etThick;
    private Button tvSubmit;

    /**
     * Built once in initData and reused for each rename; modifyPlantName dismisses it on success.
     */
    private InputConfirmPopup inputConfirmPopup;
    /**
     * 0 until a shape is chosen or loaded; submit refuses to send while it is 0.
     */
    private int shape = 0;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_reservoir);
        tvTitle = findViewById(R.id.tv_title);
        tvReservoirName = findViewById(R.id.tv_reservoir_name);
        tvUploadStatus = findViewById(R.id.tv_upload_status);
        tvInfoStatus = findViewById(R.id.tv_info_status);
        rgShape = findViewById(R.id.rg_reservoir_shape);
        rbRound = findViewById(R.id.rb_reservoir_round);
        rbRectangle = findViewById(R.id.rb_reservoir_rectangle);
        llRectangle = findViewById(R.id.ll_reservoir_rectangle);
        llRound = findViewById(R.id.ll_reservoir_round);
        etLength = findViewById(R.id.et_reservoir_length);
        etWidth = findViewById(R.id.et_reservoir_width);
        etDepth = findViewById(R.id.et_reservoir_depth);
        etDiameter = findViewById(R.id.et_reservoir_diameter);
        etThick = findViewById(R.id.et_reservoir_thick);
        tvSubmit = findViewById(R.id.tv_submit);

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.cl_reservoir_upload).setOnClickListener(this);
        tvReservoirName.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvSubmit.setSelected(true);

        // Checking a button from code fires this too, so a loaded shape also shows its inputs.
        rgShape.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id that matches neither button, such as -1 when the group is cleared, keeps
                // the previous shape.
                if (checkedId == R.id.rb_reservoir_round) {
                    shape = SHAPE_ROUND;
                } else if (checkedId == R.id.rb_reservoir_rectangle) {
                    shape = SHAPE_RECTANGLE;
                }
                showShapeInputs();
            }
        });
        // While shape is still 0, this hides both size groups until a shape is picked or loaded.
        showShapeInputs();
    }

    @Override
    protected void initData() {
        String plantname = getIntent().getStringExtra("plantname");
        String defaultname = getIntent().getStringExtra("defaultname");
        // Without a defaultname extra, the title falls back to the plain type name.
        tvTitle.setText(TextUtils.isEmpty(defaultname) ? "蓄水池" : defaultname);
        tvReservoirName.setText(TextUtils.isEmpty(plantname) ? "" : plantname);

        inputConfirmPopup = new InputConfirmPopup(ReservoirActivity.this);
        inputConfirmPopup.setOnClick(new InputConfirmPopup.OnClick() {
            @Override
            public void onConfirmClick(String input) {
                // Blank input keeps the popup open, shows a hint and sends nothing.
                if (TextUtils.isEmpty(input)) {
                    ToastUtils.showToast("请先输入修改的备注名称");
                    return;
                }
                modifyPlantName(input);
            }
        });

        // Loaded once per creation, so form edits are not overwritten on later resumes.
        getSurveyReservoirInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queried on every resume, so the marks refresh after coming back from the photo upload.
        getReservoirStatus();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_reservoir_name) {
            //修改蓄水池名称
            new XPopup.Builder(this)
                    .autoOpenSoftInput(true)
                    .autoFocusEditText(true)
                    .asCustom(inputConfirmPopup)
                    .show();
        } else if (id == R.id.cl_reservoir_upload) {
            //蓄水池现场照片，上传页面按类型 3 处理蓄水池
            Bundle bundle = new Bundle();
            bundle.putInt("factory_house_type_attr", 3);
            JumperUtils.JumpTo(ReservoirActivity.this, BikeShedUploadActivity.class, bundle);
        } else if (id == R.id.tv_submit) {
            submit();
        }
    }

    /**
     * Hidden inputs keep their text, so switching shapes back and forth does not lose typed sizes;
     * submit reads only the current shape's inputs.
     */
    private void showShapeInputs() {
        llRectangle.setVisibility(shape == SHAPE_RECTANGLE ? View.VISIBLE : View.GONE);
        llRound.setVisibility(shape == SHAPE_ROUND ? View.VISIBLE : View.GONE);
    }

    private void getReservoirStatus() {
        // Looked up by order guid and factory guid; an unsuccessful or empty reply leaves the
        // marks as they were.
        SurveyNetUtils.getInstance().toQueryStatus(getOrderGuid(), getFactoryGuid(), 5)
                .subscribe(new HttpSubscriber<BaseBean<QueryStatusBean>>(ReservoirActivity.this) {
                    @Override
                    public void onNext(BaseBean<QueryStatusBean> t) {
                        if (!CheckStringUtils.getResult(t) || t.getData() == null)
                            return;

                        QueryStatusBean data = t.getData();
                        Drawable success = getResources().getDrawable(R.mipmap.icon_order_item_success);
                        // setCompoundDrawables uses the bounds as given, so each drawable needs
                        // its bounds set first or it would draw at zero size.
                        success.setBounds(0, 0, success.getMinimumWidth(), success.getMinimumHeight());
                        Drawable arrowRight = getResources().getDrawable(R.mipmap.arrow_right_new);
                        arrowRight.setBounds(0, 0, arrowRight.getMinimumWidth(), arrowRight.getMinimumHeight());
                        // 2 means done, as on every survey screen.
                        if (data.reservoirTheSceneStatus == 2) {
                            tvUploadStatus.setText("");
                            tvUploadStatus.setCompoundDrawables(success, null, arrowRight, null);
                        } else {
                            tvUploadStatus.setText("待完善");
                            tvUploadStatus.setCompoundDrawables(null, null, arrowRight, null);
                        }

                        // The info row has no arrow because its form is on this screen, so only
                        // the tick or the 待完善 text changes.
                        if (data.reservoirInfoStatus == 2) {
                            tvInfoStatus.setText("");
                            tvInfoStatus.setCompoundDrawables(success, null, null, null);
                        } else {
                            tvInfoStatus.setText("待完善");
                            tvInfoStatus.setCompoundDrawables(null, null, null, null);
                        }
                    }
                });
    }

    /**
     * 获取蓄水池信息; a reservoir without saved info leaves the form empty.
     */
    private void getSurveyReservoirInfo() {
        // The reservoir info comes back as a SurveyCarportInfo model; a failed or empty reply
        // leaves the form untouched.
        SurveyNetUtils.getInstance().getSurveyReservoirInfo(getFactoryGuid()).subscribe(new HttpSubscriber<BaseBean<SurveyCarportInfo>>(this) {
            @Override
            public void onNext(BaseBean<SurveyCarportInfo> baseBean) {
                if (CheckStringUtils.getResult(baseBean) && baseBean.getData() != null) {
                    renderingData(baseBean.getData());
                }
            }
        });
    }

    /**
     * Values of 0 or less are left empty, so an unsaved size shows the hint.
     */
    private void renderingData(SurveyCarportInfo model) {
        // Checking a radio button here fires the group listener, which sets shape and shows the
        // matching inputs, so loaded data acts as if the user had picked it. A shape of 0 or below
        // checks nothing, and shape stays 0.
        if (model.shape == SHAPE_RECTANGLE) {
            rbRectangle.setChecked(true);
            setNumber(etLength, model.length);
            setNumber(etWidth, model.width);
            setNumber(etDepth, model.depth);
        } else if (model.shape > 0) {
            rbRound.setChecked(true);
            setNumber(etDiameter, model.diameter);
        }
        // Thickness belongs to both shapes, so it is filled whatever the shape.
        if (model.thick > 0) {
            etThick.setText(String.valueOf(model.thick));
        }
    }

    private void setNumber(EditText editText, double value) {
        if (value > 0) {
            // String.valueOf on a double always shows a decimal part, so 5 appears as 5.0.
            editText.setText(String.valueOf(value));
        }
    }

    /**
     * Checks the shape, then the sizes of that shape in on-screen order, then the thickness. The
     * first missing one shows its toast and stops the submit.
     */
    private void submit() {
        if (shape == 0) {
            ToastUtils.showToast("请先选择蓄水池形状");
            return;
        }
        // For a round reservoir the rectangle sizes stay 0 and are sent that way.
        double length = 0;
        double width = 0;
        // Every branch below either assigns it or returns, and the compiler checks this before the
        // commit call.
        double depth;
        if (shape == SHAPE_RECTANGLE) {
            Double value = readNumber(etLength, "请输入蓄水池长度");
            if (value == null) return;
            length = value;
            value = readNumber(etWidth, "请输入蓄水池宽度");
            if (value == null) return;
            width = value;
            value = readNumber(etDepth, "请输入蓄水池深度");
            if (value == null) return;
            depth = value;
        } else {
            // For a round reservoir the diameter travels in the depth argument.
            Double value = readNumber(etDiameter, "请输入蓄水池直径");
            if (value == null) return;
            depth = value;
        }
        // Thickness is read last for both shapes. A round reservoir with diameter 8 and wall 0.3
        // is sent as shape 1, length 0, width 0, depth 8.0, thick 0.3.
        Double thick = readNumber(etThick, "请输入池壁厚度");
        if (thick == null) return;

        // Only the ids and the numbers are sent here; the name changes separately through
        // modifyPlantName.
        SurveyNetUtils.getInstance().surveyReservoirCommit(getOrderGuid(), getFactoryGuid(), shape, length, width, depth, thick)
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (CheckStringUtils.getResult(baseBean)) {
                            ToastUtils.showToast("保存成功");
                            // Fetched again so the info mark can switch to the tick without
                            // leaving the screen.
                            getReservoirStatus();
                        }
                    }
                });
    }

    /**
     * The number typed into editText, or null (after showing emptyHint) when it is empty or not a
     * number.
     */
    private Double readNumber(EditText editText, String emptyHint) {
        // The text is trimmed first, so spaces alone count as empty.
        String text = editText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showToast(emptyHint);
            return null;
        }
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            ToastUtils.showToast(emptyHint);
            return null;
        }
    }

    private void modifyPlantName(final String comment) {
        // Passes the same type number 3 that the photo upload screen receives.
        SurveyNetUtils.getInstance().modifyPlantName(getOrderGuid(), comment, getFactoryGuid(), 3)
                .subscribe(new HttpSubscriber<BaseBean>(ReservoirActivity.this) {
                    @Override
                    public void onNext(BaseBean t) {
                        // On failure the popup stays open with the typed name, so the user can try
                        // again.
                        if (!CheckStringUtils.getResult(t))
                            return;

                        if (inputConfirmPopup != null)
                            inputConfirmPopup.dismiss();

                        // The label takes the sent text directly and is not reloaded from the
                        // server.
                        tvReservoirName.setText(comment);
                    }
                });
    }
}
