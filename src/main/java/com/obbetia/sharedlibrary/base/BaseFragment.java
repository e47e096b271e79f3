/*
 * Base class for the app's fragments. onCreateView inflates the subclass layout, registers with
 * EventBus, binds views with ButterKnife and wraps the layout in a LoadSir LoadService whose retry
 * taps go to onNetReload. A one-shot lazyLoad fires once the view is created and the fragment is
 * user-visible; isViewCreate and isLazy track this and onDestroyView resets them. The user-visible
 * hint, hide/show, resume and pause, together with parent hiding, feed one flag, and each real
 * change reaches onVisibleChanged once. The picture helpers pick images from the gallery or
 * camera, upload each one and hand the returned uri to a listener.
 */
package com.obbetia.sharedlibrary.base;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.UploadResultBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.LogUtils;
import com.obbetia.sharedlibrary.utils.PhoneUtils;
import com.obbetia.sharedlibrary.utils.PictureSelectorUtil;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {
    private Unbinder mUnbinder;
    /**
     * True once lazyLoad has run for the current view. onDestroyView clears it, so a rebuilt view
     * loads again.
     */
    private boolean isLazy;
    /**
     * Public LoadSir handle around rootView, so subclasses can switch between load states.
     */
    public LoadService loadService;
    protected View rootView;

    /**
     * True from the end of onViewCreated until onDestroyView. It guards lazyLoad and the
     * visibility updates.
     */
    private boolean isViewCreate;

    /**
     * Last value passed to onVisibleChanged, not the Fragment's own hint. It starts false, so the
     * first visible state produces a callback.
     */
    private boolean isVisibleToUser = false;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentViewId(), container, false);
        // Paired with unregister in onDestroyView, so events arrive only while the view exists.
        EventBus.getDefault().register(this);
        mUnbinder = ButterKnife.bind(this, rootView);
        loadService = LoadSir.getDefault().register(rootView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                onNetReload(v);
            }
        });

        // After 100 ms LoadSir shows its success state, which is the inflated content.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadService.showSuccess();
            }
        },100);
        // The LoadSir wrapper, not rootView, becomes the fragment's view, so onViewCreated
        // receives the wrapper while ButterKnife fields point into rootView.
        return loadService.getLoadLayout();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
        // The flag is set only after initViews and initData, so a hint arriving during them cannot
        // start lazyLoad early.
        isViewCreate = true;
        LogUtils.e("111111","onViewCreated -- " + getUserVisibleHint());
        // Catches a hint that turned true before the view existed. Example:
        // setUserVisibleHint(true) arrives first, skips lazyLoad because isViewCreate is false,
        // and the load runs here instead.
        if (!isLazy && getUserVisibleHint()) {
            lazyLoad();
        }
    }

    protected abstract void initViews();
    /**
     * 在 setUserVisibleHint 的时候判断 视图是否已经初始化完成
     * 如没有就不调用 lazyLoad()，
     * 因为此时回调 setUserVisibleHint 可能比 onViewCreated / onCreateView 还早
     * 如没有调用 onViewCreated / onCreateView 的初始化逻辑就会出现NPE
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.e("111111","setUserVisibleHint -- " + isVisibleToUser + "---" + isViewCreate);

        // Example: a pager page swiped to for the first time loads here; swiping back to it later
        // does not, because isLazy is already true.
        if (isViewCreate && isVisibleToUser && !isLazy) {
            lazyLoad();
        }

        if(isViewCreate && isAdded()) {
            // Combining the hint with realHidden keeps a page inside a hidden parent invisible
            // even when its hint is true.
            setVisibleChanged(isVisibleToUser && !realHidden());
        }
    }

    /**
     * 懒加载
     * 子类复用这个方法获取数据
     */
    protected void lazyLoad() {
        LogUtils.e("111111","lazyLoad");
        // Overrides must call super so that isLazy is set; otherwise every later visible hint
        // calls lazyLoad again.
        isLazy = true;
    }

    protected abstract void initData();

    protected abstract int getContentViewId();

    /**
     * Called by LoadSir when the user taps its current callback view.
     */
    protected abstract void onNetReload(View v);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
        EventBus.getDefault().unregister(this);
        // Resetting both flags sends a view rebuilt after a back-stack return through the full
        // lazy-load path again.
        isLazy = false;
        isViewCreate = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEventMainThread(EventBusTag tag){

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show report !hidden directly, without looking at the user-visible hint.
        setVisibleChanged(!hidden);
    }


    @Override
    public void onResume() {
        super.onResume();
        if(isAdded()) {
            // Resume recomputes visibility from the hidden state and the hint, and onPause forces
            // false, so each resume/pause cycle can give one visible and one invisible callback.
            setVisibleChanged(!realHidden() && getUserVisibleHint());
        }
    }


    /**
     * Hidden if this fragment or any BaseFragment ancestor is hidden; under another parent type,
     * true when either this fragment or that parent is hidden.
     */
    public boolean realHidden() {
        if (getParentFragment() == null) {
            return isHidden();
        }
        // The recursion climbs only through consecutive BaseFragment parents. At the first parent
        // of another type it stops, and that parent's own ancestors are not checked.
        if (getParentFragment() instanceof BaseFragment) {
            return ((BaseFragment) getParentFragment()).realHidden() || isHidden();
        } else {
            return isHidden() || getParentFragment().isHidden();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if(isAdded()) {
            setVisibleChanged(false);
        }
    }

    private void setVisibleChanged(boolean b) {
        // Drops repeats: onResume computing true while the flag is already true makes no second
        // onVisibleChanged call.
        if (isVisibleToUser == b) return;
        isVisibleToUser = b;
        onVisibleChanged(isVisibleToUser);
    }

    /**
     * 在 fragment 隐藏显示变化时回调的方法，
     * @param visible is fragment visible
     */
    protected void onVisibleChanged(boolean visible) {
    }


    public String getOrderGuid(){
        // Kept in the application-wide ACache under "order_guid", so every fragment reads and
        // writes the same value, and it outlives this fragment.
        return BaseApplication.getACache().getAsString("order_guid");
    }

    public void setOrderGuid(String orderGuid){
        BaseApplication.getACache().put("order_guid",orderGuid);
    }

    public void openGallery(int chooseNum, final int type, final String code, final OnResultListener mOnResultListener){
        PictureSelectorUtil.selectPicOfGallery(getActivity(), chooseNum, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // Each picked picture is uploaded separately, so the listener can fire once per
                // successful upload. A null or empty result uploads nothing.
                if (result != null && result.size() > 0) {
                    for (int i = 0; i < result.size(); i++) {
                        String path;
                        // Only on exactly API 29 is the path taken from getAndroidQToPath; every
                        // other level uses the compressed path.
                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q){
                            path = result.get(i).getAndroidQToPath();
                        }else {
                            path = result.get(i).getCompressPath();
                        }
                        upload(PhoneUtils.getSmallBitmap(getActivity(), path), type,code,mOnResultListener);
                    }
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 上传图片的接口
     * @param bitmap
     * @param type
     * @param code
     * @param mOnResultListener
     */
    public void upload(File bitmap, int type, String code, OnResultListener mOnResultListener) {
        NetUtils.getInstance().uploadPic(bitmap,type,code).subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>(getActivity()) {
            @Override
            public void onNext(BaseBean<UploadResultBean> uploadResultBean) {
                // The listener fires only when the response, its data and a non-empty uri are all
                // present. Otherwise the upload ends with no callback.
                if (uploadResultBean != null && uploadResultBean.getData() != null && !TextUtils.isEmpty(uploadResultBean.getData().uri) ){
                    if (mOnResultListener != null){
                        mOnResultListener.onResult(uploadResultBean.getData().uri);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
               // Failures go only to HttpSubscriber's own handling; the listener is not told.
               super.onError(e);
            }
        });
    }

    /**
     * Same flow as openGallery, but it uses the camera picker and passes no count limit.
     */
    public void takeGallery(final int type, final String code, final OnResultListener mOnResultListener){
        PictureSelectorUtil.selectPicOfCamera(getActivity(), new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                if (result != null && result.size() > 0) {
                    for (int i = 0; i < result.size(); i++) {
                        String path;
                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q){
                            path = result.get(i).getAndroidQToPath();
                        }else {
                            path = result.get(i).getCompressPath();
                        }
                        upload(PhoneUtils.getSmallBitmap(getActivity(), path), type,code,mOnResultListener);
                    }
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public interface OnResultListener{
        void onResult(String url);
    }
}
