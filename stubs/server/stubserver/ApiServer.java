// Stand-in for the app's API server (ApiConstants.BASE_URL), which can't be had: a small working server on
// this machine. It loads users, videos, lists, banners, sign-in rewards, offers and transfer records from
// seed.json and answers every service name the app calls ("?s=Service", form or multipart body, "token"
// header) from that state as it changes: sign-in creates users with a token, purchases deduct coins,
// follows fill the shelf, watches fill the history, the daily sign adds coins, pages page. Where the seed
// leaves a video's or banner's thumb empty, it answers with a cover URL of its own and serves there a small
// plain image in one solid colour a video.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.imageio.ImageIO;

public class ApiServer {
    private final Gson gson = new Gson();
    private final JsonObject seed;
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<Integer, JsonObject> videos = new HashMap<>();
    private final Map<Integer, JsonObject> chapters = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    /** Every call's parameters ("s" names the service), in order, for a test to read. */
    public final List<Map<String, String>> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer http;
    private int nextUser = 2001;
    private String base = "";

    public ApiServer(Reader seedJson) {
        seed = gson.fromJson(seedJson, JsonObject.class);
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            users.put(u.get("id").getAsString(), u);
        }
        for (JsonElement e : seed.getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject();
            int id = v.get("video_id").getAsInt();
            videos.put(id, v);
            JsonArray prices = v.getAsJsonArray("chapters");
            for (int i = 0; i < prices.size(); i++) {
                JsonObject c = new JsonObject();
                c.addProperty("id", id * 100 + i + 1);
                c.addProperty("video_id", id);
                c.addProperty("title", v.get("name").getAsString() + " " + (i + 1));
                c.addProperty("coins", prices.get(i).getAsInt());
                chapters.put(id * 100 + i + 1, c);
            }
        }
    }

    /** Starts on 127.0.0.1 at the port (0 picks a free one) and returns the base URL. */
    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The data the server runs on: the seed, as the calls have changed it. */
    public JsonObject data() {
        return seed;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        Path seedFile = Path.of(args.length > 1 ? args[1] : "stubs/server/seed.json");
        ApiServer server = new ApiServer(Files.newBufferedReader(seedFile));
        System.out.println(server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8765));
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String query = ex.getRequestURI().getRawQuery();
        Map<String, String> p = new HashMap<>();
        parseForm(query == null ? "" : query, p);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), p);
        else parseForm(new String(body, StandardCharsets.UTF_8), p);
        requests.add(p);
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/uploads/")) {
            byte[] file = uploads.get(path.substring(9));
            reply(ex, file == null ? 404 : 200, file == null ? new byte[0] : file);
            return;
        }
        if (path.startsWith("/covers/")) {
            byte[] png = cover(path.substring(8));
            reply(ex, png == null ? 404 : 200, png == null ? new byte[0] : png);
            return;
        }
        JsonObject user = users.get(tokens.get(ex.getRequestHeaders().getFirst("token")));
        JsonObject out = new JsonObject();
        try {
            out.add("data", answer(p.getOrDefault("s", ""), p, user, "http://" + ex.getRequestHeaders().getFirst("Host")));
            out.addProperty("ret", 200);
        } catch (IllegalArgumentException e) {
            out.addProperty("ret", 400);
            out.addProperty("msg", e.getMessage());
        }
        reply(ex, 200, gson.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, int code, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private synchronized JsonElement answer(String s, Map<String, String> p, JsonObject user, String base) {
        this.base = base;
        switch (s) {
            case "App.Commence.Configuration": return seed.get("config");
            case "App.SignIn.Firebase": return signIn(p.get("account"));
            case "App.Person.QueryInfo": return userJson(need(user));
            case "App.Person.Update":
                for (Map.Entry<String, String> e : p.entrySet()) if (!e.getKey().equals("s")) need(user).addProperty(e.getKey(), e.getValue());
                return userJson(user);
            case "App.Person.UpdateBySysId":
            case "App.MovieHome.Visitor":
            case "App.MovieEpisode.LookTime":
                return success();
            case "App.Movie.Info": return detail(video(p), user);
            case "App.Movie.Episode":
                if (!videos.containsKey(num(p, "video_id", 0))) return list(new JsonArray(), 0);
                return chapterPage(video(p), user, num(p, "page", 1), num(p, "limit", 200));
            case "App.MovieEpisode.Info": return chapterJson(chapter(p), user);
            case "App.MovieEpisode.BuySeparately": return buy(user, chapter(p));
            case "App.MovieEpisode.LookLog": return watched(user, chapter(p));
            case "App.Movie.AddMovieMine": return follow(need(user), video(p));
            case "App.Movie.DelMovieMine": return unfollow(need(user), p.getOrDefault("ids", ""));
            case "App.Movie.MovieMineList": return page(ids(need(user).getAsJsonArray("shelf")), num(p, "page", 1), 10);
            case "App.Movie.DefaultMovieMine": return page(ids(seed.getAsJsonArray("default_shelf")), 1, Integer.MAX_VALUE);
            case "App.Movie.Past": return page(ids(need(user).getAsJsonArray("history")), num(p, "page", 1), 10);
            case "App.MovieHome.Banner":
            case "App.MovieHome.Position":
                JsonArray banners = seed.getAsJsonObject("banners").getAsJsonArray(p.getOrDefault("position", "home"));
                JsonArray covered = new JsonArray();
                if (banners != null) for (JsonElement e : banners) covered.add(withCover(e.getAsJsonObject().deepCopy()));
                return list(covered, 0);
            case "App.MovieHome.Recommend": return page(ids(seed.getAsJsonArray("selected")), 1, Integer.MAX_VALUE);
            case "App.Movie.HotQuery": return page(ids(seed.getAsJsonArray("hot")), 1, Integer.MAX_VALUE);
            case "App.MovieHome.Quality":
                return page(ids(seed.getAsJsonArray("preferred")), num(p, "page", 1), seed.get("preferred_page_size").getAsInt());
            case "App.Movie.Query": return search(p.getOrDefault("name", ""));
            case "App.PersonSign.QueryList": return signList(user);
            case "App.PersonSign.SignIn": return sign(need(user));
            case "App.Person.AutoBuyMovie":
                need(user).addProperty("auto_" + video(p).get("video_id").getAsInt(), p.get("type"));
                return success();
            case "App.Merchandise.Home": return list(seed.getAsJsonObject("offers").getAsJsonArray(p.getOrDefault("type", "coins")), 0);
            case "App.Remit.GetRemitList": return remits(need(user), num(p, "page", 1), num(p, "limit", 10));
            case "App.Remit.GetRemitById": return remit(need(user), p.get("id"));
            case "App.Remit.EditRemitImg":
                remit(need(user), p.get("id")).addProperty("img", p.get("img"));
                return success();
            case "App.Transfer.Home": return upload(p, base);
            default: throw new IllegalArgumentException("unknown service " + s);
        }
    }

    private static JsonObject need(JsonObject user) {
        if (user == null) throw new IllegalArgumentException("not signed in");
        return user;
    }

    private JsonObject video(Map<String, String> p) {
        JsonObject v = videos.get(num(p, "video_id", 0));
        if (v == null) throw new IllegalArgumentException("no such video");
        return v;
    }

    private JsonObject chapter(Map<String, String> p) {
        JsonObject c = chapters.get(num(p, "chapter_id", 0));
        if (c == null) throw new IllegalArgumentException("no such chapter");
        return c;
    }

    private static int num(Map<String, String> p, String key, int fallback) {
        try {
            return Integer.parseInt(p.get(key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static List<Integer> ids(JsonArray array) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : array) out.add(e.getAsInt());
        return out;
    }

    private static JsonObject success() {
        JsonObject r = new JsonObject();
        r.addProperty("status", "success");
        r.addProperty("desc", "");
        return r;
    }

    private static JsonObject failure(String desc) {
        JsonObject r = new JsonObject();
        r.addProperty("status", "fail");
        r.addProperty("desc", desc);
        return r;
    }

    private static JsonObject list(JsonArray items, int signDays) {
        JsonObject r = new JsonObject();
        r.add("items", items == null ? new JsonArray() : items);
        r.addProperty("total", items == null ? 0 : items.size());
        r.addProperty("sign_days", signDays);
        return r;
    }

    private JsonObject page(List<Integer> videoIds, int page, int size) {
        JsonArray items = new JsonArray();
        long from = (long) (page - 1) * size;
        for (long i = from; i < Math.min(videoIds.size(), from + size); i++) items.add(videoJson(videos.get(videoIds.get((int) i))));
        JsonObject r = list(items, 0);
        r.addProperty("total", videoIds.size());
        return r;
    }

    private JsonObject videoJson(JsonObject v) {
        JsonObject r = v.deepCopy();
        r.remove("chapters");
        r.addProperty("total", v.getAsJsonArray("chapters").size());
        return withCover(r);
    }

    /** Gives an item whose thumb is empty the URL of its video's cover. */
    private JsonObject withCover(JsonObject item) {
        if (!item.has("thumb") || item.get("thumb").getAsString().isEmpty()) {
            item.addProperty("thumb", base + "/covers/" + item.get("video_id").getAsInt() + ".png");
        }
        return item;
    }

    /** A video's cover ("ID.png"): a small PNG in one solid colour, its hue set by the video id. */
    private byte[] cover(String file) throws IOException {
        JsonObject v = videos.get(num(Map.of("id", file.replace(".png", "")), "id", 0));
        if (v == null) return null;
        BufferedImage image = new BufferedImage(90, 120, BufferedImage.TYPE_INT_RGB);
        float hue = v.get("video_id").getAsInt() * 0.618034f % 1;
        Arrays.fill(((DataBufferInt) image.getRaster().getDataBuffer()).getData(), Color.HSBtoRGB(hue, 0.6f, 0.85f));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private JsonObject signIn(String account) {
        if (account == null || account.isEmpty()) throw new IllegalArgumentException("no account");
        JsonObject user = null;
        for (JsonObject u : users.values()) if (account.equals(u.get("account").getAsString())) user = u;
        if (user == null) {
            user = new JsonObject();
            user.addProperty("id", String.valueOf(nextUser++));
            user.addProperty("account", account);
            user.addProperty("user_name", account);
            user.addProperty("coins", 0);
            user.addProperty("sign_days", 0);
            user.add("shelf", new JsonArray());
            user.add("history", new JsonArray());
            users.put(user.get("id").getAsString(), user);
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.get("id").getAsString());
        JsonObject r = userJson(user);
        r.addProperty("token", token);
        return r;
    }

    private static JsonObject userJson(JsonObject u) {
        JsonObject r = new JsonObject();
        r.addProperty("id", u.get("id").getAsString());
        r.addProperty("user_name", u.get("user_name").getAsString());
        r.addProperty("coins", String.valueOf(u.get("coins").getAsInt()));
        r.addProperty("sys_id", u.has("sysId") ? Integer.parseInt(u.get("sysId").getAsString()) : 0);
        return r;
    }

    private JsonObject detail(JsonObject v, JsonObject user) {
        JsonObject r = videoJson(v);
        r.addProperty("id", v.get("video_id").getAsInt());
        r.addProperty("is_videoshelf", user != null && ids(user.getAsJsonArray("shelf")).contains(v.get("video_id").getAsInt()) ? 1 : 0);
        return r;
    }

    private boolean bought(JsonObject user, JsonObject c) {
        return user != null && user.has("bought") && ids(user.getAsJsonArray("bought")).contains(c.get("id").getAsInt());
    }

    private JsonObject chapterJson(JsonObject c, JsonObject user) {
        JsonObject r = c.deepCopy();
        r.addProperty("is_buy", bought(user, c) ? 1 : 0);
        r.addProperty("video_url", base + "/media/" + c.get("id").getAsInt() + ".mp4");
        return r;
    }

    private JsonObject chapterPage(JsonObject v, JsonObject user, int page, int size) {
        int id = v.get("video_id").getAsInt();
        int count = v.getAsJsonArray("chapters").size();
        JsonArray items = new JsonArray();
        long from = (long) (page - 1) * size;
        for (long i = from; i < Math.min(count, from + size); i++) items.add(chapterJson(chapters.get(id * 100 + (int) i + 1), user));
        JsonObject r = list(items, 0);
        r.addProperty("total", count);
        return r;
    }

    private JsonObject buy(JsonObject user, JsonObject c) {
        if (user == null) return failure("not signed in");
        if (bought(user, c)) return success();
        int price = c.get("coins").getAsInt();
        int coins = user.get("coins").getAsInt();
        if (coins < price) return failure("not enough coins");
        user.addProperty("coins", coins - price);
        if (!user.has("bought")) user.add("bought", new JsonArray());
        user.getAsJsonArray("bought").add(c.get("id").getAsInt());
        return success();
    }

    private JsonObject watched(JsonObject user, JsonObject c) {
        if (user != null) {
            JsonArray history = user.getAsJsonArray("history");
            history.remove(c.get("video_id"));
            JsonArray updated = new JsonArray();
            updated.add(c.get("video_id"));
            updated.addAll(history);
            user.add("history", updated);
        }
        return success();
    }

    private JsonObject follow(JsonObject user, JsonObject v) {
        JsonArray shelf = user.getAsJsonArray("shelf");
        if (!shelf.contains(v.get("video_id"))) shelf.add(v.get("video_id"));
        return success();
    }

    private JsonObject unfollow(JsonObject user, String ids) {
        JsonArray shelf = user.getAsJsonArray("shelf");
        for (String id : ids.split(",")) if (!id.isBlank()) shelf.remove(new com.google.gson.JsonPrimitive(Integer.parseInt(id.trim())));
        return success();
    }

    private JsonObject search(String name) {
        JsonArray items = new JsonArray();
        if (!name.isEmpty()) {
            for (JsonObject v : videos.values()) {
                if (v.get("name").getAsString().toLowerCase().contains(name.toLowerCase())) items.add(videoJson(v));
            }
        }
        return list(items, 0);
    }

    private JsonObject signList(JsonObject user) {
        JsonArray items = new JsonArray();
        JsonArray rewards = seed.getAsJsonArray("sign_rewards");
        for (int i = 0; i < rewards.size(); i++) {
            JsonObject day = new JsonObject();
            day.addProperty("day", i + 1);
            day.addProperty("coins", rewards.get(i).getAsInt());
            items.add(day);
        }
        return list(items, user == null ? 0 : user.get("sign_days").getAsInt());
    }

    private JsonObject sign(JsonObject user) {
        String today = LocalDate.now().toString();
        if (user.has("last_sign") && today.equals(user.get("last_sign").getAsString())) return failure("already signed today");
        JsonArray rewards = seed.getAsJsonArray("sign_rewards");
        int days = user.get("sign_days").getAsInt();
        user.addProperty("coins", user.get("coins").getAsInt() + rewards.get(days % rewards.size()).getAsInt());
        user.addProperty("sign_days", days + 1);
        user.addProperty("last_sign", today);
        return success();
    }

    private JsonObject remits(JsonObject user, int page, int size) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("remits")) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(user.get("id").getAsString())) mine.add(e);
        }
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) items.add(mine.get(i));
        JsonObject r = list(items, 0);
        r.addProperty("total", mine.size());
        return r;
    }

    private JsonObject remit(JsonObject user, String id) {
        for (JsonElement e : seed.getAsJsonArray("remits")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("id").getAsString().equals(id) && r.get("user_id").getAsString().equals(user.get("id").getAsString())) return r;
        }
        throw new IllegalArgumentException("no such record");
    }

    private JsonObject upload(Map<String, String> p, String base) {
        if (!p.containsKey("token") || !uploads.containsKey("pending")) throw new IllegalArgumentException("no file");
        JsonObject r = new JsonObject();
        byte[] file = uploads.remove("pending");
        // an empty file is no image: refused with code 0
        r.addProperty("code", file.length == 0 ? 0 : 1);
        if (file.length == 0) return r;
        String name = UUID.randomUUID() + ".jpg";
        uploads.put(name, file);
        r.addProperty("url", base + "/uploads/" + name);
        return r;
    }

    private static void parseForm(String text, Map<String, String> out) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            out.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Reads the text fields into out and keeps the file part as the pending upload. */
    private void parseMultipart(byte[] body, String boundary, Map<String, String> out) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            int n = head.indexOf("name=\"");
            if (n < 0) continue;
            String name = head.substring(n + 6, head.indexOf('"', n + 6));
            if (head.contains("filename=")) uploads.put("pending", value.getBytes(StandardCharsets.ISO_8859_1));
            else out.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }
}
