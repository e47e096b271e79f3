/*
 * Drives the survey screens end to end under Robolectric. Each test reaches the survey overview
 * through openSurveyHome, fills one section and checks the validation toasts in order. It then
 * reads the saved record back with AppHost.post and reopens the screen to see the values again.
 * The helpers at the bottom share one piece of state, the CALLS set, which trackCalls fills
 * through a global RxJava hook so that settle, photo and backTo can wait until the tracked
 * HttpSubscriber requests have finished. startApp has to run before any screen opens, because it
 * clears the set and installs that hook.
 */
package com.obbetia.surveycompoen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.obbetia.cwwork.ui.LauncherActivity;
import com.obbetia.cwwork.ui.MainActivity;
import com.obbetia.host.AppHost;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.surveycompoen.ui.activity.SurveyHomeActivity;
import com.obbetia.surveycompoen.ui.activity.distribution.DistributionInfoActivity;
import com.obbetia.surveycompoen.ui.activity.distribution.DistributionLineAddActivity;
import com.obbetia.surveycompoen.ui.activity.distribution.DistributionRoomActivity;
import com.obbetia.surveycompoen.ui.activity.distribution.DistributionRoomDetailActivity;
import com.obbetia.surveycompoen.ui.activity.distribution.EnterpriseOperationActivity;
import com.obbetia.surveycompoen.ui.activity.distribution.SurveySummaryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import rx.Observable;
import rx.Subscriber;
import rx.observers.SafeSubscriber;
import rx.plugins.RxJavaHooks;
import rx.subscriptions.Subscriptions;

import java.io.File;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Survey part 2 from the survey overview (踏勘 tab, 开始踏勘): distribution lines, their rooms and a
 * room's transformers with nameplate photos, the survey summary and the enterprise operation info.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SurveySectionsTest {

    @Test
    public void distributionLineRoomAndTransformerAreSavedAndShownAgain() throws Exception {
        Activity home = openSurveyHome();
        AppHost.click(home, R.id.ll_access_situation);
        Activity lines = AppHost.next(DistributionInfoActivity.class);
        // Two lines are added so the delete below can remove one while 东区进线 stays to be opened.
        addNamed(lines, "东区进线");
        AppHost.waitText(lines, "东区进线");
        addNamed(lines, "待删线路");
        AppHost.waitText(lines, "待删线路");
        AppHost.screenshot(lines, new File("target/screenshots/survey-distribution-lines.png"));

        // the last line is deleted after confirming
        deleteRow(lines, "待删线路");
        // The row disappears only after the delete is answered and the list redrawn, so the check
        // polls instead of asserting at once.
        AppHost.waitUntil(() -> AppHost.find(lines.getWindow().getDecorView(), "待删线路") == null);
        assertEquals("删除成功", AppHost.toast());

        AppHost.clickText(lines, "东区进线");
        Activity rooms = AppHost.next(DistributionRoomActivity.class);
        addNamed(rooms, "1号配电房");
        AppHost.waitText(rooms, "1号配电房");
        // A new room starts as 未踏勘; after the save below the same list shows 已踏勘.
        assertTrue(AppHost.texts(rooms.getWindow().getDecorView()).contains("未踏勘"));

        AppHost.clickText(rooms, "1号配电房");
        Activity room = AppHost.next(DistributionRoomDetailActivity.class);
        // The detail screen opens with a first transformer row, 1#变压器, already present, and the
        // transformer fields below fill that row.
        AppHost.waitText(room, "1#变压器");
        AppHost.type(room, R.id.et_room_location, "厂区东门北侧");
        AppHost.type(room, R.id.et_room_num, "2个备用间隔");
        AppHost.type(room, R.id.et_ratio, "0.8");
        // The "no" choice for the cable duct's use is the one checked below as isUse 2 in the
        // stored record.
        AppHost.click(room, R.id.rb_cableDuct_yes);
        AppHost.click(room, R.id.rb_use_cableDuct_no);
        AppHost.typeFocused(room, R.id.et_voltage_high, "10");
        // 0.4 keyed into the low-voltage field: it takes the digits alone.
        EditText low = room.findViewById(R.id.et_voltage_low);
        low.requestFocus();
        // Each key is sent as a down event and then an up event, so the field's own key handling
        // sees every character: 0 gives "0", the period is dropped, and 4 gives "04".
        for (int key : new int[]{KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_PERIOD, KeyEvent.KEYCODE_4}) {
            low.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            low.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        assertEquals("04", low.getText().toString());
        AppHost.typeFocused(room, R.id.et_capacity, "1250");
        // photo returns only once the requests it started are answered, so the save below does not
        // run while the picture is still pending.
        photo(room.findViewById(R.id.iv_add));
        AppHost.click(room, R.id.tv_save);
        // The screen closes itself after a successful save; waiting for that makes sure the toast
        // read next belongs to the save.
        AppHost.waitUntil(room::isFinishing);
        assertEquals("提交成功", AppHost.toast());

        // The record is fetched by the sprId the room screen was opened with, so it is the room
        // just saved.
        JsonObject saved = AppHost.post("/project/survey/pdRoomDetails/" + room.getIntent().getStringExtra("sprId")).getAsJsonObject("data");
        assertEquals("厂区东门北侧", saved.get("plantLoc").getAsString());
        assertEquals(2, saved.get("isUse").getAsInt());
        JsonObject transformer = saved.getAsJsonArray("transformerList").get(0).getAsJsonObject();
        assertEquals(1250, transformer.get("capacity").getAsInt());
        // The "04" typed above comes back as the integer 4.
        assertEquals(4, transformer.get("lowGrade").getAsInt());
        // The transformer JSON is the failure message; a pic value containing "/files/" shows that
        // an uploaded address was stored with the row.
        assertTrue(transformer.toString(), transformer.get("pic").toString().contains("/files/"));

        // the room list marks the room surveyed, the room reads back as entered, and the overview
        // counts the distribution info as done
        backTo(rooms);
        assertTrue(AppHost.texts(rooms.getWindow().getDecorView()).contains("已踏勘"));
        AppHost.clickText(rooms, "1号配电房");
        Activity again = AppHost.next(DistributionRoomDetailActivity.class);
        // The form fills in after its load request answers, so the location field is polled before
        // the other fields are read.
        AppHost.waitUntil(() -> "厂区东门北侧".equals(text(again, R.id.et_room_location)));
        assertEquals("1250", text(again, R.id.et_capacity));
        AppHost.screenshot(again, new File("target/screenshots/survey-distribution-room.png"));
        backTo(home);
        // The overview's label and status sit in one view, so its text is matched with the newline
        // between them.
        assertTrue(AppHost.texts(home.getWindow().getDecorView()).contains("配电信息\n已完善"));
    }

    @Test
    public void transformerRowsAreCheckedBeforeTheRoomIsSent() throws Exception {
        Activity home = openSurveyHome();
        AppHost.click(home, R.id.ll_access_situation);
        Activity lines = AppHost.next(DistributionInfoActivity.class);
        AppHost.click(lines, R.id.tv_add_distribution_line);
        Activity add = AppHost.next(DistributionLineAddActivity.class);
        // An empty name form is refused before any line is added.
        AppHost.click(add, R.id.tv_save);
        assertEquals("请输入配电线路备注名称", AppHost.toast());
        AppHost.type(add, R.id.et_distribution_name, "西区进线");
        AppHost.click(add, R.id.tv_save);
        AppHost.waitUntil(add::isFinishing);
        AppHost.waitText(lines, "西区进线");
        AppHost.clickText(lines, "西区进线");
        Activity rooms = AppHost.next(DistributionRoomActivity.class);
        addNamed(rooms, "2号配电房");
        AppHost.waitText(rooms, "2号配电房");
        AppHost.clickText(rooms, "2号配电房");
        Activity room = AppHost.next(DistributionRoomDetailActivity.class);
        AppHost.waitText(room, "1#变压器");
        AppHost.type(room, R.id.et_room_location, "二楼");
        AppHost.type(room, R.id.et_room_num, "1个");
        AppHost.type(room, R.id.et_ratio, "0.5");
        AppHost.click(room, R.id.tv_save);
        // The room fields are filled but the transformer row is empty, so the first check that
        // fails is the high-voltage level.
        assertEquals("请输入变压器高压侧电压等级", AppHost.toast());
        AppHost.typeFocused(room, R.id.et_voltage_high, "10");
        AppHost.typeFocused(room, R.id.et_voltage_low, "4");
        AppHost.typeFocused(room, R.id.et_capacity, "800");
        AppHost.click(room, R.id.tv_save);
        // With the voltages and capacity set, the missing nameplate photo is the next check.
        assertEquals("请上传变压器铭牌照片", AppHost.toast());
        photo(room.findViewById(R.id.iv_add));
        AppHost.click(room, R.id.tv_save);
        // With the photo uploaded, the cable-duct choice is checked next.
        assertEquals("请选择光伏发电单元到配电室是否有电缆沟", AppHost.toast());
        AppHost.click(room, R.id.rb_cableDuct_yes);
        AppHost.click(room, R.id.tv_save);
        // Choosing "yes" for the duct makes its usability the next required choice.
        assertEquals("请选择电缆沟是否可用", AppHost.toast());
        // a second, empty transformer row stops the save again
        AppHost.click(room, R.id.tv_add_transformer);
        AppHost.click(room, R.id.rb_use_cableDuct_yes);
        AppHost.click(room, R.id.tv_save);
        assertEquals("请输入变压器高压侧电压等级", AppHost.toast());
        // Every refused save leaves the room screen open.
        assertTrue(!room.isFinishing());
    }

    @Test
    public void surveySummaryIsSavedAndShownAgain() throws Exception {
        Activity home = openSurveyHome();
        AppHost.click(home, R.id.ll_maintain_situation);
        Activity summary = AppHost.next(SurveySummaryActivity.class);
        AppHost.type(summary, R.id.et_capacity, "520");
        AppHost.type(summary, R.id.et_progress, "七月进场，九月并网");
        AppHost.click(summary, R.id.tv_save);
        // Capacity and progress are filled but et_request is empty, so that field is reported.
        assertEquals("请输入业主要求", AppHost.toast());
        AppHost.type(summary, R.id.et_request, "不影响正常生产");
        AppHost.type(summary, R.id.et_support, "需要电网接入方案支持");
        AppHost.screenshot(summary, new File("target/screenshots/survey-summary.png"));
        AppHost.click(summary, R.id.tv_save);
        AppHost.waitUntil(summary::isFinishing);
        assertEquals("提交成功", AppHost.toast());

        Activity again = AppHost.launch(SurveySummaryActivity.class, null);
        AppHost.waitUntil(() -> "不影响正常生产".equals(text(again, R.id.et_request)));
        assertEquals("需要电网接入方案支持", text(again, R.id.et_support));
        // Capacity is compared as a number, so either "520" or "520.0" passes.
        assertEquals(520.0, Double.parseDouble(text(again, R.id.et_capacity)), 0);
        backTo(home);
        assertTrue(AppHost.texts(home.getWindow().getDecorView()).contains("踏勘总结\n已完善"));
    }

    @Test
    public void enterpriseOperationIsSavedAndShownAgain() throws Exception {
        Activity home = openSurveyHome();
        // The order id is read from ACache after openSurveyHome and keys the record fetched below.
        String order = BaseApplication.getACache().getAsString("order_guid");
        AppHost.click(home, R.id.ll_operation_situation);
        Activity info = AppHost.next(EnterpriseOperationActivity.class);
        AppHost.type(info, R.id.et_progress, "精密机械加工");
        AppHost.type(info, R.id.et_request, "经营稳定");
        AppHost.type(info, R.id.et_support, "单休，两班倒");
        AppHost.type(info, R.id.et_input_yearpower, "3600000");
        AppHost.type(info, R.id.et_input_monthpower, "200000");
        AppHost.type(info, R.id.et_input_usescale, "120");
        AppHost.click(info, R.id.tv_save);
        // 120 is over the cap, so the save is refused; 85 replaces it on the next line.
        assertEquals("自用比例最大为100%", AppHost.toast());
        AppHost.type(info, R.id.et_input_usescale, "85");
        AppHost.type(info, R.id.et_input_averageprice, "0.7512");
        AppHost.type(info, R.id.et_input_peakprice, "1.0512");
        AppHost.type(info, R.id.et_input_flatprice, "0.6512");
        AppHost.type(info, R.id.et_input_valleyprice, "0.3012");
        AppHost.type(info, R.id.et_input_tipprice, "1.2012");
        AppHost.type(info, R.id.et_input_netprice, "0.3910");
        AppHost.screenshot(info, new File("target/screenshots/survey-enterprise.png"));
        AppHost.click(info, R.id.tv_save);
        AppHost.waitUntil(info::isFinishing);

        JsonObject saved = AppHost.post("/project/survey/enterpriseDetails/" + order).getAsJsonObject("data");
        assertEquals("精密机械加工", saved.get("information").getAsString());
        // netPrice is read as a string, so the trailing zero of 0.3910 has to be kept as typed.
        assertEquals("0.3910", saved.get("netPrice").getAsString());
        Activity again = AppHost.launch(EnterpriseOperationActivity.class, null);
        AppHost.waitUntil(() -> "单休，两班倒".equals(text(again, R.id.et_support)));
        assertEquals("85", text(again, R.id.et_input_usescale));
        backTo(home);
        assertTrue(AppHost.texts(home.getWindow().getDecorView()).contains("企业经营信息\n已完善"));
    }

    /** Signs in, opens the 踏勘 tab and starts the survey of the first order that offers it. */
    static Activity openSurveyHome() throws Exception {
        startApp();
        AppHost.launch(LauncherActivity.class, null);
        Activity main = AppHost.next(MainActivity.class);
        AppHost.click(main, R.id.tv_tab_survey);
        AppHost.waitText(main, "开始踏勘");
        AppHost.clickText(main, "开始踏勘");
        Activity home = AppHost.awaitNext(SurveyHomeActivity.class);
        AppHost.waitContains(home, "厂区单位");
        return home;
    }

    /** Signed in, with the camera and storage granted. */
    static void startApp() throws Exception {
        AppHost.signIn("13800000000");
        AppHost.allowCameraAndStorage();
        // trackCalls runs after the sign-in, so the sign-in's own requests never enter CALLS.
        trackCalls();
    }

    /** Takes a photo through the opener (AppHost.pickPhoto) and waits for the app to upload it. */
    static void photo(View opener) throws Exception {
        AppHost.pickPhoto(opener);
        settle();
    }

    /** Returns to the screen (it resumes, as after the screen above it closed) and lets it reload. */
    static void backTo(Activity activity) {
        // The settle after returning lets the reload requests started on resume finish before the
        // screen's texts are checked.
        AppHost.returnTo(activity);
        settle();
    }

    /** Runs the main looper until the app's requests have all been answered. */
    static void settle() {
        // Only subscriptions seen by the hook are counted, so a request made before trackCalls, or
        // one without an HttpSubscriber, is not waited for.
        AppHost.waitUntil(CALLS::isEmpty);
    }

    /** The app's requests (HttpSubscriber subscriptions) not finished yet. */
    private static final Set<Object> CALLS = ConcurrentHashMap.newKeySet();

    /** Keeps each HttpSubscriber in CALLS from its subscription until it is unsubscribed after its end. */
    private static void trackCalls() {
        // The set is static, so leftovers from an earlier test are cleared; setOnObservableStart
        // replaces any previous hook instead of stacking a second one.
        CALLS.clear();
        // The hook wraps every Observable's OnSubscribe when it is subscribed. subscribe() passes
        // a SafeSubscriber around the caller's subscriber, which is why the check looks through
        // getActual.
        RxJavaHooks.setOnObservableStart((observable, onSubscribe) -> new Observable.OnSubscribe<Object>() {
            @Override
            @SuppressWarnings("unchecked")
            public void call(Subscriber<? super Object> subscriber) {
                if (subscriber instanceof SafeSubscriber && ((SafeSubscriber<?>) subscriber).getActual() instanceof HttpSubscriber) {
                    // The subscriber is counted before onSubscribe.call starts the request, so a
                    // fast answer cannot finish uncounted. SafeSubscriber unsubscribes after
                    // onCompleted or onError, which runs the removal, and adding to an already
                    // unsubscribed subscriber runs it at once.
                    CALLS.add(subscriber);
                    subscriber.add(Subscriptions.create(() -> CALLS.remove(subscriber)));
                }
                onSubscribe.call(subscriber);
            }
        });
    }

    static String text(Activity activity, int id) {
        // The id has to name an EditText; any other view makes the cast throw ClassCastException.
        return ((EditText) activity.getWindow().getDecorView().findViewById(id)).getText().toString();
    }

    /** Adds a line or room through the list's add button and the name form. */
    private static void addNamed(Activity list, String name) {
        // Lines and rooms share this add button id and the DistributionLineAddActivity form, so
        // one helper serves both lists.
        AppHost.click(list, R.id.tv_add_distribution_line);
        Activity add = AppHost.next(DistributionLineAddActivity.class);
        AppHost.type(add, R.id.et_distribution_name, name);
        AppHost.click(add, R.id.tv_save);
        AppHost.waitUntil(add::isFinishing);
        assertEquals("添加成功", AppHost.toast());
    }

    private static void deleteRow(Activity list, String name) {
        // find returns the view showing the name; walking up its parents reaches the row that
        // holds the delete icon, and the loop expects some ancestor to have one.
        View row = AppHost.find(list.getWindow().getDecorView(), name);
        while (row.findViewById(R.id.iv_delete_item) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.iv_delete_item).performClick();
        // idle lets the confirm popup appear before its confirm button is clicked.
        AppHost.idle();
        AppHost.click(list, R.id.stub_xpopup_confirm);
    }
}
