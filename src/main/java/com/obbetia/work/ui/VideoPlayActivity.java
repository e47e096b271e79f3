/*
 * Plays one video on a black status bar, taking the source from the intent extras mVideoPath or
 * mVideoUrl, with the local path winning when both are set.
 */
package com.obbetia.work.ui;

import android.graphics.Bitmap;
import android.text.TextUtils;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.work.R;
import com.obbetia.work.utils.VideoFrameTool;

public class VideoPlayActivity extends BaseActivity {
    @BindView(R.id.jz_view)
    JzvdStd mVideoView;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.black));
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_video_play);
    }

    @Override
    protected void initData() {

        String mVideoPath = getIntent().getStringExtra("mVideoPath");
        String mVideoUrl = getIntent().getStringExtra("mVideoUrl");
        if (!TextUtils.isEmpty(mVideoPath)) {//本地预览
            // A frame from the local file becomes the poster image; playback starts even when no
            // bitmap could be made.
            Bitmap mBitmap = VideoFrameTool.getInstance().getLocalVideoBitmap(mVideoPath);
            if (mBitmap != null) {
                mVideoView.posterImageView.setImageBitmap(mBitmap);
            }
            mVideoView.setUp(mVideoPath, "");
            mVideoView.startVideo();
        } else if (!TextUtils.isEmpty(mVideoUrl)) {
            mVideoView.setUp(mVideoUrl, "");
            mVideoView.startVideo();
        }

    }

    @Override
    public void onBackPressed() {
        // When the player reports it handled the press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every Jzvd player when the screen is paused, so playback does not continue
        // behind other screens.
        Jzvd.releaseAllVideos();
    }
}
