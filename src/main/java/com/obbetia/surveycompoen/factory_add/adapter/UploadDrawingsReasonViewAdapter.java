/*
 * Lists uploaded drawing entries. Each row shows a title made from the sequence number and a
 * plant-type label, the remarks, and the status text with an icon. Taps on the row and on the
 * delete icon are passed to an optional OnClickListener.
 */
package com.obbetia.surveycompoen.factory_add.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.factory_add.bean.UploadDrawingsBean;
import com.obbetia.surveycompoen.view.DrawableCenterTextView;

public class UploadDrawingsReasonViewAdapter extends BaseQuickAdapter<UploadDrawingsBean, BaseViewHolder> {
    /**
     * Read only when a click happens, so a listener set after the rows are bound still receives
     * the clicks.
     */
    public OnClickListener onClickListener;

    public UploadDrawingsReasonViewAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final UploadDrawingsBean item) {
        // Plant types 1 to 5 each have a label; for example, seq 3 with type 2 shows "3# 建筑彩钢瓦".
        // Any other type leaves tv_title untouched, so a recycled row keeps its earlier title.
        if (item.getPlantType() == 1) {
            helper.setText(R.id.tv_title,item.getSeq()+"# 建筑混凝土");
        } else if (item.getPlantType() == 2) {
            helper.setText(R.id.tv_title,item.getSeq()+"# 建筑彩钢瓦");
        }else if (item.getPlantType() == 3) {
            helper.setText(R.id.tv_title,item.getSeq()+"# 车棚");
        }else if (item.getPlantType() == 4) {
            helper.setText(R.id.tv_title,item.getSeq()+"# 蓄水池");
        }else if (item.getPlantType() == 5) {
            helper.setText(R.id.tv_title,item.getSeq()+"# 空闲场地");
        }
        // A null or empty name shows as an empty string.
        helper.setText(R.id.tv_remarks,!TextUtils.isEmpty(item.getName())?item.getName():"");

        DrawableCenterTextView dctState = helper.getView(R.id.dct_state);
        dctState.setText(item.getStatusName());
        // Status 1 shows the upload icon, and any other status shows the success icon.
        if (item.getStatus() == 1) {
            dctState.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.upload_drawings_icon), null, null, null);
        } else {
            dctState.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_distribution_state_success), null, null, null);
        }

        // The listeners are reattached on every bind so that each one captures the row's current
        // item; a null listener makes the taps do nothing.
        helper.itemView.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.toDetail(item);
            }
        });
        helper.itemView.findViewById(R.id.iv_delect).setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.toDelete(item);
            }
        });
    }

    /**
     * Implementers must handle both actions: opening the entry's detail and deleting the entry.
     */
    public interface OnClickListener {
        void toDetail(UploadDrawingsBean taskBean);

        void toDelete(UploadDrawingsBean taskBean);
    }
}
