/*
 * Robolectric tests drive the survey module from the signed-in main screen or from ARouter routes,
 * then check each outcome twice: on screen, and by posting to the backend through AppHost. The
 * screens and the tests share state through the ACache key "order_guid". The route helper writes
 * that key before it navigates, and the tests read it back after a screen has written it. Every
 * test calls main() first, so the account is signed in before any route is opened or any post is
 * sent.
 */
package com.obbetia.surveycompoen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.obbetia.cwwork.ui.MainActivity;
import com.obbetia.host.AppHost;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.surveycompoen.databinding.ActivitySurveyBasicPersonAddBinding;
import com.obbetia.surveycompoen.factory_add.activity.FactoryInformationActivity;
import com.obbetia.surveycompoen.factory_add.activity.SurveyBasicPersonAddActivity;
import com.obbetia.surveycompoen.ui.SurveyOrderListActivity;
import com.obbetia.surveycompoen.ui.activity.SurveyConfirmActivity;
import com.obbetia.surveycompoen.ui.activity.SurveyHomeActivity;
import com.obbetia.surveycompoen.ui.activity.distribution.DistributionInfoActivity;
import com.obbetia.surveycompoen.ui.activity.distribution.EnterpriseOperationActivity;
import com.obbetia.surveycompoen.ui.activity.distribution.SurveySummaryActivity;
import com.obbetia.work.ui.project.CalendarActivity;
import com.obbetia.work.ui.project.picmanagement.DesignPicManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Survey orders and the survey overview: browsing orders by status and starting or rectifying a
 * survey, choosing the survey method, the overview's sections and submitting for review, and the
 * unit and personnel info. Order SO202406001 is the one surveyed and submitted here, SO202406005
 * the one rectified.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SurveyOrderTest {

    @Test
    public void browseOrdersByStatusAndStartOrRectify() throws Exception {
        MainActivity main = main();
        // Switching to the survey tab loads the order list, so waitContains polls until the order
        // number shows instead of asserting at once.
        AppHost.click(main, com.obbetia.cwwork.R.id.tv_tab_survey);
        AppHost.waitContains(main, "SO202406001");
        assertTrue(texts(main), texts(main).contains("苏州恒远精密机械有限公司"));

        AppHost.click(main, com.obbetia.cwwork.R.id.ll_survey);
        SurveyOrderListActivity list = AppHost.next(SurveyOrderListActivity.class);
        AppHost.clickText(list, "待踏勘");
        // tab() reads only the visible page, so the wait lasts until that page's list has loaded.
        // The next assertion checks that the pending tab lists no order from the review tab.
        AppHost.waitUntil(() -> tab(list).contains("SO202406002"));
        assertTrue(tab(list), tab(list).contains("开始踏勘") && !tab(list).contains("SO202406003"));
        AppHost.clickText(list, "待审核");
        AppHost.waitUntil(() -> tab(list).contains("SO202406003"));
        // Orders under review still show, but without the start button that pending orders carry.
        assertFalse(tab(list), tab(list).contains("开始踏勘"));
        AppHost.clickText(list, "整改");
        AppHost.waitUntil(() -> tab(list).contains("SO202406005"));
        AppHost.screenshot(list, new File("target/screenshots/i8-orders-rectify.png"));
        assertTrue(tab(list), tab(list).contains("整改意见：屋面照片不清晰，请补拍东侧屋面全景"));
        AppHost.clickText(list, "开始整改");
        // awaitNext waits for the screen that the rectify button starts. The next lines check that
        // the list stored the chosen order in the shared cache key, and read the order's
        // levelStatus from the backend.
        SurveyHomeActivity home = AppHost.awaitNext(SurveyHomeActivity.class);
        AppHost.waitContains(home, "太仓联创食品车棚光伏");
        assertEquals("SO202406005", BaseApplication.getACache().getAsString("order_guid"));
        assertEquals(2, order("SO202406005").get("levelStatus").getAsInt());
    }

    @Test
    public void workJourneyAndDrawingShortcutsOpenTheFirstProject() throws Exception {
        MainActivity main = main();
        AppHost.click(main, com.obbetia.cwwork.R.id.tv_tab_survey);
        // Requests the same first page (pageNum 1, pageSize 10) and takes element 0 of data.data,
        // the guid that the shortcut is expected to store.
        JsonObject page = new JsonObject();
        page.addProperty("pageNum", 1);
        page.addProperty("pageSize", 10);
        String first = AppHost.post("/project/buildModule/getProject", page).getAsJsonObject("data")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("guid").getAsString();
        // The click is retried inside waitUntil until an activity start is recorded.
        // peekNextStartedActivity leaves that intent queued for AppHost.next to consume.
        AppHost.waitUntil(() -> {
            main.findViewById(com.obbetia.cwwork.R.id.ll_work_journey).performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        AppHost.next(CalendarActivity.class);
        // The work-journey shortcut writes the first project's guid into order_guid before
        // CalendarActivity runs.
        assertEquals(first, BaseApplication.getACache().getAsString("order_guid"));
        AppHost.click(main, com.obbetia.cwwork.R.id.ll_work_pic_manager);
        AppHost.next(DesignPicManagerActivity.class);
    }

    @Test
    public void chooseSurveyMethod() throws Exception {
        main();
        // an order whose survey method is not chosen yet
        JsonObject none = new JsonObject();
        none.addProperty("orderGuid", "SO202406001");
        // surveyType 0 gives the screen an order with no method chosen, so the first confirm is
        // refused with the toast.
        none.addProperty("surveyType", 0);
        AppHost.post("/project/survey/chooseSurveyType", none);
        SurveyConfirmActivity confirm = route("/surveycompoen/SurveyConfirmActivity", "SO202406001", SurveyConfirmActivity.class);
        AppHost.click(confirm, R.id.tv_confirm);
        assertEquals("请选择踏勘方式", AppHost.toast());
        // Picking the drone option lets confirm proceed. The result is kept twice: the backend's
        // surveyType becomes 2, and the cache key "surver_type" holds the string "2".
        AppHost.click(confirm, R.id.ll_drones_view);
        AppHost.screenshot(confirm, new File("target/screenshots/i8-survey-confirm.png"));
        AppHost.click(confirm, R.id.tv_confirm);
        SurveyHomeActivity home = AppHost.awaitNext(SurveyHomeActivity.class);
        AppHost.waitContains(home, "踏勘方式: 无人机踏勘");
        assertEquals(2, order("SO202406001").get("surveyType").getAsInt());
        assertEquals("2", BaseApplication.getACache().getAsString("surver_type"));
    }

    @Test
    public void surveyOverviewOpensSectionsAndSubmits() throws Exception {
        main();
        JsonObject person = new JsonObject();
        // Posting a person record ahead of time, with its electricCompany, lets the overview show
        // the unit name and the filled-in status for that section.
        person.addProperty("orderGuid", "SO202406001");
        person.addProperty("electricCompany", "苏州恒远精密机械有限公司");
        AppHost.post("/project/survey/surveyBasicPersonAdd", person);
        SurveyConfirmActivity confirm = route("/surveycompoen/SurveyConfirmActivity", "SO202406001", SurveyConfirmActivity.class);
        AppHost.click(confirm, R.id.ll_artificial_view);
        AppHost.click(confirm, R.id.tv_confirm);
        SurveyHomeActivity home = AppHost.awaitNext(SurveyHomeActivity.class);
        AppHost.waitContains(home, "项目地点 江苏省 苏州市 工业园区 星湖街101号");
        AppHost.waitContains(home, "已完善");
        AppHost.screenshot(home, new File("target/screenshots/i8-survey-home.png"));
        assertEquals("已完善", ((TextView) home.findViewById(R.id.tv_house_basic_info_type)).getText().toString());
        assertTrue(texts(home), texts(home).contains("厂区单位 苏州恒远精密机械有限公司") && texts(home).contains("踏勘方式: 人工踏勘"));

        // rows and screens are parallel arrays, so row i must open screens[i]; for example, index
        // 2 (ll_access_situation) opens DistributionInfoActivity. getNextStartedActivity removes
        // each intent it returns, so each pass sees only the start from its own click.
        int[] rows = {R.id.ll_house_zhu_basic_info, R.id.ll_factroy_basic_info, R.id.ll_access_situation,
                R.id.ll_maintain_situation, R.id.ll_operation_situation};
        Class<?>[] screens = {SurveyBasicPersonAddActivity.class, FactoryInformationActivity.class,
                DistributionInfoActivity.class, SurveySummaryActivity.class, EnterpriseOperationActivity.class};
        for (int i = 0; i < rows.length; i++) {
            AppHost.click(home, rows[i]);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }

        // Submitting goes through a confirmation popup. Afterwards both the overview and the
        // earlier confirm screen are finishing, and the backend reports levelStatus 3.
        AppHost.click(home, R.id.tv_submit);
        AppHost.click(home, com.obbetia.sharedlibrary.R.id.stub_xpopup_confirm);
        AppHost.waitUntil(home::isFinishing);
        assertEquals("提交成功", AppHost.toast());
        assertTrue(confirm.isFinishing());
        assertEquals(3, order("SO202406001").get("levelStatus").getAsInt());
    }

    @Test
    public void saveUnitAndPersonnelInfoWithPosition() throws Exception {
        main();
        // Granting both location permissions up front avoids any permission prompt. With location
        // on but the GPS provider off, the form reaches its settings redirect.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        SurveyBasicPersonAddActivity form = route("/surveycompoen/SurveyBasicPersonAddActivity", "SO202406001",
                SurveyBasicPersonAddActivity.class);
        // With GPS off the form sends the user to the location settings, and starts locating
        // once they come back with it on.
        Intent settings = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        ActivitySurveyBasicPersonAddBinding fields = binding(form);
        fields.etOwnershipUnit.setText("苏州恒远精密机械有限公司");
        fields.etElectricityUnit.setText("恒远精密用电部");
        // Saving before a fix is checked ahead of the empty manager field, because the location
        // toast appears first.
        AppHost.click(form, R.id.rtv_save);
        assertEquals("定位获取失败", AppHost.toast());

        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The settings screen returns RESULT_CANCELED, as a back press would, by which time GPS
        // has been enabled.
        shadowOf(form).receiveResult(settings, Activity.RESULT_CANCELED, null);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.3);
        fix.setLongitude(120.6);
        fix.setTime(System.currentTimeMillis());
        // The fake fix at latitude 31.3 and longitude 120.6 is delivered to the form's listener.
        // idle() drains the main looper so the form has the fix before the next save.
        shadowOf(location).simulateLocation(fix);
        AppHost.idle();
        AppHost.click(form, R.id.rtv_save);
        // With a position known, validation moves on to the next empty required field, the manager
        // name.
        assertEquals("请输入创维开发经理", AppHost.toast());
        fields.etObbetiaManager.setText("李经理");
        fields.etObbetiaSurvey.setText("张工");
        AppHost.screenshot(form, new File("target/screenshots/i8-person.png"));
        AppHost.click(form, R.id.rtv_save);
        AppHost.waitUntil(form::isFinishing);

        // The backend stores etElectricityUnit as electricCompany, latitude as xAxis (31.3) and
        // longitude as yAxis (120.6), each read back here as a string.
        JsonObject saved = AppHost.post("/project/survey/surveyBasicInfo/SO202406001").getAsJsonObject("data");
        assertEquals("恒远精密用电部", saved.get("electricCompany").getAsString());
        assertEquals("李经理", saved.get("developManager").getAsString());
        assertEquals("31.3", saved.get("xAxis").getAsString());
        assertEquals("120.6", saved.get("yAxis").getAsString());
        // Reopening the form for the same order reloads the saved record. The wait on the survey
        // field lets that load land before the fields are compared.
        SurveyBasicPersonAddActivity again = route("/surveycompoen/SurveyBasicPersonAddActivity", "SO202406001",
                SurveyBasicPersonAddActivity.class);
        ActivitySurveyBasicPersonAddBinding shown = binding(again);
        AppHost.waitUntil(() -> "张工".equals(shown.etObbetiaSurvey.getText().toString()));
        assertEquals("苏州恒远精密机械有限公司", shown.etOwnershipUnit.getText().toString());
    }

    /** The data binding of a screen's content view. */
    static <B extends ViewDataBinding> B binding(Activity activity) {
        // Child 0 of android.R.id.content is the view the activity set as its content. The caller
        // picks B, so the binding type must match that screen's layout.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Opens a survey screen by its route for the given order, as the app's other modules do. */
    static <T extends Activity> T route(String path, String orderGuid, Class<T> type) {
        // The guid goes into the cache before navigation so that it is already there when the
        // routed screen starts.
        BaseApplication.getACache().put("order_guid", orderGuid);
        ARouter.getInstance().build(path).navigation();
        return AppHost.next(type);
    }

    /** The app's start with the company account signed in: the main screen. */
    static MainActivity main() throws Exception {
        // Every test starts here with the same account, so backend data changed by one call is
        // seen by the screens under test.
        return AppHost.startSignedIn("13800000000");
    }

    /** Signs in the company account, for screens entered by their route. */
    static void session() throws Exception {
        AppHost.signIn("13800000000");
    }

    /**
     * Reads an order's survey record from the backend. Tests use its data object to check
     * levelStatus and surveyType after screen actions.
     */
    private static JsonObject order(String guid) {
        return AppHost.post("/project/survey/surveyInfo/" + guid).getAsJsonObject("data");
    }

    /** Texts of the order list page of the selected tab. */
    private static String tab(SurveyOrderListActivity list) {
        // A page fragment is matched when its "type" argument equals the ViewPager's current
        // index, so each page's type must equal its position.
        int current = ((ViewPager) list.findViewById(R.id.viewpager)).getCurrentItem();
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("type") == current && f.getView() != null) {
                return AppHost.texts(f.getView());
            }
        }
        // An empty string is returned while no matching fragment has a view yet, so contains is
        // false and waitUntil keeps polling.
        return "";
    }

    private static String texts(Activity activity) {
        // The decor view holds the whole window, so its texts include everything the activity's
        // layout shows.
        return AppHost.texts(activity.getWindow().getDecorView());
    }
}
