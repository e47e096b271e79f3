/*
 * Shows second-level work table entries with a title and an optional icon, and turns a tap into
 * navigation by matching the exact title text. Most titles open an activity directly. The contract
 * entry first asks the server for the contract of orderGuid and opens a PDF viewer only if a URL
 * comes back. The two shipment entries open the same material screen with type 0 or 1. A zoom
 * transition is applied after every tap, so the context must be an Activity.
 */
package com.obbetia.cwwork.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetia.cwwork.R;
import com.obbetia.cwwork.ui.project.activity.ConfirmUserListActivity;
import com.obbetia.cwwork.ui.project.activity.ConstructionPlanActivity;
import com.obbetia.cwwork.ui.project.activity.OrderBaseInfoActivity;
import com.obbetia.cwwork.ui.project.activity.OrderBidPriceActivity;
import com.obbetia.cwwork.ui.project.activity.OrderLaborPlanActivity;
import com.obbetia.cwwork.ui.project.activity.OrderMaterialManagerActivity;
import com.obbetia.cwwork.ui.project.activity.OrderResponsibleActivity;
import com.obbetia.cwwork.ui.project.activity.ProcessInspectionActivity;
import com.obbetia.cwwork.ui.project.activity.RectificationActivity;
import com.obbetia.cwwork.ui.project.activity.WorkPicsManagerActivity;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.BankInfo;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.OrderContractBean;
import com.obbetia.sharedlibrary.bean.WorkTableSecondInfoBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.work.ui.view.PdfViewerActivity;

public class WorkTableSecondItemAdapter extends BaseRecyclerAdapter<WorkTableSecondInfoBean> {
    Context context;
    private String orderGuid;
    /**
     * Shared across binds and overwritten on each shipment tap; it holds only the extras for the
     * screen being opened.
     */
    private Bundle bundle;

    public WorkTableSecondItemAdapter(Context context, String orderGuid) {
        super(R.layout.item_work_table_second);
        this.context = context;
        this.orderGuid = orderGuid;
    }
    @Override
    protected void onBindViewHolder(SmartViewHolder holder, WorkTableSecondInfoBean model, int position) {
        TextView tvSecondTitle = holder.itemView.findViewById(R.id.tv_second_title);
        ImageView ivIcon = holder.itemView.findViewById(R.id.iv_icon);
        tvSecondTitle.setText(model.secondTitle);
        // A non-positive icon value leaves the ImageView unchanged.
        if (model.icon > 0) {
            ivIcon.setImageResource(model.icon);
        }

        holder.itemView.setOnClickListener(view -> {
            // Titles must match these case labels exactly; a title that matches none opens nothing
            // but still triggers the transition below.
            switch (model.secondTitle) {
                case "基本信息":
                    JumperUtils.JumpTo(context, OrderBaseInfoActivity.class);
                    break;
                case "中标价格":
                    JumperUtils.JumpTo(context, OrderBidPriceActivity.class);
                    break;
                case "合同":
                    // Navigation waits for the server response, which arrives in onNext of an
                    // HttpSubscriber bound to the Activity.
                    NetUtils.getInstance()
                            .getOrderContract(orderGuid)
                            .subscribe(new HttpSubscriber<BaseBean<OrderContractBean>>((Activity) context) {
                                @Override
                                public void onNext(BaseBean<OrderContractBean> bean) {
                                    // Only a result accepted by CheckStringUtils.getResult
                                    // continues; a missing body or an empty contractUrl shows a
                                    // toast saying the contract is not uploaded.
                                    if (CheckStringUtils.getResult(bean)) {
                                        if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().contractUrl)) {
                                            Bundle bundle = new Bundle();
                                            // The viewer gets the URL and its title under the keys
                                            // pdfurl and pdftitle; the title is fixed to project
                                            // contract.
                                            bundle.putString("pdfurl", bean.getData().contractUrl);
                                            bundle.putString("pdftitle", "项目合同");
                                            JumperUtils.JumpTo((Activity) context, PdfViewerActivity.class, bundle);
                                        } else {
                                            ToastUtils.showToast("项目合同  未上传");
                                        }
                                    }
                                }
                            });
                    break;
                case "施工负责人":
                    JumperUtils.JumpTo(context, OrderResponsibleActivity.class);
                    break;
                case "劳务策划":
                    JumperUtils.JumpTo(context, OrderLaborPlanActivity.class);
                    break;
                case "用工确认":
                    JumperUtils.JumpTo(context, ConfirmUserListActivity.class);
                    break;
                case "发货记录":
                    bundle = new Bundle();
                    // One screen serves both shipment entries, told apart only by this type: 0 for
                    // shipment records and 1 for items awaiting sign-off.
                    bundle.putInt("type", 0);
                    JumperUtils.JumpTo((Activity) context, OrderMaterialManagerActivity.class, bundle);
                    break;
                case "待签收":
                    bundle = new Bundle();
                    bundle.putInt("type", 1);
                    JumperUtils.JumpTo((Activity) context, OrderMaterialManagerActivity.class, bundle);
                    break;
                case "施工计划":
                    JumperUtils.JumpTo(context, ConstructionPlanActivity.class);
                    break;

                case "工序报验":
                    JumperUtils.JumpTo(context, ProcessInspectionActivity.class);

                    break;
                case "施工图纸":
                    JumperUtils.JumpTo(context, WorkPicsManagerActivity.class);
                    break;
                case "整改":
                    JumperUtils.JumpTo(context, RectificationActivity.class);
                    break;
            }
            // Runs after the switch on every tap, so a non-null context must be an Activity or the
            // cast fails.
            if (context != null)
                ((Activity) context).overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        });
    }

    public interface OnClick {
        void onclick(BankInfo bankInfo);
    }
}
