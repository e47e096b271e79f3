/*
 * Creates one InspectionFragment page per title and passes each one, in a Bundle, its title, a
 * one-based type and the shared orderGuid. setTitles replaces the array and notifies, which
 * updates the page count and titles.
 */
package com.obbetia.cwwork.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obbetia.cwwork.ui.project.fragment.InspectionFragment;

/**
 * 验收展示list
 */
public class ProcessInspectionTabItemAdapter extends FragmentStatePagerAdapter {
    private String[] titles;
    private String orderGuid;

    public ProcessInspectionTabItemAdapter(FragmentManager fm, String[] titles,String orderGuid) {
        super(fm);
        this.titles = titles;
        this.orderGuid=orderGuid;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("titlename", titles[position]);
        // The type is the tab index plus one: the first tab gets 1 and the third gets 3, so the
        // order of the titles decides the type value.
        bundle.putInt("type", position+1);
        bundle.putString("orderGuid", orderGuid);
        return InspectionFragment.newInstance(bundle);
    }

    @Override
    public int getCount() {
        // The count always follows the current titles array, including after setTitles.
        return titles.length;
    }

    /**
     * 刷新每个标题
     *
     * @param titles
     */
    public void setTitles(String[] titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }

}
