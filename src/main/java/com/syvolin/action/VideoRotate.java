/*
 * Converts video rotation modes to and from lowercase strings, with Unknown absorbing unrecognised
 * text.
 */
package com.syvolin.action;

public enum VideoRotate
{
    Unknown,
    Off,
    On,
    Auto;

    static VideoRotate parse(String value) {
        switch (value) {
            case "off":
                return Off;
            case "on":
                return On;
            case "auto":
                return Auto;
            // Any other text, including an empty string, gives Unknown rather than an exception.
            default:
                return Unknown;
        }
    }

    static String getString(VideoRotate mode) {
        switch (mode) {
            case Off:
                return "off";
            case On:
                return "on";
            case Auto:
                return "auto";
            // Only Unknown reaches here, and parse of this empty string returns Unknown again.
            default:
                return  "";
        }
    }
}
