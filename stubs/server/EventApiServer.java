/*
 * Stand-in for the event platform's HTTP API, which can't be had here: a small server on
 * 127.0.0.1 that holds one event, its signed-in user and its speakers in memory, seeded from
 * event-data.json beside it, and does the work each call asks (speakers filtered by category,
 * sorted and paged; bookmarks stored and read back; the people who liked a post and a person's
 * profile, looked up among the event's attendees). Every call is a POST of the app's request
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

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;

public class EventApiServer {

    private final HttpServer server;
    private final JsonObject data;
    private final Set<String> bookmarks = new HashSet<>();
    private final Map<String, Function<JsonObject, JsonElement>> routes = new TreeMap<>();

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
        routes.put("/api/feed/likes", this::feedLikes);
        routes.put("/api/attendees/detail", request -> person(request.get("attendeeId").getAsString()));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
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

    /** The people who liked a post, in the order of its "likedBy" ids. */
    private JsonElement feedLikes(JsonObject request) {
        String feedId = request.get("feedId").getAsString();
        for (JsonElement element : data.getAsJsonArray("feeds")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(feedId)) {
                JsonArray people = new JsonArray();
                element.getAsJsonObject().getAsJsonArray("likedBy").forEach(id -> people.add(person(id.getAsString())));
                return people;
            }
        }
        throw new IllegalArgumentException("no post " + feedId);
    }

    /** One of the event's attendees, or the signed-in user, by id, with the user's bookmark of them. */
    private JsonObject person(String id) {
        List<JsonElement> people = new ArrayList<>();
        data.getAsJsonArray("attendees").forEach(people::add);
        people.add(data.get("user"));
        for (JsonElement element : people) {
            JsonObject person = element.getAsJsonObject();
            if (id.equals((person.has("id") ? person.get("id") : person.get("_id")).getAsString())) {
                JsonObject copy = person.deepCopy();
                copy.addProperty("isBookmark", bookmarks.contains("ATTENDEE:" + id));
                return copy;
            }
        }
        throw new IllegalArgumentException("no attendee " + id);
    }
}
