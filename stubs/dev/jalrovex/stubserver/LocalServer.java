// Stands in for the servers the app talks to (the update file at updates.example, the descriptor
// download at downloads.example, the card search API at api.scryfall.com, the analytics collector
// at collector.example): one small HTTP server on the loopback interface, serving files from a
// folder, answering the card search from a small card list and recording what it is sent.
// The app reaches it through the "jalrovex.server" setting (unnamed.ServerUrls): a request for
// https://host/path arrives here as /host/path.
package dev.jalrovex.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class LocalServer implements AutoCloseable {
    /** The setting the app reads (same name as unnamed.ServerUrls.PROPERTY). */
    public static final String PROPERTY = "jalrovex.server";
    public static final String SEARCH_HOST = "api.scryfall.com";
    public static final String COLLECTOR_HOST = "collector.example";

    /** One request as the server saw it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, String> headers;
        public final String body;

        Request(String method, String path, String query, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    public final File root;
    private final HttpServer server;
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final List<String> collected = new CopyOnWriteArrayList<>();
    /** Cards per search page (Scryfall's is 175); tests make it small to see the paging. */
    public volatile int pageSize = 175;

    /** Serves root on the loopback interface at port (0 picks a free one). */
    public LocalServer(File root, int port) throws IOException {
        this.root = root;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread thread = new Thread(r, "jalrovex.stubserver");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    /** Starts a server on a free port and points the app at it. */
    public static LocalServer startForApp(File root) throws IOException {
        LocalServer server = new LocalServer(root, 0);
        System.setProperty(PROPERTY, server.baseUrl());
        return server;
    }

    public String baseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    public List<Request> requests() {
        return Collections.unmodifiableList(requests);
    }

    /** The bodies posted to the analytics collector, oldest first. */
    public List<String> collected() {
        return Collections.unmodifiableList(collected);
    }

    @Override
    public void close() {
        server.stop(0);
        if (baseUrl().equals(System.getProperty(PROPERTY))) {
            System.clearProperty(PROPERTY);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String path = uri.getRawPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> headers = new LinkedHashMap<>();
            exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(Locale.ROOT), String.join(",", values)));
            requests.add(new Request(exchange.getRequestMethod(), path, uri.getRawQuery(), headers, body));
            String host = path.length() > 1 ? path.substring(1).split("/", 2)[0] : "";
            if (host.equals(COLLECTOR_HOST) || path.startsWith("/collect")) {
                collect(exchange, body);
            } else if (host.equals(SEARCH_HOST) && path.equals("/" + SEARCH_HOST + "/cards/search")) {
                search(exchange, uri.getRawQuery());
            } else if (exchange.getRequestMethod().equals("GET") || exchange.getRequestMethod().equals("HEAD")) {
                serveFile(exchange, path);
            } else {
                send(exchange, 405, "text/plain", "method not allowed");
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    private void collect(HttpExchange exchange, String body) throws IOException {
        if (!exchange.getRequestMethod().equals("POST")) {
            send(exchange, 405, "text/plain", "POST events here");
            return;
        }
        int count;
        try {
            JsonElement parsed = Json.Default.parseToJsonElement(body);
            JsonElement events = parsed instanceof JsonObject ? ((JsonObject) parsed).get("events") : parsed;
            count = events instanceof JsonArray ? ((JsonArray) events).size() : 1;
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", "not JSON: " + e.getMessage());
            return;
        }
        collected.add(body);
        send(exchange, 200, "application/json", "{\"accepted\":" + count + "}");
    }

    private void serveFile(HttpExchange exchange, String rawPath) throws IOException {
        String path = URLDecoder.decode(rawPath, StandardCharsets.UTF_8);
        File file = new File(root, path).getCanonicalFile();
        if (!file.toPath().startsWith(root.getCanonicalFile().toPath()) || !file.isFile()) {
            send(exchange, 404, "text/plain", "not found: " + path);
            return;
        }
        String name = file.getName();
        String type = name.endsWith(".json") ? "application/json" : name.endsWith(".txt") ? "text/plain" : "application/octet-stream";
        byte[] bytes = Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", type);
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.sendResponseHeaders(200, -1);
            return;
        }
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The card search: q is an exact name (!"name", with \" and \\ escapes) or words that must all
     * be in the name; the matching cards from root/api.scryfall.com/cards.json (an array of card
     * objects), newest released first with order=released&dir=desc, pageSize per page, with
     * has_more and next_page as Scryfall gives them. No match answers 404.
     */
    private void search(HttpExchange exchange, String rawQuery) throws IOException {
        Map<String, String> params = parseQuery(rawQuery);
        String q = params.getOrDefault("q", "").trim();
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(params.getOrDefault("page", "1")));
        } catch (NumberFormatException e) {
            send(exchange, 400, "application/json", error(400, "bad page"));
            return;
        }
        if (q.isEmpty()) {
            send(exchange, 400, "application/json", error(400, "You didn't enter anything to search for."));
            return;
        }
        List<JsonObject> matches = new ArrayList<>();
        // Every matching object in cards.json is returned, each printing separately; Scryfall's
        // search by default (unique=cards) returns one entry per card.
        for (JsonObject card : cards()) {
            if (matches(card, q)) {
                matches.add(card);
            }
        }
        // Without order=released the matches keep their order in cards.json, whereas Scryfall
        // sorts by name when no order is given.
        if ("released".equals(params.get("order"))) {
            boolean ascending = "asc".equals(params.get("dir"));
            matches.sort((a, b) -> ascending ? text(a, "released_at").compareTo(text(b, "released_at"))
                    : text(b, "released_at").compareTo(text(a, "released_at")));
        }
        if (matches.isEmpty()) {
            send(exchange, 404, "application/json", error(404, "Your query didn't match any cards."));
            return;
        }
        int from = (page - 1) * pageSize;
        int to = Math.min(matches.size(), from + pageSize);
        List<JsonElement> data = new ArrayList<>(from < to ? matches.subList(from, to) : List.of());
        boolean hasMore = to < matches.size();
        Map<String, JsonElement> answer = new LinkedHashMap<>();
        answer.put("object", JsonElementKt.JsonPrimitive("list"));
        answer.put("total_cards", JsonElementKt.JsonPrimitive(matches.size()));
        answer.put("has_more", JsonElementKt.JsonPrimitive(hasMore));
        if (hasMore) {
            Map<String, String> next = new LinkedHashMap<>(params);
            next.put("page", String.valueOf(page + 1));
            answer.put("next_page", JsonElementKt.JsonPrimitive("https://" + SEARCH_HOST + "/cards/search?" + formatQuery(next)));
        }
        answer.put("data", new JsonArray(data));
        send(exchange, 200, "application/json", new JsonObject(answer).toString());
    }

    private List<JsonObject> cards() throws IOException {
        File file = new File(new File(root, SEARCH_HOST), "cards.json");
        List<JsonObject> cards = new ArrayList<>();
        if (!file.isFile()) {
            return cards;
        }
        JsonElement parsed = Json.Default.parseToJsonElement(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        JsonElement list = parsed instanceof JsonObject ? ((JsonObject) parsed).get("data") : parsed;
        for (JsonElement element : (JsonArray) list) {
            cards.add((JsonObject) element);
        }
        return cards;
    }

    static boolean matches(JsonObject card, String q) {
        List<String> names = new ArrayList<>();
        names.add(text(card, "name"));
        JsonElement faces = card.get("card_faces");
        if (faces instanceof JsonArray) {
            for (JsonElement face : (JsonArray) faces) {
                names.add(text((JsonObject) face, "name"));
            }
        }
        if (q.startsWith("!\"") && q.endsWith("\"") && q.length() >= 3) {
            String exact = q.substring(2, q.length() - 1).replace("\\\"", "\"").replace("\\\\", "\\");
            return names.contains(exact);
        }
        if (q.startsWith("!")) {
            return names.contains(q.substring(1));
        }
        // Any other query is split on whitespace into words, each of which must occur
        // case-insensitively in the card's name or a face's name; Scryfall's keyword syntax (t:,
        // set:, or, parentheses) is not parsed here, so such terms are looked for as text in the
        // names.
        for (String word : q.toLowerCase(Locale.ROOT).split("\\s+")) {
            boolean found = false;
            for (String name : names) {
                found |= name.toLowerCase(Locale.ROOT).contains(word);
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value instanceof JsonPrimitive ? ((JsonPrimitive) value).getContent() : "";
    }

    /**
     * The error object has only object, status and details, without the code field (such as
     * not_found) that Scryfall's error objects also carry.
     */
    private static String error(int status, String details) {
        return "{\"object\":\"error\",\"status\":" + status + ",\"details\":" + JsonElementKt.JsonPrimitive(details) + "}";
    }

    static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> params = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return params;
        }
        for (String part : rawQuery.split("&")) {
            int eq = part.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(key, value);
        }
        return params;
    }

    private static String formatQuery(Map<String, String> params) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(URLEncoder.encode(param.getKey(), StandardCharsets.UTF_8).replace("+", "%20")).append('=')
                    .append(URLEncoder.encode(param.getValue(), StandardCharsets.UTF_8).replace("+", "%20"));
        }
        return query.toString();
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** Runs the server on its own: LocalServer ROOT [PORT]; prints the base address. */
    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: LocalServer ROOT [PORT]");
            System.exit(2);
        }
        LocalServer server = new LocalServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println(PROPERTY + "=" + server.baseUrl());
        Thread.currentThread().join();
    }
}
