/*
 * Callback taking one value, used for results and for errors.
 */
package com.syvolin.action;

public interface ActionCameraCommandCallback1<T> {
    void onInvoke(T value);
}
