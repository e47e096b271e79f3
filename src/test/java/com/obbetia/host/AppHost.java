package com.obbetia.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;


import backend.BackendServer;

import com.obbetia.sharedlibrary.base.BaseApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * Runs the app on the JVM as a device would: the back-end stand-in on this machine, the app's own
 * "rooturl" setting pointing at it, and each activity the app starts brought up in turn.
 */
public final class AppHost {
    private static BackendServer server;

    private AppHost() {
    }

    /** Starts the back-end stand-in once per JVM and points the app's rooturl at it. */
    public static BackendServer backend() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        BaseApplication.getACache().put("rooturl", "http://127.0.0.1:" + server.port() + "/");
        return server;
    }

    /**
     * Signs in by SMS code on the back-end stand-in and stores the session as LoginActivity does,
     * so that the launcher opens the main screen (or certification, for a new phone). Answers
     * the user record.
     */
    public static JsonObject signIn(String phone) {
        backend();
        JsonObject sms = new JsonObject();
        sms.addProperty("phone", phone);
        sms.addProperty("type", 1);
        post("/public/sendSms", sms, null);
        JsonObject login = new JsonObject();
        login.addProperty("username", phone);
        login.addProperty("code", server.lastSmsCode(phone));
        login.addProperty("type", 2);
        String token = post("/login", login, null).getAsJsonObject("data").get("accessToken").getAsString();
        JsonObject user = post("/project/builderUser/getBuilderUser", new JsonObject(), token).getAsJsonObject("data");
        BaseApplication.getACache().put("user_token", token);
        BaseApplication.getACache().put("user_phone", phone);
        BaseApplication.getACache().put("loginFlag", "true");
        BaseApplication.getACache().put("user_name", user.has("name") ? user.get("name").getAsString() : "");
        BaseApplication.getACache().put("user_type", user.get("type").getAsString());
        return user;
    }

    /** Posts JSON to the back-end stand-in and answers its envelope. */
    public static JsonObject post(String path, JsonObject body, String token) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (token != null) {
                http.setRequestProperty("accessToken", token);
            }
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            boolean ok = http.getResponseCode() < 400;
            try (InputStreamReader in = new InputStreamReader(ok ? http.getInputStream() : http.getErrorStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(in, JsonObject.class);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Creates, starts and resumes the given activity. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        freshProcess();
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    /**
     * Each test is a new process on a device, but ARouter's init runs once per JVM and keeps the
     * first test's Application, so its jumps would start activities there: point it at this one.
     */
    private static void freshProcess() {
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Brings up the activity the app started last, checking that it is of the given type. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getName() + " to be started, got " + intent);
        }
        return launch(type, intent);
    }

    /** Runs the main looper until the condition holds, letting background calls finish. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view with the given id in the activity's window (popups included). */
    public static void click(Activity activity, int id) {
        View view = activity.getWindow().getDecorView().findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        }
        view.performClick();
        idle();
    }

    /** Clicks the shown view whose text is the given one, or its nearest clickable parent. */
    public static void clickText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no text " + text + " in\n" + texts(activity.getWindow().getDecorView()));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Types the text into the EditText with the given id. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.getWindow().getDecorView().findViewById(id)).setText(text);
        idle();
    }

    /** The shown TextView whose text is the given one, or null. */
    public static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the latest toast, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of the shown TextViews under the given view, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
