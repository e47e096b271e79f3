/*
 * Reads the building id, type and drawing class from the launching Intent and titles the screen by
 * the class. It then requests the matching drawings for the current project once and shows them in
 * a list. An empty label appears when the reply fails or holds no drawings.
 */
package com.obbetia.work.ui.project.picmanagement;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.work.R;
import com.obbetia.work.adapter.ShowAllDesignPicAdapter;
import com.obbetia.work.bean.DesignDrawListBean;
import com.obbetia.work.http.WorkNetUtils;

import java.util.ArrayList;
import java.util.List;

//所有图纸
public class ShowAllDesignPicActivity extends BaseActivity {
    private TextView tvTitle;
    private RecyclerView recyclerView;
    private TextView tvEmpty;

    private ShowAllDesignPicAdapter mAdapter;
    /**
     * From the launching Intent: "id" is the building's businessId, "type" its type as text and
     * "pattern" the drawing class (1 平面图, 2 电气图, 3 土建图).
     */
    private String id;
    private int type;
    private int pattern;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_show_all_design_pic);
        tvTitle = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.recyclerView);
        tvEmpty = findViewById(R.id.tv_empty);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        id = getIntent().getStringExtra("id");
        // "type" arrives as text, while the request takes a number; text that is not a number
        // is sent as 0.
        try {
            // A missing extra also lands in the catch, because parsing null throws
            // NumberFormatException.
            type = Integer.parseInt(getIntent().getStringExtra("type"));
        } catch (NumberFormatException e) {
            type = 0;
        }
        // Defaults to 1 when the extra is missing. Any value other than 2 or 3 is titled 平面图 but
        // is still sent unchanged in the request.
        pattern = getIntent().getIntExtra("pattern", 1);
        if (pattern == 2) {
            tvTitle.setText("电气图");
        } else if (pattern == 3) {
            tvTitle.setText("土建图");
        } else {
            tvTitle.setText("平面图");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row opens its file in PdfViewerActivity when tapped.
        mAdapter = new ShowAllDesignPicAdapter(this);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        getDesignDraw();
    }

    private void getDesignDraw() {
        // The current project's guid is sent along with the building id, type and drawing class.
        WorkNetUtils.getInstance().getDesignDraw(getOrderGuid(), id, type, pattern)
                .subscribe(new HttpSubscriber<BaseBean<List<DesignDrawListBean>>>(this) {
                    @Override
                    public void onNext(BaseBean<List<DesignDrawListBean>> bean) {
                        // A reply that arrives while the screen is closing is dropped.
                        if (isFinishing()) {
                            return;
                        }
                        // A failed reply or null data leaves this list empty, and the empty label
                        // is then shown.
                        List<DesignDrawListBean> list = new ArrayList<>();
                        if (CheckStringUtils.getResult(bean) && bean.getData() != null) {
                            list.addAll(bean.getData());
                        }
                        mAdapter.refresh(list);
                        tvEmpty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                    }
                });
    }
}
