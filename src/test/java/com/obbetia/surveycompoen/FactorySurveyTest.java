package com.obbetia.surveycompoen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.dialog.LoadingDialog;

import com.obbetia.host.AppHost;
import com.obbetia.surveycompoen.factory_add.activity.AddArchitectureTypeActivity;
import com.obbetia.surveycompoen.factory_add.activity.FactoryInformationActivity;
import com.obbetia.surveycompoen.ui.activity.SurveyHomeActivity;
import com.obbetia.surveycompoen.ui.activity.concrete.ui.FactoryConcreteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1280dp")
public class FactorySurveyTest {

    private static final String ORDER = "SO202406005";
    private static long lastPick;

    @Test
    public void declareAndUploadFactoryDrawings() throws Exception {
        FactoryInformationActivity info = factoryInfo();
        AppHost.click(info, R.id.rtv_save);
        assertEquals("请选择厂区平面图纸", AppHost.toast());
        AppHost.clickText(info, "有图纸");
        AppHost.click(info, R.id.rtv_save);
        assertEquals("请选择图纸类型", AppHost.toast());
        AppHost.clickText(info, "电子版");
        AppHost.click(info, R.id.rtv_save);
        assertEquals("请上传厂区布置图", AppHost.toast());
        photo(addButton(info.findViewById(R.id.rv_img), 0));
        photo(addButton(info.findViewById(R.id.rv_img), 0));
        AppHost.screenshot(info, new File("target/screenshots/i8-factory-drawings.png"));
        AppHost.click(info, R.id.rtv_save);
        AppHost.waitUntil(() -> ((ViewPager) info.findViewById(R.id.viewpager)).getCurrentItem() == 1);

        JsonObject saved = post("/project/survey/surveyFactoryInfo/" + ORDER);
        assertEquals(1, saved.get("isDrawing").getAsInt());
        assertEquals(2, saved.get("drawingType").getAsInt());
        assertEquals(2, saved.getAsJsonArray("factoryPics").size());
        info.finish();
        FactoryInformationActivity again = factoryInfo();
        AppHost.waitUntil(() -> chosen(again, "电子版"));
        assertTrue(chosen(again, "有图纸"));
        assertEquals(2, shownPhotos(again.findViewById(R.id.rv_img)));
    }

    @Test
    public void explore() throws Exception {
        SurveyOrderTest.main();
        SurveyHomeActivity home = SurveyOrderTest.route("/surveycompoen/SurveyHomeActivity", "SO202406005", SurveyHomeActivity.class);
        AppHost.waitUntil(() -> AppHost.texts(home.getWindow().getDecorView()).contains("踏勘方式: 人工踏勘"));
        AppHost.click(home, R.id.ll_factroy_basic_info);
        FactoryInformationActivity info = AppHost.next(FactoryInformationActivity.class);
        settle();
        System.out.println("=== info\n" + AppHost.texts(info.getWindow().getDecorView()));
        AppHost.screenshot(info, new File("target/screenshots/i8-x-info.png"));
        AppHost.clickText(info, "添加建筑");
        settle();
        System.out.println("=== tab2\n" + AppHost.texts(info.getWindow().getDecorView()));
        AppHost.screenshot(info, new File("target/screenshots/i8-x-info2.png"));
        AppHost.click(info, R.id.rtv_add);
        Dialog pop = ShadowDialog.getLatestDialog();
        System.out.println("=== pop\n" + AppHost.texts(pop.getWindow().getDecorView()));
        clickIn(pop, "建筑-混凝土");
        clickIn(pop, "下一步");
        AddArchitectureTypeActivity add = AppHost.next(AddArchitectureTypeActivity.class);
        settle();
        System.out.println("=== add\n" + AppHost.texts(add.getWindow().getDecorView()));
        AppHost.screenshot(add, new File("target/screenshots/i8-x-add.png"));
        AppHost.type(add, R.id.et_name, "一号车间");
        AppHost.click(add, R.id.rtv_save);
        FactoryConcreteActivity hub = SurveyOrderTest.await(FactoryConcreteActivity.class);
        settle();
        System.out.println("=== hub\n" + AppHost.texts(hub.getWindow().getDecorView()));
        AppHost.screenshot(hub, new File("target/screenshots/i8-x-hub.png"));
        for (String t : com.obbetia.surveycompoen.util.SurveyConstant.FACTORY_CONCRETE_ITEM) {
            openForm(hub, t, "c");
        }
        AppHost.click(info, R.id.rtv_add);
        pop = ShadowDialog.getLatestDialog();
        clickIn(pop, "建筑-彩钢瓦");
        clickIn(pop, "下一步");
        add = AppHost.next(AddArchitectureTypeActivity.class);
        settle();
        System.out.println("=== add2\n" + AppHost.texts(add.getWindow().getDecorView()));
        AppHost.type(add, R.id.et_name, "二号仓库");
        AppHost.click(add, R.id.rtv_save);
        FactoryConcreteActivity hub2 = SurveyOrderTest.await(FactoryConcreteActivity.class);
        settle();
        for (String t : com.obbetia.surveycompoen.util.SurveyConstant.FACTORY_COLOR_STEEL_TILE_ITEM) {
            openForm(hub2, t, "s");
        }
    }

    private void openForm(Activity hub, String title, String tag) throws Exception {
        try {
            AppHost.clickText(hub, title);
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity form = AppHost.next(c);
            settle();
            System.out.println("=== form " + title + " " + c.getSimpleName() + "\n" + AppHost.texts(form.getWindow().getDecorView()));
            AppHost.screenshot(form, new File("target/screenshots/i8-x-" + tag + "-" + c.getSimpleName() + ".png"));
            form.finish();
        } catch (Throwable e) {
            System.out.println("=== form " + title + " FAILED " + e);
            e.printStackTrace(System.out);
        }
    }

    /** The survey overview of the order, then its 厂区信息 screen, as the user opens them. */
    private static FactoryInformationActivity factoryInfo() throws Exception {
        if (BaseApplication.getACache().getAsString("user_token") == null) {
            SurveyOrderTest.main();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        SurveyHomeActivity home = SurveyOrderTest.route("/surveycompoen/SurveyHomeActivity", ORDER, SurveyHomeActivity.class);
        AppHost.waitUntil(() -> AppHost.texts(home.getWindow().getDecorView()).contains("踏勘方式: 人工踏勘"));
        AppHost.click(home, R.id.ll_factroy_basic_info);
        FactoryInformationActivity info = AppHost.next(FactoryInformationActivity.class);
        quiet();
        return info;
    }

    /**
     * Takes one photo where the form asks for it: the tap opens the app's picker, whose own screen
     * cannot run here, so the picked image (a real PNG file) is handed to the callback the app gave
     * the picker; the app then uploads it as on a device.
     */
    static void photo(View add) throws Exception {
        // the picker ignores a second opening within 800 ms (of real time) as a double tap
        long wait = lastPick + 900 - System.currentTimeMillis();
        if (wait > 0) {
            Thread.sleep(wait);
        }
        lastPick = System.currentTimeMillis();
        PictureSelectionConfig.listener = null;
        add.performClick();
        AppHost.idle();
        OnResultCallbackListener<LocalMedia> picker = PictureSelectionConfig.listener;
        assertNotNull("the picker did not open", picker);
        Intent screen = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(screen), screen.getComponent().getClassName().startsWith("com.luck.picture"));
        LocalMedia media = new LocalMedia();
        String path = image().getAbsolutePath();
        media.setPath(path);
        media.setCompressPath(path);
        media.setAndroidQToPath(path);
        picker.onResult(new ArrayList<>(Collections.singletonList(media)));
        quiet();
    }

    private static File image() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "site.png");
        if (!file.exists()) {
            Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(90, 140, 200));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return file;
    }

    /** The n-th shown add-photo tile in a photo list. */
    static View addButton(RecyclerView list, int n) {
        int seen = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View add = list.getChildAt(i).findViewById(R.id.iv_add);
            if (add != null && add.getVisibility() == View.VISIBLE && seen++ == n) {
                return add;
            }
        }
        throw new AssertionError("no add tile " + n);
    }

    /** How many photos a photo list shows. */
    static int shownPhotos(RecyclerView list) {
        int shown = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View pic = list.getChildAt(i).findViewById(R.id.iv_pic);
            if (pic != null && pic.getVisibility() == View.VISIBLE) {
                shown++;
            }
        }
        return shown;
    }

    /** Whether the option with this text is shown as the chosen one. */
    static boolean chosen(Activity activity, String text) {
        TextView option = AppHost.find(activity.getWindow().getDecorView(), text);
        int color = option.getCurrentTextColor();
        return color == Color.WHITE || color == 0xFF0062B2;
    }

    /** Waits until no call of a shown screen to the back end is running (each shows the app's loading dialog). */
    static void quiet() {
        AppHost.waitUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                Activity owner = dialog.getOwnerActivity();
                if (dialog instanceof LoadingDialog && dialog.isShowing() && (owner == null || !owner.isFinishing())) {
                    return false;
                }
            }
            return true;
        });
    }

    static JsonObject post(String path) {
        return post(path, new JsonObject());
    }

    static JsonObject post(String path, JsonObject body) {
        return AppHost.post(path, body, BaseApplication.getACache().getAsString("user_token")).getAsJsonObject("data");
    }

    static void clickIn(Dialog dialog, String text) {
        View view = AppHost.find(dialog.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no text " + text + " in\n" + AppHost.texts(dialog.getWindow().getDecorView()));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHost.idle();
    }

    static void settle() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
