/*
 * Pages one SurveyOrderChildFragment per entry of the titles array, which both labels the tabs and
 * sets the page count. Each fragment gets its title under "titlename" and its index under "type",
 * so the order of the titles decides each page's type.
 */
package com.obbetia.surveycompoen.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obbetia.surveycompoen.ui.fragment.SurveyOrderChildFragment;

public class SurveyOrderChildFragmentAdapter extends FragmentStatePagerAdapter {

    String[] titles;


    public SurveyOrderChildFragmentAdapter(@NonNull FragmentManager fm, String[] types) {
        super(fm);
        this.titles = types;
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
        bundle.putInt("type",position);
        // A new fragment and bundle are built each time the pager asks for a page.
        return SurveyOrderChildFragment.newInstance(bundle);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

}
