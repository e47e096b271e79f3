/*
 * Supplies one LaborChildFragment page for each entry of the kind list, titled with that entry's
 * kindName. Each page receives the name and the numeric kind in a Bundle under the keys
 * "titlename" and "kind", so the fragment must read those same keys.
 */
package com.obbetia.cwwork.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obbetia.cwwork.ui.project.fragment.LaborChildFragment;
import com.obbetia.sharedlibrary.bean.KindListBean;

import java.util.List;

public class LaborItemAdapter extends FragmentStatePagerAdapter {
    List<KindListBean> list;
    public LaborItemAdapter(FragmentManager fm, List<KindListBean> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).kindName;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("titlename",  list.get(position).kindName);
        bundle.putInt("kind",  list.get(position).kind);
        return LaborChildFragment.newInstance(bundle);
    }


    @Override
    public int getCount() {
        // The page count follows the list's current size, so changing the list without notifying
        // the adapter leaves the pager out of step with it.
        return list.size();
    }
}
