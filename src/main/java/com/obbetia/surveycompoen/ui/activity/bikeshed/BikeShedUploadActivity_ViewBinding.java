/*
 * Looks up the activity's title, list and submit views by id and stores them in its fields, then
 * sends clicks on the submit button and the back icon to target.onclick through debouncing
 * listeners. unbind undoes this by nulling those fields and detaching both listeners. It may run
 * once: the target is cleared first, so a second call throws IllegalStateException.
 */
package com.obbetia.surveycompoen.ui.activity.bikeshed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.surveycompoen.R;

public class BikeShedUploadActivity_ViewBinding implements Unbinder {
    private BikeShedUploadActivity target;

    private View view;
    private View view2;

    /**
     * Searches the window's decor view, so the activity's content view must already be set when
     * this runs.
     */
    public BikeShedUploadActivity_ViewBinding(BikeShedUploadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BikeShedUploadActivity_ViewBinding(final BikeShedUploadActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Kept in a field so unbind can later remove its listener.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onclick'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // The back icon gets a listener but no field on the target.
        view2 = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    @Override
    public void unbind() {
        BikeShedUploadActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.recyclerView = null;
        target.tvSubmit = null;

        view.setOnClickListener(null);
        view = null;
        view2.setOnClickListener(null);
        view2 = null;
    }
}
