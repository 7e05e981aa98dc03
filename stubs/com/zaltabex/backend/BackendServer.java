// Stands in for the app's backend (AppConfigInfo.BASE_RELEASE_URL, https://app-host.example/api/v1/),
// which can't be had: serves the video and article lists from backend_data.tsv beside this file, a
// sample clip for the video files, and stores feedback, on 127.0.0.1. Point the app at it with -Dapp.backendUrl=http://127.0.0.1:PORT/api/v1/
package com.zaltabex.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    private static final String DIR = "stubs/com/zaltabex/backend/";
    private static final Pattern CONTENT = Pattern.compile("\"content\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    private final HttpServer server;
    private final List<String[]> rows = new ArrayList<>();
    /** Feedback bodies received, in order. */
    public final List<String> feedback = new ArrayList<>();

    /** Starts on 127.0.0.1:port (0 = a free port). */
    public BackendServer(int port) throws IOException {
        for (String line : Files.readAllLines(Paths.get(DIR, "backend_data.tsv"), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) rows.add(line.split("\t", -1));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/v1/", this::handle);
        server.start();
    }

    /** The URL to give -Dapp.backendUrl. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v1/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/v1/".length());
        String body, type = "application/json; charset=utf-8";
        byte[] out;
        if (path.equals("feedback") && ex.getRequestMethod().equals("POST")) {
            String json = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Matcher m = CONTENT.matcher(json);
            if (m.find() && !m.group(1).trim().isEmpty()) {
                synchronized (feedback) { feedback.add(json); }
                System.out.println("feedback: " + json);
                body = "{\"code\":200,\"msg\":\"success\"}";
            } else {
                body = "{\"code\":400,\"msg\":\"反馈内容不能为空\"}";
            }
        } else if (path.equals("video/list") || path.equals("article/list")) {
            String kind = path.substring(0, path.indexOf('/'));
            String id = query(ex.getRequestURI().getRawQuery(), "id");
            StringBuilder sb = new StringBuilder("{\"code\":200,\"msg\":\"success\",\"data\":[");
            for (String[] r : rows) {
                // kind, list id, title, desc, pid (video) or content (article), url
                if (!r[0].equals(kind) || !r[1].equals(id)) continue;
                if (sb.charAt(sb.length() - 1) == '}') sb.append(',');
                sb.append("{\"title\":").append(str(r[2])).append(",\"desc\":").append(str(r[3]))
                        .append(kind.equals("video") ? ",\"pid\":" : ",\"content\":").append(str(r[4]))
                        .append(",\"url\":").append(str(r[5])).append('}');
            }
            body = sb.append("]}").toString();
        } else if (path.startsWith("media/")) {
            // One sample clip stands in for every video file.
            body = null;
            type = "video/mp4";
        } else {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        out = body != null ? body.getBytes(StandardCharsets.UTF_8) : Files.readAllBytes(Paths.get(DIR, "media/clip.mp4"));
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static String query(String raw, String key) {
        if (raw != null) for (String p : raw.split("&")) {
            if (p.startsWith(key + "=")) return URLDecoder.decode(p.substring(key.length() + 1), StandardCharsets.UTF_8);
        }
        return "";
    }

    private static String str(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') sb.append('\\').append(c);
            else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
            else sb.append(c);
        }
        return sb.append('"').toString();
    }

    /** For a person: java -cp target/classes com.zaltabex.backend.BackendServer [port] (run from the project root). */
    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend at " + s.url());
    }
}
