/*
 * Stand-in for the event platform's HTTP API, which can't be had here: a small server on
 * 127.0.0.1 that holds one event, its signed-in user and its speakers in memory, seeded from
 * event-data.json beside it, and does the work each call asks (speakers filtered by category,
 * sorted and paged; bookmarks stored and read back; feed posts filtered and paged, their comments,
 * likes, poll votes and interest stored and counted for the signed-in user; mentions looked up;
 * the people who liked a post and a person's profile, looked up among the event's attendees;
 * sessions' polls voted on and run by their hosts, their questions asked, upvoted, answered and paged).
 * Every call is a POST of the app's request
 * envelope {"payload":{"data":{...}}} and answers {"success":{"data":...}} or {"error":{...}}.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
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

/**
 * Each JSON call passes through handle, which picks a function from routes by the request's exact
 * path and wraps whatever it returns in the success envelope. Route functions read and change one
 * parsed tree, data, in place, so new posts, votes, registrations and profile changes stay there
 * until the server stops. Beside it sit a few sets and maps (bookmarks, reports, hiddenFiles,
 * consents, uploads) and files, the raw bytes served by path. No executor is set, so the
 * HttpServer runs every exchange on the thread that start() creates, one after another, and no two
 * calls touch this state at once.
 */
public class EventApiServer {

    private final HttpServer server;
    private final JsonObject data;
    /**
     * Bookmarks of every kind share this set as "TYPE:id" keys. A bookmark call with type SPEAKER
     * and id s1 stores "SPEAKER:s1". withBookmark, person, speakerFiles, exhibitorDetail and
     * bookmarkedExhibitors read the same key shapes (SPEAKER, ATTENDEE, FILE, EXHIBITOR), so the
     * app must send those type names for a bookmark to show up.
     */
    private final Set<String> bookmarks = new HashSet<>();
    /**
     * Ids of the posts the user reported. feedList leaves them out, but feed() still finds them,
     * so the detail, like and comment calls keep working on a reported post.
     */
    private final Set<String> reports = new HashSet<>();
    /**
     * One counter numbers new comments, questions, messages, poll options, upload names and
     * meeting stats ids. It only grows, from 0 at each start, so no two of these calls draw the
     * same value in one run.
     */
    private int counter;
    /**
     * Keyed by the exact request path. A later put for the same path replaces the earlier
     * function, and the constructor relies on this to wrap two routes with extra behaviour.
     */
    private final Map<String, Function<JsonObject, JsonElement>> routes = new TreeMap<>();
    /**
     * Raw bytes served by serveFile and serveImage, keyed by the path below the base URL without
     * its leading slash, for example "files/fc1/a.pdf". The seeding steps, createFeed and upload
     * fill it.
     */
    private final Map<String, byte[]> files = new HashMap<>();
    /**
     * Numbers the posts that createFeed makes (fc1, fc2, and so on), apart from counter, so post
     * ids do not depend on how many comments or votes came first.
     */
    private int createdPosts;
    /** Seeded sessions start this many minutes (startOffsetMinutes) after the minute the server started. */
    private final long sessionStart;

    /** Starts the server on 127.0.0.1 at the given port (0 picks a free one). */
    public EventApiServer(int port) throws IOException {
        // The seed is read from the classpath beside this class. If the resource is absent, the
        // reader gets a null stream and the constructor throws before any route exists.
        try (InputStreamReader reader = new InputStreamReader(
                EventApiServer.class.getResourceAsStream("event-data.json"), StandardCharsets.UTF_8)) {
            // data is the whole parsed document and stays the server's only copy. Calls mutate it
            // directly, and array() even adds empty lists to it while answering read calls.
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        // The login answers the stored user object itself, so the eventId, eventName and timezone
        // written by selectEvent and saveTimezone appear on the next login.
        routes.put("/api/auth/login", request -> data.get("user"));
        routes.put("/api/event/state", request -> data.get("event"));
        routes.put("/api/speakers/list", this::speakerList);
        routes.put("/api/speakers/detail", this::speakerDetail);
        routes.put("/api/bookmarks/add", request -> bookmark(request, true));
        routes.put("/api/bookmarks/remove", request -> bookmark(request, false));
        // With null, feedList takes the kinds from the request's feedTypes. The three routes below
        // pass fixed kinds and ignore any feedTypes sent.
        routes.put("/api/feed/list", request -> feedList(request, null));
        routes.put("/api/feed/posts", request -> feedList(request, List.of("DISCUSSION", "LINKS", "INTRO")));
        routes.put("/api/feed/polls", request -> feedList(request, List.of("POLLS")));
        routes.put("/api/feed/media", request -> feedList(request, List.of("PHOTO", "VIDEO")));
        // Detail and reactions answer the same per-user view of the stored post: counts, like and
        // interest flags, and poll shares.
        routes.put("/api/feed/detail", request -> feedView(feed(request)));
        routes.put("/api/feed/reactions", request -> feedView(feed(request)));
        routes.put("/api/feed/comments", this::comments);
        routes.put("/api/feed/comment/add", this::addComment);
        routes.put("/api/feed/comment/delete", this::deleteComment);
        // like "YES" adds the user to likedBy, and any other value takes them off. A request
        // without like throws here, and handle turns that into an error answer.
        routes.put("/api/feed/like", request -> toggle(request, "likedBy", "YES".equals(request.get("like").getAsString())));
        // Interest flips. The user is added when not yet on the post's interested list and removed
        // when already there, so the app sends no flag.
        routes.put("/api/feed/interested", request -> toggle(request, "interested", !array(feed(request), "interested").contains(userId())));
        routes.put("/api/feed/vote", this::vote);
        routes.put("/api/feed/delete", this::deleteFeed);
        routes.put("/api/feed/report", this::reportFeed);
        routes.put("/api/navigate", request -> navigate());
        routes.put("/api/tagging/search", this::searchTags);
        routes.put("/api/tagging/hover", this::hover);
        routes.put("/api/feed/likes", this::feedLikes);
        // The profile of one attendee, or of the signed-in user, with isBookmark taken from an
        // ATTENDEE bookmark of that id.
        routes.put("/api/attendees/detail", request -> person(request.get("attendeeId").getAsString()));
        routes.put("/api/feed/create", this::createFeed);
        routes.put("/api/feed/tags", request -> data.get("feedTags"));
        routes.put("/api/feed/templates", request -> data.get("feedTemplates"));
        routes.put("/api/speakers/files", this::speakerFiles);
        routes.put("/api/session/detail", this::sessionDetail);
        routes.put("/api/session/polls", this::sessionPolls);
        routes.put("/api/session/poll/update", this::updatePoll);
        routes.put("/api/session/questions", this::sessionQuestions);
        routes.put("/api/session/question/update", this::updateQuestion);
        // Upvoter ids are looked up one by one with person(). An id that is neither an attendee
        // nor the user makes the whole call answer an error.
        routes.put("/api/session/question/upvoters", request -> {
            JsonArray people = new JsonArray();
            array(question(session(request), request), "upvoters").forEach(id -> people.add(person(id.getAsString())));
            return people;
        });
        routes.put("/api/contest/list", request -> contestList());
        routes.put("/api/contest/quiz", request -> quizView(contest(request)));
        routes.put("/api/contest/quiz/answer", this::answerQuiz);
        routes.put("/api/contest/winners", request -> quizWinners(contest(request)));
        routes.put("/api/contest/report/reasons", request -> data.get("reportReasons"));
        routes.put("/api/contest/report", this::reportContest);
        routes.put("/api/contest/entries", this::entryComments);
        routes.put("/api/contest/like", request -> likeEntry(request));
        routes.put("/api/contest/comment/add", this::addEntryComment);
        // Uses the same owner check as deleting a post's comment, then builds a fresh view of the
        // entry, so its commentCount already reflects the removal.
        routes.put("/api/contest/comment/delete", request -> {
            deleteComment(array(entry(request), "comments"), request);
            return entryView(entry(request));
        });
        routes.put("/api/contest/entry", request -> entryView(entry(request)));
        routes.put("/api/contest/feed", request -> contestFeed(contest(request)));
        // Takes the post version of the likes route before the put below replaces it. This read
        // must sit after the first put of "/api/feed/likes" and before the second; otherwise the
        // wrapper would get null or call itself.
        Function<JsonObject, JsonElement> feedLikes = routes.get("/api/feed/likes");
        // the people who liked a contest entry, or else a post
        routes.put("/api/feed/likes", request -> {
            JsonObject entry;
            try {
                entry = entry(request);
            } catch (IllegalArgumentException notAnEntry) {
                return feedLikes.apply(request);
            }
            JsonArray people = new JsonArray();
            array(entry, "likedBy").forEach(id -> people.add(person(id.getAsString())));
            return people;
        });
        // A survey's questions come back as stored, so the answerDetails saved by saveSurveyAnswer
        // appear in later calls.
        routes.put("/api/survey/questions", request -> survey(request).get("questions"));
        routes.put("/api/survey/answer", this::saveSurveyAnswer);
        routes.put("/api/exhibitors/list", request -> data.get("exhibitors"));
        routes.put("/api/exhibitors/detail", this::exhibitorDetail);
        routes.put("/api/exhibitors/bookmarked", request -> bookmarkedExhibitors());
        routes.put("/api/exhibitors/consent", this::exhibitorConsent);
        routes.put("/api/exhibitors/update", this::updateExhibitor);
        routes.put("/api/exhibitors/leads", this::exhibitorLeads);
        routes.put("/api/upload/signed-url", this::signedUrl);
        routes.put("/api/sessions/sponsors", this::sessionSponsors);
        // The three seeding steps fill files before the server starts. Between them they read
        // exhibitors, the event's id and theme, feedTemplates, speakerFiles, feeds, conversations
        // and userEvents, so the seed must hold all of these or the constructor throws.
        seedExhibitors();
        seedFiles();
        seedPictures();
        routes.put("/api/events/list", this::events);
        routes.put("/api/events/select", this::selectEvent);
        // The blocked list as stored. When the seed has none, array() adds and answers an empty
        // one.
        routes.put("/api/profile/blocked", request -> array(data, "blockedUsers"));
        routes.put("/api/profile/unblock", this::unblock);
        routes.put("/api/profile/notes", request -> array(data, "briefcaseNotes"));
        routes.put("/api/exhibitors/files", request -> ownFiles());
        routes.put("/api/exhibitors/files/visibility", this::fileVisibility);
        // Fetches the stored detail function before the put below replaces it, just as the likes
        // route does. The wrapper edits the deep copy that exhibitorDetail returns, so hiding a
        // file never changes the stored booth.
        Function<JsonObject, JsonElement> boothDetail = routes.get("/api/exhibitors/detail");
        // a booth's page leaves out the files its exhibitor hid
        routes.put("/api/exhibitors/detail", request -> {
            JsonObject booth = boothDetail.apply(request).getAsJsonObject();
            JsonArray shown = new JsonArray();
            array(booth, "productFiles").forEach(file -> {
                // hiddenFiles is declared further down, but field initializers run before the
                // constructor body, so this lambda always finds the set created.
                if (!hiddenFiles.contains(file.getAsJsonObject().get("url").getAsString())) {
                    shown.add(file);
                }
            });
            booth.add("productFiles", shown);
            return booth;
        });
        routes.put("/api/rooms/list", request -> rooms());
        routes.put("/api/rooms/users", request -> roomUsers(room(request)));
        // The path's last part is the action name the app sends, so these two routes are matched
        // by that exact text.
        routes.put("/api/rooms/ROOM_BAN_USER", this::banUser);
        routes.put("/api/rooms/ROOM_OFF_AV_BY_MODERATOR", this::offStage);
        routes.put("/api/lounge/tables", request -> array(data, "loungeTables"));
        routes.put("/api/lounge/join", this::joinTable);
        routes.put("/api/lounge/leave", this::leaveTable);
        routes.put("/api/profile/interests", request -> array(data, "interests"));
        routes.put("/api/timezones", request -> array(data, "timezones"));
        routes.put("/api/profile/timezone", this::saveTimezone);
        routes.put("/api/meetings/list", request -> meetings());
        routes.put("/api/meetings/status", this::meetingStatus);
        routes.put("/api/chat/messages", this::messages);
        routes.put("/api/chat/send", this::sendMessage);
        // Floors the start to a whole minute. At 1,700,000,123,456 ms this gives 28,333,335
        // minutes, and so 1,700,000,100,000 ms. Session times are offsets from this value, so the
        // agenda moves with each start of the server and stays the same within one run.
        sessionStart = System.currentTimeMillis() / 60000 * 60000;
        // Each session file's text is kept under its url so that serveFile can return it.
        // sessionFiles lists the same files without their content.
        for (JsonElement session : data.getAsJsonArray("sessions")) {
            for (JsonElement file : array(session.getAsJsonObject(), "files")) {
                files.put(file.getAsJsonObject().get("url").getAsString(),
                        file.getAsJsonObject().get("content").getAsString().getBytes(StandardCharsets.UTF_8));
            }
        }
        routes.put("/api/session/list", request -> sessionList());
        routes.put("/api/session/files", request -> sessionFiles(session(request)));
        // Add and remove share mySchedule. Both answer the session's agenda view, so
        // isInMySchedule shows the new state.
        routes.put("/api/session/myschedule/add", request -> mySchedule(request, true));
        routes.put("/api/session/myschedule/remove", request -> mySchedule(request, false));
        routes.put("/api/session/register", this::register);
        routes.put("/api/session/unregister", this::unregister);
        routes.put("/api/session/join", this::join);
        routes.put("/api/session/search", this::searchSessions);
        // Binds to the loopback address only. A backlog of 0 lets the system pick its default
        // queue length.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // "/" takes every path that no longer context matches, so any unknown path reaches handle
        // and gets the 404 answer "No such call".
        server.createContext("/", this::handle);
        // HttpServer matches the longest context prefix, so these two paths go to serveFile
        // instead of handle.
        for (String path : new String[] {"/files/", "/feed/default/"}) {
            server.createContext(path, this::serveFile);
        }
        // Upload URLs from signedUrl end in a one-time token below this prefix.
        server.createContext("/upload/", this::upload);
        server.createContext("/images/exhibitor/", this::serveImage);
        server.createContext("/exhibitor/", this::serveImage);
        server.createContext("/media/exhibitor/", this::serveImage);
        // These picture prefixes all go to serveImage, which drops a leading images/ or media/ so
        // that several URL forms read one stored key.
        for (String path : new String[] {"/media/feed/", "/media/gifs/", "/images/logo/", "/logo/", "/images/banner/",
                "/comm_v2/", "/images/comm_v2/", "/media/comm_v2/"}) {
            server.createContext(path, this::serveImage);
        }
        // Starts only after every route and file is in place, so no request can reach a half-built
        // table.
        server.start();
    }

    /** The base URL the app's Store setting points at, ending in '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        // A delay of 0 stops the server at once, without waiting for exchanges still in progress.
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        // The route is looked up before the body is read, because the response status depends only
        // on whether the path is known.
        Function<JsonObject, JsonElement> route = routes.get(exchange.getRequestURI().getPath());
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement body = JsonParser.parseReader(reader);
            // A body that is not an object, or that has no payload, becomes an empty request.
            // Routes that need fields then fail and answer an error.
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
        // Only an unknown path gets 404. A failing call on a known path still answers 200, so the
        // app has to read the envelope, not the status.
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
            // categoryId must be a JSON array when present; a single string makes getAsJsonArray
            // throw and the call answer an error.
            request.getAsJsonArray("categoryId").forEach(id -> categories.add(id.getAsString()));
        }
        List<JsonObject> speakers = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("speakers")) {
            JsonObject speaker = element.getAsJsonObject();
            // A "0" in the list means every category, the same as sending no list.
            if (categories.isEmpty() || categories.contains("0")
                    || categories.contains(speaker.get("categoryId").getAsString())) {
                speakers.add(withBookmark(speaker));
            }
        }
        // Any sort other than 1 or 3, or no sort, keeps the speakers in seed order.
        int sort = request.has("sort") ? request.get("sort").getAsInt() : 0;
        Comparator<JsonObject> byName = Comparator.comparing(s -> s.get("name").getAsString());
        if (sort == 1) {
            speakers.sort(byName);
        } else if (sort == 3) {
            // Sorts by category id as text and then by name. Ids are compared as strings, so "10"
            // comes before "2".
            speakers.sort(Comparator.<JsonObject, String>comparing(s -> s.get("categoryId").getAsString()).thenComparing(byName));
        }
        // limit and page are required and raised to at least 1. With 23 speakers and limit 10,
        // totalPages is (23+9)/10 = 3, and page 3 skips 20 and holds 3. A page past the end is
        // empty, and no speakers give 0 pages.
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
                JsonObject speaker = withBookmark(element.getAsJsonObject());
                // agendas come from speakerAgendas, so the times are the live ones derived from
                // sessionStart, not raw seed values.
                speaker.add("agendas", speakerAgendas(id));
                return speaker;
            }
        }
        throw new IllegalArgumentException("no speaker " + id);
    }

    private JsonElement bookmark(JsonObject request, boolean add) {
        // The key is "type:id", so the same id can be bookmarked separately under different types.
        String key = request.get("type").getAsString() + ":" + request.get("id").getAsString();
        // Adding twice keeps one key, and removing an absent key changes nothing. Both branches
        // answer the resulting isBookmark.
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
        // The user's "_id" as a JSON value. Lists compare it with JsonElement equality, so a
        // string id matches only a string entry, never a number.
        return data.getAsJsonObject("user").get("_id");
    }

    private JsonObject feed(JsonObject request) {
        // Compares the string forms of the ids. An unknown feedId throws, and handle turns that
        // into an error answer.
        String id = request.get("feedId").getAsString();
        for (JsonElement element : data.getAsJsonArray("feeds")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("no post " + id);
    }

    private static JsonArray array(JsonObject object, String key) {
        // Missing lists are created on the object itself, so even a read call leaves the stored
        // object with an empty list under that key.
        if (!object.has(key)) {
            object.add(key, new JsonArray());
        }
        return object.getAsJsonArray(key);
    }

    /** A post as the signed-in user sees it: its counts, and whether they liked, voted or are interested. */
    private JsonObject feedView(JsonObject feed) {
        // Works on a deep copy, so the flags added and the lists removed never reach the stored
        // post. The counts are read from the stored post.
        JsonObject view = feed.deepCopy();
        view.remove("likedBy");
        view.remove("comments");
        view.addProperty("likeCount", array(feed, "likedBy").size());
        view.addProperty("isLiked", array(feed, "likedBy").contains(userId()));
        view.addProperty("commentCount", array(feed, "comments").size());
        // isIntrested is sent as the string "true" or "false", not as a JSON boolean.
        view.addProperty("isIntrested", String.valueOf(array(feed, "interested").contains(userId())));
        if (view.has("option")) {
            int total = 0;
            for (JsonElement option : view.getAsJsonArray("option")) {
                // array() also gives any copied option that lacks "voters" an empty one, which the
                // second loop's getAsJsonArray needs.
                total += array(option.getAsJsonObject(), "voters").size();
            }
            JsonObject result = new JsonObject();
            for (JsonElement element : view.getAsJsonArray("option")) {
                JsonObject option = element.getAsJsonObject();
                int votes = option.getAsJsonArray("voters").size();
                option.addProperty("isVote", option.getAsJsonArray("voters").contains(userId()));
                // Each option's share of all votes in percent: 1 and 3 votes give 25.0 and 75.0.
                // With no votes at all, every option shows 0.0.
                result.addProperty(option.get("id").getAsString(), total == 0 ? 0.0 : votes * 100.0 / total);
            }
            view.addProperty("totalVotes", total);
            view.add("result", result);
        }
        return view;
    }

    /**
     * Shared paging for posts, comments, questions and messages; the page number comes from
     * current_Page. With 7 items and limit 3, totalPages is 3 and page 2 holds items 4 to 6.
     * Values below 1 are raised to 1.
     */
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
        // A fixed list always wins. feedTypes counts only when the general list route passes null.
        Set<String> kinds = new HashSet<>(types == null ? List.of() : types);
        if (types == null && request.has("feedTypes")) {
            request.getAsJsonArray("feedTypes").forEach(type -> kinds.add(type.getAsString()));
        }
        List<JsonElement> feeds = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("feeds")) {
            JsonObject feed = element.getAsJsonObject();
            // Reported posts are left out whatever their kind, and the test uses the post's id as
            // text.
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
        // New comments are appended to the stored list, so inserting each one at the front gives
        // newest first.
        array(feed(request), "comments").forEach(comment -> comments.add(0, comment));
        return page("comments", comments, request);
    }

    private JsonElement addComment(JsonObject request) {
        // The text is trimmed before userComment sees it, so a comment of only spaces is refused
        // as empty.
        JsonObject comment = userComment("c", "comment", request.get("feedComment").getAsString().trim());
        // metaBlocks (the mentions inside the text) are stored as sent under mBlocks. A missing
        // field stores an empty list.
        comment.add("mBlocks", request.has("metaBlocks") ? request.get("metaBlocks") : new JsonArray());
        array(feed(request), "comments").add(comment);
        return comment;
    }

    /** A comment by the signed-in user: a new id ([prefix], a dash and a number, unlike the seed's), and the [text] under [key]. */
    private JsonObject userComment(String prefix, String key, String text) {
        // Throws before any id is drawn, so a refused comment takes no counter number.
        if (text.isEmpty()) {
            throw new IllegalArgumentException("empty comment");
        }
        JsonObject user = data.getAsJsonObject("user");
        JsonObject author = new JsonObject();
        author.add("id", userId());
        author.add("firstName", user.get("firstName"));
        author.add("lastName", user.get("lastName"));
        JsonObject comment = new JsonObject();
        // Prefix "c" with counter at 4 gives "c-5". Seed comment ids have no such form, so the two
        // never clash.
        comment.addProperty("id", prefix + "-" + (++counter));
        comment.add("user", author);
        comment.addProperty(key, text);
        // Epoch milliseconds, which the app reads as the comment's local creation time.
        comment.addProperty("localCreatedAt", System.currentTimeMillis());
        return comment;
    }

    /** Deletes the signed-in user's own comment. */
    private JsonElement deleteComment(JsonObject request) {
        // Post comments and contest entry comments share the overload below; only the list they
        // search differs.
        return deleteComment(array(feed(request), "comments"), request);
    }

    /** Deletes the signed-in user's own comment (commentId) from [comments]. */
    private JsonElement deleteComment(JsonArray comments, JsonObject request) {
        for (int i = 0; i < comments.size(); i++) {
            JsonObject comment = comments.get(i).getAsJsonObject();
            // Stops at the first comment with that id. If it belongs to someone else the call is
            // refused, and the search does not go on to later comments.
            if (comment.get("id").getAsString().equals(request.get("commentId").getAsString())) {
                if (!comment.getAsJsonObject("user").get("id").equals(userId())) {
                    throw new IllegalArgumentException("not your comment");
                }
                // Answers the removed comment itself.
                return comments.remove(i);
            }
        }
        throw new IllegalArgumentException("no comment");
    }

    /** Adds the signed-in user to, or takes them off, the post's [key] list. */
    private JsonElement toggle(JsonObject request, String key, boolean add) {
        JsonObject feed = feed(request);
        JsonArray list = array(feed, key);
        // Removing first and then adding keeps the user on the list at most once, so repeating a
        // like changes nothing. remove drops only the first match.
        list.remove(userId());
        if (add) {
            list.add(userId());
        }
        return feedView(feed);
    }

    /** The signed-in user's vote goes to the asked option of a running poll. */
    private JsonElement vote(JsonObject request) {
        JsonObject feed = feed(request);
        // A post without pollEndMilli throws here and the call answers an error. An end time in
        // the past refuses the vote.
        if (feed.get("pollEndMilli").getAsLong() < System.currentTimeMillis()) {
            throw new IllegalArgumentException("the poll has ended");
        }
        String optionId = request.get("optionId").getAsString();
        for (JsonElement element : feed.getAsJsonArray("option")) {
            // Every option first loses the user's vote, so the user holds at most one. An optionId
            // that names no option leaves them with none.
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
        // Compares the id inside the post's userId object (the author) with the signed-in user's
        // id, as JSON values.
        if (!feed.getAsJsonObject("userId").get("id").equals(userId())) {
            throw new IllegalArgumentException("only the author can delete a post");
        }
        // Removes by JSON equality from the same array that feed() just searched, so the stored
        // post itself is the one removed.
        data.getAsJsonArray("feeds").remove(feed);
        return new JsonPrimitive("Post deleted");
    }

    private JsonElement reportFeed(JsonObject request) {
        // Only the id is kept. The post stays stored and answers detail calls, and only feedList
        // skips it.
        reports.add(feed(request).get("id").getAsString());
        return new JsonPrimitive("Post reported");
    }

    /** The names of the event's sections, which its screens may open. */
    private JsonElement navigate() {
        JsonArray sections = new JsonArray();
        // Each section contributes its eventSectionMetaName; its other fields are not sent.
        data.getAsJsonObject("event").getAsJsonArray("sections")
                .forEach(section -> sections.add(section.getAsJsonObject().get("eventSectionMetaName")));
        JsonObject response = new JsonObject();
        response.add("sections", sections);
        return response;
    }

    /** The people and speakers that can be mentioned, as tag items: {id, type, name, designation}. */
    private List<JsonObject> mentionables() {
        List<JsonObject> items = new ArrayList<>();
        // Attendees are optional in the seed, but speakers are not; a seed without speakers makes
        // both tagging calls fail.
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
        // Both sides are lowercased with the default locale. An empty search matches everyone, and
        // limit is required, since a missing one throws.
        String search = request.get("search").getAsString().toLowerCase();
        JsonArray items = new JsonArray();
        mentionables().stream().filter(item -> item.get("name").getAsString().toLowerCase().contains(search))
                .limit(request.get("limit").getAsInt()).forEach(items::add);
        return items;
    }

    private JsonElement hover(JsonObject request) {
        for (JsonObject item : mentionables()) {
            // "c" carries the type (ATTENDEE or SPEAKER) and "cId" the id, compared as text, so an
            // attendee and a speaker may share an id.
            if (item.get("type").getAsString().equals(request.get("c").getAsString())
                    && item.get("id").getAsString().equals(request.get("cId").getAsString())) {
                return item;
            }
        }
        throw new IllegalArgumentException("nothing mentioned by that id");
    }

    private JsonObject withBookmark(JsonObject speaker) {
        // Works on a copy, so isBookmark never lands in the seed's speaker.
        JsonObject copy = speaker.deepCopy();
        copy.addProperty("isBookmark", bookmarks.contains("SPEAKER:" + speaker.get("speakerId").getAsString()));
        return copy;
    }

    /** The people who liked a post, in the order of its "likedBy" ids. */
    private JsonElement feedLikes(JsonObject request) {
        JsonArray people = new JsonArray();
        // Each liker id goes through person(), so one unknown id makes the whole call fail.
        array(feed(request), "likedBy").forEach(id -> people.add(person(id.getAsString())));
        return people;
    }

    /** One of the event's attendees, or the signed-in user, by id, with the user's bookmark of them. */
    private JsonObject person(String id) {
        // The user is searched after every attendee, matched by "_id" when it has no "id". An
        // attendee carrying the user's id would be found first.
        List<JsonElement> people = new ArrayList<>();
        data.getAsJsonArray("attendees").forEach(people::add);
        people.add(data.get("user"));
        for (JsonElement element : people) {
            JsonObject person = element.getAsJsonObject();
            if (id.equals((person.has("id") ? person.get("id") : person.get("_id")).getAsString())) {
                JsonObject copy = person.deepCopy();
                // Works on a copy, so the bookmark flag is computed fresh on each call and never
                // stored.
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
        // Each intro template gets a 96-pixel picture of its colour under feed/default/<name>, the
        // path served through the /feed/default/ context.
        for (JsonElement element : data.getAsJsonArray("feedTemplates")) {
            JsonObject template = element.getAsJsonObject();
            files.put("feed/default/" + template.get("name").getAsString(), picture(template.get("color").getAsString(), 96));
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
        // The leading slash is dropped, so "/files/fc1/a.pdf" reads the key "files/fc1/a.pdf".
        byte[] bytes = files.get(path.startsWith("media/") ? path.substring("media/".length()) : path);
        // A length of -1 sends no body, so a missing file is a bare 404.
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
        // A speaker with no entry in speakerFiles answers an empty list, not an error.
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
        // The author id is the user's "id", or "_id" when there is none, matching how person()
        // identifies the user.
        author.add("id", user.has("id") ? user.get("id") : user.get("_id"));
        for (String key : new String[] {"firstName", "lastName", "designation"}) {
            if (user.has(key)) {
                author.add(key, user.get(key));
            }
        }
        JsonObject pictures = new JsonObject();
        pictures.add("thumb", user.get("profileThumb"));
        author.add("profilePictures", pictures);
        // The id is drawn before the request is checked, so a request that later fails still uses
        // up a post number.
        String id = "fc" + (++createdPosts);
        long now = System.currentTimeMillis();
        JsonObject post = new JsonObject();
        post.addProperty("id", id);
        // Copied only when sent. feedType is read again further down, so a post without it makes
        // the call fail there.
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
            // option arrives as a string holding a JSON array. For post fc3, "[\"Yes\",\"No\"]"
            // gives options fc3-o1 and fc3-o2, each with an empty voters list.
            for (JsonElement title : JsonParser.parseString(request.get("option").getAsString()).getAsJsonArray()) {
                JsonObject option = new JsonObject();
                option.addProperty("id", id + "-o" + (options.size() + 1));
                option.add("title", title);
                option.add("voters", new JsonArray());
                options.add(option);
            }
            post.add("option", options);
        }
        // Only intros get an interested list up front. Other kinds receive one from array() the
        // first time a view is built.
        if ("INTRO".equals(post.get("feedType").getAsString())) {
            post.add("interested", new JsonArray());
        }
        // A user's own picture is stored under feed/default/<post id>-<name>, for example
        // "fc3-me.png", and replaces any template name sent. A base64 text that does not decode
        // throws, and the call answers an error.
        if (request.has("templateImage")) {
            JsonObject image = request.getAsJsonObject("templateImage");
            String name = id + "-" + image.get("realFileName").getAsString();
            files.put("feed/default/" + name, Base64.getDecoder().decode(image.get("data").getAsString()));
            post.addProperty("feedIntroductionTemplate", name);
        }
        JsonArray attached = new JsonArray();
        for (JsonElement element : request.has("files") ? request.getAsJsonArray("files") : new JsonArray()) {
            JsonObject file = element.getAsJsonObject();
            // Attached files keep their names under files/<post id>/ and are served by serveFile
            // through the /files/ context. Only name, format and url are kept in the post.
            String url = "files/" + id + "/" + file.get("realFileName").getAsString();
            files.put(url, Base64.getDecoder().decode(file.get("data").getAsString()));
            JsonObject kept = new JsonObject();
            kept.add("realFileName", file.get("realFileName"));
            kept.add("format", file.get("format"));
            kept.addProperty("url", url);
            attached.add(kept);
        }
        post.add("files", attached);
        // A new array with the post first, followed by the old posts, replaces data's feeds. This
        // keeps the stored order newest first, which feedList answers as is.
        JsonArray feeds = new JsonArray();
        feeds.add(post);
        if (data.has("feeds")) {
            feeds.addAll(data.getAsJsonArray("feeds"));
        }
        data.add("feeds", feeds);
        return post;
    }

    private JsonObject session(JsonObject request) {
        for (JsonElement element : data.getAsJsonArray("sessions")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(request.get("sessionId").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        // The message includes the JSON form of sessionId, quotes and all for a string.
        throw new IllegalArgumentException("no session " + request.get("sessionId"));
    }

    private boolean isHost(JsonObject session) {
        // Hosts are listed by user id, compared as JSON values with the user's _id.
        return array(session, "hosts").contains(userId());
    }

    private static JsonObject find(JsonArray list, String key, String id) {
        for (JsonElement element : list) {
            if (element.getAsJsonObject().get(key).getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        // The message names the key and the id, for example "no pollId p9".
        throw new IllegalArgumentException("no " + key + " " + id);
    }

    /** A session as the user sees it: whether they host it, its highlighted poll and its main-stage question. */
    private JsonElement sessionDetail(JsonObject request) {
        JsonObject session = session(request);
        JsonObject detail = new JsonObject();
        detail.add("id", session.get("id"));
        detail.add("title", session.get("title"));
        detail.addProperty("isHost", isHost(session));
        for (JsonElement poll : array(session, "polls")) {
            // Ids are compared as JSON values. A session with no highlightedPollId or
            // mainStageQnAId gets no such key in its detail.
            if (poll.getAsJsonObject().get("pollId").equals(session.get("highlightedPollId"))) {
                detail.add("highlightedPoll", pollView(poll.getAsJsonObject()));
            }
        }
        for (JsonElement question : array(session, "questions")) {
            if (question.getAsJsonObject().get("id").equals(session.get("mainStageQnAId"))) {
                detail.add("mainStageQnA", questionView(question.getAsJsonObject()));
            }
        }
        return detail;
    }

    /** A poll with its options' votes, each option's share in percent, and the user's own choices. */
    private JsonObject pollView(JsonObject poll) {
        JsonObject view = new JsonObject();
        view.add("pollId", poll.get("pollId"));
        view.add("pollQuestion", poll.get("pollQuestion"));
        view.add("sessionPollStatusType", poll.get("status"));
        view.add("showPollReuslt", poll.get("showResults"));
        int total = 0;
        for (JsonElement option : poll.getAsJsonArray("options")) {
            total += option.getAsJsonObject().getAsJsonArray("voters").size();
        }
        JsonArray options = new JsonArray();
        JsonObject result = new JsonObject();
        JsonObject selected = new JsonObject();
        for (JsonElement element : poll.getAsJsonArray("options")) {
            JsonObject option = element.getAsJsonObject();
            int votes = option.getAsJsonArray("voters").size();
            JsonObject shown = new JsonObject();
            shown.add("id", option.get("id"));
            shown.add("title", option.get("title"));
            shown.addProperty("count", votes);
            options.add(shown);
            // Same percent rule as on posts: 2 and 6 votes give 25.0 and 75.0, and no votes give
            // 0.0 each.
            result.addProperty(option.get("id").getAsString(), total == 0 ? 0.0 : votes * 100.0 / total);
            // selectedOptions maps each option id to "YES" or "NO" for the signed-in user, so a
            // multi-choice vote shows every option picked.
            selected.addProperty(option.get("id").getAsString(), option.getAsJsonArray("voters").contains(userId()) ? "YES" : "NO");
        }
        view.addProperty("totalHits", total);
        view.add("option", options);
        view.add("result", result);
        view.add("selectedOptions", selected);
        return view;
    }

    /** The session's polls (with mainStage, its highlighted poll alone) as the user sees them. */
    private JsonElement sessionPolls(JsonObject request) {
        JsonObject session = session(request);
        // With mainStage true, only the highlighted poll is listed, so the answer is empty when
        // none is set.
        boolean mainStage = request.has("mainStage") && request.get("mainStage").getAsBoolean();
        JsonArray polls = new JsonArray();
        for (JsonElement poll : array(session, "polls")) {
            if (!mainStage || poll.getAsJsonObject().get("pollId").equals(session.get("highlightedPollId"))) {
                polls.add(pollView(poll.getAsJsonObject()));
            }
        }
        return polls;
    }

    /**
     * The user's vote on a live poll (the options asked, replacing their earlier choice), or one of a
     * host's commands: edit the question, add an option, publish, end, unpublish, show or hide the
     * results, delete.
     */
    private JsonElement updatePoll(JsonObject request) {
        JsonObject session = session(request);
        JsonObject poll = find(array(session, "polls"), "pollId", request.get("pollId").getAsString());
        String action = request.get("action").getAsString();
        // The value is trimmed, and a missing one counts as empty, which the text checks below
        // refuse.
        String value = request.has("value") ? request.get("value").getAsString().trim() : "";
        String status = poll.get("status").getAsString();
        // Voting needs no host, only a LIVE status; a CREATED or ENDED poll refuses it.
        if (action.equals("VOTE")) {
            if (!status.equals("LIVE")) {
                throw new IllegalArgumentException("the poll is not running");
            }
            List<String> chosen = new ArrayList<>();
            // optionIds is required. Several ids select several options at once.
            request.getAsJsonArray("optionIds").forEach(id -> chosen.add(id.getAsString()));
            // Each option first loses the user and then regains them if chosen, so a new vote
            // replaces the old choice wholly, and an empty optionIds clears it.
            for (JsonElement option : poll.getAsJsonArray("options")) {
                JsonArray voters = option.getAsJsonObject().getAsJsonArray("voters");
                voters.remove(userId());
                if (chosen.contains(option.getAsJsonObject().get("id").getAsString())) {
                    voters.add(userId());
                }
            }
            return new JsonPrimitive("Voted");
        }
        // Every action past VOTE needs the user to be one of the session's hosts.
        if (!isHost(session)) {
            throw new IllegalArgumentException("only the session's hosts can change its polls");
        }
        // Each move names the status it requires and the status it sets: PUBLISH goes from CREATED
        // to LIVE, END from LIVE to ENDED, UNPUBLISH from LIVE back to CREATED. For example, END
        // on a CREATED poll is refused with "the poll is CREATED".
        Map<String, String[]> moves = Map.of("PUBLISH", new String[] {"CREATED", "LIVE"}, "END", new String[] {"LIVE", "ENDED"},
                "UNPUBLISH", new String[] {"LIVE", "CREATED"});
        if (moves.containsKey(action)) {
            if (!status.equals(moves.get(action)[0])) {
                throw new IllegalArgumentException("the poll is " + status);
            }
            poll.addProperty("status", moves.get(action)[1]);
        } else if (action.equals("SHOW_RESULTS") || action.equals("HIDE_RESULTS")) {
            poll.addProperty("showResults", action.equals("SHOW_RESULTS") ? "YES" : "NO");
        } else if (action.equals("DELETE")) {
            array(session, "polls").remove(poll);
        } else if (value.isEmpty() || value.length() > (action.equals("EDIT") ? 200 : 30)) {
            throw new IllegalArgumentException("the text must have 1 to " + (action.equals("EDIT") ? 200 : 30) + " characters");
        } else if (action.equals("EDIT")) {
            poll.addProperty("pollQuestion", value);
            // the options' edited titles, by option id
            JsonObject titles = request.has("options") ? request.getAsJsonObject("options") : new JsonObject();
            for (JsonElement option : poll.getAsJsonArray("options")) {
                JsonElement title = titles.get(option.getAsJsonObject().get("id").getAsString());
                // Option titles are checked untrimmed, and an empty or over-30 title is skipped
                // silently while the other edits still apply.
                if (title != null && !title.getAsString().isEmpty() && title.getAsString().length() <= 30) {
                    option.getAsJsonObject().add("title", title);
                }
            }
        } else if (action.equals("ADD_OPTION")) {
            JsonArray options = poll.getAsJsonArray("options");
            JsonObject option = new JsonObject();
            // counter is raised first and the option count is added to it. Poll "p1" with counter
            // at 4 and two options gives "p1o7".
            option.addProperty("id", poll.get("pollId").getAsString() + "o" + (++counter + options.size()));
            option.addProperty("title", value);
            option.add("voters", new JsonArray());
            options.add(option);
        } else {
            throw new IllegalArgumentException("no poll action " + action);
        }
        return new JsonPrimitive("Poll updated");
    }

    /** A question with its asker, answer and upvotes, and whether the user upvoted it ("YES"/"NO"). */
    private JsonObject questionView(JsonObject question) {
        // A copy, so the asker details and counts added below never reach the stored question.
        JsonObject view = question.deepCopy();
        view.remove("upvoters");
        // The asker must be an attendee or the signed-in user; otherwise building the view throws
        // and the call fails.
        JsonObject asker = person(question.get("userId").getAsString());
        JsonObject user = new JsonObject();
        user.add("id", question.get("userId"));
        user.add("firstName", asker.get("firstName"));
        user.add("lastName", asker.get("lastName"));
        user.add("profilePictures", asker.has("profilePictures") ? asker.get("profilePictures") : new JsonObject());
        view.add("user", user);
        view.addProperty("likes", array(question, "upvoters").size());
        // Sent as "YES" or "NO", unlike the booleans in post views.
        view.addProperty("isLiked", array(question, "upvoters").contains(userId()) ? "YES" : "NO");
        return view;
    }

    private JsonObject question(JsonObject session, JsonObject request) {
        return find(array(session, "questions"), "id", request.get("questionId").getAsString());
    }

    /** The session's questions, newest first, one page (with mainStage, the main stage's question alone). */
    private JsonElement sessionQuestions(JsonObject request) {
        JsonObject session = session(request);
        boolean mainStage = request.has("mainStage") && request.get("mainStage").getAsBoolean();
        List<JsonElement> questions = new ArrayList<>();
        for (JsonElement question : array(session, "questions")) {
            // With mainStage set and no main-stage question, the page is empty.
            if (!mainStage || question.getAsJsonObject().get("id").equals(session.get("mainStageQnAId"))) {
                // ASK appends, so inserting at the front lists the newest question first.
                questions.add(0, questionView(question.getAsJsonObject()));
            }
        }
        return page("questions", questions, request);
    }

    /**
     * Asks a question, upvotes one (or takes the upvote back), or, for a host, answers one or puts it
     * on the main stage (or takes it off); the asker or a host deletes one.
     */
    private JsonElement updateQuestion(JsonObject request) {
        JsonObject session = session(request);
        String action = request.get("action").getAsString();
        String value = request.has("value") ? request.get("value").getAsString().trim() : "";
        if (action.equals("ASK")) {
            // Checked after trimming, so 300 characters of text plus surrounding spaces are
            // accepted.
            if (value.isEmpty() || value.length() > 300) {
                throw new IllegalArgumentException("a question must have 1 to 300 characters");
            }
            JsonObject question = new JsonObject();
            // The new question's id comes from the shared counter, for example "qn6".
            question.addProperty("id", "qn" + (++counter));
            question.add("userId", userId());
            question.addProperty("comment", value);
            question.add("upvoters", new JsonArray());
            array(session, "questions").add(question);
            return questionView(question);
        }
        JsonObject question = question(session, request);
        if (action.equals("UPVOTE")) {
            JsonArray upvoters = array(question, "upvoters");
            // remove reports whether the user had upvoted. If so, that call was the undo;
            // otherwise the upvote is added.
            if (!upvoters.remove(userId())) {
                upvoters.add(userId());
            }
            return questionView(question);
        }
        // The asker may delete their own question; every other action past this point needs a
        // host.
        if (!isHost(session) && !(action.equals("DELETE") && question.get("userId").equals(userId()))) {
            throw new IllegalArgumentException("only the session's hosts can do that");
        }
        if (action.equals("DELETE")) {
            array(session, "questions").remove(question);
            // Clearing mainStageQnAId keeps the session from pointing at a question that no longer
            // exists.
            if (question.get("id").equals(session.get("mainStageQnAId"))) {
                session.add("mainStageQnAId", JsonNull.INSTANCE);
            }
        } else if (action.equals("ANSWER")) {
            if (value.isEmpty() || value.length() > 300) {
                throw new IllegalArgumentException("an answer must have 1 to 300 characters");
            }
            JsonObject user = data.getAsJsonObject("user");
            question.addProperty("answer", value);
            // answeredBy is the answering user's first and last name, joined with a space.
            question.addProperty("answeredBy", user.get("firstName").getAsString() + " " + user.get("lastName").getAsString());
        } else if (action.equals("MAIN_STAGE")) {
            // MAIN_STAGE on the question already there takes it off; on any other question it
            // replaces the current one.
            session.add("mainStageQnAId", question.get("id").equals(session.get("mainStageQnAId")) ? JsonNull.INSTANCE : question.get("id"));
        } else {
            throw new IllegalArgumentException("no question action " + action);
        }
        // After a DELETE, the answer still shows the removed question's view.
        return questionView(question);
    }

    /** The event's contests, without their questions, answers and entries. */
    private JsonElement contestList() {
        JsonArray contests = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("contests")) {
            JsonObject contest = element.getAsJsonObject().deepCopy();
            // Questions carry the correct flags, answers hold everyone's picks and entries hold
            // the submissions, so none of them go into the list.
            for (String key : new String[] {"questions", "answers", "entries"}) {
                contest.remove(key);
            }
            contests.add(contest);
        }
        return contests;
    }

    private JsonObject contest(JsonObject request) {
        String id = request.get("contestId").getAsString();
        for (JsonElement element : data.getAsJsonArray("contests")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("no contest " + id);
    }

    private static JsonArray answers(JsonObject contest, String userId) {
        // Creates the answers object and the user's list when they are missing, so merely viewing
        // a quiz stores an empty list for the viewer.
        if (!contest.has("answers")) {
            contest.add("answers", new JsonObject());
        }
        JsonObject answers = contest.getAsJsonObject("answers");
        if (!answers.has(userId)) {
            answers.add(userId, new JsonArray());
        }
        return answers.getAsJsonArray(userId);
    }

    /**
     * A quiz as the signed-in user sees it: the options they picked checked; once they answered
     * every question, or the quiz ended, contestType 1 and the correct options marked.
     */
    private JsonElement quizView(JsonObject contest) {
        JsonArray mine = answers(contest, userId().getAsString());
        JsonArray questions = contest.getAsJsonArray("questions");
        // Results show once the user's picks number at least the questions, or once the quiz has
        // ENDED. With 3 questions, the third pick turns contestType to 1.
        boolean result = mine.size() >= questions.size() || "ENDED".equals(contest.get("status").getAsString());
        JsonArray quiz = new JsonArray();
        for (JsonElement element : questions) {
            JsonObject question = element.getAsJsonObject().deepCopy();
            for (JsonElement optionElement : question.getAsJsonArray("options")) {
                JsonObject option = optionElement.getAsJsonObject();
                // Removing the flag from the copy means the correct answers are never sent as
                // such, only as isCorrectAnswer once results show.
                boolean correct = option.has("correct") && option.remove("correct").getAsBoolean();
                option.addProperty("isChecked", mine.contains(option.get("id")) ? "YES" : "NO");
                if (result) {
                    option.addProperty("isCorrectAnswer", correct ? "YES" : "NO");
                }
            }
            quiz.add(question);
        }
        JsonObject response = new JsonObject();
        response.addProperty("contestType", result ? 1 : 0);
        response.add("quiz", quiz);
        return response;
    }

    /** Stores the signed-in user's pick of a question of a running quiz, one pick per question. */
    private JsonElement answerQuiz(JsonObject request) {
        JsonObject contest = contest(request);
        if ("ENDED".equals(contest.get("status").getAsString())) {
            throw new IllegalArgumentException("the quiz has ended");
        }
        JsonElement optionId = request.get("optionId");
        JsonArray mine = answers(contest, userId().getAsString());
        for (JsonElement question : contest.getAsJsonArray("questions")) {
            JsonArray ids = new JsonArray();
            question.getAsJsonObject().getAsJsonArray("options").forEach(option -> ids.add(option.getAsJsonObject().get("id")));
            // Finds the question that holds the option. A pick already among that question's
            // options refuses a second one for it.
            if (ids.contains(optionId)) {
                for (JsonElement id : ids) {
                    if (mine.contains(id)) {
                        throw new IllegalArgumentException("already answered");
                    }
                }
                mine.add(optionId);
                return quizView(contest);
            }
        }
        // An optionId in no question is refused, and nothing is stored.
        throw new IllegalArgumentException("no option " + optionId);
    }

    /** Everyone who answered the quiz with their count of correct answers, most first. */
    private JsonElement quizWinners(JsonObject contest) {
        Set<JsonElement> correct = new HashSet<>();
        contest.getAsJsonArray("questions").forEach(question -> question.getAsJsonObject().getAsJsonArray("options")
                .forEach(option -> {
                    // Collects every correct option id across all questions, so a score counts
                    // picks that appear in this set.
                    if (option.getAsJsonObject().has("correct") && option.getAsJsonObject().get("correct").getAsBoolean()) {
                        correct.add(option.getAsJsonObject().get("id"));
                    }
                }));
        List<JsonObject> winners = new ArrayList<>();
        for (Map.Entry<String, JsonElement> answers : contest.getAsJsonObject("answers").entrySet()) {
            if (answers.getValue().getAsJsonArray().size() == 0) {
                continue; // a viewer who never answered
            }
            int score = 0;
            for (JsonElement id : answers.getValue().getAsJsonArray()) {
                score += correct.contains(id) ? 1 : 0;
            }
            // Each answerer is looked up with person(), so an answerer who is neither attendee nor
            // user makes the call fail.
            JsonObject person = person(answers.getKey());
            JsonObject user = new JsonObject();
            user.addProperty("id", answers.getKey());
            user.add("firstName", person.get("firstName"));
            user.add("lastName", person.get("lastName"));
            user.add("profilePictures", person.get("profilePictures"));
            JsonObject winner = new JsonObject();
            winner.add("user", user);
            // correctResponse is sent as a string and parsed back only for the sort below.
            winner.addProperty("correctResponse", String.valueOf(score));
            winners.add(winner);
        }
        // Sorting on the negated score puts the most correct answers first. List.sort is stable,
        // so equal scores keep the order of the answers object.
        winners.sort(Comparator.comparing((JsonObject w) -> -Integer.parseInt(w.get("correctResponse").getAsString())));
        JsonArray answer = new JsonArray();
        winners.forEach(answer::add);
        return answer;
    }

    /** Stores the signed-in user's report of an entry, with its reason. */
    private JsonElement reportContest(JsonObject request) {
        // The reason is trimmed, and a missing or blank reason is refused before anything is
        // stored.
        String reason = request.has("reason") ? request.get("reason").getAsString().trim() : "";
        if (reason.isEmpty()) {
            throw new IllegalArgumentException("no reason");
        }
        JsonObject report = new JsonObject();
        report.add("contestId", request.get("contestId"));
        report.add("feedId", request.get("feedId"));
        report.addProperty("reason", reason);
        report.add("by", userId());
        // Reports go to data's contestReports list, which is created on first use; the entry
        // itself is left as it is.
        array(data, "contestReports").add(report);
        return new JsonPrimitive("Entry reported");
    }

    private JsonObject entry(JsonObject request) {
        // Searches every contest's entries for the feedId. A contest without entries gets an empty
        // list stored by array().
        String id = request.get("feedId").getAsString();
        for (JsonElement contest : data.getAsJsonArray("contests")) {
            for (JsonElement element : array(contest.getAsJsonObject(), "entries")) {
                if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return element.getAsJsonObject();
                }
            }
        }
        throw new IllegalArgumentException("no entry " + id);
    }

    /** An entry as the signed-in user sees it: its counts, and whether they liked it. */
    private JsonObject entryView(JsonObject entry) {
        JsonObject view = entry.deepCopy();
        view.remove("likedBy");
        view.remove("comments");
        view.addProperty("likes", array(entry, "likedBy").size());
        // Sent as "YES" or "NO", where a post view sends isLiked as a boolean.
        view.addProperty("isLiked", array(entry, "likedBy").contains(userId()) ? "YES" : "NO");
        view.addProperty("commentCount", array(entry, "comments").size());
        return view;
    }

    /** An entry's comments, newest first, one page (pages from 1). */
    private JsonElement entryComments(JsonObject request) {
        List<JsonElement> comments = new ArrayList<>();
        array(entry(request), "comments").forEach(comment -> comments.add(0, comment));
        // Reads the page number from "page", while page() reads current_Page. The arithmetic is
        // the same: 5 comments with limit 2 give 3 pages.
        int limit = Math.max(1, request.get("limit").getAsInt());
        int page = Math.max(1, request.get("page").getAsInt());
        JsonArray items = new JsonArray();
        comments.stream().skip((long) (page - 1) * limit).limit(limit).forEach(items::add);
        JsonObject response = new JsonObject();
        response.add("comments", items);
        response.addProperty("totalPages", (comments.size() + limit - 1) / limit);
        return response;
    }

    private JsonElement likeEntry(JsonObject request) {
        JsonObject entry = entry(request);
        JsonArray likedBy = array(entry, "likedBy");
        likedBy.remove(userId());
        // Only "YES" adds the like back after the removal above; any other value leaves the entry
        // unliked.
        if ("YES".equals(request.get("like").getAsString())) {
            likedBy.add(userId());
        }
        return entryView(entry);
    }

    private JsonElement addEntryComment(JsonObject request) {
        // The comment, and with it a counter number, is made before the entry is looked up. Its
        // text is stored under "info", not "comment".
        JsonObject comment = userComment("ec", "info", request.get("info").getAsString().trim());
        JsonObject entry = entry(request);
        array(entry, "comments").add(comment);
        return entryView(entry);
    }

    private JsonObject survey(JsonObject request) {
        String id = request.get("surveyId").getAsString();
        for (JsonElement element : data.getAsJsonArray("surveys")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("no survey " + id);
    }

    /**
     * Stores the signed-in user's answer to a question: a required one takes no blank answer, a
     * URL question only a web address, a rating a step of its scale, a dropdown one of its options
     * or, for "other", the text.
     */
    private JsonElement saveSurveyAnswer(JsonObject request) {
        for (JsonElement element : survey(request).getAsJsonArray("questions")) {
            JsonObject question = element.getAsJsonObject();
            if (!question.get("id").getAsString().equals(request.get("questionId").getAsString())) {
                continue;
            }
            JsonElement answer = request.get("answer");
            // A missing answer or a JSON null counts as blank.
            String text = answer == null || answer.isJsonNull() ? "" : answer.getAsString().trim();
            String type = question.get("type").getAsString();
            // isRequired is compared ignoring case and must be present on every question.
            if (text.isEmpty() && "YES".equalsIgnoreCase(question.get("isRequired").getAsString())) {
                throw new IllegalArgumentException("an answer is required");
            }
            // Takes an optional http or https scheme, a host of at least two dot-separated parts
            // and an optional path. "example.org/a" passes and "localhost" fails; a blank URL
            // answer passes when not required.
            if ("URL".equals(type) && !text.isEmpty() && !text.matches("(?i)(https?://)?[a-z0-9-]+(\\.[a-z0-9-]+)+(/\\S*)?")) {
                throw new IllegalArgumentException("not a web address");
            }
            // Steps run from 0 up to, but not including, ratingMax. With ratingMax 5, 4 is
            // accepted and 5 is refused.
            if ("RATING".equals(type) && (answer.getAsDouble() < 0 || answer.getAsDouble() >= question.get("ratingMax").getAsInt())) {
                throw new IllegalArgumentException("not a step of the scale");
            }
            JsonObject details = new JsonObject();
            // The answer is stored as sent, so a number stays a number, and a missing one is
            // stored as JSON null.
            details.add("answer", answer);
            if ("DROPDOWN".equals(type)) {
                boolean other = "YES".equalsIgnoreCase(question.has("hasOther") ? question.get("hasOther").getAsString() : "");
                boolean known = false;
                for (JsonElement option : question.getAsJsonArray("options")) {
                    // A trailing ".0" is dropped before matching, so an id sent as the number 2.0
                    // matches option "2".
                    known |= option.getAsJsonObject().get("id").getAsString().equals(text.replaceAll("\\.0$", ""));
                }
                // With hasOther "YES", text that matches no option is accepted, and answerOther is
                // stored beside it.
                if (!known && !other) {
                    throw new IllegalArgumentException("no such option");
                }
                if (request.has("answerOther")) {
                    details.add("answerOther", request.get("answerOther"));
                }
            }
            // The stored question is changed and then returned, so later questions calls include
            // this answer.
            question.add("answerDetails", details);
            return question;
        }
        throw new IllegalArgumentException("no question " + request.get("questionId").getAsString());
    }

    /** The user's events of the asked type (ALL, UPCOMING, ONGOING or PAST, by their times and now), by start. */
    private JsonElement events(JsonObject request) {
        String type = request.has("type") ? request.get("type").getAsString() : "ALL";
        long now = System.currentTimeMillis();
        List<JsonElement> events = new ArrayList<>();
        for (JsonElement element : array(data, "userEvents")) {
            JsonObject event = element.getAsJsonObject();
            long start = event.get("startTimeMilli").getAsLong();
            long end = event.get("endTimeMilli").getAsLong();
            // A start later than now is UPCOMING, an end earlier than now is PAST, and the rest,
            // edges included, is ONGOING.
            String when = start > now ? "UPCOMING" : end < now ? "PAST" : "ONGOING";
            // An unknown type matches no event and gives an empty list.
            if ("ALL".equals(type) || type.equals(when)) {
                events.add(event);
            }
        }
        events.sort(Comparator.comparingLong(e -> e.getAsJsonObject().get("startTimeMilli").getAsLong()));
        JsonArray answer = new JsonArray();
        events.forEach(answer::add);
        return answer;
    }

    /** Makes one of the user's events the selected one. */
    private JsonElement selectEvent(JsonObject request) {
        String id = request.get("eventId").getAsString();
        for (JsonElement event : array(data, "userEvents")) {
            if (event.getAsJsonObject().get("id").getAsString().equals(id)) {
                // The login route answers this stored user, so the new eventId and eventName show
                // there from now on.
                data.getAsJsonObject("user").addProperty("eventId", id);
                data.getAsJsonObject("user").add("eventName", event.getAsJsonObject().get("name"));
                return event;
            }
        }
        throw new IllegalArgumentException("not one of the user's events: " + id);
    }

    /** Takes a person off the user's blocked list; answers the list left. */
    private JsonElement unblock(JsonObject request) {
        JsonArray blocked = array(data, "blockedUsers");
        String id = request.get("userId").getAsString();
        // Walking backwards keeps the indexes still to be checked valid after a removal, so every
        // entry with that userId is removed.
        for (int i = blocked.size() - 1; i >= 0; i--) {
            if (blocked.get(i).getAsJsonObject().get("userId").getAsString().equals(id)) {
                blocked.remove(i);
            }
        }
        return blocked;
    }

    /** Stores the user's zone, which must be one of the listed zones. */
    private JsonElement saveTimezone(JsonObject request) {
        String name = request.get("name").getAsString();
        for (JsonElement zone : array(data, "timezones")) {
            if (zone.getAsJsonObject().get("name").getAsString().equals(name)) {
                // The whole zone object is stored on the user, not just its name.
                data.getAsJsonObject("user").add("timezone", zone);
                return zone;
            }
        }
        throw new IllegalArgumentException("no zone " + name);
    }

    /** The meetings the user asked for or was asked to, with the other person, by start time. */
    private JsonElement meetings() {
        String me = userId().getAsString();
        List<JsonElement> mine = new ArrayList<>();
        for (JsonElement element : array(data, "meetings")) {
            JsonObject meeting = element.getAsJsonObject().deepCopy();
            // Keeps only meetings where the user is the requester or the one asked. Each is a
            // copy, so the added people never land in the seed.
            if (meeting.get("requestedBy").getAsString().equals(me) || meeting.get("target").getAsString().equals(me)) {
                meeting.add("requestedUser", meetingPerson(meeting.get("requestedBy").getAsString()));
                meeting.add("targetUser", meetingPerson(meeting.get("target").getAsString()));
                mine.add(meeting);
            }
        }
        // Sorted by meetingStartTimeMilli, which every meeting must have.
        mine.sort(Comparator.comparingLong(m -> m.getAsJsonObject().get("meetingStartTimeMilli").getAsLong()));
        JsonArray answer = new JsonArray();
        mine.forEach(answer::add);
        return answer;
    }

    /** A meeting's person, with their organisation under the name the meeting screens read. */
    private JsonObject meetingPerson(String id) {
        JsonObject person = person(id);
        if (person.has("organisation")) {
            // person() answered a copy, so adding organisationName changes no attendee.
            person.add("organisationName", person.get("organisation"));
        }
        return person;
    }

    /**
     * APPROVE (by the person asked, of a pending meeting: it gets its room and token) or CANCEL
     * (a pending one asked by the user is WITHDRAWN, one asked of the user REJECTED, an approved
     * one CANCELLED); answers the user's meetings.
     */
    private JsonElement meetingStatus(JsonObject request) {
        String id = request.get("id").getAsString();
        String me = userId().getAsString();
        for (JsonElement element : array(data, "meetings")) {
            JsonObject meeting = element.getAsJsonObject();
            if (!meeting.get("id").getAsString().equals(id)) {
                continue;
            }
            String status = meeting.get("meetingStatus").getAsString();
            // True when the signed-in user is the one asked, and so the one who may approve.
            boolean mineToAnswer = meeting.get("target").getAsString().equals(me);
            if ("APPROVE".equals(request.get("action").getAsString())) {
                if (!mineToAnswer || !"PENDING".equals(status)) {
                    throw new IllegalArgumentException("only a meeting asked of the user and pending can be approved");
                }
                meeting.addProperty("meetingStatus", "APPROVED");
                meeting.addProperty("meetingId", "room-" + id);
                // The token is the unpadded base64url of "<meeting id>:<user id>". For "m1:u1"
                // that is "bTE6dTE".
                meeting.addProperty("jwtToken", Base64.getUrlEncoder().withoutPadding()
                        .encodeToString((id + ":" + me).getBytes(StandardCharsets.UTF_8)));
                meeting.addProperty("jitsistatsId", id + "-" + (++counter));
            } else {
                // Any action other than APPROVE cancels. An APPROVED meeting becomes CANCELLED;
                // otherwise the user's side decides: REJECTED when the meeting was asked of them,
                // WITHDRAWN when they asked for it.
                meeting.addProperty("meetingStatus", "APPROVED".equals(status) ? "CANCELLED" : mineToAnswer ? "REJECTED" : "WITHDRAWN");
                // The room and the token are dropped with any cancel, so a cancelled meeting can
                // no longer be joined.
                meeting.remove("meetingId");
                meeting.remove("jwtToken");
            }
            // Answers the user's whole meeting list, so the app can redraw it in one step.
            return meetings();
        }
        throw new IllegalArgumentException("no meeting " + id);
    }

    /** A conversation's messages, newest first, each marked as the user's own or not, one page. */
    private JsonElement messages(JsonObject request) {
        String me = userId().getAsString();
        List<JsonElement> messages = new ArrayList<>();
        for (JsonElement element : array(conversation(request), "messages")) {
            JsonObject message = element.getAsJsonObject().deepCopy();
            String sender = message.get("senderId").getAsString();
            // selfSender tells the app which side of the conversation to draw the message on.
            message.addProperty("selfSender", sender.equals(me));
            message.add("sender", person(sender));
            // Sending appends, so inserting at the front lists the newest message first.
            messages.add(0, message);
        }
        return page("messages", messages, request);
    }

    private JsonObject conversation(JsonObject request) {
        String id = request.get("conversationId").getAsString();
        for (JsonElement element : array(data, "conversations")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("no conversation " + id);
    }

    /** Stores a text message from the user at the end of the conversation. */
    private JsonElement sendMessage(JsonObject request) {
        String text = request.get("message").getAsString().trim();
        if (text.isEmpty()) {
            throw new IllegalArgumentException("empty message");
        }
        JsonObject message = new JsonObject();
        // The id comes from the shared counter, for example "m7", and localMessageType 1 marks a
        // text message.
        message.addProperty("id", "m" + (++counter));
        message.addProperty("localMessageType", 1);
        message.add("senderId", userId());
        message.addProperty("info", text);
        // ISO-8601 text in UTC, unlike the epoch milliseconds that comments use.
        message.addProperty("createdAt", java.time.Instant.now().toString());
        array(conversation(request), "messages").add(message);
        // The stored message keeps only senderId. The answer is a copy carrying selfSender and the
        // whole stored user as sender.
        JsonObject answer = message.deepCopy();
        answer.addProperty("selfSender", true);
        answer.add("sender", data.get("user"));
        return answer;
    }

    /**
     * consents maps an exhibitor id to the consent text last sent. uploads maps a one-time upload
     * token to the file path its picture will take.
     */
    private final Map<String, String> consents = new HashMap<>();
    private final Map<String, String> uploads = new HashMap<>();

    /** The booth of the request's exhibitorId (the signed-in exhibitor's own booth when none is asked). */
    private JsonObject exhibitor(JsonObject request) {
        // The request's exhibitorId wins. An empty request falls back to exhibitorCentral's booth,
        // the signed-in exhibitor's own.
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
        // A copy, so the flags below and the content removed never change the stored booth.
        JsonObject booth = exhibitor(request).deepCopy();
        String id = booth.get("exhibitorId").getAsString();
        booth.addProperty("isBookmark", bookmarks.contains("EXHIBITOR:" + id));
        booth.addProperty("userSponsorConsent", consents.getOrDefault(id, ""));
        for (JsonElement file : array(booth, "productFiles")) {
            JsonObject f = file.getAsJsonObject();
            f.remove("content");
            // isHidden here reads a FILE bookmark of the file's url, the same key that
            // speakerFiles uses for isBookmark.
            f.addProperty("isHidden", bookmarks.contains("FILE:" + f.get("url").getAsString()) ? "YES" : "NO");
        }
        return booth;
    }

    /**
     * Answers the stored booth objects themselves, without any per-user flags.
     */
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
        // Overwrites any earlier consent for that exhibitor and echoes the request back.
        consents.put(request.get("exhibitorId").getAsString(), request.get("userSponsorConsent").getAsString());
        return request;
    }

    /**
     * Stores the signed-in exhibitor's call to action or products: productImages (a JSON array of
     * products) replaces the booth's products when updateType is IMAGE; each new picture must have
     * been uploaded through a signed URL.
     */
    private JsonElement updateExhibitor(JsonObject request) {
        // An empty request makes exhibitor() pick the signed-in exhibitor's own booth.
        JsonObject booth = exhibitor(new JsonObject());
        if ("IMAGE".equals(request.has("updateType") ? request.get("updateType").getAsString() : "")) {
            // productImages is a string holding a JSON array of product objects, each with an
            // img_file_name.
            JsonArray products = JsonParser.parseString(request.get("productImages").getAsString()).getAsJsonArray();
            Set<String> kept = new HashSet<>();
            array(booth, "productImages").forEach(product -> kept.add(product.getAsJsonObject().get("img_file_name").getAsString()));
            for (JsonElement product : products) {
                String image = product.getAsJsonObject().get("img_file_name").getAsString();
                // A picture already in the booth passes. A new one must already sit at
                // exhibitor/products/<eventId>/400/<name>, where signedUrl and upload put it, for
                // example "p5.png". All checks run before the replace, so one failure changes
                // nothing.
                if (!kept.contains(image) && !files.containsKey("exhibitor/products/" + data.getAsJsonObject("event").get("eventId").getAsString() + "/400/" + image)) {
                    throw new IllegalArgumentException("no uploaded image " + image);
                }
            }
            booth.add("productImages", products);
        } else {
            // Outside IMAGE, only the call-to-action keys that were sent change; any others keep
            // their values.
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
        // Lowercased with the default locale. A missing search is empty and matches every lead.
        String search = request.has("search") ? request.get("search").getAsString().toLowerCase() : "";
        JsonArray answer = new JsonArray();
        for (JsonElement lead : array(exhibitor(new JsonObject()), "leads")) {
            // Each lead must carry user.firstName, or the call fails.
            if (lead.getAsJsonObject().getAsJsonObject("user").get("firstName").getAsString().toLowerCase().contains(search)) {
                answer.add(lead);
            }
        }
        return answer;
    }

    /** A one-time URL that takes a product picture with a PUT and keeps it under a new name. */
    private JsonElement signedUrl(JsonObject request) {
        // With counter at 5 and extension "jpg", the name is "p6.jpg".
        String name = "p" + (++counter) + "." + request.get("extension").getAsString();
        // The token is the hex form of a random double's bits. It only keys the uploads map and
        // says nothing about the file.
        String token = Long.toHexString(Double.doubleToLongBits(Math.random()));
        uploads.put(token, "exhibitor/products/" + data.getAsJsonObject("event").get("eventId").getAsString() + "/400/" + name);
        JsonObject answer = new JsonObject();
        answer.addProperty("url", baseUrl() + "upload/" + token);
        answer.addProperty("fileName", name);
        return answer;
    }

    private void upload(HttpExchange exchange) throws IOException {
        // Removing the token makes it single use, so a second upload with the same URL gets 403.
        String path = uploads.remove(exchange.getRequestURI().getPath().substring("/upload/".length()));
        if (path != null) {
            // Keeps the whole body as sent, whatever the HTTP method or content type.
            files.put(path, exchange.getRequestBody().readAllBytes());
        }
        // -1 sends no body, and close ends the exchange.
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
            // profileImg must be present. An empty one means no logo, though the booth's files
            // were already kept above.
            if (booth.get("profileImg").getAsString().isEmpty()) {
                continue;
            }
            // The logo is a 64-pixel picture of the booth's colour at
            // exhibitor/<eventId>/300/<profileImg>, served through the exhibitor contexts once
            // serveImage drops images/ or media/.
            files.put("exhibitor/" + eventId + "/300/" + booth.get("profileImg").getAsString(), picture(booth.get("color").getAsString(), 64));
        }
    }

    /** A plain PNG picture of one colour, [size] pixels square. */
    private static byte[] picture(String color, int size) {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = image.getGraphics();
        // Color.decode takes colour text such as "#1E88E5". Text it cannot read throws
        // NumberFormatException, which fails the constructor.
        graphics.setColor(Color.decode(color));
        graphics.fillRect(0, 0, size, size);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            // Writing to memory is not expected to fail, so an IOException is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    /**
     * The pictures the app asks for by path, each a plain picture of the event's accent colour: a
     * photo post's picture and a video post's thumbnail, a chat message's GIF, each of the
     * user's events' logo and banner, and the default booth logo the app falls back to.
     */
    private void seedPictures() {
        String eventId = data.getAsJsonObject("event").get("eventId").getAsString();
        // One picture, 96 pixels of the theme's ACCENT_COLOR, is shared by every path below. The
        // theme must hold that colour.
        byte[] plain = picture(data.getAsJsonObject("event").getAsJsonObject("theme").get("ACCENT_COLOR").getAsString(), 96);
        for (JsonElement element : data.getAsJsonArray("feeds")) {
            JsonObject post = element.getAsJsonObject();
            if (post.has("image")) {
                // Photo posts are served at feed/<eventId>/<thumb>, reached through /media/feed/.
                files.put("feed/" + eventId + "/" + post.getAsJsonObject("image").get("thumb").getAsString(), plain);
            }
            if ("VIDEO".equals(post.get("feedType").getAsString())) {
                // Video posts need imageUrl; their thumbnail key sits below videos/thumb/.
                files.put("feed/" + eventId + "/videos/thumb/" + post.get("imageUrl").getAsString(), plain);
            }
        }
        for (JsonElement conversation : data.getAsJsonArray("conversations")) {
            for (JsonElement message : array(conversation.getAsJsonObject(), "messages")) {
                if (message.getAsJsonObject().has("mediaId")) {
                    // GIFs are keyed gifs/<mediaId>.gif, reached through /media/gifs/.
                    files.put("gifs/" + message.getAsJsonObject().get("mediaId").getAsString() + ".gif", plain);
                }
            }
        }
        for (JsonElement element : data.getAsJsonArray("userEvents")) {
            JsonObject event = element.getAsJsonObject();
            String organiser = event.get("organiserId").getAsString();
            if (event.has("logoImage")) {
                files.put("logo/" + organiser + "/300/" + event.get("logoImage").getAsString(), plain);
            }
            // Every user event must have bannerImage and organiserId, while logoImage is optional.
            files.put("banner/community_banner/" + organiser + "/1036/" + event.get("bannerImage").getAsString(), plain);
        }
        // The fallback booth logo, reached through the comm_v2 contexts.
        files.put("comm_v2/images/profile/exhibitor_default.png", plain);
    }

    /** A kept picture, by its path below the base URL, images/ or media/. */
    private void serveImage(HttpExchange exchange) throws IOException {
        // Drops one leading images/ or media/, so "/images/logo/o1/300/a.png" and
        // "/logo/o1/300/a.png" read the same key.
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
        // A session with no entry in sessionSponsors answers an empty list.
        JsonElement ids = data.getAsJsonObject("sessionSponsors").get(request.get("sessionId").getAsString());
        for (JsonElement id : ids == null ? new JsonArray() : ids.getAsJsonArray()) {
            // Builds a one-key request so that exhibitor() looks up this booth rather than the
            // signed-in one. An id that names no booth fails the call.
            JsonObject booth = exhibitor(JsonParser.parseString("{\"exhibitorId\":\"" + id.getAsString() + "\"}").getAsJsonObject());
            JsonObject sponsor = new JsonObject();
            for (String key : new String[] {"exhibitorId", "name", "profileImg"}) {
                sponsor.add(key, booth.get(key));
            }
            answer.add(sponsor);
        }
        return answer;
    }

    /** The agenda: every session as the user sees it, by start time. */
    private JsonElement sessionList() {
        List<JsonElement> sessions = new ArrayList<>();
        data.getAsJsonArray("sessions").forEach(session -> sessions.add(agendaView(session.getAsJsonObject())));
        // start_time_milli holds a string, and getAsLong parses it for the sort.
        sessions.sort(Comparator.comparingLong(session -> session.getAsJsonObject().get("start_time_milli").getAsLong()));
        JsonArray answer = new JsonArray();
        sessions.forEach(answer::add);
        return answer;
    }

    /**
     * A session with its times, its seats left (seats less the registrations that hold one), whether
     * it is in the user's schedule and the user's registration status (none, PENDING, APPROVED).
     */
    private JsonObject agendaView(JsonObject session) {
        JsonObject view = new JsonObject();
        for (String key : new String[] {"id", "title", "description", "location", "is_featured", "speakers",
                "webinar_host_id", "is_attendee_registration", "is_let_unregister", "agendaImage"}) {
            if (session.has(key)) {
                view.add(key, session.get(key));
            }
        }
        // Offset 30 and duration 45 give a start at sessionStart + 1,800,000 ms and an end
        // 2,700,000 ms later. Both are sent as strings.
        long start = sessionStart + session.get("startOffsetMinutes").getAsLong() * 60000;
        view.addProperty("start_time_milli", String.valueOf(start));
        view.addProperty("end_time_milli", String.valueOf(start + session.get("durationMinutes").getAsLong() * 60000));
        JsonObject registrations = registrations(session);
        // A session without seats takes any number of registrations and sends no
        // registration_count.
        view.addProperty("isRegistrationUnlimited", !session.has("seats"));
        if (session.has("seats")) {
            // Pending and approved registrations both take a seat: 50 seats with 3 registrations
            // leave 47.
            view.addProperty("registration_count", session.get("seats").getAsInt() - registrations.size());
        }
        view.addProperty("isInMySchedule", array(data, "mySchedule").contains(session.get("id")));
        if (registrations.has(userId().getAsString())) {
            view.add("registrationStatus", registrations.get(userId().getAsString()));
        }
        JsonObject sponsorsOf = new JsonObject();
        sponsorsOf.add("sessionId", session.get("id"));
        // The sponsors are built by calling the sponsors route's own function, so both show the
        // same booths.
        view.add("exhibitors", sessionSponsors(sponsorsOf));
        return view;
    }

    /** The users' registrations of a session: user id to PENDING or APPROVED. */
    private JsonObject registrations(JsonObject session) {
        // sessionRegistrations must be in the seed. Per-session entries are created on first use,
        // so even the list call stores an empty object for every session.
        JsonObject all = data.getAsJsonObject("sessionRegistrations");
        String id = session.get("id").getAsString();
        if (!all.has(id)) {
            all.add(id, new JsonObject());
        }
        return all.getAsJsonObject(id);
    }

    private JsonElement sessionFiles(JsonObject session) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : array(session, "files")) {
            // Each file is sent without its content; the text itself is fetched from its url.
            JsonObject file = element.getAsJsonObject().deepCopy();
            file.remove("content");
            answer.add(file);
        }
        return answer;
    }

    private JsonElement mySchedule(JsonObject request, boolean add) {
        JsonObject session = session(request);
        JsonArray schedule = array(data, "mySchedule");
        // Removing and then adding keeps the id at most once, whether the session was already in
        // the schedule or not.
        schedule.remove(session.get("id"));
        if (add) {
            schedule.add(session.get("id"));
        }
        return agendaView(session);
    }

    /**
     * Registers the user: refused when the session takes no registrations, has ended or has no seat
     * left; PENDING until a host approves when it needs approval, else APPROVED.
     */
    private JsonElement register(JsonObject request) {
        JsonObject session = session(request);
        JsonObject view = agendaView(session);
        // Only a session whose is_attendee_registration is 1 takes registrations.
        if (!session.has("is_attendee_registration") || session.get("is_attendee_registration").getAsInt() != 1) {
            throw new IllegalArgumentException("registration is off");
        }
        // Registration stays open before the start and while the session runs, and closes once its
        // end has passed.
        if (view.get("end_time_milli").getAsLong() < System.currentTimeMillis()) {
            throw new IllegalArgumentException("registration closed");
        }
        // Seats left count every registration, the user's own included, and an unlimited session
        // has no count to check.
        if (view.has("registration_count") && view.get("registration_count").getAsInt() <= 0) {
            throw new IllegalArgumentException("no seat left");
        }
        boolean approval = session.has("requiresApproval") && session.get("requiresApproval").getAsBoolean();
        // addProperty replaces any earlier status for the user, so registering twice keeps a
        // single entry.
        registrations(session).addProperty(userId().getAsString(), approval ? "PENDING" : "APPROVED");
        return agendaView(session);
    }

    /** Unregisters or withdraws the user, where the session lets them. */
    private JsonElement unregister(JsonObject request) {
        JsonObject session = session(request);
        if (!session.has("is_let_unregister") || session.get("is_let_unregister").getAsInt() != 1) {
            throw new IllegalArgumentException("unregistering is off");
        }
        // Removing an absent registration changes nothing, so unregistering twice is not an error.
        registrations(session).remove(userId().getAsString());
        return agendaView(session);
    }

    /**
     * Joins a live session: its stream link. Refused before the start (unless the user hosts it), after
     * the end, and when it takes registrations and the user's is not approved.
     */
    private JsonElement join(JsonObject request) {
        JsonObject session = session(request);
        JsonObject view = agendaView(session);
        long now = System.currentTimeMillis();
        // Hosts may join before the start; after the end nobody may.
        if ((now < view.get("start_time_milli").getAsLong() && !isHost(session)) || now > view.get("end_time_milli").getAsLong()) {
            throw new IllegalArgumentException("session not live");
        }
        // In a session that takes registrations, a non-host needs an APPROVED registration;
        // PENDING is refused.
        if (view.get("is_attendee_registration").getAsInt() == 1 && !isHost(session)
                && !(view.has("registrationStatus") && "APPROVED".equals(view.get("registrationStatus").getAsString()))) {
            throw new IllegalArgumentException("not registered");
        }
        JsonArray joined = array(session, "joined");
        // The joined list holds each user once, however often they join.
        if (!joined.contains(userId())) {
            joined.add(userId());
        }
        // The link is relative to the base URL and is added only to this answer.
        view.addProperty("stream_link", "stream/" + session.get("id").getAsString());
        return view;
    }

    /** The sessions a speaker speaks at, as a person's agenda lists them. */
    private JsonArray speakerAgendas(String speakerId) {
        JsonArray agendas = new JsonArray();
        // Built from sessionList, so the times are derived from sessionStart. Speakers are matched
        // by their "_id".
        for (JsonElement element : sessionList().getAsJsonArray()) {
            JsonObject session = element.getAsJsonObject();
            JsonArray speakers = session.has("speakers") ? session.getAsJsonArray("speakers") : new JsonArray();
            boolean speaks = false;
            for (JsonElement speaker : speakers) {
                speaks |= speaker.getAsJsonObject().get("_id").getAsString().equals(speakerId);
            }
            if (speaks) {
                JsonObject agenda = new JsonObject();
                agenda.add("id", session.get("id"));
                agenda.add("name", session.get("title"));
                agenda.add("startTimeMilli", session.get("start_time_milli"));
                agenda.add("endTimeMilli", session.get("end_time_milli"));
                agenda.add("location", session.get("location"));
                agenda.add("speakers", speakers);
                agendas.add(agenda);
            }
        }
        return agendas;
    }

    /**
     * The sessions whose title, description, location or a speaker's name holds the text (in any
     * case), in slots of one start time, earliest first: the slot's date (yyyy-MM-dd) and time
     * (hh:mm a) in the server's zone, whether it is still to start, and its sessions.
     */
    private JsonElement searchSessions(JsonObject request) {
        // Both sides are lowercased with Locale.ROOT. A missing or empty text matches every
        // session.
        String text = request.has("text") ? request.get("text").getAsString().toLowerCase(java.util.Locale.ROOT) : "";
        // A TreeMap keyed by start time, so slots come out earliest first and sessions that start
        // together share a slot.
        Map<Long, JsonArray> slots = new TreeMap<>();
        for (JsonElement element : sessionList().getAsJsonArray()) {
            JsonObject session = element.getAsJsonObject();
            StringBuilder words = new StringBuilder();
            for (String key : new String[] {"title", "description", "location"}) {
                if (session.has(key) && !session.get(key).isJsonNull()) {
                    words.append(session.get(key).getAsString()).append('\n');
                }
            }
            // Speakers' names are searched too; array() adds an empty list only to the agenda
            // view, never to the stored session.
            array(session, "speakers").forEach(speaker -> words.append(speaker.getAsJsonObject().get("name").getAsString()).append('\n'));
            if (words.toString().toLowerCase(java.util.Locale.ROOT).contains(text)) {
                slots.computeIfAbsent(session.get("start_time_milli").getAsLong(), start -> new JsonArray()).add(session);
            }
        }
        JsonArray answer = new JsonArray();
        slots.forEach((start, sessions) -> {
            JsonObject slot = new JsonObject();
            // Formatted in the server's default time zone, so a slot at 9:30 there shows its date
            // and "09:30 AM".
            slot.addProperty("date", new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH).format(start));
            slot.addProperty("time", new java.text.SimpleDateFormat("hh:mm a", java.util.Locale.ENGLISH).format(start));
            // True while the slot still lies ahead of now.
            slot.addProperty("showSessionStartsIn", start > System.currentTimeMillis());
            slot.add("agendaList", sessions);
            answer.add(slot);
        });
        return answer;
    }

    /** A contest's entries as the signed-in user sees them (counts, their like), newest first. */
    private JsonElement contestFeed(JsonObject contest) {
        List<JsonObject> entries = new ArrayList<>();
        array(contest, "entries").forEach(entry -> entries.add(entryView(entry.getAsJsonObject())));
        // Negating localCreatedAt sorts newest first, so every entry must have that field.
        entries.sort(Comparator.comparingLong((JsonObject e) -> -e.get("localCreatedAt").getAsLong()));
        JsonArray answer = new JsonArray();
        entries.forEach(answer::add);
        return answer;
    }

    // The click dispatcher's calls: the exhibitor's hidden files, rooms and their moderation, lounge seats.
    private final Set<String> hiddenFiles = new HashSet<>();

    /** The signed-in exhibitor's files, each with isHidden YES while it is hidden from the booth's page. */
    private JsonElement ownFiles() {
        JsonArray answer = new JsonArray();
        for (JsonElement element : array(exhibitor(new JsonObject()), "productFiles")) {
            JsonObject file = element.getAsJsonObject().deepCopy();
            file.remove("content");
            // isHidden here reads hiddenFiles, the same set the booth detail route filters on.
            file.addProperty("isHidden", hiddenFiles.contains(file.get("url").getAsString()) ? "YES" : "NO");
            answer.add(file);
        }
        return answer;
    }

    /** Hides one of the exhibitor's files from its booth's page (status HIDE) or shows it again (UNHIDDEN). */
    private JsonElement fileVisibility(JsonObject request) {
        String url = request.get("url").getAsString();
        boolean own = false;
        // The url must belong to the signed-in exhibitor's own booth before its visibility can
        // change.
        for (JsonElement file : array(exhibitor(new JsonObject()), "productFiles")) {
            own |= file.getAsJsonObject().get("url").getAsString().equals(url);
        }
        if (!own) {
            throw new IllegalArgumentException("not your file " + url);
        }
        // Any status other than HIDE or UNHIDDEN is refused. HIDE on a file already hidden changes
        // nothing.
        switch (request.get("status").getAsString()) {
            case "HIDE": hiddenFiles.add(url); break;
            case "UNHIDDEN": hiddenFiles.remove(url); break;
            default: throw new IllegalArgumentException("no status " + request.get("status"));
        }
        // Answers the whole file list, with the new flag, for the app to redraw.
        return ownFiles();
    }

    private JsonElement rooms() {
        JsonArray answer = new JsonArray();
        for (JsonElement element : array(data, "rooms")) {
            JsonObject room = new JsonObject();
            // Only these four keys go into the list; participants, moderators and bans stay out of
            // it.
            for (String key : new String[] {"id", "name", "description", "roomChannelId"}) {
                room.add(key, element.getAsJsonObject().get(key));
            }
            answer.add(room);
        }
        return answer;
    }

    private JsonObject room(JsonObject request) {
        for (JsonElement element : array(data, "rooms")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(request.get("roomId").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("no room " + request.get("roomId"));
    }

    /** Who is in a room, by name, and whether the signed-in user moderates it. */
    private JsonElement roomUsers(JsonObject room) {
        JsonObject answer = new JsonObject();
        // Each pair names the stored list and its key in the answer; "banned" is sent as
        // bannedSpectators.
        String[][] lists = {{"participants", "participants"}, {"spectators", "spectators"}, {"banned", "bannedSpectators"}};
        for (String[] list : lists) {
            JsonArray people = new JsonArray();
            for (JsonElement id : array(room, list[0])) {
                JsonObject person = person(id.getAsString());
                JsonObject user = new JsonObject();
                user.add("userId", id);
                // Every listed id must be a person with a first and last name, or the call fails.
                user.addProperty("name", person.get("firstName").getAsString() + " " + person.get("lastName").getAsString());
                people.add(user);
            }
            answer.add(list[1], people);
        }
        // The moderator flag lets the app show the ban and off-stage actions.
        answer.addProperty("isModerator", array(room, "moderators").contains(userId()));
        return answer;
    }

    /** Moves [target] from one of a moderated room's lists to another; only the room's moderators may. */
    private JsonElement moveUser(JsonObject request, String from, String to) {
        JsonObject room = room(request);
        if (!array(room, "moderators").contains(userId())) {
            // handle answers IllegalStateException as an error too, like any other
            // RuntimeException.
            throw new IllegalStateException("Only a moderator can do this");
        }
        JsonElement target = request.get("targetId");
        // remove reports whether the target was on the list. targetId is compared as a JSON value,
        // so a string id must also be sent as a string.
        if (!array(room, from).remove(target)) {
            throw new IllegalArgumentException("not in " + from + ": " + target);
        }
        // Adding only after a successful removal keeps the person on exactly one of the two lists.
        array(room, to).add(target);
        return roomUsers(room);
    }

    /** Bans a spectator (action YES) or lets a banned one back (NO). */
    private JsonElement banUser(JsonObject request) {
        // Any action other than "YES" lets a banned spectator back into the audience.
        return "YES".equals(request.get("action").getAsString())
                ? moveUser(request, "spectators", "banned") : moveUser(request, "banned", "spectators");
    }

    /** Turns off a participant's audio and video: they leave the stage for the audience. */
    private JsonElement offStage(JsonObject request) {
        return moveUser(request, "participants", "spectators");
    }

    private JsonObject loungeTable(JsonObject request) {
        for (JsonElement element : array(data, "loungeTables")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(request.get("loungeTableId").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("no table " + request.get("loungeTableId"));
    }

    /** Seats the signed-in user at a table with a free seat, once. */
    private JsonElement joinTable(JsonObject request) {
        JsonObject table = loungeTable(request);
        JsonArray users = array(table, "channelUsers");
        for (JsonElement user : users) {
            // Seats are matched by userId as a JSON value, so the user can sit at a table only
            // once.
            if (user.getAsJsonObject().get("userId").equals(userId())) {
                throw new IllegalStateException("You already sit at this table");
            }
        }
        // seats is required, and the table counts as full once channelUsers reaches it.
        if (users.size() >= table.get("seats").getAsInt()) {
            throw new IllegalStateException("This table is full");
        }
        JsonObject me = data.getAsJsonObject("user");
        JsonObject seat = new JsonObject();
        seat.add("userId", userId());
        seat.addProperty("name", me.get("firstName").getAsString() + " " + me.get("lastName").getAsString());
        // seatNumber is stored as sent, beside the user's id and full name.
        seat.add("seatNumber", request.get("seatNumber"));
        users.add(seat);
        // Answers the stored table, with the new seat in it.
        return table;
    }

    private JsonElement leaveTable(JsonObject request) {
        JsonObject table = loungeTable(request);
        JsonArray users = array(table, "channelUsers");
        // Removes the user's first seat and stops. A user who is not seated is refused with an
        // error.
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).getAsJsonObject().get("userId").equals(userId())) {
                users.remove(i);
                return table;
            }
        }
        throw new IllegalStateException("You do not sit at this table");
    }
}
