/*
 * Helpers for EditText input: a watcher that caps the digits after the decimal point, a switch for
 * editability, soft-keyboard hiding by window token, and a hit test telling whether a touch falls
 * outside an EditText.
 */
package com.obbetia.sharedlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

public class EditTextUtil {

    /**
     * 限制输入两位小数
     */
    public static void afterDotTwo(EditText editText) {
        afterDotSize(editText, 2);
    }

    /**
     * 限制小数点后最多输入size位
     */
    public static void afterDotSize(final EditText editText, final int size) {
        // Each call adds another watcher, so calling twice on one field stacks two of them.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // A leading dot becomes "0."
                if (text.startsWith(".")) {
                    // The insert changes the text and runs this watcher again, and that second
                    // pass applies the digit cap to "0."; the return avoids working on the stale
                    // text.
                    s.insert(0, "0");
                    return;
                }
                int dot = text.indexOf('.');
                // Counts the characters after the first dot: with size 2, "3.14159" has 5, so
                // everything from index dot+3 (here 4) is deleted, leaving "3.14".
                if (dot >= 0 && text.length() - dot - 1 > size) {
                    s.delete(dot + size + 1, text.length());
                }
            }
        });
    }

    /**
     * 设置输入框是否可编辑
     */
    public static void isFocusable(EditText editText, boolean focusable) {
        editText.setFocusable(focusable);
        editText.setFocusableInTouchMode(focusable);
        if (!focusable) {
            editText.clearFocus();
        }
    }

    public static void hideKeyBoard(Activity activity, TextView view) {
        // A view not attached to a window has a null token, and hideKeyboard then does nothing.
        hideKeyboard(activity, view.getWindowToken());
    }

    public static void hideKeyboard(Activity activity, IBinder token) {
        if (token == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // With HIDE_NOT_ALWAYS, a keyboard that was shown forcibly stays open.
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * @return true when v is an EditText and the touch is outside it
     */
    public static boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] location = {0, 0};
            // The EditText's bounds are taken in window coordinates and compared with the event's
            // x and y.
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int right = left + v.getWidth();
            int bottom = top + v.getHeight();
            // Comparisons are strict, so a point on the edge counts as outside. For a 200x50 box
            // at (0,100), y 120 gives false and y 200 gives true.
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        // Any view that is not an EditText, including null, gives false.
        return false;
    }
}
