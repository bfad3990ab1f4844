package com.syvolin.action;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Command that sets the camera's record mode.
 */
final class SetRecordModeCommand extends ActionCameraCommand {

    private RecordMode mMode;

    /**
     * Constructor
     *
     * @param mode    record mode selected
     * @param success record mode success callback
     * @param fail    record mode fail callback
     */
    public SetRecordModeCommand(RecordMode mode,
                         ActionCameraCommandCallback success,
                         ActionCameraCommandCallback1<Error> fail) {
        super(2, success, fail);
        // Kept as given and converted to a string only when getData builds the payload.
        this.mMode = mode;
    }

    @Override
    public JSONObject getData() throws JSONException {
        // Extends the base payload with a "type" of "rec_mode" and the mode's string form as
        // "param".
        return super.getData()
                .put("type", "rec_mode")
                .put("param", RecordMode.getString(mMode));
    }
}
