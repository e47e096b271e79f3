package com.lxj.xpopup.core;

/**
 * Stand-in for XPopup (not served here): the options a builder hands to the popups it makes.
 */
public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
}
