/*
 * Drives the survey screens through AppHost as a user would, checking each validation toast, what
 * the screen shows afterwards and what the server returns for the same record. Before each test,
 * session starts the app and caches the current order guid and survey type, which the screens
 * read. Nine of the eleven tests first create a structure with addStructure and then read its id
 * from the cache key order_factory_guid. The roofType, measures and plant-id lookups depend on
 * that key, so they must run after a structure is added. Screenshots are written under
 * target/screenshots.
 */
package com.obbetia.surveycompoen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obbetia.host.AppHost;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.surveycompoen.ui.MyOrderListActivity;
import com.obbetia.surveycompoen.ui.activity.SurveyHomeActivity;
import com.obbetia.surveycompoen.ui.activity.bikeshed.BikeShedActivity;
import com.obbetia.surveycompoen.ui.activity.bikeshed.BikeShedInfoActivity;
import com.obbetia.surveycompoen.ui.activity.bikeshed.BikeShedUploadActivity;
import com.obbetia.surveycompoen.ui.activity.factorybuilding.AddFactoryTypeActivity;
import com.obbetia.surveycompoen.ui.activity.factorybuilding.AddZDWDetailActivity;
import com.obbetia.surveycompoen.ui.activity.factorybuilding.FactoryElectricActivity;
import com.obbetia.surveycompoen.ui.activity.factorybuilding.FactoryTopInfoActivity;
import com.obbetia.surveycompoen.ui.activity.factorybuilding.FactoryTopInfoBrakageStatusActivity;
import com.obbetia.surveycompoen.ui.activity.factorybuilding.FactoryTopInfoScenePicActivity;
import com.obbetia.surveycompoen.ui.activity.factorybuilding.FactoryTopInfoThickPicActivity;
import com.obbetia.surveycompoen.ui.activity.factorybuilding.FactoryTopInfoZDWActivity;
import com.obbetia.surveycompoen.ui.activity.factorybuilding.FactoryTopInfoZdwSitutionActivity;
import com.obbetia.surveycompoen.ui.activity.factorybuilding.FactoryBaseInfoActivity;
import com.obbetia.surveycompoen.ui.activity.factorybuilding.FactoryBuildingListActivity;
import com.obbetia.surveycompoen.ui.activity.factorybuilding.FactoryDetailActivity;
import com.obbetia.surveycompoen.ui.activity.factorybuilding.FactoryInsideInfoActivity;
import com.obbetia.surveycompoen.ui.activity.reservoir.ReservoirActivity;
import com.obbetia.surveycompoen.ui.activity.situation.SituationAccessActivity;
import com.obbetia.surveycompoen.ui.activity.situation.SituationMaintainActivity;
import com.obbetia.surveycompoen.view.EditImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The survey screens that no class of the tree starts, started as the host would: with the
 * session, the cached order (and plant) and the extras their code reads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SurveyHostedScreensTest {
    /** A manually surveyed order in review, so no other job adds structures to it. */
    private static final String ORDER = "SO202406003";

    /**
     * Runs before every test. It caches ORDER with survey type "1", matching the manually surveyed
     * order; the drone test later overwrites both keys with its own order and type "2".
     */
    @Before
    public void session() throws Exception {
        SurveySectionsTest.startApp();
        BaseApplication.getACache().put("order_guid", ORDER);
        BaseApplication.getACache().put("surver_type", "1");
    }

    /**
     * Picks a delegation type for another order in the order list, checks the server stored it,
     * then starts work on that order and lands on its survey home screen.
     */
    @Test
    public void myOrdersChooseDelegationThenStartSurvey() throws Exception {
        // A null intent means the list has no extras and shows the orders it loads for the session
        // started in session.
        Activity orders = AppHost.launch(MyOrderListActivity.class, null);
        AppHost.waitText(orders, "SO202406002");
        View row = AppHost.row(orders, "SO202406002");
        // Each row has its own type button, so it is looked up in the row of the order being
        // changed rather than by id on the whole screen.
        row.findViewById(R.id.bt_select_type).performClick();
        AppHost.idle();
        // Confirming before any option is chosen is refused with the "choose a type first" toast,
        // so the dialog stays open for the next clicks.
        AppHost.clickText(orders, "确定");
        assertEquals("请先选择添加类型", AppHost.toast());
        AppHost.clickText(orders, "自主踏勘");
        AppHost.clickText(orders, "确定");
        // The row is fetched again on every check instead of reusing row, so the wait sees
        // whichever view holds the order once the list has updated.
        AppHost.waitUntil(() -> AppHost.find(AppHost.row(orders, "SO202406002"), "自主踏勘") != null);
        AppHost.screenshot(orders, new File("target/screenshots/survey-my-orders.png"));
        // The server stores delegateType 2 for the option clicked above.
        assertEquals(2, order("SO202406002").get("delegateType").getAsInt());

        AppHost.row(orders, "SO202406002").findViewById(R.id.bt_start_work).performClick();
        // Starting work switches the cached order_guid from ORDER to the clicked order before the
        // next activity is started, which the following assert checks.
        AppHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("SO202406002", BaseApplication.getACache().getAsString("order_guid"));
        Activity home = AppHost.next(SurveyHomeActivity.class);
        // The home screen shows the started order's project name, proving it read the newly cached
        // guid.
        AppHost.waitContains(home, "昆山宏达物流仓库光伏");
    }

    /**
     * Adds one structure of each kind, renames the plant, then deletes it from the list and checks
     * that the server list loses only that plant.
     */
    @Test
    public void plantListAddsOpensRenamesAndDeletesStructures() throws Exception {
        // The hub opened for the kind "厂房" is the plant detail screen; the shed and the pool get
        // their own hubs below.
        Activity plant = addStructure("厂房", "北区一号车间");
        assertEquals(FactoryDetailActivity.class, plant.getClass());
        // The first plant added to the order is numbered 1# in the detail title.
        AppHost.waitContains(plant, "1#厂房详情");
        // The id is captured now, while the plant is cached, so the server list can later be
        // checked for its absence.
        String plantId = BaseApplication.getACache().getAsString("order_factory_guid");
        // rename from the detail screen
        AppHost.click(plant, R.id.ll_factory_title);
        AppHost.type(plant, R.id.et_input, "北区一号主车间");
        AppHost.click(plant, R.id.tv_ok);
        AppHost.waitText(plant, "北区一号主车间");

        // Each kind is numbered separately, so the shed and the pool both come back as 1# in the
        // list below.
        assertEquals(BikeShedActivity.class, addStructure("车棚", "员工车棚").getClass());
        assertEquals(ReservoirActivity.class, addStructure("蓄水池", "消防水池").getClass());

        Activity list = AppHost.launch(FactoryBuildingListActivity.class, null);
        AppHost.waitText(list, "消防水池");
        AppHost.screenshot(list, new File("target/screenshots/survey-plant-list.png"));
        // sibling reads the power-name text in the same row as the given name, tying each number
        // to its own structure.
        assertEquals("1#车棚", sibling(list, "员工车棚", R.id.tv_power_name));
        assertEquals("1#蓄水池", sibling(list, "消防水池", R.id.tv_power_name));
        // The renamed plant is in the list under its new name, so the rename reached the server
        // record the list loads.
        assertTrue(AppHost.find(list.getWindow().getDecorView(), "北区一号主车间") != null);

        // an item opens its own hub with its names, and becomes the cached structure
        AppHost.clickText(list, "员工车棚");
        // Opening a list item starts the kind's hub, and that hub shows the item's number and
        // name.
        Activity shed = AppHost.next(BikeShedActivity.class);
        assertTrue(AppHost.texts(shed.getWindow().getDecorView()).contains("1#车棚"));

        // Delete opens an XPopup confirm; idle lets it show before its confirm view is clicked.
        View delete = AppHost.row(list, "北区一号主车间").findViewById(R.id.rl_delete);
        delete.performClick();
        AppHost.idle();
        AppHost.click(list, R.id.stub_xpopup_confirm);
        // The wait is on the row vanishing, and only then is the server queried, so the query does
        // not race the delete.
        AppHost.waitUntil(() -> AppHost.find(list.getWindow().getDecorView(), "北区一号主车间") == null);
        // The JSON text is also the assert message, so a failure prints what the server still
        // holds.
        String left = AppHost.post("/project/survey/surveyPlantList/" + ORDER).toString();
        assertTrue(left, !left.contains("\"plantId\":\"" + plantId + "\"") && left.contains("消防水池"));
    }

    /**
     * Fills the plant's base-info and inside-structure forms through their checks, then reopens
     * both screens to see the saved values loaded back.
     */
    @Test
    public void plantBaseAndInsideInfoAreSavedAndShownAgain() throws Exception {
        Activity plant = addStructure("厂房", "南区仓库");
        AppHost.click(plant, R.id.ll_house_zhu_basic_info);
        Activity base = AppHost.next(FactoryBaseInfoActivity.class);
        // Waits for the roof-type options before submitting, since submit checks them first.
        AppHost.waitText(base, "彩钢瓦屋面");
        AppHost.click(base, R.id.tv_submit);
        // With nothing chosen, the roof type is the first field refused.
        assertEquals("请选择屋面类型", AppHost.toast());
        AppHost.clickText(base, "彩钢瓦屋面");
        AppHost.click(base, R.id.ll_select_year);
        AppHost.pick(2012);
        AppHost.type(base, R.id.et_input_house_height, "12.5");
        AppHost.type(base, R.id.et_input_house_area, "6800");
        // Roof type, year, height and area are now filled, so the next refusal is the missing
        // plant use.
        AppHost.click(base, R.id.tv_submit);
        assertEquals("请选择厂房用途", AppHost.toast());
        AppHost.clickText(base, "仓储");
        AppHost.click(base, R.id.tv_is_dust);
        AppHost.screenshot(base, new File("target/screenshots/survey-plant-base.png"));
        AppHost.click(base, R.id.tv_submit);
        // The form finishes only when its save is accepted, so isFinishing marks a successful
        // submit.
        AppHost.waitUntil(base::isFinishing);

        AppHost.click(plant, R.id.ll_factroy_basic_info);
        Activity inside = AppHost.next(FactoryInsideInfoActivity.class);
        AppHost.waitText(inside, "Z型");
        AppHost.clickText(inside, "Z型");
        AppHost.type(inside, R.id.et_input_house_height, "400");
        AppHost.type(inside, R.id.et_input_house_area, "300");
        AppHost.type(inside, R.id.et_input_house_thick, "12");
        AppHost.click(inside, R.id.tv_submit);
        // The measurements pass, so the first missing photo is reported: the upward view inside
        // the plant.
        assertEquals("请先拍摄厂房内仰视图照片", AppHost.toast());
        photo(inside, "厂房内仰视图");
        photo(inside, "厂房内平视图");
        // Adds one crane row; on reopening, its field title "行车1起吊重量" proves the row was saved.
        AppHost.click(inside, R.id.ll_add_hangche);
        AppHost.screenshot(inside, new File("target/screenshots/survey-plant-inside.png"));
        AppHost.click(inside, R.id.tv_submit);
        AppHost.waitUntil(inside::isFinishing);

        SurveySectionsTest.backTo(plant);
        String shown = AppHost.texts(plant.getWindow().getDecorView());
        // The hub lists section titles and their status in order. Base and inside info are now
        // followed directly by the next title, and only the roof section still shows the pending
        // marker "待完善".
        assertTrue(shown, shown.contains("厂房基本信息\n厂房内部结构\n屋面信息\n待完善"));
        // Relaunched with no intent, the screen loads the record of the plant still held in the
        // cache.
        Activity insideAgain = AppHost.launch(FactoryInsideInfoActivity.class, null);
        AppHost.waitUntil(() -> "400".equals(SurveySectionsTest.text(insideAgain, R.id.et_input_house_height)));
        assertTrue(AppHost.texts(insideAgain.getWindow().getDecorView()).contains("行车1起吊重量"));
        Activity baseAgain = AppHost.launch(FactoryBaseInfoActivity.class, null);
        // The year is shown in a TextView filled by the picker, not in an EditText, hence the
        // cast.
        AppHost.waitUntil(() -> "2012".equals(((android.widget.TextView) baseAgain.findViewById(R.id.et_year)).getText().toString()));
        assertEquals("6800", SurveySectionsTest.text(baseAgain, R.id.et_input_house_area));
    }

    /**
     * Saves a colour-steel roof with its scene photos and thickness measurement, then checks the
     * roof and scene records on the server.
     */
    @Test
    public void roofInfoWithScenePhotosAndThicknessIsSaved() throws Exception {
        Activity plant = addStructure("厂房", "东区彩钢瓦厂房");
        // The basic info is posted directly with roof type 2, so the roof screen offers the
        // colour-steel choices such as "梯形".
        String plantId = roofType(2);
        AppHost.click(plant, R.id.ll_access_situation);
        Activity roof = AppHost.next(FactoryTopInfoActivity.class);
        AppHost.waitText(roof, "梯形");
        AppHost.click(roof, R.id.tv_submit);
        // The roof structure is checked before the slope, so the two refusals come in this order.
        assertEquals("请确认屋顶结构", AppHost.toast());
        AppHost.clickText(roof, "梯形");
        AppHost.click(roof, R.id.tv_submit);
        assertEquals("请输入屋顶坡度", AppHost.toast());
        AppHost.type(roof, R.id.et_sloop, "5");
        // Marks that the roof has occluders; the server later returns isOccluder 1.
        AppHost.click(roof, R.id.tv_has_zdw);

        AppHost.click(roof, R.id.ll_house_top_secne_pic_info);
        Activity scene = AppHost.next(FactoryTopInfoScenePicActivity.class);
        AppHost.type(scene, R.id.et_input_house_height, "200");
        AppHost.click(scene, R.id.tv_submit);
        assertEquals("请上传彩钢瓦峰峰值间距照片", AppHost.toast());
        // The peak-to-peak spacing photo is required before any grid photo is checked.
        SurveySectionsTest.photo(scene.findViewById(R.id.iv_add_thick_pic));
        addToGrid(scene, R.id.recycler_caigangwang);
        // One roof scene photo is added here, so the submit below is refused for having fewer than
        // two.
        addToGrid(scene, R.id.recycler_top);
        AppHost.click(scene, R.id.tv_submit);
        assertEquals("请至少上传两张屋顶现场照片", AppHost.toast());
        addToGrid(scene, R.id.recycler_top);
        AppHost.screenshot(scene, new File("target/screenshots/survey-roof-scene.png"));
        AppHost.click(scene, R.id.tv_submit);
        AppHost.waitUntil(scene::isFinishing);

        AppHost.click(roof, R.id.ll_caigangwa_thick);
        Activity thick = AppHost.next(FactoryTopInfoThickPicActivity.class);
        AppHost.type(thick, R.id.et_input_house_height, "0.6");
        AppHost.click(thick, R.id.tv_submit);
        assertEquals("请上传屋顶厚度测量图片", AppHost.toast());
        SurveySectionsTest.photo(thick.findViewById(R.id.iv_add_thick_pic));
        AppHost.click(thick, R.id.tv_submit);
        AppHost.waitUntil(thick::isFinishing);

        SurveySectionsTest.backTo(roof);
        String shown = AppHost.texts(roof.getWindow().getDecorView());
        // Both sub-screens count as done, so neither title is followed by the pending marker.
        assertTrue(shown, !shown.contains("屋面现场照片\n待完善") && !shown.contains("彩钢瓦厚度测量\n待完善"));
        AppHost.screenshot(roof, new File("target/screenshots/survey-roof.png"));
        AppHost.click(roof, R.id.tv_submit);
        AppHost.waitUntil(roof::isFinishing);

        JsonObject saved = AppHost.post("/project/survey/surveyPlantRoofInfo/" + plantId).getAsJsonObject("data");
        // Type 3 is the value stored for the "梯形" structure clicked above; roofSlope keeps the
        // typed "5" as a string.
        assertEquals(3, saved.get("type").getAsInt());
        assertEquals("5", saved.get("roofSlope").getAsString());
        assertEquals(1, saved.get("isOccluder").getAsInt());
        // the hub's submit keeps what the thickness screen saved
        assertEquals("0.6", saved.get("roofThick").getAsString());
        // The thickness photo is saved as an object whose originalUri contains a /files/ path.
        assertTrue(saved.getAsJsonObject("roofThickPic").get("originalUri").getAsString().contains("/files/"));
        JsonObject scenes = AppHost.post("/project/survey/surveyPlantScene/" + plantId).getAsJsonObject("data");
        // Only the two top-grid photos make up scenePic; the colour-steel grid photo is not
        // counted in it, and peakSpace holds the typed 200.
        assertEquals(2, scenes.getAsJsonArray("scenePic").size());
        assertEquals("200", scenes.get("peakSpace").getAsString());
        SurveySectionsTest.backTo(plant);
        // Once the roof is submitted, its title is followed directly by the next section, electric
        // info.
        assertTrue(AppHost.texts(plant.getWindow().getDecorView()).contains("屋面信息\n电气信息"));
    }

    /**
     * Saves roof breakage and occluder types for a colour-steel roof and checks the stored codes
     * and photos.
     */
    @Test
    public void roofBreakageAndOccludersAreSaved() throws Exception {
        Activity plant = addStructure("厂房", "西区彩钢瓦厂房");
        String plantId = roofType(2);
        AppHost.click(plant, R.id.ll_access_situation);
        Activity roof = AppHost.next(FactoryTopInfoActivity.class);
        AppHost.waitText(roof, "梯形");
        AppHost.click(roof, R.id.tv_has_zdw);

        AppHost.click(roof, R.id.ll_top_brakage_status);
        Activity breakage = AppHost.next(FactoryTopInfoBrakageStatusActivity.class);
        AppHost.clickText(breakage, "轻微腐蚀");
        AppHost.click(breakage, R.id.tv_submit);
        // Choosing light corrosion makes a corrosion photo required.
        assertEquals("请上传屋顶腐蚀图片", AppHost.toast());
        addToGrid(breakage, R.id.breakPicRecyclerview);
        AppHost.clickText(breakage, "严重污染");
        addToGrid(breakage, R.id.pollutionPicRecyclerview);
        AppHost.click(breakage, R.id.tv_is_remove);
        // Each chosen condition gets its own photo grid; the trap grid gets one photo, counted
        // later as trapPic.
        AppHost.clickText(breakage, "无补漏");
        addToGrid(breakage, R.id.trapPicRecyclerview);
        AppHost.type(breakage, R.id.et_input_remark, "东侧有锈蚀");
        AppHost.click(breakage, R.id.tv_submit);
        AppHost.waitUntil(breakage::isFinishing);

        AppHost.click(roof, R.id.ll_top_zdw_sitution);
        Activity occluders = AppHost.next(FactoryTopInfoZdwSitutionActivity.class);
        AppHost.click(occluders, R.id.tv_submit);
        // The occluder screen checks in this order: at least one type, a name when "其他" is chosen,
        // then a photo.
        assertEquals("请添加遮挡物类型", AppHost.toast());
        AppHost.clickText(occluders, "风筒");
        AppHost.clickText(occluders, "其他");
        AppHost.click(occluders, R.id.tv_submit);
        assertEquals("请输入遮挡物名称", AppHost.toast());
        AppHost.type(occluders, R.id.et_input_other_type_ext, "广告牌");
        AppHost.click(occluders, R.id.tv_submit);
        assertEquals("请添加遮挡物照片", AppHost.toast());
        addToGrid(occluders, R.id.recyclerView);
        AppHost.click(occluders, R.id.tv_submit);
        AppHost.waitUntil(occluders::isFinishing);

        JsonObject broken = AppHost.post("/project/survey/surveyPlantBroken/" + plantId).getAsJsonObject("data");
        // Codes 2 and 3 are the values stored for the corrosion and pollution options clicked; the
        // tv_is_remove toggle is stored as 1.
        assertEquals(2, broken.get("corrosionType").getAsInt());
        assertEquals(3, broken.get("pollutionType").getAsInt());
        assertEquals(1, broken.get("isRemovePollution").getAsInt());
        assertEquals(1, broken.getAsJsonArray("trapPic").size());
        // the occluder types read back as chosen
        Activity again = AppHost.launch(FactoryTopInfoZdwSitutionActivity.class, null);
        AppHost.waitUntil(() -> "广告牌".equals(SurveySectionsTest.text(again, R.id.et_input_other_type_ext)));
        // The "other" type comes back selected, so its name field is shown with the typed name.
        assertEquals(android.view.View.VISIBLE, again.findViewById(R.id.ll_type_ext).getVisibility());
        SurveySectionsTest.backTo(roof);
        // Both sub-sections are complete, so neither title is followed by the pending marker.
        assertTrue(AppHost.texts(roof.getWindow().getDecorView()).contains("屋面破损情况\n屋面遮挡物情况\n"));
    }

    /**
     * Adds a lift and a device as occluder measurements on a concrete roof, edits the lift, then
     * deletes the device.
     */
    @Test
    public void occluderMeasurementsAreAddedEditedAndDeleted() throws Exception {
        Activity plant = addStructure("厂房", "混凝土办公楼");
        // Roof type 1 gives the concrete roof screen, awaited below by its "现浇" option.
        roofType(1);
        AppHost.click(plant, R.id.ll_access_situation);
        Activity roof = AppHost.next(FactoryTopInfoActivity.class);
        AppHost.waitText(roof, "现浇");
        AppHost.click(roof, R.id.tv_has_zdw);
        AppHost.click(roof, R.id.ll_top_zdw);
        Activity list = AppHost.next(FactoryTopInfoZDWActivity.class);
        // On this list, submit opens a chooser for the measurement type; confirming opens
        // AddZDWDetailActivity with that type's fields.
        AppHost.click(list, R.id.tv_submit);
        AppHost.clickText(list, "电梯间");
        AppHost.clickText(list, "确定");
        Activity lift = AppHost.next(AddZDWDetailActivity.class);
        AppHost.type(lift, R.id.et_elevator_height, "4.5");
        AppHost.click(lift, R.id.tv_submit);
        // With only the height filled, the lift form refuses a missing count.
        assertEquals("请输入电梯间数量", AppHost.toast());
        AppHost.type(lift, R.id.et_elevator_number, "2");
        AppHost.click(lift, R.id.tv_submit);
        AppHost.waitUntil(lift::isFinishing);
        AppHost.click(list, R.id.tv_submit);
        AppHost.clickText(list, "设备类");
        AppHost.clickText(list, "确定");
        Activity device = AppHost.next(AddZDWDetailActivity.class);
        AppHost.type(device, R.id.et_device_name, "冷却塔");
        AppHost.type(device, R.id.et_device_long, "3");
        AppHost.type(device, R.id.et_device_width, "2");
        AppHost.type(device, R.id.et_device_height, "2.5");
        AppHost.type(device, R.id.et_device_number, "1");
        AppHost.click(device, R.id.tv_submit);
        AppHost.waitUntil(device::isFinishing);

        Activity measures = AppHost.launch(FactoryTopInfoZDWActivity.class, null);
        // A fresh list shows one row per saved measurement: two here.
        AppHost.waitUntil(() -> ((RecyclerView) measures.findViewById(R.id.recyclerView)).getChildCount() == 2);
        AppHost.screenshot(measures, new File("target/screenshots/survey-occluder-measures.png"));
        // editing the lift replaces it
        AppHost.clickText(measures, "电梯间");
        Activity edit = AppHost.next(AddZDWDetailActivity.class);
        assertEquals("4.5", SurveySectionsTest.text(edit, R.id.et_elevator_height));
        AppHost.type(edit, R.id.et_elevator_height, "5");
        AppHost.click(edit, R.id.tv_submit);
        AppHost.waitUntil(edit::isFinishing);
        JsonArray saved = measures();
        // Still two entries after the edit, with liftHigh "5", so the edit replaced the lift
        // rather than adding a third.
        assertEquals(saved.toString(), 2, saved.size());
        assertTrue(saved.toString(), saved.toString().contains("\"liftHigh\":\"5\""));

        Activity again = AppHost.launch(FactoryTopInfoZDWActivity.class, null);
        AppHost.waitUntil(() -> ((RecyclerView) again.findViewById(R.id.recyclerView)).getChildCount() == 2);
        AppHost.row(again, "设备类").findViewById(R.id.rl_delete).performClick();
        AppHost.idle();
        // Delete asks through the same XPopup confirm as the plant list.
        AppHost.click(again, R.id.stub_xpopup_confirm);
        AppHost.waitUntil(() -> ((RecyclerView) again.findViewById(R.id.recyclerView)).getChildCount() == 1);
        // The server list drops to one entry, matching the single row left on screen.
        assertEquals(1, measures().size());
    }

    /**
     * Saves the plant's electric photos and remark and checks the stored record.
     */
    @Test
    public void plantElectricPhotosAreSaved() throws Exception {
        Activity plant = addStructure("厂房", "配电厂房");
        String plantId = BaseApplication.getACache().getAsString("order_factory_guid");
        AppHost.click(plant, R.id.ll_maintain_situation);
        Activity electric = AppHost.next(FactoryElectricActivity.class);
        AppHost.click(electric, R.id.tv_submit);
        // The main wiring diagram is the first requirement reported.
        assertEquals("请上传主接线图", AppHost.toast());
        addToGrid(electric, R.id.recyclerView_prulin_type);
        // The first grid gets one photo and the wiring grid another; only the second is returned
        // as wiringPic.
        addToGrid(electric, R.id.wiringrecyclerview);
        AppHost.type(electric, R.id.et_remark, "两台变压器");
        AppHost.screenshot(electric, new File("target/screenshots/survey-plant-electric.png"));
        AppHost.click(electric, R.id.tv_submit);
        AppHost.waitUntil(electric::isFinishing);
        JsonObject saved = AppHost.post("/project/survey/surveyPlantElectric/" + plantId).getAsJsonObject("data");
        assertEquals(1, saved.getAsJsonArray("wiringPic").size());
        assertEquals("两台变压器", saved.get("electricRemark").getAsString());
        SurveySectionsTest.backTo(plant);
        // Electric info is the last section, and with nothing after its title no pending marker
        // follows it.
        assertTrue(AppHost.texts(plant.getWindow().getDecorView()).endsWith("电气信息\n"));
    }

    /**
     * On a drone-surveyed order, takes the panorama photo, draws on the frame image editor, saves
     * it, and checks that both images are stored apart.
     */
    @Test
    public void droneFrameIsAnnotatedAndSavedWithThePanorama() throws Exception {
        // a drone-surveyed order
        BaseApplication.getACache().put("order_guid", "SO202406004");
        // These replace the keys put by session, so the structure below is added to the drone
        // order.
        BaseApplication.getACache().put("surver_type", "2");
        Activity plant = addStructure("厂房", "无人机厂房");
        String plantId = roofType(1);
        AppHost.click(plant, R.id.ll_access_situation);
        Activity roof = AppHost.next(FactoryTopInfoActivity.class);
        AppHost.waitText(roof, "现浇");
        AppHost.clickText(roof, "现浇");
        // The iv_add_pic photo on the roof screen is stored as uavPanoramaPic.
        SurveySectionsTest.photo(roof.findViewById(R.id.iv_add_pic));
        AppHost.click(roof, R.id.iv_edit_img);
        Activity edit = AppHost.next(EditImageActivity.class);
        ViewGroup canvas = edit.findViewById(R.id.rl_edit_image);
        // The drawing view is added to the canvas once the editor is ready; the last child is
        // taken as the one to draw on.
        AppHost.waitUntil(() -> canvas.getChildCount() > 0);
        View doodle = canvas.getChildAt(canvas.getChildCount() - 1);
        stroke(doodle);
        AppHost.screenshot(edit, new File("target/screenshots/survey-edit-image.png"));
        // saving first asks for the "install unknown apps" permission
        AppHost.click(edit, R.id.bt_save);
        // The first save only starts the settings screen for installing unknown apps.
        // getNextStartedActivity consumes that intent so it cannot be mistaken for a later one.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        // With the permission granted through the shadow package manager, the second save finishes
        // the editor.
        shadowOf(edit.getPackageManager()).setCanRequestPackageInstalls(true);
        AppHost.click(edit, R.id.bt_save);
        assertTrue(edit.isFinishing());
        // settle runs outstanding work, so the edited frame is attached before the roof form is
        // submitted.
        SurveySectionsTest.settle();
        AppHost.click(roof, R.id.tv_submit);
        AppHost.waitUntil(roof::isFinishing);

        JsonObject saved = AppHost.post("/project/survey/surveyPlantRoofInfo/" + plantId).getAsJsonObject("data");
        String panorama = saved.getAsJsonObject("uavPanoramaPic").get("originalUri").getAsString();
        String frame = saved.getAsJsonObject("uavFramePic").get("originalUri").getAsString();
        // The frame must be a .jpg of its own, not a reused panorama uri.
        assertTrue(frame, frame.endsWith(".jpg") && !frame.equals(panorama));
    }

    /**
     * Renames a bike shed, uploads its three direction photos and saves its info, then checks that
     * the hub and a reopened form show everything saved.
     */
    @Test
    public void bikeShedPhotosAndInfoAreSavedAndShownAgain() throws Exception {
        Activity shed = addStructure("车棚", "南门车棚");
        String shedId = BaseApplication.getACache().getAsString("order_factory_guid");
        AppHost.click(shed, R.id.tv_bike_shed_name);
        AppHost.type(shed, R.id.et_input, "南门电动车棚");
        AppHost.click(shed, R.id.tv_ok);
        AppHost.waitText(shed, "南门电动车棚");

        AppHost.click(shed, R.id.cl_bike_shed_upload);
        Activity photos = AppHost.next(BikeShedUploadActivity.class);
        AppHost.waitText(photos, "车棚北向照片");
        photo(photos, "车棚东向照片");
        photo(photos, "车棚西向照片");
        AppHost.click(photos, R.id.tv_submit);
        // East and west photos are present, so the missing north photo is the one reported.
        assertEquals("请先拍摄车棚北向照片", AppHost.toast());
        photo(photos, "车棚北向照片");
        AppHost.click(photos, R.id.tv_submit);
        AppHost.waitUntil(photos::isFinishing);

        AppHost.click(shed, R.id.cl_bike_shed_info);
        Activity info = AppHost.next(BikeShedInfoActivity.class);
        AppHost.type(info, R.id.et_area, "320.5");
        AppHost.click(info, R.id.rb_land);
        AppHost.click(info, R.id.tv_submit);
        // Area and land use are set, so the remaining refusal is the shed type.
        assertEquals("请先选择车棚类型", AppHost.toast());
        AppHost.click(info, R.id.rb_rebuild);
        AppHost.click(info, R.id.tv_submit);
        AppHost.waitUntil(info::isFinishing);

        SurveySectionsTest.backTo(shed);
        String shown = AppHost.texts(shed.getWindow().getDecorView());
        assertTrue(shown, !shown.contains("待完善"));
        AppHost.screenshot(shed, new File("target/screenshots/survey-bike-shed.png"));
        Activity again = AppHost.launch(BikeShedInfoActivity.class, null);
        AppHost.waitUntil(() -> "320.5".equals(SurveySectionsTest.text(again, R.id.et_area)));
        // Both the type and the land-use answers come back checked, showing they are separate
        // choices that are each saved.
        assertTrue(((RadioButton) again.findViewById(R.id.rb_rebuild)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.rb_land)).isChecked());
        JsonObject saved = AppHost.post("/project/survey/surveyCarportInfo/" + shedId).getAsJsonObject("data");
        assertEquals("南门电动车棚", saved.get("name").getAsString());
        // The server record carries the new name and the north photo field.
        assertTrue(saved.toString(), saved.has("northPic"));
    }

    /**
     * Saves a reservoir's photos, then its shape and sizes on the hub itself, and reopens the hub
     * to see them loaded back.
     */
    @Test
    public void reservoirPhotosAndInfoAreSavedAndShownAgain() throws Exception {
        Activity pool = addStructure("蓄水池", "屋顶消防水池");
        AppHost.click(pool, R.id.cl_reservoir_upload);
        // The reservoir reuses the bike shed upload screen, here titled with reservoir photo
        // labels.
        Activity photos = AppHost.next(BikeShedUploadActivity.class);
        AppHost.waitText(photos, "蓄水池北向照片");
        photo(photos, "蓄水池东向照片");
        photo(photos, "蓄水池西向照片");
        photo(photos, "蓄水池北向照片");
        AppHost.click(photos, R.id.tv_submit);
        AppHost.waitUntil(photos::isFinishing);

        AppHost.click(pool, R.id.tv_submit);
        // Shape is checked first; once length and width are typed, the missing depth is reported.
        assertEquals("请先选择蓄水池形状", AppHost.toast());
        AppHost.click(pool, R.id.rb_reservoir_rectangle);
        AppHost.type(pool, R.id.et_reservoir_length, "12");
        AppHost.type(pool, R.id.et_reservoir_width, "8");
        AppHost.click(pool, R.id.tv_submit);
        assertEquals("请输入蓄水池深度", AppHost.toast());
        AppHost.type(pool, R.id.et_reservoir_depth, "3.5");
        AppHost.type(pool, R.id.et_reservoir_thick, "300");
        AppHost.click(pool, R.id.tv_submit);
        SurveySectionsTest.settle();
        // Unlike the sub-forms, the hub stays open after saving and only shows a success toast.
        assertEquals("保存成功", AppHost.toast());
        SurveySectionsTest.backTo(pool);
        String shown = AppHost.texts(pool.getWindow().getDecorView());
        assertTrue(shown, !shown.contains("待完善"));
        AppHost.screenshot(pool, new File("target/screenshots/survey-reservoir.png"));

        // Unlike the other relaunches, this one passes the first hub's intent, so the new instance
        // gets the same extras.
        Activity again = AppHost.launch(ReservoirActivity.class, pool.getIntent());
        // The length comes back as "12.0", showing it is stored as a number, while depth and
        // thickness come back as typed.
        AppHost.waitUntil(() -> "12.0".equals(SurveySectionsTest.text(again, R.id.et_reservoir_length)));
        assertTrue(((RadioButton) again.findViewById(R.id.rb_reservoir_rectangle)).isChecked());
        assertEquals("3.5", SurveySectionsTest.text(again, R.id.et_reservoir_depth));
        assertEquals("300", SurveySectionsTest.text(again, R.id.et_reservoir_thick));
    }

    /**
     * Fills the grid-access and maintenance situation forms through their checks, then reopens
     * both to see the saved values, and checks that a cleared capacity is refused.
     */
    @Test
    public void accessAndMaintenanceSituationsAreSavedAndShownAgain() throws Exception {
        Activity access = AppHost.launch(SituationAccessActivity.class, null);
        AppHost.waitText(access, "1#变压器容量：");
        AppHost.click(access, R.id.tv_submit);
        // An untouched first transformer capacity counts as 0 and is refused.
        assertEquals("变压器容量不能为0", AppHost.toast());
        AppHost.typeFocused(access, R.id.et_capacity, "1250");
        AppHost.click(access, R.id.ll_add);
        // ll_add adds a second transformer row labelled 2#, filled through that row's own capacity
        // field.
        AppHost.typeFocused((EditText) AppHost.row(access, "2#变压器容量：").findViewById(R.id.et_capacity), "800");
        AppHost.type(access, R.id.et_capacity_ratio, "250");
        AppHost.click(access, R.id.tv_submit);
        // A ratio of 250 is over the limit of 200, so it is refused and lowered to 80.
        assertEquals("光伏接入容量比不能超过200", AppHost.toast());
        AppHost.type(access, R.id.et_capacity_ratio, "80");
        AppHost.click(access, R.id.tv_submit);
        // With valid capacities and ratio, the missing sketch photo is the last refusal.
        assertEquals("请上传踏勘草图", AppHost.toast());
        SurveySectionsTest.photo(access.findViewById(R.id.iv_img));
        AppHost.screenshot(access, new File("target/screenshots/survey-access.png"));
        AppHost.click(access, R.id.tv_submit);
        AppHost.waitUntil(access::isFinishing);

        Activity maintain = AppHost.launch(SituationMaintainActivity.class, null);
        AppHost.click(maintain, R.id.rb_yes);
        AppHost.type(maintain, R.id.et_waterNum, "3");
        AppHost.click(maintain, R.id.tv_submit);
        // Choosing yes with a water-point count makes a photo of the point required.
        assertEquals("请上传取水点照片", AppHost.toast());
        SurveySectionsTest.photo(AppHost.row(maintain, "拍摄照片").findViewById(R.id.iv_photo));
        AppHost.type(maintain, R.id.et_remark, "屋顶东侧有消防栓");
        AppHost.click(maintain, R.id.tv_submit);
        AppHost.waitUntil(maintain::isFinishing);

        Activity accessAgain = AppHost.launch(SituationAccessActivity.class, null);
        AppHost.waitUntil(() -> "80".equals(SurveySectionsTest.text(accessAgain, R.id.et_capacity_ratio)));
        assertEquals("800", ((EditText) AppHost.row(accessAgain, "2#变压器容量：").findViewById(R.id.et_capacity)).getText().toString());
        // The sketch comes back, so its delete button is shown.
        assertEquals(View.VISIBLE, accessAgain.findViewById(R.id.iv_delete).getVisibility());
        // a cleared capacity is refused, not saved with its old value
        AppHost.typeFocused((EditText) AppHost.row(accessAgain, "2#变压器容量：").findViewById(R.id.et_capacity), "");
        AppHost.click(accessAgain, R.id.tv_submit);
        assertEquals("变压器容量不能为0", AppHost.toast());
        Activity maintainAgain = AppHost.launch(SituationMaintainActivity.class, null);
        AppHost.waitUntil(() -> "屋顶东侧有消防栓".equals(SurveySectionsTest.text(maintainAgain, R.id.et_remark)));
        assertEquals("3", SurveySectionsTest.text(maintainAgain, R.id.et_waterNum));
    }

    /** Adds a structure of the given kind from the plant list and answers the hub the app opens. */
    private static Activity addStructure(String kind, String name) throws Exception {
        // Each call opens a new list, so the add flow does not depend on any screen left open by
        // an earlier step.
        Activity list = AppHost.launch(FactoryBuildingListActivity.class, null);
        AppHost.click(list, R.id.bt_add_building);
        // The add button opens a chooser; the kind is picked by its text and confirmed before the
        // naming form opens.
        AppHost.clickText(list, kind);
        AppHost.clickText(list, "确定");
        Activity add = AppHost.next(AddFactoryTypeActivity.class);
        AppHost.type(add, R.id.et_name, name);
        AppHost.click(add, R.id.tv_submit);
        // The naming form finishes once the structure is created, and the app then opens the hub
        // for that kind.
        AppHost.waitUntil(add::isFinishing);
        // The hub's class depends on the kind, so it is awaited with FactorySurveyTest.awaitAny
        // instead of a fixed class.
        Activity hub = FactorySurveyTest.awaitAny();
        // The hub is returned only once it shows the new name, so callers start on a loaded
        // screen.
        AppHost.waitText(hub, name);
        return hub;
    }

    /** Saves the cached plant's basic info with the roof type (1 concrete, 2 colour steel), as its form does. */
    private static String roofType(int type) {
        // The id cached when the structure was added picks the plant whose basic info is written.
        String plantId = BaseApplication.getACache().getAsString("order_factory_guid");
        JsonObject basic = new JsonObject();
        basic.addProperty("orderGuid", BaseApplication.getACache().getAsString("order_guid"));
        basic.addProperty("plantId", plantId);
        basic.addProperty("roofType", type);
        // applyType and year are fixed filler so the record is complete; only roofType varies
        // between callers.
        basic.addProperty("applyType", 1);
        basic.addProperty("year", "2015");
        // Posting straight to the commit endpoint skips the base-info form, which this helper's
        // callers do not test. The id is returned for their later server queries.
        AppHost.post("/project/survey/surveyPlantBasicCommit", basic);
        return plantId;
    }

    /** Adds a photo through the add tile of the photo grid with the given id. */
    private static void addToGrid(Activity activity, int gridId) throws Exception {
        ViewGroup grid = activity.findViewById(gridId);
        View add = null;
        // Scans the grid's items in order and stops at the first with a visible add tile. Hidden
        // add tiles are skipped; if none is visible, null is passed on.
        for (int i = 0; i < grid.getChildCount() && add == null; i++) {
            View tile = grid.getChildAt(i).findViewById(R.id.add_pic);
            add = tile != null && tile.getVisibility() == View.VISIBLE ? tile : null;
        }
        SurveySectionsTest.photo(add);
    }

    /**
     * Reads the occluder record of the cached plant from the server and returns its measureList
     * array.
     */
    private static JsonArray measures() {
        return AppHost.post("/project/survey/surveyPlantOccluder/" + BaseApplication.getACache().getAsString("order_factory_guid"))
                .getAsJsonObject("data").getAsJsonArray("measureList");
    }

    /** Draws a stroke across the view with the finger. */
    private static void stroke(View view) {
        // All four events share downTime t, as one gesture must; event times step 20 ms apart.
        long t = SystemClock.uptimeMillis();
        float w = view.getWidth(), h = view.getHeight();
        // Points are fractions of the view size. On a 1000×800 view, the stroke goes (200,240) →
        // (500,400) → (800,480) and lifts there.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.2f, h * 0.3f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, w * 0.5f, h * 0.5f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, w * 0.8f, h * 0.6f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, w * 0.8f, h * 0.6f, 0));
        // idle lets the view handle and draw the stroke before the caller saves or takes a
        // screenshot.
        AppHost.idle();
    }

    /** Takes the photo of the titled row of a site-photo list. */
    private static void photo(Activity activity, String title) throws Exception {
        // Each row's camera button is its iv view, found inside the row that carries the title.
        SurveySectionsTest.photo(AppHost.row(activity, title).findViewById(R.id.iv));
    }

    /**
     * Returns the text of the view with the given id in the same list row as the given text.
     */
    private static String sibling(Activity activity, String text, int id) {
        return ((android.widget.TextView) AppHost.row(activity, text).findViewById(id)).getText().toString();
    }

    /**
     * Reads the survey order with the given guid from the server and returns its data object.
     */
    private static JsonObject order(String guid) {
        return AppHost.post("/project/survey/surveyInfo/" + guid).getAsJsonObject("data");
    }
}
