/*
 * Row of text labels where one label is highlighted as selected and each selection is reported to
 * a listener. setChildView creates one TextView per string and selects index 0. Taps on positions
 * 0 to 4 select only when the matching public flag is true, and positions above 4 never react to
 * taps. setChooseItem recolours the labels and notifies, while setText renames a label in place.
 */
package com.obbetia.cwwork.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetia.cwwork.R;

import java.util.ArrayList;
import java.util.List;

public class TitleSelectView extends LinearLayout {
    public Context context;
    /**
     * Tap gates for positions 0 to 4 in that order; only position 0 starts enabled, and a closed
     * gate makes a tap do nothing.
     */
    public boolean proviceClick = true;
    public boolean cityClick;
    public boolean areaClick;
    public boolean townClick;
    public boolean villageClick;
    OnSelectItemListener onSelectItemListener;
    private List<String> mList;
    public List<TextView> tvList;


    public TitleSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // A no-op default lets setChooseItem notify without a null check before any listener is
        // set.
        onSelectItemListener = new OnSelectItemListener() {
            @Override
            public void onSelectItem(int position, String name) {

            }
        };

    }

    public TitleSelectView(Context context) {
        this(context, null);
    }

    public void setChildView(List<String> list) {
        // A null or empty list leaves the view unchanged.
        if (list != null && list.size() > 0) {
            this.mList = list;
            tvList = new ArrayList<>();
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            for (int i = 0; i < list.size(); i++) {
                TextView tv = new TextView(context);
                tv.setText(list.get(i));
                tv.setTextSize(16);
                tv.setTextColor(context.getResources().getColor(R.color.c262626));
                // Padding is in pixels, while the text size 16 is in sp.
                tv.setPadding(40, 20, 40, 20);
                addView(tv, lp);
                tvList.add(tv);
            }
            // Selecting 0 here notifies the listener, so a listener set after setChildView misses
            // this first selection.
            setChooseItem(0);
            for (int i = 0; i < tvList.size(); i++) {
                final int finalI = i;
                tvList.get(i).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (finalI) {
                            case 0:
                                if (proviceClick)
                                    setChooseItem(finalI);
                                break;
                            case 1:
                                if (cityClick)
                                    setChooseItem(finalI);
                                break;
                            case 2:
                                if (areaClick)
                                    setChooseItem(finalI);
                                break;
                            case 3:
                                if (townClick)
                                    setChooseItem(finalI);
                                break;
                            case 4:
                                if (villageClick)
                                    setChooseItem(finalI);
                                break;
                        }
                    }
                });
            }

        }

    }

    /**
     * Null until setChildView is called with a non-empty list.
     */
    public List<TextView> getTextList() {
        return tvList;
    }

    public void setOnSelectItemListener(OnSelectItemListener listener) {
        this.onSelectItemListener = listener;
    }

    public void setChooseItem(int position) {
        // A position outside 0 to size-1 turns every label grey and notifies no one.
        if (tvList != null && tvList.size() > 0) {
            for (int i = 0; i < tvList.size(); i++) {
                if (position == i) {
                    tvList.get(i).setTextColor(context.getResources().getColor(R.color.c262626));
                    onSelectItemListener.onSelectItem(position, tvList.get(i).getText().toString());
                } else {
                    tvList.get(i).setTextColor(context.getResources().getColor(R.color.c8c8c8c));
                }
            }

        }
    }

    /**
     * Changes only the label, leaving selection colours and the listener untouched; out-of-range
     * positions do nothing.
     */
    public void setText(int position, String name) {
        if (tvList != null && tvList.size() > 0) {
            for (int i = 0; i < tvList.size(); i++) {
                if (position == i) {
                    tvList.get(i).setText(name);
                }
            }

        }
    }

    public interface OnSelectItemListener {
        void onSelectItem(int position, String name);
    }

}
