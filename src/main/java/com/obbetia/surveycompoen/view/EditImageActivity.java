/*
 * Loads a remote image named by the "imagepath" intent extra on a background thread. On the UI
 * thread it wraps the image in a DoodleView inside rlEditImage, where the user can draw, undo
 * strokes and save. When an item is selected, the touch listener's callback gives the view that
 * item's pen, color and size and keeps the earlier values in mLastPen, mLastColor and mSize,
 * restoring them once nothing is selected. Saving writes the drawn bitmap to a Jigsaw folder under
 * public Pictures, posts the saved path on the default EventBus and finishes. doodleView and
 * touchGestureListener stay null until a download succeeds, so the click handlers check doodleView
 * first.
 */
package com.obbetia.surveycompoen.view;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hzw.doodle.DoodleColor;
import cn.hzw.doodle.DoodleOnTouchGestureListener;
import cn.hzw.doodle.DoodlePen;
import cn.hzw.doodle.DoodleShape;
import cn.hzw.doodle.DoodleText;
import cn.hzw.doodle.DoodleTouchDetector;
import cn.hzw.doodle.DoodleView;
import cn.hzw.doodle.IDoodleListener;
import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodleItemListener;
import cn.hzw.doodle.core.IDoodlePen;
import cn.hzw.doodle.core.IDoodleSelectableItem;

import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.R2;
import com.obbetia.surveycompoen.util.CheckPermissionUtils;
import com.obbetia.surveycompoen.util.FileUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class EditImageActivity extends BaseActivity {
    @BindView(R2.id.iv_back)
    ImageView        ivBack;
    @BindView(R2.id.rl_edit_image)
    RelativeLayout   rlEditImage;
    @BindView(R2.id.et_content)
    EditText         etContent;
    @BindView(R2.id.tv_ok)
    TextView         tvOk;
    @BindView(R2.id.ll_content)
    LinearLayout     llContent;
    @BindView(R2.id.bt_paint)
    Button           btPaint;
    @BindView(R2.id.iv_goback)
    ImageView        ivGoback;
    @BindView(R2.id.bt_save)
    Button           btSave;
    @BindView(R2.id.rl_edit_bottom)
    RelativeLayout   rlEditBottom;
    /**
     * Created only in addBitmap, so it is null while the image loads and stays null after a failed
     * download.
     */
    private DoodleView doodleView;
    private         String imagepath;
    private DoodleOnTouchGestureListener touchGestureListener;
    /**
     * Tool settings that were in force before an item was selected. Null means nothing is held, so
     * only the first selection in a run stores them and later selections keep those first values.
     */
    IDoodlePen mLastPen = null;
    IDoodleColor mLastColor = null;
    Float mSize = null;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_edit_image);
        // Treated as a URL by returnBitMap; an empty or missing extra leaves the screen with no
        // doodle view at all.
        imagepath = getIntent().getStringExtra("imagepath");
        if (!TextUtils.isEmpty(imagepath)) {
            // The network read runs off the main thread, and returnBitMap hands its result back
            // through runOnUiThread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Looper.prepare();

                    returnBitMap(imagepath);
                }
            }).start();
        }

    }

    /**
     * Must run on the UI thread because it creates and adds views. The paint button is shown as
     * checked because brush is the starting tool.
     */
    private void addBitmap(final Bitmap drawablebitmap) {
        btPaint.setBackground(getResources().getDrawable(R.mipmap.icon_edit_paint_checked));

        doodleView = new DoodleView(this, drawablebitmap, new
                IDoodleListener() {
                    // Receives the drawn bitmap when save() is called. The file name is Jigsaw_
                    // plus a 14-digit yyyyMMddHHmmss stamp plus .jpg, so it changes once per
                    // second.
                    @Override
                    public void onSaved(IDoodle doodle, Bitmap bitmap, Runnable runnable) {
                        //设置文件保存路径
                        String SaveName = "Jigsaw_" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) +
                                ".jpg";
                        String SavePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Jigsaw";
                        String SavedPath = FileUtils.saveImage(SavePath,SaveName, bitmap, EditImageActivity.this);
                        // A non-empty path from FileUtils.saveImage counts as success: only then
                        // is the path broadcast and the screen closed. Otherwise the editor stays
                        // open and shows a toast.
                        if (!TextUtils.isEmpty(SavedPath)){
                            EventBusTag eventBusTag=new EventBusTag();
                            eventBusTag.EDIT_IMAGE_PATH=SavedPath;
                            EventBus.getDefault().post(eventBusTag);
                            finish();
                        }else{
                            ToastUtils.showToast("文件保存失败");
                        }
                    }

                    @Override
                    public void onReady(IDoodle doodle) {
                    }
                });

        touchGestureListener = new DoodleOnTouchGestureListener(doodleView, new DoodleOnTouchGestureListener
                .ISelectionListener() {
            // On selection the view adopts the item's pen, color and size so that edits apply to
            // that item. On deselection the stored tool settings come back only when no item is
            // still selected.
            @Override
            public void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected) {
                if (selected) {
                    // Each setting is stored only when empty, so moving straight from one item to
                    // another does not overwrite the user's tool with the first item's settings.
                    if (mLastPen == null) {
                        mLastPen = doodleView.getPen();
                    }
                    if (mLastColor == null) {
                        mLastColor = doodleView.getColor();
                    }
                    if (mSize == null) {
                        mSize = doodleView.getSize();
                    }
                    doodleView.setPen(selectableItem.getPen());
                    doodleView.setColor(selectableItem.getColor());
                    doodleView.setSize(selectableItem.getSize());
                    selectableItem.addItemListener(mIDoodleItemListener);

                    // doodle.getPen() now holds the pen just copied from the item, so this checks
                    // that the item is text before casting it to DoodleText. Its text goes into
                    // etContent with the cursor at the end.
                    if (doodle.getPen() == DoodlePen.TEXT) {//文字
                        String content = ((DoodleText) touchGestureListener.getSelectedItem()).getText();
                        if (!TextUtils.isEmpty(content)) {
                            etContent.setText(content);
                            etContent.setSelection(content.length());
                        }

                    }

                } else {
                    selectableItem.removeItemListener(mIDoodleItemListener);

                    // Restores the stored settings and then clears them, so the next selection run
                    // saves fresh values.
                    if (touchGestureListener.getSelectedItem() == null) {
                        if (mLastPen != null) {
                            doodleView.setPen(mLastPen);
                            mLastPen = null;
                        }
                        if (mLastColor != null) {
                            doodleView.setColor(mLastColor);
                            mLastColor = null;
                        }
                        if (mSize != null) {
                            doodleView.setSize(mSize);
                            mSize = null;
                        }
                    }
                }
            }

            @Override
            public void onCreateSelectableItem(IDoodle doodle, float x, float y) {
            }
        });

        // The detector passes gestures to touchGestureListener, which handles drawing and
        // selection and, after setSupportScaleItem(true), scaling of selected items.
        DoodleTouchDetector detector = new DoodleTouchDetector(this, touchGestureListener);

        doodleView.setDefaultTouchDetector(detector);
        touchGestureListener.setSupportScaleItem(true);
        // Default tool: a hand-written brush of size 20 in the cfa5555 color. The bt_paint branch
        // of onViewClicked applies the same values to go back to it.
        doodleView.setSize(20);//画笔大小
        doodleView.setPen(DoodlePen.BRUSH);//画笔
        doodleView.setShape(DoodleShape.HAND_WRITE);//形状
        doodleView.setColor(new DoodleColor(getResources().getColor(R.color.cfa5555)));//画笔颜色
        rlEditImage.addView(doodleView);
    }

    IDoodleItemListener mIDoodleItemListener = new IDoodleItemListener() {
        @Override
        public void onPropertyChanged(int property) {
            if (touchGestureListener.getSelectedItem() != null) {
            }
        }
    };

    /**
     * Downloads the image at the given URL and shows it in the editor on the UI thread.
     *
     * @param path image URL
     */
    public void returnBitMap(final String path) {
        // A malformed URL or any IOException leaves bitmap null. The UI-thread step then shows a
        // toast instead of building the editor.
        URL myFileUrl = null;
        Bitmap bitmap = null;
        try {
            myFileUrl = new URL(path);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        if (myFileUrl != null) {
            try {
                HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
                conn.setDoInput(true);
                conn.connect();
                InputStream is = conn.getInputStream();
                bitmap = BitmapFactory.decodeStream(is);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Copied to a final local so that the anonymous Runnable can capture it.
        final Bitmap finalBitmap = bitmap;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (finalBitmap != null) {
                    addBitmap(finalBitmap);
                } else {
                    ToastUtils.showToast("图片路径错误");
                }
            }
        });

    }

    @Override
    protected void initData() {

    }

    /**
     * All four clickable views route here. Before the image has loaded, paint and undo return
     * early and the save branch skips doodleView.save().
     */
    @OnClick({R2.id.iv_back, R2.id.bt_paint, R2.id.iv_goback, R2.id.bt_save})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.bt_paint) {//画笔
            if (doodleView == null) {
                return;
            }
            // Deselects any selected item before the brush settings below are applied.
            if (touchGestureListener.getSelectedItem() != null) {
                touchGestureListener.getSelectedItem().setSelected(false);
            }
            doodleView.setPen(DoodlePen.BRUSH);//画笔
            doodleView.setShape(DoodleShape.HAND_WRITE);//形状
            doodleView.setSize(20);//画笔大小
            doodleView.setColor(new DoodleColor(getResources().getColor(R.color.cfa5555)));//画笔颜色
            btPaint.setBackground(getResources().getDrawable(R.mipmap.icon_edit_paint_checked));
            doodleView.refresh();
            doodleView.setEditMode(false);
        } else if (view.getId() == R.id.iv_goback) {//撤消
            if (doodleView != null) {
                doodleView.undo();
            }
        } else if (view.getId() == R.id.bt_save) {//保存
            // Without write permission, this click only requests write and read storage permission
            // (request code 1) and does not save.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager
                    .PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission
                .READ_EXTERNAL_STORAGE}, 1);
            }else
        {
            //权限
                if (!CheckPermissionUtils.CheckInstallApk(this)) {
                    // Saving goes ahead only when CheckPermissionUtils.CheckInstallApk passes;
                    // otherwise OpenInstall is called and nothing is saved.
                    CheckPermissionUtils.OpenInstall(this);

                } else {

                    if (doodleView != null) {
                        // Leads to the onSaved callback set up in addBitmap, which writes the file
                        // and closes the screen on success.
                        doodleView.save();
                    }
                }
            }
        }
    }
}
