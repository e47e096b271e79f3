/*
 * Shows four progress sections of one work log, marks each one as filled or not from a server
 * status call, and routes taps either to the matching input screens or to submission. initView
 * reads the id, time and status extras and decides whether the submit button shows. onResume
 * fetches the status again each time the screen comes to the front, so the marks are refreshed
 * after returning from an input screen. getStatus keeps the section ids it finds in four int
 * fields, and onViewClicked later reads them to open an existing record. A status of 2 hides
 * submit and makes unfilled sections unclickable.
 */
package com.obbetia.work.ui.project;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.ui.PreviewPicsActivity;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.work.R;
import com.obbetia.work.R2;
import com.obbetia.work.bean.WorkLogBean;
import com.obbetia.work.http.WorkNetUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkProgresssListActivity extends BaseActivity {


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
    @BindView(R2.id.tv_today_content)
    TextView tvTodayContent;
    @BindView(R2.id.tv_to_workjournal)
    TextView tvToWorkjournal;
    @BindView(R2.id.tv_submit)
    Button tvSubmit;
    @BindView(R2.id.tv_maintain_situation)
    TextView tvMaintainSituation;
    @BindView(R2.id.iv_maintain_situation_success)
    ImageView ivMaintainSituationSuccess;
    @BindView(R2.id.tv_maintain_situation_type)
    TextView tvMaintainSituationType;
    @BindView(R2.id.ll_maintain_situation)
    LinearLayout llMaintainSituation;
    @BindView(R2.id.tv_peidian_situation)
    TextView tvPeidianSituation;
    @BindView(R2.id.iv_peidian_situation_success)
    ImageView ivPeidianSituationSuccess;
    @BindView(R2.id.tv_peidian_situation_type)
    TextView tvPeidianSituationType;
    @BindView(R2.id.ll_peidian_situation)
    LinearLayout llPeidianSituation;
    @BindView(R2.id.tv_jiedi_situation)
    TextView tvJiediSituation;
    @BindView(R2.id.iv_jiedi_situation_success)
    ImageView ivJiediSituationSuccess;
    @BindView(R2.id.tv_jiedi_situation_type)
    TextView tvJiediSituationType;
    @BindView(R2.id.ll_jiedi_situation)
    LinearLayout llJiediSituation;
    @BindView(R2.id.tv_dianlan_situation)
    TextView tvDianlanSituation;
    @BindView(R2.id.iv_dianlan_situation_success)
    ImageView ivDianlanSituationSuccess;
    @BindView(R2.id.tv_dianlan_situation_type)
    TextView tvDianlanSituationType;
    @BindView(R2.id.ll_dianlan_situation)
    LinearLayout llDianlanSituation;


    /**
     * Work log id from the "id" extra; getStatus is skipped while it is null or empty.
     */
    private String workId;
    /**
     * Passed unchanged as the "time" extra to every input screen and never parsed here.
     */
    private String time;
    /**
     * Replaced with a new Bundle before every jump in onViewClicked, so extras from one section
     * never carry over to another.
     */
    private Bundle bundle;
    /**
     * Defaults to 1 when the extra is missing; only the value 2 changes behaviour, hiding submit
     * and locking unfilled sections.
     */
    private int status;
    /**
     * Record ids for the four sections (A maintain, B peidian, C jiedi, D dianlan), written by
     * getStatus only when the server value is positive; a value of 0 makes the input screen open
     * without an id.
     */
    private int idA = 0;
    private int idB = 0;
    private int idC = 0;
    private int idD =0;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_list_work_progress);
        tvTitle.setText("施工日志");

        workId = getIntent().getStringExtra("id");
        time = getIntent().getStringExtra("time");
        status = getIntent().getIntExtra("status", 1);

        // Status 2 hides submit entirely; any other value, including the default 1, shows it.
        if (status == 2) {
            tvSubmit.setVisibility(View.GONE);
        } else {
            tvSubmit.setVisibility(View.VISIBLE);
        }

        // The button is forced selected and clickable whatever the status; when status 2 hides it,
        // it simply cannot be reached.
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The id is read again on every resume, so getStatus runs on first display and again after
        // each return from an input screen.
        workId = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(workId)) {
            getStatus();
        }
    }

    /**
     * Fetches which sections already have a record and updates the four rows by one rule: a
     * positive id is stored and the type text is swapped for the success icon; otherwise the text
     * shows and the row is clickable unless status is 2. When CheckStringUtils.getResult rejects
     * the response or the data is null, nothing changes, so the rows keep their layout defaults or
     * the previous result.
     */
    private void getStatus() {
        WorkNetUtils.getInstance().getWorkProgressListStatus(workId).subscribe(new HttpSubscriber<BaseBean<WorkLogBean>>(this) {
            @Override
            public void onNext(BaseBean<WorkLogBean> bean) {
                if (CheckStringUtils.getResult(bean)) {
                    if (bean.getData() != null) {
                        WorkLogBean workLogBean = bean.getData();
                        // Example: innerId 15 stores idA = 15 and shows the success icon; innerId
                        // 0 leaves idA untouched and shows the type text instead.
                        if (workLogBean.innerId > 0) {
                            idA = workLogBean.innerId;
                            tvMaintainSituationType.setVisibility(View.GONE);
                            ivMaintainSituationSuccess.setVisibility(View.VISIBLE);
                        } else {
                            tvMaintainSituationType.setVisibility(View.VISIBLE);
                            ivMaintainSituationSuccess.setVisibility(View.GONE);
                            // The positive branch above does not touch clickability, so a filled
                            // row stays tappable even when status is 2 and its saved record can
                            // still be opened.
                            if (status == 2) {
                                llMaintainSituation.setClickable(false);
                            } else {
                                llMaintainSituation.setClickable(true);
                            }
                        }

                        // Same rule for the peidian row, feeding idB.
                        if (workLogBean.pdId > 0) {
                            idB = workLogBean.pdId;
                            tvPeidianSituationType.setVisibility(View.GONE);
                            ivPeidianSituationSuccess.setVisibility(View.VISIBLE);
                        } else {
                            tvPeidianSituationType.setVisibility(View.VISIBLE);
                            ivPeidianSituationSuccess.setVisibility(View.GONE);
                            if (status == 2) {
                                llPeidianSituation.setClickable(false);
                            } else {
                                llPeidianSituation.setClickable(true);
                            }
                        }

                        // Same rule for the jiedi row, feeding idC.
                        if (workLogBean.groundId > 0) {
                            idC = workLogBean.groundId;
                            tvJiediSituationType.setVisibility(View.GONE);
                            ivJiediSituationSuccess.setVisibility(View.VISIBLE);
                        } else {
                            tvJiediSituationType.setVisibility(View.VISIBLE);
                            ivJiediSituationSuccess.setVisibility(View.GONE);
                            if (status == 2) {
                                llJiediSituation.setClickable(false);
                            } else {
                                llJiediSituation.setClickable(true);
                            }
                        }

                        // Same rule for the dianlan row, feeding idD.
                        if (workLogBean.cableId > 0) {
                            idD = workLogBean.cableId;
                            tvDianlanSituationType.setVisibility(View.GONE);
                            ivDianlanSituationSuccess.setVisibility(View.VISIBLE);
                        } else {
                            tvDianlanSituationType.setVisibility(View.VISIBLE);
                            ivDianlanSituationSuccess.setVisibility(View.GONE);
                            if (status == 2) {
                                llDianlanSituation.setClickable(false);
                            } else {
                                llDianlanSituation.setClickable(true);
                            }
                        }


                    }
                }
            }
        });
    }

    /**
     * Builds the list of viewable photos and opens PreviewPicsActivity at the position of the
     * tapped one. Photos without an originalUri are dropped. Each kept bean gets picDesc set in
     * place from titleStr, so the caller's objects are changed.
     */
    private void previewPic(List<SitePhotoBean> list, SitePhotoBean item) {

        ArrayList<SitePhotoBean> pics = new ArrayList<>();

        if (list != null && list.size() > 0) {
            for (SitePhotoBean bean : list) {
                if (!TextUtils.isEmpty(bean.originalUri)) {
                    bean.picDesc = !TextUtils.isEmpty(bean.titleStr) ? bean.titleStr : "";
                    pics.add(bean);
                }
            }
        }


        // pos stays 0 when item is null, has no uri, or matches nothing. Example: with three
        // photos where the second has no uri and item is the third, pics holds two and pos becomes
        // 1.
        int pos = 0;
        if (pics.size() > 0) {
            for (int i = 0; i < pics.size(); i++) {
                SitePhotoBean pb = pics.get(i);
                if (pb != null && !TextUtils.isEmpty(pb.originalUri)) {
                    if (item != null && !TextUtils.isEmpty(item.originalUri)) {
                        if (TextUtils.equals(pb.originalUri, item.originalUri)) {
                            pos = i;
                            break;
                        }
                    }
                }
            }
        }
        // When no photo has a usable uri, nothing opens.
        if (pics.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("pics", pics);
            bundle.putInt("pos", pos);
            JumperUtils.JumpTo(this, PreviewPicsActivity.class, bundle);
        }
    }

    @OnClick({R2.id.iv_back, R2.id.tv_to_workjournal, R2.id.tv_submit,  R2.id.ll_peidian_situation, R2.id.ll_jiedi_situation, R2.id.ll_maintain_situation, R2.id.ll_dianlan_situation})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; an id listed in the annotation without a branch
        // here would be silently ignored.
        int i = view.getId();
        if (i == R.id.iv_back) {
            this.finish();

        } else if (i == R.id.tv_to_workjournal) {
            // Opens CalendarActivity and closes this screen, so going back does not return here.
            JumperUtils.JumpTo(this, CalendarActivity.class);
            this.finish();

        } else if (i == R.id.tv_submit) {
            // When ToastUtils.isFastClick returns true, the tap is dropped and no submit request
            // is sent.
            if (ToastUtils.isFastClick()) {
                return;
            }
            toSubmit();

        } else if (i == R.id.ll_maintain_situation) {
            bundle = new Bundle();
            // The id extra is added only for an existing record; unlike the other three sections,
            // the maintain screen gets no type extra.
            if (idA > 0) {
                bundle.putString("id", "" + idA);
            }
            bundle.putString("time", time);
            bundle.putInt("status", status);
            JumperUtils.JumpTo(this, InputWorkProgressActivity.class, bundle);

        } else if (i == R.id.ll_peidian_situation) {
            // The other three sections share InputPeidianProgressActivity and are told apart by
            // the type extra: 1 peidian, 2 jiedi, 3 dianlan.
            bundle = new Bundle();
            bundle.putString("time", time);
            bundle.putInt("type", 1);
            if (idB > 0) {
                bundle.putString("id", "" + idB);
            }
            bundle.putInt("status", status);
            JumperUtils.JumpTo(this, InputPeidianProgressActivity.class, bundle);

        } else if (i == R.id.ll_jiedi_situation) {
            bundle = new Bundle();
            bundle.putString("time", time);
            bundle.putInt("type", 2);
            if (idC > 0) {
                bundle.putString("id", "" + idC);
            }
            bundle.putInt("status", status);
            JumperUtils.JumpTo(this, InputPeidianProgressActivity.class, bundle);

        } else if (i == R.id.ll_dianlan_situation) {
            bundle = new Bundle();
            bundle.putString("time", time);
            bundle.putInt("type", 3);
            if (idD > 0) {
                bundle.putString("id", "" + idD);
            }
            bundle.putInt("status", status);
            JumperUtils.JumpTo(this, InputPeidianProgressActivity.class, bundle);

        }
    }

    /**
     * Submits the log identified by getOrderGuid(), not by workId. On an accepted response it
     * shows a toast and closes the screen; on a rejected one the screen stays open.
     */
    private void toSubmit() {

        WorkNetUtils.getInstance().toSubmitWorkLog(getOrderGuid()).subscribe(new HttpSubscriber<BaseBean>(this) {


            @Override
            public void onNext(BaseBean bean) {
                if (CheckStringUtils.getResult(bean)) {
                    ToastUtils.showToast("提交成功");
                    finish();
                }
            }

        });
    }


}
