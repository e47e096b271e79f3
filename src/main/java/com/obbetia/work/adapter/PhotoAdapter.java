/*
 * Shows titled photo groups, each with its own two-column grid driven by a new WorkPicAdapter. The
 * settings held here (selectMax, pointStatus and hint visibility) are copied into the inner
 * adapter at bind time. Picture events from the inner adapter are forwarded to OnClickListener
 * with the group position added, so setters only affect groups bound after they are called.
 */
package com.obbetia.work.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.work.R;

public class PhotoAdapter extends BaseRecyclerAdapter<SitePhotoBean> {
    private OnClickListener mOnClickListener;
    private Activity context;
    private boolean isNeedHint;
    /**
     * Points to the inner adapter created by the most recent binding, so with several groups it
     * refers to only one of them.
     */
    public WorkPicAdapter mPicAdapter;
    /**
     * Default limit of 3, handed to each inner adapter unless setSelectMax is called before
     * binding.
     */
    private int selectMax = 3;
    private int pointStatus;

    public void setStatus(int status)
    {
        pointStatus = status;
    }

    public PhotoAdapter(Activity context) {
        super(R.layout.layout_ground_inside);
        this.context = context;
    }

    public void setNeedHint(boolean needHint) {
        isNeedHint = needHint;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, SitePhotoBean bean, int position) {
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        TextView tvHint = holder.itemView.findViewById(R.id.tv_hint);
        tvName.setText(TextUtils.isEmpty(bean.titleStr) ? "" : bean.titleStr);
        if (isNeedHint) {
            tvHint.setVisibility(View.VISIBLE);
        } else {
            tvHint.setVisibility(View.GONE);
        }
        RecyclerView rvImg = holder.itemView.findViewById(R.id.rv_img);
        rvImg.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvImg.setLayoutManager(new GridLayoutManager(context, 2));
        // A fresh inner adapter on each bind keeps a recycled row from showing the previous
        // group's pictures.
        mPicAdapter = new WorkPicAdapter(context);
        mPicAdapter.setSelectMax(selectMax);
        mPicAdapter.setStatus(pointStatus);
        // Forward picture events together with the position of this group
        mPicAdapter.setTakePhotoListener(new WorkPicAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int picPosition) {
                // Each callback checks for a listener, so events are dropped when none is set.
                if (mOnClickListener != null) {
                    // For example, a picPosition of 1 reported by the grid in group 0 arrives as
                    // takePhoto(0, 1).
                    mOnClickListener.takePhoto(position, picPosition);
                }
            }

            @Override
            public void remove(int picPosition, SitePhotoBean sp) {
                if (mOnClickListener != null) {
                    mOnClickListener.remove(position, picPosition, sp);
                }
            }

            @Override
            public void preview(int picPosition, SitePhotoBean sp) {
                if (mOnClickListener != null) {
                    mOnClickListener.preview(position, picPosition, sp);
                }
            }
        });
        rvImg.setAdapter(mPicAdapter);
        // Null or empty mPics leaves the fresh inner adapter without data from this bean.
        if (bean.mPics != null && bean.mPics.size() > 0) {
            mPicAdapter.setData(bean.mPics);
        }
    }

    public interface OnClickListener {
        void takePhoto(int position, int picPosition);

        void remove(int position, int picPosition, SitePhotoBean sp);

        void preview(int position, int picPosition, SitePhotoBean sp);
    }
}
