/*
 * Error codes this package reports on a command's fail callback.
 */
package com.syvolin.action;

/**
 * Codes for Error.getCode().
 */
public final class ErrorCode {
    /**
     * The reply lacked or misused a field the command reads.
     */
    public static final int InvalidResponse = 1;
    // The camera's non-zero rval is the sub-error's code.
    public static final int CommandFailed = 2;
    // The socket could not be opened, or broke.
    public static final int ConnectionFailed = 3;
}
