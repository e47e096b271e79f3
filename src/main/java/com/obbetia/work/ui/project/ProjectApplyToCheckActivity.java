/*
 * A screen for requesting an acceptance check on a project order. It lists the acceptance types
 * from a constant array, limited by a cached number, and shows a project name built from cached
 * order values. Choosing a type sets acceptType and fetches the order's acceptance info again;
 * renderingData then fills in the remark and date for that type and locks the fields that already
 * have values. Commit needs both a type and a date, sends the build or the grid request, and
 * closes the screen on success.
 */
package com.obbetia.work.ui.project;

import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.TextContentFilter;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.work.R;
import com.obbetia.work.adapter.SelectItemAdapter;
import com.obbetia.work.bean.AcceptanceInfo;
import com.obbetia.work.bean.SelectTypeBean;
import com.obbetia.work.http.WorkNetUtils;
import com.obbetia.work.utils.WorkConstant;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 项目 / 申请验收
 */
public class ProjectApplyToCheckActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_selection)
    RecyclerView rvSelection;
    @BindView(R.id.tv_title_remark)
    TextView tv_title_remark;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.cl_time)
    ConstraintLayout cl_time;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    private SelectItemAdapter mAdapter;
    private ArrayList<SelectTypeBean> mList = new ArrayList<>();
    private TimePickerView pvTime;

    /**
     * Holds the day as yyyy-MM-dd. It takes the day part of the planned date when one exists,
     * otherwise the date the picker returns, and commit is refused while it is empty.
     */
    private String acceptTime;
    //1施工验收 2并网验收
    private int acceptType;
    /**
     * The last acceptance info fetched; it stays null until a response succeeds with data, and
     * renderingData does nothing while it is null.
     */
    private AcceptanceInfo model;
    //决定可选的验收项数量
    private int hasBingwang;

    @OnClick({R.id.iv_back, R.id.cl_time, R.id.tv_commit})
    public void onclick(View v) {
        // One handler serves all three bound views, and the view id picks the branch.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.cl_time) {
            // The picker is built in initView, so this check only matters if a click arrives
            // before that.
            if (pvTime != null) {
                pvTime.show();
            }
        } else if (v.getId() == R.id.tv_commit) {
            //申请验收
            if (acceptType == 0) {
                ToastUtils.showToast("请先选择验收项");
                return;
            } else if (TextUtils.isEmpty(acceptTime)) {
                ToastUtils.showToast("请先选择验收日期");
                return;
            }
            // Type 1 goes to the build acceptance call and type 2 to the general accept call; both
            // send the same arguments.
            if(acceptType == 1){
                toBuildAccept();
            }else if(acceptType == 2){
                toApply();
            }
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_project_apply_to_check);
        tvTitle.setText("申请验收");
        tvCommit.setSelected(true);
        // This is the highest index of WORK_APPLY_TO_CHECK that gets listed. For example, 0 lists
        // only the first entry and 1 lists the first two.
        // The project screen stores the flag only once the project has stages; none means no grid.
        String hasBingwangAccept = BaseApplication.getACache().getAsString("has_bingwang_accept");
        // An empty value gives 0, so only the first entry of the constant array is listed.
        hasBingwang = TextUtils.isEmpty(hasBingwangAccept) ? 0 : Integer.parseInt(hasBingwangAccept);
        String order_user_name = BaseApplication.getACache().getAsString("order_user_name");
        String order_user_installed = BaseApplication.getACache().getAsString("order_user_installed");
        // Each missing part becomes an empty string, so a name "A" with an installed value "10"
        // shows "A10" followed by the fixed suffix, and with both missing only the suffix shows.
        tvName.setText(((TextUtils.isEmpty(order_user_name)) ? "" : order_user_name) + ((TextUtils.isEmpty(order_user_installed)) ? "" : order_user_installed) + "W屋顶分布式光伏发电项目");
        mList.clear();
        for (int i = 0; i < WorkConstant.WORK_APPLY_TO_CHECK.length; i++) {
            //施工验收  并网验收
            if (i <= hasBingwang) {
                SelectTypeBean bean = new SelectTypeBean();
                bean.title = WorkConstant.WORK_APPLY_TO_CHECK[i];
                mList.add(bean);
            }
        }

        mAdapter = new SelectItemAdapter(this, new SelectItemAdapter.OnClick() {
            @Override
            public void OnItemClick(SelectTypeBean bean, int position) {
                // A title that matches neither case leaves acceptType unchanged, but the selection
                // and the refetch below still happen.
                if (!TextUtils.isEmpty(bean.title)) {
                    switch (bean.title) {
                        case "施工验收":
                            acceptType = 1;
                            break;
                        case "并网验收":
                            acceptType = 2;
                            break;
                    }
                }
                // Exactly one item ends up selected: the tapped position becomes true and every
                // other item is cleared.
                for (int i = 0; i < mList.size(); i++) {
                    if (position == i) {
                        mList.get(i).isSelect = true;
                    } else {
                        mList.get(i).isSelect = false;
                    }
                }
                mAdapter.refresh(mList);
                // The refetch is what applies the new type's remark and date, because
                // renderingData reads acceptType when the response arrives.
                getInfo();
            }
        });
        //设置来源
        mAdapter.setFrom(1);

        rvSelection.setAdapter(mAdapter);
        mAdapter.refresh(mList);
        InputFilter[] filters = new InputFilter[]{new TextContentFilter(100, "备注输入不能超过100个字符")};
        etRemark.setFilters(filters);

        initTimePicker();

        // The commit button is shown only when the cached work_status equals "work_status_edit";
        // for any other value, including none, it is hidden.
        if("work_status_edit".equals(BaseApplication.getACache().getAsString("work_status"))){
            tvCommit.setVisibility(View.VISIBLE);
        }else{
            tvCommit.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // acceptType is still 0 here, so this first response only stores the model; renderingData
        // sets no fields until a type is chosen.
        getInfo();
    }

    private void getInfo(){
        WorkNetUtils.getInstance().getInfoOfBuildAndGrid(getOrderGuid()).subscribe(new HttpSubscriber<BaseBean<AcceptanceInfo>>() {
            @Override
            public void onNext(BaseBean<AcceptanceInfo> bean) {
                // On a failed result or empty data the previous model is kept, and renderingData
                // still runs with it.
                if (CheckStringUtils.getResult(bean)) {
                    if (bean.getData() != null){
                        model = bean.getData();
                    }
                }
                renderingData();
            }
        });
    }

    private void renderingData(){
        if (model == null){
            return;
        }
        // The drawable is given bounds from its minimum size because setCompoundDrawables draws it
        // only at the bounds that are set.
        Drawable rightDrawable = getResources().getDrawable(R.mipmap.arrow_right_new);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());

        if (acceptType == 1){
            // Once buildTime has a value, commit is neither selected nor clickable, so this type
            // cannot be submitted again from here.
            tvCommit.setSelected(TextUtils.isEmpty(model.buildTime));
            tvCommit.setClickable(TextUtils.isEmpty(model.buildTime));

            //备注
            tv_title_remark.setText(TextUtils.isEmpty(model.buildTime) ? "备注（选填）" : "备注");
            etRemark.setText(TextUtils.isEmpty(model.buildRemark) ? "" : model.buildRemark);
            // A stored remark is shown read-only; the field stays editable only while no remark
            // exists.
            etRemark.setClickable(TextUtils.isEmpty(model.buildRemark));
            etRemark.setFocusable(TextUtils.isEmpty(model.buildRemark));

            //可申请验收日期
            acceptTime = TextUtils.isEmpty(model.planBuildDate) ? "" : model.planBuildDate.split(" ")[0];
            tvTime.setText(TextUtils.isEmpty(model.planBuildDate) ? "" : model.planBuildDate);
            if(TextUtils.isEmpty(model.planBuildDate)){
                tvTime.setCompoundDrawables(null, null, rightDrawable, null);
            }else{
                tvTime.setCompoundDrawables(null, null, null, null);
            }
            // With a planned date the row loses its arrow and its clickability, so the picker
            // cannot replace that date.
            cl_time.setClickable(TextUtils.isEmpty(model.planBuildDate));
        }
        // The grid branch is the same as the build branch but reads the grid fields; when
        // acceptType is 0 neither branch runs.
        if (acceptType == 2){
            tvCommit.setSelected(TextUtils.isEmpty(model.gridTime));
            tvCommit.setClickable(TextUtils.isEmpty(model.gridTime));

            //备注
            tv_title_remark.setText(TextUtils.isEmpty(model.gridTime) ? "备注（选填）" : "备注");
            etRemark.setText(TextUtils.isEmpty(model.gridRemark) ? "" : model.gridRemark);
            etRemark.setClickable(TextUtils.isEmpty(model.gridRemark));
            etRemark.setFocusable(TextUtils.isEmpty(model.gridRemark));

            //可申请验收日期
            acceptTime = TextUtils.isEmpty(model.planGridDate) ? "" : model.planGridDate.split(" ")[0];
            tvTime.setText(TextUtils.isEmpty(model.planGridDate) ? "" : model.planGridDate);
            if(TextUtils.isEmpty(model.planGridDate)){
                tvTime.setCompoundDrawables(null, null, rightDrawable, null);
            }else{
                tvTime.setCompoundDrawables(null, null, null, null);
            }
            cl_time.setClickable(TextUtils.isEmpty(model.planGridDate));
        }
    }

    private void toApply(){
        // acceptTime holds only the day, so the time part is fixed at midnight here.
        WorkNetUtils.getInstance().toAccept(getOrderGuid(),acceptType,etRemark.getText().toString(),acceptTime + " 00:00:00")
                .subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean bean) {
                if(CheckStringUtils.getResult(bean)){
                    ToastUtils.showToast("提交成功");
                    ProjectApplyToCheckActivity.this.finish();
                }
            }
        });
    }

    private void toBuildAccept(){
        // A successful result shows a toast and closes the screen; on a failed result the screen
        // stays open with its inputs as they were.
        WorkNetUtils.getInstance().toBuildAccept(getOrderGuid(),acceptType,etRemark.getText().toString(),acceptTime + " 00:00:00")
                .subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean bean) {
                if(CheckStringUtils.getResult(bean)){
                    ToastUtils.showToast("提交成功");
                    ProjectApplyToCheckActivity.this.finish();
                }
            }
        });
    }


    /**
     * 初始化时间
     */
    private void initTimePicker() {
        // Year, month and day are read from three separate Calendar instances; month is
        // zero-based, as the Calendar API defines it.
        int year = Calendar.getInstance().get(Calendar.YEAR);//获取系统时间的年
        int month = Calendar.getInstance().get(Calendar.MONTH);//获取系统时间的月
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);//获取系统时间的日

        // The picker is built only once, so its start date stays at the day the screen was opened.
        if (pvTime == null) {
            //时间选择器
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();

            startDate.set(year, month, day);
            // Calendar months are zero-based, so 11 makes the last selectable day December 31 of
            // 2099.
            endDate.set(2099, 11, 31);
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // A picked date replaces acceptTime in yyyy-MM-dd form; the row is only
                    // clickable, and the picker only reachable, when no planned date was set.
                    acceptTime = getDateStr(date, "yyyy-MM-dd");
                    tvTime.setText(acceptTime);
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(false)//是否循环滚动
                    .setRangDate(startDate, endDate)//起始终止年月日设定
                    .setLabel("", "", "", "", "", "")//不显示单位
                    .build();
        }
    }

    public String getDateStr(Date date, String patternStr) {
        // A null or empty pattern falls back to the full date-and-time format.
        if (patternStr == null || patternStr.isEmpty()) {
            //默认日期格式
            patternStr = "yyyy-MM-dd HH:mm:ss";
        }
        // A new formatter is made on each call with the default locale, so no formatter state is
        // shared between calls.
        SimpleDateFormat formatter = new SimpleDateFormat(patternStr);
        return formatter.format(date);

    }


}
