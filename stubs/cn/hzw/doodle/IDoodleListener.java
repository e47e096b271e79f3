package cn.hzw.doodle;

import android.graphics.Bitmap;

import cn.hzw.doodle.core.IDoodle;

/**
 * Stand-in for Doodle's IDoodleListener (not served here): told when the board is laid out and
 * when save() has rendered the picture with its strokes.
 */
public interface IDoodleListener {
    /** callback runs after the caller has dealt with the bitmap; it redraws the board. */
    void onSaved(IDoodle doodle, Bitmap doodleBitmap, Runnable callback);

    void onReady(IDoodle doodle);
}
