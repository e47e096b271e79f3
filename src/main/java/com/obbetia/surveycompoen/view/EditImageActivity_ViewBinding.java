/*
 * Looks up EditImageActivity's views in a given root, assigns them to its fields and sends clicks
 * on the back, paint, undo and save views to onViewClicked. unbind reverses this. The one-argument
 * constructor uses the window's decor view as the root, so it only finds views after
 * setContentView has run, which EditImageActivity does in initView. Each required lookup throws if
 * its id is missing from the layout, so the layout and these ids must stay in step.
 */
package com.obbetia.surveycompoen.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.surveycompoen.R;

public class EditImageActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind. A null value marks the bindings as already released, so a second
     * unbind throws IllegalStateException.
     */
    private EditImageActivity target;
    /**
     * These four views are kept only so that unbind can detach their click listeners.
     */
    private View              ivBackView;
    private View              btPaintView;
    private View              ivGobackView;
    private View              btSaveView;
    public EditImageActivity_ViewBinding(EditImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }
    public EditImageActivity_ViewBinding(final EditImageActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so
        // quick repeat taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are found and cast in one call.
        target.rlEditImage = Utils.findRequiredViewAsType(source, R.id.rl_edit_image, "field 'rlEditImage'", RelativeLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_paint, "field 'btPaint' and method 'onViewClicked'");
        target.btPaint = Utils.castView(view, R.id.bt_paint, "field 'btPaint'", Button.class);
        btPaintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_goback, "field 'ivGoback' and method 'onViewClicked'");
        target.ivGoback = Utils.castView(view, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
        ivGobackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
        target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
        btSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlEditBottom = Utils.findRequiredViewAsType(source, R.id.rl_edit_bottom, "field 'rlEditBottom'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read and cleared before its fields are nulled, so any later unbind call
        // fails at the check.
        EditImageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.rlEditImage = null;
        target.etContent = null;
        target.tvOk = null;
        target.llContent = null;
        target.btPaint = null;
        target.ivGoback = null;
        target.btSave = null;
        target.rlEditBottom = null;

        // Removing each listener drops the reference it holds to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btPaintView.setOnClickListener(null);
        btPaintView = null;
        ivGobackView.setOnClickListener(null);
        ivGobackView = null;
        btSaveView.setOnClickListener(null);
        btSaveView = null;
    }
}
