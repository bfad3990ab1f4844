package com.syvolin.action;

/**
 * Common enabled-Unknown-disabled state used to indicate a capability that may otherwise not supported
 * or where current state is unknown.
 */
public enum Enabled
{
    /**
     * Unknown
     */

    Unknown,
    /**
     * On
     */
    On,
    /**
     * Off
     */
    Off;

    /**
     * Matching is case-sensitive: unmatched text gives Unknown, and null throws
     * NullPointerException.
     */
    static Enabled parse(String value)
    {
        switch (value)
        {
            case "on":
                return Enabled.On;
            case "off":
                return Enabled.Off;
            default:
                return Enabled.Unknown;
        }
    }

    static String getString(Enabled enabled)
    {
        switch (enabled)
        {
            case On:
                return "on";
            case Off:
                return "off";
            default:
                // Unknown becomes an empty string, which parse maps back to Unknown.
                return "";
        }
    }
}
