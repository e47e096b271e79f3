package cn.hzw.doodle.core;

/**
 * Stand-in for Doodle's IDoodleSelectableItem (not served here): an item on the board that can be
 * selected, with its own pen, colour and size.
 */
public interface IDoodleSelectableItem {
    IDoodlePen getPen();

    IDoodleColor getColor();

    float getSize();

    void setSelected(boolean selected);

    void addItemListener(IDoodleItemListener listener);

    void removeItemListener(IDoodleItemListener listener);
}
