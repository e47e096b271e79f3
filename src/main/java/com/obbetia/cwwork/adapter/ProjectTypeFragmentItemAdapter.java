/*
 * Supplies pager tabs whose titles come from the given array, one ProjectChildFragment per title.
 * getCount and getPageTitle read the same array, so the page count and the titles stay aligned.
 * getItem builds each fragment from a Bundle that carries the title and a one-based type.
 */
package com.obbetia.cwwork.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obbetia.surveycompoen.ui.fragment.ProjectChildFragment;

public class ProjectTypeFragmentItemAdapter extends FragmentStatePagerAdapter {

    String[] titles;

    public ProjectTypeFragmentItemAdapter(FragmentManager manager, String[] titles) {

        super(manager);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("titlename", titles[position]);
        // Type is one-based: the first tab (position 0) gets type 1, and the third tab gets type
        // 3.
        bundle.putInt("type", position + 1);
        ProjectChildFragment fragment = ProjectChildFragment.newInstance(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.length;
    }
}
