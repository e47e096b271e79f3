package cn.hzw.doodle;

import cn.hzw.doodle.core.IDoodlePen;

/**
 * Stand-in for Doodle's DoodlePen (not served here): BRUSH draws strokes, TEXT draws none and a
 * tap asks the selection listener to create a text item.
 */
public enum DoodlePen implements IDoodlePen {
    BRUSH,
    TEXT
}
