package com.obbetia.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.cwwork.ui.LauncherActivity;
import com.obbetia.cwwork.ui.MainActivity;
import com.obbetia.host.AppHost;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.work.ui.project.CalendarActivity;
import com.obbetia.work.ui.project.DeviceScannerActivity;
import com.obbetia.work.ui.project.InputPeidianProgressActivity;
import com.obbetia.work.ui.project.InputWorkProgressActivity;
import com.obbetia.work.ui.project.WorkProgresssListActivity;
import com.obbetia.work.ui.project.materials.MaterialsManagerActivity;
import com.obbetia.work.ui.project.picmanagement.DesignPicManagerActivity;
import com.obbetia.work.ui.project.picmanagement.SelectPicClassActivity;
import com.obbetia.work.ui.project.picmanagement.ShowAllDesignPicActivity;
import com.obbetia.work.ui.view.PdfViewerActivity;
import com.obbetia.work.ui.project.materials.MaterialsManagerDetailActivity;
import com.obbetia.work.ui.project.ProjectDetailActivity;
import com.obbetia.work.ui.project.UpdateSNActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

/**
 * Construction work, part 2: the project's function shortcuts (device SN scan, materials,
 * drawings, daily logs, PDF), each run from the launcher against the back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProjectFunctionsTest {

    @Test
    public void scanAndSubmitDeviceSerialNumbers() throws Exception {
        Activity detail = openProject("吴江盛泰纺织有限公司");
        AppHost.clickText(detail, "设备扫码\n");
        DeviceScannerActivity scanner = AppHost.next(DeviceScannerActivity.class);

        // An inverter by the scanner (only the text before the comma counts), a collector by hand
        AppHost.click(scanner, R.id.rl_scan_inverter);
        CaptureActivity capture = AppHost.next(CaptureActivity.class);
        AppHost.type(capture, R.id.stubsb_capture_code, "INV-0001,extra");
        AppHost.click(capture, R.id.stubsb_capture_confirm);
        returnResult(scanner, capture);
        AppHost.waitUntil(() -> AppHost.find(scanner.getWindow().getDecorView(), "INV-0001") != null);

        enterSn(scanner, R.id.tv_input_sn_collector, "COL-0001");
        AppHost.waitUntil(() -> AppHost.find(scanner.getWindow().getDecorView(), "COL-0001") != null);
        AppHost.screenshot(scanner, new File("target/screenshots/i11-scan.png"));

        AppHost.click(scanner, R.id.tv_commit);
        AppHost.waitUntil(scanner::isFinishing);
        assertEquals("提交成功", AppHost.toast());
        JsonObject stored = list("/project/buildScan/list", "SO202406003");
        assertEquals("[\"INV-0001\"]", stored.get("inverterSnList").toString());
        assertEquals("[\"COL-0001\"]", stored.get("collectorSnList").toString());

        // Reopened, the screen shows what was submitted
        AppHost.clickText(detail, "设备扫码\n");
        DeviceScannerActivity again = AppHost.next(DeviceScannerActivity.class);
        AppHost.waitUntil(() -> AppHost.find(again.getWindow().getDecorView(), "COL-0001") != null);
        System.out.println(AppHost.texts(again.getWindow().getDecorView()));
    }

    @Test
    public void serialNumbersAreCheckedEditedAndDeleted() throws Exception {
        Activity detail = openProject("太仓联创食品有限公司");
        AppHost.clickText(detail, "设备扫码\n");
        DeviceScannerActivity scanner = AppHost.next(DeviceScannerActivity.class);
        AppHost.click(scanner, R.id.tv_commit);
        assertEquals("请先扫码", AppHost.toast());

        enterSn(scanner, R.id.tv_input_sn, "KV-0001");
        AppHost.waitUntil(() -> AppHost.find(scanner.getWindow().getDecorView(), "KV-0001") != null);
        enterSn(scanner, R.id.tv_input_sn, "KV-0001");
        AppHost.waitUntil(() -> "该SN码已添加".equals(AppHost.toast()));

        // its row's edit button: change it, then delete it
        RecyclerView kv = scanner.findViewById(R.id.rv_sn);
        kv.getChildAt(0).findViewById(R.id.iv_edit_sn).performClick();
        AppHost.idle();
        AppHost.clickText(scanner, "修改");
        UpdateSNActivity edit = AppHost.next(UpdateSNActivity.class);
        assertEquals("重新编辑SN码", ((TextView) edit.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("KV-0001", ((EditText) edit.findViewById(R.id.et_content)).getText().toString());
        AppHost.type(edit, R.id.et_content, "KV-0002");
        AppHost.click(edit, R.id.tv_commit);
        returnResult(scanner, edit);
        AppHost.waitUntil(() -> AppHost.find(scanner.getWindow().getDecorView(), "KV-0002") != null);
        assertEquals(1, kv.getAdapter().getItemCount());

        kv.getChildAt(0).findViewById(R.id.iv_edit_sn).performClick();
        AppHost.idle();
        AppHost.clickText(scanner, "删除");
        assertEquals(0, kv.getAdapter().getItemCount());
    }

    @Test
    public void signForDeliveredMaterials() throws Exception {
        Activity detail = openProject("吴江盛泰纺织有限公司");
        AppHost.clickText(detail, "物资管理\n");
        MaterialsManagerActivity materials = AppHost.next(MaterialsManagerActivity.class);
        waitFor(materials, "出库单号：WO20240601");
        AppHost.screenshot(materials, new File("target/screenshots/i11-materials.png"));
        AppHost.clickText(materials, "出库单号：WO20240601");
        MaterialsManagerDetailActivity sign = AppHost.next(MaterialsManagerDetailActivity.class);
        waitFor(sign, "光伏组件");
        RecyclerView rows = sign.findViewById(R.id.recycler_view);
        typeNumber(rows.getChildAt(0).findViewById(R.id.et_skuNum), "118");
        typeNumber(rows.getChildAt(1).findViewById(R.id.et_skuNum), "5");
        assertEquals("不能超过发货数量", AppHost.toast());
        AppHost.screenshot(sign, new File("target/screenshots/i11-materials-sign.png"));
        System.out.println(AppHost.texts(sign.getWindow().getDecorView()));
        AppHost.click(sign, R.id.tv_commit);
        AppHost.waitUntil(() -> "签收成功！".equals(AppHost.toast()));
        // reloaded as signed: no sign button any more
        AppHost.waitUntil(() -> sign.findViewById(R.id.tv_commit).getVisibility() == View.GONE);

        JsonObject body = new JsonObject();
        body.addProperty("woId", 501);
        JsonObject stored = AppHost.post("/project/material/detail", body, token()).getAsJsonObject("data");
        assertEquals(2, stored.get("signStatus").getAsInt());
        assertEquals(118, stored.getAsJsonArray("skuList").get(0).getAsJsonObject().get("signNum").getAsInt());
        assertEquals(2, stored.getAsJsonArray("skuList").get(1).getAsJsonObject().get("signNum").getAsInt());
        waitFor(materials, "已签收");
    }

    @Test
    public void browseDesignDrawingsByClass() throws Exception {
        Activity detail = openProject("吴江盛泰纺织有限公司");
        AppHost.clickText(detail, "图纸管理\n");
        DesignPicManagerActivity houses = AppHost.next(DesignPicManagerActivity.class);
        waitFor(houses, "2号厂房");
        AppHost.screenshot(houses, new File("target/screenshots/i11-drawings-houses.png"));
        AppHost.clickText(houses, "1号厂房");
        SelectPicClassActivity classes = AppHost.next(SelectPicClassActivity.class);
        AppHost.screenshot(classes, new File("target/screenshots/i11-drawings-classes.png"));
        AppHost.click(classes, R.id.cl_electric);
        ShowAllDesignPicActivity drawings = AppHost.next(ShowAllDesignPicActivity.class);
        waitFor(drawings, "电气图.pdf");
        // only this building's electrical drawings
        assertTrue(!AppHost.texts(drawings.getWindow().getDecorView()).contains("排布图"));
        AppHost.screenshot(drawings, new File("target/screenshots/i11-drawings-list.png"));
        AppHost.clickText(drawings, "电气图.pdf");
        PdfViewerActivity pdf = AppHost.next(PdfViewerActivity.class);
        assertTrue(pdf.getIntent().getStringExtra("pdfurl").endsWith("/static/contract.pdf"));
    }

    @Test
    public void viewTheProjectContractPdf() throws Exception {
        Activity detail = openProject("吴江盛泰纺织有限公司");
        AppHost.clickText(detail, "项目合同\n");
        AppHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        PdfViewerActivity pdf = AppHost.next(PdfViewerActivity.class);
        waitFor(pdf, "项目合同");
        // The file is fetched whole, then handed to the viewer, whose native renderer this host
        // may lack: it has opened the document when it has pages or has reported that it could not.
        PDFView view = pdf.findViewById(R.id.pdfview);
        AppHost.waitUntil(() -> view.getPageCount() > 0 || ShadowLog.getLogsForTag("PDFView").stream().anyMatch(l -> "load pdf error".equals(l.msg)));
        File[] files = pdf.getCacheDir().listFiles((dir, name) -> name.startsWith("pdf_") && name.endsWith(".pdf"));
        assertEquals(1, files.length);
        byte[] served = new java.net.URL(pdf.getIntent().getStringExtra("pdfurl")).openStream().readAllBytes();
        assertTrue(served.length > 0 && java.util.Arrays.equals(served, java.nio.file.Files.readAllBytes(files[0].toPath())));
    }

    @Test
    public void keepTodaysConstructionLog() throws Exception {
        Activity detail = openProject("吴江盛泰纺织有限公司");
        AppHost.clickText(detail, "施工日志\n");
        CalendarActivity calendar = AppHost.next(CalendarActivity.class);
        waitFor(calendar, "开工时间：2024-06-08");
        AppHost.clickText(calendar, "今天");
        WorkProgresssListActivity day = AppHost.next(WorkProgresssListActivity.class);
        AppHost.click(day, R.id.ll_maintain_situation);
        InputWorkProgressActivity input = AppHost.next(InputWorkProgressActivity.class);
        waitFor(input, "2号厂房");
        RecyclerView rows = input.findViewById(R.id.recyclerView);
        typeNumber(rows.getChildAt(0).findViewById(R.id.et_supportScale), "80");
        typeNumber(rows.getChildAt(0).findViewById(R.id.et_moduleScale), "40");
        AppHost.type(input, R.id.et_remark, "1号厂房支架安装");
        takePhoto(input);
        waitFor(input, "照片-1");
        AppHost.screenshot(input, new File("target/screenshots/i11-log-input.png"));
        AppHost.click(input, R.id.tv_submit);
        AppHost.waitUntil(input::isFinishing);
        assertEquals("操作成功", AppHost.toast());
        AppHost.click(day, R.id.ll_peidian_situation);
        InputPeidianProgressActivity peidian = AppHost.next(InputPeidianProgressActivity.class);
        AppHost.type(peidian, R.id.et_work_desc, "配电柜就位");
        Thread.sleep(1000); // the app ignores a second tap within a second of the last
        AppHost.click(peidian, R.id.tv_submit);
        AppHost.waitUntil(peidian::isFinishing);

        Thread.sleep(1000);
        AppHost.click(day, R.id.tv_submit);
        AppHost.waitUntil(day::isFinishing);
        assertEquals("提交成功", AppHost.toast());
        JsonObject query = new JsonObject();
        query.addProperty("orderGuid", "SO202406003");
        JsonArray logs = AppHost.post("/project/buildLog/getLog", query, token()).getAsJsonArray("data");
        assertEquals(2, logs.size());
        assertEquals("配电柜就位", logs.get(1).getAsJsonObject().get("remark").getAsString());
        assertEquals(2, logs.get(1).getAsJsonObject().get("status").getAsInt());
        JsonObject log = logs.get(0).getAsJsonObject();
        assertEquals(2, log.get("status").getAsInt());
        assertEquals("1号厂房支架安装", log.get("remark").getAsString());
        assertEquals("80", log.getAsJsonArray("buildLogHouseList").get(0).getAsJsonObject().get("supportScale").getAsString());
        assertEquals(1, log.getAsJsonArray("picList").size());

        // Back on the calendar, today is submitted, and its log reads back as filled in
        returnTo(calendar);
        AppHost.waitUntil(() -> AppHost.find(calendar.getWindow().getDecorView(), "已提交") != null);
        AppHost.screenshot(calendar, new File("target/screenshots/i11-log-calendar.png"));
        AppHost.clickText(calendar, "已提交");
        WorkProgresssListActivity done = AppHost.next(WorkProgresssListActivity.class);
        AppHost.waitUntil(() -> done.findViewById(R.id.iv_maintain_situation_success).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, done.findViewById(R.id.iv_peidian_situation_success).getVisibility());
        assertEquals(View.GONE, done.findViewById(R.id.iv_jiedi_situation_success).getVisibility());
        assertEquals(View.GONE, done.findViewById(R.id.tv_submit).getVisibility());
        AppHost.click(done, R.id.ll_maintain_situation);
        InputWorkProgressActivity readBack = AppHost.next(InputWorkProgressActivity.class);
        waitFor(readBack, "1号厂房支架安装");
        assertEquals("80", ((EditText) ((RecyclerView) readBack.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.et_supportScale)).getText().toString());
    }

    // ---- shared steps ----

    /** Comes back to a screen below the one that closed: it pauses and resumes. */
    private static void returnTo(Activity activity) {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        AppHost.idle();
    }

    /** Taps into the field and types, as a user does. */
    private static void typeNumber(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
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

    /**
     * Taps the app's add-photo tile with the permissions a user would grant. The picker cannot
     * take a photo on this host, so once the app has opened it, its result goes to the app's own
     * callback as a real file.
     */
    private static void takePhoto(Activity activity) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        PictureSelectionConfig.listener = null;
        ((View) AppHost.find(activity.getWindow().getDecorView(), "拍摄照片").getParent()).findViewById(R.id.iv_photo).performClick();
        AppHost.idle();
        File file = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR4nGOIWnCHJMQwqmFUw/DVAABbMdYQb9hXMAAAAABJRU5ErkJggg==", 0));
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setAndroidQToPath(file.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        AppHost.idle();
    }

    private static String token() {
        return BaseApplication.getACache().getAsString("user_token");
    }

    /** Signs in as the seeded company, opens the 项目 tab and taps the project with that owner name. */
    private static Activity openProject(String name) {
        AppHost.signIn("13800000000");
        AppHost.launch(LauncherActivity.class, null);
        Activity main = AppHost.next(MainActivity.class);
        AppHost.clickText(main, "项目");
        AppHost.waitUntil(() -> AppHost.find(main.getWindow().getDecorView(), name) != null);
        AppHost.clickText(main, name);
        return AppHost.next(ProjectDetailActivity.class);
    }

    /** Enters an SN by hand through the given "手动录入" link. */
    private static void enterSn(Activity scanner, int link, String sn) throws Exception {
        AppHost.click(scanner, link);
        UpdateSNActivity input = AppHost.next(UpdateSNActivity.class);
        AppHost.type(input, R.id.et_content, sn);
        Thread.sleep(1000); // the app ignores a second tap within a second of the last
        AppHost.click(input, R.id.tv_commit);
        returnResult(scanner, input);
    }

    /** Hands the result the finished screen set back to the screen that started it for a result. */
    private static void returnResult(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        AppHost.idle();
    }

    private static JsonObject list(String path, String orderGuid) {
        JsonObject body = new JsonObject();
        body.addProperty("orderGuid", orderGuid);
        return AppHost.post(path, body, token()).getAsJsonObject("data");
    }
}
