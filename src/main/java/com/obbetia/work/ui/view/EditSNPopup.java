package com.obbetia.work.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.obbetia.work.R;

/**
 * Centered popup for one SN code: shows the code and offers to edit it, delete it or cancel.
 * Edit and delete close the popup and hand the code given to setContent to the listener.
 */
public class EditSNPopup extends CenterPopupView {
    private TextView tvSn;
    private OptionListener mOptionListener;
    /**
     * The caller's code for the list the SN belongs to, passed back unchanged.
     */
    private int code;
    private String content;

    public EditSNPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_edit_sn;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvSn = findViewById(R.id.tv_sn);
        showContent();
        findViewById(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOptionListener != null) {
                    mOptionListener.update(code, content);
                }
            }
        });
        findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOptionListener != null) {
                    mOptionListener.delete(code, content);
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Callers set the content right after show(), which may be before onCreate has found the
     * views; the values are kept and shown once the views exist.
     */
    public void setContent(int code, String content) {
        this.code = code;
        this.content = content;
        showContent();
    }

    private void showContent() {
        if (tvSn != null) {
            tvSn.setText(TextUtils.isEmpty(content) ? "" : content);
        }
    }

    public void setOptionListener(OptionListener optionListener) {
        this.mOptionListener = optionListener;
    }

    public interface OptionListener {
        void update(int code, String content);

        void delete(int code, String content);
    }
}
