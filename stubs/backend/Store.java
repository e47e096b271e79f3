// Stand-in for the app's back end, which cannot be had here: the in-memory record store.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Tables of JSON records (entity name to records, each with a numeric id), loaded from seed.json. */
final class Store {
    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    /** Files served under /files/ (uploads) and /static/ (seeded), by name. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    JsonObject settings = new JsonObject(), docs = new JsonObject();
    private int seq = 1000;

    Store() {
        JsonObject seed = new JsonParser().parse(resource("seed.json")).getAsJsonObject();
        settings = seed.getAsJsonObject("settings");
        docs = seed.getAsJsonObject("docs");
        for (Map.Entry<String, JsonElement> f : seed.getAsJsonObject("files").entrySet()) {
            String v = f.getValue().getAsString();
            files.put("static/" + f.getKey(), v.startsWith("base64:") ? Base64.getDecoder().decode(v.substring(7))
                    : v.getBytes(StandardCharsets.UTF_8));
        }
        for (Map.Entry<String, JsonElement> t : seed.getAsJsonObject("tables").entrySet())
            for (JsonElement r : t.getValue().getAsJsonArray()) {
                JsonObject o = r.getAsJsonObject();
                if (o.has("id")) seq = Math.max(seq, o.get("id").getAsInt());
            }
        for (Map.Entry<String, JsonElement> t : seed.getAsJsonObject("tables").entrySet())
            for (JsonElement r : t.getValue().getAsJsonArray()) insert(t.getKey(), r.getAsJsonObject());
    }

    static String resource(String name) {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/" + name)) {
            if (in == null) throw new IllegalStateException("missing resource /backend/" + name);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    List<JsonObject> all(String entity) {
        return tables.computeIfAbsent(entity, k -> new ArrayList<>());
    }

    int nextId() {
        return ++seq;
    }

    JsonObject insert(String entity, JsonObject r) {
        if (!r.has("id")) r.addProperty("id", nextId());
        all(entity).add(r);
        return r;
    }

    /** Records of the entity whose fields equal all the given values (compared as text). */
    List<JsonObject> match(String entity, Map<String, JsonElement> kv) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : all(entity)) {
            boolean ok = true;
            for (Map.Entry<String, JsonElement> e : kv.entrySet()) ok &= same(r.get(e.getKey()), e.getValue());
            if (ok) out.add(r);
        }
        return out;
    }

    JsonObject first(String entity, String field, Object value) {
        for (JsonObject r : all(entity)) if (same(r.get(field), value)) return r;
        return null;
    }

    // ---- small JSON helpers shared by the other classes ----

    static boolean empty(JsonElement e) {
        return e == null || e.isJsonNull() || (e.isJsonPrimitive() && e.getAsString().isEmpty());
    }

    static String text(JsonElement e) {
        return empty(e) ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String s(JsonObject o, String f) {
        return o == null ? "" : text(o.get(f));
    }

    static int i(JsonObject o, String f) {
        try {
            return (int) Double.parseDouble(s(o, f));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean same(JsonElement e, Object v) {
        if (empty(e) || v == null) return false;
        String b = v instanceof JsonElement ? text((JsonElement) v) : String.valueOf(v);
        String a = text(e);
        if (a.equals(b)) return true;
        try {
            return Double.parseDouble(a) == Double.parseDouble(b);
        } catch (NumberFormatException x) {
            return false;
        }
    }

    /** A literal from the route table or seed: whole numbers become numbers, the rest text. */
    static JsonElement lit(String v) {
        return v.matches("-?\\d{1,9}") ? new JsonPrimitive(Integer.parseInt(v)) : new JsonPrimitive(v);
    }

    static JsonArray arr(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return now().substring(0, 10);
    }
}
