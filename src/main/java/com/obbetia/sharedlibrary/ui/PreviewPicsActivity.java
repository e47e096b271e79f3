/*
 * initData reads the picture list and start index from the intent, builds a ViewPager over them,
 * and keeps the title and description in step with the selected page through showPage. initView
 * and initData look up views in activity_preview_pics, so the layout set in onCreate must come
 * first. The adapter and showPage share the pics field, which is made non-null before either uses
 * it.
 */
package com.obbetia.sharedlibrary.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.obbetia.sharedlibrary.R;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;

import java.util.ArrayList;

/**
 * Full-screen preview of pictures: the "pics" list (SitePhotoBean) is paged, starting at "pos";
 * the title shows the page number and the bottom text the picture's description.
 */
public class PreviewPicsActivity extends BaseActivity {

    private ArrayList<SitePhotoBean> pics;

    private TextView tvTitle;

    private TextView tvDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_pics);
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvDesc = findViewById(R.id.tv_pic_desc);
        // The back arrow simply closes the screen.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        pics = getIntent().getParcelableArrayListExtra("pics");
        // A missing extra becomes an empty list, so getCount and showPage never see null.
        if (pics == null) {
            pics = new ArrayList<>();
        }
        int pos = getIntent().getIntExtra("pos", 0);
        // An out-of-range start, e.g. pos 5 with 3 pictures, falls back to the first page; with an
        // empty list pos stays 0.
        if (pos < 0 || pos >= pics.size()) {
            pos = 0;
        }
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new PicsAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        viewPager.setCurrentItem(pos, false);
        // Called directly because setCurrentItem reports no selection for a page that is already
        // current, such as pos 0; without this call the title would stay blank.
        showPage(pos);
    }

    private void showPage(int position) {
        // With no pictures both texts are cleared and no index is read.
        if (pics.isEmpty()) {
            tvTitle.setText("");
            tvDesc.setText("");
            return;
        }
        // Page numbers are shown 1-based: position 0 of 3 pictures shows "1/3".
        tvTitle.setText((position + 1) + "/" + pics.size());
        String desc = pics.get(position).picDesc;
        tvDesc.setText(TextUtils.isEmpty(desc) ? "" : desc);
        // An empty description hides the bottom text instead of leaving a blank bar.
        tvDesc.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
    }

    private class PicsAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pics.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is the ImageView that instantiateItem returns.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            SitePhotoBean bean = pics.get(position);
            // A picture not uploaded yet has only its local path.
            String url = !TextUtils.isEmpty(bean.originalUri) ? bean.originalUri : bean.originalPath;
            // Glide is bound to this activity, so the load follows the activity's lifecycle.
            Glide.with(PreviewPicsActivity.this).load(url).into(imageView);
            // The view is added to the container here and removed again in destroyItem.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
