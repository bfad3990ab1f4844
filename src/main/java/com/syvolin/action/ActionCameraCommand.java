/*
 * Holds a command's msg_id and its two optional callbacks. ActionCamera sends getData with the
 * token added and hands the matching reply to onResponse, which ends in at most one callback call.
 * Subclasses add payload fields and read results by overriding getData and onChildSuccess.
 */
package com.syvolin.action;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A camera command: builds its payload and hands the camera's reply to its callbacks, either of
 * which may be null.
 */
abstract class ActionCameraCommand {

    private final int mMsgId;
    private final ActionCameraCommandCallback mSuccess;
    private final ActionCameraCommandCallback1<Error> mFail;

    ActionCameraCommand(int msgId, ActionCameraCommandCallback success, ActionCameraCommandCallback1<Error> fail) {
        mMsgId = msgId;
        mSuccess = success;
        mFail = fail;
    }

    int getMsgId() {
        return mMsgId;
    }

    public JSONObject getData() throws JSONException {
        return new JSONObject().put("msg_id", mMsgId);
    }

    /**
     * Called for a reply whose rval is 0; returns null when the reply is good, else the error.
     */
    protected Error onChildSuccess(JSONObject output) throws JSONException {
        return null;
    }

    void onResponse(JSONObject output) {
        Error error;
        try {
            // A missing or non-integer rval, or a JSONException from onChildSuccess, becomes
            // InvalidResponse; an rval of -4 gives CommandFailed wrapping an Error with code -4.
            int rval = output.getInt("rval");
            error = rval != 0 ? new Error(ErrorCode.CommandFailed, new Error(rval)) : onChildSuccess(output);
        } catch (JSONException e) {
            error = new Error(ErrorCode.InvalidResponse, e.getMessage());
        }
        if (error != null) {
            onFail(error);
        } else if (mSuccess != null) {
            mSuccess.onInvoke();
        }
    }

    void onFail(Error error) {
        if (mFail != null) {
            mFail.onInvoke(error);
        }
    }
}
