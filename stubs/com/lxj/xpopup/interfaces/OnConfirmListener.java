package com.lxj.xpopup.interfaces;

/**
 * Stand-in for XPopup's OnConfirmListener (not served here): called when a confirm popup's
 * confirm button is tapped.
 */
public interface OnConfirmListener {
    void onConfirm();
}
