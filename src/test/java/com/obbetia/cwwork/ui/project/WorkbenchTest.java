/*
 * Drives the workbench tab end to end on Robolectric through AppHost. Each test signs a phone in
 * against the local back end, starts from the launcher, opens the work tab and picks an order on
 * the search screen. It then taps menu entries and checks the screens they open. Assertions read
 * what is shown (texts, toasts, selection state, adapter contents) and also what the back end
 * stored, by posting to its endpoints with the session's token. Each click that starts an activity
 * must be followed by AppHost.next for the expected class before the test goes on, because screens
 * are brought up one at a time.
 */
package com.obbetia.cwwork.ui.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.adapter.WorkTableItemAdapter;
import com.obbetia.cwwork.ui.MainActivity;
import com.obbetia.cwwork.ui.project.activity.ConfirmUserListActivity;
import com.obbetia.cwwork.ui.project.activity.ConstructionPlanActivity;
import com.obbetia.cwwork.ui.project.activity.ConstructionPlanDetailsActivity;
import com.obbetia.cwwork.ui.project.activity.EditLaborPlanActivity;
import com.obbetia.cwwork.ui.project.activity.MaterialManagerDetailActivity;
import com.obbetia.cwwork.ui.project.activity.OrderLaborPlanActivity;
import com.obbetia.cwwork.ui.project.activity.OrderMaterialManagerActivity;
import com.obbetia.cwwork.ui.project.activity.OrderSearchActivity;
import com.obbetia.cwwork.ui.project.activity.ShipmentRecordDetailsActivity;
import com.obbetia.host.AppHost;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.bean.WorkTableInfoBean;
import com.obbetia.sharedlibrary.bean.WorkTableSecondInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The workbench tab: picking the current project, the menu by role, labour planning, confirming
 * workers, shipments and signing for materials, and the construction plan, each run from the
 * launcher against the back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkbenchTest {

    /** The seeded company (user_type 3) on the workbench with the order picked by search. */
    static MainActivity workbench(String phone, String key, String orderName) {
        // startSignedIn requires MainActivity to be the next started screen, so the phone must
        // already be a certified user; otherwise the launcher goes elsewhere and next throws.
        MainActivity main = AppHost.startSignedIn(phone);
        AppHost.click(main, R.id.tv_tab_work);
        // pickOrder returns only once the menu has at least one group, so callers can read or tap
        // entries straight away.
        pickOrder(main, key, orderName);
        return main;
    }

    /** Opens the search from the workbench header, searches by the key and taps the order. */
    static void pickOrder(MainActivity main, String key, String orderName) {
        AppHost.click(main, R.id.rl_select_order);
        // next throws unless the header click started exactly this activity.
        OrderSearchActivity search = AppHost.next(OrderSearchActivity.class);
        search(search, key);
        AppHost.waitText(search, orderName);
        AppHost.clickText(search, orderName);
        // Tapping a result must finish the search screen at once; the chosen order reaches the
        // workbench without a new activity being started.
        assertTrue(search.isFinishing());
        // returnTo pauses and resumes the workbench, as when the search screen above it closes;
        // the menu then loads in the background, so the wait keeps running the main looper for up
        // to 15 s.
        AppHost.returnTo(main);
        AppHost.waitUntil(() -> !menu(main).isEmpty());
    }

    /** Types the key into the search box and presses the keyboard's enter key. */
    static void search(OrderSearchActivity search, String key) {
        AppHost.type(search, R.id.et_input_phone, key);
        EditText input = search.findViewById(R.id.et_input_phone);
        // The key goes as a down event and then an up event, as a real keyboard sends it, so a
        // listener that reacts to either action sees it.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /** The workbench menu as the user scrolls through it: "group: entry entry ..." per group. */
    static List<String> menu(MainActivity main) {
        List<String> out = new ArrayList<>();
        RecyclerView list = main.findViewById(R.id.recyclerview);
        // Before an order is picked the list may have another adapter or none; menu then answers
        // an empty list, which the wait in pickOrder relies on.
        if (list.getAdapter() instanceof WorkTableItemAdapter) {
            for (WorkTableInfoBean group : ((WorkTableItemAdapter) list.getAdapter()).getList()) {
                // For example, a group titled X with entries A and B gives "X: A B", and a group
                // without entries gives just "X:".
                StringBuilder line = new StringBuilder(group.title + ":");
                for (WorkTableSecondInfoBean item : group.workTableSecondInfoBean) {
                    line.append(' ').append(item.secondTitle);
                }
                out.add(line.toString());
            }
        }
        return out;
    }

    /** Taps a workbench entry and brings up the screen it opens. */
    static <T extends Activity> T open(MainActivity main, String entry, Class<T> screen) {
        // clickText clicks the matching text view or its nearest clickable parent, so the entry
        // must be visible; next then throws if a screen other than the expected class was started.
        AppHost.clickText(main, entry);
        return AppHost.next(screen);
    }

    /**
     * The file lands under target/screenshots relative to the working directory; screenshot
     * creates the folder if it is missing.
     */
    static void shot(Activity activity, String name) throws Exception {
        AppHost.screenshot(activity, new File("target/screenshots/" + name + ".png"));
    }

    /**
     * Reads the labour list the back end holds for the order and kind, so tests can check what a
     * screen saved without going through the UI.
     */
    private static JsonArray labour(String orderGuid, int kind) {
        JsonObject body = new JsonObject();
        body.addProperty("orderGuid", orderGuid);
        body.addProperty("kind", kind);
        return AppHost.post("/project/builderUser/buildLabourList", body).getAsJsonArray("data");
    }

    @Test
    public void pickProjectFillsWorkbench() throws Exception {
        MainActivity main = AppHost.startSignedIn("13800000000");
        AppHost.click(main, R.id.tv_tab_work);
        // Before any pick the workbench shows the empty prompt instead of a project header.
        assertNotNull(AppHost.find(main.getWindow().getDecorView(), "请选择项目"));

        // The empty view opens the same search screen as the header does.
        AppHost.click(main, R.id.ll_empty);
        OrderSearchActivity search = AppHost.next(OrderSearchActivity.class);
        // An empty key is refused with a toast; the screen is then finished directly, and
        // pickOrder below opens a fresh one.
        search(search, "");
        assertEquals("请输入项目名称或编号", AppHost.toast());
        search.finish();

        pickOrder(main, "吴江", "吴江盛泰纺织屋顶光伏");
        View header = main.findViewById(R.id.rl_select_order);
        assertNotNull(AppHost.find(header, "吴江盛泰纺织屋顶光伏"));
        assertNotNull(AppHost.find(header, "项目编号 SO202406003"));
        assertNotNull(AppHost.find(header, "在建"));
        // The pick also persists the order number in the app cache under order_guid.
        assertEquals("SO202406003", BaseApplication.getACache().getAsString("order_guid"));
        // A company on an order with complete build information gets all four groups, in this
        // order.
        assertEquals(Arrays.asList("进度管理: 施工计划 工序报验 施工图纸 整改", "物料管理: 发货记录 待签收",
                "劳务管理: 劳务策划 用工确认", "项目管理: 基本信息 中标价格 合同 施工负责人"), menu(main));
        shot(main, "i7-workbench");
    }

    @Test
    public void menuFollowsRoleAndBuildInfo() {
        // A company whose order's build information is still incomplete sees the basic info only.
        MainActivity main = workbench("13800000000", "SO202406002", "昆山宏达物流仓库光伏");
        assertEquals(Arrays.asList("项目管理: 基本信息"), menu(main));

        // A construction lead (user_type 1), set up through the stand-in's certification call.
        AppHost.certifyPerson("13911110001", 1, "周队长");
        main = workbench("13911110001", "SO202406003", "吴江盛泰纺织屋顶光伏");
        // Index 3 is the fourth group; the lead's project group lacks the last entry the company
        // sees.
        assertEquals("项目管理: 基本信息 中标价格 合同", menu(main).get(3));
        // menu rebuilds its list from the adapter on each call, so calling it twice is harmless.
        assertEquals(4, menu(main).size());

        // A worker (user_type 2) sees the basic info only.
        AppHost.certifyPerson("13911110002", 2, "吴师傅");
        main = workbench("13911110002", "SO202406003", "吴江盛泰纺织屋顶光伏");
        assertEquals(Arrays.asList("项目管理: 基本信息"), menu(main));
    }

    @Test
    public void laborPlanAddEditDelete() throws Exception {
        MainActivity main = workbench("13800000000", "SO202406004", "常熟华通电子厂房光伏");
        OrderLaborPlanActivity plan = open(main, "劳务策划", OrderLaborPlanActivity.class);
        // This order starts with no plan, so the empty view must appear once the list has loaded.
        AppHost.waitUntil(() -> plan.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);

        // Add: 焊工, 班组长, 3 people at 300 a day.
        AppHost.clickText(plan, "添加+");
        EditLaborPlanActivity add = AppHost.next(EditLaborPlanActivity.class);
        // Confirm is pressed before each field is filled, which checks the order of validation:
        // kind, identity, count, wage, with one toast naming the first missing field.
        AppHost.click(add, R.id.tv_confirm);
        assertEquals("请选择工种", AppHost.toast());
        AppHost.click(add, R.id.ll_select_kind);
        AppHost.pick("焊工");
        AppHost.click(add, R.id.tv_confirm);
        assertEquals("请选择用工身份", AppHost.toast());
        AppHost.click(add, R.id.ll_select_identity);
        AppHost.pick("班组长");
        AppHost.click(add, R.id.tv_confirm);
        assertEquals("请输入用工人数", AppHost.toast());
        AppHost.type(add, R.id.et_input_num, "3");
        AppHost.click(add, R.id.tv_confirm);
        assertEquals("请输入工资", AppHost.toast());
        AppHost.type(add, R.id.et_input_money, "300");
        AppHost.click(add, R.id.tv_confirm);
        // Saving is a network call, so the editor finishes only after the back end answers.
        AppHost.waitUntil(add::isFinishing);
        AppHost.returnTo(plan);
        // The row label joins the count and the daily wage, so this exact text proves both were
        // saved.
        AppHost.waitText(plan, "共3人 | 日薪300元");
        assertNotNull(AppHost.find(plan.findViewById(R.id.slidingtablayout), "焊工"));
        assertNotNull(AppHost.find(plan.getWindow().getDecorView(), "班组长"));
        // The back end's record must hold the identity code of the picked option and the count
        // typed.
        JsonObject saved = labour("SO202406004", 5).get(0).getAsJsonObject();
        assertEquals(3, saved.get("identify").getAsInt());
        assertEquals(3, saved.get("num").getAsInt());

        // Edit: the count and the wage change; kind and identity stay.
        AppHost.clickText(plan, "共3人 | 日薪300元");
        EditLaborPlanActivity edit = AppHost.next(EditLaborPlanActivity.class);
        assertNotNull(AppHost.find(edit.getWindow().getDecorView(), "编辑劳务策划"));
        assertEquals("3", ((EditText) edit.findViewById(R.id.et_input_num)).getText().toString());
        // type replaces the whole field through setText, so "5" is not appended to "3".
        AppHost.type(edit, R.id.et_input_num, "5");
        AppHost.type(edit, R.id.et_input_money, "320");
        AppHost.click(edit, R.id.tv_confirm);
        AppHost.waitUntil(edit::isFinishing);
        AppHost.returnTo(plan);
        AppHost.waitText(plan, "共5人 | 日薪320元");
        shot(plan, "i7-labor");
        // Editing updates the entry in place: there is still exactly one.
        assertEquals(1, labour("SO202406004", 5).size());

        // Generate the roster after confirming; the screen closes.
        AppHost.clickText(plan, "生成名单");
        // The button of the confirmation dialog; without it nothing is sent.
        AppHost.clickText(plan, "确定");
        AppHost.waitUntil(plan::isFinishing);
        assertEquals("操作成功", AppHost.toast());
        // The order's basic info must now carry the roster flag set to 1.
        JsonObject order = AppHost.post("/project/order/iconOrderBasicInfo/SO202406004").getAsJsonObject("data");
        assertEquals(1, order.get("rosterGenerated").getAsInt());

        // Delete the kind after confirming: the plan is empty again.
        AppHost.returnTo(main);
        OrderLaborPlanActivity again = open(main, "劳务策划", OrderLaborPlanActivity.class);
        AppHost.waitText(again, "共5人 | 日薪320元");
        AppHost.clickText(again, "删除");
        AppHost.clickText(again, "确定");
        AppHost.waitUntil(() -> again.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        // Deleting removes the entry on the back end as well as on screen.
        assertEquals(0, labour("SO202406004", 5).size());
    }

    @Test
    public void confirmWorkers() throws Exception {
        MainActivity main = workbench("13800000000", "SO202406003", "吴江盛泰纺织屋顶光伏");
        ConfirmUserListActivity confirm = open(main, "用工确认", ConfirmUserListActivity.class);
        AppHost.waitText(confirm, "张伟");
        assertNotNull(AppHost.find(confirm.getWindow().getDecorView(), "电工"));

        // Nothing is sent without an identity or without a person.
        AppHost.click(confirm, R.id.tv_confirm);
        assertEquals("请选择用工身份", AppHost.toast());
        AppHost.click(confirm, R.id.ll_select_identity);
        AppHost.pick("大工");
        AppHost.click(confirm, R.id.tv_confirm);
        assertEquals("请选择人员", AppHost.toast());

        // Every row ticked one by one, scrolling down, ticks 全选; tapping 全选 then unticks them all.
        RecyclerView rows = confirm.findViewById(R.id.recyclerview);
        // RecyclerView binds only rows near the screen; scrolling and idling first lets
        // findViewHolderForAdapterPosition return a holder instead of null.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            AppHost.idle();
            rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rl_check).performClick();
        }
        assertTrue(confirm.findViewById(R.id.check_all).isSelected());
        AppHost.click(confirm, R.id.check_all);
        // Only the rows currently laid out are children, so this checks the visible ones.
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertFalse(rows.getChildAt(i).findViewById(R.id.check_type).isSelected());
        }

        // Two workers of one kind, 安装工.
        for (String name : new String[]{"李强", "王芳"}) {
            // The name's text view sits two levels below the row, so its grandparent is taken as
            // the row; a change to the row layout breaks this lookup.
            View row = (View) AppHost.find(confirm.getWindow().getDecorView(), name).getParent().getParent();
            row.findViewById(R.id.rl_check).performClick();
            assertTrue(row.findViewById(R.id.check_type).isSelected());
        }
        shot(confirm, "i7-confirm");
        AppHost.click(confirm, R.id.tv_confirm);
        AppHost.waitUntil(confirm::isFinishing);
        assertEquals("操作成功", AppHost.toast());

        // One entry comes back, with identity code 1 and both confirmed people in its staff list.
        JsonObject entry = labour("SO202406003", 2).get(0).getAsJsonObject();
        assertEquals(1, entry.get("identify").getAsInt());
        assertEquals(2, entry.getAsJsonArray("buildStaffResDTOList").size());

        // The confirmed workers are on the labour plan, the first shown and both once expanded,
        // and no longer offered for confirmation.
        AppHost.returnTo(main);
        OrderLaborPlanActivity plan = open(main, "劳务策划", OrderLaborPlanActivity.class);
        AppHost.waitText(plan, "李强");
        // Collapsed, the plan shows only the first confirmed worker.
        assertNull(AppHost.find(plan.getWindow().getDecorView(), "王芳"));
        AppHost.clickText(plan, "展开全部");
        AppHost.waitText(plan, "王芳");
        assertNotNull(AppHost.find(plan.getWindow().getDecorView(), "李强"));
        ConfirmUserListActivity again = open(main, "用工确认", ConfirmUserListActivity.class);
        AppHost.waitText(again, "张伟");
        // Once confirmed, a worker drops out of the list offered for confirmation, while others
        // stay.
        assertNull(AppHost.find(again.getWindow().getDecorView(), "李强"));
    }

    @Test
    public void shipmentsAndSigningForMaterials() throws Exception {
        MainActivity main = workbench("13800000000", "SO202406003", "吴江盛泰纺织屋顶光伏");

        // Shipment records: every delivery; a row opens its details.
        OrderMaterialManagerActivity records = open(main, "发货记录", OrderMaterialManagerActivity.class);
        AppHost.waitText(records, "WO20240602");
        assertNotNull(AppHost.find(records.getWindow().getDecorView(), "发货记录"));
        assertNotNull(AppHost.find(records.getWindow().getDecorView(), "WO20240601"));
        // The records list shows no sign button text, unlike the pending list.
        assertNull(AppHost.find(records.getWindow().getDecorView(), "签收"));
        shot(records, "i7-shipments");
        AppHost.clickText(records, "WO20240602");
        ShipmentRecordDetailsActivity details = AppHost.next(ShipmentRecordDetailsActivity.class);
        AppHost.waitText(details, "组串式逆变器");
        shot(details, "i7-shipment-details");

        // To sign for: the deliveries waiting for signature and the rejected one, with sign buttons.
        AppHost.returnTo(main);
        // The same activity class serves both entries and lists different deliveries for each.
        OrderMaterialManagerActivity pending = open(main, "待签收", OrderMaterialManagerActivity.class);
        AppHost.waitText(pending, "WO20240601");
        AppHost.waitText(pending, "WO20240604");
        assertNull(AppHost.find(pending.getWindow().getDecorView(), "WO20240602"));
        // click by id takes the first view with that id in the window, so this opens the sign
        // screen of the first pending row.
        AppHost.click(pending, R.id.mShipmentItemSignForBut);
        MaterialManagerDetailActivity sign = AppHost.next(MaterialManagerDetailActivity.class);
        AppHost.waitText(sign, "光伏组件");
        // Children 0 and 1 are the first two laid-out rows; typeFocused is needed because these
        // fields react only while focused.
        EditText modules = (EditText) ((RecyclerView) sign.findViewById(R.id.recyclerview)).getChildAt(0).findViewById(R.id.et_skuNum);
        EditText inverters = (EditText) ((RecyclerView) sign.findViewById(R.id.recyclerview)).getChildAt(1).findViewById(R.id.et_skuNum);
        AppHost.typeFocused(modules, "118");
        AppHost.typeFocused(inverters, "5");
        // Asking for more than was shipped is refused with a toast and the field is set back to 2,
        // the number later checked as signed.
        assertEquals("不能超过发货数量", AppHost.toast());
        assertEquals("2", inverters.getText().toString());
        shot(sign, "i7-sign");
        AppHost.click(sign, R.id.tv_confirm);
        // Signing is sent only after the confirmation dialog's button is pressed.
        AppHost.clickText(sign, "确定");
        AppHost.waitUntil(sign::isFinishing);
        assertEquals("签收成功！", AppHost.toast());

        JsonObject body = new JsonObject();
        body.addProperty("woId", 501);
        JsonObject delivery = AppHost.post("/project/material/detail", body).getAsJsonObject("data");
        // After signing, the delivery's status reads 2 and each line keeps the number signed for
        // it.
        assertEquals(2, delivery.get("signStatus").getAsInt());
        JsonArray skus = delivery.getAsJsonArray("skuList");
        assertEquals(118, skus.get(0).getAsJsonObject().get("signNum").getAsInt());
        assertEquals(2, skus.get(1).getAsJsonObject().get("signNum").getAsInt());

        // Back on the list only the rejected delivery waits for signature.
        AppHost.returnTo(pending);
        RecyclerView rows = pending.findViewById(R.id.recyclerview);
        // On resume the list reloads, leaving only the rejected delivery.
        AppHost.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertNull(AppHost.find(pending.getWindow().getDecorView(), "WO20240601"));

        // A project with no deliveries shows the empty view.
        pickOrder(main, "SO202406006", "无锡恒通仓储屋顶光伏");
        OrderMaterialManagerActivity none = open(main, "发货记录", OrderMaterialManagerActivity.class);
        // A project with no deliveries shows the empty text instead of rows.
        AppHost.waitText(none, "暂无数据");
    }

    @Test
    public void constructionPlanAndDetails() throws Exception {
        MainActivity main = workbench("13800000000", "SO202406003", "吴江盛泰纺织屋顶光伏");
        ConstructionPlanActivity plan = open(main, "施工计划", ConstructionPlanActivity.class);
        // The label is the date, two spaces and the title; find matches whole texts only, so the
        // spacing must be exact.
        AppHost.waitText(plan, "2024-06-10  施工计划");
        assertNotNull(AppHost.find(plan.getWindow().getDecorView(), "2024-06-20  施工计划"));
        shot(plan, "i7-plan");
        AppHost.clickText(plan, "2024-06-20  施工计划");
        ConstructionPlanDetailsActivity details = AppHost.next(ConstructionPlanDetailsActivity.class);
        AppHost.waitText(details, "逆变器及配电安装");
        assertNotNull(AppHost.find(details.getWindow().getDecorView(), "并网调试"));
        assertNotNull(AppHost.find(details.getWindow().getDecorView(), "2024-06-20  施工计划"));
        // The details list the tasks of the chosen plan only, so this task name must be absent.
        assertNull(AppHost.find(details.getWindow().getDecorView(), "组件安装"));
        shot(details, "i7-plan-details");
    }
}
