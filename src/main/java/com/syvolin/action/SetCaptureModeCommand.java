package com.syvolin.action;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Command that sets the camera's capture mode.
 */
final class SetCaptureModeCommand extends ActionCameraCommand {

    private CaptureMode mMode;

    /**
     * Constructor
     *
     * @param mode    capture mode selected
     * @param success capture mode success callback
     * @param fail    capture mode fail callback
     */
    public SetCaptureModeCommand(CaptureMode mode,
                         ActionCameraCommandCallback success,
                         ActionCameraCommandCallback1<Error> fail) {
        super(0x0100000C, success, fail);
        // Kept as given and converted to a string only when getData builds the payload.
        this.mMode = mode;
    }

    @Override
    public JSONObject getData() throws JSONException {
        // Adds only "param" to the base payload; unlike SetRecordModeCommand, no "type" key is
        // sent.
        return super.getData()
                .put("param", CaptureMode.getString(mMode));
    }
}
