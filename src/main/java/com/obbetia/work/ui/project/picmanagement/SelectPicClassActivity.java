/*
 * Lets the user pick one of three drawing categories and opens ShowAllDesignPicActivity for it.
 * initView reads the id and type extras from the launching intent. Each category tap calls
 * toAllPic with its own pattern number, and toAllPic forwards id, type and pattern in a bundle.
 * The two extras are passed on, never inspected here.
 */
package com.obbetia.work.ui.project.picmanagement;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.work.R;
import com.obbetia.work.R2;

//图纸类型选择
public class SelectPicClassActivity extends BaseActivity {
    private String type;



    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.iv_more)
    ImageView ivMore;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R2.id.tv_plane)
    TextView tvPlane;
    @BindView(R2.id.tv_electric)
    TextView tvElectric;
    @BindView(R2.id.tv_land_construction)
    TextView tvLandConstruction;

    private String id;


    @OnClick({R2.id.iv_back, R2.id.cl_plane, R2.id.cl_electric,
            R2.id.cl_land_construction})
    public void onViewClicked(View view) {
        // Named viewId so it does not hide the id field that toAllPic reads.
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.cl_plane) {
            // Pattern mapping: cl_plane gives 1, cl_electric gives 2, cl_land_construction gives
            // 3.
            toAllPic(1);
        } else if (viewId == R.id.cl_electric) {
            toAllPic(2);
        } else if (viewId == R.id.cl_land_construction) {
            toAllPic(3);
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_select_pic_class);
        //设置标题
        tvTitle.setText("选择图片类型");
        // getStringExtra returns null when an extra is absent, and toAllPic then puts that null
        // into the bundle unchanged.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
    }


    @Override
    protected void initData() {

    }

    //所有图纸
    public void toAllPic(int pattern) {
        // The bundle always carries all three keys, so the next screen receives id, type and
        // pattern together.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("type", type);
        bundle.putInt("pattern", pattern);
        JumperUtils.JumpTo(this, ShowAllDesignPicActivity.class, bundle);
    }
}
