/*
 * Four broadcast bitrate choices: Auto, Low, Middle and High.
 */
package com.syvolin.action;

public enum BroadcastBitrate
{
    Auto,
    Low,
    Middle,
    High
}
