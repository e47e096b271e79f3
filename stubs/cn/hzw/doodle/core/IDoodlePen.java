package cn.hzw.doodle.core;

/**
 * Stand-in for Doodle's IDoodlePen (not served here): a pen of the board (cn.hzw.doodle.DoodlePen).
 */
public interface IDoodlePen {
}
