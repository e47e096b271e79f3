/*
 * Shows a centred popup listing the given strings as a grid of selectable cells, and reports the
 * chosen one. onCreate turns each string into a SelectTypeBean and hands the list to
 * SelectItemAdapter. As cells are tapped, at most one bean keeps isSelect set. The last tapped
 * bean is held in mSelectTypeBean until the OK view is pressed, when it goes to the OnClick
 * listener set through setOnClick.
 */
package com.obbetia.work.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.obbetia.work.R;
import com.obbetia.work.adapter.SelectItemAdapter;
import com.obbetia.work.bean.SelectTypeBean;

import java.util.ArrayList;

public class SelectPopup extends CenterPopupView {
    /**
     * Rebuilt from strings on every onCreate; the adapter and the tap handler both work on this
     * same list.
     */
    private ArrayList<SelectTypeBean> mList = new ArrayList<>();
    private SelectItemAdapter mAdapter;
    private SelectTypeBean mSelectTypeBean;
    private Context context;
    private String title;
    private String[] strings;
    /**
     * Column count for the grid; only the constructor taking an int changes it from 3.
     */
    private int spanCount = 3;
    private OnClick mOnClick;

    public SelectPopup(Context context, String[] strings) {
        super(context);
        this.context = context;
        this.strings = strings;
    }

    public SelectPopup(Context context, String[] strings, int spanCount) {
        super(context);
        this.context = context;
        this.strings = strings;
        this.spanCount = spanCount;
    }

    /**
     * Leaves spanCount at 3; when title is null or empty, the layout's own text for tv_title is
     * kept.
     */
    public SelectPopup(Context context, String[] strings, String title) {
        super(context);
        this.context = context;
        this.strings = strings;
        this.title = title;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClick != null) {
                    // Passes null if no cell has been tapped yet; this handler does not dismiss
                    // the popup.
                    mOnClick.OnItemClick(mSelectTypeBean);
                }
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        mList.clear();
        for (int i = 0; i < strings.length; i++) {
            SelectTypeBean bean = new SelectTypeBean();
            bean.title = strings[i];
            mList.add(bean);
        }
        recyclerView.setAdapter(mAdapter = new SelectItemAdapter(context, new SelectItemAdapter.OnClick() {
            @Override
            public void OnItemClick(SelectTypeBean bean, int position) {
                mSelectTypeBean = bean;
                // Single choice: tapping position 2 of four cells leaves only index 2 flagged true
                // and clears the other three, then the whole list is redrawn.
                for (int i = 0; i < mList.size(); i++) {
                    if (position == i) {
                        mList.get(i).isSelect = true;
                    } else {
                        mList.get(i).isSelect = false;
                    }
                }
                mAdapter.refresh(mList);
            }
        }));
        mAdapter.refresh(mList);
    }

    public void setOnClick(OnClick mOnClick) {
        this.mOnClick = mOnClick;
    }

    public interface OnClick {
        void OnItemClick(SelectTypeBean bean);
    }
}
