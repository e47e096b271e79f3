package cn.hzw.doodle;

/**
 * Stand-in for Doodle's DoodleShape (not served here): HAND_WRITE follows the finger.
 */
public enum DoodleShape {
    HAND_WRITE
}
