/*
 * Record modes, with getString giving each one's camera text, such as Loop to record_loop.
 */
package com.syvolin.action;

public enum RecordMode
{
    Unknown,
    Normal,
    Timelapse,
    SlowMotion,
    Loop,
    Photo;

    static String getString(RecordMode mode) {
        switch (mode) {
            case Normal:
                return "record";
            case Timelapse:
                return "record_timelapse";
            case SlowMotion:
                return "record_slow_motion";
            case Loop:
                return "record_loop";
            case Photo:
                return "record_photo";
            // Unknown maps to an empty string; a null mode throws NullPointerException at the
            // switch.
            default:
                return "";
        }
    }
}
