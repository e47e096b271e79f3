package com.obbetia.work;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.cwwork.ui.LauncherActivity;
import com.obbetia.cwwork.ui.MainActivity;
import com.obbetia.host.AppHost;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.work.ui.project.ProjectDetailActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

/** Steps shared by the construction-work tests of this package. */
final class ProjectSteps {
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR4nGOIWnCHJMQwqmFUw/DVAABbMdYQb9hXMAAAAABJRU5ErkJggg==";

    private ProjectSteps() {
    }

    /**
     * Signs in as the seeded company, opens the 项目 tab and taps the project with that owner name,
     * scrolling the list down to it.
     */
    static Activity openProject(String name) {
        AppHost.signIn("13800000000");
        AppHost.launch(LauncherActivity.class, null);
        Activity main = AppHost.next(MainActivity.class);
        AppHost.clickText(main, "项目");
        AppHost.waitUntil(() -> {
            if (AppHost.find(main.getWindow().getDecorView(), name) != null) {
                return true;
            }
            scrollLists(main.getWindow().getDecorView());
            return false;
        });
        AppHost.clickText(main, name);
        return AppHost.next(ProjectDetailActivity.class);
    }

    private static void scrollLists(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            view.scrollBy(0, 200);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Runs the app until the screen shows the text (in any of its text views). */
    static void waitFor(Activity activity, String text) {
        try {
            AppHost.waitUntil(() -> AppHost.texts(activity.getWindow().getDecorView()).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in\n" + AppHost.texts(activity.getWindow().getDecorView()));
        }
    }

    /** Runs the app until a text view shows exactly this text. */
    static void waitForExact(Activity activity, String text) {
        AppHost.waitUntil(() -> AppHost.find(activity.getWindow().getDecorView(), text) != null);
    }

    /** Taps into the field and types, as a user does (some fields only listen once focused). */
    static void typeFocused(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
        AppHost.idle();
    }

    /** Clicks the text in the dialog shown last. */
    static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = AppHost.find(dialog.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no " + text + " in\n" + AppHost.texts(dialog.getWindow().getDecorView()));
        }
        view.performClick();
        AppHost.idle();
    }

    /** Hands the result the finished screen set back to the screen that started it for a result. */
    static void returnResult(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        AppHost.idle();
    }

    /**
     * Taps the app's "拍摄照片" tile with the permissions a user would grant. The picker cannot take
     * a photo on this host, so once the app has opened it, its result goes to the app's own
     * callback as a real file, which the app then uploads.
     */
    static void takePhoto(Activity activity) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        PictureSelectionConfig.listener = null;
        // the tile's picture, above its label
        ((View) AppHost.find(activity.getWindow().getDecorView(), "拍摄照片").getParent()).findViewById(R.id.iv_photo).performClick();
        AppHost.idle();
        File file = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(PNG, Base64.DEFAULT));
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setAndroidQToPath(file.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        AppHost.idle();
    }

    static String token() {
        return BaseApplication.getACache().getAsString("user_token");
    }
}
