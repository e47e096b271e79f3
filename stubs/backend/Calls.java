// Stand-in for the app's back end, which cannot be had here: the answers a route kind cannot say.
package backend;

import backend.Engine.Fail;
import backend.Engine.Req;
import backend.Engine.Route;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import javax.crypto.Cipher;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static backend.Store.*;

/** Login, tokens, SMS codes, passwords, upload, and the answers computed from several records. */
final class Calls {
    final BackendServer srv;
    final Store st;
    final Engine en;
    final SecureRandom rnd = new SecureRandom();
    final PrivateKey key;
    /** phone to {code, expiry millis}; a code is used up by a successful check. */
    final Map<String, String[]> codes = new ConcurrentHashMap<>();
    final Map<String, String> lastCode = new ConcurrentHashMap<>();

    Calls(BackendServer srv, Store st, Engine en) {
        this.srv = srv;
        this.st = st;
        this.en = en;
        StringBuilder b64 = new StringBuilder();
        for (String line : Store.resource("rsa_private_key.txt").split("\n"))
            if (!line.startsWith("#")) b64.append(line.trim());
        try {
            key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(b64.toString())));
        } catch (Exception e) {
            throw new IllegalStateException("bad rsa_private_key.txt", e);
        }
    }

    JsonElement call(String name, Route r, Req q) {
        switch (name) {
            case "login": return login(q);
            case "register": return register(q);
            case "sendSms": return sendSms(q);
            case "resetPassword": return resetPassword(q);
            case "editPassword": return editPassword(q);
            case "logout": srv.sessions.remove(q.token); return null;
            case "close": return close(q);
            case "upload": return upload(q);
            case "authStatus": return authStatus(q);
            case "personView": return personView(r, q);
            case "boundUser": return boundUser(q);
            case "orderConfirm": return orderConfirm(q);
            case "staffAdd": return staffAdd(q);
            case "availableUsers": return availableUsers(r, q);
            case "confirmUsers": return confirmUsers(q);
            case "surveyPage": return surveyPage(q);
            case "surveyInfo": return surveyInfo(q);
            case "queryStatus": return flags(s(q.p, "orderGuid"), s(q.p, "plantId"));
            case "plantAdd": return plantAdd(r, q);
            case "roomDone": return roomDone(q);
            case "materialSign": return materialSign(q);
            case "inspect": return inspect(q);
            case "inspectDetail": return inspectDetail(r, q);
            case "inspectNum": return inspectNum(q);
            case "problemSubmit": return problemSubmit(q);
            case "messages": return messages(q);
            case "unread": return unread();
            case "logAdd": return logAdd(q);
            case "logStats": return logStats(q);
            case "schedule": return schedule(q);
            case "houses": return houses(q);
            case "getJoin": return getJoin(q);
            case "getJoinHouse": return getJoinHouse(q);
            case "verifySn": return verifySn(q);
            case "submitSn": return submitSn(q);
            case "snInfo": return snInfo(q);
            default: throw new IllegalStateException("no call " + name);
        }
    }

    static String need(Req q, String f) {
        String v = s(q.p, f);
        if (v.isEmpty()) throw Fail.bad("SYS000004", "缺少参数 " + f);
        return v;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            if (v instanceof JsonElement) o.add((String) kv[k], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[k], (Number) v);
            else if (v != null) o.addProperty((String) kv[k], String.valueOf(v));
        }
        return o;
    }

    JsonObject one(String entity, Object... kv) {
        Map<String, JsonElement> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1] instanceof JsonElement ? (JsonElement) kv[k + 1] : lit(String.valueOf(kv[k + 1])));
        List<JsonObject> l = st.match(entity, m);
        return l.isEmpty() ? null : l.get(0);
    }

    List<JsonObject> where(String entity, String field, Object v) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : st.all(entity)) if (same(r.get(field), v)) out.add(r);
        return out;
    }

    // ---------------- account ----------------

    JsonElement login(Req q) {
        String phone = need(q, "username");
        JsonObject u = st.first("user", "phone", phone);
        if (i(q.p, "type") == 2) {
            checkCode(phone, need(q, "code"));
            if (u == null) u = newUser(phone);
        } else {
            if (u == null) throw Fail.bad("AUT000004", "账号不存在");
            String pw = decrypt(need(q, "password"));
            JsonObject c = st.first("cred", "userId", u.get("id"));
            if (c == null || !hash(s(c, "salt"), pw).equals(s(c, "hash"))) throw Fail.bad("AUT000001", "账号或密码错误");
        }
        byte[] t = new byte[16];
        rnd.nextBytes(t);
        StringBuilder token = new StringBuilder();
        for (byte b : t) token.append(String.format("%02x", b));
        long ttl = (long) (st.settings.get("tokenTtlHours").getAsDouble() * 3600_000L);
        srv.sessions.put(token.toString(), new BackendServer.Session(u.get("id").getAsInt(), System.currentTimeMillis() + ttl));
        q.msg = "登录成功";
        return obj("accessToken", token.toString());
    }

    JsonElement register(Req q) {
        String phone = need(q, "phone");
        if (st.first("user", "phone", phone) != null) throw Fail.bad("HOU000003", "该手机号已注册");
        checkCode(phone, need(q, "code"));
        String pw = decrypt(need(q, "password"));
        JsonObject u = newUser(phone);
        u.add("privacyProtocol", q.p.get("privacyProtocol"));
        setPassword(u, pw);
        q.msg = "注册成功";
        return obj("id", u.get("id"), "phone", phone);
    }

    JsonElement sendSms(Req q) {
        String phone = need(q, "phone");
        int type = i(q.p, "type");
        boolean known = st.first("user", "phone", phone) != null;
        if (type == 2 && known) throw Fail.bad("HOU000003", "该手机号已注册");
        if (type == 3 && !known) throw Fail.bad("AUT000004", "账号不存在");
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        long ttl = (long) (st.settings.get("smsTtlMinutes").getAsDouble() * 60_000L);
        codes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + ttl)});
        lastCode.put(phone, code);
        // No SMS goes to the phone here, as it would from the app's real back end: the code is
        // only printed to the log and kept in lastCode, where BackendServer.lastSmsCode hands it
        // to tests.
        System.out.println("[backend] SMS to " + phone + ": 您的验证码是 " + code + "，" + st.settings.get("smsTtlMinutes") + "分钟内有效。(type " + type + ")");
        q.msg = "发送成功";
        return new JsonPrimitive("发送成功");
    }

    void checkCode(String phone, String code) {
        String[] c = codes.get(phone);
        if (c == null || !c[0].equals(code.trim())) throw Fail.bad("HOU000001", "验证码错误");
        if (System.currentTimeMillis() > Long.parseLong(c[1])) throw Fail.bad("HOU000002", "验证码已过期");
        codes.remove(phone);
    }

    JsonElement resetPassword(Req q) {
        String phone = need(q, "phone");
        JsonObject u = st.first("user", "phone", phone);
        if (u == null) throw Fail.bad("AUT000004", "账号不存在");
        checkCode(phone, need(q, "code"));
        setPassword(u, decrypt(need(q, "password")));
        q.msg = "重置密码成功";
        return obj("id", u.get("id"), "phone", phone);
    }

    /** The app sends the new password in both fields, so only the signed-in user's own phone is checked. */
    JsonElement editPassword(Req q) {
        BackendServer.Session s = srv.session(q.token);
        JsonObject u = s == null ? null : st.first("user", "id", s.uid);
        if (u == null) throw new Fail(401, "GAT000004", "登录已失效，请重新登录");
        if (!s(u, "phone").equals(need(q, "phone"))) throw Fail.bad("AUT000003", "只能修改本人的密码");
        setPassword(u, decrypt(need(q, "newPassword")));
        q.msg = "修改密码成功";
        return new JsonPrimitive("修改密码成功");
    }

    JsonElement close(Req q) {
        BackendServer.Session s = srv.session(q.token);
        if (s == null) throw new Fail(401, "GAT000004", "登录已失效，请重新登录");
        st.all("user").removeIf(u -> same(u.get("id"), s.uid));
        st.all("cred").removeIf(c -> same(c.get("userId"), s.uid));
        srv.sessions.values().removeIf(x -> x.uid == s.uid);
        return null;
    }

    JsonObject newUser(String phone) {
        return st.insert("user", obj("phone", phone, "name", "", "type", 0, "createTime", now()));
    }

    void setPassword(JsonObject u, String plain) {
        if (plain.length() < 6) throw Fail.bad("SYS000004", "密码长度不能小于6位");
        byte[] salt = new byte[8];
        rnd.nextBytes(salt);
        String sl = Base64.getEncoder().encodeToString(salt);
        st.all("cred").removeIf(c -> same(c.get("userId"), u.get("id")));
        st.insert("cred", obj("userId", u.get("id"), "salt", sl, "hash", hash(sl, plain)));
    }

    static String hash(String salt, String plain) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + ":" + plain).getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** RSA/ECB/PKCS1Padding of the app's CheckStringUtils.encryptByPublicKey, Base64 text. */
    String decrypt(String b64) {
        try {
            byte[] c = Base64.getDecoder().decode(b64.replaceAll("\\s", "").replace('-', '+').replace('_', '/'));
            Cipher ci = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            ci.init(Cipher.DECRYPT_MODE, key);
            return new String(ci.doFinal(c), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw Fail.bad("AUT000001", "账号或密码错误");
        }
    }

    // ---------------- upload ----------------

    /** multipart: file (URL-encoded name), type, code; the file is kept in memory and served under /files/. */
    JsonElement upload(Req q) {
        String ct = q.ctype == null ? "" : q.ctype;
        int bi = ct.indexOf("boundary=");
        if (!ct.startsWith("multipart/") || bi < 0) throw Fail.bad("SYS000003", "需要 multipart/form-data");
        String boundary = ct.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        Map<String, String> fields = new HashMap<>();
        byte[] file = null;
        String fileName = "", fileType = "";
        byte[] data = new byte[q.raw.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(q.raw, 0, data, 2, q.raw.length);
        byte[] sep = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(data, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 1 >= data.length || (data[start] == '-' && data[start + 1] == '-')) break;
            start += 2;
            int hEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(data, sep, hEnd + 4);
            if (hEnd < 0 || next < 0) break;
            String headers = new String(data, start, hEnd - start, StandardCharsets.UTF_8);
            byte[] body = Arrays.copyOfRange(data, hEnd + 4, next);
            String name = headerParam(headers, "name"), fn = headerParam(headers, "filename");
            if (fn != null) {
                file = body;
                fileName = URLDecoder.decode(fn, StandardCharsets.UTF_8);
                for (String h : headers.split("\r\n")) if (h.toLowerCase().startsWith("content-type:")) fileType = h.substring(13).trim();
            } else if (name != null) fields.put(name, new String(body, StandardCharsets.UTF_8));
            pos = next;
        }
        if (file == null) throw Fail.bad("SYS000004", "缺少文件");
        String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')).toLowerCase()
                : fileType.contains("video") ? ".mp4" : fileType.contains("pdf") ? ".pdf" : ".jpg";
        int id = st.nextId();
        String stored = "f" + id + ext.replaceAll("[^.a-z0-9]", "");
        st.files.put("files/" + stored, file);
        // Signed like a storage link: the app takes a download's suffix from the part before "?".
        String uri = q.base + "/files/" + stored + "?name=" + java.net.URLEncoder.encode(fileName, StandardCharsets.UTF_8);
        st.insert("file", obj("id", id, "uri", uri, "name", fileName, "type", fields.get("type"), "code", fields.get("code"),
                "size", file.length, "createTime", now()));
        System.out.println("[backend] upload " + fileName + " (" + file.length + " bytes) -> " + uri);
        return obj("uri", uri, "id", id, "name", fileName);
    }

    static String headerParam(String headers, String p) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + p + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int k = Math.max(0, from); k <= a.length - b.length; k++) {
            for (int j = 0; j < b.length; j++) if (a[k + j] != b[j]) continue outer;
            return k;
        }
        return -1;
    }

    // ---------------- certification, staff, orders ----------------

    /** status 1 not submitted, 2 in review, 3 approved, 4 rejected (remark), from the company or the person form. */
    JsonElement authStatus(Req q) {
        JsonObject c = st.first("company", "userId", q.user.get("id"));
        JsonObject rec = c != null ? c : st.first("person", "userId", q.user.get("id"));
        return obj("id", rec == null ? 0 : rec.get("id"), "name", rec != null ? s(rec, "name") : s(q.user, "name"),
                "type", q.user.get("type"), "status", rec == null ? 1 : i(rec, "status"), "remark", s(rec, "remark"),
                "isAdministrator", c != null ? 1 : 0, "userId", q.user.get("id"));
    }

    /** The person form read back, its picture lists as builderUserFileGetReqDTOS (1 special, 2 certificate). */
    JsonElement personView(Route r, Req q) {
        JsonObject o = en.view(r, q, st.first("person", "userId", q.user.get("id")));
        if (o == null) return null;
        JsonArray files = new JsonArray();
        for (String[] f : new String[][]{{"specialPics", "1"}, {"certificatePics", "2"}})
            for (JsonElement u : arr(o, f[0])) files.add(obj("type", Integer.parseInt(f[1]), "isDelete", 2, "file", Engine.pic(text(u))));
        o.add("builderUserFileGetReqDTOS", files);
        return o;
    }

    JsonElement boundUser(Req q) {
        JsonObject o = st.first("order", "orderGuid", need(q, "orderGuid"));
        JsonObject u = o == null ? null : st.first("staff", "id", o.get("responsibleId"));
        return u == null ? null : u.deepCopy();
    }

    /** A new staff member of the company; the SMS code sent to the person's phone must match. */
    JsonElement staffAdd(Req q) {
        String phone = need(q, "phone");
        checkCode(phone, need(q, "code"));
        return st.insert("staff", obj("name", need(q, "name"), "gender", q.p.get("gender"), "phone", phone)).deepCopy();
    }

    /** Confirming an order needs its responsible person bound first; COM000001 makes the app ask for one. */
    JsonElement orderConfirm(Req q) {
        JsonObject o = st.first("order", "orderGuid", need(q, "orderGuid"));
        if (o == null) throw Fail.bad("SYS000004", "记录不存在");
        if (empty(o.get("responsibleId"))) throw Fail.bad("COM000001", "请先指派施工负责人");
        o.addProperty("isConfirm", 0);
        o.addProperty("confirmed", 1);
        return new JsonPrimitive(s(o, "id"));
    }

    /** Company staff not yet on any labour entry of the order. */
    JsonElement availableUsers(Route r, Req q) {
        List<String> taken = new ArrayList<>();
        for (JsonObject l : where("labour", "orderGuid", need(q, "orderGuid")))
            for (JsonElement p : arr(l, "buildStaffResDTOList")) taken.add(s(p.getAsJsonObject(), "id"));
        JsonArray a = new JsonArray();
        for (JsonObject u : st.all("staff")) if (!taken.contains(s(u, "id"))) a.add(en.view(r, q, u));
        return a;
    }

    /** Puts each chosen person on the order's labour entry of their kind and the given identify (made when missing). */
    JsonElement confirmUsers(Req q) {
        String guid = need(q, "orderGuid");
        for (JsonElement id : arr(q.p, "buId")) {
            JsonObject u = st.first("staff", "id", id);
            if (u == null) throw Fail.bad("SUP000001", "人员不存在");
            JsonObject l = one("labour", "orderGuid", guid, "kind", u.get("kind"), "identify", q.p.get("identify"));
            if (l == null) l = st.insert("labour", obj("orderGuid", guid, "kind", u.get("kind"), "identify", q.p.get("identify"),
                    "num", 0, "salary", 0, "isExt", new JsonPrimitive(false), "buildStaffResDTOList", new JsonArray(), "createTime", now()));
            JsonArray people = arr(l, "buildStaffResDTOList");
            boolean has = false;
            for (JsonElement p : people) has |= same(p.getAsJsonObject().get("id"), id);
            if (!has) people.add(obj("id", u.get("id"), "name", s(u, "name"), "idCard", s(u, "idCard"), "phone", s(u, "phone"), "gender", u.get("gender")));
            l.add("buildStaffResDTOList", people);
        }
        return null;
    }

    /** Survey tabs: 0 all, 1 to survey (levelStatus 1|2), 2 in review (3), 3 to rectify (4). */
    JsonElement surveyPage(Req q) {
        int tab = i(q.p, "type");
        JsonArray a = new JsonArray();
        for (JsonObject o : st.all("order")) {
            int ls = i(o, "levelStatus");
            if (ls > 0 && (tab == 0 || (tab == 1 && ls <= 2) || (tab == 2 && ls == 3) || (tab == 3 && ls == 4))) a.add(o.deepCopy());
        }
        return Engine.page(a, q);
    }

    JsonElement surveyInfo(Req q) {
        JsonObject o = st.first("order", "orderGuid", need(q, "orderGuid"));
        if (o == null) return null;
        JsonObject out = o.deepCopy();
        for (Map.Entry<String, JsonElement> f : flags(s(o, "orderGuid"), "").entrySet()) out.add(f.getKey(), f.getValue());
        return out;
    }

    /** QueryStatusBean: 2 once the section saved by a route with that flag= exists for the order or plant, else 1. */
    JsonObject flags(String guid, String plantId) {
        JsonObject f = new JsonObject();
        for (Route r : en.routes)
            for (String fl : r.list("flag")) {
                String[] nf = fl.split(":");
                boolean plant = r.opt("key").startsWith("plantId"), done = false;
                for (JsonObject rec : st.all(r.target))
                    if (plant ? !plantId.isEmpty() && same(rec.get("plantId"), plantId) : !guid.isEmpty() && same(rec.get("orderGuid"), guid))
                        done |= nf.length < 2 || !empty(rec.get(nf[1]));
                if (!f.has(nf[0]) || done) f.addProperty(nf[0], done ? 2 : 1);
            }
        List<JsonObject> plants = where("plant", "orderGuid", guid);
        boolean all = !plants.isEmpty() && st.first("factoryInfo", "orderGuid", guid) != null;
        for (JsonObject p : plants) all &= i(p, "status") == 2;
        JsonObject mine = plantId.isEmpty() ? null : st.first("plant", "id", plantId);
        f.addProperty("plantStatus", all ? 2 : 1);
        f.addProperty("surveyPlantStatus", mine != null ? (i(mine, "status") == 2 ? 2 : 1) : all ? 2 : 1);
        List<JsonObject> lines = where("pdLine", "orderGuid", guid);
        boolean linesDone = !lines.isEmpty();
        for (JsonObject l : lines) linesDone &= i(l, "status") == 2;
        if (linesDone) f.addProperty("accessStatus", 2);
        return f;
    }

    /** Adds a structure; the *Id in the body names one to copy (its sections are cloned onto the new one). */
    JsonElement plantAdd(Route r, Req q) {
        String guid = text(en.param(q, "orderGuid"));
        if (guid.isEmpty()) throw Fail.bad("SYS000004", "缺少参数 orderGuid");
        int type = r.opt("ptype") != null ? Integer.parseInt(r.opt("ptype")) : Math.max(1, i(q.p, "type"));
        // the plant branch names a carport / reservoir by its own key and counts it as type 2 / 3
        for (String kv : r.list("oldtype")) if (!s(q.p, kv.split(":")[0]).isEmpty()) type = Integer.parseInt(kv.split(":")[1]);
        String name = "";
        for (String n : r.list("names")) if (name.isEmpty()) name = s(q.p, n);
        int seq = 1;
        for (JsonObject p : where("plant", "orderGuid", guid)) if (i(p, "plantType") == type) seq = Math.max(seq, i(p, "seq") + 1);
        String dflt = new String[]{"", "厂房", "彩钢瓦厂房", "车棚", "水池", "空地"}[Math.min(type, 5)] + seq;
        JsonObject p = st.insert("plant", obj("orderGuid", guid, "plantType", type, "seq", seq, "status", 1, "statusName", "待完善",
                "createTime", now()));
        p.addProperty("name", name.isEmpty() ? dflt : name);
        p.addProperty("plantName", s(p, "name"));
        p.addProperty("defaultName", dflt);
        p.addProperty("plantId", s(p, "id"));
        String src = s(q.p, r.opt("src"));
        if (!src.isEmpty() && !src.equals("0"))
            for (String t : new ArrayList<>(st.tables.keySet()))
                for (JsonObject rec : new ArrayList<>(st.all(t)))
                    if (!t.equals("plant") && same(rec.get("plantId"), src)) {
                        JsonObject c = rec.deepCopy();
                        c.remove("id");
                        c.addProperty("plantId", s(p, "id"));
                        st.insert(t, c);
                        if (c.has("sprMeasureId")) c.add("sprMeasureId", c.get("id"));
                    }
        return p.deepCopy();
    }

    /** After a room's details are saved: the room is done, and its line once all its rooms are. */
    JsonElement roomDone(Req q) {
        JsonObject room = st.first("pdRoom", "id", q.p.get("sprId"));
        if (room == null) return null;
        room.addProperty("status", 2);
        boolean all = true;
        for (JsonObject x : where("pdRoom", "splId", room.get("splId"))) all &= i(x, "status") == 2;
        JsonObject line = st.first("pdLine", "id", room.get("splId"));
        if (line != null) line.addProperty("status", all ? 2 : 1);
        return null;
    }

    // ---------------- materials, inspection, rectification, messages ----------------

    JsonElement materialSign(Req q) {
        JsonObject d = st.first("delivery", "woId", need(q, "woId"));
        if (d == null) throw Fail.bad("SYS000004", "发货单不存在");
        for (JsonElement s : arr(q.p, "signList"))
            for (JsonElement sku : arr(d, "skuList"))
                if (same(sku.getAsJsonObject().get("wosId"), s.getAsJsonObject().get("wosId")))
                    sku.getAsJsonObject().add("signNum", s.getAsJsonObject().get("signNum"));
        d.addProperty("signStatus", 2);
        d.addProperty("buildSignTime", now());
        q.msg = "签收成功";
        return null;
    }

    JsonElement inspect(Req q) {
        JsonObject it = st.first("inspect", "id", need(q, "id"));
        if (it == null) throw Fail.bad("SYS000004", "报验项不存在");
        if (i(it, "status") == 4) it.addProperty("type", 2);
        it.addProperty("status", 2);
        it.addProperty("remark", s(q.p, "remark"));
        it.add("inspectPicList", arr(q.p, "inspectPicList"));
        it.addProperty("inspectTime", now());
        return null;
    }

    JsonElement inspectDetail(Route r, Req q) {
        JsonObject o = en.view(r, q, st.first("inspect", "id", need(q, "id")));
        if (o == null) return null;
        int normal = arr(one("snset", "orderGuid", o.get("orderGuid"), "type", 1), "sn").size();
        int special = arr(one("snset", "orderGuid", o.get("orderGuid"), "type", 2), "sn").size();
        o.addProperty("normalSnCount", normal);
        o.addProperty("specialSnCount", special);
        o.addProperty("snCount", normal + special);
        return o;
    }

    JsonElement inspectNum(Req q) {
        int[] n = new int[5];
        for (JsonObject it : where("inspect", "orderGuid", need(q, "orderGuid"))) n[Math.min(4, Math.max(0, i(it, "status")))]++;
        return obj("pendingNum", n[1], "submitNum", n[2], "completeNum", n[3], "rejectNum", n[4]);
    }

    /** Appends the review pictures (type 2) to the problem and marks it rectified (isRectify 2; 1 = pending, as the app filters). */
    JsonElement problemSubmit(Req q) {
        JsonObject p = st.first("problem", "brId", need(q, "brId"));
        if (p == null) throw Fail.bad("SYS000004", "整改项不存在");
        JsonArray pics = arr(p, "picList");
        for (JsonElement u : arr(q.p, "picList"))
            pics.add(obj("type", 2, "annexType", q.p.has("annexType") ? q.p.get("annexType") : new JsonPrimitive(1), "annexUrl", u));
        p.add("picList", pics);
        if (!s(q.p, "remark").isEmpty()) p.addProperty("remark", s(q.p, "remark"));
        p.addProperty("isRectify", 2);
        p.addProperty("rectifyTime", now());
        return null;
    }

    JsonElement messages(Req q) {
        JsonArray a = new JsonArray();
        List<JsonObject> all = new ArrayList<>(st.all("message"));
        java.util.Collections.reverse(all);
        for (JsonObject m : all) if (s(q.p, "msgType").isEmpty() || same(m.get("msgType"), q.p.get("msgType"))) a.add(m.deepCopy());
        JsonObject page = Engine.page(a, q);
        page.addProperty("stationCount", unread().get("stationCount").getAsInt());
        return page;
    }

    JsonObject unread() {
        int n = 0;
        for (JsonObject m : st.all("message")) if (i(m, "status") != 2) n++;
        return obj("unreadCount", n, "count", n, "stationCount", n);
    }

    // ---------------- work: logs, schedule, houses, joint test, SN ----------------

    /** A new log joins the order's day group (blId) of today; with an id it updates that log. */
    JsonElement logAdd(Req q) {
        JsonObject log = s(q.p, "id").isEmpty() ? null : st.first("log", "id", q.p.get("id"));
        if (log == null) {
            String guid = need(q, "orderGuid"), day = today();
            JsonObject mate = one("log", "orderGuid", guid, "day", new JsonPrimitive(day));
            log = st.insert("log", obj("orderGuid", guid, "day", day, "year", Integer.parseInt(day.substring(0, 4)),
                    "month", Integer.parseInt(day.substring(5, 7)), "status", 1, "createTime", now()));
            log.add("blId", mate != null ? mate.get("blId") : new JsonPrimitive(st.nextId()));
        }
        for (Map.Entry<String, JsonElement> f : q.p.entrySet())
            if (!Engine.NOT_STORED.contains(f.getKey()) && !f.getValue().isJsonNull()) log.add(f.getKey(), f.getValue().deepCopy());
        return obj("id", log.get("id"), "blId", log.get("blId"));
    }

    /** Days since the first stage started, and days with a log. */
    JsonElement logStats(Req q) {
        String guid = need(q, "orderGuid");
        JsonObject first = st.first("stage", "orderGuid", guid);
        long days = 0;
        if (first != null && s(first, "startTime").length() >= 10)
            days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(s(first, "startTime").substring(0, 10)),
                    java.time.LocalDate.now()) + 1;
        java.util.Set<String> logged = new java.util.HashSet<>();
        for (JsonObject l : where("log", "orderGuid", guid)) logged.add(s(l, "day"));
        return obj("id", guid, "day", days, "finishNum", logged.size());
    }

    /** A house with its progress from the latest log that mentions it (bhId). */
    JsonObject withRates(JsonObject h) {
        JsonObject o = h.deepCopy();
        int mod = 0, nb = 0, sup = 0;
        for (JsonObject l : where("log", "orderGuid", h.get("orderGuid")))
            for (JsonElement x : arr(l, "buildLogHouseList")) {
                JsonObject e = x.getAsJsonObject();
                if (!same(e.get("bhId"), h.get("id"))) continue;
                mod = i(e, "moduleScale");
                nb = i(e, "nbScale");
                sup = i(e, "supportScale");
            }
        o.addProperty("moduleRate", mod);
        o.addProperty("nbRate", nb);
        o.addProperty("supportRate", sup);
        o.addProperty("rate", (mod + nb + sup) / 3);
        o.addProperty("businessId", s(h, "id"));
        return o;
    }

    JsonElement houses(Req q) {
        if (!s(q.p, "id").isEmpty()) {
            JsonObject h = st.first("house", "id", q.p.get("id"));
            return h == null ? null : withRates(h);
        }
        JsonArray a = new JsonArray();
        for (JsonObject h : where("house", "orderGuid", need(q, "orderGuid")))
            if (i(q.p, "type") <= 0 || same(h.get("type"), q.p.get("type"))) a.add(withRates(h));
        return a;
    }

    JsonElement schedule(Req q) {
        String guid = need(q, "orderGuid");
        JsonObject o = st.first("order", "orderGuid", guid);
        double rate = 0, mod = 0, sup = 0;
        List<JsonObject> hs = where("house", "orderGuid", guid);
        for (JsonObject h : hs) {
            JsonObject w = withRates(h);
            rate += i(w, "rate");
            mod += i(w, "moduleRate");
            sup += i(w, "supportRate");
        }
        int n = Math.max(1, hs.size());
        JsonObject stage = st.first("stage", "orderGuid", guid);
        return obj("name", s(o, "orderName"), "rate", rate / n, "moduleTotalRate", mod / n, "supportTotalRate", sup / n,
                "principalName", s(stage, "principalName"), "principalPhone", s(stage, "principalPhone"));
    }

    JsonElement getJoin(Req q) {
        String guid = need(q, "orderGuid");
        JsonObject j = st.first("join", "orderGuid", guid);
        // Nothing saved yet: no record, so the screen keeps its slots from the houses list.
        if (j == null) return null;
        JsonObject o = j.deepCopy();
        JsonArray hs = new JsonArray();
        for (JsonObject h : where("house", "orderGuid", guid)) {
            String pic = "";
            for (JsonElement x : arr(j, "list")) if (same(x.getAsJsonObject().get("bhId"), h.get("id"))) pic = s(x.getAsJsonObject(), "pic");
            hs.add(obj("businessId", s(h, "id"), "name", s(h, "name"), "type", s(h, "type"), "pic", pic.isEmpty() ? null : pic));
        }
        o.add("buildJoinHouseListManagerResDTOS", hs);
        return o;
    }

    JsonElement getJoinHouse(Req q) {
        JsonObject j = st.first("join", "id", need(q, "bjId"));
        JsonArray a = new JsonArray();
        if (j == null) return a;
        for (JsonElement x : getJoin(reqFor(s(j, "orderGuid"))).getAsJsonObject().getAsJsonArray("buildJoinHouseListManagerResDTOS")) {
            JsonObject h = x.getAsJsonObject();
            a.add(obj("id", s(h, "businessId"), "orderGuid", s(j, "orderGuid"), "pic", h.get("pic"), "name", s(h, "name"),
                    "type", s(h, "type"), "createTime", s(j, "createTime")));
        }
        return a;
    }

    static Req reqFor(String guid) {
        Req r = new Req();
        r.p.addProperty("orderGuid", guid);
        return r;
    }

    /** type is the app's verifyType (1 inverter, 2 collector, 3 kV); kept as the list codes of submitSn (1 collector, 2 inverter, 3 kV). An SN submitted for another order is refused. */
    JsonElement verifySn(Req q) {
        String guid = need(q, "orderGuid"), sn = need(q, "sn").trim();
        int type = new int[]{0, 2, 1, 3}[Math.min(3, Math.max(0, i(q.p, "type")))];
        JsonObject known = st.first("sn", "sn", sn);
        if (known != null && i(known, "submitted") == 1 && !same(known.get("orderGuid"), guid))
            throw Fail.bad("SUP000005", "该SN码已在其他项目中使用");
        if (known == null) known = st.insert("sn", obj("sn", sn));
        known.addProperty("orderGuid", guid);
        known.addProperty("type", type);
        q.msg = "校验通过";
        return null;
    }

    JsonElement submitSn(Req q) {
        String guid = need(q, "orderGuid");
        JsonObject scan = st.first("scan", "orderGuid", guid);
        if (scan == null) scan = st.insert("scan", obj("orderGuid", guid));
        JsonArray[] lists = {new JsonArray(), new JsonArray(), new JsonArray(), new JsonArray()};
        for (JsonElement e : arr(q.p, "sns")) {
            JsonObject k = st.first("sn", "sn", text(e).trim());
            int type = k == null ? 3 : i(k, "type");
            if (k != null) k.addProperty("submitted", 1);
            lists[Math.min(3, Math.max(1, type))].add(text(e).trim());
        }
        scan.add("collectorSnList", lists[1]);
        scan.add("inverterSnList", lists[2]);
        scan.add("snList", lists[3]);
        return null;
    }

    JsonElement snInfo(Req q) {
        String guid = need(q, "orderGuid");
        JsonObject s = st.first("scan", "orderGuid", guid);
        JsonObject o = s == null ? obj("orderGuid", guid) : s.deepCopy();
        for (String[] a : new String[][]{{"collectorSnList", "var1List"}, {"inverterSnList", "var2List"}, {"snList", "var3List"}}) {
            o.add(a[0], arr(o, a[0]));
            o.add(a[1], arr(o, a[0]));
        }
        return o;
    }
}
