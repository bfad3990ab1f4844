package com.syvolin.action;

/**
 * Status of the camera.
 */
public enum Status
{
    /**
     * Unknown
     */
    Unknown,
    /**
     * Camera is idle.
     */
    Idle,
    /**
     * Camera is recording video.
     */
    Recording,
    /**
     * Camera has started capture to support capture preview.
     */
    ViewFinderStarted
    ;

    /**
     * Matching is exact and case-sensitive: any other text gives Unknown, and null throws
     * NullPointerException from the string switch.
     */
    static Status parse(String value)
    {
        switch (value)
        {
            case "idle":
                return Status.Idle;
            case "record":
                return Status.Recording;
            case "vf":
                return Status.ViewFinderStarted;
            default:
                return Status.Unknown;
        }
    }
}
