/*
 * Runs a FakeCamera on a background thread and drives an ActionCamera whose queue runs tasks
 * inline. Each call has therefore got its reply and run its callback before the next line asserts,
 * with mResult holding whatever the last callback wrote.
 */
package com.syvolin.action;

import static org.junit.Assert.assertEquals;

import camera.FakeCamera;
import java.io.IOException;
import java.net.ServerSocket;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ActionCameraTest {

    private FakeCamera mFake;
    private final ActionCamera mCamera = new ActionCamera(Runnable::run);
    private Object mResult;

    @Before
    public void start() throws IOException {
        // Port 0 takes a free port; 57 is the battery level the fake reports.
        mFake = new FakeCamera(0, 57);
        new Thread(mFake::serve).start();
    }

    @After
    public void stop() throws IOException {
        // Disconnect closes the client socket, ending the fake's read loop; closing the server
        // then stops its accept loop.
        mCamera.disconnect();
        mFake.server.close();
    }

    private void connect(int port) {
        mCamera.connect("127.0.0.1", port, null, error -> mResult = error.getCode());
    }

    @Test
    public void batteryLevelReachesSuccess() {
        connect(mFake.server.getLocalPort());
        mCamera.getBatteryQuantity(level -> mResult = level, null);
        assertEquals(57, mResult);
    }

    @Test
    public void modesReachTheCamera() {
        connect(mFake.server.getLocalPort());
        mCamera.setRecordMode(RecordMode.Loop, null, null);
        mCamera.setCaptureMode(CaptureMode.Burst, null, null);
        assertEquals("record_loop", mFake.modes.get("rec_mode"));
        assertEquals("burst quality", mFake.modes.get("capture_mode"));
    }

    @Test
    public void failedConnectionReachesFail() throws IOException {
        // A port just released most likely has no listener, so connect is refused.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        connect(closed.getLocalPort());
        assertEquals(ErrorCode.ConnectionFailed, mResult);
        mResult = null;
        // The failed connect left no token, so this command fails before writing anything.
        mCamera.getBatteryQuantity(null, error -> mResult = error.getCode());
        assertEquals(ErrorCode.ConnectionFailed, mResult);
    }
}
