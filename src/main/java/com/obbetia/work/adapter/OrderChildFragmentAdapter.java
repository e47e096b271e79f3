/*
 * Builds one OrderChildFragment per title. FragmentStatePagerAdapter may destroy off-screen
 * fragments and recreate them from saved state.
 */
package com.obbetia.work.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obbetia.work.ui.fragment.OrderChildFragment;

public class OrderChildFragmentAdapter extends FragmentStatePagerAdapter {
    String[] titles;
    public OrderChildFragmentAdapter(FragmentManager fm , String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        // Each page gets its title under "titlename" and its index under "type", so a fragment's
        // type equals its tab position.
        Bundle bundle = new Bundle();
        bundle.putString("titlename",titles[position]);
        bundle.putInt("type",position);
        return OrderChildFragment.newInstance(bundle);
    }


    @Override
    public int getCount() {
        return titles.length;
    }
}
