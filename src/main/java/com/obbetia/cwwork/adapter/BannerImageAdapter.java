/*
 * Feeds a banner carousel from a list of image address strings. onCreateHolder builds a bare
 * full-size ImageView in code, with no layout file, and onBindView loads each page's string into
 * it through GlideEngine, using the context given to the constructor.
 */
package com.obbetia.cwwork.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.sharedlibrary.utils.GlideEngine;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<String, BannerImageAdapter.BannerViewHolder> {

    private Context context;

    public BannerImageAdapter(Context context, List<String> datas) {

        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(datas);
        this.context = context;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerImageAdapter.BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT on both axes with CENTER_CROP makes every page fill the banner, cropping
        // images whose aspect ratio differs instead of letterboxing them.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageAdapter.BannerViewHolder(imageView);
    }

    /**
     * The ImageView is both the item's root view and the target of the image load.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

    //绑定数据
    @Override
    public void onBindView(final BannerImageAdapter.BannerViewHolder holder, String data, final int position, int size) {
        GlideEngine.createGlideEngine().loadImage(context,data,holder.imageView);
    }

}
