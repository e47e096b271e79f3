// Stand-in for the app's back end, which cannot be had here: the route table and its generic kinds.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Store.*;

/**
 * Reads routes.txt and runs the kinds it names (save, create, get, list, page, delete, set, pull,
 * status, static) over the store; the kind "call" hands over to {@link Calls}. The option syntax is
 * described at the top of routes.txt.
 */
final class Engine {

    /** One line of routes.txt: METHOD PATH KIND [TARGET] [option=value ...]. */
    static final class Route {
        final String method, path, kind, target;
        final String[] segs;
        final Map<String, String> o = new HashMap<>();

        Route(String line) {
            String[] t = line.trim().split("\\s+");
            method = t[0];
            path = t[1];
            kind = t[2];
            int i = 3;
            target = t.length > 3 && !t[3].contains("=") ? t[i++] : "";
            for (; i < t.length; i++) {
                int k = t[i].indexOf('=');
                o.put(t[i].substring(0, k), t[i].substring(k + 1));
            }
            segs = path.substring(1).split("/");
        }

        String opt(String k) {
            return o.get(k);
        }

        List<String> list(String k) {
            String v = o.get(k);
            return v == null ? List.of() : Arrays.asList(v.split(","));
        }
    }

    /** An error answer: HTTP status, the app's code and the message it shows. */
    static final class Fail extends RuntimeException {
        final int http;
        final String code;

        Fail(int http, String code, String msg) {
            super(msg);
            this.http = http;
            this.code = code;
        }

        static Fail bad(String code, String msg) {
            return new Fail(400, code, msg);
        }
    }

    /** One request: params (body fields plus path variables), the user and session behind the token. */
    static final class Req {
        JsonObject p = new JsonObject();
        JsonObject user;
        BackendServer.Session session;
        String token, base, ctype, msg;
        byte[] raw;
        Route route;
    }

    final Store st;
    final List<Route> routes = new ArrayList<>();
    Calls calls;

    Engine(Store st) {
        this.st = st;
        for (String line : Store.resource("routes.txt").split("\n"))
            if (!line.isBlank() && !line.trim().startsWith("#")) routes.add(new Route(line));
    }

    /** The route for method and path (literal segments beat variables); vars receives path variables. */
    Route find(String method, String path, Map<String, String> vars) {
        String[] segs = path.replaceAll("^/+|/+$", "").split("/");
        Route best = null;
        int bestScore = -1;
        for (Route r : routes) {
            if (!r.method.equals(method) || r.segs.length != segs.length) continue;
            int score = 0;
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++)
                if (r.segs[i].equals(segs[i])) score++;
                else ok = r.segs[i].startsWith("{");
            if (ok && score > bestScore) {
                best = r;
                bestScore = score;
            }
        }
        if (best != null)
            for (int i = 0; i < segs.length; i++)
                if (best.segs[i].startsWith("{"))
                    vars.put(best.segs[i].substring(1, best.segs[i].length() - 1),
                            java.net.URLDecoder.decode(segs[i], java.nio.charset.StandardCharsets.UTF_8));
        return best;
    }

    Route byPath(String path) {
        for (Route r : routes) if (r.path.equals(path)) return r;
        throw new IllegalStateException("no route " + path);
    }

    /** A request parameter; a missing orderGuid falls back to the last one this session sent. */
    JsonElement param(Req q, String name) {
        JsonElement v = q.p.get(name);
        if (empty(v) && name.equals("orderGuid") && q.session != null && q.session.order != null)
            v = new JsonPrimitive(q.session.order);
        return v;
    }

    /** key=a,b|c: the first alternative whose parameters are all given; field<param reads another name. */
    Map<String, JsonElement> keyVals(String spec, Req q) {
        if (spec == null) return null;
        for (String alt : spec.split("\\|")) {
            Map<String, JsonElement> m = new LinkedHashMap<>();
            for (String f : alt.split(",")) {
                String[] fp = f.split("<");
                JsonElement v = param(q, fp.length > 1 ? fp[1] : fp[0]);
                if (empty(v)) {
                    m = null;
                    break;
                }
                m.put(fp[0], v);
            }
            if (m != null) return m;
        }
        return null;
    }

    /** A value of set=/where=: @param, now, today, #id (the record's own id), $setting, [] or a literal. */
    JsonElement val(String v, Req q, JsonObject rec) {
        if (v.startsWith("@")) return param(q, v.substring(1));
        if (v.equals("now")) return new JsonPrimitive(now());
        if (v.equals("today")) return new JsonPrimitive(today());
        if (v.equals("#id")) return rec == null ? null : rec.get("id");
        if (v.startsWith("$")) return st.settings.get(v.substring(1));
        if (v.equals("[]")) return new JsonArray();
        return lit(v);
    }

    Map<String, JsonElement> pairs(Route r, String opt, Req q, JsonObject rec) {
        Map<String, JsonElement> m = new LinkedHashMap<>();
        for (String kv : r.list(opt)) {
            int c = kv.indexOf(':');
            JsonElement v = val(kv.substring(c + 1), q, rec);
            if (v != null) m.put(kv.substring(0, c), v.deepCopy());
        }
        return m;
    }

    JsonObject first(String entity, Map<String, JsonElement> kv) {
        List<JsonObject> l = st.match(entity, kv);
        return l.isEmpty() ? null : l.get(0);
    }

    static Map<String, JsonElement> with(Map<String, JsonElement> a, Map<String, JsonElement> b) {
        Map<String, JsonElement> m = new LinkedHashMap<>(a);
        m.putAll(b);
        return m;
    }

    static final Set<String> NOT_STORED = Set.of("id", "_uid", "pageNum", "pageSize");

    JsonElement run(Route r, Req q) {
        q.route = r;
        String e = r.target;
        Map<String, JsonElement> kv = keyVals(r.opt("key"), q);
        JsonElement out;
        switch (r.kind) {
            case "save":
            case "create": {
                Map<String, JsonElement> wh = pairs(r, "where", q, null);
                JsonObject rec = r.kind.equals("save") && kv != null ? first(e, with(kv, wh)) : null;
                if (rec == null && kv != null && kv.containsKey("id")) throw Fail.bad("SYS000004", "记录不存在");
                if (rec == null) {
                    rec = new JsonObject();
                    if (r.opt("seq") != null) {
                        String f = r.opt("seq");
                        rec.addProperty("seq", st.match(e, Map.of(f, orNull(param(q, f)))).size() + 1);
                    }
                    rec.addProperty("createTime", now());
                    st.insert(e, rec);
                }
                Map<String, String> ren = new HashMap<>();
                for (String a : r.list("srename")) ren.put(a.split(":")[0], a.split(":")[1]);
                for (Map.Entry<String, JsonElement> p : q.p.entrySet())
                    if (!NOT_STORED.contains(p.getKey()) && !p.getValue().isJsonNull())
                        rec.add(ren.getOrDefault(p.getKey(), p.getKey()), p.getValue().deepCopy());
                if (kv != null) for (Map.Entry<String, JsonElement> k : kv.entrySet()) rec.add(k.getKey(), k.getValue().deepCopy());
                for (Map.Entry<String, JsonElement> w : wh.entrySet()) rec.add(w.getKey(), w.getValue());
                for (String f : r.list("ids"))
                    for (JsonElement it : arr(rec, f))
                        if (it.isJsonObject() && empty(it.getAsJsonObject().get("id")))
                            it.getAsJsonObject().addProperty("id", st.nextId());
                for (Map.Entry<String, JsonElement> s : pairs(r, "set", q, rec).entrySet()) rec.add(s.getKey(), s.getValue());
                if (q.user != null) for (Map.Entry<String, JsonElement> s : pairs(r, "me", q, rec).entrySet())
                    q.user.add(s.getKey(), s.getValue());
                String ret = r.opt("ret");
                out = "id".equals(ret) ? rec.get("id") : "str".equals(ret) ? new JsonPrimitive(s(rec, "id")) : rec.deepCopy();
                break;
            }
            case "get": {
                JsonObject rec = kv == null ? null : first(e, with(kv, pairs(r, "where", q, null)));
                JsonObject v = view(r, q, rec);
                out = r.opt("pick") == null ? v
                        : v != null && v.has(r.opt("pick")) ? v.get(r.opt("pick")) : new JsonArray();
                break;
            }
            case "list":
            case "page": {
                JsonArray a = new JsonArray();
                for (JsonObject rec : select(r, q)) a.add(view(r, q, rec));
                out = r.kind.equals("list") ? a : page(a, q);
                break;
            }
            case "delete": {
                List<JsonObject> gone = st.match(e, need(kv));
                st.all(e).removeAll(gone);
                for (String c : r.list("cascade")) {
                    String[] ef = c.split(":");
                    for (String t : ef[0].equals("*") ? new ArrayList<>(st.tables.keySet()) : List.of(ef[0]))
                        for (JsonObject g : gone) st.all(t).removeIf(x -> same(x.get(ef[1]), g.get("id")));
                }
                out = null;
                break;
            }
            case "set": {
                List<JsonObject> hit = st.match(e, with(need(kv), pairs(r, "where", q, null)));
                if (hit.isEmpty()) throw Fail.bad("SYS000004", "记录不存在");
                for (JsonObject rec : r.opt("all") != null ? hit : hit.subList(0, 1))
                    for (Map.Entry<String, JsonElement> s : pairs(r, "set", q, rec).entrySet()) rec.add(s.getKey(), s.getValue());
                out = "str".equals(r.opt("ret")) ? new JsonPrimitive(s(hit.get(0), "id")) : hit.get(0).deepCopy();
                break;
            }
            case "pull": {
                String[] item = r.opt("item").split("<");
                JsonElement v = param(q, item[1]);
                for (JsonObject rec : kv == null ? st.all(e) : st.match(e, kv)) {
                    JsonArray l = arr(rec, r.opt("list")), keep = new JsonArray();
                    for (JsonElement x : l) if (!(x.isJsonObject() && same(x.getAsJsonObject().get(item[0]), v))) keep.add(x);
                    if (rec.has(r.opt("list"))) rec.add(r.opt("list"), keep);
                }
                out = null;
                break;
            }
            case "status": {
                JsonObject o = new JsonObject();
                for (String it : r.list("of")) {
                    String[] a = it.split(":");
                    JsonObject rec = null;
                    if (kv != null) {
                        Map<String, JsonElement> m = new LinkedHashMap<>(kv);
                        if (a.length > 3) m.put(a[3].split("=")[0], lit(a[3].split("=")[1]));
                        rec = first(a[2], m);
                    }
                    if (rec != null && !a[0].isEmpty()) o.add(a[0], rec.get("id"));
                    if (!a[1].isEmpty()) o.addProperty(a[1], rec != null ? 2 : 1);
                }
                out = o;
                break;
            }
            case "static": {
                JsonElement d = st.docs.get(e);
                if (r.opt("by") != null && d != null) d = d.getAsJsonObject().get(s(q.p, r.opt("by")));
                out = d == null ? null : d.deepCopy();
                break;
            }
            case "call":
                out = calls.call(e, r, q);
                break;
            default:
                throw new IllegalStateException("unknown kind " + r.kind);
        }
        if (r.opt("then") != null) {
            Route then = byPath(r.opt("then"));
            run(then, q);
            q.route = r;
        }
        if (r.opt("msg") != null) q.msg = r.opt("msg");
        return out;
    }

    static JsonElement orNull(JsonElement e) {
        return e == null ? JsonNull.INSTANCE : e;
    }

    static Map<String, JsonElement> need(Map<String, JsonElement> kv) {
        if (kv == null) throw Fail.bad("SYS000004", "参数缺失");
        return kv;
    }

    /** Records of a list/page route: where= constants, has= fields and filter= parameters. */
    List<JsonObject> select(Route r, Req q) {
        List<JsonObject> out = new ArrayList<>();
        Map<String, JsonElement> wh = pairs(r, "where", q, null);
        Set<String> seen = new HashSet<>();
        for (JsonObject rec : st.match(r.target, wh)) {
            boolean ok = r.opt("has") == null || !empty(rec.get(r.opt("has")));
            for (String f : r.list("filter")) {
                if (!ok) break;
                String op = f.contains("~") ? "~" : f.contains(">") ? ">" : "=";
                String[] fp = f.split("[=~>]");
                JsonElement v = param(q, fp.length > 1 ? fp[1] : fp[0]);
                if (empty(v) || text(v).equals("0")) continue;
                boolean any = false;
                for (String field : fp[0].split("\\|")) {
                    String have = s(rec, field), want = text(v);
                    any |= op.equals("~") ? have.contains(want) : op.equals(">") ? have.compareTo(want) >= 0
                            : same(rec.get(field), v) || r.list("or").contains(field + ":" + want + ":" + have);
                }
                ok = any;
            }
            if (ok && r.opt("distinct") != null && !seen.add(s(rec, r.opt("distinct")))) ok = false;
            if (ok) out.add(rec);
        }
        if (r.opt("desc") != null) java.util.Collections.reverse(out);
        return out;
    }

    /**
     * The one page shape the app reads: {data, pages, total, pageNum, pageSize}; pageNum from 1.
     * pages is the number of the page returned: the app's lists take it as their page counter.
     */
    static JsonObject page(JsonArray all, Req q) {
        int num = Math.max(1, i(q.p, "pageNum")), size = i(q.p, "pageSize") > 0 ? i(q.p, "pageSize") : 10;
        JsonArray a = new JsonArray();
        for (int k = (num - 1) * size; k < Math.min(all.size(), num * size); k++) a.add(all.get(k));
        JsonObject o = new JsonObject();
        o.add("data", a);
        o.addProperty("pages", num);
        o.addProperty("total", all.size());
        o.addProperty("pageNum", num);
        o.addProperty("pageSize", size);
        return o;
    }

    /** The read options of a route, applied to a copy: join, nest, rename, alias, dict, area, pics, wrap, int. */
    JsonObject view(Route r, Req q, JsonObject base) {
        JsonObject o = base == null ? null : base.deepCopy();
        for (String j : r.list("join")) {
            String[] a = j.split(":"), fl = a[1].split("=");
            JsonElement v = o != null && o.has(fl[1]) ? o.get(fl[1]) : param(q, fl[1]);
            JsonObject jr = empty(v) ? null : st.first(a[0], fl[0], v);
            if (jr == null) continue;
            if (o == null) o = new JsonObject();
            List<String> only = a.length > 2 ? Arrays.asList(a[2].split("\\+")) : null;
            for (Map.Entry<String, JsonElement> f : jr.entrySet())
                if (!f.getKey().equals("id") && !o.has(f.getKey()) && (only == null || only.contains(f.getKey())))
                    o.add(f.getKey(), f.getValue().deepCopy());
        }
        if (o == null) return null;
        for (String n : r.list("nest")) {
            String[] a = n.split(":"), fl = a[2].split("=");
            JsonArray l = new JsonArray();
            for (JsonObject x : st.all(a[1])) if (same(x.get(fl[0]), o.get(fl[1]))) l.add(x.deepCopy());
            o.add(a[0], l);
        }
        for (String a : r.list("rename")) {
            String[] ab = a.split(":");
            if (o.has(ab[0])) o.add(ab[1], o.remove(ab[0]));
        }
        for (String a : r.list("alias")) {
            String[] ab = a.split(":");
            if (o.has(ab[0])) o.add(ab[1], o.get(ab[0]).deepCopy());
        }
        JsonObject dict = st.docs.getAsJsonObject("dict");
        for (String d : r.list("dict")) {
            String[] ab = d.split(":");
            JsonObject names = dict.getAsJsonObject(ab[0]);
            String v = s(o, ab[0]);
            if (names != null && names.has(v)) o.add(ab.length > 1 ? ab[1] : ab[0] + "Name", names.get(v));
        }
        for (String f : r.list("area")) if (!s(o, f).isEmpty()) o.addProperty(f + "Name", areaName(s(o, f)));
        for (String f : r.list("arealist")) {
            String[] ab = f.split(":");
            JsonArray l = new JsonArray();
            for (JsonElement c : arr(o, ab[0])) {
                JsonObject x = new JsonObject();
                x.add("province", c);
                x.addProperty("provinceName", areaName(text(c)));
                l.add(x);
            }
            o.add(ab[1], l);
        }
        for (String f : r.list("pics")) pics(o, f);
        for (String w : r.list("wrap")) {
            String[] ab = w.split(":");
            JsonArray l = new JsonArray();
            for (JsonElement x : arr(o, ab[0])) {
                if (x.isJsonObject()) l.add(x);
                else {
                    JsonObject y = new JsonObject();
                    y.add(ab[1], x);
                    l.add(y);
                }
            }
            if (o.has(ab[0])) o.add(ab[0], l);
        }
        for (String f : r.list("int")) if (!s(o, f).isEmpty()) o.addProperty(f, (int) Double.parseDouble(s(o, f)));
        return o;
    }

    String areaName(String code) {
        JsonObject a = st.first("area", "code", code);
        return a == null ? "" : s(a, "name");
    }

    /** Turns picture URLs (a field, a list, or field.sub inside list items) into the app's picture objects. */
    static void pics(JsonObject o, String path) {
        int dot = path.indexOf('.');
        if (dot > 0) {
            for (JsonElement it : arr(o, path.substring(0, dot)))
                if (it.isJsonObject()) pics(it.getAsJsonObject(), path.substring(dot + 1));
            return;
        }
        JsonElement v = o.get(path);
        if (empty(v)) return;
        if (v.isJsonArray()) {
            JsonArray l = new JsonArray();
            for (JsonElement x : v.getAsJsonArray()) l.add(x.isJsonPrimitive() ? pic(x.getAsString()) : x);
            o.add(path, l);
        } else if (v.isJsonPrimitive()) o.add(path, pic(v.getAsString()));
    }

    static JsonObject pic(String url) {
        JsonObject p = new JsonObject();
        for (String k : new String[]{"originalUri", "thumbnailUri", "originalPath", "thumbnailPath"}) p.addProperty(k, url);
        return p;
    }
}
