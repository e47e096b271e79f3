/*
 * Shows one picture slot of a multi-picture upload form and switches its overlays according to the
 * upload state held in an UpdateMorePicBean. The constructor inflates update_imge_view and caches
 * its child views. setData loads the picture, chooses the visible overlays from UpdateType and
 * wires taps to the OnItemClick listener. The listener must be set through setOnItemClick before
 * the user can tap. Re-upload and enlarge callbacks receive the bean last passed to setData, while
 * the delete and add callbacks carry no data.
 */
package com.obbetia.surveycompoen.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obbetia.sharedlibrary.utils.GlideEngine;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.modelbean.UpdateMorePicBean;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * update_imge_view
 */

public class UploadImageView extends LinearLayout {
    private RelativeLayout rlPic;
    private RelativeLayout rlUploadView;
    private RelativeLayout rlAgainView;
    private AVLoadingIndicatorView avi;
    private ImageView ivPic;
    private ImageView addPic;
    private ImageView ivDelete;
    private TextView tvAgainUpload;
    /**
     * Receives all four kinds of tap wired up in setData; the handlers call it directly, so it has
     * to be set before the view becomes tappable.
     */
    private OnItemClick onItemClick;

    /**
     * One callback per tappable part: the retry text, the picture, the delete icon and the add
     * icon.
     */
    public interface OnItemClick {
        void againUpload(UpdateMorePicBean updateMorePicBean);

        void showBig(UpdateMorePicBean updateMorePicBean);

        void deletePic();

        void addPic();
    }

    public Context context;

    public UploadImageView(Context context) {
        this(context, null);
    }

    public UploadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflated without a parent and then added as the only child of this LinearLayout, so the
        // layout root's own width and height attributes are not applied; addView gives it default
        // LinearLayout params instead.
        View inflate = LayoutInflater.from(context).inflate(R.layout.update_imge_view, null);
        this.rlPic = inflate.findViewById(R.id.rl_pic);
        this.rlUploadView = inflate.findViewById(R.id.rl_upload_view);
        this.rlAgainView = inflate.findViewById(R.id.rl_again_view);
        this.ivPic = inflate.findViewById(R.id.iv_pic);
        this.addPic = inflate.findViewById(R.id.add_pic);
        this.ivDelete = inflate.findViewById(R.id.iv_delete);
        this.avi = inflate.findViewById(R.id.avi);
        this.tvAgainUpload = inflate.findViewById(R.id.tv_again_upload);
        addView(inflate);

    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Binds one bean by loading its image and then setting overlay visibility and click handlers;
     * calling it again on the same view replaces all four listeners with ones bound to the new
     * bean.
     */
    public void setData(UpdateMorePicBean data) {
        // A local file path takes priority over a remote URL, so a picture picked on the device
        // shows from disk even when fileUrl is also set; when both are empty, Glide.clear cancels
        // any pending load and removes the image left from an earlier bind.
        if (!TextUtils.isEmpty(data.filepath)) {
            GlideEngine.createGlideEngine().loadLocalRadiuImage(context, data.filepath, ivPic);
        } else {
            if (!TextUtils.isEmpty(data.fileUrl)) {
                GlideEngine.createGlideEngine().loadImage(context, data.fileUrl, ivPic);
            } else {
                Glide.with(context).clear(ivPic);
            }
        }
        // UpdateType chooses the overlays: 0 shows the upload overlay with the loading indicator,
        // 1 shows only the delete icon, 2 shows the retry overlay plus delete, and 3 shows only
        // the add icon; any other value leaves visibility as the previous bind set it.
        switch (data.UpdateType) {
            case 0:
                rlUploadView.setVisibility(View.VISIBLE);
                avi.setVisibility(VISIBLE);
                rlAgainView.setVisibility(View.GONE);
                ivDelete.setVisibility(View.GONE);
                addPic.setVisibility(View.GONE);
                break;
            case 1:
                rlUploadView.setVisibility(View.GONE);
                rlAgainView.setVisibility(View.GONE);
                ivDelete.setVisibility(View.VISIBLE);
                avi.setVisibility(View.GONE);
                addPic.setVisibility(View.GONE);
                break;
            case 2:
                rlUploadView.setVisibility(View.GONE);
                rlAgainView.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.VISIBLE);
                avi.setVisibility(View.GONE);
                addPic.setVisibility(View.GONE);
                break;
            case 3:
                rlUploadView.setVisibility(View.GONE);
                rlAgainView.setVisibility(View.GONE);
                ivDelete.setVisibility(View.GONE);
                avi.setVisibility(View.GONE);
                addPic.setVisibility(View.VISIBLE);
                break;
        }
        // Tapping retry switches the slot to the state-0 look at once, before the listener starts
        // the new upload; addPic is not changed here because state 2 already hides it.
        tvAgainUpload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                rlUploadView.setVisibility(View.VISIBLE);
                avi.setVisibility(VISIBLE);
                rlAgainView.setVisibility(View.GONE);
                ivDelete.setVisibility(View.GONE);
                onItemClick.againUpload(data);
            }
        });
        ivDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.deletePic();
            }
        });
        addPic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.addPic();
            }
        });
        // The picture tap passes the bean so the listener can show it enlarged, and it is wired in
        // every state, including 3.
        ivPic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.showBig(data);
            }
        });
    }
}
