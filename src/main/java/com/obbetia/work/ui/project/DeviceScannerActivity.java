/*
 * Collects serial numbers for three device groups (inverters, collectors and a kilovolt-and-above
 * group) for the order returned by getOrderGuid, and submits them together. Entries come from the
 * barcode scanner or from manual entry in UpdateSNActivity, and getSnList preloads saved ones when
 * the screen starts. Every new or edited value first passes the server check in verifySn; only
 * then is it appended by renderingSnData or swapped in at the row index stored by the modify
 * click. Scanner and editor results return through onActivityResult, routed by request code, while
 * verifyType, set by the tap that started the flow, is what the server check receives.
 */
package com.obbetia.work.ui.project;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.SpanUtil;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.work.R;
import com.obbetia.work.R2;
import com.obbetia.work.adapter.SNAdapter;
import com.obbetia.work.bean.SnInfo;
import com.obbetia.work.http.WorkNetUtils;
import com.obbetia.work.ui.view.EditSNPopup;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备扫码
 */
public class DeviceScannerActivity extends BaseActivity{
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    /**
     * One list view per device group, each driven by its own SNAdapter created in initData and
     * refreshed with the matching backing list.
     */
    @BindView(R2.id.rv_inverter)
    RecyclerView rvInverter;
    @BindView(R2.id.rv_sn)
    RecyclerView rvSn;
    @BindView(R2.id.tv_commit)
    TextView tvCommit;
    @BindView(R2.id.rv_collector)
    RecyclerView rvCollector;
    @BindView(R2.id.tv_input_sn_collector)
    TextView tvInputSnCollector;
    @BindView(R2.id.tv_sn_collector)
    TextView tvSnCollector;
    @BindView(R2.id.ll_sn_collector)
    LinearLayout llSnCollector;
    @BindView(R2.id.rl_sn_collector)
    RelativeLayout rlSnCollector;
    @BindView(R2.id.tv_input_sn_inverter)
    TextView tvInputSnInverter;
    @BindView(R2.id.tv_input_sn)
    TextView tvInputSn;

    /**
     * Request codes for startActivityForResult, each distinct so onActivityResult can tell the
     * group and the action (scan, manual input or re-edit). Scan results carry the text in the
     * "codedContent" extra; input and re-edit results carry it in "content".
     */
    private final int SCAN_CODE_COLLECTOR = 128;//采集器扫码返回
    private final int SCAN_CODE_RE_COLLECTOR = 130;//采集器重扫返回
    private final int SCAN_CODE_INVERTER = 129;//逆变器扫码返回
    private final int SCAN_CODE_RE_INVERTER = 131;//逆变器重扫返回
    private static final int SCAN_CODE_SN = 132;//SN扫码返回
    private static final int SCAN_CODE_SN_INPUT = 133;//SN输入
    private static final int SCAN_CODE_RE_SN = 134;//SN重扫返回
    private static final int SCAN_CODE_COLLECTOR_INPUT = 135;//采集器输入
    private static final int SCAN_CODE_INVERTER_INPUT = 136;//逆变器输入

    private EditSNPopup editSNPopup;

    /**
     * Sent to the server by verifySn at the moment the request is made. It numbers the groups
     * differently from verifySn's own type argument, where 1 is collector and 2 is inverter, so a
     * new entry path has to set both consistently.
     */
    private int verifyType;//1：逆变器 2：采集器 3：千伏及以上电压类型
    /**
     * Row index saved when a row's modify button is tapped; verifySn cases 4 to 6 replace the
     * entry at this index once the edited value passes.
     */
    private int mCollectorPos;//采集器选中的item
    private int mInverterPos;//逆变器选中的item
    private int mSNPos;//SN选中的item
    /**
     * Backing lists handed to the adapters' refresh calls; submitSn joins them in the order
     * voltage group, collectors, inverters.
     */
    private List<String> snList = new ArrayList<>();//千伏及以上电压数组
    private List<String> inverterList = new ArrayList<>();//逆变器数组
    private List<String> collectorList = new ArrayList<>();//采集器数组
    private SNAdapter mCollectorAdapter;
    private SNAdapter mInverterAdapter;
    private SNAdapter mSNAdapter;
    private String mSNCollector;


    /**
     * Each scan or manual-entry button first sets verifyType to its group's code and then starts
     * the scanner or UpdateSNActivity. The request code it passes is what onActivityResult uses to
     * pick the list and the verifySn type.
     */
    @OnClick({R2.id.iv_back, R2.id.tv_commit, R2.id.rl_scan_collector, R2.id.tv_input_sn_collector, R2.id.iv_more_collector, R2.id.rl_scan_inverter, R2.id.tv_input_sn_inverter, R2.id.rl_scan_sn, R2.id.tv_input_sn})
    public void onclick(View view) {
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.rl_scan_collector) {
            verifyType = 2;
            toQRCode(SCAN_CODE_COLLECTOR);
        } else if (i == R.id.tv_input_sn_collector) {
            verifyType = 2;
            JumperUtils.JumpToForResult(this, UpdateSNActivity.class, SCAN_CODE_COLLECTOR_INPUT);
        } else if (i == R.id.iv_more_collector) {
            verifyType = 2;
            // Shown with the collector re-edit code, so edit or delete chosen in the popup applies
            // to the collector list.
            new XPopup.Builder(this).asCustom(editSNPopup).show();
            editSNPopup.setContent(SCAN_CODE_RE_COLLECTOR, mSNCollector);
        } else if (i == R.id.rl_scan_inverter) {
            verifyType = 1;
            toQRCode(SCAN_CODE_INVERTER);
        } else if (i == R.id.tv_input_sn_inverter) {
            verifyType = 1;
            JumperUtils.JumpToForResult(this, UpdateSNActivity.class, SCAN_CODE_INVERTER_INPUT);
        } else if (i == R.id.rl_scan_sn) {
            verifyType = 3;
            toQRCode(SCAN_CODE_SN);
        } else if (i == R.id.tv_input_sn) {
            verifyType = 3;
            JumperUtils.JumpToForResult(this, UpdateSNActivity.class, SCAN_CODE_SN_INPUT);
        } else if (i == R.id.tv_commit) {
            // Submits all three lists in a single request.
            submitSn();
        }
    }

    /**
     * Inflates the layout and styles the static views. The lists stay empty here and are filled by
     * initData and the server callbacks it starts.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_device_scanner);
        tvTitle.setText("设备扫码");
        tvCommit.setSelected(true);

        //设置“手动录入”文字颜色
        SpanUtil.create().addSection("扫码有问题？点击手动录入").setForeColor("手动录入", -371371).showIn(tvInputSnCollector);
        SpanUtil.create().addSection("扫码有问题？点击手动录入").setForeColor("手动录入", -371371).showIn(tvInputSnInverter);
        SpanUtil.create().addSection("扫码有问题？点击手动录入").setForeColor("手动录入", -371371).showIn(tvInputSn);
        //关闭窗口弹性
        rvCollector.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvInverter.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvSn.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * Builds the shared popup before the adapters, because every row's modify click shows it.
     * getSnList is called last, since its callback refreshes all three adapters.
     */
    @Override
    protected void initData() {
        editSNPopup = new EditSNPopup(this);
        editSNPopup.setOptionListener(new EditSNPopup.OptionListener() {
            @Override
            public void update(final int type, final String content) {
                // The popup's type becomes the request code, so the edited text returns to the
                // matching re-edit branch of onActivityResult, which reads the "content" extra
                // that is also used here to prefill the editor.
                Bundle bundle = new Bundle();
                bundle.putString("content", content);
                JumperUtils.JumpToForResult(DeviceScannerActivity.this, UpdateSNActivity.class, type, bundle);
            }

            @Override
            public void delete(final int requestCode, String content) {
                // Removes the first entry equal to the popup's content from the list chosen by the
                // request code, then refreshes that list. Breaking right after remove stops the
                // for-each before its iterator steps again, which could otherwise throw
                // ConcurrentModificationException. If nothing matches, the list is unchanged but
                // still refreshed. Empty content does nothing.
                if (requestCode == SCAN_CODE_RE_COLLECTOR) {
                    if (!TextUtils.isEmpty(content)) {
                        if (collectorList != null && collectorList.size() > 0) {
                            for (String sn : collectorList) {
                                if (!TextUtils.isEmpty(sn)) {
                                    if (TextUtils.equals(sn, content)) {
                                        collectorList.remove(content);
                                        break;
                                    }
                                }
                            }
                        }
                        mCollectorAdapter.refresh(collectorList);
                    }
                } else if (requestCode == SCAN_CODE_RE_INVERTER) {
                    if (!TextUtils.isEmpty(content)) {
                        if (inverterList != null && inverterList.size() > 0) {
                            for (String sn : inverterList) {
                                if (!TextUtils.isEmpty(sn)) {
                                    if (TextUtils.equals(sn, content)) {
                                        inverterList.remove(content);
                                        break;
                                    }
                                }
                            }
                        }
                        mInverterAdapter.refresh(inverterList);
                    }
                } else if (requestCode == SCAN_CODE_RE_SN) {
                    if (!TextUtils.isEmpty(content)) {
                        if (snList != null && snList.size() > 0) {
                            for (String sn : snList) {
                                if (!TextUtils.isEmpty(sn)) {
                                    if (TextUtils.equals(sn, content)) {
                                        snList.remove(content);
                                        break;
                                    }
                                }
                            }
                        }
                        mSNAdapter.refresh(snList);
                    }
                }
            }
        });
        mSNAdapter = new SNAdapter(this);
        // Each adapter's modify click records the group code and the tapped row index, then opens
        // the popup with that group's re-edit code and the row text. verifySn later uses the index
        // to replace that row.
        mSNAdapter.setOnClick(new SNAdapter.OnClick() {
            @Override
            public void onModifyClick(String sn, int pos) {
                verifyType = 3;
                mSNPos = pos;
                new XPopup.Builder(DeviceScannerActivity.this).asCustom(editSNPopup).show();
                editSNPopup.setContent(SCAN_CODE_RE_SN, sn);
            }
        });
        rvSn.setAdapter(mSNAdapter);

        mCollectorAdapter = new SNAdapter(this);
        mCollectorAdapter.setOnClick(new SNAdapter.OnClick() {
            @Override
            public void onModifyClick(String sn, int pos) {
                verifyType = 2;
                mCollectorPos = pos;
                new XPopup.Builder(DeviceScannerActivity.this).asCustom(editSNPopup).show();
                editSNPopup.setContent(SCAN_CODE_RE_COLLECTOR, sn);
            }
        });
        rvCollector.setAdapter(mCollectorAdapter);

        mInverterAdapter = new SNAdapter(this);
        mInverterAdapter.setOnClick(new SNAdapter.OnClick() {
            @Override
            public void onModifyClick(String sn, int pos) {
                verifyType = 1;
                mInverterPos = pos;
                new XPopup.Builder(DeviceScannerActivity.this).asCustom(editSNPopup).show();
                editSNPopup.setContent(SCAN_CODE_RE_INVERTER, sn);
            }
        });
        rvInverter.setAdapter(mInverterAdapter);

        getSnList();
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled scan or editor leaves every list
     * untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == SCAN_CODE_COLLECTOR) {
                // For a collector scan only the text before the first comma is kept, then trimmed.
                // For example " AB12,XY" becomes " AB12" and then "AB12". Text without a comma is
                // trimmed whole. The result is checked as verifySn type 1.
                String form_bar = data.getStringExtra("codedContent");
                if (!TextUtils.isEmpty(form_bar)) {
                    //扫码结果含逗号时只取逗号前的部分
                    String sn;
                    if (form_bar.contains(",")) {
                        int indexOf = form_bar.indexOf(",");
                        sn = form_bar.substring(0, indexOf);
                    } else {
                        sn = form_bar;
                    }

                    verifySn(sn.trim(), 1);
                }
            } else if (requestCode == SCAN_CODE_COLLECTOR_INPUT) {
                // Manual collector entry goes to verifySn as returned, without the comma cut or
                // trimming applied to scans.
                String form_bar = data.getStringExtra("content");
                if (!TextUtils.isEmpty(form_bar)) {
                    verifySn(form_bar, 1);
                }
            } else if (requestCode == SCAN_CODE_RE_COLLECTOR) {
                String form_bar = data.getStringExtra("content");
                if (TextUtils.isEmpty(form_bar)) {
                    return;
                }
                // Rejects the edited value with a toast if any collector entry, including the row
                // being edited, equals its trimmed form, so saving unchanged text reports a
                // duplicate. The untrimmed text is what verifySn sends and stores. Nothing happens
                // if the saved row index is no longer inside the list.
                boolean hasTheSame = false;
                if (collectorList != null && collectorList.size() > mCollectorPos) {
                    for (String sn : collectorList) {
                        if (TextUtils.equals(sn, form_bar.trim())) {
                            hasTheSame = true;
                            break;
                        }
                    }
                    if (hasTheSame) {
                        ToastUtils.showToast("该SN码已添加");
                    } else {
                        verifySn(form_bar, 5);
                    }
                }
            } else if (requestCode == SCAN_CODE_INVERTER) {
                // Inverter scans get the same comma cut and trim as collector scans and are
                // checked as verifySn type 2.
                String form_bar = data.getStringExtra("codedContent");
                if (!TextUtils.isEmpty(form_bar)) {
                    //扫码结果含逗号时只取逗号前的部分
                    String sn;
                    if (form_bar.contains(",")) {
                        int indexOf = form_bar.indexOf(",");
                        sn = form_bar.substring(0, indexOf);
                    } else {
                        sn = form_bar;
                    }

                    verifySn(sn.trim(), 2);
                }
            } else if (requestCode == SCAN_CODE_INVERTER_INPUT) {
                // Manual inverter entry is passed on untrimmed, as type 2.
                String form_bar = data.getStringExtra("content");
                if (!TextUtils.isEmpty(form_bar)) {
                    verifySn(form_bar, 2);
                }
            } else if (requestCode == SCAN_CODE_RE_INVERTER) {
                String form_bar = data.getStringExtra("content");
                if (TextUtils.isEmpty(form_bar)) {
                    return;
                }
                // Same duplicate rule and index guard as the collector re-edit; a passing value
                // replaces the row through verifySn type 6.
                boolean hasTheSame = false;
                if (inverterList != null && inverterList.size() > mInverterPos) {
                    for (String sn : inverterList) {
                        if (TextUtils.equals(sn, form_bar.trim())) {
                            hasTheSame = true;
                            break;
                        }
                    }
                    if (hasTheSame) {
                        ToastUtils.showToast("该SN码已添加");
                    } else {
                        verifySn(form_bar, 6);
                    }
                }
            } else if (requestCode == SCAN_CODE_SN) {
                // Voltage-group scans are trimmed but not cut at a comma, so "AB12,XY" is checked
                // whole; type 3.
                if (data != null) {
                    String form_bar = data.getStringExtra("codedContent");
                    if (!TextUtils.isEmpty(form_bar)) {
                        verifySn(form_bar.trim(), 3);
                    }
                }
            } else if (requestCode == SCAN_CODE_SN_INPUT) {
                // Unlike collector and inverter manual entry, voltage-group input is trimmed
                // before the check.
                String form_bar = data.getStringExtra("content");
                if (!TextUtils.isEmpty(form_bar)) {
                    verifySn(form_bar.trim(), 3);
                }
            } else if (requestCode == SCAN_CODE_RE_SN) {
                String form_bar = data.getStringExtra("content");
                if (TextUtils.isEmpty(form_bar)) {
                    return;
                }
                // Same duplicate rule and index guard as the other re-edits; a passing value
                // replaces the row through verifySn type 4.
                boolean hasTheSame = false;
                if (snList != null && snList.size() > mSNPos) {
                    for (String sn : snList) {
                        if (TextUtils.equals(sn, form_bar.trim())) {
                            hasTheSame = true;
                            break;
                        }
                    }
                    if (hasTheSame) {
                        ToastUtils.showToast("该SN码已添加");
                    } else {
                        verifySn(form_bar, 4);
                    }
                }
            }
        }
    }

    /**
     * 渲染数据
     */
    private void renderingSnData(String form_bar, int type) {
        // Appends a verified value to the list named by type (1 collector, 2 inverter, 3 voltage
        // group) unless an exactly equal entry exists. In that case a toast is shown and nothing
        // changes. Matching is case-sensitive, so "ab12" and "AB12" can both be added. An empty
        // value or an unknown type adds nothing.
        if (TextUtils.isEmpty(form_bar)) {
            return;
        }
        boolean hasTheSame = false;
        switch (type) {
            case 3://千伏以上
                if (snList != null && snList.size() > 0) {
                    for (String sn : snList) {
                        if (TextUtils.equals(sn, form_bar)) {
                            hasTheSame = true;
                            break;
                        }
                    }
                }
                if (hasTheSame) {
                    ToastUtils.showToast("该SN码已添加");
                    return;
                }

                if (snList == null) {
                    snList = new ArrayList<>();
                }
                // Appending keeps scan order, and the same list object is passed to refresh.
                snList.add(form_bar);
                mSNAdapter.refresh(snList);
                break;
            case 2://逆变器
                if (inverterList != null && inverterList.size() > 0) {
                    for (String sn : inverterList) {
                        if (TextUtils.equals(sn, form_bar)) {
                            hasTheSame = true;
                            break;
                        }
                    }
                }
                if (hasTheSame) {
                    ToastUtils.showToast("该SN码已添加");
                    return;
                }

                if (inverterList == null) {
                    inverterList = new ArrayList<>();
                }
                inverterList.add(form_bar);
                mInverterAdapter.refresh(inverterList);
                break;
            case 1://采集器
                if (collectorList != null && collectorList.size() > 0) {
                    for (String sn : collectorList) {
                        if (TextUtils.equals(sn, form_bar)) {
                            hasTheSame = true;
                            break;
                        }
                    }
                }
                if (hasTheSame) {
                    ToastUtils.showToast("该SN码已添加");
                    return;
                }
                if (collectorList == null) {
                    collectorList = new ArrayList<>();
                }
                collectorList.add(form_bar);
                mCollectorAdapter.refresh(collectorList);
                break;
        }
    }

    /**
     * 拉起扫码
     */
    private void toQRCode(int scanType) {
        // Opens the scanner with beep, vibration, barcode decoding and full-screen scanning
        // enabled. onActivityResult reads the decoded text from the "codedContent" extra under the
        // request code given as scanType.
        Intent intent = new Intent(DeviceScannerActivity.this, CaptureActivity.class);
        ZxingConfig zxingConfig = new ZxingConfig();
        zxingConfig.setPlayBeep(true);
        zxingConfig.setShake(true);
        zxingConfig.setDecodeBarCode(true);
        zxingConfig.setReactColor(R.color.colorAccent);//设置扫描框四个角的颜色
        zxingConfig.setFrameLineColor(R.color.colorAccent);//设置扫描框边框颜色
        zxingConfig.setScanLineColor(R.color.colorAccent);//设置扫描线的颜色
        zxingConfig.setFullScreenScan(true);//全屏扫描
        intent.putExtra("zxingConfig", zxingConfig);
        startActivityForResult(intent, scanType);
    }

    /**
     * 1：采集器 2：逆变器 3：千伏及以上电压类型
     */
    private void verifySn(String sn, int type) {
        // Sends the order guid, the value and the current verifyType to the server. The value is
        // used only if CheckStringUtils.getResult accepts the reply; otherwise every list stays as
        // it was. Types 1 to 3 append through renderingSnData. Types 4 to 6 remove the entry at
        // the saved row index and insert the new value there. For example, type 5 with
        // mCollectorPos 2 replaces collectorList[2] and keeps the order of the other rows. type
        // and sn are captured when the request is made, so later taps do not change how this reply
        // is applied.
        WorkNetUtils.getInstance().verifySn(getOrderGuid(), sn, verifyType).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean bean) {
                if (CheckStringUtils.getResult(bean)) {
                    switch (type) {
                        case 1:
                            renderingSnData(sn, 1);
                            break;
                        case 2:
                            renderingSnData(sn, 2);
                            break;
                        case 3:
                            renderingSnData(sn, 3);
                            break;
                        case 4:
                            snList.remove(mSNPos);
                            snList.add(mSNPos, sn);
                            mSNAdapter.refresh(snList);
                            break;
                        case 5:
                            collectorList.remove(mCollectorPos);
                            collectorList.add(mCollectorPos, sn);
                            mCollectorAdapter.refresh(collectorList);
                            break;
                        case 6:
                            inverterList.remove(mInverterPos);
                            inverterList.add(mInverterPos, sn);
                            mInverterAdapter.refresh(inverterList);
                            break;
                    }
                }
            }
        });
    }

    private void submitSn(){
        // Builds a new combined list so the three backing lists are not changed. The order is
        // voltage group, collectors, inverters.
        List<String> sns = new ArrayList<>(snList);
        sns.addAll(collectorList);
        sns.addAll(inverterList);
        // With no entries at all, no request is sent and the user is asked to scan first.
        if (sns.size() == 0) {
            ToastUtils.showToast("请先扫码");
            return;
        }

        WorkNetUtils.getInstance().submitSn(getOrderGuid(), sns).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean bean) {
                // Only an accepted reply closes the screen. A rejected one leaves the lists in
                // place so the user can retry.
                if (CheckStringUtils.getResult(bean)) {
                    ToastUtils.showToast("提交成功");
                    finish();
                }
            }
        });
    }

    private void getSnList(){
        // Loads the values already saved for the order. Each group is replaced only when the
        // server returns a non-empty list for it; a null or empty group keeps whatever the local
        // list holds. clear plus addAll keeps the same list object the adapter was given.
        WorkNetUtils.getInstance().getSnList(getOrderGuid()).subscribe(new HttpSubscriber<BaseBean<SnInfo>>(this) {
            @Override
            public void onNext(BaseBean<SnInfo> bean) {
                if (CheckStringUtils.getResult(bean)) {
                    if (bean.getData() != null) {
                        SnInfo snInfo = bean.getData();
                        if (snInfo.inverterSnList != null && snInfo.inverterSnList.size() > 0) {
                            inverterList.clear();
                            inverterList.addAll(snInfo.inverterSnList);
                            mInverterAdapter.refresh(inverterList);
                        }
                        if (snInfo.collectorSnList != null && snInfo.collectorSnList.size() > 0) {
                            collectorList.clear();
                            collectorList.addAll(snInfo.collectorSnList);
                            mCollectorAdapter.refresh(collectorList);
                        }
                        if (snInfo.snList != null && snInfo.snList.size() > 0) {
                            snList.clear();
                            snList.addAll(snInfo.snList);
                            mSNAdapter.refresh(snList);
                        }
                    }
                }
            }
        });
    }
}
