/*
 * Shows a centered popup that lays the given labels out as a three-column grid of selectable items
 * and reports the chosen one. onCreate wraps each string in a SelectTypeBean. Item taps in the
 * adapter keep exactly one bean marked and remember it. The OK button then hands that remembered
 * bean to the OnClick listener, which must be set with setOnClick before OK is pressed to receive
 * anything. Tapping the title dismisses the popup.
 */
package com.obbetia.surveycompoen.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.adapter.SelectFactoryTopTypeAdapter;
import com.obbetia.surveycompoen.modelbean.SelectTypeBean;

import java.util.ArrayList;

public class AddHouseTypePopup extends CenterPopupView {

    private Context context;
    private OnClick mOnClick;
    private ArrayList<SelectTypeBean> mList = new ArrayList<>();
    private SelectFactoryTopTypeAdapter mAdapter;
    /**
     * Last tapped item. It stays null until a tap, so pressing OK first passes null to the
     * listener.
     */
    private SelectTypeBean mSelectTypeBean;
    private String[] strings;
    private String title;

    public AddHouseTypePopup(Context context, String[] s) {
        super(context);
        this.context = context;
        this.strings = s;
    }

    public AddHouseTypePopup(Context context, String[] s, String mTitle) {
        super(context);
        this.context = context;
        this.strings = s;
        this.title = mTitle;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_add_house_type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_title);
        // Without a title, the layout's own title text stays.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        tvTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // Only reports the choice. The popup stays open unless the listener closes it.
        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClick != null) {
                    mOnClick.OnItemClick(mSelectTypeBean);
                }
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // Cleared first so the list holds exactly one bean per string, in array order.
        mList.clear();
        for (int i = 0; i < strings.length; i++) {
            // This local variable shadows the field of the same name, which the loop leaves
            // untouched.
            SelectTypeBean mSelectTypeBean = new SelectTypeBean();
            mSelectTypeBean.title = strings[i];
            mList.add(mSelectTypeBean);
        }

        mAdapter = new SelectFactoryTopTypeAdapter(context, new SelectFactoryTopTypeAdapter.OnClick() {
            @Override
            public void OnItemClick(SelectTypeBean mSelectTypeBean, int position) {
                AddHouseTypePopup.this.mSelectTypeBean = mSelectTypeBean;
                // Single selection: tapping position 1 of three items sets the flags to false,
                // true, false, then redraws the grid.
                for (int i = 0; i < mList.size(); i++) {
                    if (position == i) {
                        mList.get(i).isSelect = true;
                    } else {
                        mList.get(i).isSelect = false;
                    }
                }
                mAdapter.refresh(mList);
            }
        });
        recyclerView.setAdapter(mAdapter);
        mAdapter.refresh(mList);
    }

    public void setOnClick(OnClick onClick) {
        this.mOnClick = onClick;
    }

    public interface OnClick {
        public void OnItemClick(SelectTypeBean mSelectTypeBean);
    }

}
