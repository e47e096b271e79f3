package com.obbetia.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.cwwork.ui.LauncherActivity;
import com.obbetia.cwwork.ui.MainActivity;
import com.obbetia.host.AppHost;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.work.ui.project.ProjectApplyToCheckActivity;
import com.obbetia.work.ui.project.ProjectDetailActivity;
import com.obbetia.work.ui.project.ProjectRectifyActivity;
import com.obbetia.work.ui.project.ProjectRectifyDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

/**
 * Construction work, part 2: the project's checks (rectification and re-inspection, applying for
 * acceptance), run from the launcher against the back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProjectChecksTest {

    @Test
    public void rectifyAProblemWithAReviewPhoto() throws Exception {
        long t=System.currentTimeMillis();
        Activity detail = openProject("吴江盛泰纺织有限公司");
        System.out.println("T open "+(System.currentTimeMillis()-t));
        AppHost.clickText(detail, "整改\n");
        ProjectRectifyActivity list = AppHost.next(ProjectRectifyActivity.class);
        waitFor(list, "整改项：2号厂房组件破损");
        System.out.println(AppHost.texts(list.getWindow().getDecorView()));
        AppHost.screenshot(list, new File("target/screenshots/i11-rectify-list.png"));
        AppHost.clickText(list, "整改项：2号厂房组件破损");
        ProjectRectifyDetailActivity review = AppHost.next(ProjectRectifyDetailActivity.class);
        System.out.println("T list "+(System.currentTimeMillis()-t));
        AppHost.waitUntil(() -> AppHost.find(review.getWindow().getDecorView(), "拍摄照片") != null);
        System.out.println("T review "+(System.currentTimeMillis()-t));

        takePhoto(review, "拍摄照片");
        waitFor(review, "照片-1");
        AppHost.type(review, R.id.et_remark, "已更换破损组件");
        AppHost.screenshot(review, new File("target/screenshots/i11-rectify-review.png"));
        System.out.println(AppHost.texts(review.getWindow().getDecorView()));
        AppHost.click(review, R.id.tv_commit);
        AppHost.waitUntil(review::isFinishing);
        assertEquals("提交成功", AppHost.toast());

        JsonObject stored = AppHost.post("/project/buildRectify/getDetail/801", new JsonObject(), token()).getAsJsonObject("data");
        assertEquals("已更换破损组件", stored.get("remark").getAsString());
        assertEquals(2, stored.getAsJsonArray("picList").size());
        // The list's 已整改 tab shows it now
        AppHost.clickText(list, "已整改");
        waitFor(list, "整改项：2号厂房组件破损");
    }

    @Test
    public void applyForConstructionAcceptance() throws Exception {
        Activity detail = openProject("吴江盛泰纺织有限公司");
        waitFor(detail, "设备安装");
        AppHost.clickText(detail, "申请\n");
        ProjectApplyToCheckActivity apply = AppHost.next(ProjectApplyToCheckActivity.class);
        AppHost.clickText(apply, "施工验收");
        AppHost.click(apply, R.id.cl_time);
        clickInDialog("确定");
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertEquals(day, ((android.widget.TextView) apply.findViewById(R.id.tv_time)).getText().toString());
        AppHost.type(apply, R.id.et_remark, "支架与组件均已完成");
        AppHost.screenshot(apply, new File("target/screenshots/i11-apply.png"));
        AppHost.click(apply, R.id.tv_commit);
        AppHost.waitUntil(apply::isFinishing);
        assertEquals("提交成功", AppHost.toast());

        JsonObject stored = AppHost.post("/project/buildInfo/detail/SO202406003", new JsonObject(), token()).getAsJsonObject("data");
        assertEquals(day + " 00:00:00", stored.get("planBuildDate").getAsString());
        assertEquals("支架与组件均已完成", stored.get("buildRemark").getAsString());
        // Opened again, the application is shown and cannot be sent twice
        AppHost.clickText(detail, "申请\n");
        ProjectApplyToCheckActivity again = AppHost.next(ProjectApplyToCheckActivity.class);
        AppHost.clickText(again, "施工验收");
        waitFor(again, "支架与组件均已完成");
        assertTrue(!again.findViewById(R.id.tv_commit).isClickable());
    }

    @Test
    public void applicationNeedsAnItemAndADate() {
        // a project whose construction has no stages yet
        Activity detail = openProject("昆山宏达物流有限公司");
        AppHost.clickText(detail, "申请\n");
        ProjectApplyToCheckActivity apply = AppHost.next(ProjectApplyToCheckActivity.class);
        AppHost.click(apply, R.id.tv_commit);
        assertEquals("请先选择验收项", AppHost.toast());
        AppHost.clickText(apply, "施工验收");
        AppHost.click(apply, R.id.tv_commit);
        assertEquals("请先选择验收日期", AppHost.toast());
    }

    // ---- shared steps ----

    /** Clicks the text in the dialog shown last. */
    private static void clickInDialog(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.view.View view = AppHost.find(dialog.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no " + text + " in\n" + AppHost.texts(dialog.getWindow().getDecorView()));
        }
        view.performClick();
        AppHost.idle();
    }

    /** Runs the app until the screen shows the text (in any of its text views). */
    private static void waitFor(Activity activity, String text) {
        try {
            AppHost.waitUntil(() -> AppHost.texts(activity.getWindow().getDecorView()).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in\n" + AppHost.texts(activity.getWindow().getDecorView()));
        }
    }

    private static Activity openProject(String name) {
        AppHost.signIn("13800000000");
        AppHost.launch(LauncherActivity.class, null);
        Activity main = AppHost.next(MainActivity.class);
        AppHost.clickText(main, "项目");
        AppHost.waitUntil(() -> AppHost.find(main.getWindow().getDecorView(), name) != null);
        AppHost.clickText(main, name);
        return AppHost.next(ProjectDetailActivity.class);
    }

    /**
     * Taps the app's photo button with the permissions a user would grant. The picker cannot take
     * a photo on this host, so once the app has opened it, its result goes to the app's own
     * callback as a real file.
     */
    private static void takePhoto(Activity activity, String button) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        PictureSelectionConfig.listener = null;
        // the add tile's picture, above its label
        ((android.view.View) AppHost.find(activity.getWindow().getDecorView(), button).getParent()).findViewById(R.id.iv_photo).performClick();
        AppHost.idle();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR4nGOIWnCHJMQwqmFUw/DVAABbMdYQb9hXMAAAAABJRU5ErkJggg==", 0));
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setAndroidQToPath(file.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        AppHost.idle();
    }

    private static String token() {
        return BaseApplication.getACache().getAsString("user_token");
    }
}
