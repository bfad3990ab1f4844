/*
 * Error value that carries an integer code, an optional detail string and an optional nested
 * sub-error, so errors can chain through getSubError; no setters exist, so fields stay fixed after
 * construction.
 */
package com.syvolin.action;

public class Error {

    private int mCode;
    private Error mSubError;
    private String mDetail;

    public int getCode() {
        return mCode;
    }

    public Error getSubError() {
        return mSubError;
    }

    public String getDetail() {
        return mDetail;
    }

    public Error(int code, Error subError, String detail){
        mCode = code;
        mSubError = subError;
        mDetail = detail;
    }

    /**
     * The sub-error and detail stay null here.
     */
    public Error(int code){
        mCode = code;
    }

    public Error(int code, String detail){
        mCode = code;
        mDetail = detail;
    }

    public Error(int code, Error subError){
        mCode = code;
        mSubError = subError;
    }
}
