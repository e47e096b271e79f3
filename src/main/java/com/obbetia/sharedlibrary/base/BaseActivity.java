/*
 * Base for screens that wires shared setup into the lifecycle and offers photo, upload, cache and
 * preview helpers. onCreate registers the activity with ActivityManage and adds it as its own
 * lifecycle observer, and each setContentView overload then binds ButterKnife views and registers
 * with EventBus. ON_CREATE reaches observers after onCreate returns, so a subclass's initView and
 * initData see the content set in its onCreate. Status bar setup, creation of the shared popup
 * builder and a version check follow. ON_DESTROY undoes the bindings and drops the builder and
 * update dialog, and the version callback checks the builder before showing anything.
 */
package com.obbetia.sharedlibrary.base;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.obbetia.sharedlibrary.R;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.bean.UploadResultBean;
import com.obbetia.sharedlibrary.bean.VersionInfoBean;
import com.obbetia.sharedlibrary.dialog.UpdateDialog;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.ui.PreviewPicsActivity;
import com.obbetia.sharedlibrary.utils.ActivityManage;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EditTextUtil;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.LogUtils;
import com.obbetia.sharedlibrary.utils.PictureSelectorUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity implements LifecycleObserver {
      protected abstract void initView();

      protected abstract void initData();

      /**
       * Set only by initEvent, so ondestroy relies on a setContentView overload having run.
       */
      private Unbinder bind;

      protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LogUtils.e("111", "onCreate");
            ActivityManage.getInstance().addActivity(this);
            // The observer is added while the state is still initial, so it still receives the
            // ON_CREATE event that triggers oncreate.
            getLifecycle().addObserver(this);
      }

      @Override
      public void setContentView(View view) {
            super.setContentView(view);
            initEvent();
      }

      @Override
      public void setContentView(int layoutResID) {
            super.setContentView(layoutResID);
            initEvent();
      }

      @Override
      public void setContentView(View view, ViewGroup.LayoutParams params) {
            super.setContentView(view, params);
            initEvent();
      }

      //绑定
      private void initEvent() {
            // Runs on every setContentView call, so content should be set once: a second call
            // registers with EventBus again, which EventBus rejects with an exception.
            bind = ButterKnife.bind(this);
            EventBus.getDefault().register(this);
      }

      /**
       * initView & initData
       */
      @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)//生命周期状态什么时候初始化
      public void oncreate() {
            // initView runs before initData, and both run before the status bar is styled, the
            // builder exists and the version request goes out.
            LogUtils.e("111", "initEvent");
            initView();
            initData();
            initStatusBar();
            builder = new XPopup.Builder(this);
            getVersion();
      }

      /**
       * Requests version info and, when the server reports a newer build, shows UpdateDialog
       * through the shared builder.
       */
      public void getVersion() {
            NetUtils.getInstance().getVersion()
                    .subscribe(new HttpSubscriber<BaseBean<VersionInfoBean>>() {
                          @Override
                          public void onNext(BaseBean<VersionInfoBean> stringBaseBean) {
                                // ondestroy nulls builder, so a response that arrives after the
                                // activity is destroyed is dropped here.
                                if (builder == null) {
                                      return;
                                }
                                boolean result = CheckStringUtils.getResult(stringBaseBean);
                                if (result && null != stringBaseBean.getData()) {
                                      VersionInfoBean data = stringBaseBean.getData();
                                      // Only codes above 13 count as an update: code 14 shows the
                                      // dialog, code 13 does not.
                                      if (data.code > 13) {//版本 有更新 根据是否强制更新。进行初始化弹窗
                                            //若上个弹窗没有消失下个弹出 会叠加在一起 所以 进行 单例 处理 ；
                                            if (updateDialog == null) {
                                                  // The dialog is created once per activity and
                                                  // reused, so later responses show the same instance,
                                                  // built from the first data.
                                                  updateDialog = new UpdateDialog(BaseActivity.this, data);
                                            }
                                            // With isForce equal to 1, neither back press nor an
                                            // outside touch closes the dialog; any other value
                                            // shows it with the builder's current settings.
                                            if (data.isForce == 1) {
                                                  //强制更新
                                                  builder.dismissOnBackPressed(false)
                                                          .dismissOnTouchOutside(false)
                                                          .asCustom(updateDialog)
                                                          .show();
                                            } else {
                                                  builder.asCustom(updateDialog)
                                                          .show();
                                            }

                                      }

                                }
                          }

                    });
      }

      /**
       * Overridable. The whole block runs only on API 21 and above: it locks portrait, requests
       * dark status bar icons and paints the bar with cE0EDFD.
       */
      protected void initStatusBar() {
            if (Build.VERSION.SDK_INT >= 21) {
                  setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 竖屏
                  getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); // 亮色模式sdk需要大于23
                  StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.cE0EDFD));//设置非透明背景
            }
      }

      /**
       * Tears down what initEvent set up, then clears builder and updateDialog so that pending
       * version callbacks stop.
       */
      @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
      public void ondestroy() {
            LogUtils.e("111", "Lifecycle.Event.ON_DESTROY");
            bind.unbind();
            EventBus.getDefault().unregister(this);
            bind = null;
            builder = null;
            updateDialog = null;

      }

      //点击空白位置隐藏键盘
      public boolean dispatchTouchEvent(MotionEvent ev) {
            // On finger lift, hides the soft keyboard when EditTextUtil.isShouldHideKeyboard
            // approves for the focused view and this event; the event is always passed on to
            // normal dispatch.
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                  View v = getCurrentFocus();
                  if (EditTextUtil.isShouldHideKeyboard(v, ev)) {
                        EditTextUtil.hideKeyboard(this, v.getWindowToken());
                  }
            }
            return super.dispatchTouchEvent(ev);
      }


      @Subscribe(threadMode = ThreadMode.MAIN)
      public void OnEventMainThread(EventBusTag event) {
            if (event != null && !TextUtils.isEmpty(event.NETWORK)) {
                  if (event.NETWORK.equals("wifi")) {//网络链接判断
                  } else if (event.NETWORK.equals("error")) {
                  }
            }
      }


      /**
       * 获取订单guid
       */
      public String getOrderGuid() {
            // Order and factory guids and the survey flags are read from and written to the
            // application-wide ACache, so every activity sees the same values.
            return BaseApplication.getACache().getAsString("order_guid");
      }

      public void setOrderGuid(String orderGuid) {
            BaseApplication.getACache().put("order_guid", orderGuid);
      }

      public String getFactoryGuid() {
            return BaseApplication.getACache().getAsString("order_factory_guid");
      }

      public void setFactoryGuid(String orderGuid) {
            BaseApplication.getACache().put("order_factory_guid", orderGuid);
      }

      /**
       * True only when the stored surver_type is exactly "1"; a missing value or any other string
       * gives false.
       */
      public boolean getSurveyType() {
            if ("1".equals(BaseApplication.getACache().getAsString("surver_type"))) {
                  return true;
            } else {
                  return false;
            }
      }

      /**
       * A missing or empty value maps to 0; otherwise the stored text is parsed, so "2" gives 2,
       * while non-numeric text throws NumberFormatException.
       */
      public int getOrderSurveyType() {
            String surveyType = BaseApplication.getACache().getAsString("surver_type");
            if ( TextUtils.isEmpty(surveyType)){
                  return 0;
            }else {
                  return  Integer.parseInt(surveyType);
            }
      }


      /**
       * Same exact "1" test as getSurveyType, applied to survey_design_type.
       */
      public boolean getIsDesign() {
            if ("1".equals(BaseApplication.getACache().getAsString("survey_design_type"))) {
                  return true;
            } else {
                  return false;
            }
      }

      /**
       * Created in oncreate and shared by every update dialog show; null before ON_CREATE and
       * after ON_DESTROY.
       */
      private XPopup.Builder builder;
      private UpdateDialog updateDialog;

      /**
       * Opens the camera picker and uploads each returned photo with type 2 and the cached order
       * guid, calling the listener once per successful upload.
       */
      public void takePicture(OnResultListener mOnResultListener) {
            PictureSelectorUtil.selectPicOfCamera(this, new OnResultCallbackListener<LocalMedia>() {
                  @Override
                  public void onResult(List<LocalMedia> result) {
                        // A null or empty result uploads nothing.
                        if (null != result && result.size() > 0) {
                              for (int i = 0; i < result.size(); i++) {
                                    String path;
                                    // On API 29 the picker's Android Q path is uploaded; on every
                                    // other level the compressed path is used.
                                    if (Build.VERSION.SDK_INT == 29) {
                                          path = result.get(i).getAndroidQToPath();
                                    } else {
                                          path = result.get(i).getCompressPath();
                                    }
                                    upload(new File(path), mOnResultListener);
                              }
                        }
                  }

                  @Override
                  public void onCancel() {

                  }
            });
      }

      /**
       * Works like takePicture but from the gallery: size goes to PictureSelectorUtil, and each
       * pick is uploaded with the caller's type and guid.
       */
      public void openGallery(int size, int type, String guid, OnResultListener mOnResultListener) {
            PictureSelectorUtil.selectPicOfGallery(BaseActivity.this, size,
                    new OnResultCallbackListener<LocalMedia>() {
                          @Override
                          public void onResult(List<LocalMedia> result) {
                                if (null != result && result.size() > 0) {
                                      for (int i = 0; i < result.size(); i++) {
                                            String path;
                                            if (Build.VERSION.SDK_INT == 29) {
                                                  path = result.get(i).getAndroidQToPath();
                                            } else {
                                                  path = result.get(i).getCompressPath();
                                            }
                                            upload(new File(path), type, guid, mOnResultListener);
                                      }
                                }
                          }

                          @Override
                          public void onCancel() {

                          }
                    });
      }

      /**
       * Opens the camera picker, as takePicture does, but uploads with the caller's type and guid
       * instead of the defaults.
       */
      public void takeGallery(int type, String guid, OnResultListener mOnResultListener) {
            PictureSelectorUtil.selectPicOfCamera(BaseActivity.this, new OnResultCallbackListener<LocalMedia>() {
                  @Override
                  public void onResult(List<LocalMedia> result) {
                        if (null != result && result.size() > 0) {
                              for (int i = 0; i < result.size(); i++) {
                                    String path;
                                    if (Build.VERSION.SDK_INT == 29) {
                                          path = result.get(i).getAndroidQToPath();
                                    } else {
                                          path = result.get(i).getCompressPath();
                                    }
                                    upload(new File(path), type, guid, mOnResultListener);
                              }
                        }
                  }

                  @Override
                  public void onCancel() {

                  }
            });
      }

      /**
       * Convenience form that uses type 2 and the guid from getOrderGuid.
       */
      public void upload(File file, OnResultListener mOnResultListener) {
            upload(file, 2, getOrderGuid(), mOnResultListener);
      }

      /**
       * Each call sends one file. The listener is invoked only when the response carries data with
       * a non-empty uri, and errors are left to HttpSubscriber, so failures never reach the
       * listener.
       */
      public void upload(File file, int type, String guid, OnResultListener mOnResultListener) {
            NetUtils.getInstance().uploadPic(file, type, guid).subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>(this) {
                  @Override
                  public void onNext(BaseBean<UploadResultBean> uploadResult) {
                        if (uploadResult != null &&
                                uploadResult.getData() != null && !TextUtils.isEmpty(uploadResult.getData().uri)) {
                              if (null != mOnResultListener) {
                                    mOnResultListener.onResult(uploadResult.getData().uri);
                              }
                        }
                  }

                  @Override
                  public void onError(Throwable e) {
                        super.onError(e);
                  }
            });
      }

      /**
       * 统一图片预览
       */
      public void previewPics(List<SitePhotoBean> mPeoTypeList, SitePhotoBean peoTypeBean) {
            // Flattens each group's mPics into one list for PreviewPicsActivity and opens it at
            // the picture whose originalUri matches peoTypeBean.
            int position = 0;
            ArrayList<SitePhotoBean> peoTypeBeans = new ArrayList<>();
            if (null != mPeoTypeList && mPeoTypeList.size() > 0) {
                  for (SitePhotoBean photoTypeBean : mPeoTypeList) {
                        if (photoTypeBean.mPics != null && photoTypeBean.mPics.size() > 0) {
                              for (SitePhotoBean photoBean : photoTypeBean.mPics) {
                                    // Pictures without an originalUri are skipped, so the preview
                                    // indexes refer to the filtered list.
                                    if (!TextUtils.isEmpty(photoBean.originalUri)) {
                                          if (!TextUtils.isEmpty(photoTypeBean.titleStr)) {
                                                // The group title is written into the picture bean
                                                // itself, so the caller's objects keep the new
                                                // picDesc.
                                                photoBean.picDesc = photoTypeBean.titleStr;
                                          }
                                          peoTypeBeans.add(photoBean);
                                    }
                              }
                        }
                  }
            }
            if (peoTypeBeans.size() > 0) {
                  for (int i = 0; i < peoTypeBeans.size(); i++) {
                        SitePhotoBean pp = peoTypeBeans.get(i);
                        if (null != pp) {
                              if (!TextUtils.isEmpty(pp.originalUri) && null != peoTypeBean) {
                                    if (!TextUtils.isEmpty(peoTypeBean.originalUri)) {
                                          if (TextUtils.equals(pp.originalUri, peoTypeBean.originalUri)) {
                                                // The first match wins. With no match, a null
                                                // peoTypeBean or an empty uri, position stays 0.
                                                // Example: groups [a, b] and [c] with c tapped give
                                                // the list a, b, c and pos 2.
                                                position = i;
                                                break;
                                          }
                                    }
                              }
                        }
                  }
            }
            // Nothing is launched when no picture had an originalUri.
            if (peoTypeBeans.size() > 0) {
                  Bundle bundle = new Bundle();
                  bundle.putParcelableArrayList("pics", peoTypeBeans);
                  bundle.putInt("pos", position);
                  JumperUtils.JumpTo(this, PreviewPicsActivity.class, bundle);
            }
      }


      /**
       * Receives the uploaded uri, once for each successful file.
       */
      public interface OnResultListener {
            void onResult(String url);
      }


}
