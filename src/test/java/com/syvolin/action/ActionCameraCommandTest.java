/*
 * Feeds JSON replies straight to a battery command's onResponse, with no socket, and checks which
 * error code reaches its fail callback.
 */
package com.syvolin.action;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;

public class ActionCameraCommandTest {

    private Error mError;

    /**
     * mError keeps the last error, so each reply here must fail or an older error is read.
     */
    private int reply(String json) {
        new GetBatteryQuantityCommand(null, error -> mError = error).onResponse(new JSONObject(json));
        return mError.getCode();
    }

    @Test
    public void badRepliesReachFail() {
        assertEquals(ErrorCode.CommandFailed, reply("{'rval':-4}"));
        assertEquals(-4, mError.getSubError().getCode());
        assertEquals(ErrorCode.InvalidResponse, reply("{'rval':0,'type':'other'}"));
        assertEquals(ErrorCode.InvalidResponse, reply("{'rval':0}"));
    }
}
