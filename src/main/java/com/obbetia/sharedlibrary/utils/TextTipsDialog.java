/*
 * Shows a centred two-button tip dialog. onCreate reads "title" and "message" from the fragment
 * arguments, onCreateView strips the window title and inflates the layout, and initView fills the
 * texts and wires the buttons. The cancel button dismisses the dialog, while the OK button only
 * calls the listener given through setOnClickListener and leaves the dialog open. onStart then
 * fixes the window size and makes its background transparent.
 */
package com.obbetia.sharedlibrary.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obbetia.sharedlibrary.R;

/**
 * 公用提示弹出框
 */
public class TextTipsDialog  extends DialogFragment {

    /**
     * 标题，内容
     */
    private String title,message;

    /**
     * 点击接口
     */
    private OnClickListener mOnClickListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If no arguments were set, title and message stay null, and initView shows them as empty
        // text.
        Bundle bundle = getArguments();
        if (bundle != null){
            // Callers must put their strings under exactly the keys "title" and "message", or the
            // dialog shows blanks.
            title = bundle.getString("title");
            message = bundle.getString("message");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This runs before the inflated view becomes the dialog content, because a Window accepts
        // feature requests only before its content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_text_tips_layout,container,false);

        initView(view);

        return view;
    }

    /**
     * 初始化控件的加载
     */
    private void initView(View view) {
        TextView mTextTipsTitle = view.findViewById(R.id.mTextTipsTitle);
        TextView mTextTipsMessage = view.findViewById(R.id.mTextTipsMessage);
        TextView mTextTipsDisBut = view.findViewById(R.id.mTextTipsDisBut);
        TextView mTextTipsOkBut = view.findViewById(R.id.mTextTipsOkBut);

        //如果传递过来文字为空的显示处理
        mTextTipsTitle.setText(TextUtils.isEmpty(title)?"":title);
        // TextUtils.isEmpty treats null and "" alike, so a missing message becomes "" instead of
        // the text "null".
        mTextTipsMessage.setText(!TextUtils.isEmpty(message)?message:"");

        mTextTipsDisBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The dialog does not close itself here, so a listener that wants it closed must call
        // dismiss. The listener lives only in a field, not in the arguments, so a fragment the
        // system recreates has no listener and the OK button does nothing.
        mTextTipsOkBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null){
                    mOnClickListener.onClick();
                }
            }
        });
    }

    /**
     * 设置弹出框的大小和透明背景
     */
    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // The width is the screen width minus the converted 80, and the height is the converted
        // 180. The height is fixed no matter how long the message is.
        getDialog().getWindow().setLayout(dm.widthPixels-DensityUtils.dip2px(requireContext(),80), DensityUtils.dip2px(requireContext(),180));
        // The transparent background lets the layout's own background show in place of the default
        // window frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    /**
     * 设置按钮监听
     */
    public void setOnClickListener(OnClickListener mOnClickListener){
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * 弹出框内按钮的监听接口
     */
    public interface OnClickListener{
        void onClick();
    }
}
