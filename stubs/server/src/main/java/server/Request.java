// Part of the stand-in for the app's backend server, which can't be had here.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One request: the path, the "act" query parameter, and the params gathered from the query
 * string and from a form-urlencoded or multipart body (file parts kept apart as bytes).
 */
public class Request {

    /** A file part of a multipart body. */
    public static class Upload {
        public final String filename;
        public final byte[] bytes;

        Upload(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    public final String method;
    public final String path;
    public final String act;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, Upload> files = new LinkedHashMap<>();

    private Request(String method, String path, String act) {
        this.method = method;
        this.path = path;
        this.act = act;
    }

    /** The param's value, or "" when it was not sent. */
    public String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    static Request read(HttpExchange exchange) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        parseUrlEncoded(exchange.getRequestURI().getRawQuery(), query);
        String act = query.remove("act");
        Request request = new Request(exchange.getRequestMethod(),
                exchange.getRequestURI().getPath().substring(1), act == null ? "" : act);
        request.params.putAll(query);

        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), request.params);
        } else if (contentType != null && contentType.startsWith("multipart/form-data")) {
            request.parseMultipart(body, attribute(contentType, "boundary"));
        }
        return request;
    }

    private static void parseUrlEncoded(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /**
     * Parts are separated by "--boundary" lines; each has headers, a blank line, then its content
     * followed by CRLF. A part with a filename is a file, any other part a text param.
     */
    private void parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blankLine = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, blankLine, start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + blankLine.length, next - 2);
            String name = attribute(headers, "name");
            String filename = attribute(headers, "filename");
            if (filename == null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            } else {
                files.put(name, new Upload(filename, content));
            }
            pos = next;
        }
    }

    /** The value of name=value or name="value" in a header such as Content-Disposition. */
    private static String attribute(String header, String name) {
        Matcher m = Pattern.compile("[;\\s]" + name + "=(\"([^\"]*)\"|[^;\\s]*)").matcher(header);
        if (!m.find()) {
            return null;
        }
        return m.group(2) != null ? m.group(2) : m.group(1);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        for (int i = from; i <= data.length - pattern.length; i++) {
            int j = 0;
            while (j < pattern.length && data[i + j] == pattern[j]) {
                j++;
            }
            if (j == pattern.length) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public String toString() {
        StringBuilder line = new StringBuilder(method + " " + path + " act=" + act + " " + params);
        for (Map.Entry<String, Upload> file : files.entrySet()) {
            line.append(" ").append(file.getKey()).append("=").append(file.getValue().filename)
                    .append("(").append(file.getValue().bytes.length).append(" bytes)");
        }
        return line.toString();
    }
}
