/*
 * Exercises the workbench's progress screens under Robolectric, reusing WorkbenchTest's static
 * helpers: workbench signs in and selects an order, open starts a workbench entry and answers its
 * activity, shot saves a screenshot. Camera and storage permission are granted before each test,
 * since the forms take photos through the picture selector, which AppHost.pickPhoto answers with a
 * file. Each test drives a form, then verifies it by posting to the backend for the stored record
 * and, for photos and files, by comparing bytes downloaded from the stored addresses. All tests
 * work on the same under-construction order.
 */
package com.obbetia.cwwork.ui.project;

import static com.obbetia.cwwork.ui.project.WorkbenchTest.open;
import static com.obbetia.cwwork.ui.project.WorkbenchTest.shot;
import static com.obbetia.cwwork.ui.project.WorkbenchTest.workbench;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.ui.MainActivity;
import com.obbetia.cwwork.ui.project.activity.OrderApplyForInspectionActivity;
import com.obbetia.cwwork.ui.project.activity.OrderScanSNActivity;
import com.obbetia.cwwork.ui.project.activity.ProcessInspectionActivity;
import com.obbetia.cwwork.ui.project.activity.RectificationActivity;
import com.obbetia.cwwork.ui.project.activity.RectificationRecordActivity;
import com.obbetia.cwwork.ui.project.activity.WorkPicsManagerActivity;
import com.obbetia.host.AppHost;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.ui.PreviewPicsActivity;
import com.obbetia.work.ui.project.UpdateSNActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * The workbench's progress group and the photos its forms take: process inspection with photos
 * and SN codes, construction drawings, rectification, and uploading and previewing photos.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkbenchProgressTest {

    /**
     * Runs before every test, so each starts with camera and storage allowed.
     */
    @Before
    public void grantPermissions() {
        // The user allows the camera and storage when the app asks.
        AppHost.allowCameraAndStorage();
    }

    /**
     * Reads the whole body of a URL; try-with-resources closes the stream even if reading fails.
     * Used to compare what the server stores with local bytes.
     */
    private static byte[] download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * The detail endpoint takes the order number and the inspection id in a JSON body and answers
     * the record under "data".
     */
    private static JsonObject inspection(int id) {
        JsonObject body = new JsonObject();
        body.addProperty("orderGuid", "SO202406003");
        body.addProperty("id", id);
        return AppHost.post("/project/builderInspect/detail", body).getAsJsonObject("data");
    }

    /**
     * A typed lookup: findViewById infers RecyclerView from the return type.
     */
    private static RecyclerView photos(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void inspectionApplyWithPhotoAndSnCodes() throws Exception {
        MainActivity main = workbench("13800000000", "SO202406003", "吴江盛泰纺织屋顶光伏");
        ProcessInspectionActivity inspection = open(main, "工序报验", ProcessInspectionActivity.class);
        // The counters on the status tabs; the submission at the end moves this item from pending
        // to applied.
        AppHost.waitText(inspection, "待报验 1");
        assertNotNull(AppHost.find(inspection.getWindow().getDecorView(), "报验驳回 1"));
        AppHost.waitText(inspection, "组件安装");
        shot(inspection, "i7-inspection");
        AppHost.clickText(inspection, "组件安装");
        // awaitNext waits for the form to be started after the item click.
        OrderApplyForInspectionActivity apply = AppHost.awaitNext(OrderApplyForInspectionActivity.class);
        AppHost.waitText(apply, "组件排布整齐，压块紧固");

        // Normal SN codes: one typed (anything after a comma is dropped), one scanned, a scanned
        // duplicate refused, and the typed one corrected through the row's edit popup.
        AppHost.click(apply, R.id.ll_scan_normal);
        OrderScanSNActivity sn = AppHost.next(OrderScanSNActivity.class);
        AppHost.click(sn, R.id.tv_input_sn_inverter);
        UpdateSNActivity typed = AppHost.next(UpdateSNActivity.class);
        // Only "INV-1001" is expected to be kept, without the space before the comma either.
        AppHost.type(typed, R.id.et_content, "INV-1001 ,50kW");
        AppHost.click(typed, R.id.tv_commit);
        AppHost.returnResult(sn, typed);
        // The same code is scanned twice; the second is refused with the duplicate toast checked
        // below.
        for (String code : new String[]{"PV-2002", "PV-2002"}) {
            AppHost.click(sn, R.id.tv_to_scan);
            CaptureActivity scan = AppHost.next(CaptureActivity.class);
            // The capture screen offers a stub field and button in place of a camera scan.
            AppHost.type(scan, R.id.stubsb_capture_code, code);
            AppHost.click(scan, R.id.stubsb_capture_confirm);
            AppHost.returnResult(sn, scan);
        }
        assertEquals("该SN码已添加", AppHost.toast());
        // The code's text view sits inside its row, so its parent holds that row's edit icon.
        View row = (View) AppHost.find(sn.getWindow().getDecorView(), "INV-1001").getParent();
        row.findViewById(R.id.iv_edit_sn).performClick();
        AppHost.idle();
        AppHost.clickText(sn, "修改");
        UpdateSNActivity edit = AppHost.next(UpdateSNActivity.class);
        // The edit screen opens filled with the current code.
        assertEquals("INV-1001", ((TextView) edit.findViewById(R.id.et_content)).getText().toString());
        AppHost.type(edit, R.id.et_content, "INV-1003");
        AppHost.tap(edit, R.id.tv_commit);
        AppHost.returnResult(sn, edit);
        shot(sn, "i7-sn");
        AppHost.click(sn, R.id.tv_confirm);
        AppHost.waitUntil(sn::isFinishing);
        JsonObject snQuery = new JsonObject();
        snQuery.addProperty("orderGuid", "SO202406003");
        snQuery.addProperty("type", 1);
        JsonArray stored = AppHost.post("/project/builderInspect/snList", snQuery).getAsJsonArray("data");
        // The corrected code keeps the first position, and the duplicate was not stored.
        assertEquals("[\"INV-1003\",\"PV-2002\"]", stored.toString());
        AppHost.returnTo(apply);
        // The form counts the two stored codes.
        AppHost.waitText(apply, "已扫码2");

        // No submission without a photo; then a photo from the camera, a remark, and submit.
        AppHost.click(apply, R.id.tv_confirm);
        // Submitting with no photo is refused before anything is sent.
        assertEquals("请上传报验图片", AppHost.toast());
        // With no photos the list holds only the add slot, at index 0; this picker takes from the
        // camera.
        AppHost.pickPhoto(photos(apply, R.id.img_recyclerview).getChildAt(0).findViewById(R.id.iv_add), PictureSelectorCameraEmptyActivity.class);
        // Two items are one photo plus the add slot.
        AppHost.waitUntil(() -> photos(apply, R.id.img_recyclerview).getAdapter().getItemCount() == 2);
        AppHost.type(apply, R.id.et_desc, "组件已全部安装");
        shot(apply, "i7-apply");
        AppHost.click(apply, R.id.tv_confirm);
        AppHost.waitUntil(apply::isFinishing);
        assertEquals("操作成功", AppHost.toast());

        JsonObject saved = inspection(601);
        // Status 2 is stored along with the remark and the single photo.
        assertEquals(2, saved.get("status").getAsInt());
        assertEquals("组件已全部安装", saved.get("remark").getAsString());
        assertEquals(1, saved.getAsJsonArray("inspectPicList").size());
        AppHost.returnTo(inspection);
        // Applied goes to 2 and pending to 0 once the list reloads.
        AppHost.waitText(inspection, "已报验 2");
        assertNotNull(AppHost.find(inspection.getWindow().getDecorView(), "待报验 0"));
    }

    @Test
    public void photoUploadedAndPreviewed() throws Exception {
        MainActivity main = workbench("13800000000", "SO202406003", "吴江盛泰纺织屋顶光伏");
        ProcessInspectionActivity inspection = open(main, "工序报验", ProcessInspectionActivity.class);
        // Switches to the rejected tab, which lists the item needing a new report.
        AppHost.clickText(inspection, "报验驳回 1");
        AppHost.waitText(inspection, "防雷接地");
        AppHost.clickText(inspection, "防雷接地");
        OrderApplyForInspectionActivity apply = AppHost.awaitNext(OrderApplyForInspectionActivity.class);
        AppHost.waitText(apply, "接地电阻超标，请整改后重新报验");
        RecyclerView list = photos(apply, R.id.img_recyclerview);
        // Two items are the photo already sent plus the add slot, so the add slot is at index 1.
        AppHost.waitUntil(() -> list.getAdapter().getItemCount() == 2);

        // A photo taken with the camera is uploaded and shown next to the one already sent.
        File file = AppHost.pickPhoto(list.getChildAt(1).findViewById(R.id.iv_add), PictureSelectorCameraEmptyActivity.class);
        AppHost.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // The new photo takes index 1; a drawable there means its upload was shown.
        AppHost.waitUntil(() -> ((android.widget.ImageView) list.getChildAt(1).findViewById(R.id.iv_pic)).getDrawable() != null);
        shot(apply, "i7-apply-photos");

        // Tapping it opens the preview at that photo, whose address serves the very same bytes.
        list.getChildAt(1).findViewById(R.id.iv_pic).performClick();
        PreviewPicsActivity preview = AppHost.next(PreviewPicsActivity.class);
        // The counter shows the second of two photos, the one tapped.
        AppHost.waitText(preview, "2/2");
        ArrayList<SitePhotoBean> pics = preview.getIntent().getParcelableArrayListExtra("pics");
        // The first photo's address is the one stored on record 604.
        assertEquals(inspection(604).getAsJsonArray("inspectPicList").get(0).getAsJsonObject().get("originalUri").getAsString(),
                pics.get(0).originalUri);
        // The second address serves exactly the bytes of the file the camera produced, proving the
        // upload round trip.
        assertArrayEquals(Files.readAllBytes(file.toPath()), download(pics.get(1).originalUri));
        shot(preview, "i7-preview");
    }

    /** What the user sets for the app under "all files access" in the system settings. */
    private static void allFilesAccess(int mode) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Sets the op for the app's own uid and package, which the storage-access check reads.
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    @Test
    public void drawingsDownloadAndOpen() throws Exception {
        MainActivity main = workbench("13800000000", "SO202406003", "吴江盛泰纺织屋顶光伏");
        WorkPicsManagerActivity drawings = open(main, "施工图纸", WorkPicsManagerActivity.class);
        AppHost.waitText(drawings, "工程量清单.pdf");
        assertNotNull(AppHost.find(drawings.getWindow().getDecorView(), "施工设计图.png"));
        assertNotNull(AppHost.find(drawings.getWindow().getDecorView(), "加固施工图.png"));
        shot(drawings, "i7-drawings");
        // The file name's parent is the row holding its download action.
        View row = (View) AppHost.find(drawings.getWindow().getDecorView(), "工程量清单.pdf").getParent();
        TextView action = row.findViewById(R.id.tvDownloadDesignpics);
        assertEquals("下载", action.getText().toString());

        // Gives the emulated environment an external storage directory for the download to be
        // saved in.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("storage");
        // Without all-files access the app sends the user to the system setting first.
        allFilesAccess(android.app.AppOpsManager.MODE_ERRORED);
        action.performClick();
        AppHost.idle();
        // The click started the system all-files-access setting instead of downloading.
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());

        // Access granted: the file downloads, the row offers to open it, and opening hands it on.
        allFilesAccess(android.app.AppOpsManager.MODE_ALLOWED);
        action.performClick();
        // The label changes only after the download completes.
        AppHost.waitUntil(() -> "查看".contentEquals(action.getText()));
        // The download is saved under a folder built from the signed-in phone and the order
        // number.
        File saved = new File(android.os.Environment.getExternalStorageDirectory(), "ExampleCo/13800000000/SO202406003/工程量清单.pdf");
        JsonObject order = AppHost.post("/project/order/builderfile/SO202406003").getAsJsonObject("data");
        // The saved bytes match the file the order's stored URL serves.
        assertArrayEquals(download(order.get("processDetailFileUrl").getAsString()), Files.readAllBytes(saved.toPath()));
        action.performClick();
        AppHost.idle();
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Opening the downloaded file starts a view intent with the PDF type and the saved file's
        // path.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(saved.getPath(), view.getData().getPath());
    }

    @Test
    public void rectificationWithPhotosAndRecords() throws Exception {
        MainActivity main = workbench("13800000000", "SO202406003", "吴江盛泰纺织屋顶光伏");
        RectificationActivity rectify = open(main, "整改", RectificationActivity.class);
        AppHost.waitText(rectify, "屋面遗留包装物需清理");
        assertNotNull(AppHost.find(rectify.getWindow().getDecorView(), "部分压块未紧固"));
        assertNotNull(AppHost.find(rectify.getWindow().getDecorView(), "暂无整改意见"));

        AppHost.click(rectify, R.id.mRectificationBut);
        // Submitting with no photo shows the 1 to 20 photo range.
        assertEquals("整改图片最少1张，最多20张", AppHost.toast());
        RecyclerView list = photos(rectify, R.id.mRectificationImageList);
        // This form uses the gallery picker rather than the camera-only one.
        AppHost.pickPhoto(list.getChildAt(0).findViewById(R.id.iv_add), PictureSelectorActivity.class);
        AppHost.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // The picked photo takes index 0, with the add slot after it.
        AppHost.waitUntil(() -> ((android.widget.ImageView) list.getChildAt(0).findViewById(R.id.iv_pic)).getDrawable() != null);
        shot(rectify, "i7-rectify");
        AppHost.click(rectify, R.id.mRectificationBut);
        AppHost.waitUntil(rectify::isFinishing);
        assertEquals("提交成功", AppHost.toast());

        // The records list the rectification; opening it shows the submitted photo, read-only.
        AppHost.returnTo(main);
        // Reopened from the workbench, since the form finished after submitting.
        RectificationActivity again = open(main, "整改", RectificationActivity.class);
        AppHost.clickText(again, "记录");
        RectificationRecordActivity records = AppHost.next(RectificationRecordActivity.class);
        AppHost.waitText(records, "屋面清洁及组件压块整改");
        AppHost.clickText(records, "屋面清洁及组件压块整改");
        RectificationActivity record = AppHost.next(RectificationActivity.class);
        RecyclerView shown = photos(record, R.id.mRectificationImageList);
        // One item means the photo alone, with no add slot in the read-only view.
        AppHost.waitUntil(() -> shown.getAdapter().getItemCount() == 1);
        // The submit button is hidden when viewing a record.
        assertEquals(View.GONE, record.findViewById(R.id.mRectificationBut).getVisibility());
        shot(record, "i7-rectify-record");

        JsonObject body = new JsonObject();
        body.addProperty("orderGuid", "SO202406003");
        JsonObject stored = AppHost.post("/project/buildRectify/detail", body).getAsJsonObject("data");
        // The stored rectification has status 2 and the one submitted photo.
        assertEquals(2, stored.get("status").getAsInt());
        assertEquals(1, stored.getAsJsonArray("picList").size());
        // The record view offers no records entry.
        assertNull(AppHost.find(record.getWindow().getDecorView(), "记录"));
    }
}
