/*
 * Centred dialog with a fixed style that shows a title, a text and an action button wired to the
 * caller's listener.
 */
package com.obbetia.cwwork.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obbetia.cwwork.R;

public class UserDialog extends Dialog {

    private Context mContext;

    public UserDialog(Context context) {
        super(context, R.style.dialog);
        this.mContext = context;

        moveUp();
    }

    /**
     * Unlike the one-argument constructor, this one does not call moveUp, so centring and
     * cancel-on-outside-touch are not set here.
     */
    public UserDialog(Context context, int themeResId) {
        super(context, R.style.dialog);
        this.mContext = context;
    }

    private void moveUp() {
        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.gravity = Gravity.CENTER;
        win.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    public void showDialogOfApplyAgent(View.OnClickListener listener,String title,String content) {
        // The content view is set again on each call, and the listener does not dismiss the dialog
        // unless it does so itself.
        setContentView(R.layout.layout_dialog_apply);
        TextView tv_to_apply = findViewById(R.id.tv_to_apply);
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_content = findViewById(R.id.tv_content);
        tv_to_apply.setOnClickListener(listener);
        tv_title.setText(title);
        tv_content.setText(content);
        show();
    }


}
