/*
 * Fills one project row in a list from a ProjectItemBean. It writes the id, name, capacity, a
 * joined address, and optional time and unit lines, and shows action buttons according to the
 * adapter's type and the cached user type. Button taps go to OnItemButClickListener. Taps on the
 * id or name copy that text, and a tap on the row caches the order id and opens the order screen.
 * Every listener is set again on each bind, because recycled rows would otherwise keep handlers
 * for an earlier model.
 */
package com.obbetia.surveycompoen.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.ProjectItemBean;
import com.obbetia.sharedlibrary.utils.CopyUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.surveycompoen.R;

/**
 * 项目列表子布局
 */
public class ProjectChildItemAdapter extends BaseRecyclerAdapter<ProjectItemBean> {

    private Context mContext;
    private int type;


    public ProjectChildItemAdapter(Context context, int type) {
        super(R.layout.item_project_child);
        mContext = context;
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, ProjectItemBean model, int position) {
        // Each text field is cleared when its value is empty, so a recycled row never shows the
        // previous project's value.
        if (!TextUtils.isEmpty(model.getOrderGuid())) {
            holder.text(R.id.mProjectItemId, "项目编号 " + model.getOrderGuid());
        }else {
            holder.text(R.id.mProjectItemId, "");
        }
        if (!TextUtils.isEmpty(model.getOrderName())) {
            holder.text(R.id.mProjectItemName, model.getOrderName());
        }else {
            holder.text(R.id.mProjectItemName, "");
        }
        if (!TextUtils.isEmpty(model.getInstalled())){
            holder.text(R.id.mProjectItemInstalledCapacityText, model.getInstalled() + "kW");
        }else {
            holder.text(R.id.mProjectItemInstalledCapacityText, "");
        }
        // The address parts are joined with no separator and empty parts are skipped; for example,
        // only a city and an address give the two strings back to back.
        StringBuffer mStringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(model.getProvinceName())) {
            mStringBuffer.append(model.getProvinceName());
        }
        if (!TextUtils.isEmpty(model.getCityName())) {
            mStringBuffer.append(model.getCityName());
        }
        if (!TextUtils.isEmpty(model.getDistrictName())) {
            mStringBuffer.append(model.getDistrictName());
        }
        if (!TextUtils.isEmpty(model.getAddress())) {
            mStringBuffer.append(model.getAddress());
        }
        holder.text(R.id.mProjectItemAddressText, mStringBuffer);

        LinearLayout mProjectItemTimeLayout = holder.itemView.findViewById(R.id.mProjectItemTimeLayout);
        if (!TextUtils.isEmpty(model.getPlanTime())) {
            mProjectItemTimeLayout.setVisibility(View.VISIBLE);
            holder.text(R.id.mProjectItemTimeText, model.getPlanTime());
        } else {
            mProjectItemTimeLayout.setVisibility(View.GONE);
        }
        LinearLayout mLayout = holder.itemView.findViewById(R.id.mProjectItemUnitNameLayout);
        if (TextUtils.isEmpty(model.getBiName())) {
            mLayout.setVisibility(View.GONE);
        } else {
            mLayout.setVisibility(View.VISIBLE);
            holder.text(R.id.mProjectItemUnitNameText, model.getBiName());
        }
        String mUserType = BaseApplication.getACache().getAsString("user_type");
        TextView mApplyTextView = holder.itemView.findViewById(R.id.mProjectItemApplyBut);
        // The apply button needs all three conditions: the model's isWork is 1, the adapter type
        // is 2, and the cached user type is "2".
        if (model.getIsWork() == 1 && type == 2 && mUserType.equals("2")){
            mApplyTextView.setVisibility(View.VISIBLE);
        }else {
            mApplyTextView.setVisibility(View.GONE);
        }

        TextView mRejectTextView = holder.itemView.findViewById(R.id.mProjectItemRejectBut);
        TextView mConfirmTextView = holder.itemView.findViewById(R.id.mProjectItemConfirmBut);
        LinearLayout mLinearLayout = holder.itemView.findViewById(R.id.mProjectItemConfirmAndRejectLayout);
        // The confirm and reject pair shows only for adapter type 2, for user types "1" or "3",
        // and when isConfirm is 1.
        if (type == 2 && (mUserType.equals("1") || mUserType.equals("3")) && model.getIsConfirm() == 1){
            mLinearLayout.setVisibility(View.VISIBLE);
        }else {
            mLinearLayout.setVisibility(View.GONE);
        }
        mApplyTextView.setOnClickListener(v -> {
            if (mOnItemButClickListener != null){
                mOnItemButClickListener.onApplyClick(model);
            }
        });

        mRejectTextView.setOnClickListener(v -> {
            if (mOnItemButClickListener != null){
                mOnItemButClickListener.onRejectClick(model);
            }
        });

        mConfirmTextView.setOnClickListener(v -> {
            if (mOnItemButClickListener != null){
                mOnItemButClickListener.onConfirmClick(model);
            }
        });

        //点击复制
        holder.itemView.findViewById(R.id.mProjectItemId).setOnClickListener(v -> CopyUtils.copy(mContext,model.getOrderGuid()));
        // These views have their own click listeners, so a tap on the id or name copies the text
        // instead of opening the order.
        holder.itemView.findViewById(R.id.mProjectItemName).setOnClickListener(v -> CopyUtils.copy(mContext,model.getOrderName()));

        holder.itemView.setOnClickListener(v -> {
            // The order id is written to the cache before the route is started, so it is already
            // there when navigation begins.
            BaseApplication.getACache().put("order_guid", model.getOrderGuid());
            JumperUtils.ARouterJump("/app/OrderBaseInfoActivity");
            // mContext must be an Activity whenever it is non-null, or this cast throws.
            if (mContext != null){
                ((Activity)mContext).overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            }
        });
    }

    public interface OnItemButClickListener{
        void onApplyClick(ProjectItemBean model);

        void onRejectClick(ProjectItemBean model);

        void onConfirmClick(ProjectItemBean model);
    }

    private OnItemButClickListener mOnItemButClickListener;

    public void setOnItemButClickListener(OnItemButClickListener onItemButClickListener) {
        mOnItemButClickListener = onItemButClickListener;
    }
}
