/*
 * Keeps only text, colour, size, a selected flag and listeners; Doodle's own DoodleText also holds
 * a board position and draws itself.
 */
package cn.hzw.doodle;

import java.util.ArrayList;
import java.util.List;

import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodleItemListener;
import cn.hzw.doodle.core.IDoodlePen;
import cn.hzw.doodle.core.IDoodleSelectableItem;

/**
 * Stand-in for Doodle's DoodleText (not served here): a text item drawn with the TEXT pen.
 */
public class DoodleText implements IDoodleSelectableItem {
    private final String text;
    private final IDoodleColor color;
    private final float size;
    private boolean selected;
    private final List<IDoodleItemListener> listeners = new ArrayList<>();

    public DoodleText(String text, IDoodleColor color, float size) {
        this.text = text;
        this.color = color;
        this.size = size;
    }

    public String getText() {
        return text;
    }

    @Override
    public IDoodlePen getPen() {
        return DoodlePen.TEXT;
    }

    @Override
    public IDoodleColor getColor() {
        return color;
    }

    @Override
    public float getSize() {
        return size;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void addItemListener(IDoodleItemListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeItemListener(IDoodleItemListener listener) {
        listeners.remove(listener);
    }
}
