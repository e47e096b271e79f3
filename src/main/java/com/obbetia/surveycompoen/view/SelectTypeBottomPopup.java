/*
 * Shows a bottom popup that lists the given strings as rows. Tapping a row makes it the only one
 * marked and records it in selectType and mSelectTypeBean, which the next-view handler reads. Next
 * passes the chosen bean and its 1-based position to OnClick and then dismisses. Pressing it with
 * no choice shows a toast and keeps the popup open. The row list is rebuilt from strings each time
 * onCreate runs.
 */
package com.obbetia.surveycompoen.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.adapter.ConcreteStructureItemAdapter;
import com.obbetia.surveycompoen.modelbean.SelectTypeBean;

import java.util.ArrayList;

public class SelectTypeBottomPopup extends BottomPopupView {
    private Context                       context;
    private OnClick                       mOnClick;
    private ConcreteStructureItemAdapter  concreteAdapter;
    private String                        title;
    private ArrayList<SelectTypeBean> mList     = new ArrayList<>();
    private int                           selectType=0;   // 0: nothing selected, otherwise selected position + 1
    private String[] strings;
    private SelectTypeBean mSelectTypeBean;

    /**
     * This constructor sets no title and no callback. Without setOnClick, a confirmed choice is
     * neither reported nor dismissed.
     */
    public SelectTypeBottomPopup(Context context, String[] strings) {
        super(context);
        this.context = context;
        this.strings = strings;


    }

    public SelectTypeBottomPopup(final Context context, String[] strings, String title, OnClick mOnClick) {
        super(context);
        this.context = context;
        this.strings = strings;
        this.title = title;
        this.mOnClick = mOnClick;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_type_center;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tv_title = findViewById(R.id.tv_title);//标题
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }

        tv_title.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.txt_next).setOnClickListener(view -> {

            if (selectType==0){
                ToastUtils.showToast("请选择类型");
                return;
            }
            if (mOnClick != null) {
                mOnClick.OnItemClick(mSelectTypeBean, selectType);
                dismiss();
            }
        });
        findViewById(R.id.txt_cancel).setOnClickListener(v -> dismiss());
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        mList.clear();
        // strings must not be null. Each entry becomes one unselected bean in order, so row
        // position i maps to strings[i].
        for (int i = 0; i < strings.length; i++) {
            SelectTypeBean selectTypeBean = new SelectTypeBean();
            selectTypeBean.title = strings[i];
            mList.add(selectTypeBean);
        }
        concreteAdapter = new ConcreteStructureItemAdapter(context);
        concreteAdapter.setmItemOnClickListener(position -> {
                if (mList != null && mList.size() > 0) {

                    // Stored as position plus one so that zero can mean no choice. For example,
                    // tapping the third row gives position 2 and selectType 3.
                    selectType=position+1;
                    mSelectTypeBean =mList.get(position);
                    // Clears every flag and sets only the tapped row's, so at most one row is
                    // marked at a time.
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).isSelect = false;
                        if (position == i) {
                            mList.get(i).isSelect = true;
                        }
                    }
                    concreteAdapter.refresh(mList);
                }
        });
        // The one-value constructor gives each row 20 on its left, right and bottom.
        recyclerview.addItemDecoration(new com.obbetia.surveycompoen.view.SpacesItemDecoration(20));
        recyclerview.setAdapter(concreteAdapter);
        concreteAdapter.refresh(mList);

    }
    public void setOnClick(OnClick mOnClick) {
        this.mOnClick = mOnClick;
    }

    public interface OnClick {

        void OnItemClick(SelectTypeBean selectTypeBean,int type);
    }

}
