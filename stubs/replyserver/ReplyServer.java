// Stand-in for the assistant service behind https://reply.example/api/ask (no such service can be had here).
package replyserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A local reply service: POST /api/ask with {"text","client"} answers {"reply","model"}, the reply
 * made from the text it was sent. Point the app at it with -Denigma.replyUrl=http://127.0.0.1:PORT/api/ask.
 */
public final class ReplyServer {
    public static final String MODEL = "replyserver";

    /** Starts serving on 127.0.0.1:port (0 picks a free port; read it from getAddress()). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/ask", ReplyServer::handle);
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status;
        JSONObject out = new JSONObject();
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String text = new JSONObject(body).optString("text").trim();
            if (text.isEmpty()) {
                status = 400;
                out.put("error", "no text");
            } else {
                status = 200;
                out.put("reply", reply(text));
                out.put("model", MODEL);
            }
        } catch (JSONException e) {
            status = 400;
            out = new JSONObject();
            try {
                out.put("error", "bad JSON: " + e.getMessage());
            } catch (JSONException ignored) {
            }
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The reply: the text echoed back with its word count. */
    static String reply(String text) {
        int words = text.split("\\s+").length;
        return "You said \u201c" + text + "\u201d (" + words + (words == 1 ? " word" : " words") + ").";
    }
}
