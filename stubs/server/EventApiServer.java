/*
 * Stand-in for the event platform's HTTP API, which can't be had here: a small server on
 * 127.0.0.1 that holds one event, its signed-in user and its speakers in memory, seeded from
 * event-data.json beside it, and does the work each call asks (speakers filtered by category,
 * sorted and paged; bookmarks stored and read back). Every call is a POST of the app's request
 * envelope {"payload":{"data":{...}}} and answers {"success":{"data":...}} or {"error":{...}}.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import javax.imageio.ImageIO;

public class EventApiServer {

    private final HttpServer server;
    private final JsonObject data;
    private final Set<String> bookmarks = new HashSet<>();
    private final Map<String, Function<JsonObject, JsonElement>> routes = new TreeMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private int createdPosts;

    /** Starts the server on 127.0.0.1 at the given port (0 picks a free one). */
    public EventApiServer(int port) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(
                EventApiServer.class.getResourceAsStream("event-data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        routes.put("/api/auth/login", request -> data.get("user"));
        routes.put("/api/event/state", request -> data.get("event"));
        routes.put("/api/speakers/list", this::speakerList);
        routes.put("/api/speakers/detail", this::speakerDetail);
        routes.put("/api/bookmarks/add", request -> bookmark(request, true));
        routes.put("/api/bookmarks/remove", request -> bookmark(request, false));
        routes.put("/api/feed/create", this::createFeed);
        routes.put("/api/feed/tags", request -> data.get("feedTags"));
        routes.put("/api/feed/templates", request -> data.get("feedTemplates"));
        routes.put("/api/speakers/files", this::speakerFiles);
        seedFiles();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        for (String path : new String[] {"/files/", "/feed/default/", "/media/feed/default/"}) {
            server.createContext(path, this::serveFile);
        }
        server.start();
    }

    /** The base URL the app's Store setting points at, ending in '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        Function<JsonObject, JsonElement> route = routes.get(exchange.getRequestURI().getPath());
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement body = JsonParser.parseReader(reader);
            JsonObject request = body.isJsonObject() && body.getAsJsonObject().has("payload")
                    ? body.getAsJsonObject().getAsJsonObject("payload").getAsJsonObject("data") : new JsonObject();
            if (route == null) {
                answer.add("error", message("No such call"));
            } else {
                JsonObject success = new JsonObject();
                success.add("data", route.apply(request));
                answer.add("success", success);
            }
        } catch (RuntimeException e) {
            answer.add("error", message("Bad request: " + e.getMessage()));
        }
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(route == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject message(String text) {
        JsonObject error = new JsonObject();
        error.addProperty("message", text);
        return error;
    }

    /** Speakers of the asked categories ("0" or none: all), sorted by name (1) or category (3), one page. */
    private JsonElement speakerList(JsonObject request) {
        Set<String> categories = new HashSet<>();
        if (request.has("categoryId")) {
            request.getAsJsonArray("categoryId").forEach(id -> categories.add(id.getAsString()));
        }
        List<JsonObject> speakers = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("speakers")) {
            JsonObject speaker = element.getAsJsonObject();
            if (categories.isEmpty() || categories.contains("0")
                    || categories.contains(speaker.get("categoryId").getAsString())) {
                speakers.add(withBookmark(speaker));
            }
        }
        int sort = request.has("sort") ? request.get("sort").getAsInt() : 0;
        Comparator<JsonObject> byName = Comparator.comparing(s -> s.get("name").getAsString());
        if (sort == 1) {
            speakers.sort(byName);
        } else if (sort == 3) {
            speakers.sort(Comparator.<JsonObject, String>comparing(s -> s.get("categoryId").getAsString()).thenComparing(byName));
        }
        int limit = Math.max(1, request.get("limit").getAsInt());
        int page = Math.max(1, request.get("page").getAsInt());
        JsonArray items = new JsonArray();
        speakers.stream().skip((long) (page - 1) * limit).limit(limit).forEach(items::add);
        JsonObject response = new JsonObject();
        response.add("speakers", items);
        response.addProperty("totalPages", (speakers.size() + limit - 1) / limit);
        return response;
    }

    private JsonElement speakerDetail(JsonObject request) {
        String id = request.get("speakerId").getAsString();
        for (JsonElement element : data.getAsJsonArray("speakers")) {
            if (element.getAsJsonObject().get("speakerId").getAsString().equals(id)) {
                return withBookmark(element.getAsJsonObject());
            }
        }
        throw new IllegalArgumentException("no speaker " + id);
    }

    private JsonElement bookmark(JsonObject request, boolean add) {
        String key = request.get("type").getAsString() + ":" + request.get("id").getAsString();
        if (add) {
            bookmarks.add(key);
        } else {
            bookmarks.remove(key);
        }
        JsonObject response = new JsonObject();
        response.addProperty("isBookmark", bookmarks.contains(key));
        return response;
    }

    private JsonObject withBookmark(JsonObject speaker) {
        JsonObject copy = speaker.deepCopy();
        copy.addProperty("isBookmark", bookmarks.contains("SPEAKER:" + speaker.get("speakerId").getAsString()));
        return copy;
    }

    /**
     * Files the server keeps, by path below its base URL: each intro template (a picture of its
     * colour) and each speaker's files (their text).
     */
    private void seedFiles() {
        for (JsonElement element : data.getAsJsonArray("feedTemplates")) {
            JsonObject template = element.getAsJsonObject();
            BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            Graphics graphics = image.getGraphics();
            graphics.setColor(Color.decode(template.get("color").getAsString()));
            graphics.fillRect(0, 0, 96, 96);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", png);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            files.put("feed/default/" + template.get("name").getAsString(), png.toByteArray());
        }
        for (Map.Entry<String, JsonElement> speaker : data.getAsJsonObject("speakerFiles").entrySet()) {
            for (JsonElement file : speaker.getValue().getAsJsonArray()) {
                files.put(file.getAsJsonObject().get("url").getAsString(),
                        file.getAsJsonObject().get("content").getAsString().getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    /** A kept file, by its path (a path below media/ is the same file). */
    private void serveFile(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] bytes = files.get(path.startsWith("media/") ? path.substring("media/".length()) : path);
        exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (bytes != null) {
                out.write(bytes);
            }
        }
    }

    /** A speaker's files, each telling whether it is in the user's briefcase (a FILE bookmark of its url). */
    private JsonElement speakerFiles(JsonObject request) {
        JsonArray answer = new JsonArray();
        JsonElement list = data.getAsJsonObject("speakerFiles").get(request.get("speakerId").getAsString());
        for (JsonElement element : list == null ? new JsonArray() : list.getAsJsonArray()) {
            JsonObject file = element.getAsJsonObject().deepCopy();
            file.remove("content");
            file.addProperty("isBookmark", bookmarks.contains("FILE:" + file.get("url").getAsString()));
            answer.add(file);
        }
        return answer;
    }

    /**
     * Stores a new post at the front of the feed, by the signed-in user, with a new id, no likes and
     * no comments; a poll's options (a JSON array of titles) get ids, and the files and an intro's
     * own picture are kept.
     */
    private JsonElement createFeed(JsonObject request) {
        JsonObject user = data.getAsJsonObject("user");
        JsonObject author = new JsonObject();
        author.add("id", user.has("id") ? user.get("id") : user.get("_id"));
        for (String key : new String[] {"firstName", "lastName", "designation"}) {
            if (user.has(key)) {
                author.add(key, user.get(key));
            }
        }
        JsonObject pictures = new JsonObject();
        pictures.add("thumb", user.get("profileThumb"));
        author.add("profilePictures", pictures);
        String id = "fc" + (++createdPosts);
        long now = System.currentTimeMillis();
        JsonObject post = new JsonObject();
        post.addProperty("id", id);
        for (String key : new String[] {"feedType", "info", "pollQuestion", "pollEndMilli", "introType",
                "feedIntroductionTemplate", "tags"}) {
            if (request.has(key)) {
                post.add(key, request.get(key));
            }
        }
        post.add("mBlocks", new JsonArray());
        post.add("userId", author);
        post.addProperty("localCreatedAt", now);
        post.addProperty("createdAt", String.valueOf(now));
        post.add("likedBy", new JsonArray());
        post.add("comments", new JsonArray());
        if (request.has("option")) {
            JsonArray options = new JsonArray();
            for (JsonElement title : JsonParser.parseString(request.get("option").getAsString()).getAsJsonArray()) {
                JsonObject option = new JsonObject();
                option.addProperty("id", id + "-o" + (options.size() + 1));
                option.add("title", title);
                option.add("voters", new JsonArray());
                options.add(option);
            }
            post.add("option", options);
        }
        if ("INTRO".equals(post.get("feedType").getAsString())) {
            post.add("interested", new JsonArray());
        }
        if (request.has("templateImage")) {
            JsonObject image = request.getAsJsonObject("templateImage");
            String name = id + "-" + image.get("realFileName").getAsString();
            files.put("feed/default/" + name, Base64.getDecoder().decode(image.get("data").getAsString()));
            post.addProperty("feedIntroductionTemplate", name);
        }
        JsonArray attached = new JsonArray();
        for (JsonElement element : request.has("files") ? request.getAsJsonArray("files") : new JsonArray()) {
            JsonObject file = element.getAsJsonObject();
            String url = "files/" + id + "/" + file.get("realFileName").getAsString();
            files.put(url, Base64.getDecoder().decode(file.get("data").getAsString()));
            JsonObject kept = new JsonObject();
            kept.add("realFileName", file.get("realFileName"));
            kept.add("format", file.get("format"));
            kept.addProperty("url", url);
            attached.add(kept);
        }
        post.add("files", attached);
        JsonArray feeds = new JsonArray();
        feeds.add(post);
        if (data.has("feeds")) {
            feeds.addAll(data.getAsJsonArray("feeds"));
        }
        data.add("feeds", feeds);
        return post;
    }
}
