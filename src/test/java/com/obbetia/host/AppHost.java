package com.obbetia.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import backend.BackendServer;

import com.obbetia.cwwork.ui.LauncherActivity;
import com.obbetia.cwwork.ui.MainActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.dialog.LoadingDialog;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app on the JVM as a device would: the back-end stand-in on this machine, the app's own
 * "rooturl" setting pointing at it, and each activity the app starts brought up in turn.
 */
public final class AppHost {
    private static BackendServer server;
    private static android.app.Application serverApp;
    private static android.app.Application processApp;
    private static final java.util.Map<Activity, ActivityController<?>> controllers = new java.util.WeakHashMap<>();

    /** A 16 x 16 PNG picture, as a camera would save one. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR4nGOIWnCHJMQwqmFUw/DVAABbMdYQb9hXMAAAAABJRU5ErkJggg==");

    private AppHost() {
    }

    /**
     * Starts the back-end stand-in, anew with its seed data for each test (each test has its own
     * Application), and points the app's rooturl at it.
     */
    public static BackendServer backend() {
        if (server == null || serverApp != RuntimeEnvironment.getApplication()) {
            if (server != null) {
                server.stop();
            }
            server = BackendServer.start(0);
            serverApp = RuntimeEnvironment.getApplication();
        }
        BaseApplication.getACache().put("rooturl", "http://127.0.0.1:" + server.port() + "/");
        freshProcess();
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

    /** Signs a new phone in and certifies it on the back end as a person of the type (1 lead, 2 worker). */
    public static void certifyPerson(String phone, int type, String name) {
        signIn(phone);
        JsonObject person = new JsonObject();
        person.addProperty("type", type);
        person.addProperty("name", name);
        post("/project/builderUser/authBuilderUser", person);
    }

    /** Signs in and starts the app from the launcher, as a user does: answers the main screen. */
    public static MainActivity startSignedIn(String phone) {
        signIn(phone);
        launch(LauncherActivity.class, null);
        return next(MainActivity.class);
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

    /** Posts JSON to the back-end stand-in with the session's token and answers its envelope. */
    public static JsonObject post(String path, JsonObject body) {
        return post(path, body, token());
    }

    /** Posts an empty JSON object with the session's token to the back-end stand-in and answers its envelope. */
    public static JsonObject post(String path) {
        return post(path, new JsonObject());
    }

    /** The session's access token, as sign-in stored it. */
    public static String token() {
        return BaseApplication.getACache().getAsString("user_token");
    }

    /** Creates, starts and resumes the given activity. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        freshProcess();
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /**
     * Each test is a new process on a device, but ARouter's init and EventBus's default bus live
     * once per JVM here: point ARouter at this test's Application, and give this test a bus of
     * its own, so the screens of earlier tests do not receive its events.
     */
    private static void freshProcess() {
        if (processApp == RuntimeEnvironment.getApplication()) {
            return;
        }
        processApp = RuntimeEnvironment.getApplication();
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, processApp);
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Comes back to an activity that AppHost launched, as when the screen above it closes: pause, then resume. */
    public static void returnTo(Activity activity) {
        controllers.get(activity).pause().resume();
        idle();
    }

    /** Hands the result the finished activity set back to the activity that started it for a result. */
    public static void returnResult(Activity caller, Activity finished) {
        if (!finished.isFinishing()) {
            throw new AssertionError(finished.getClass().getName() + " has not finished");
        }
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    /** Brings up the activity the app started last, checking that it is of the given type. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getName() + " to be started, got " + intent);
        }
        return launch(type, intent);
    }

    /** Runs the main looper until the app starts an activity (its call answered), then brings it up as next does. */
    public static <T extends Activity> T awaitNext(Class<T> type) {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(type);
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

    /** Runs the main looper until a shown TextView of the activity shows exactly the text. */
    public static void waitText(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        try {
            waitUntil(() -> find(root, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no text " + text + " in\n" + texts(root));
        }
    }

    /** Runs the main looper until the activity's shown texts (one a line, as texts gives them) contain the part. */
    public static void waitContains(Activity activity, String part) {
        View root = activity.getWindow().getDecorView();
        try {
            waitUntil(() -> texts(root).contains(part));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + part + "\" in\n" + texts(root));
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

    /** Clicks the view with the given id once the app's 1 s double-tap guard (ToastUtils.isFastClick) has passed. */
    public static void tap(Activity activity, int id) throws Exception {
        java.lang.reflect.Field last = ToastUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        long wait = last.getLong(null) + 1100 - System.currentTimeMillis();
        if (wait > 0) {
            Thread.sleep(wait);
        }
        click(activity, id);
    }

    /** Clicks the shown view whose text is the given one, or its nearest clickable parent. */
    public static void clickText(Activity activity, String text) {
        clickIn(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the shown view in the dialog whose text is the given one, or its nearest clickable parent. */
    public static void clickIn(Dialog dialog, String text) {
        clickIn(dialog.getWindow().getDecorView(), text);
    }

    private static void clickIn(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no text " + text + " in\n" + texts(root));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The dialog shown last, other than the loading dialog of a request, or null. */
    public static Dialog dialog() {
        Dialog last = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!(dialog instanceof LoadingDialog)) {
                last = dialog;
            }
        }
        return last;
    }

    /** Runs the main looper until the dialog shown last (not a loading dialog) is up with the text; answers it. */
    public static Dialog dialogWith(String text) {
        waitUntil(() -> {
            Dialog dialog = dialog();
            return dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null;
        });
        return dialog();
    }

    /** Turns the picker of the shown dialog to the option it displays and confirms (确定). */
    public static void pick(String option) {
        Dialog dialog = dialog();
        NumberPicker picker = pickers(dialog.getWindow().getDecorView(), new ArrayList<>()).get(0);
        int at = Arrays.asList(picker.getDisplayedValues()).indexOf(option);
        if (at < 0) {
            throw new AssertionError("no option " + option + " in " + Arrays.toString(picker.getDisplayedValues()));
        }
        picker.setValue(picker.getMinValue() + at);
        clickIn(dialog, "确定");
    }

    /** Sets the pickers of the shown dialog, column by column, to the values and confirms (确定). */
    public static void pick(int... values) {
        Dialog dialog = dialog();
        List<NumberPicker> columns = pickers(dialog.getWindow().getDecorView(), new ArrayList<>());
        for (int i = 0; i < values.length; i++) {
            columns.get(i).setValue(values[i]);
        }
        clickIn(dialog, "确定");
    }

    private static List<NumberPicker> pickers(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pickers(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Types the text into the EditText with the given id. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.getWindow().getDecorView().findViewById(id)).setText(text);
        idle();
    }

    /** Types the text into the EditText with the given id as typeFocused(field, text) does. */
    public static void typeFocused(Activity activity, int id, String text) {
        typeFocused((EditText) activity.getWindow().getDecorView().findViewById(id), text);
    }

    /**
     * Focuses the field, as a tap does, and types the text (some fields listen only when focused).
     * The field becomes its activity's current focus, as on a device (Robolectric's
     * Activity.getCurrentFocus answers only what was set).
     */
    public static void typeFocused(EditText field, String text) {
        field.requestFocus();
        android.content.Context context = field.getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            shadowOf((Activity) context).setCurrentFocus(field);
        }
        field.setText(text);
        idle();
    }

    /**
     * Taps the opener with the camera and storage allowed and PictureSelector's 0.8 s double-tap
     * guard passed, and picks a real PNG photo in the picker screen the app started: the photo goes
     * to the listener the app registered (PictureSelectionConfig.listener), as when the user
     * confirms. Answers the photo's file.
     */
    public static File pickPhoto(View opener) throws Exception {
        return pickPhoto(opener, null);
    }

    /** Picks a photo as pickPhoto(opener) does, checking that the picker screen the app started is the given one. */
    public static File pickPhoto(View opener, Class<? extends Activity> picker) throws Exception {
        readyPicker();
        PictureSelectionConfig.listener = null;
        opener.performClick();
        try {
            waitUntil(() -> PictureSelectionConfig.listener != null);
        } catch (AssertionError e) {
            throw new AssertionError("the picker did not open");
        }
        Intent screen = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String name = screen == null ? "" : screen.getComponent().getClassName();
        if (picker == null ? !name.startsWith("com.luck.picture.lib.") : !picker.getName().equals(name)) {
            throw new AssertionError("expected " + (picker == null ? "a PictureSelector screen" : picker.getName())
                    + " to be started, got " + screen);
        }
        File photo = file(".png", PNG);
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media(photo, "image/png"))));
        PictureSelectionConfig.listener = null;
        idle();
        return photo;
    }

    /**
     * Taps the opener as pickPhoto does and picks a real video in the PictureSelector album the
     * activity started for a result with the request code: the video comes back in the album's
     * result, as when the user confirms. Answers the video's file.
     */
    public static File pickVideo(Activity activity, View opener, int requestCode) throws Exception {
        readyPicker();
        opener.performClick();
        idle();
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        if (album == null || album.requestCode != requestCode
                || !album.intent.getComponent().getClassName().startsWith("com.luck.picture.lib.")) {
            throw new AssertionError("expected a PictureSelector screen for result " + requestCode + ", got "
                    + (album == null ? null : album.intent + " for " + album.requestCode));
        }
        File video = file(".mp4", new byte[4096]);
        LocalMedia media = media(video, "video/mp4");
        media.setPath(Uri.fromFile(video).toString());
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        idle();
        return video;
    }

    /** The user allows the app the camera and storage, as when it asks. */
    public static void allowCameraAndStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The user allows the camera and storage, and pauses longer than the picker's double-tap guard. */
    private static void readyPicker() throws ReflectiveOperationException {
        allowCameraAndStorage();
        java.lang.reflect.Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
    }

    /** The picked file as PictureSelector hands it over: the file under each of its paths, with its type. */
    private static LocalMedia media(File file, String mimeType) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setAndroidQToPath(file.getPath());
        media.setCompressed(true);
        media.setMimeType(mimeType);
        return media;
    }

    /** A new file on the device with the content. */
    private static File file(String suffix, byte[] content) throws Exception {
        File file = File.createTempFile("picked", suffix);
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        return file;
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

    /** The list row (the RecyclerView's item) that shows the text. */
    public static View row(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no row " + text + " in\n" + texts(activity.getWindow().getDecorView()));
        }
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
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
