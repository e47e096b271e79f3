package cn.hzw.doodle;

import cn.hzw.doodle.core.IDoodleColor;

/**
 * Stand-in for Doodle's DoodleColor (not served here): a plain ARGB colour.
 */
public class DoodleColor implements IDoodleColor {
    private final int color;

    public DoodleColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
