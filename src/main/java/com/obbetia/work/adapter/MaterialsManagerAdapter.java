/*
 * Supplies one MaterialsManagerFragment page per title, passing the page index to the fragment
 * factory. The titles array gives both the page count and the tab labels.
 */
package com.obbetia.work.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obbetia.work.fragment.MaterialsManagerFragment;

public class MaterialsManagerAdapter extends FragmentPagerAdapter {
    private String[] mTitles;
    private int type;

    public MaterialsManagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the FragmentManager holds no fragment for the
        // position, so each page's index is fixed when the page is first created.
        return MaterialsManagerFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);

    }

}
