/*
 * The library's builder hands its own PopupInfo object to the popup; this stub copies four fields
 * into the popup's PopupInfo when the popup is made, so builder calls made after asConfirm,
 * asLoading or asCustom do not reach that popup.
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Stand-in for XPopup (not served here): the builder sets the dismiss and input options and hands
 * them to each popup it makes or is given; show() on the popup puts it on screen.
 */
public class XPopup {

    public static class Builder {
        private final Context context;
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            popupInfo.dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            popupInfo.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder autoOpenSoftInput(boolean open) {
            popupInfo.autoOpenSoftInput = open;
            return this;
        }

        public Builder autoFocusEditText(boolean focus) {
            popupInfo.autoFocusEditText = focus;
            return this;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return apply(new ConfirmPopupView(context, title, content, confirmListener));
        }

        public LoadingPopupView asLoading() {
            return apply(new LoadingPopupView(context));
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            return apply(popupView);
        }

        private <V extends BasePopupView> V apply(V popupView) {
            PopupInfo info = popupView.popupInfo;
            info.dismissOnBackPressed = popupInfo.dismissOnBackPressed;
            info.dismissOnTouchOutside = popupInfo.dismissOnTouchOutside;
            info.autoOpenSoftInput = popupInfo.autoOpenSoftInput;
            info.autoFocusEditText = popupInfo.autoFocusEditText;
            return popupView;
        }
    }
}
