/*
 * Screen with a title bar and four tappable rows, titled with a fixed string in initView. Every
 * listed id is routed to onViewClicked, but only the back button has an effect: it closes the
 * screen. initData loads nothing.
 */
package com.obbetia.work.ui.project.picmanagement;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.work.R;
import com.obbetia.work.R2;

//选择电气图
public class SelectElectricPicClassActivity extends BaseActivity {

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
    @BindView(R2.id.tv_fanglei)
    TextView tvFanglei;

    /**
     * The annotation uses R2 ids because annotation values must be compile-time constants; the
     * comparisons below use R ids at run time.
     */
    @OnClick({R2.id.iv_back, R2.id.cl_plane, R2.id.cl_electric,
            R2.id.cl_land_construction, R2.id.cl_fanglei})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.cl_plane) {

        } else if (id == R.id.cl_electric) {

        } else if (id == R.id.cl_land_construction) {

        } else if (id == R.id.cl_fanglei) {

        }
    }

    @Override
    protected void initView() {
        // The layout must be set before tvTitle is used on the next line, since the bound views
        // belong to this layout.
        setContentView(R.layout.activity_select_electric_pic_class);
        //设置标题
        tvTitle.setText("电气图");
    }


    @Override
    protected void initData() {

    }
}
