/*
 * Capture modes, with getString giving each one's camera text, such as Burst to burst quality.
 */
package com.syvolin.action;

public enum CaptureMode
{
    Unknown,
    Precise,
    Timer,
    Burst,
    Timelapse;

    static String getString(CaptureMode mode) {
        switch (mode) {
            case Precise:
                return "precise quality";
            case Timer:
                return "precise self quality";
            case Burst:
                return "burst quality";
            case Timelapse:
                return "lapse quality";
            // Unknown maps to an empty string; a null mode throws at the switch.
            default:
                return "";
        }
    }
}
