/*
 * Declares one method that hands a Runnable task to an implementation to run.
 */
package com.syvolin.action;

public interface DispatchQueue {
    void dispatch(Runnable task);
}
