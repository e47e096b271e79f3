package cn.hzw.doodle.core;

/**
 * Stand-in for Doodle's IDoodleColor (not served here): a colour the board draws with
 * (cn.hzw.doodle.DoodleColor).
 */
public interface IDoodleColor {
}
