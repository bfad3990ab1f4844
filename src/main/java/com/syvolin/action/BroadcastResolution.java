/*
 * Three broadcast resolutions, each prefixed r_ because Java identifiers cannot begin with digits.
 */
package com.syvolin.action;

public enum BroadcastResolution
{
    r_480p,
    r_720p,
    r_1080p
}
