/*
 * Covers the 消息 tab and the 我的 page of the main screen. Each test signs in through AppHost, drives
 * the screens, and checks the outcome both on screen and through direct back-end calls. Four
 * helpers support this: unread reads the message count from the back end, confirmDialog presses 确定
 * in the shown dialog, and codeWith makes a call with a given token. The last helper,
 * startMineAsWorker, certifies a fresh phone as a worker before opening 我的. The tests that change
 * the account use fresh phones, and the tests that only read use 13800000000. The tall screen
 * qualifier keeps long pages in the screenshots.
 */
package com.obbetia.cwwork.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.ui.message.MessageFragment;
import com.obbetia.cwwork.ui.message.MessageListActivity;
import com.obbetia.cwwork.ui.my.EditEmployeeActivity;
import com.obbetia.cwwork.ui.my.EmployeeManagerActivity;
import com.obbetia.cwwork.ui.my.ExtensionItemActivity;
import com.obbetia.cwwork.ui.my.MySettlementActivity;
import com.obbetia.cwwork.ui.my.SelectSettlementActivity;
import com.obbetia.cwwork.ui.my.SettleMentDetailActivity;
import com.obbetia.host.AppHost;
import com.obbetia.logincompoen.ForgetPwdActivity;
import com.obbetia.logincompoen.LoginActivity;
import com.obbetia.sharedlibrary.ui.MyJsBridgeWebview;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Messages with the unread count, and the "mine" page: settlements, staff, own certification,
 * about us, change password, log out and close the account.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp")
public class MainScreenMineTest {

    /**
     * Folder for the screenshots that shot writes.
     */
    private static final String SHOTS = "target/screenshots/";

    /** Signs in a new phone as a certified construction worker (user_type 2) and opens 我的. */
    private MainActivity startMineAsWorker(String phone) {
        // The worker name is built from the last four digits of the 11-digit phone. For example,
        // 13700000062 gives substring(7) 0062, so the name is 工人0062.
        AppHost.certifyPerson(phone, 2, "工人" + phone.substring(7));
        MainActivity main = AppHost.startSignedIn(phone);
        AppHost.click(main, R.id.tv_tab_mine);
        return main;
    }

    private static void shot(Activity activity, String name) throws Exception {
        // Runs the main looper one second ahead so that posted and delayed UI work has finished
        // before the screenshot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppHost.screenshot(activity, new File(SHOTS + name));
    }

    /** Unread messages as the back end counts them. */
    private static int unread() {
        // Asks for page 1 with 10 rows, but reads only the stationCount total, not the rows.
        JsonObject page = new JsonObject();
        page.addProperty("pageNum", 1);
        page.addProperty("pageSize", 10);
        return AppHost.post("/project/message/list", page).getAsJsonObject("data").get("stationCount").getAsInt();
    }

    /** Confirms the shown TextTipsDialog that holds the text. */
    private static void confirmDialog(String text) {
        // Fails with the text as its message if the shown dialog does not contain it, then presses
        // 确定.
        Dialog dialog = AppHost.dialog();
        assertNotNull(text, AppHost.find(dialog.getWindow().getDecorView(), text));
        AppHost.clickIn(dialog, "确定");
    }

    /** The answer of a call made with the given session token. */
    private static String codeWith(String token) {
        // Passes the token explicitly, so an old session can be tried after the app has dropped
        // it. A null token, as in the login check, sends the call without one.
        return AppHost.post("/project/builderUser/getBuilderUser", new JsonObject(), token).get("code").getAsString();
    }

    @Test
    public void messagesAreReadAndTheUnreadCountFollows() throws Exception {
        MainActivity main = AppHost.startSignedIn("13800000000");
        AppHost.click(main, R.id.tv_tab_message);
        AppHost.waitText(main, "物资发货通知");
        // The count is read from the back end before any message is opened, and the later checks
        // count down from it.
        int before = unread();
        assertTrue(before > 0);
        // 13 messages, 10 a page: pulling up past the end (the list's load-more listener, which
        // this host's layout, with no footer, does not reach) brings the last 3, then the end is told.
        View messages = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageFragment).findFirst().get().getView();
        RecyclerView rows = messages.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = messages.findViewById(R.id.smartrefresh);
        // The same Field object is reused later on the message list's own SmartRefreshLayout.
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        OnLoadMoreListener loadMore = (OnLoadMoreListener) listener.get(refresh);
        // The first load fills one page, 10 rows.
        assertEquals(10, rows.getAdapter().getItemCount());
        loadMore.onLoadMore(refresh);
        AppHost.waitUntil(() -> rows.getAdapter().getItemCount() == 13);
        // A second pull after all 13 messages are loaded adds nothing and shows the end toast.
        loadMore.onLoadMore(refresh);
        AppHost.waitUntil(() -> "暂无更多".equals(AppHost.toast()));
        assertEquals(13, rows.getAdapter().getItemCount());
        // The 消息 tab: tapping a message shows its detail and marks it read.
        AppHost.clickText(main, "物资发货通知");
        AppHost.waitText(main, "吴江盛泰纺织屋顶光伏项目的物资已发货，请注意签收。");
        assertNotNull(AppHost.find(main.getWindow().getDecorView(), "2024-06-03 09:00:00"));
        shot(main, "i6-message-detail.png");
        // Opening one message lowers the back end's unread count by exactly one.
        AppHost.waitUntil(() -> unread() == before - 1);
        // Reading reloads the list from page 1 instead of appending page 2 again.
        AppHost.waitUntil(() -> rows.getAdapter().getItemCount() != 13);
        assertEquals(10, rows.getAdapter().getItemCount());
        // Closes the detail before switching tabs.
        AppHost.click(main, R.id.iv_close);

        // The message list of the survey tab titles itself with the unread count.
        AppHost.click(main, R.id.tv_tab_survey);
        AppHost.click(main, R.id.ll_message);
        MessageListActivity list = AppHost.next(MessageListActivity.class);
        // The title puts the unread count in full-width parentheses. Since one message has been
        // read, it expects before - 1.
        AppHost.waitText(list, "消息（" + (before - 1) + "）");
        RecyclerView listRows = list.findViewById(R.id.recyclerView);
        SmartRefreshLayout listRefresh = list.findViewById(R.id.smartrefresh);
        AppHost.waitUntil(() -> listRows.getAdapter().getItemCount() == 10);
        ((OnLoadMoreListener) listener.get(listRefresh)).onLoadMore(listRefresh);
        AppHost.waitUntil(() -> listRows.getAdapter().getItemCount() == 13);
        AppHost.clickText(list, "整改通知");
        // Reading a second message lowers the count in the title to before - 2.
        AppHost.waitText(list, "消息（" + (before - 2) + "）");
        // After page two, reading reloads page 1 instead of appending page 2 again.
        AppHost.waitUntil(() -> listRows.getAdapter().getItemCount() != 13);
        assertEquals(10, listRows.getAdapter().getItemCount());
        // The back-end count agrees with the title.
        assertEquals(before - 2, unread());
    }

    @Test
    public void settlementsAreListedFilteredAndDetailed() throws Exception {
        MainActivity main = AppHost.startSignedIn("13800000000");
        AppHost.click(main, R.id.tv_tab_mine);
        AppHost.click(main, R.id.tv_mine_settlement);
        MySettlementActivity settlements = AppHost.next(MySettlementActivity.class);
        // Both the May and the June entries are listed before filtering.
        AppHost.waitText(settlements, "创建时间：2024-05-20 10:00:00");
        assertNotNull(AppHost.find(settlements.getWindow().getDecorView(), "创建时间：2024-06-20 10:00:00"));
        shot(settlements, "i6-settlements.png");

        // Filter: 施工竣工款服务 from 2024-06 on.
        AppHost.clickText(settlements, "筛选");
        SelectSettlementActivity filter = AppHost.next(SelectSettlementActivity.class);
        AppHost.click(filter, R.id.llSelectType);
        // Picks index 1 in the type picker, and the filter screen then shows 施工竣工款服务. The date
        // picker takes a year and a month, shown as 2024-06.
        AppHost.pick(1);
        AppHost.click(filter, R.id.llSelectTime);
        AppHost.pick(2024, 6);
        assertNotNull(AppHost.find(filter.getWindow().getDecorView(), "施工竣工款服务"));
        assertNotNull(AppHost.find(filter.getWindow().getDecorView(), "2024-06"));
        AppHost.click(filter, R.id.tvConfirm);
        // The filter screen returns its choice as an activity result, and the list reloads with
        // it.
        AppHost.returnResult(settlements, filter);
        AppHost.waitUntil(() -> AppHost.find(settlements.getWindow().getDecorView(), "创建时间：2024-05-20 10:00:00") == null);
        AppHost.waitText(settlements, "创建时间：2024-06-25 10:00:00");
        // After filtering, the May entry and the 2024-06-20 entry are gone, and only the
        // 2024-06-25 entry remains.
        assertEquals(null, AppHost.find(settlements.getWindow().getDecorView(), "创建时间：2024-06-20 10:00:00"));

        // Detail, then its deducted items.
        AppHost.clickText(settlements, "创建时间：2024-06-25 10:00:00");
        SettleMentDetailActivity detail = AppHost.next(SettleMentDetailActivity.class);
        AppHost.waitText(detail, "吴江盛泰纺织屋顶光伏");
        String texts = AppHost.texts(detail.getWindow().getDecorView());
        // texts joins the texts on screen with newlines in view order, so this checks the labels
        // and their values side by side.
        assertTrue(texts, texts.contains("施工竣工款服务\n计划金额\n¥ 300000.00\n支付金额\n¥ 300000.00\n创建时间\n2024-06-25 10:00:00"));
        assertTrue(texts, texts.contains("减项金额：\n¥ 1500.00"));
        // Tapping the deducted amount row opens its item list, and the total is shown again there.
        AppHost.clickText(detail, "减项金额：");
        ExtensionItemActivity items = AppHost.next(ExtensionItemActivity.class);
        AppHost.waitText(items, "减项1");
        assertNotNull(AppHost.find(items.getWindow().getDecorView(), "￥1500.00"));
        assertNotNull(AppHost.find(items.getWindow().getDecorView(), "减项金额"));
    }

    @Test
    public void staffAreListedAddedAndEdited() throws Exception {
        MainActivity main = AppHost.startSignedIn("13800000000");
        AppHost.click(main, R.id.tv_tab_mine);
        AppHost.click(main, R.id.tv_mine_employee);
        EmployeeManagerActivity staff = AppHost.next(EmployeeManagerActivity.class);
        // Waits for an existing staff member, so the list has loaded before adding.
        AppHost.waitText(staff, "张伟");

        AppHost.clickText(staff, "新增人员");
        EditEmployeeActivity add = AppHost.next(EditEmployeeActivity.class);
        AppHost.type(add, R.id.et_name, "孙强");
        AppHost.click(add, R.id.rb_male);
        AppHost.type(add, R.id.et_phone, "13900000061");
        AppHost.click(add, R.id.tv_send_verify);
        // The code is sent to the new member's phone, and the back end keeps the last code for the
        // test to read.
        AppHost.waitUntil(() -> "发送成功".equals(AppHost.toast()));
        // A wrong code is refused by the back end and the screen stays.
        AppHost.type(add, R.id.et_verifyCode, "000000".equals(AppHost.backend().lastSmsCode("13900000061")) ? "111111" : "000000");
        AppHost.click(add, R.id.tv_submit);
        AppHost.waitUntil(() -> "验证码错误".equals(AppHost.toast()));
        // The correct code from the back end lets the submit go through.
        AppHost.type(add, R.id.et_verifyCode, AppHost.backend().lastSmsCode("13900000061"));
        AppHost.click(add, R.id.tv_submit);
        AppHost.waitUntil(add::isFinishing);
        assertEquals("添加成功", AppHost.toast());
        // Goes back to the staff list, which reloads and shows the new member.
        AppHost.returnTo(staff);
        AppHost.waitText(staff, "孙强");

        AppHost.clickText(staff, "孙强");
        EditEmployeeActivity edit = AppHost.next(EditEmployeeActivity.class);
        AppHost.waitText(edit, "编辑人员");
        // The edit screen loads the member and pre-fills the phone.
        assertEquals("13900000061", ((EditText) edit.findViewById(R.id.et_phone)).getText().toString());
        AppHost.type(edit, R.id.et_name, "孙强强");
        AppHost.click(edit, R.id.tv_submit);
        AppHost.waitUntil(edit::isFinishing);
        AppHost.returnTo(staff);
        AppHost.waitText(staff, "孙强强");
        shot(staff, "i6-staff.png");
        JsonObject search = new JsonObject();
        search.addProperty("key", "13900000061");
        JsonObject saved = AppHost.post("/project/builderUser/builderUserPageList", search)
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("孙强强", saved.get("name").getAsString());
        // The name change is stored, and the male button chosen at creation is kept as gender 1.
        assertEquals(1, saved.get("gender").getAsInt());
    }

    @Test
    public void mineShowsOwnCertificationAndAboutUs() throws Exception {
        MainActivity main = AppHost.startSignedIn("13800000000");
        AppHost.click(main, R.id.tv_tab_mine);
        AppHost.waitText(main, "400-000-0000");
        shot(main, "i6-mine.png");

        AppHost.click(main, R.id.tv_mine_certification);
        ConstructionUnitActivity certification = AppHost.next(ConstructionUnitActivity.class);
        // This signed-in account opens the certification with type 1 in its intent.
        assertEquals(1, certification.getIntent().getIntExtra("type", 0));
        // Waits for a value that is filled only after the back end answers.
        AppHost.waitText(certification, "91320500MA1XXXXX0X");

        AppHost.clickText(main, "联系客服");
        AppHost.clickText(main, "拨打：400-000-0000");
        // getNextStartedActivity takes the dial intent off the queue, so the later peek sees only
        // the next start.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
        // Closes the call dialog so the privacy entry can be tapped.
        AppHost.clickText(main, "取消");

        AppHost.clickText(main, "隐私协议");
        // The web page is started asynchronously, so the test waits until an activity start is
        // queued.
        AppHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyJsBridgeWebview.class.getName(), web.getComponent().getClassName());
        // The page address ends with the protocol path. The start of the address is not checked.
        assertTrue(web.getStringExtra("load_url").endsWith("/static/protocol-4.html"));
    }

    @Test
    public void passwordIsChangedFromMine() throws Exception {
        MainActivity main = startMineAsWorker("13700000062");
        AppHost.click(main, R.id.tv_mine_password);
        ForgetPwdActivity password = AppHost.next(ForgetPwdActivity.class);
        AppHost.waitText(password, "修改密码");
        // The screen masks the phone, keeping the first three and last four digits.
        AppHost.waitText(password, "验证码已通过短信发送至 137****0062");
        AppHost.type(password, R.id.et_verifyCode, AppHost.backend().lastSmsCode("13700000062"));
        AppHost.type(password, R.id.et_pwd, "Newpass88");
        AppHost.type(password, R.id.et_pwd2, "Newpass88");
        AppHost.click(password, R.id.tv_to_next);
        AppHost.waitUntil(password::isFinishing);

        JsonObject login = new JsonObject();
        login.addProperty("username", "13700000062");
        login.addProperty("type", 1);
        // The password is encrypted with the app's public key, as a login would send it. A login
        // with the new password is expected to answer SYS000000.
        login.addProperty("password", CheckStringUtils.encryptByPublicKey(RuntimeEnvironment.getApplication(), "Newpass88"));
        assertEquals("SYS000000", AppHost.post("/login", login, null).get("code").getAsString());
    }

    @Test
    public void logoutAndCloseAccountEndTheSession() throws Exception {
        MainActivity main = startMineAsWorker("13700000063");
        // Keeps the token from before logout so it can be tried afterwards.
        String session = AppHost.token();
        AppHost.click(main, R.id.tv_mine_logout);
        confirmDialog("确定退出登录吗？");
        AppHost.awaitNext(LoginActivity.class);
        assertTrue(main.isFinishing());
        // Logout both clears the app's token and ends the session on the back end, where the old
        // token now answers GAT000004.
        assertTrue(TextUtils.isEmpty(AppHost.token()));
        assertEquals("GAT000004", codeWith(session));

        // Closing the account is tried on another fresh phone, because the first one is already
        // logged out.
        main = startMineAsWorker("13700000064");
        session = AppHost.token();
        AppHost.click(main, R.id.tv_mine_close);
        confirmDialog("注销后账号信息将被删除且无法恢复，确定注销吗？");
        AppHost.awaitNext(LoginActivity.class);
        // After closing the account, the old token answers the same code as after logout.
        assertEquals("GAT000004", codeWith(session));
        // The account is gone: signing in by SMS again makes a new, uncertified user.
        assertEquals(0, AppHost.signIn("13700000064").get("type").getAsInt());
    }
}
