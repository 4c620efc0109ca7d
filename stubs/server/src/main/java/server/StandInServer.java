// Part of the stand-in for the app's backend server, which can't be had here.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The server behind APIService: routes each request on path + "act" and answers every one with
 * HTTP 200 and {"header":{"code","message"},"data":...}; a GET of files/name answers with the
 * file's bytes.
 */
public class StandInServer {

    /** One endpoint: returns the payload for "data", or throws ApiError for a failure. */
    public interface Handler {
        JsonElement handle(Request request);
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** The state every area reads and changes; fresh from seed.json on each start. */
    public final Store store;
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();

    private StandInServer(int port) throws IOException {
        store = Store.load("http://127.0.0.1:" + port + "/");
        new AccountApi(store).register(this);
        new MainApi(store).register(this);
        new InspectionApi(store).register(this);
        new PersonalApi(store).register(this);
        new HouseApi(store).register(this);
        new IntercomApi(store).register(this);
        new DoorApi(store).register(this);
        new PayApi(store).register(this);
        new ParkApi(store).register(this);
        new RepairApi(store).register(this);
        new HomeApi(store).register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
    }

    public static StandInServer start(int port) {
        try {
            StandInServer server = new StandInServer(port);
            server.http.start();
            System.out.println("stand-in server on " + server.store.address);
            return server;
        } catch (IOException e) {
            throw new RuntimeException("stand-in server can't listen on port " + port, e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    /** Adds the endpoint for path (e.g. "usermgt.do") and act (e.g. "login"). */
    public void on(String path, String act, Handler handler) {
        routes.put(path + "?act=" + act, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().startsWith("/files/")) {
            serveFile(exchange);
            return;
        }
        JsonObject body;
        try {
            Request request = Request.read(exchange);
            System.out.println(request);
            Handler handler = routes.get(request.path + "?act=" + request.act);
            if (handler == null) {
                body = envelope("E0404", "接口不存在：" + request.path + "?act=" + request.act, new JsonObject());
            } else {
                body = envelope("0000", "成功", handler.handle(request));
            }
        } catch (ApiError e) {
            body = envelope(e.code, e.getMessage(), new JsonObject());
        } catch (RuntimeException e) {
            e.printStackTrace();
            body = envelope("E9999", "服务器内部错误：" + e, new JsonObject());
        }
        JsonObject header = body.getAsJsonObject("header");
        System.out.println("  -> " + header.get("code").getAsString() + " " + header.get("message").getAsString());

        reply(exchange, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        byte[] bytes = store.file(name);
        System.out.println(exchange.getRequestMethod() + " files/" + name + " -> " + (bytes == null ? "404" : bytes.length + " bytes"));
        String type = URLConnection.guessContentTypeFromName(name);
        reply(exchange, bytes == null ? 404 : 200, type == null ? "application/octet-stream" : type,
                bytes == null ? new byte[0] : bytes);
    }

    /** Sends the status and the bytes, as a body of the given type; no bytes, no body. */
    private static void reply(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static JsonObject envelope(String code, String message, JsonElement data) {
        JsonObject header = new JsonObject();
        header.addProperty("code", code);
        header.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("header", header);
        body.add("data", data);
        return body;
    }

    public static void main(String[] args) {
        start(Integer.parseInt(args[0]));
    }
}
