package com.obbetia.sharedlibrary.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Builds a styled text from sections: sections are appended in order, then colours, styles and
 * click ranges are laid over the joined text, and showIn puts it into a TextView.
 */
public class SpanUtil {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    public static SpanUtil create() {
        return new SpanUtil();
    }

    public SpanUtil addSection(String section) {
        builder.append(section == null ? "" : section);
        return this;
    }

    /**
     * Appends a section in the given Typeface style (e.g. Typeface.BOLD).
     */
    public SpanUtil addStyleSection(String section, int style) {
        int start = builder.length();
        addSection(section);
        builder.setSpan(new StyleSpan(style), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Colours the first occurrence of text.
     */
    public SpanUtil setForeColor(String text, int color) {
        int start = indexOf(text);
        if (start >= 0) {
            builder.setSpan(new ForegroundColorSpan(color), start, start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /**
     * Sets the Typeface style of the first occurrence of text.
     */
    public SpanUtil setStyle(String text, int style) {
        int start = indexOf(text);
        if (start >= 0) {
            builder.setSpan(new StyleSpan(style), start, start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /**
     * Makes the characters from start (inclusive) to end (exclusive) clickable. The TextView needs
     * a LinkMovementMethod for the taps to arrive.
     */
    public SpanUtil addClickSpan(int start, int end, final View.OnClickListener listener) {
        int from = Math.max(0, Math.min(start, builder.length()));
        int to = Math.max(from, Math.min(end, builder.length()));
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps the text's own colour, without the link underline.
            }
        }, from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public void showIn(TextView textView) {
        textView.setText(builder);
    }

    private int indexOf(String text) {
        if (text == null || text.isEmpty()) {
            return -1;
        }
        return builder.toString().indexOf(text);
    }
}
