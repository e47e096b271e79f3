/*
 * Exercises the factory-area part of a survey order end to end: each test opens
 * FactoryInformationActivity through the survey overview (factoryInfo), fills forms through their
 * views and data bindings, saves, then either opens the form again to compare what it shows or
 * queries the back end directly with AppHost.post. Most steps end with quiet, which waits until no
 * loading dialog of a screen still running is showing, so the next assertion sees the answered
 * request. The helpers add, open, save, reopen and awaitAny follow screens through the next
 * started activity, so they must be called in the order the app starts them. Every test works on
 * ORDER with the session set up before it.
 */
package com.obbetia.surveycompoen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.obbetia.host.AppHost;
import com.obbetia.sharedlibrary.dialog.LoadingDialog;
import com.obbetia.surveycompoen.databinding.ActivityAddCarportBinding;
import com.obbetia.surveycompoen.databinding.ActivityAddCisternBinding;
import com.obbetia.surveycompoen.databinding.ActivityAddSpaceBinding;
import com.obbetia.surveycompoen.databinding.ActivityFactoryConcretePicinfoBinding;
import com.obbetia.surveycompoen.databinding.ActivityFactoryConcreteRoofbreakageBinding;
import com.obbetia.surveycompoen.databinding.ActivityFactoryConcreteRoofingBinding;
import com.obbetia.surveycompoen.databinding.ActivityFactoryConcreteRoofrepairBinding;
import com.obbetia.surveycompoen.databinding.ActivityFactoryConcreteStructureBinding;
import com.obbetia.surveycompoen.databinding.ActivityReinforceBinding;
import com.obbetia.surveycompoen.databinding.ActivityRoofCorrosionBinding;
import com.obbetia.surveycompoen.databinding.ActivityRoofObstaclesBinding;
import com.obbetia.surveycompoen.databinding.ActivityRoofPollutionBinding;
import com.obbetia.surveycompoen.databinding.ActivityRoofWaterLeakageBinding;
import com.obbetia.surveycompoen.factory_add.activity.AddArchitectureTypeActivity;
import com.obbetia.surveycompoen.factory_add.activity.AddCarportActivity;
import com.obbetia.surveycompoen.factory_add.activity.AddCisternActivity;
import com.obbetia.surveycompoen.factory_add.activity.AddSpaceActivity;
import com.obbetia.surveycompoen.factory_add.activity.FactoryInformationActivity;
import com.obbetia.surveycompoen.ui.activity.SurveyHomeActivity;
import com.obbetia.surveycompoen.ui.activity.concrete.ui.ConcretePicInfoActivity;
import com.obbetia.surveycompoen.ui.activity.concrete.ui.ConcreteRoofBreakageActivity;
import com.obbetia.surveycompoen.ui.activity.concrete.ui.ConcreteRoofPollutionActivity;
import com.obbetia.surveycompoen.ui.activity.concrete.ui.ConcreteRoofRepairActivity;
import com.obbetia.surveycompoen.ui.activity.concrete.ui.ConcreteRoofingActivity;
import com.obbetia.surveycompoen.ui.activity.concrete.ui.ConcreteStructureActivity;
import com.obbetia.surveycompoen.ui.activity.concrete.ui.FactoryConcreteActivity;
import com.obbetia.surveycompoen.ui.activity.factorybuilding.ReinforceActivity;
import com.obbetia.surveycompoen.ui.activity.factorybuilding.RoofCorrosionActivity;
import com.obbetia.surveycompoen.ui.activity.factorybuilding.RoofObstaclesActivity;
import com.obbetia.surveycompoen.ui.activity.factorybuilding.RoofWaterLeakageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * The factory area of a survey (厂区信息), entered from the survey overview of a manual survey:
 * drawings, the list of buildings and sites, adding them, the building hubs with their forms, and
 * the carport, reservoir and idle land details. Each form is saved and opened again to show what
 * was saved. A tall screen keeps the long forms laid out whole.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1280dp")
public class FactorySurveyTest {

    /**
     * Every route, request and list query here uses this one order code, and rows are looked up by
     * their building names rather than by position.
     */
    private static final String ORDER = "SO202406005";

    /** The company account signed in. */
    @Before
    public void session() throws Exception {
        // Reuses SurveyOrderTest's sign-in of the company account before each test, so each test
        // starts with a session and can open the order.
        SurveyOrderTest.session();
    }

    /**
     * Save errors come in the order the form checks them: drawings present, drawing type, then
     * layout photos. With two photos the save moves the ViewPager to page 1, and the server
     * records isDrawing 1, drawingType 2 for 电子版 and both photos.
     */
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
        // Each photo goes through the first visible add tile; index 0 is used again after the
        // first upload, so it is expected to find a tile after that photo.
        photo(addButton(info.findViewById(R.id.rv_img), 0));
        photo(addButton(info.findViewById(R.id.rv_img), 0));
        AppHost.screenshot(info, new File("target/screenshots/i8-factory-drawings.png"));
        AppHost.click(info, R.id.rtv_save);
        AppHost.waitUntil(() -> ((ViewPager) info.findViewById(R.id.viewpager)).getCurrentItem() == 1);

        JsonObject saved = AppHost.post("/project/survey/surveyFactoryInfo/" + ORDER).getAsJsonObject("data");
        assertEquals(1, saved.get("isDrawing").getAsInt());
        assertEquals(2, saved.get("drawingType").getAsInt());
        assertEquals(2, saved.getAsJsonArray("factoryPics").size());
        info.finish();
        // A new FactoryInformationActivity, after the first is finished, shows the choices came
        // back from the server and not from the old screen's state.
        FactoryInformationActivity again = factoryInfo();
        AppHost.waitUntil(() -> chosen(again, "电子版"));
        assertTrue(chosen(again, "有图纸"));
        assertEquals(2, shownPhotos(again.findViewById(R.id.rv_img)));
    }

    @Test
    public void listOpenAndDeleteBuildings() throws Exception {
        // Buildings are created directly on the back end so the list has known entries; plantAdd
        // answers their ids for comparing with the extras the rows pass on.
        String hall = plantAdd("/project/survey/surveyPlantAdd", 1, "东区厂房");
        String shed = plantAdd("/project/survey/surveyCarportAdd", 0, "东门车棚");
        FactoryInformationActivity info = factoryInfo();
        AppHost.clickText(info, "添加建筑");
        quiet();
        View row = AppHost.row(info, "东门车棚");
        AppHost.screenshot(info, new File("target/screenshots/i8-factory-buildings.png"));
        // The carport row's text must match as a whole: a number with #, the kind, the name and
        // 待完善, each ending in a newline, such as "3# 车棚\n东门车棚\n待完善\n".
        assertTrue(AppHost.texts(row), AppHost.texts(row).matches("(?s)\\d+# 车棚\n东门车棚\n待完善\n"));
        assertTrue(AppHost.texts(AppHost.row(info, "东区厂房")).contains("# 建筑混凝土"));

        // Tapping a row starts its editor: a concrete building opens FactoryConcreteActivity with
        // the string extra id and type 1, while a carport opens AddCarportActivity with an int
        // carId, parsed here from the string id plantAdd returned.
        AppHost.row(info, "东区厂房").performClick();
        Intent hub = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FactoryConcreteActivity.class.getName(), hub.getComponent().getClassName());
        assertEquals(hall, hub.getStringExtra("id"));
        assertEquals(1, hub.getIntExtra("type", 0));
        AppHost.row(info, "东门车棚").performClick();
        Intent carport = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddCarportActivity.class.getName(), carport.getComponent().getClassName());
        assertEquals(Integer.parseInt(shed), carport.getIntExtra("carId", 0));

        // The row's delete icon opens a confirm popup; its confirm button carries an id from the
        // shared library, so it is looked up there, and idle lets the popup appear first.
        AppHost.row(info, "东门车棚").findViewById(R.id.iv_delect).performClick();
        AppHost.idle();
        AppHost.click(info, com.obbetia.sharedlibrary.R.id.stub_xpopup_confirm);
        quiet();
        assertEquals("删除成功", AppHost.toast());
        AppHost.waitUntil(() -> AppHost.find(info.getWindow().getDecorView(), "东门车棚") == null);
        // The back-end list must still hold the concrete building and no longer the carport, so
        // the deletion reached the server and not only the screen.
        String left = AppHost.post("/project/survey/surveyPlantList/" + ORDER).toString();
        assertTrue(left, left.contains("东区厂房") && !left.contains("东门车棚"));
    }

    @Test
    public void addBuildingsOfEachKindCopyingOne() throws Exception {
        FactoryInformationActivity info = factoryInfo();
        AppHost.clickText(info, "添加建筑");
        // Pressing 下一步 with no kind chosen only shows a toast and leaves the type dialog open, so
        // it is dismissed by hand before add opens a new one.
        AppHost.click(info, R.id.rtv_add);
        AppHost.clickIn(AppHost.dialog(), "下一步");
        assertEquals("请先选择", AppHost.toast());
        ShadowDialog.getLatestDialog().dismiss();

        FactoryConcreteActivity first = (FactoryConcreteActivity) add(info, "建筑-混凝土", "南区厂房", null);
        AppHost.waitText(first, "南区厂房");
        // The first building's structure is set to type 2 directly on the back end, so the copy
        // made next can be checked against a known value.
        String firstId = first.getIntent().getStringExtra("id");
        JsonObject structure = new JsonObject();
        structure.addProperty("orderGuid", ORDER);
        structure.addProperty("plantId", firstId);
        structure.addProperty("structureType", 2);
        AppHost.post("/project/survey/surveyPlantStructurePerfect", structure);

        // Copying from 南区厂房 must carry the structure over: the copy, queried with type 1, answers
        // structureType 2.
        FactoryConcreteActivity copy = (FactoryConcreteActivity) add(info, "建筑-混凝土", "南区厂房二期", "南区厂房");
        assertEquals(1, copy.getIntent().getIntExtra("type", 0));
        JsonObject query = new JsonObject();
        query.addProperty("orderGuid", ORDER);
        query.addProperty("plantId", copy.getIntent().getStringExtra("id"));
        query.addProperty("type", 1);
        assertEquals(2, AppHost.post("/project/survey/surveyPlantStructure", query).getAsJsonObject("data").get("structureType").getAsInt());
        // The kind chosen decides the editor and its extras: colour steel opens the same hub with
        // type 2, a carport passes carName, a reservoir cisternName, and idle land opens
        // AddSpaceActivity.
        assertEquals(2, ((FactoryConcreteActivity) add(info, "建筑-彩钢瓦", "彩钢仓库", null)).getIntent().getIntExtra("type", 0));
        assertEquals("员工车棚", add(info, "车棚", "员工车棚", null).getIntent().getStringExtra("carName"));
        assertEquals("消防水池", add(info, "水池", "消防水池", null).getIntent().getStringExtra("cisternName"));
        Activity idle = add(info, "空地", "北侧空地", null);
        assertEquals(AddSpaceActivity.class, idle.getClass());

        String list = AppHost.post("/project/survey/surveyPlantList/" + ORDER).toString();
        // Names are checked with their quotes so that, for example, a list holding only 南区厂房二期
        // cannot pass a check for 南区厂房.
        for (String name : new String[]{"南区厂房二期", "彩钢仓库", "员工车棚", "消防水池", "北侧空地"}) {
            assertTrue(list, list.contains("\"" + name + "\""));
        }
    }

    /**
     * Each concrete form follows one pattern: open from the hub by title, trigger one validation
     * toast, fill, save (which must finish the screen), open again and compare. At the end a fresh
     * hub must show no 待完善, so every item counts as filled.
     */
    @Test
    public void concreteBuildingFormsAreSavedAndReadBack() throws Exception {
        FactoryInformationActivity info = factoryInfo();
        AppHost.clickText(info, "添加建筑");
        FactoryConcreteActivity hub = (FactoryConcreteActivity) add(info, "建筑-混凝土", "三号车间", null);

        ConcreteStructureActivity structure = open(hub, "结构形式", ConcreteStructureActivity.class);
        ActivityFactoryConcreteStructureBinding s = SurveyOrderTest.binding(structure);
        pick(s.recyclerviewStructure, "框架结构");
        AppHost.click(structure, R.id.tv_confirm);
        assertEquals("请上传立面照片", AppHost.toast());
        // Five photos are added one at a time, each through the first visible add tile.
        for (int i = 0; i < 5; i++) {
            photo(addButton(s.recyclerviewPic, 0));
        }
        save(structure, R.id.tv_confirm);
        structure = open(hub, "结构形式", ConcreteStructureActivity.class);
        s = SurveyOrderTest.binding(structure);
        assertTrue(chosen(s.recyclerviewStructure, "框架结构"));
        assertEquals(5, shownPhotos(s.recyclerviewPic));
        structure.finish();

        ConcretePicInfoActivity drawings = open(hub, "图纸信息", ConcretePicInfoActivity.class);
        ActivityFactoryConcretePicinfoBinding d = SurveyOrderTest.binding(drawings);
        pick(d.recyclerviewBuilding, "有图纸");
        pick(d.recyclerviewBuildingChild, "纸质+电子");
        pick(d.recyclerviewStructure, "无图纸");
        pick(d.recyclerviewElectric, "有，但未提供");
        pick(d.recyclerviewDevice, "无图纸");
        // The year is chosen through the picker its text view opens, and the area is set on the
        // bound EditText directly.
        year(d.llChildView.tvSelectYear, 2012);
        d.llChildView.etInputEstimateArea.setText("3600");
        pick(d.llChildView.recyclerToRoof, "爬梯");
        AppHost.click(drawings, R.id.tv_confirm);
        // Choosing 爬梯 as roof access makes ladder photos required, 3 to 5 of them; three are
        // added.
        assertEquals("请上传3-5张爬梯照片", AppHost.toast());
        for (int i = 0; i < 3; i++) {
            photo(addButton(d.llChildView.recyclerviewPic, 0));
        }
        AppHost.screenshot(drawings, new File("target/screenshots/i8-concrete-drawings.png"));
        save(drawings, R.id.tv_confirm);
        drawings = open(hub, "图纸信息", ConcretePicInfoActivity.class);
        d = SurveyOrderTest.binding(drawings);
        assertTrue(chosen(d.recyclerviewBuildingChild, "纸质+电子") && chosen(d.recyclerviewElectric, "有，但未提供"));
        assertEquals("2012", d.llChildView.tvSelectYear.getText().toString());
        assertEquals("3600", d.llChildView.etInputEstimateArea.getText().toString());
        assertEquals(3, shownPhotos(d.llChildView.recyclerviewPic));
        drawings.finish();

        ConcreteRoofingActivity roof = open(hub, "屋面信息", ConcreteRoofingActivity.class);
        ActivityFactoryConcreteRoofingBinding r = SurveyOrderTest.binding(roof);
        pick(r.recyclerToRoof, "现浇混凝土板");
        for (int i = 0; i < 3; i++) {
            photo(addButton(r.recyclerviewPic, 0));
        }
        AppHost.click(roof, R.id.rb_baowen_yes);
        // The seven layer values and inputs are paired by index, so both arrays must stay in the
        // same order and length.
        String[] layers = {"40", "10", "4", "20", "80", "30", "120"};
        EditText[] inputs = {r.llHunRoofInfo.etInputProtectLayer, r.llHunRoofInfo.etInputIsolationLayer,
                r.llHunRoofInfo.etInputWaterLayer, r.llHunRoofInfo.etInputLevelingLayer, r.llHunRoofInfo.etInputWarmLayer,
                r.llHunRoofInfo.etInputSlopeLayer, r.llHunRoofInfo.etInputStructureLayer};
        for (int i = 0; i < inputs.length; i++) {
            inputs[i].setText(layers[i]);
        }
        r.etInputLayer.setText("180");
        r.etInputHeight.setText("5");
        r.etRemark.setText("屋面有少量积灰");
        AppHost.click(roof, R.id.tv_confirm);
        // The roof form refuses to save until a slope type is chosen; rb_angle_yes then takes a
        // single slope value of 2.
        assertEquals("请选择屋面坡度类型", AppHost.toast());
        AppHost.click(roof, R.id.rb_angle_yes);
        r.etInputSingleSlope.setText("2");
        AppHost.screenshot(roof, new File("target/screenshots/i8-concrete-roof.png"));
        save(roof, R.id.tv_confirm);
        roof = open(hub, "屋面信息", ConcreteRoofingActivity.class);
        r = SurveyOrderTest.binding(roof);
        // Radio states and the chosen roof type are checked together, then single fields are
        // compared as the text the form shows.
        assertTrue(chosen(r.recyclerToRoof, "现浇混凝土板") && r.rbAngleYes.isChecked() && r.llHunRoofInfo.rbBaowenYes.isChecked());
        assertEquals("10", r.llHunRoofInfo.etInputIsolationLayer.getText().toString());
        assertEquals("180", r.etInputLayer.getText().toString());
        assertEquals("2", r.etInputSingleSlope.getText().toString());
        assertEquals(3, shownPhotos(r.recyclerviewPic));
        roof.finish();

        ConcreteRoofRepairActivity repair = open(hub, "屋面维护情况", ConcreteRoofRepairActivity.class);
        ActivityFactoryConcreteRoofrepairBinding m = SurveyOrderTest.binding(repair);
        pick(m.recyclerToRoof, "是");
        AppHost.click(repair, R.id.tv_confirm);
        assertEquals("请选择年份", AppHost.toast());
        year(m.tvSelectYear, 2019);
        m.etInputArea.setText("800");
        m.etInputDesc.setText("防水层翻新");
        save(repair, R.id.tv_confirm);
        repair = open(hub, "屋面维护情况", ConcreteRoofRepairActivity.class);
        m = SurveyOrderTest.binding(repair);
        assertTrue(chosen(m.recyclerToRoof, "是"));
        // Joining three fields with spaces checks year, area and description in one comparison:
        // "2019 800 防水层翻新".
        assertEquals("2019 800 防水层翻新", m.tvSelectYear.getText() + " " + m.etInputArea.getText() + " " + m.etInputDesc.getText());
        repair.finish();

        ConcreteRoofPollutionActivity pollution = open(hub, "屋面污染源", ConcreteRoofPollutionActivity.class);
        ActivityRoofPollutionBinding p = SurveyOrderTest.binding(pollution);
        AppHost.click(pollution, R.id.rb_pollution_source_yes);
        pick(p.rvPollutionType, "腐蚀性气体");
        for (int i = 0; i < 3; i++) {
            photo(addButton(p.rvInfluence, 0));
        }
        p.etDesc.setText("东侧化工车间排气");
        // The pollution form saves through tv_commit rather than tv_confirm, which is why save
        // takes the button id.
        save(pollution, R.id.tv_commit);
        pollution = open(hub, "屋面污染源", ConcreteRoofPollutionActivity.class);
        p = SurveyOrderTest.binding(pollution);
        assertTrue(p.rbPollutionSourceYes.isChecked() && chosen(p.rvPollutionType, "腐蚀性气体"));
        assertEquals(3, shownPhotos(p.rvInfluence));
        assertEquals("东侧化工车间排气", p.etDesc.getText().toString());
        pollution.finish();

        ConcreteRoofBreakageActivity breakage = open(hub, "屋面破损情况", ConcreteRoofBreakageActivity.class);
        ActivityFactoryConcreteRoofbreakageBinding b = SurveyOrderTest.binding(breakage);
        b.etInputArea.setText("12");
        pick(b.recyclerviewBreakage, "轻微裂缝");
        photo(addButton(b.recyclerviewBreakagePic, 0));
        save(breakage, R.id.tv_confirm);
        breakage = open(hub, "屋面破损情况", ConcreteRoofBreakageActivity.class);
        b = SurveyOrderTest.binding(breakage);
        assertTrue(chosen(b.recyclerviewBreakage, "轻微裂缝"));
        assertEquals("12", b.etInputArea.getText().toString());
        assertEquals(1, shownPhotos(b.recyclerviewBreakagePic));
        breakage.finish();

        RoofWaterLeakageActivity leakage = open(hub, "屋面漏水情况", RoofWaterLeakageActivity.class);
        ActivityRoofWaterLeakageBinding l = SurveyOrderTest.binding(leakage);
        AppHost.click(leakage, R.id.rb_water_proof_yes);
        photo(addButton(l.rvWaterProof, 0));
        AppHost.click(leakage, R.id.rb_leakage_points_yes);
        photo(addButton(l.rvLeakagePoints, 0));
        AppHost.click(leakage, R.id.rb_owner_permission_no);
        save(leakage, R.id.tv_commit);
        leakage = open(hub, "屋面漏水情况", RoofWaterLeakageActivity.class);
        l = SurveyOrderTest.binding(leakage);
        assertTrue(l.rbWaterProofYes.isChecked() && l.rbLeakagePointsYes.isChecked() && l.rbOwnerPermissionNo.isChecked());
        assertEquals(1, shownPhotos(l.rvWaterProof));
        assertEquals(1, shownPhotos(l.rvLeakagePoints));
        leakage.finish();

        RoofObstaclesActivity obstacles = open(hub, "屋面障碍情况", RoofObstaclesActivity.class);
        ActivityRoofObstaclesBinding o = SurveyOrderTest.binding(obstacles);
        // The nine inputs and their values are paired by index, like the roof layers above.
        EditText[] sizes = {o.etParapetEast, o.etParapetWest, o.etParapetSouth, o.etAirTowerNum, o.etAirTowerSize,
                o.etAirTowerHeight, o.etEquipDes, o.etEquipSize, o.etEquipHeight};
        String[] values = {"1.2", "1.1", "0.9", "2", "6", "3", "北侧冷却塔", "4", "2.5"};
        for (int i = 0; i < sizes.length; i++) {
            sizes[i].setText(values[i]);
        }
        AppHost.click(obstacles, R.id.tv_commit);
        // The air-tower photos are checked before anything else on save, so this toast comes first
        // even though both photo lists are empty.
        assertEquals("气楼照片不能为空，请先上传", AppHost.toast());
        photo(addButton(o.rvAirTower, 0));
        photo(addButton(o.rvLargeEquipment, 0));
        AppHost.screenshot(obstacles, new File("target/screenshots/i8-concrete-obstacles.png"));
        save(obstacles, R.id.tv_commit);
        obstacles = open(hub, "屋面障碍情况", RoofObstaclesActivity.class);
        o = SurveyOrderTest.binding(obstacles);
        assertEquals("北侧冷却塔", o.etEquipDes.getText().toString());
        assertEquals(1, shownPhotos(o.rvAirTower));
        obstacles.finish();

        // Launching the hub again with the first hub's intent reloads each item's state from the
        // server.
        FactoryConcreteActivity again = AppHost.launch(FactoryConcreteActivity.class, hub.getIntent());
        quiet();
        AppHost.screenshot(again, new File("target/screenshots/i8-concrete-hub.png"));
        String shown = AppHost.texts(again.getWindow().getDecorView());
        assertTrue(shown, !shown.contains("待完善"));
    }

    @Test
    public void colourSteelBuildingFormsRenameAndConfirm() throws Exception {
        FactoryInformationActivity info = factoryInfo();
        AppHost.clickText(info, "添加建筑");
        // The plant id is kept for the detail query at the end of the test.
        FactoryConcreteActivity hub = (FactoryConcreteActivity) add(info, "建筑-彩钢瓦", "四号仓库", null);
        String plantId = hub.getIntent().getStringExtra("id");
        String items = AppHost.texts(hub.findViewById(R.id.recyclerview));
        // The colour-steel hub lists 屋面腐蚀状况 and 加固情况 but no 结构形式; its 基本信息 item reuses
        // ConcreteStructureActivity, with year, layers, height, design life and roof access in
        // llChildView.
        assertTrue(items, items.contains("屋面腐蚀状况") && items.contains("加固情况") && !items.contains("结构形式"));

        ConcreteStructureActivity basic = open(hub, "基本信息", ConcreteStructureActivity.class);
        ActivityFactoryConcreteStructureBinding b = SurveyOrderTest.binding(basic);
        pick(b.recyclerviewStructure, "门式钢架");
        for (int i = 0; i < 5; i++) {
            photo(addButton(b.recyclerviewPic, 0));
        }
        AppHost.click(basic, R.id.tv_confirm);
        assertEquals("请选择建筑建成时间", AppHost.toast());
        year(b.llChildView.tvSelectYear, 2008);
        b.llChildView.etInputLayer.setText("1");
        b.llChildView.etInputHeight.setText("9.5");
        b.llChildView.etInputDesignYear.setText("25");
        pick(b.llChildView.recyclerToRoof, "楼梯+爬梯");
        AppHost.click(basic, R.id.tv_confirm);
        // 楼梯+爬梯 also requires ladder photos, at least three of them.
        assertEquals("请至少上传3张爬梯照片", AppHost.toast());
        for (int i = 0; i < 3; i++) {
            photo(addButton(b.llChildView.recyclerviewPic, 0));
        }
        save(basic, R.id.tv_confirm);
        basic = open(hub, "基本信息", ConcreteStructureActivity.class);
        b = SurveyOrderTest.binding(basic);
        assertTrue(chosen(b.recyclerviewStructure, "门式钢架") && chosen(b.llChildView.recyclerToRoof, "楼梯+爬梯"));
        assertEquals("2008 9.5 25", b.llChildView.tvSelectYear.getText() + " " + b.llChildView.etInputHeight.getText()
                + " " + b.llChildView.etInputDesignYear.getText());
        assertEquals(5, shownPhotos(b.recyclerviewPic));
        assertEquals(3, shownPhotos(b.llChildView.recyclerviewPic));
        basic.finish();

        RoofCorrosionActivity corrosion = open(hub, "屋面腐蚀状况", RoofCorrosionActivity.class);
        ActivityRoofCorrosionBinding c = SurveyOrderTest.binding(corrosion);
        photo(addButton(c.rvCorrosion, 0));
        c.etArea.setText("35");
        AppHost.click(corrosion, R.id.tv_commit);
        assertEquals("请先选择腐蚀程度", AppHost.toast());
        pick(c.rvDegree, "轻微腐蚀，可不处理");
        save(corrosion, R.id.tv_commit);
        corrosion = open(hub, "屋面腐蚀状况", RoofCorrosionActivity.class);
        c = SurveyOrderTest.binding(corrosion);
        assertTrue(chosen(c.rvDegree, "轻微腐蚀，可不处理"));
        // The area typed as 35 is shown as 35.0 when the form opens again.
        assertEquals("35.0", c.etArea.getText().toString());
        assertEquals(1, shownPhotos(c.rvCorrosion));
        corrosion.finish();

        ReinforceActivity reinforce = open(hub, "加固情况", ReinforceActivity.class);
        // Choosing that the building has reinforcement makes the owner's permission required
        // before save.
        AppHost.click(reinforce, R.id.rb_have_yes);
        AppHost.click(reinforce, R.id.tv_commit);
        assertEquals("请先选择业主是否允许加固", AppHost.toast());
        AppHost.click(reinforce, R.id.rb_allow_no);
        save(reinforce, R.id.tv_commit);
        reinforce = open(hub, "加固情况", ReinforceActivity.class);
        ActivityReinforceBinding f = SurveyOrderTest.binding(reinforce);
        assertTrue(f.rbHaveYes.isChecked() && f.rbAllowNo.isChecked());
        reinforce.finish();

        FactoryConcreteActivity again = AppHost.launch(FactoryConcreteActivity.class, hub.getIntent());
        quiet();
        for (String done : new String[]{"基本信息", "屋面腐蚀状况", "加固情况"}) {
            // Each filled item's tv_status must read 已填写; the item title is the message when one
            // fails.
            assertEquals(done, "已填写", ((TextView) AppHost.row(again, done).findViewById(R.id.tv_status)).getText().toString());
        }
        // Renaming: an empty name is refused with a toast, and a new name appears in tv_name once
        // its request has answered.
        AppHost.click(again, R.id.tv_name);
        AppHost.type(again, R.id.et_input, "");
        AppHost.click(again, R.id.tv_ok);
        assertEquals("请先输入修改的备注名称", AppHost.toast());
        AppHost.type(again, R.id.et_input, "四号成品仓库");
        AppHost.click(again, R.id.tv_ok);
        quiet();
        assertEquals("四号成品仓库", ((TextView) again.findViewById(R.id.tv_name)).getText().toString());
        AppHost.screenshot(again, new File("target/screenshots/i8-steel-hub.png"));
        // Saving the hub stores the new name in the back-end list, and the plant queried as type 3
        // by its id must answer status 2.
        save(again, R.id.tv_confirm);
        assertEquals("保存成功", AppHost.toast());
        String list = AppHost.post("/project/survey/surveyPlantList/" + ORDER).toString();
        assertTrue(list, list.contains("\"name\":\"四号成品仓库\""));
        JsonObject plant = new JsonObject();
        plant.addProperty("orderGuid", ORDER);
        plant.addProperty("id", plantId);
        plant.addProperty("type", 3);
        assertEquals(2, AppHost.post("/project/survey/surveyPlantInfoDetail", plant).getAsJsonObject("data").get("status").getAsInt());
    }

    @Test
    public void carportReservoirAndIdleLandDetails() throws Exception {
        // Carport, reservoir and idle land each show one validation toast on an empty save, then
        // are filled and saved; afterwards each is opened from the list by name to check its
        // fields.
        FactoryInformationActivity info = factoryInfo();
        AppHost.clickText(info, "添加建筑");

        AddCarportActivity carport = (AddCarportActivity) add(info, "车棚", "西门车棚", null);
        ActivityAddCarportBinding c = SurveyOrderTest.binding(carport);
        AppHost.click(carport, R.id.rtv_save);
        assertEquals("请选择车棚类型", AppHost.toast());
        c.etParkingArea.setText("1500");
        c.etCarportHeight.setText("3.2");
        AppHost.click(carport, R.id.rb_have_car);
        AppHost.click(carport, R.id.rb_have_tree_yes);
        c.etTreeHeight.setText("6");
        c.etTreeType.setText("香樟");
        AppHost.click(carport, R.id.rb_isRemove_yes);
        c.etTransplantAmount.setText("4");
        AppHost.click(carport, R.id.rb_isCharge_yes);
        AppHost.click(carport, R.id.rb_isStorage_no);
        AppHost.screenshot(carport, new File("target/screenshots/i8-carport.png"));
        save(carport, R.id.rtv_save);

        AddCisternActivity cistern = (AddCisternActivity) add(info, "水池", "东侧消防水池", null);
        ActivityAddCisternBinding w = SurveyOrderTest.binding(cistern);
        AppHost.click(cistern, R.id.rtv_save);
        assertEquals("请选择是否有腐蚀性", AppHost.toast());
        AppHost.click(cistern, R.id.rb_have_no);
        AppHost.click(cistern, R.id.rb_cover_yes);
        AppHost.click(cistern, R.id.rb_cover_remove_yes);
        AppHost.click(cistern, R.id.rb_drawing_no);
        w.etParkingArea.setText("300");
        w.etCisternKd.setText("12");
        w.etCisternHeight.setText("2.5");
        photo(addButton(w.rvImg, 0));
        save(cistern, R.id.rtv_save);

        AddSpaceActivity space = (AddSpaceActivity) add(info, "空地", "南侧空地", null);
        ActivityAddSpaceBinding g = SurveyOrderTest.binding(space);
        AppHost.click(space, R.id.rtv_save);
        assertEquals("请输入场地面积", AppHost.toast());
        g.etSpaceArea.setText("2000");
        AppHost.click(space, R.id.rb_cover_no);
        AppHost.click(space, R.id.rb_cover_remove_no);
        g.etUse.setText("临时堆场");
        g.etHeight.setText("0.5");
        AppHost.click(space, R.id.rb_drawing_yes);
        save(space, R.id.rtv_save);

        // back on the list, each opens again with what was saved
        AppHost.clickText(info, "上传图纸");
        // Leaving to the 上传图纸 tab and coming back shows the list again, with the rows of the three
        // records just saved.
        AppHost.clickText(info, "添加建筑");
        quiet();
        carport = (AddCarportActivity) reopen(info, "西门车棚");
        c = SurveyOrderTest.binding(carport);
        assertTrue(c.rbHaveCar.isChecked() && c.rbHaveTreeYes.isChecked() && c.rbIsChargeYes.isChecked() && c.rbIsStorageNo.isChecked());
        assertEquals("1500 3.2 香樟 4", c.etParkingArea.getText() + " " + c.etCarportHeight.getText() + " "
                + c.etTreeType.getText() + " " + c.etTransplantAmount.getText());
        cistern = (AddCisternActivity) reopen(info, "东侧消防水池");
        w = SurveyOrderTest.binding(cistern);
        assertTrue(w.rbHaveNo.isChecked() && w.rbCoverYes.isChecked() && w.rbCoverRemoveYes.isChecked() && w.rbDrawingNo.isChecked());
        assertEquals("300 12 2.5", w.etParkingArea.getText() + " " + w.etCisternKd.getText() + " " + w.etCisternHeight.getText());
        assertEquals(1, shownPhotos(w.rvImg));
        // deleting the saved photo and saving again stores no photo
        w.rvImg.getChildAt(0).findViewById(R.id.iv_delete_pic).performClick();
        AppHost.idle();
        save(cistern, R.id.rtv_save);
        JsonObject pool = new JsonObject();
        // The reservoir is fetched by the int cisternId its editor was started with; its
        // reservoirPics must now be empty.
        pool.addProperty("id", cistern.getIntent().getIntExtra("cisternId", 0));
        JsonObject stored = AppHost.post("/project/survey/surveyReservoirInfoDetail", pool).getAsJsonObject("data");
        assertEquals(stored.toString(), 0, stored.getAsJsonArray("reservoirPics").size());
        space = (AddSpaceActivity) reopen(info, "南侧空地");
        g = SurveyOrderTest.binding(space);
        assertTrue(g.rbCoverNo.isChecked() && g.rbCoverRemoveNo.isChecked() && g.rbDrawingYes.isChecked());
        assertEquals("2000 临时堆场 0.5", g.etSpaceArea.getText() + " " + g.etUse.getText() + " " + g.etHeight.getText());
    }

    /** Opens a structure again from its row in the 添加建筑 list. */
    private static Activity reopen(FactoryInformationActivity info, String name) throws Exception {
        // Rows open their editors directly by kind, so awaitAny takes whatever activity was
        // started rather than a fixed class.
        AppHost.row(info, name).performClick();
        AppHost.idle();
        Activity editor = awaitAny();
        quiet();
        return editor;
    }

    /** Opens a form from the building hub by its title. */
    private static <T extends Activity> T open(Activity hub, String title, Class<T> type) {
        // The title is tapped as text, so it must be unique on the hub; next then expects exactly
        // the given form class.
        AppHost.clickText(hub, title);
        T form = AppHost.next(type);
        quiet();
        return form;
    }

    /** Saves a form; a saved form closes. */
    private static void save(Activity form, int button) {
        // A form that fails a check stays open, and the toast it showed becomes the assertion
        // message, naming the check that failed.
        AppHost.click(form, button);
        quiet();
        assertTrue(AppHost.toast(), form.isFinishing());
    }

    /** Taps the option with this text in a list of options. */
    static void pick(View list, String option) {
        // The text found is often a TextView inside the clickable item, so the loop climbs the
        // parents until one is clickable and taps that.
        View view = AppHost.find(list, option);
        assertNotNull("no option " + option + " in\n" + AppHost.texts(list), view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHost.idle();
    }

    /** Picks a year in the year picker the view opens. */
    static void year(View opener, int year) {
        // Tapping the opener and idling lets the picker appear before AppHost.pick chooses the
        // year in it.
        opener.performClick();
        AppHost.idle();
        AppHost.pick(year);
    }

    /**
     * Adds a building of the given kind from the 添加建筑 tab: the type dialog, then the name and
     * the one to copy (null: none offered or none wanted), answering the editor the app opens.
     */
    private static Activity add(FactoryInformationActivity info, String kind, String name, String copyOf) throws Exception {
        // The type dialog must close after 下一步, and the name screen must be the next started
        // activity; quiet lets its list of buildings to copy load first.
        AppHost.click(info, R.id.rtv_add);
        Dialog types = AppHost.dialog();
        AppHost.clickIn(types, kind);
        AppHost.clickIn(types, "下一步");
        assertTrue(!types.isShowing());
        AddArchitectureTypeActivity add = AppHost.next(AddArchitectureTypeActivity.class);
        quiet();
        AppHost.type(add, R.id.et_name, name);
        // The building to copy is chosen by tapping its name on the name screen.
        if (copyOf != null) {
            AppHost.clickText(add, copyOf);
        }
        AppHost.click(add, R.id.rtv_save);
        // The editor is started only after the save request answers, so awaitAny waits for it; the
        // name screen must be finishing by then.
        Activity editor = awaitAny();
        assertTrue(add.isFinishing());
        quiet();
        return editor;
    }

    /** Brings up whichever screen the app starts once its call has answered. */
    @SuppressWarnings("unchecked")
    static Activity awaitAny() throws Exception {
        // Only peeks, leaving the started intent for AppHost.next; the class is then loaded by the
        // component's name.
        AppHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        String name = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getComponent().getClassName();
        return AppHost.next((Class<Activity>) Class.forName(name));
    }

    /** Adds a structure on the back end as a direct call, answering its id. */
    private static String plantAdd(String path, int type, String name) {
        // The body names the order, the building name and its numeric type; the new id is read as
        // a string from data.
        JsonObject body = new JsonObject();
        body.addProperty("orderGuid", ORDER);
        body.addProperty("name", name);
        body.addProperty("type", type);
        return AppHost.post(path, body).getAsJsonObject("data").get("id").getAsString();
    }

    /** The survey overview of the order, then its 厂区信息 screen, as the user opens them. */
    private static FactoryInformationActivity factoryInfo() throws Exception {
        // The overview is opened by its route, and its text must show the manual survey mode
        // before the factory item is tapped, so its data has loaded.
        SurveyHomeActivity home = SurveyOrderTest.route("/surveycompoen/SurveyHomeActivity", ORDER, SurveyHomeActivity.class);
        AppHost.waitContains(home, "踏勘方式: 人工踏勘");
        AppHost.click(home, R.id.ll_factroy_basic_info);
        FactoryInformationActivity info = AppHost.next(FactoryInformationActivity.class);
        quiet();
        return info;
    }

    /** Takes one photo where the form asks for it (AppHost.pickPhoto) and waits for the app to upload it. */
    static void photo(View add) throws Exception {
        AppHost.pickPhoto(add);
        quiet();
    }

    /** The n-th shown add-photo tile in a photo list. */
    static View addButton(RecyclerView list, int n) {
        // seen++ == n compares before incrementing, so n = 0 returns the first visible tile and n
        // = 1 the second; hidden tiles and rows without iv_add are skipped. Only laid-out children
        // are searched.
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
            // A row counts as a photo only when its iv_pic is visible; add tiles and empty rows
            // are not counted.
            View pic = list.getChildAt(i).findViewById(R.id.iv_pic);
            if (pic != null && pic.getVisibility() == View.VISIBLE) {
                shown++;
            }
        }
        return shown;
    }

    /** Whether the option with this text is shown as the chosen one. */
    static boolean chosen(Activity activity, String text) {
        return chosen(activity.getWindow().getDecorView(), text);
    }

    /**
     * An option counts as chosen when its current text colour is white or exactly 0xFF0062B2, both
     * compared as full ARGB ints.
     */
    static boolean chosen(View list, String text) {
        TextView option = AppHost.find(list, text);
        int color = option.getCurrentTextColor();
        return color == Color.WHITE || color == 0xFF0062B2;
    }

    /** Waits until no call of a shown screen to the back end is running (each shows the app's loading dialog). */
    static void quiet() {
        // A dialog's context may be a wrapper such as a ContextThemeWrapper, so the loop unwraps
        // base contexts until it reaches an Activity or something that is not a wrapper.
        AppHost.waitUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                Context owner = dialog.getContext();
                while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                    owner = ((ContextWrapper) owner).getBaseContext();
                }
                // Loading dialogs of finishing screens are ignored, so one left showing by a
                // screen that closed on save does not hold up the wait.
                if (dialog instanceof LoadingDialog && dialog.isShowing() && !(owner instanceof Activity && ((Activity) owner).isFinishing())) {
                    return false;
                }
            }
            return true;
        });
    }
}
