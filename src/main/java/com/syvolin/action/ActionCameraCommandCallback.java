/*
 * Callback with no value, run when a command succeeds.
 */
package com.syvolin.action;

public interface ActionCameraCommandCallback {
    void onInvoke();
}
