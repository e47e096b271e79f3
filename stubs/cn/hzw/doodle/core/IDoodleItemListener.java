package cn.hzw.doodle.core;

/**
 * Stand-in for Doodle's IDoodleItemListener (not served here): told when a property of an item
 * changes.
 */
public interface IDoodleItemListener {
    void onPropertyChanged(int property);
}
