/*
 * Stand-in for the event platform's HTTP API, which can't be had here: a small server on
 * 127.0.0.1 that holds one event, its signed-in user and its speakers in memory, seeded from
 * event-data.json beside it, and does the work each call asks (speakers filtered by category,
 * sorted and paged; bookmarks stored and read back; feed posts filtered and paged, their comments,
 * likes, poll votes and interest stored and counted for the signed-in user; mentions looked up;
 * the people who liked a post and a person's profile, looked up among the event's attendees).
 * Every call is a POST of the app's request
 * envelope {"payload":{"data":{...}}} and answers {"success":{"data":...}} or {"error":{...}}.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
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
    private final Set<String> reports = new HashSet<>();
    private int counter;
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
        routes.put("/api/feed/list", request -> feedList(request, null));
        routes.put("/api/feed/posts", request -> feedList(request, List.of("DISCUSSION", "LINKS", "INTRO")));
        routes.put("/api/feed/polls", request -> feedList(request, List.of("POLLS")));
        routes.put("/api/feed/media", request -> feedList(request, List.of("PHOTO", "VIDEO")));
        routes.put("/api/feed/detail", request -> feedView(feed(request)));
        routes.put("/api/feed/reactions", request -> feedView(feed(request)));
        routes.put("/api/feed/comments", this::comments);
        routes.put("/api/feed/comment/add", this::addComment);
        routes.put("/api/feed/comment/delete", this::deleteComment);
        routes.put("/api/feed/like", request -> toggle(request, "likedBy", "YES".equals(request.get("like").getAsString())));
        routes.put("/api/feed/interested", request -> toggle(request, "interested", !array(feed(request), "interested").contains(userId())));
        routes.put("/api/feed/vote", this::vote);
        routes.put("/api/feed/delete", this::deleteFeed);
        routes.put("/api/feed/report", this::reportFeed);
        routes.put("/api/navigate", request -> navigate());
        routes.put("/api/tagging/search", this::searchTags);
        routes.put("/api/tagging/hover", this::hover);
        routes.put("/api/feed/likes", this::feedLikes);
        routes.put("/api/attendees/detail", request -> person(request.get("attendeeId").getAsString()));
        routes.put("/api/feed/create", this::createFeed);
        routes.put("/api/feed/tags", request -> data.get("feedTags"));
        routes.put("/api/feed/templates", request -> data.get("feedTemplates"));
        routes.put("/api/speakers/files", this::speakerFiles);
        routes.put("/api/exhibitors/list", request -> data.get("exhibitors"));
        routes.put("/api/exhibitors/detail", this::exhibitorDetail);
        routes.put("/api/exhibitors/bookmarked", request -> bookmarkedExhibitors());
        routes.put("/api/exhibitors/consent", this::exhibitorConsent);
        routes.put("/api/exhibitors/update", this::updateExhibitor);
        routes.put("/api/exhibitors/leads", this::exhibitorLeads);
        routes.put("/api/upload/signed-url", this::signedUrl);
        routes.put("/api/sessions/sponsors", this::sessionSponsors);
        seedExhibitors();
        seedFiles();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        for (String path : new String[] {"/files/", "/feed/default/", "/media/feed/default/"}) {
            server.createContext(path, this::serveFile);
        }
        server.createContext("/upload/", this::upload);
        server.createContext("/images/exhibitor/", this::serveImage);
        server.createContext("/exhibitor/", this::serveImage);
        server.createContext("/media/exhibitor/", this::serveImage);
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

    private JsonElement userId() {
        return data.getAsJsonObject("user").get("_id");
    }

    private JsonObject feed(JsonObject request) {
        String id = request.get("feedId").getAsString();
        for (JsonElement element : data.getAsJsonArray("feeds")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("no post " + id);
    }

    private static JsonArray array(JsonObject object, String key) {
        if (!object.has(key)) {
            object.add(key, new JsonArray());
        }
        return object.getAsJsonArray(key);
    }

    /** A post as the signed-in user sees it: its counts, and whether they liked, voted or are interested. */
    private JsonObject feedView(JsonObject feed) {
        JsonObject view = feed.deepCopy();
        view.remove("likedBy");
        view.remove("comments");
        view.addProperty("likeCount", array(feed, "likedBy").size());
        view.addProperty("isLiked", array(feed, "likedBy").contains(userId()));
        view.addProperty("commentCount", array(feed, "comments").size());
        view.addProperty("isIntrested", String.valueOf(array(feed, "interested").contains(userId())));
        if (view.has("option")) {
            int total = 0;
            for (JsonElement option : view.getAsJsonArray("option")) {
                total += array(option.getAsJsonObject(), "voters").size();
            }
            JsonObject result = new JsonObject();
            for (JsonElement element : view.getAsJsonArray("option")) {
                JsonObject option = element.getAsJsonObject();
                int votes = option.getAsJsonArray("voters").size();
                option.addProperty("isVote", option.getAsJsonArray("voters").contains(userId()));
                result.addProperty(option.get("id").getAsString(), total == 0 ? 0.0 : votes * 100.0 / total);
            }
            view.addProperty("totalVotes", total);
            view.add("result", result);
        }
        return view;
    }

    private static JsonObject page(String key, List<JsonElement> items, JsonObject request) {
        int limit = Math.max(1, request.get("limit").getAsInt());
        int page = Math.max(1, request.get("current_Page").getAsInt());
        JsonArray pageItems = new JsonArray();
        items.stream().skip((long) (page - 1) * limit).limit(limit).forEach(pageItems::add);
        JsonObject response = new JsonObject();
        response.add(key, pageItems);
        response.addProperty("totalPages", (items.size() + limit - 1) / limit);
        return response;
    }

    /**
     * The posts of the asked kinds ([types] for a fixed list, else the request's feedTypes; none:
     * all) that the user has not reported, in the order stored (newest first), one page.
     */
    private JsonElement feedList(JsonObject request, List<String> types) {
        Set<String> kinds = new HashSet<>(types == null ? List.of() : types);
        if (types == null && request.has("feedTypes")) {
            request.getAsJsonArray("feedTypes").forEach(type -> kinds.add(type.getAsString()));
        }
        List<JsonElement> feeds = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("feeds")) {
            JsonObject feed = element.getAsJsonObject();
            if ((kinds.isEmpty() || kinds.contains(feed.get("feedType").getAsString()))
                    && !reports.contains(feed.get("id").getAsString())) {
                feeds.add(feedView(feed));
            }
        }
        return page("feeds", feeds, request);
    }

    /** A post's comments, newest first, one page. */
    private JsonElement comments(JsonObject request) {
        List<JsonElement> comments = new ArrayList<>();
        array(feed(request), "comments").forEach(comment -> comments.add(0, comment));
        return page("comments", comments, request);
    }

    private JsonElement addComment(JsonObject request) {
        String text = request.get("feedComment").getAsString().trim();
        if (text.isEmpty()) {
            throw new IllegalArgumentException("empty comment");
        }
        JsonObject user = data.getAsJsonObject("user");
        JsonObject author = new JsonObject();
        author.add("id", userId());
        author.add("firstName", user.get("firstName"));
        author.add("lastName", user.get("lastName"));
        JsonObject comment = new JsonObject();
        comment.addProperty("id", "c" + (++counter));
        comment.add("user", author);
        comment.addProperty("comment", text);
        comment.add("mBlocks", request.has("metaBlocks") ? request.get("metaBlocks") : new JsonArray());
        comment.addProperty("localCreatedAt", System.currentTimeMillis());
        array(feed(request), "comments").add(comment);
        return comment;
    }

    /** Deletes the signed-in user's own comment. */
    private JsonElement deleteComment(JsonObject request) {
        JsonArray comments = array(feed(request), "comments");
        for (int i = 0; i < comments.size(); i++) {
            JsonObject comment = comments.get(i).getAsJsonObject();
            if (comment.get("id").getAsString().equals(request.get("commentId").getAsString())) {
                if (!comment.getAsJsonObject("user").get("id").equals(userId())) {
                    throw new IllegalArgumentException("not your comment");
                }
                return comments.remove(i);
            }
        }
        throw new IllegalArgumentException("no comment");
    }

    /** Adds the signed-in user to, or takes them off, the post's [key] list. */
    private JsonElement toggle(JsonObject request, String key, boolean add) {
        JsonObject feed = feed(request);
        JsonArray list = array(feed, key);
        list.remove(userId());
        if (add) {
            list.add(userId());
        }
        return feedView(feed);
    }

    /** The signed-in user's vote goes to the asked option of a running poll. */
    private JsonElement vote(JsonObject request) {
        JsonObject feed = feed(request);
        if (feed.get("pollEndMilli").getAsLong() < System.currentTimeMillis()) {
            throw new IllegalArgumentException("the poll has ended");
        }
        String optionId = request.get("optionId").getAsString();
        for (JsonElement element : feed.getAsJsonArray("option")) {
            JsonArray voters = array(element.getAsJsonObject(), "voters");
            voters.remove(userId());
            if (element.getAsJsonObject().get("id").getAsString().equals(optionId)) {
                voters.add(userId());
            }
        }
        return feedView(feed);
    }

    private JsonElement deleteFeed(JsonObject request) {
        JsonObject feed = feed(request);
        if (!feed.getAsJsonObject("userId").get("id").equals(userId())) {
            throw new IllegalArgumentException("only the author can delete a post");
        }
        data.getAsJsonArray("feeds").remove(feed);
        return new JsonPrimitive("Post deleted");
    }

    private JsonElement reportFeed(JsonObject request) {
        reports.add(feed(request).get("id").getAsString());
        return new JsonPrimitive("Post reported");
    }

    /** The names of the event's sections, which its screens may open. */
    private JsonElement navigate() {
        JsonArray sections = new JsonArray();
        data.getAsJsonObject("event").getAsJsonArray("sections")
                .forEach(section -> sections.add(section.getAsJsonObject().get("eventSectionMetaName")));
        JsonObject response = new JsonObject();
        response.add("sections", sections);
        return response;
    }

    /** The people and speakers that can be mentioned, as tag items: {id, type, name, designation}. */
    private List<JsonObject> mentionables() {
        List<JsonObject> items = new ArrayList<>();
        if (data.has("attendees")) {
            for (JsonElement element : data.getAsJsonArray("attendees")) {
                JsonObject person = element.getAsJsonObject();
                items.add(tagItem(person.get("id"), "ATTENDEE",
                        person.get("firstName").getAsString() + " " + person.get("lastName").getAsString(), person.get("designation")));
            }
        }
        for (JsonElement element : data.getAsJsonArray("speakers")) {
            JsonObject speaker = element.getAsJsonObject();
            items.add(tagItem(speaker.get("speakerId"), "SPEAKER", speaker.get("name").getAsString(), speaker.get("shortDesc")));
        }
        return items;
    }

    private static JsonObject tagItem(JsonElement id, String type, String name, JsonElement designation) {
        JsonObject item = new JsonObject();
        item.add("id", id);
        item.addProperty("type", type);
        item.addProperty("name", name);
        item.add("designation", designation);
        return item;
    }

    /** Those whose name holds the typed tag, ignoring case, up to the limit. */
    private JsonElement searchTags(JsonObject request) {
        String search = request.get("search").getAsString().toLowerCase();
        JsonArray items = new JsonArray();
        mentionables().stream().filter(item -> item.get("name").getAsString().toLowerCase().contains(search))
                .limit(request.get("limit").getAsInt()).forEach(items::add);
        return items;
    }

    private JsonElement hover(JsonObject request) {
        for (JsonObject item : mentionables()) {
            if (item.get("type").getAsString().equals(request.get("c").getAsString())
                    && item.get("id").getAsString().equals(request.get("cId").getAsString())) {
                return item;
            }
        }
        throw new IllegalArgumentException("nothing mentioned by that id");
    }

    private JsonObject withBookmark(JsonObject speaker) {
        JsonObject copy = speaker.deepCopy();
        copy.addProperty("isBookmark", bookmarks.contains("SPEAKER:" + speaker.get("speakerId").getAsString()));
        return copy;
    }

    /** The people who liked a post, in the order of its "likedBy" ids. */
    private JsonElement feedLikes(JsonObject request) {
        JsonArray people = new JsonArray();
        array(feed(request), "likedBy").forEach(id -> people.add(person(id.getAsString())));
        return people;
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

    private final Map<String, String> consents = new HashMap<>();
    private final Map<String, String> uploads = new HashMap<>();

    /** The booth of the request's exhibitorId (the signed-in exhibitor's own booth when none is asked). */
    private JsonObject exhibitor(JsonObject request) {
        String id = request.has("exhibitorId") ? request.get("exhibitorId").getAsString()
                : data.getAsJsonObject("exhibitorCentral").get("exhibitorId").getAsString();
        for (JsonElement element : data.getAsJsonArray("exhibitors")) {
            if (element.getAsJsonObject().get("exhibitorId").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("no exhibitor " + id);
    }

    /** A booth with the user's bookmark, consent and, for each file, whether it is in the briefcase (a FILE bookmark of its url). */
    private JsonElement exhibitorDetail(JsonObject request) {
        JsonObject booth = exhibitor(request).deepCopy();
        String id = booth.get("exhibitorId").getAsString();
        booth.addProperty("isBookmark", bookmarks.contains("EXHIBITOR:" + id));
        booth.addProperty("userSponsorConsent", consents.getOrDefault(id, ""));
        for (JsonElement file : array(booth, "productFiles")) {
            JsonObject f = file.getAsJsonObject();
            f.remove("content");
            f.addProperty("isHidden", bookmarks.contains("FILE:" + f.get("url").getAsString()) ? "YES" : "NO");
        }
        return booth;
    }

    private JsonElement bookmarkedExhibitors() {
        JsonArray answer = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("exhibitors")) {
            if (bookmarks.contains("EXHIBITOR:" + element.getAsJsonObject().get("exhibitorId").getAsString())) {
                answer.add(element);
            }
        }
        return answer;
    }

    private JsonElement exhibitorConsent(JsonObject request) {
        consents.put(request.get("exhibitorId").getAsString(), request.get("userSponsorConsent").getAsString());
        return request;
    }

    /**
     * Stores the signed-in exhibitor's call to action or products: productImages (a JSON array of
     * products) replaces the booth's products when updateType is IMAGE; each new picture must have
     * been uploaded through a signed URL.
     */
    private JsonElement updateExhibitor(JsonObject request) {
        JsonObject booth = exhibitor(new JsonObject());
        if ("IMAGE".equals(request.has("updateType") ? request.get("updateType").getAsString() : "")) {
            JsonArray products = JsonParser.parseString(request.get("productImages").getAsString()).getAsJsonArray();
            Set<String> kept = new HashSet<>();
            array(booth, "productImages").forEach(product -> kept.add(product.getAsJsonObject().get("img_file_name").getAsString()));
            for (JsonElement product : products) {
                String image = product.getAsJsonObject().get("img_file_name").getAsString();
                if (!kept.contains(image) && !files.containsKey("exhibitor/products/" + data.getAsJsonObject("event").get("eventId").getAsString() + "/400/" + image)) {
                    throw new IllegalArgumentException("no uploaded image " + image);
                }
            }
            booth.add("productImages", products);
        } else {
            for (String key : new String[] {"ctaTitle", "ctaDescription", "ctaButtonLabel", "ctaLink"}) {
                if (request.has(key)) {
                    booth.add(key, request.get(key));
                }
            }
        }
        return booth;
    }

    /** The signed-in exhibitor's leads whose first name holds the search text, ignoring case. */
    private JsonElement exhibitorLeads(JsonObject request) {
        String search = request.has("search") ? request.get("search").getAsString().toLowerCase() : "";
        JsonArray answer = new JsonArray();
        for (JsonElement lead : array(exhibitor(new JsonObject()), "leads")) {
            if (lead.getAsJsonObject().getAsJsonObject("user").get("firstName").getAsString().toLowerCase().contains(search)) {
                answer.add(lead);
            }
        }
        return answer;
    }

    /** A one-time URL that takes a product picture with a PUT and keeps it under a new name. */
    private JsonElement signedUrl(JsonObject request) {
        String name = "p" + (++counter) + "." + request.get("extension").getAsString();
        String token = Long.toHexString(Double.doubleToLongBits(Math.random()));
        uploads.put(token, "exhibitor/products/" + data.getAsJsonObject("event").get("eventId").getAsString() + "/400/" + name);
        JsonObject answer = new JsonObject();
        answer.addProperty("url", baseUrl() + "upload/" + token);
        answer.addProperty("fileName", name);
        return answer;
    }

    private void upload(HttpExchange exchange) throws IOException {
        String path = uploads.remove(exchange.getRequestURI().getPath().substring("/upload/".length()));
        if (path != null) {
            files.put(path, exchange.getRequestBody().readAllBytes());
        }
        exchange.sendResponseHeaders(path == null ? 403 : 200, -1);
        exchange.close();
    }

    /** Each booth's logo (a picture of its colour) and its files (their text), kept by their paths. */
    private void seedExhibitors() {
        String eventId = data.getAsJsonObject("event").get("eventId").getAsString();
        for (JsonElement element : data.getAsJsonArray("exhibitors")) {
            JsonObject booth = element.getAsJsonObject();
            for (JsonElement file : array(booth, "productFiles")) {
                files.put(file.getAsJsonObject().get("url").getAsString(),
                        file.getAsJsonObject().get("content").getAsString().getBytes(StandardCharsets.UTF_8));
            }
            if (booth.get("profileImg").getAsString().isEmpty()) {
                continue;
            }
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics graphics = image.getGraphics();
            graphics.setColor(Color.decode(booth.get("color").getAsString()));
            graphics.fillRect(0, 0, 64, 64);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", png);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            files.put("exhibitor/" + eventId + "/300/" + booth.get("profileImg").getAsString(), png.toByteArray());
        }
    }

    /** A kept picture, by its path below the base URL, images/ or media/. */
    private void serveImage(HttpExchange exchange) throws IOException {
        byte[] bytes = files.get(exchange.getRequestURI().getPath().substring(1).replaceFirst("^(images|media)/", ""));
        exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (bytes != null) {
                out.write(bytes);
            }
        }
    }

    /** The booths that sponsor a session (sessionSponsors: session id to booth ids). */
    private JsonElement sessionSponsors(JsonObject request) {
        JsonArray answer = new JsonArray();
        JsonElement ids = data.getAsJsonObject("sessionSponsors").get(request.get("sessionId").getAsString());
        for (JsonElement id : ids == null ? new JsonArray() : ids.getAsJsonArray()) {
            JsonObject booth = exhibitor(JsonParser.parseString("{\"exhibitorId\":\"" + id.getAsString() + "\"}").getAsJsonObject());
            JsonObject sponsor = new JsonObject();
            for (String key : new String[] {"exhibitorId", "name", "profileImg"}) {
                sponsor.add(key, booth.get(key));
            }
            answer.add(sponsor);
        }
        return answer;
    }
}
