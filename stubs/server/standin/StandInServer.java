/*
 * Stand-in for two outside servers the app talks to and that cannot be had here: the app's own web
 * API (accounts, tokens, the sync of the user's data, address lookups) and the public housing
 * registry site (house search page, house passport, management organisation). It is a stand-in, not
 * the real thing: one small local process that keeps in memory what it is sent and answers from
 * that and from addresses.json and registry.json beside it.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.Collator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {

    private static final String[] TYPES = {"Users", "Houses", "Meters", "Readings", "Recepients",
            "RecepientMeters", "Services", "Accounts", "Tariffs", "Purchases"};
    /** {child type, parent type, link field, what a parent's delete does: nest (delete too), delete, clear}. */
    private static final String[][] LINKS = {
            {"Meters", "Houses", "HouseId", "nest"}, {"Recepients", "Houses", "HouseId", "nest"},
            {"Services", "Houses", "HouseId", "nest"}, {"Accounts", "Houses", "HouseId", "nest"},
            {"Readings", "Meters", "MeterId", "nest"}, {"RecepientMeters", "Recepients", "RecepientId", "nest"},
            {"Tariffs", "Services", "ServiceId", "nest"}, {"RecepientMeters", "Meters", "MeterId", "delete"},
            {"Services", "Meters", "MeterId", "clear"}};
    private static final Pattern REGISTRY_PROFILE = Pattern.compile("/mobile/(house|organization)/(\\d+)/profile");
    private static final Locale RU = new Locale("ru");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final JsonObject addresses;
    private final JsonObject registry;
    private final SecureRandom random = new SecureRandom();
    /** Registered accounts by lower-case e-mail. */
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    /** Bearer token to user id. */
    private final Map<String, String> tokens = new HashMap<>();
    /** User id to entity type to entity id to the stored fields. */
    private final Map<String, Map<String, Map<String, JsonObject>>> data = new HashMap<>();
    /**
     * Requests matching an entry here get a 500 "Refused" reply before any other routing (see
     * refuse and route), so a test can make chosen calls fail. The real servers have no such
     * switch and fail only for their own reasons.
     */
    private final List<String[]> refusals = new ArrayList<>();
    private int purchaseId;

    /**
     * Accounts, tokens, synced rows and the purchase counter live only in this object's fields, so
     * they are all lost on stop() or when the process ends. The real web API keeps them from one
     * run to the next.
     */
    private StandInServer(int port, File dataDir) throws IOException {
        addresses = load(new File(dataDir, "addresses.json"));
        registry = load(new File(dataDir, "registry.json"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static StandInServer start(int port, File dataDir) {
        try {
            return new StandInServer(port, dataDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, new File("stubs/server"));
        System.out.println("Stand-in server on http://127.0.0.1:" + s.port() + "/");
    }

    /** From now on answers 500 to requests of this method whose path (with its query) starts with pathPrefix. */
    public synchronized void refuse(String method, String pathPrefix) {
        refusals.add(new String[]{method, pathPrefix});
    }

    public synchronized void clearRefusals() {
        refusals.clear();
    }

    /** Copies of the registered accounts by lower-case e-mail (UserId, UserName, Email, Password, RegInfo, PlatformId). */
    public synchronized Map<String, JsonObject> accounts() {
        Map<String, JsonObject> copy = new LinkedHashMap<>();
        for (Map.Entry<String, JsonObject> e : accounts.entrySet()) copy.put(e.getKey(), e.getValue().deepCopy());
        return copy;
    }

    /** Copies of what a user's sync stored: type ("Users", "Houses", ..., "Purchases") to id to fields. */
    public synchronized Map<String, Map<String, JsonObject>> entities(String userId) {
        Map<String, Map<String, JsonObject>> copy = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, JsonObject>> t : store(userId).entrySet()) {
            Map<String, JsonObject> rows = new LinkedHashMap<>();
            for (Map.Entry<String, JsonObject> r : t.getValue().entrySet()) rows.put(r.getKey(), r.getValue().deepCopy());
            copy.put(t.getKey(), rows);
        }
        return copy;
    }

    private static final class Reply {
        final int status;
        final String type;
        final String body;

        Reply(int status, String type, String body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static Reply json(int status, Object body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body));
    }

    private static Reply message(int status, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("Message", text);
        return json(status, o);
    }

    private static final Reply OK = new Reply(200, null, "");

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            synchronized (this) {
                reply = route(ex);
            }
        } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
            reply = message(400, "Bad request: " + e.getMessage());
        } catch (Exception e) {
            reply = message(500, String.valueOf(e));
        }
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        if (reply.type != null) ex.getResponseHeaders().set("Content-Type", reply.type);
        if (reply.status == 401) ex.getResponseHeaders().set("WWW-Authenticate", "Bearer");
        ex.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply route(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        String rawQuery = ex.getRequestURI().getRawQuery();
        Map<String, String> query = params(rawQuery);
        String body = read(ex.getRequestBody());
        for (String[] r : refusals) {
            if (r[0].equalsIgnoreCase(method) && (path + (rawQuery == null ? "" : "?" + rawQuery)).startsWith(r[1])) {
                return message(500, "Refused");
            }
        }
        boolean get = method.equals("GET"), post = method.equals("POST");
        if (get && path.equals("/Home/TestConnect")) return new Reply(200, "text/plain; charset=utf-8", "OK");
        if (post && path.equals("/token")) return token(params(body));
        if (post && path.equals("/api/Account/Register")) return register(object(body));
        if (post && path.equals("/api/Account/ForgotPassword")) return forgotPassword(query.get("Email"));
        if (post && path.equals("/api/Account/Import")) return account(query.get("Email")) != null ? OK : message(404, "Unknown e-mail");
        if (get && path.startsWith("/api/Address/")) return json(200, address(path.substring("/api/Address/".length()), query));
        if (get && path.equals("/search/houses")) return searchHouses(query);
        Matcher m = REGISTRY_PROFILE.matcher(path);
        if (get && m.matches()) return m.group(1).equals("house") ? houseProfile(Integer.parseInt(m.group(2)))
                : organization(Integer.parseInt(m.group(2)));
        if (!path.startsWith("/api/")) return message(404, "Not found");

        String user = userOf(ex.getRequestHeaders().getFirst("Authorization"));
        if (user == null) return message(401, "Authorization has been denied for this request.");
        if (post && path.equals("/api/Account/ChangePassword")) return changePassword(user, params(body));
        if (post && path.equals("/api/Purchases")) return purchase(user, query);
        if (get && path.equals("/api/Users")) return json(200, tree(user));
        String type = path.substring("/api/".length());
        if (!store(user).containsKey(type) || type.equals("Purchases")) return message(404, "Not found");
        if (method.equals("DELETE")) return delete(user, type, query.get("Id"));
        if (!post && !method.equals("PUT")) return message(405, "Method not allowed");
        JsonObject row = new JsonObject();
        for (Map.Entry<String, JsonElement> e : object(body).entrySet()) {
            // Nested lists and objects are not this row's own fields; _id is the client's local row id.
            if (e.getValue().isJsonPrimitive() && !e.getKey().equals("_id")) row.add(e.getKey(), e.getValue());
        }
        String id = type.equals("Users") ? user : query.containsKey("Id") ? query.get("Id") : string(row, "Id");
        if (id == null || id.isEmpty()) return message(400, "Id is required");
        if (type.equals("Users") || type.equals("Houses")) row.addProperty("UserId", user);
        if (!type.equals("Users")) row.addProperty("Id", id);
        // POST and PUT both carry every field of the entity, so either replaces the stored row.
        store(user).get(type).put(id, row);
        return OK;
    }

    private Reply token(Map<String, String> form) {
        JsonObject o = new JsonObject();
        JsonObject account = account(form.get("username"));
        if (!"password".equals(form.get("grant_type"))) {
            o.addProperty("error", "unsupported_grant_type");
            return json(400, o);
        }
        if (account == null || !string(account, "Password").equals(form.get("password"))) {
            o.addProperty("error", "invalid_grant");
            o.addProperty("error_description", "The user name or password is incorrect.");
            return json(400, o);
        }
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        // The token stays valid until its user is deleted or the process stops. userOf never
        // checks the expires_in or .expires sent below, whereas the real API stops accepting a
        // token once it has expired.
        tokens.put(token, string(account, "UserId"));
        long now = System.currentTimeMillis(), expiresIn = 14 * 24 * 3600;
        SimpleDateFormat http = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        http.setTimeZone(TimeZone.getTimeZone("GMT"));
        o.addProperty("access_token", token);
        o.addProperty("token_type", "bearer");
        o.addProperty("expires_in", expiresIn);
        o.addProperty("userName", string(account, "UserName"));
        o.addProperty("userId", string(account, "UserId"));
        o.addProperty(".issued", http.format(new Date(now)));
        o.addProperty(".expires", http.format(new Date(now + expiresIn * 1000)));
        return json(200, o);
    }

    private Reply register(JsonObject request) {
        String email = string(request, "Email") != null ? string(request, "Email") : string(request, "UserName");
        String password = string(request, "Password");
        if (email == null || email.trim().isEmpty() || password == null || password.isEmpty()) {
            return message(400, "E-mail and password are required");
        }
        if (account(email) != null) return message(409, "E-mail is already taken");
        JsonObject account = new JsonObject();
        account.addProperty("UserId", UUID.randomUUID().toString());
        account.addProperty("UserName", string(request, "UserName") != null ? string(request, "UserName") : email);
        account.addProperty("Email", email);
        account.addProperty("Password", password);
        account.addProperty("RegInfo", string(request, "RegInfo"));
        account.addProperty("PlatformId", request.has("PlatformId") ? request.get("PlatformId").getAsInt() : 0);
        accounts.put(email.toLowerCase(Locale.ROOT), account);
        JsonObject o = new JsonObject();
        o.addProperty("UserId", string(account, "UserId"));
        return json(200, o);
    }

    private Reply forgotPassword(String email) {
        JsonObject account = account(email);
        if (account == null) return message(404, "Unknown e-mail");
        account.addProperty("ResetToken", UUID.randomUUID().toString());
        account.addProperty("ResetRequested", iso(new Date()));
        return OK;
    }

    private Reply changePassword(String user, Map<String, String> form) {
        for (JsonObject account : accounts.values()) {
            if (!user.equals(string(account, "UserId"))) continue;
            String newPassword = form.get("NewPassword");
            if (!string(account, "Password").equals(form.get("OldPassword")) || newPassword == null || newPassword.isEmpty()) {
                return message(400, "The old password is incorrect or the new one is empty");
            }
            account.addProperty("Password", newPassword);
            return OK;
        }
        return message(401, "Unknown user");
    }

    private Reply purchase(String user, Map<String, String> query) {
        JsonObject p = new JsonObject();
        p.addProperty("Id", ++purchaseId);
        p.addProperty("PlatformId", Integer.parseInt(query.getOrDefault("PlatformId", "0")));
        p.addProperty("UserId", user);
        p.addProperty("Created", iso(new Date()));
        p.addProperty("Price", Double.parseDouble(query.getOrDefault("Price", "0")));
        p.addProperty("Currency", query.get("Currency"));
        p.addProperty("Notes", query.get("Notes"));
        store(user).get("Purchases").put(String.valueOf(purchaseId), p);
        return OK;
    }

    /** Deletes the row and, as the client does locally, what hangs on it; unknown ids are fine. */
    private Reply delete(String user, String type, String id) {
        if (id == null) return message(400, "Id is required");
        if (type.equals("Users")) {
            if (!id.equals(user)) return message(403, "Not your account");
            data.remove(user);
            accounts.values().removeIf(a -> user.equals(string(a, "UserId")));
            tokens.values().removeIf(user::equals);
            return OK;
        }
        cascade(store(user), type, id);
        return OK;
    }

    private void cascade(Map<String, Map<String, JsonObject>> rows, String type, String id) {
        rows.get(type).remove(id);
        for (String[] link : LINKS) {
            if (!link[1].equals(type)) continue;
            for (JsonObject child : new ArrayList<>(rows.get(link[0]).values())) {
                if (!id.equals(string(child, link[2]))) continue;
                if (link[3].equals("clear")) child.remove(link[2]);
                else cascade(rows, link[0], string(child, "Id"));
            }
        }
    }

    /** The user with the houses and, under each, the rows that name it as their parent, as GET /api/Users answers. */
    private JsonObject tree(String user) {
        Map<String, Map<String, JsonObject>> rows = store(user);
        JsonObject u = rows.get("Users").containsKey(user) ? rows.get("Users").get(user).deepCopy() : new JsonObject();
        u.addProperty("UserId", user);
        String[][] refs = {{"Country", "CountryId", "countries"}, {"Region", "RegionId", "regions"}, {"City", "CityId", "cities"}};
        for (String[] ref : refs) {
            for (JsonElement e : addresses.getAsJsonArray(ref[2])) {
                if (u.has(ref[1]) && e.getAsJsonObject().get("Id").getAsInt() == u.get(ref[1]).getAsInt()) u.add(ref[0], e);
            }
        }
        u.add("Houses", children(rows, "Houses", "UserId", user));
        JsonArray purchases = new JsonArray();
        for (JsonObject p : rows.get("Purchases").values()) purchases.add(p);
        u.add("Purchases", purchases);
        return u;
    }

    private JsonArray children(Map<String, Map<String, JsonObject>> rows, String type, String field, String parentId) {
        JsonArray list = new JsonArray();
        for (JsonObject row : rows.get(type).values()) {
            if (!parentId.equals(string(row, field))) continue;
            JsonObject item = row.deepCopy();
            for (String[] link : LINKS) {
                if (link[1].equals(type) && link[3].equals("nest")) item.add(link[0], children(rows, link[0], link[2], string(row, "Id")));
            }
            list.add(item);
        }
        return list;
    }

    /** Countries (all), Regions of CountryId, Cities of CountryId, of RegionId unless it is 0, and whose Name holds the Name given. */
    private JsonArray address(String kind, Map<String, String> query) {
        List<JsonObject> found = new ArrayList<>();
        if (!kind.matches("Countries|Regions|Cities")) return new JsonArray();
        JsonArray all = addresses.getAsJsonArray(kind.toLowerCase(Locale.ROOT));
        int countryId = Integer.parseInt(query.getOrDefault("CountryId", "0"));
        int regionId = Integer.parseInt(query.getOrDefault("RegionId", "0"));
        String name = query.get("Name");
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            if (!kind.equals("Countries") && o.get("CountryId").getAsInt() != countryId) continue;
            if (kind.equals("Cities") && regionId != 0 && o.get("RegionId").getAsInt() != regionId) continue;
            if (kind.equals("Cities") && name != null && !normal(string(o, "Name")).contains(normal(name.trim()))) continue;
            found.add(o);
        }
        Collator collator = Collator.getInstance(RU);
        found.sort((a, b) -> collator.compare(string(a, "Name"), string(b, "Name")));
        JsonArray list = new JsonArray();
        // Without a name to look for, a country's cities are capped.
        for (JsonObject o : found) if (list.size() < 100 || !kind.equals("Cities") || name != null) list.add(o);
        return list;
    }

    /** The registry's search page: one link a line, for the houses whose address holds every word of the query. */
    private Reply searchHouses(Map<String, String> query) {
        List<String> words = new ArrayList<>();
        for (String w : normal(query.getOrDefault("query", "")).split("[\\s,]+")) if (!w.isEmpty()) words.add(w);
        int limit = Integer.parseInt(query.getOrDefault("limit", "100"));
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>Поиск домов</title></head><body>\n"
                + "<table class=\"search-results\">\n");
        int count = 0;
        for (JsonElement e : registry.getAsJsonArray("houses")) {
            String address = string(e.getAsJsonObject(), "address");
            boolean all = !words.isEmpty();
            for (String w : words) all &= normal(address).contains(w);
            if (!all) continue;
            if (count++ == limit) break;
            html.append("<tr><td><a href=\"/myhouse/profile/view/").append(e.getAsJsonObject().get("houseId").getAsInt())
                    .append("\">").append(address.replaceAll("[<>&\\r\\n]", " ")).append("</a></td></tr>\n");
        }
        html.append("</table>\n</body></html>\n");
        return new Reply(200, "text/html; charset=utf-8", html.toString());
    }

    private Reply houseProfile(int id) {
        JsonObject house = find("houses", "houseId", id);
        if (house == null) return message(404, "No such house");
        JsonObject org = find("organizations", "organizationId", house.get("organizationId").getAsInt());
        JsonObject management = new JsonObject();
        management.addProperty("id", org == null ? 0 : org.get("organizationId").getAsInt());
        management.addProperty("name", org == null ? "" : string(org, "nameShort"));
        management.addProperty("dateStart", org == null ? "" : string(org, "dateStart"));
        management.addProperty("housesInManagement", org == null ? 0 : managed(org).size());
        management.addProperty("address", org == null ? "" : string(org, "actualAddress"));
        JsonObject summary = new JsonObject();
        summary.addProperty("houseId", id);
        summary.addProperty("address", string(house, "address"));
        summary.addProperty("managementOrganization", management.get("name").getAsString());
        JsonObject embedded = new JsonObject();
        embedded.add("house", summary);
        JsonArray sections = new JsonArray();
        for (JsonElement s : house.getAsJsonArray("sections")) {
            JsonArray entries = new JsonArray();
            for (JsonElement entryData : s.getAsJsonObject().getAsJsonArray("entries")) {
                JsonObject entry = new JsonObject();
                entry.addProperty("entryType", "text");
                entry.add("entryData", entryData);
                entries.add(entry);
            }
            JsonObject section = new JsonObject();
            section.addProperty("title", string(s.getAsJsonObject(), "title"));
            section.add("entries", entries);
            sections.add(section);
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("houseId", id);
        profile.add("_embedded", embedded);
        profile.add("managementOrganization", management);
        profile.add("contacts", house.get("contacts"));
        profile.add("sections", sections);
        return json(200, profile);
    }

    private Reply organization(int id) {
        JsonObject org = find("organizations", "organizationId", id);
        if (org == null) return message(404, "No such organization");
        JsonObject o = org.deepCopy();
        double area = 0;
        for (JsonObject house : managed(org)) area += house.get("area").getAsDouble();
        o.addProperty("housesInManagement", managed(org).size());
        o.addProperty("housesAreaInManagement", area);
        return json(200, o);
    }

    private List<JsonObject> managed(JsonObject org) {
        List<JsonObject> houses = new ArrayList<>();
        for (JsonElement e : registry.getAsJsonArray("houses")) {
            if (e.getAsJsonObject().get("organizationId").getAsInt() == org.get("organizationId").getAsInt()) houses.add(e.getAsJsonObject());
        }
        return houses;
    }

    private JsonObject find(String list, String key, int id) {
        for (JsonElement e : registry.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(key).getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private String userOf(String authorization) {
        if (authorization == null || !authorization.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        return tokens.get(authorization.substring(7).trim());
    }

    private JsonObject account(String email) {
        return email == null ? null : accounts.get(email.trim().toLowerCase(Locale.ROOT));
    }

    private Map<String, Map<String, JsonObject>> store(String user) {
        Map<String, Map<String, JsonObject>> rows = data.get(user);
        if (rows == null) {
            rows = new LinkedHashMap<>();
            for (String type : TYPES) rows.put(type, new LinkedHashMap<String, JsonObject>());
            data.put(user, rows);
        }
        return rows;
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String normal(String s) {
        return s.toLowerCase(RU).replace('ё', 'е');
    }

    private static String iso(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }

    private static JsonObject object(String body) {
        return body.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
    }

    private static Map<String, String> params(String encoded) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return map;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static JsonObject load(File file) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
