/*
 * Shows a centred dialog with a title, one text field, and cancel and confirm buttons, set up from
 * the fragment arguments "title", "hint" and "textNum". onCreate reads those arguments into
 * fields, onCreateView inflates the layout and wires it through initView, and onStart sizes and
 * clears the window background. When textNum is positive, input is cut to that many characters and
 * a counter tracks the length. The confirm button hands the trimmed text to the listener set with
 * setOnEditClickListener and leaves closing the dialog to the caller.
 */
package com.obbetia.sharedlibrary.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obbetia.sharedlibrary.R;
import com.obbetia.sharedlibrary.utils.DensityUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;

public class EditTipsDialog extends DialogFragment {
    private String title;
    private String hint;
    private OnEditClickListener mOnEditClickListener;
    /**
     * Character limit taken from the "textNum" argument. At 0, which is also the value when no
     * arguments were given, there is no counter and no truncation.
     */
    private int textNum;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, all three fields keep their defaults: a null title and hint, and a
        // textNum of 0.
        if (bundle!=null){
            title = bundle.getString("title");
            hint = bundle.getString("hint");
            textNum = bundle.getInt("textNum");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //去除标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Centres the dialog window on screen; its width and height are applied separately in
        // onStart.
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        View mView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_edit_tips_layout, container, false);
        initView(mView);
        return mView;
    }

    private void initView(View mView) {
        TextView mEditTipsTitle = (TextView) mView.findViewById(R.id.mEditTipsTitle);
        EditText mEditTipsEdit = (EditText) mView.findViewById(R.id.mEditTipsEdit);
        TextView mEditTipsDisBut = (TextView) mView.findViewById(R.id.mEditTipsDisBut);
        TextView mEditTipsOkBut = (TextView) mView.findViewById(R.id.mEditTipsOkBut);
        TextView mEditTipsTextNum = (TextView) mView.findViewById(R.id.mEditTipsTextNum);
        // Falls back to a fixed placeholder title when the argument is null or empty.
        mEditTipsTitle.setText(TextUtils.isEmpty(title)?"标题":title);
        if (!TextUtils.isEmpty(hint))mEditTipsEdit.setHint(hint);
        // The counter starts at "0/limit", for example "0/20"; with no limit it keeps whatever
        // text the layout gives it.
        if (textNum>0)mEditTipsTextNum.setText("0/"+textNum);
        mEditTipsEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, with textNum 20 and a paste that brings the text to 25 characters,
                // a toast names the limit and characters 20 to 24 are deleted. Deleting from the
                // Editable calls afterTextChanged again, where the length now equals the limit, so
                // that second pass only refreshes the counter.
                if (textNum>0&&s.length()>textNum){
                    ToastUtils.showToast("最多可输入"+textNum+"个字");
                    s.delete(textNum, s.length());
                }else if (textNum<=0&&s.length()>100){
                    // With no limit set, text beyond 100 characters only triggers this toast;
                    // nothing is removed.
                    ToastUtils.showToast("最多可输入100个字");
                }
                // Runs after any truncation, so the counter shows the kept length, for example
                // "20/20".
                if (textNum>0)mEditTipsTextNum.setText(s.length()+"/"+textNum);
            }
        });
        mEditTipsDisBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mEditTipsOkBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm does not dismiss the dialog. The listener gets the text with surrounding
                // whitespace removed, possibly empty, and decides whether to close. If no listener
                // was set, nothing happens.
                if (mOnEditClickListener!=null)mOnEditClickListener.onEditClick(mEditTipsEdit.getText().toString().trim());
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics mDisplayMetrics = getContext().getResources().getDisplayMetrics();
        // The width is the screen width less 80dp in total, and the height is a fixed 280dp;
        // DensityUtils converts both from dp to pixels.
        getDialog().getWindow().setLayout(mDisplayMetrics.widthPixels- DensityUtils.dip2px(requireContext(),80),DensityUtils.dip2px(requireContext(),280));//设置宽、高
        // Colour 0 is fully transparent, so only the inflated layout's own background is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }
    /**
     * The listener is kept only in this instance field, not in the arguments bundle, so it must be
     * set on the same instance that is shown.
     */
    public void setOnEditClickListener(OnEditClickListener mOnEditClickListener){
        this.mOnEditClickListener = mOnEditClickListener;
    }
    public interface OnEditClickListener{
        void onEditClick(String text);
    }
}
