package cn.hzw.doodle.core;

/**
 * Stand-in for Doodle's IDoodle (not served here): the drawing board as its listeners see it.
 */
public interface IDoodle {
    IDoodlePen getPen();
}
