// A stand-in for the camera device, not the device: answers its JSON commands on a local port,
// one client at a time.
package camera;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class FakeCamera {

    public final Map<String, String> modes = new ConcurrentHashMap<>();
    public final ServerSocket server;
    private final int battery;
    private int token;

    public FakeCamera(int port, int battery) throws IOException {
        server = new ServerSocket(port);
        this.battery = battery;
    }

    public static void main(String[] args) throws IOException {
        new FakeCamera(Integer.parseInt(args[0]), Integer.parseInt(args[1])).serve();
    }

    // Serves until the server socket is closed.
    public void serve() {
        while (!server.isClosed()) {
            try (Socket client = server.accept()) {
                JSONTokener in = new JSONTokener(client.getInputStream());
                while (true) {
                    client.getOutputStream().write(answer((JSONObject) in.nextValue()).toString().getBytes("UTF-8"));
                }
            } catch (JSONException | IOException e) {
                // The client left.
            }
        }
    }

    private JSONObject answer(JSONObject request) {
        int id = request.getInt("msg_id");
        JSONObject reply = new JSONObject().put("msg_id", id).put("rval", -1);
        if (id == 257) {
            return reply.put("rval", 0).put("param", ++token);
        }
        if (request.optInt("token", -1) != token) {
            return reply.put("rval", -4);
        }
        if (id == 13) {
            return reply.put("rval", 0).put("type", "battery").put("param", battery);
        }
        String key = id == 2 && "rec_mode".equals(request.optString("type")) ? "rec_mode"
                : id == 0x0100000C ? "capture_mode" : null;
        String param = request.optString("param");
        if (key != null && !param.isEmpty()) {
            modes.put(key, param);
            System.out.println(key + " = " + param);
            reply.put("rval", 0);
        }
        return reply;
    }
}
