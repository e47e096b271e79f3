/*
 * Robolectric tests that take each construction stage of one project under way through its work in
 * the app. openStage reaches a stage from the project overview and startStage fills and submits
 * its principal form. takePhoto, sign, uploadReport and pickVideo drive the photo tiles, the
 * signature pad, the report picker and the video dialog, and returnTo hands a closed child
 * screen's result back to its parent. Most tests leave out one required item to check the toast
 * that names it, then submit, reopen the stage to see the saved work shown read-only, and read its
 * status back through WorkProjectTest.stage. Every stage test works on the order in ORDER, so they
 * depend on its seeded data.
 */
package com.obbetia.work;

import static org.robolectric.Shadows.shadowOf;

import static com.obbetia.work.WorkProjectTest.openProject;
import static com.obbetia.work.WorkProjectTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obbetia.host.AppHost;
import com.obbetia.work.ui.VideoPlayActivity;
import com.obbetia.work.ui.project.DistributionActivity;
import com.obbetia.work.ui.project.DistributionDetailActivity;
import com.obbetia.work.ui.project.DistributionHideActivity;
import com.obbetia.work.ui.project.DistributionInnerActivity;
import com.obbetia.work.ui.project.EquipmentInstallActivity;
import com.obbetia.work.ui.project.EquipmentInstallDetailActivity;
import com.obbetia.work.ui.project.FileSearchActivity;
import com.obbetia.work.ui.project.FileUploadActivity;
import com.obbetia.work.ui.project.SignatureActivity;
import com.obbetia.work.ui.project.SynchronizeActivity;
import com.obbetia.work.ui.project.cable.CableActivity;
import com.obbetia.work.ui.project.cable.CableCoverActivity;
import com.obbetia.work.ui.project.cable.CableInsideActivity;
import com.obbetia.work.ui.project.cable.CablePowerDistributionActivity;
import com.obbetia.work.ui.project.ground.GroundActivity;
import com.obbetia.work.ui.project.ground.GroundInsideActivity;
import com.obbetia.work.ui.project.ground.GroundPowerDistributionActivity;
import com.obbetia.work.ui.project.jointdebugging.JointDebuggingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The construction stages of a project under way (太仓联创食品, SO202406005), each started with its
 * site principal, its photo checklists filled, saved and read back, against the back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkStageTest {
    /**
     * Order id of the project that openStage opens; each test passes it to WorkProjectTest.stage
     * to check the stage status afterwards.
     */
    private static final String ORDER = "SO202406005";

    @Before
    public void grantCameraAndStorage() {
        // Runs before each test, as the tests take photos, pick videos or read and write files.
        AppHost.allowCameraAndStorage();
    }

    /** Opens the stage of the given grid label on the project under way. */
    private static <T extends Activity> T openStage(String label, Class<T> type) {
        // Each call signs in and navigates again, so reopening a stage shows what was saved rather
        // than what an old screen still holds.
        Activity detail = openProject("在建项目", "太仓联创食品有限公司");
        // Waiting for the label makes sure the stage grid has loaded before it is tapped.
        AppHost.waitText(detail, label);
        AppHost.clickText(detail, label);
        return AppHost.next(type);
    }

    /** Fills in the site principal on a stage not yet started and starts it. */
    private static void startStage(Activity stage) throws Exception {
        // The principal form is shown only on a stage not yet started; waiting for it keeps the
        // typing from running before the stage's data arrives.
        AppHost.waitUntil(() -> stage.findViewById(R.id.cl_work_info).getVisibility() == View.VISIBLE);
        AppHost.type(stage, R.id.et_director_name, "周建");
        AppHost.type(stage, R.id.et_director_phone, "13900000009");
        AppHost.tap(stage, R.id.tv_commit);
        // The form being hidden is what shows the start was accepted.
        AppHost.waitUntil(() -> stage.findViewById(R.id.cl_work_info).getVisibility() == View.GONE);
    }

    /** Waits until every part row of a grounding or cable stage shows its done tick. */
    private static void waitAllTicked(Activity stage, int rows) {
        // Only rows laid out as children of the list are counted, so a row scrolled out of view
        // would not be counted.
        RecyclerView parts = stage.findViewById(R.id.rv_recyclerView);
        AppHost.waitUntil(() -> {
            int ticked = 0;
            for (int i = 0; i < parts.getChildCount(); i++) {
                // A row counts as done when its state image has a drawable; a row without one
                // counts as not done.
                if (((ImageView) parts.getChildAt(i).findViewById(R.id.iv_state)).getDrawable() != null) {
                    ticked++;
                }
            }
            // The count must equal rows exactly, so with three cable parts the wait ends only once
            // all three rows show their tick.
            return ticked == rows;
        });
    }

    private static int count(Activity activity, String text) {
        // split takes text as a regular expression, and the limit -1 keeps trailing empty pieces,
        // so the piece count is always one more than the number of matches: text "a照片-1b照片-2"
        // split on "照片-" gives three pieces, so the count is 2.
        return texts(activity).split(text, -1).length - 1;
    }

    /** Takes a photo with the add tile of a photo group (AppHost.pickPhoto) and waits for the group to show it. */
    static void takePhoto(Activity activity, String group) throws Exception {
        // The group's title is looked up first so that a missing group fails with its own name.
        TextView title = AppHost.find(activity.getWindow().getDecorView(), group);
        assertNotNull(group, title);
        // The title's grandparent holds the group's tiles, so this finds the add tile of this
        // group and not of another.
        View add = AppHost.find((View) title.getParent().getParent(), "拍摄照片");
        assertNotNull("no add tile for " + group, add);
        // Photos are counted by their "照片-" labels across the whole screen; the wait below ends
        // once that count has grown, i.e. once the new photo is shown.
        int before = count(activity, "照片-");
        // pickPhoto is given the picture view inside the add tile's container, not the label that
        // was found.
        AppHost.pickPhoto(((ViewGroup) add.getParent()).findViewById(R.id.iv_photo));
        AppHost.waitUntil(() -> count(activity, "照片-") > before);
    }

    /** Signs on the app's signature pad and hands its result back to the screen that asked. */
    static void sign(Activity parent, int clickId) throws Exception {
        // clickId is the view on the parent screen that opens the signature pad.
        AppHost.click(parent, clickId);
        SignatureActivity pad = AppHost.next(SignatureActivity.class);
        View view = pad.findViewById(R.id.signature_view);
        stroke(view);
        // A cleared pad has nothing to send: the screen stays.
        AppHost.click(pad, R.id.iv_clear);
        AppHost.click(pad, R.id.tv_commit);
        // Committing the cleared pad must leave it open.
        assertTrue(!pad.isFinishing());
        stroke(view);
        AppHost.click(pad, R.id.tv_commit);
        // The second commit carries a stroke, so the pad closes and its result is handed back to
        // the parent.
        returnTo(parent, pad);
    }

    private static void stroke(View pad) {
        // The down, move and up events share one down time t and are 20 ms apart; in the pad's own
        // coordinates they draw a line from (20,20) through (80,60) to (140,40).
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 80, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 140, 40, 0));
    }

    @Test
    public void distributionRoomsWithIndoorAndHiddenWorks() throws Exception {
        DistributionActivity stage = openStage("配电装置安装\n", DistributionActivity.class);
        startStage(stage);
        // After the start the commit button turns into the add-room action.
        AppHost.waitUntil(() -> "添加配电室".contentEquals(((TextView) stage.findViewById(R.id.tv_commit)).getText()));
        AppHost.tap(stage, R.id.tv_commit);
        AppHost.clickText(stage, "新建配电室");
        // Confirms the room-creation dialog opened by the option above.
        AppHost.click(stage, R.id.tv_ok);
        // The room's screen opens once the back end has created the room.
        DistributionDetailActivity room = AppHost.awaitNext(DistributionDetailActivity.class);
        // A new room starts as pending and is named room 1.
        AppHost.waitContains(room, "待完成");
        assertTrue(texts(room), texts(room).contains("配电室1"));

        AppHost.click(room, R.id.cl_inner);
        DistributionInnerActivity inner = AppHost.next(DistributionInnerActivity.class);
        String[] indoor = {"并网柜安装正面全景照片", "柜体底部与预埋件焊接", "柜体底部接插头安装（带电缆标识）", "配电装置接地照片",
                "配电室全貌照片", "安全通道间距测量照片", "绝缘胶垫铺设照片", "空调/通风系统照片", "照明照片"};
        // Every group but the last is photographed, so the submit below is refused with the
        // lighting group named.
        for (int i = 0; i < indoor.length - 1; i++) {
            takePhoto(inner, indoor[i]);
        }
        AppHost.tap(inner, R.id.tv_commit);
        assertEquals("请先拍摄照明照片", AppHost.toast());
        takePhoto(inner, indoor[indoor.length - 1]);
        AppHost.tap(inner, R.id.tv_commit);
        AppHost.waitUntil(inner::isFinishing);

        // The room screen is relaunched with its original intent so that it loads the room's
        // updated status from the back end.
        Activity room2 = AppHost.launch(DistributionDetailActivity.class, room.getIntent());
        // An empty indoor status text marks the indoor part as done.
        AppHost.waitUntil(() -> ((TextView) room2.findViewById(R.id.tv_status_inner)).getText().length() == 0);
        AppHost.click(room2, R.id.cl_hide);
        DistributionHideActivity hidden = AppHost.next(DistributionHideActivity.class);
        for (String group : new String[]{"基坑验槽", "地基梁钢筋绑扎照片", "地基梁钢筋混凝土建筑照片", "垫层浇筑照片", "地平面以下墙体砌筑照片"}) {
            takePhoto(hidden, group);
        }
        AppHost.tap(hidden, R.id.tv_commit);
        // All hidden-work photos are in, but the submit is refused until the manager's signature
        // is added.
        assertEquals("请先联系项目经理签字", AppHost.toast());
        sign(hidden, R.id.cl_signature);
        AppHost.screenshot(hidden, new File("target/screenshots/work-distribution-hidden.png"));
        AppHost.tap(hidden, R.id.tv_commit);
        AppHost.waitUntil(hidden::isFinishing);

        Activity room3 = AppHost.launch(DistributionDetailActivity.class, room.getIntent());
        // The room is committable once neither of its parts is pending any more; committing closes
        // the room screen.
        AppHost.waitUntil(() -> !texts(room3).contains("待完成"));
        AppHost.tap(room3, R.id.tv_commit);
        AppHost.waitUntil(room3::isFinishing);

        // Read back: the room is done and its indoor photos show again, now read-only.
        DistributionActivity stage2 = openStage("配电装置安装\n", DistributionActivity.class);
        AppHost.waitUntil(() -> "施工完成".contentEquals(((TextView) stage2.findViewById(R.id.tv_commit)).getText()));
        // Opens the finished room from the reopened stage to see its saved indoor photos.
        AppHost.clickText(stage2, "配电室1");
        DistributionDetailActivity done = AppHost.next(DistributionDetailActivity.class);
        AppHost.waitUntil(() -> !texts(done).contains("待完成"));
        AppHost.click(done, R.id.cl_inner);
        DistributionInnerActivity inner2 = AppHost.next(DistributionInnerActivity.class);
        // Nine groups with one photo each give nine labels of "照片-1".
        AppHost.waitUntil(() -> count(inner2, "照片-1") == 9);
        AppHost.screenshot(inner2, new File("target/screenshots/work-distribution-indoor.png"));
        // No add tiles remain, which is how the read-only screen shows.
        assertEquals(0, count(inner2, "拍摄照片"));

        // Committing the stage closes it and the back end then reports status 2 for stage type 2.
        AppHost.tap(stage2, R.id.tv_commit);
        AppHost.waitUntil(stage2::isFinishing);
        assertEquals(2, WorkProjectTest.stage(ORDER, 2).get("status").getAsInt());
    }

    @Test
    public void groundingInPlantAndDistributionParts() throws Exception {
        GroundActivity stage = openStage("接地工程\n", GroundActivity.class);
        startStage(stage);
        AppHost.clickText(stage, "光伏场内工程");
        GroundInsideActivity inside = AppHost.next(GroundInsideActivity.class);
        String[] insideGroups = {"组件与组件之间接地电阻测量的照片", "逆变器接地点至接地排阻值测量的照片", "支架至接地排阻值测量的照片",
                "接地塔接长度测量及防腐照片（水平方向）", "接地塔接长度测量及防腐照片（垂直方向）", "接地体入地下最高点与地面距离测量照片"};
        // Two photos go into the first group; the submit is then refused with the second group
        // named, so the groups are checked in order.
        takePhoto(inside, insideGroups[0]);
        takePhoto(inside, insideGroups[0]);
        AppHost.tap(inside, R.id.tv_submit);
        assertEquals("请上传逆变器接地点至接地排阻值测量的照片", AppHost.toast());
        for (int i = 1; i < insideGroups.length; i++) {
            takePhoto(inside, insideGroups[i]);
        }
        AppHost.tap(inside, R.id.tv_submit);
        AppHost.waitUntil(inside::isFinishing);

        AppHost.clickText(stage, "配电系统部分工程");
        GroundPowerDistributionActivity part = AppHost.next(GroundPowerDistributionActivity.class);
        for (String group : new String[]{"配电装置接地照片", "接地塔接长度测量及防腐照片（水平方向）", "支架至接地排阻值测量的照片（垂直方向）"}) {
            takePhoto(part, group);
        }
        AppHost.tap(part, R.id.tv_submit);
        AppHost.waitUntil(part::isFinishing);

        // Read back from a fresh visit: both parts are ticked and show their saved photos.
        GroundActivity stage2 = openStage("接地工程\n", GroundActivity.class);
        waitAllTicked(stage2, 2);
        AppHost.clickText(stage2, "光伏场内工程");
        GroundInsideActivity inside2 = AppHost.next(GroundInsideActivity.class);
        // 7 photos in all: the two in the first group plus one in each of the other five.
        AppHost.waitUntil(() -> count(inside2, "照片-") == 7);
        // The submit button is hidden on a part that is already recorded.
        assertEquals(View.GONE, inside2.findViewById(R.id.tv_submit).getVisibility());
        AppHost.clickText(stage2, "配电系统部分工程");
        GroundPowerDistributionActivity part2 = AppHost.next(GroundPowerDistributionActivity.class);
        // One photo in each of the three groups of the distribution part.
        AppHost.waitUntil(() -> count(part2, "照片-") == 3);

        AppHost.tap(stage2, R.id.tv_commit);
        AppHost.waitUntil(stage2::isFinishing);
        // Grounding is stage type 3.
        assertEquals(2, WorkProjectTest.stage(ORDER, 3).get("status").getAsInt());
    }

    @Test
    public void gridConnectionPhotos() throws Exception {
        SynchronizeActivity stage = openStage("并网\n", SynchronizeActivity.class);
        startStage(stage);
        String[] groups = {"逆变器运行状态数据照片", "逆变器接地变阻阻值照片", "组件红外热成像测试照片", "并网柜运行状态数据照片"};
        // Only the first three groups get a photo, so the submit is refused with the fourth named.
        for (int i = 0; i < 3; i++) {
            takePhoto(stage, groups[i]);
        }
        AppHost.tap(stage, R.id.tv_commit);
        assertEquals("请上传并网柜运行状态数据照片", AppHost.toast());
        takePhoto(stage, groups[3]);
        AppHost.tap(stage, R.id.tv_commit);
        AppHost.waitUntil(stage::isFinishing);
        // Grid connection is stage type 6; it is done with a single screen, so committing it
        // closes the stage directly.
        assertEquals(2, WorkProjectTest.stage(ORDER, 6).get("status").getAsInt());

        SynchronizeActivity again = openStage("并网\n", SynchronizeActivity.class);
        // Four groups with one photo each, shown read-only with the commit button hidden.
        AppHost.waitUntil(() -> count(again, "照片-1") == 4);
        assertEquals(View.GONE, again.findViewById(R.id.tv_commit).getVisibility());
        assertEquals(0, count(again, "拍摄照片"));
    }

    /** Hands the result the child screen set back to the screen that started it, once the child has closed. */
    static void returnTo(Activity parent, Activity child) {
        // The child is waited on until it is finishing before its result is handed back with
        // AppHost.returnResult.
        AppHost.waitUntil(child::isFinishing);
        AppHost.returnResult(parent, child);
    }

    /**
     * Puts a test report among the phone's documents and uploads it through the report screen:
     * pick (FileSearchActivity), upload, then confirm.
     */
    static FileUploadActivity uploadReport(Activity parent, int clickId, String fileName) throws Exception {
        // The report is written to the Download folder on external storage; mkdirs does nothing
        // harmful when the folder exists already.
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            // The content is a bare PDF header and end marker, 15 ASCII bytes (9 for the first
            // line, 6 for the second), the size the download test later checks.
            out.write("%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
        }
        // clickId is the view on the parent screen that opens the upload screen.
        AppHost.click(parent, clickId);
        FileUploadActivity upload = AppHost.next(FileUploadActivity.class);
        AppHost.click(upload, R.id.iv_select);
        FileSearchActivity search = AppHost.next(FileSearchActivity.class);
        AppHost.waitText(search, fileName);
        AppHost.clickText(search, fileName);
        // Picking the file closes the search screen, and its result is handed back to the upload
        // screen.
        returnTo(upload, search);
        // The file's view area is shown once the upload screen has the chosen file.
        AppHost.waitUntil(() -> upload.findViewById(R.id.cl_view).getVisibility() == View.VISIBLE);
        AppHost.tap(upload, R.id.tv_commit);
        // The upload screen is returned right after the commit tap; callers either wait for it to
        // close or hand its result back with returnTo.
        return upload;
    }

    /** Chooses a site video from the album (request 100) through the app's video dialog (AppHost.pickVideo). */
    static void pickVideo(Activity activity) throws Exception {
        // Opens the app's video dialog; its tv_pdf view is what pickVideo taps, with request code
        // 100.
        AppHost.click(activity, R.id.iv_video);
        AppHost.pickVideo(activity, AppHost.dialog().findViewById(R.id.tv_pdf), 100);
        // The pick is done only when the delete icon for the video shows and the dialog has
        // closed.
        AppHost.waitUntil(() -> activity.findViewById(R.id.iv_delete_video).getVisibility() == View.VISIBLE
                && !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void cableLayingAndFireSealing() throws Exception {
        CableActivity stage = openStage("电缆敷设及\n防火封堵", CableActivity.class);
        startStage(stage);

        AppHost.clickText(stage, "光伏场内工程");
        CableInsideActivity inside = AppHost.next(CableInsideActivity.class);
        for (String group : new String[]{"组件与组件之间电缆接线（带标识）照片", "桥架内电缆走线及敷设的照片", "逆变器进出线外电缆封堵照片", "屋顶电缆下墙走线（外墙部分）照片"}) {
            takePhoto(inside, group);
        }
        AppHost.tap(inside, R.id.tv_submit);
        // With all photos taken, a missing site choice is reported before anything else.
        assertEquals("请选择现场情况", AppHost.toast());
        AppHost.clickText(inside, "电缆需地埋");
        // The upload screen's result is handed back to the in-plant screen once the report has
        // been committed.
        returnTo(inside, uploadReport(inside, R.id.iv_upload_file, "摇阻测试报告.pdf"));
        AppHost.tap(inside, R.id.tv_submit);
        // With the choice and the report in place, the missing test video is the next thing
        // refused.
        assertEquals("请上传摇阻测试视频", AppHost.toast());
        pickVideo(inside);
        // Tapping the picked video opens the player with a local path, which must name a non-empty
        // file.
        AppHost.click(inside, R.id.iv_video);
        VideoPlayActivity player = AppHost.next(VideoPlayActivity.class);
        assertTrue(new File(player.getIntent().getStringExtra("mVideoPath")).length() > 0);
        AppHost.tap(inside, R.id.tv_submit);
        AppHost.waitUntil(inside::isFinishing);

        AppHost.clickText(stage, "隐蔽工程");
        CableCoverActivity cover = AppHost.next(CableCoverActivity.class);
        for (String group : new String[]{"电缆沟深度测量照片", "电缆井的照片", "电缆井内电缆接头施工完成照片"}) {
            takePhoto(cover, group);
        }
        AppHost.tap(cover, R.id.tv_submit);
        // The cover part needs the manager's signature after its photos, as the distribution
        // room's hidden works do.
        assertEquals("请先联系项目经理签字", AppHost.toast());
        sign(cover, R.id.ll_signature);
        AppHost.tap(cover, R.id.tv_submit);
        AppHost.waitUntil(cover::isFinishing);

        AppHost.clickText(stage, "配电系统部分工程");
        CablePowerDistributionActivity part = AppHost.next(CablePowerDistributionActivity.class);
        for (String group : new String[]{"屋顶至并网装置桥架内电缆走向及敷设的照片", "配电装置进出电缆及封堵的照片（含标识）", "配电装置内部电缆走线照片（带标识）", "配电室墙体至配单装置电缆走线照片"}) {
            takePhoto(part, group);
        }
        // The distribution part gets its own report and video with no toast checks.
        returnTo(part, uploadReport(part, R.id.iv_upload_file, "配电摇阻测试报告.pdf"));
        pickVideo(part);
        AppHost.tap(part, R.id.tv_submit);
        AppHost.waitUntil(part::isFinishing);

        // Read back from a fresh visit: the in-plant record keeps its choice, report and video.
        CableActivity stage2 = openStage("电缆敷设及\n防火封堵", CableActivity.class);
        // All three cable parts must show their tick on the reopened stage.
        waitAllTicked(stage2, 3);
        AppHost.clickText(stage2, "光伏场内工程");
        CableInsideActivity inside2 = AppHost.next(CableInsideActivity.class);
        AppHost.waitUntil(() -> count(inside2, "照片-1") == 4);
        AppHost.screenshot(inside2, new File("target/screenshots/work-cable-inside.png"));
        // The play icon shows that the saved video came back.
        assertEquals(View.VISIBLE, inside2.findViewById(R.id.iv_play).getVisibility());
        AppHost.click(inside2, R.id.iv_upload_file);
        FileUploadActivity report = AppHost.next(FileUploadActivity.class);
        // The report screen opens with the saved file already shown.
        assertEquals(View.VISIBLE, report.findViewById(R.id.cl_view).getVisibility());
        AppHost.clickText(stage2, "隐蔽工程");
        CableCoverActivity cover2 = AppHost.next(CableCoverActivity.class);
        AppHost.waitUntil(() -> count(cover2, "照片-1") == 3);
        // On a saved part the signature area opens the picture preview of the signature instead of
        // the pad.
        AppHost.click(cover2, R.id.ll_signature);
        AppHost.next(com.obbetia.sharedlibrary.ui.PreviewPicsActivity.class);

        AppHost.tap(stage2, R.id.tv_commit);
        AppHost.waitUntil(stage2::isFinishing);
        // Cable laying is stage type 4.
        assertEquals(2, WorkProjectTest.stage(ORDER, 4).get("status").getAsInt());
    }

    @Test
    public void equipmentInstallationProgressAndCompletion() throws Exception {
        EquipmentInstallActivity stage = openStage("光伏厂区内\n设备安装", EquipmentInstallActivity.class);
        // The carport row is the stage's only installation; it is still pending when the stage
        // opens.
        AppHost.waitContains(stage, "车棚- 车棚");
        assertTrue(texts(stage), texts(stage).contains("待完成"));
        // A carport alone needs neither foundation nor fixture report.
        assertEquals(View.GONE, stage.findViewById(R.id.cl_foundation_strength).getVisibility());
        AppHost.clickText(stage, "车棚- 车棚");
        EquipmentInstallDetailActivity house = AppHost.next(EquipmentInstallDetailActivity.class);
        // The row's screen shows the seeded start time and an empty schedule, at 0%.
        AppHost.waitContains(house, "开工时间：2024-06-09 08:00:00");
        AppHost.screenshot(house, new File("target/screenshots/work-equipment-house.png"));
        for (String row : new String[]{"支架及基础安装", "组件安装", "逆变器安装"}) {
            assertTrue(texts(house), texts(house).contains(row));
        }
        assertTrue(texts(house), texts(house).contains("进度：0%"));
        // The house, not built yet, is marked complete from its own screen.
        AppHost.click(house, R.id.tv_commit);
        // Confirms the completion dialog; the screen then closes with a success toast.
        AppHost.clickText(house, "确定");
        AppHost.waitUntil(house::isFinishing);
        assertEquals("提交成功", AppHost.toast());
        AppHost.returnTo(stage);
        // Back on the stage, the pending mark goes once the row is complete.
        AppHost.waitUntil(() -> !texts(stage).contains("待完成"));

        AppHost.tap(stage, R.id.tv_commit);
        AppHost.waitUntil(stage::isFinishing);
        assertEquals("提交成功", AppHost.toast());
        // Equipment installation is stage type 1.
        assertEquals(2, WorkProjectTest.stage(ORDER, 1).get("status").getAsInt());
        EquipmentInstallActivity done = openStage("光伏厂区内\n设备安装", EquipmentInstallActivity.class);
        // On the finished stage the commit button is hidden.
        AppHost.waitUntil(() -> done.findViewById(R.id.tv_commit).getVisibility() == View.GONE);
    }

    @Test
    public void testReportUploadSearchAndOpen() throws Exception {
        // This project's stage shows both report rows, unlike the carport-only stage used above.
        Activity detail = openProject("在建项目", "吴江盛泰纺织有限公司");
        AppHost.waitText(detail, "光伏厂区内\n设备安装");
        AppHost.clickText(detail, "光伏厂区内\n设备安装");
        EquipmentInstallActivity stage = AppHost.next(EquipmentInstallActivity.class);
        // Waits until both report rows are shown and the foundation report still reads pending
        // upload.
        AppHost.waitUntil(() -> stage.findViewById(R.id.cl_fixture).getVisibility() == View.VISIBLE
                && "待上传".contentEquals(((TextView) stage.findViewById(R.id.tv_status_foundation_strength)).getText()));

        FileUploadActivity upload = uploadReport(stage, R.id.cl_foundation_strength, "基础强度检测报告.pdf");
        AppHost.waitUntil(upload::isFinishing);
        assertEquals("提交成功", AppHost.toast());
        // The saved report is read back by the order id in the path; reportA holds the foundation
        // report and must end in .pdf.
        JsonObject saved = AppHost.post("/project/builderInner/getReport/SO202406003").getAsJsonObject("data");
        assertTrue(saved.toString(), saved.get("reportA").getAsString().endsWith(".pdf"));

        EquipmentInstallActivity again = AppHost.launch(EquipmentInstallActivity.class, stage.getIntent());
        // After the relaunch only the foundation report reads uploaded; the fixture report stays
        // pending.
        AppHost.waitUntil(() -> "已上传".contentEquals(((TextView) again.findViewById(R.id.tv_status_foundation_strength)).getText()));
        assertEquals("待上传", ((TextView) again.findViewById(R.id.tv_status_fixture)).getText().toString());
        AppHost.click(again, R.id.cl_foundation_strength);
        FileUploadActivity view = AppHost.next(FileUploadActivity.class);
        // An uploaded report opens for viewing only, with no commit button.
        assertEquals(View.GONE, view.findViewById(R.id.tv_commit).getVisibility());
        AppHost.click(view, R.id.tv_view);
        // The report is saved to Downloads and handed to a PDF viewer by its suffix.
        AppHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        // The downloaded copy sits in a subfolder of the public Downloads directory and must be
        // the only file there.
        File[] kept = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "示例公司").listFiles();
        assertEquals(1, kept.length);
        assertTrue(kept[0].getName().startsWith("基础强度检测报告"));
        // 15 bytes is the size uploadReport wrote, so the downloaded copy has the content that was
        // uploaded.
        assertEquals(15, kept[0].length());
    }

    @Test
    public void jointCommissioningRoofPhotosAndVideo() throws Exception {
        JointDebuggingActivity stage = openStage("联调\n", JointDebuggingActivity.class);
        startStage(stage);
        AppHost.waitContains(stage, "车棚屋顶全景图");
        // The video is checked before the roof photo: the first submit names the video, the second
        // the photo.
        AppHost.tap(stage, R.id.tv_commit);
        assertEquals("请上传摇阻测试视频", AppHost.toast());
        pickVideo(stage);
        AppHost.tap(stage, R.id.tv_commit);
        assertEquals("车棚屋顶全景图照片不能为空", AppHost.toast());
        takePhoto(stage, "车棚屋顶全景图");
        AppHost.tap(stage, R.id.tv_commit);
        AppHost.waitUntil(stage::isFinishing);
        // Joint commissioning is stage type 5.
        assertEquals(2, WorkProjectTest.stage(ORDER, 5).get("status").getAsInt());

        JointDebuggingActivity again = openStage("联调\n", JointDebuggingActivity.class);
        // One roof photo and the play icon must both come back on the reopened stage.
        AppHost.waitUntil(() -> count(again, "照片-1") == 1 && again.findViewById(R.id.iv_play).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.findViewById(R.id.tv_commit).getVisibility());
        AppHost.click(again, R.id.iv_video);
        VideoPlayActivity player = AppHost.next(VideoPlayActivity.class);
        // A saved video is opened from its URL, which must end in .mp4, whereas a newly picked one
        // is opened from a local path.
        assertTrue(player.getIntent().getStringExtra("mVideoUrl").endsWith(".mp4"));
    }
}
