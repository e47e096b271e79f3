package com.hw.videoprocessor.util;

/**
 * Stand-in for VideoProcessor's VideoProgressListener (not served here): progress of a
 * VideoProcessor run, from 0 to 1.0 when it is done.
 */
public interface VideoProgressListener {
    void onProgress(float progress);
}
