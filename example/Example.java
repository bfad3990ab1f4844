// The README's example: connects to the camera, prints its battery level and sets both modes.
package example;

import com.syvolin.action.ActionCamera;
import com.syvolin.action.ActionCameraCommandCallback1;
import com.syvolin.action.CaptureMode;
import com.syvolin.action.Error;
import com.syvolin.action.RecordMode;

public class Example {
    public static void main(String[] args) {
        // Runnable::run runs each dispatched task at once on this thread, so every call below has
        // finished, reply and callbacks included, before the next one starts.
        ActionCamera camera = new ActionCamera(Runnable::run);
        // Arguments are host, port, then a RecordMode and a CaptureMode constant name; valueOf
        // throws for a name that isn't one. After a failed connect the later commands still run,
        // and each reports its own failure.
        camera.connect(args[0], Integer.parseInt(args[1]), () -> System.out.println("connected"), failed("connect"));
        camera.getBatteryQuantity(level -> System.out.println("battery level: " + level), failed("battery level"));
        camera.setRecordMode(RecordMode.valueOf(args[2]), () -> System.out.println("record mode set"), failed("record mode"));
        camera.setCaptureMode(CaptureMode.valueOf(args[3]), () -> System.out.println("capture mode set"), failed("capture mode"));
        camera.disconnect();
    }

    private static ActionCameraCommandCallback1<Error> failed(String what) {
        return error -> System.out.println(what + " failed: error " + error.getCode());
    }
}
