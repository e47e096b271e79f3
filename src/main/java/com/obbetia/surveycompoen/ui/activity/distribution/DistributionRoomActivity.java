/*
 * Lists the distribution rooms under one line, identified by the splId extra, reusing the line
 * list's layout and adapter with relabelled texts. Rooms are fetched on each onResume, on
 * pull-to-refresh, after a confirmed delete, and when an EventBusTag with
 * REFRESH_DISTRIBUTION_ROOM set arrives, which DistributionLineAddActivity posts after adding a
 * room. The add button opens that screen in room mode with the same splId.
 */
package com.obbetia.surveycompoen.ui.activity.distribution;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.DistributionLineBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.adapter.DistributionLineAdapter;
import com.obbetia.surveycompoen.databinding.ActivityDistributionInfoBinding;
import com.obbetia.surveycompoen.http.SurveyNetUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DistributionRoomActivity extends BaseActivity implements View.OnClickListener {

    private ActivityDistributionInfoBinding mBinding;
    private List<DistributionLineBean> mList = new ArrayList<>();
    private DistributionLineAdapter mAdapter;
    /**
     * Identifies the parent line; read once in initView, then sent with every room list request,
     * every add-screen bundle and nothing else.
     */
    private String splId;

    @Override
    protected void initView() {
        mBinding = ActivityDistributionInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The toolbar title comes from the lineTitle extra given by the caller and is null if none
        // is passed.
        String title = getIntent().getStringExtra("lineTitle");
        splId = getIntent().getStringExtra("splId");
        mBinding.llBar.tvTitle.setText(title);
        mBinding.llBar.ivBack.setOnClickListener(this);
        mBinding.tvAddDistributionLine.setOnClickListener(this);
        mBinding.tvSave.setOnClickListener(this);
        // The shared layout carries the line wording, so the heading and add button texts are
        // replaced with room wording here.
        mBinding.tvAddTitle.setText("已添加配电室");
        mBinding.tvAddDistributionLine.setText("添加配电室");
        // Mode 1 here, against 0 on the line list, for the same adapter class.
        mAdapter = new DistributionLineAdapter(this, 1);
        mAdapter.setItemDeleteListener(((int position, DistributionLineBean bean) -> {
            deleteRoom(bean);
        }));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.smartRefresh.setEnableLoadMore(false);
        // Unlike the line list, mList is not emptied here; getData clears it when the response
        // arrives.
        mBinding.smartRefresh.setOnRefreshListener((RefreshLayout layout) -> {
            mBinding.smartRefresh.finishRefresh();
            getData();
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        SurveyNetUtils.getInstance().pdRoomList(splId).subscribe(new HttpSubscriber<BaseBean<List<DistributionLineBean>>>() {
            @Override
            public void onNext(BaseBean<List<DistributionLineBean>> bean) {
                // mList is cleared before the result check and the adapter is refreshed either
                // way, so a failed result or null data leaves an empty list on screen, whereas the
                // line list keeps its old rows in that case.
                mList.clear();
                if (CheckStringUtils.getResult(bean)){
                    if (bean.getData() != null){
                        mList.addAll(bean.getData());
                    }
                }
                mAdapter.refresh(mList);
            }
        });
    }

    private void deleteRoom(DistributionLineBean model){
        // Rows without a server id return early, before the confirm dialog is built.
        if (TextUtils.isEmpty(model.id)) return;
        new XPopup.Builder(this)
                .asConfirm("温馨提示", "确定要删除该内容吗,删掉后将无法找回",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                SurveyNetUtils.getInstance().deletePdRoom(model.id)
                                        .subscribe(new HttpSubscriber<BaseBean>(DistributionRoomActivity.this) {
                                            @Override
                                            public void onNext(BaseBean bean) {
                                                if (CheckStringUtils.getResult(bean)){
                                                    ToastUtils.showToast("删除成功");
                                                    // After a confirmed delete the room list is fetched
                                                    // again rather than dropping the row from mList.
                                                    getData();
                                                }
                                            }
                                        });
                            }
                        })
                .show();
    }

    @Override
    public void onClick(View view) {
        // Views with no id return here before their id is compared.
        if (view.getId() == 0) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_add_distribution_line) {
            Bundle bundle = new Bundle();
            // addType 1 puts DistributionLineAddActivity in room mode, and splId goes with it so
            // the new room is saved under this line.
            bundle.putInt("addType",1);
            bundle.putString("splId",splId);
            JumperUtils.JumpTo(this,DistributionLineAddActivity.class,bundle);
        } else if (id == R.id.tv_save) {
            ToastUtils.showToast("保存");
        }
    }

    /**
     * Receives every posted EventBusTag, but reloads only when REFRESH_DISTRIBUTION_ROOM is
     * non-empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshRoom(EventBusTag tag) {
        if (tag != null && !TextUtils.isEmpty(tag.REFRESH_DISTRIBUTION_ROOM)) {
            getData();
        }
    }
}
