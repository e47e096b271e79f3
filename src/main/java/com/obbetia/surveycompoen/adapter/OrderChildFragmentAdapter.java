/*
 * Creates one OrderChildFragment per title for a pager. The titles array fixes both the page count
 * and each tab's label.
 */
package com.obbetia.surveycompoen.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obbetia.surveycompoen.ui.fragment.OrderChildFragment;

public class OrderChildFragmentAdapter extends FragmentStatePagerAdapter {

    String[] titles;

    public OrderChildFragmentAdapter(@NonNull FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("titlename", titles[position]);
        // Page types are one-based: position 0 gets type 1 and position 2 gets type 3. The type is
        // passed with the title in the fragment's arguments.
        bundle.putInt("type", position + 1);

        return OrderChildFragment.newInstance(bundle);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

}
