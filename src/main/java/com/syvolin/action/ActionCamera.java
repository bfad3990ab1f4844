/*
 * Turns each public call into one task on the queue. In that task, send opens the socket when
 * given a host, writes the command's JSON with the session token added, reads JSON values until
 * one carries the command's msg_id, and passes that reply to the command. Socket, reader and token
 * live in fields shared by all tasks, so connect must run first: its reply supplies the token, and
 * disconnect clears it. Any socket or JSON failure in a task becomes a ConnectionFailed error on
 * that command's fail callback.
 */
package com.syvolin.action;

import java.io.IOException;
import java.net.Socket;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Drives the camera over its JSON socket; each call is one task on the given queue.
 */
public class ActionCamera {

    private final DispatchQueue mQueue;
    private Socket mSocket;
    private JSONTokener mReader;
    // The session token; null until connect succeeds.
    private Object mToken;

    public ActionCamera(DispatchQueue queue) {
        mQueue = queue;
    }

    public void connect(String host, int port, ActionCameraCommandCallback success, ActionCameraCommandCallback1<Error> fail) {
        // 257 starts a session; its reply's "param" is the token.
        send(new ActionCameraCommand(257, success, fail) {
            @Override
            protected Error onChildSuccess(JSONObject output) throws JSONException {
                // The token is kept as whatever JSON type the reply holds and is sent back
                // unchanged in every later command.
                mToken = output.get("param");
                return null;
            }
        }, host, port);
    }

    public void getBatteryQuantity(ActionCameraCommandCallback1<Integer> success, ActionCameraCommandCallback1<Error> fail) {
        send(new GetBatteryQuantityCommand(success, fail), null, 0);
    }

    public void setRecordMode(RecordMode mode, ActionCameraCommandCallback success, ActionCameraCommandCallback1<Error> fail) {
        send(new SetRecordModeCommand(mode, success, fail), null, 0);
    }

    public void setCaptureMode(CaptureMode mode, ActionCameraCommandCallback success, ActionCameraCommandCallback1<Error> fail) {
        send(new SetCaptureModeCommand(mode, success, fail), null, 0);
    }

    public void disconnect() {
        // A failure to close is ignored; clearing the token makes later commands fail as not
        // connected until connect runs again.
        mQueue.dispatch(() -> {
            try {
                if (mSocket != null) {
                    mSocket.close();
                }
            } catch (IOException ignored) {
            }
            mSocket = null;
            mToken = null;
        });
    }

    // Opens the socket first when host isn't null; else the session must have started.
    private void send(ActionCameraCommand command, String host, int port) {
        mQueue.dispatch(() -> {
            try {
                if (host != null) {
                    mSocket = new Socket(host, port);
                    mReader = new JSONTokener(mSocket.getInputStream());
                } else if (mToken == null) {
                    throw new IOException("not connected");
                }
                // With a null token, put leaves the key out, as on the first connect.
                mSocket.getOutputStream().write(
                        command.getData().put("token", mToken).toString().getBytes("UTF-8"));
                Object reply;
                // A stream that ends or holds bad JSON makes nextValue throw, which ends the wait
                // as ConnectionFailed.
                do {
                    // Replies to other msg_ids, such as the camera's own notifications, are skipped.
                    reply = mReader.nextValue();
                } while (!(reply instanceof JSONObject) || ((JSONObject) reply).optInt("msg_id") != command.getMsgId());
                command.onResponse((JSONObject) reply);
            } catch (IOException | JSONException e) {
                command.onFail(new Error(ErrorCode.ConnectionFailed, e.getMessage()));
            }
        });
    }
}
