/*
 * Asks the camera for its battery level, checks that the JSON reply is a battery message, and
 * passes its integer param to the success callback.
 */
package com.syvolin.action;

import org.json.JSONException;
import org.json.JSONObject;

final class GetBatteryQuantityCommand extends ActionCameraCommand {
    public GetBatteryQuantityCommand(ActionCameraCommandCallback1<Integer> success, ActionCameraCommandCallback1<Error> fail) {
        // 13 is the camera's get-battery command id
        super(13, null, fail);
        // The base class receives null as its success callback, so this class keeps its own and
        // calls it from onChildSuccess.
        mSuccess = success;
    }

    @Override
    protected Error onChildSuccess(JSONObject output) throws JSONException {
        // A reply of any other type becomes an InvalidResponse error, and the callback is not run.
        if(!output.getString("type").equals("battery")) {
            return new Error(ErrorCode.InvalidResponse);
        }
        if(mSuccess != null) {
            mSuccess.onInvoke(output.getInt("param"));
        }
        return null;
    }

    private ActionCameraCommandCallback1<Integer> mSuccess;
}
