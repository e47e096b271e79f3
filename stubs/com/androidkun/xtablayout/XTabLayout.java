package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * Stand-in for XTabLayout (not served here): FlycoTabLayout's SlidingTabLayout does the work; tabs
 * come from the ViewPager adapter's page titles and follow the pager.
 */
public class XTabLayout extends SlidingTabLayout {
    public static final int MODE_SCROLLABLE = 0;
    public static final int GRAVITY_CENTER = 1;

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        setViewPager(viewPager);
    }

    /** Scrollable tabs keep their own widths; any other mode shares the width equally. */
    public void setTabMode(int mode) {
        setTabSpaceEqual(mode != MODE_SCROLLABLE);
    }

    /** Centred tabs keep their own widths; any other gravity fills the width equally. */
    public void setTabGravity(int gravity) {
        setTabSpaceEqual(gravity != GRAVITY_CENTER);
    }
}
