/*
 * Runs each function shortcut on a project detail screen opened by ProjectSteps.openProject. The
 * shortcuts are device SN scanning and editing, material sign-off, drawings by building and class,
 * the contract PDF and the daily construction log. Each test moves screen by screen through the
 * AppHost helpers and then checks what was stored through AppHost.post or what the reopened screen
 * reads back. enterSn and tab are shared helpers for the SN and materials tests.
 */
package com.obbetia.work;

import static com.obbetia.work.ProjectSteps.openProject;
import static com.obbetia.work.ProjectSteps.takePhoto;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obbetia.host.AppHost;
import com.obbetia.work.ui.project.CalendarActivity;
import com.obbetia.work.ui.project.DeviceScannerActivity;
import com.obbetia.work.ui.project.InputPeidianProgressActivity;
import com.obbetia.work.ui.project.InputWorkProgressActivity;
import com.obbetia.work.ui.project.UpdateSNActivity;
import com.obbetia.work.ui.project.WorkProgresssListActivity;
import com.obbetia.work.ui.project.materials.MaterialsManagerActivity;
import com.obbetia.work.ui.project.materials.MaterialsManagerDetailActivity;
import com.obbetia.work.ui.project.picmanagement.DesignPicManagerActivity;
import com.obbetia.work.ui.project.picmanagement.SelectPicClassActivity;
import com.obbetia.work.ui.project.picmanagement.ShowAllDesignPicActivity;
import com.obbetia.work.ui.view.PdfViewerActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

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

        // an inverter by the scanner (only the text before the comma counts), a collector by hand
        AppHost.click(scanner, R.id.rl_scan_inverter);
        CaptureActivity capture = AppHost.next(CaptureActivity.class);
        // The code is typed into the capture screen and handed back with returnResult; the row
        // then reads only INV-0001.
        AppHost.type(capture, R.id.stubsb_capture_code, "INV-0001,extra");
        AppHost.click(capture, R.id.stubsb_capture_confirm);
        AppHost.returnResult(scanner, capture);
        AppHost.waitText(scanner, "INV-0001");
        enterSn(scanner, R.id.tv_input_sn_collector, "COL-0001");
        AppHost.waitText(scanner, "COL-0001");
        AppHost.screenshot(scanner, new File("target/screenshots/i11-scan.png"));

        AppHost.click(scanner, R.id.tv_commit);
        AppHost.waitUntil(scanner::isFinishing);
        assertEquals("提交成功", AppHost.toast());
        JsonObject query = new JsonObject();
        query.addProperty("orderGuid", "SO202406003");
        JsonObject stored = AppHost.post("/project/buildScan/list", query).getAsJsonObject("data");
        // Each list is stored as a JSON array of strings and compared by its serialized form.
        assertEquals("[\"INV-0001\"]", stored.get("inverterSnList").toString());
        assertEquals("[\"COL-0001\"]", stored.get("collectorSnList").toString());

        // reopened, each list shows what was submitted
        AppHost.clickText(detail, "设备扫码\n");
        DeviceScannerActivity again = AppHost.next(DeviceScannerActivity.class);
        AppHost.waitText(again, "COL-0001");
        // The inverter list holds the one scanned code; rv_sn stays empty because the collector
        // went into its own list.
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.rv_inverter)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.rv_sn)).getAdapter().getItemCount());
    }

    @Test
    public void serialNumbersAreCheckedEditedAndDeleted() throws Exception {
        Activity detail = openProject("太仓联创食品有限公司");
        AppHost.clickText(detail, "设备扫码\n");
        DeviceScannerActivity scanner = AppHost.next(DeviceScannerActivity.class);
        // With no code entered, commit is refused with 请先扫码.
        AppHost.click(scanner, R.id.tv_commit);
        assertEquals("请先扫码", AppHost.toast());

        enterSn(scanner, R.id.tv_input_sn, "KV-0001");
        AppHost.waitText(scanner, "KV-0001");
        enterSn(scanner, R.id.tv_input_sn, "KV-0001");
        // The same code entered twice is refused; the toast is polled because it comes after the
        // result returns.
        AppHost.waitUntil(() -> "该SN码已添加".equals(AppHost.toast()));

        // the row's edit button: change it, then delete it
        RecyclerView kv = scanner.findViewById(R.id.rv_sn);
        // The edit icon opens a menu offering 修改 and 删除, and idle lets it show.
        kv.getChildAt(0).findViewById(R.id.iv_edit_sn).performClick();
        AppHost.idle();
        AppHost.clickText(scanner, "修改");
        UpdateSNActivity edit = AppHost.next(UpdateSNActivity.class);
        assertEquals("重新编辑SN码", ((TextView) edit.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("KV-0001", ((EditText) edit.findViewById(R.id.et_content)).getText().toString());
        AppHost.type(edit, R.id.et_content, "KV-0002");
        AppHost.tap(edit, R.id.tv_commit);
        AppHost.returnResult(scanner, edit);
        AppHost.waitText(scanner, "KV-0002");
        // The edited code replaces the row instead of adding one, so the count stays 1.
        assertEquals(1, kv.getAdapter().getItemCount());

        kv.getChildAt(0).findViewById(R.id.iv_edit_sn).performClick();
        AppHost.idle();
        AppHost.clickText(scanner, "删除");
        // The delete empties the list at once, with no request to wait for.
        assertEquals(0, kv.getAdapter().getItemCount());
    }

    @Test
    public void signForDeliveredMaterials() throws Exception {
        Activity detail = openProject("吴江盛泰纺织有限公司");
        AppHost.clickText(detail, "物资管理\n");
        MaterialsManagerActivity materials = AppHost.next(MaterialsManagerActivity.class);
        // 待签收 lists the deliveries to sign, the rejected one too; 签收审核 the signed ones
        AppHost.waitUntil(() -> tab(materials, 0).contains("出库单号：WO20240601"));
        assertTrue(tab(materials, 0).contains("出库单号：WO20240604"));
        assertFalse(tab(materials, 0).contains("出库单号：WO20240602"));
        AppHost.waitUntil(() -> tab(materials, 1).contains("出库单号：WO20240602"));
        assertFalse(tab(materials, 1).contains("出库单号：WO20240601"));
        AppHost.screenshot(materials, new File("target/screenshots/i11-materials.png"));
        AppHost.clickText(materials, "出库单号：WO20240601");
        MaterialsManagerDetailActivity sign = AppHost.next(MaterialsManagerDetailActivity.class);
        AppHost.waitContains(sign, "快递单号：SF100000001");
        RecyclerView rows = sign.findViewById(R.id.recycler_view);
        // 118 is accepted on the first row; 5 on the second is more than was shipped, so 不能超过发货数量
        // shows.
        AppHost.typeFocused(rows.getChildAt(0).findViewById(R.id.et_skuNum), "118");
        AppHost.typeFocused(rows.getChildAt(1).findViewById(R.id.et_skuNum), "5");
        assertEquals("不能超过发货数量", AppHost.toast());
        AppHost.screenshot(sign, new File("target/screenshots/i11-materials-sign.png"));
        AppHost.click(sign, R.id.tv_commit);
        // The sign toast comes after the request answers, so it is polled.
        AppHost.waitUntil(() -> "签收成功！".equals(AppHost.toast()));
        // reloaded as signed: no sign button any more, and the list follows
        AppHost.waitUntil(() -> sign.findViewById(R.id.tv_commit).getVisibility() == View.GONE);
        AppHost.waitUntil(() -> tab(materials, 1).contains("出库单号：WO20240601"));
        assertFalse(tab(materials, 0).contains("出库单号：WO20240601"));

        JsonObject body = new JsonObject();
        body.addProperty("woId", 501);
        JsonObject stored = AppHost.post("/project/material/detail", body).getAsJsonObject("data");
        // signStatus 2 marks the delivery signed; the second row is stored as 2, not the 5 typed.
        assertEquals(2, stored.get("signStatus").getAsInt());
        assertEquals(118, stored.getAsJsonArray("skuList").get(0).getAsJsonObject().get("signNum").getAsInt());
        assertEquals(2, stored.getAsJsonArray("skuList").get(1).getAsJsonObject().get("signNum").getAsInt());
    }

    /** The texts of the materials tab at that position, as its page shows them. */
    private static String tab(MaterialsManagerActivity materials, int position) {
        ViewPager pager = materials.findViewById(R.id.viewPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // ViewPager children are not kept in page order. Pages sit side by side, so page p
            // starts at p times the pager width: with width 1080, position 1 starts at 1080. When
            // no child sits at that offset the method returns "", so the contains checks fail and
            // the waits keep polling.
            if (pager.getChildAt(i).getLeft() == position * pager.getWidth()) {
                return AppHost.texts(pager.getChildAt(i));
            }
        }
        return "";
    }

    @Test
    public void browseDesignDrawingsByClass() throws Exception {
        Activity detail = openProject("吴江盛泰纺织有限公司");
        AppHost.clickText(detail, "图纸管理\n");
        DesignPicManagerActivity houses = AppHost.next(DesignPicManagerActivity.class);
        AppHost.waitContains(houses, "2号厂房");
        AppHost.clickText(houses, "1号厂房");
        SelectPicClassActivity classes = AppHost.next(SelectPicClassActivity.class);
        AppHost.click(classes, R.id.cl_electric);
        ShowAllDesignPicActivity drawings = AppHost.next(ShowAllDesignPicActivity.class);
        // The drawing list loads after its request, so it is polled for 电气图.pdf.
        AppHost.waitContains(drawings, "电气图.pdf");
        // only this building's electrical drawings
        assertFalse(AppHost.texts(drawings.getWindow().getDecorView()).contains("排布图"));
        AppHost.screenshot(drawings, new File("target/screenshots/i11-drawings.png"));
        AppHost.clickText(drawings, "电气图.pdf");
        PdfViewerActivity pdf = AppHost.next(PdfViewerActivity.class);
        // The viewer receives the file's address in the pdfurl extra.
        assertTrue(pdf.getIntent().getStringExtra("pdfurl").endsWith("/static/contract.pdf"));

        // the second building's plan drawing
        AppHost.returnTo(houses);
        AppHost.clickText(houses, "2号厂房");
        SelectPicClassActivity second = AppHost.next(SelectPicClassActivity.class);
        AppHost.click(second, R.id.cl_plane);
        ShowAllDesignPicActivity plans = AppHost.next(ShowAllDesignPicActivity.class);
        AppHost.waitContains(plans, "2号厂房排布图.png");
    }

    @Test
    public void viewTheProjectContractPdf() throws Exception {
        Activity detail = openProject("吴江盛泰纺织有限公司");
        AppHost.clickText(detail, "项目合同\n");
        // the contract's address is asked for first
        PdfViewerActivity pdf = AppHost.awaitNext(PdfViewerActivity.class);
        AppHost.waitContains(pdf, "项目合同");
        // The file is fetched whole, then handed to the viewer, whose native renderer this host
        // may lack: it has opened the document when it has pages or has reported that it could not.
        PDFView view = pdf.findViewById(R.id.pdfview);
        AppHost.waitUntil(() -> view.getPageCount() > 0
                || ShadowLog.getLogsForTag("PDFView").stream().anyMatch(l -> "load pdf error".equals(l.msg)));
        // The download is cached as a pdf_*.pdf file, and exactly one has to exist.
        File[] files = pdf.getCacheDir().listFiles((dir, name) -> name.startsWith("pdf_") && name.endsWith(".pdf"));
        assertEquals(1, files.length);
        // The cached bytes have to equal what the same address serves, which shows the file was
        // stored whole.
        try (InputStream served = new URL(pdf.getIntent().getStringExtra("pdfurl")).openStream()) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(files[0].toPath()));
        }
    }

    @Test
    public void keepTodaysConstructionLog() throws Exception {
        Activity detail = openProject("吴江盛泰纺织有限公司");
        AppHost.clickText(detail, "施工日志\n");
        CalendarActivity calendar = AppHost.next(CalendarActivity.class);
        // The calendar counts as ready once it shows the project's start line.
        AppHost.waitContains(calendar, "开工时间：2024-06-08");
        AppHost.clickText(calendar, "今天");
        WorkProgresssListActivity day = AppHost.next(WorkProgresssListActivity.class);

        // the equipment progress per building, with a photo
        AppHost.click(day, R.id.ll_maintain_situation);
        InputWorkProgressActivity input = AppHost.next(InputWorkProgressActivity.class);
        // Waiting for 2号厂房 makes sure the building rows are laid out before the first row's fields
        // are filled.
        AppHost.waitContains(input, "2号厂房");
        RecyclerView rows = input.findViewById(R.id.recyclerView);
        AppHost.typeFocused(rows.getChildAt(0).findViewById(R.id.et_supportScale), "80");
        AppHost.typeFocused(rows.getChildAt(0).findViewById(R.id.et_moduleScale), "40");
        AppHost.type(input, R.id.et_remark, "1号厂房支架安装");
        takePhoto(input);
        AppHost.waitContains(input, "照片-1");
        AppHost.screenshot(input, new File("target/screenshots/i11-log-input.png"));
        AppHost.tap(input, R.id.tv_submit);
        AppHost.waitUntil(input::isFinishing);
        assertEquals("操作成功", AppHost.toast());
        // the distribution work, in words
        AppHost.click(day, R.id.ll_peidian_situation);
        InputPeidianProgressActivity peidian = AppHost.next(InputPeidianProgressActivity.class);
        AppHost.type(peidian, R.id.et_work_desc, "配电柜就位");
        AppHost.tap(peidian, R.id.tv_submit);
        AppHost.waitUntil(peidian::isFinishing);
        // the day is submitted
        AppHost.tap(day, R.id.tv_submit);
        AppHost.waitUntil(day::isFinishing);
        assertEquals("提交成功", AppHost.toast());

        JsonObject query = new JsonObject();
        query.addProperty("orderGuid", "SO202406003");
        JsonArray logs = AppHost.post("/project/buildLog/getLog", query).getAsJsonArray("data");
        // The equipment log is at index 0 and the distribution log at index 1.
        assertEquals(2, logs.size());
        JsonObject equipment = logs.get(0).getAsJsonObject();
        // status 2 on the equipment log follows the day's submission.
        assertEquals(2, equipment.get("status").getAsInt());
        assertEquals("1号厂房支架安装", equipment.get("remark").getAsString());
        // supportScale comes back as the string "80" typed into the first row.
        assertEquals("80", equipment.getAsJsonArray("buildLogHouseList").get(0).getAsJsonObject().get("supportScale").getAsString());
        assertEquals(1, equipment.getAsJsonArray("picList").size());
        assertEquals("配电柜就位", logs.get(1).getAsJsonObject().get("remark").getAsString());

        // back on the calendar, today is submitted, and its log reads back as filled in
        AppHost.returnTo(calendar);
        AppHost.waitText(calendar, "已提交");
        AppHost.screenshot(calendar, new File("target/screenshots/i11-log-calendar.png"));
        AppHost.clickText(calendar, "已提交");
        WorkProgresssListActivity done = AppHost.next(WorkProgresssListActivity.class);
        // Sections that were filled show their success icon; the jiedi section was not filled, so
        // its icon stays hidden, and the submit button is gone once the day is submitted.
        AppHost.waitUntil(() -> done.findViewById(R.id.iv_maintain_situation_success).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, done.findViewById(R.id.iv_peidian_situation_success).getVisibility());
        assertEquals(View.GONE, done.findViewById(R.id.iv_jiedi_situation_success).getVisibility());
        assertEquals(View.GONE, done.findViewById(R.id.tv_submit).getVisibility());
        AppHost.click(done, R.id.ll_maintain_situation);
        InputWorkProgressActivity readBack = AppHost.next(InputWorkProgressActivity.class);
        AppHost.waitContains(readBack, "1号厂房支架安装");
        RecyclerView readRows = readBack.findViewById(R.id.recyclerView);
        assertEquals("80", ((EditText) readRows.getChildAt(0).findViewById(R.id.et_supportScale)).getText().toString());
    }

    /** Enters an SN by hand through the given "手动录入" link. */
    private static void enterSn(Activity scanner, int link, String sn) throws Exception {
        // The link opens UpdateSNActivity, whose result is returned to the scanner; callers wait
        // for the row text because the list updates only after that result.
        AppHost.click(scanner, link);
        UpdateSNActivity input = AppHost.next(UpdateSNActivity.class);
        AppHost.type(input, R.id.et_content, sn);
        AppHost.tap(input, R.id.tv_commit);
        AppHost.returnResult(scanner, input);
    }
}
