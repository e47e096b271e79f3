/*
 * Drives the app's real activities under Robolectric through AppHost helpers that sign in, click,
 * type, wait for text and read the seeded backend with post. Each test works through the UI first,
 * then checks the result both on screen and in the backend's stored order. pickOnWorkbench is the
 * shared entry to an order: it selects the order through the search screen and returns to the main
 * activity, and the order number it leaves in ACache under "order_guid" is what later assertions
 * read. downloadedPdf polls the PDF screen's cache directory, because the viewer downloads in the
 * background. One test starts its own HttpServer to see which headers a foreign host receives.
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
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.ui.project.activity.OrderBaseInfoActivity;
import com.obbetia.cwwork.ui.project.activity.OrderBidPriceActivity;
import com.obbetia.cwwork.ui.project.activity.OrderResponsibleActivity;
import com.obbetia.cwwork.ui.project.activity.OrderResponsibleReplaceActivity;
import com.obbetia.cwwork.ui.project.activity.OrderSearchActivity;
import com.obbetia.cwwork.ui.project.fragment.WorktableFragment;
import com.obbetia.host.AppHost;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.ui.MyJsBridgeWebview;
import com.obbetia.work.ui.view.PdfViewerActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The main screen and the orders reached from it: the tabs of a signed-in start, projects by
 * stage on the home tab (apply, reject, confirm), an order's basic info, bid price, contract and
 * survey report, and its construction responsible person. The screen is tall, so that every row
 * of the seeded lists is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp")
public class MainScreenOrdersTest {

    /**
     * Relative path, so screenshots land under the directory the test run starts in; shot appends
     * the caller's file name.
     */
    private static final String SHOTS = "target/screenshots/";

    /** Lets animations (such as the tab pager's scroll) settle, then writes a screenshot. */
    private static void shot(Activity activity, String name) throws Exception {
        // The main looper is paused under Robolectric, so one second of fake time is advanced
        // first to run posted work and finish animations; without it a screenshot could catch the
        // pager mid-scroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppHost.screenshot(activity, new File(SHOTS + name));
    }

    /** Signs in a new phone as a certified construction worker (user_type 2). */
    private MainActivity startAsWorker(String phone) {
        // substring(7) keeps the characters from index 7 on, so "13700000061" gives the name
        // suffix "0061"; a phone shorter than 7 characters would throw. Certification comes before
        // sign-in so the main screen starts with the worker role.
        AppHost.certifyPerson(phone, 2, "工人" + phone.substring(7));
        return AppHost.startSignedIn(phone);
    }

    private static JsonObject order(String guid) {
        // Answers only the "data" member of the response; if it is absent this is null and the
        // caller's get(...) fails.
        return AppHost.post("/project/order/iconOrderBasicInfo/" + guid).getAsJsonObject("data");
    }

    /** Clicks the button with the given text in the list row that shows rowText. */
    private static void clickInRow(Activity activity, String rowText, String button) {
        // row narrows the search to the list row showing rowText, so a button text that repeats in
        // every row still finds the right one.
        View view = AppHost.find(AppHost.row(activity, rowText), button);
        assertNotNull(button + " in row " + rowText, view);
        // The click is followed by idle so its handlers and any started dialog or request run
        // before the caller looks again.
        view.performClick();
        AppHost.idle();
    }

    /** Types into the search box and presses the keyboard's search (Enter) key. */
    private static void search(Activity activity, int id, String key) {
        AppHost.type(activity, id, key);
        EditText input = activity.findViewById(id);
        // A full press, down then up, is sent, the same pair a real keyboard produces, so a key
        // listener on either action is triggered.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        AppHost.idle();
    }

    /** On the workbench tab, searches the order by its number, picks it and waits for its menu. */
    private void pickOnWorkbench(MainActivity main, String guid, String name) {
        AppHost.click(main, R.id.tv_tab_work);
        AppHost.click(main, R.id.rl_select_order);
        // next answers the activity the previous click started; it fails if the selector started
        // nothing.
        OrderSearchActivity search = AppHost.next(OrderSearchActivity.class);
        search(search, R.id.et_input_phone, guid);
        // Results load asynchronously, so the name must appear before it can be clicked.
        AppHost.waitText(search, name);
        AppHost.clickText(search, name);
        // Picking the result closes the search screen; basic info showing on main proves the
        // workbench loaded the chosen order.
        AppHost.returnTo(main);
        AppHost.waitText(main, "基本信息");
    }

    /** Waits for the PDF screen to download its file into the cache and answers the file's bytes. */
    private static byte[] downloadedPdf(PdfViewerActivity pdf) throws Exception {
        AppHost.waitUntil(() -> {
            File[] files = pdf.getCacheDir().listFiles((dir, name) -> name.endsWith(".pdf"));
            // A non-empty file only proves at least one byte was written.
            return files != null && files.length > 0 && files[0].length() > 0;
        });
        // The short sleep gives the download time to finish writing past that first byte before
        // the file is read.
        Thread.sleep(200);
        // Listed again because the earlier array lived only inside the lambda; the first match is
        // read.
        File[] files = pdf.getCacheDir().listFiles((dir, name) -> name.endsWith(".pdf"));
        return Files.readAllBytes(files[0].toPath());
    }

    @Test
    public void startsSignedInWithEveryTabKeptAlive() throws Exception {
        MainActivity main = AppHost.startSignedIn("13800000000");
        AppHost.waitText(main, "苏州恒远精密厂房光伏");
        // texts joins the visible texts with newlines in layout order, so this checks that the
        // first two texts are the unit name and the role label.
        assertTrue(AppHost.texts(main.getWindow().getDecorView()).startsWith("测试施工单位\n施工单位\n"));
        shot(main, "i6-main-home.png");

        pickOnWorkbench(main, "SO202406006", "无锡恒通仓储屋顶光伏");
        // Kept so the identity check at the end can prove the workbench fragment was not
        // recreated.
        Fragment work = main.getSupportFragmentManager().findFragmentByTag("tab3");
        assertTrue(work instanceof WorktableFragment);
        // Visits every other tab in turn so each switch happens before returning to the workbench.
        for (int tab : new int[]{R.id.tv_tab_home, R.id.tv_tab_survey, R.id.tv_tab_project, R.id.tv_tab_message, R.id.tv_tab_mine}) {
            AppHost.click(main, tab);
        }
        AppHost.click(main, R.id.tv_tab_work);
        // Every tab's fragment is still there with its view, and the workbench kept its order.
        for (int i = 0; i < 5; i++) {
            Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("tab" + i);
            // A non-null view means switching away did not destroy the fragment's view.
            assertTrue("tab" + i, fragment != null && fragment.getView() != null);
        }
        // Reference equality, not equals: the same instance must still be attached under the tag.
        assertTrue(work == main.getSupportFragmentManager().findFragmentByTag("tab3"));
        // The picked order survives in the cache, and the two texts below show the workbench still
        // displays it.
        assertEquals("SO202406006", BaseApplication.getACache().getAsString("order_guid"));
        assertNotNull(AppHost.find(main.getWindow().getDecorView(), "无锡恒通仓储屋顶光伏"));
        assertNotNull(AppHost.find(main.getWindow().getDecorView(), "中标价格"));
    }

    @Test
    public void homeTabBrowsesStagesAndRejectsOrConfirmsOrders() throws Exception {
        MainActivity main = AppHost.startSignedIn("13800000000");
        // Each stage tab lists its orders: 待招 101, 中标 102 and 106, 在建 103, 竣工 104.
        AppHost.waitText(main, "苏州恒远精密厂房光伏");
        // Each pair is a stage tab's label and an order name that must show once that tab is
        // selected.
        for (String[] stage : new String[][]{{"中标项目", "昆山宏达物流仓库光伏"}, {"在建项目", "吴江盛泰纺织屋顶光伏"}, {"竣工项目", "常熟华通电子厂房光伏"}}) {
            AppHost.clickText(main, stage[0]);
            AppHost.waitText(main, stage[1]);
        }
        AppHost.clickText(main, "中标项目");
        AppHost.waitText(main, "无锡恒通仓储屋顶光伏");
        shot(main, "i6-home-won.png");

        // Reject: an empty opinion is refused, a written one is sent and stored.
        clickInRow(main, "无锡恒通仓储屋顶光伏", "驳回");
        // dialogWith finds the showing dialog that contains this text.
        Dialog reject = AppHost.dialogWith("驳回意见");
        // Confirming with nothing typed leaves the dialog open, which is why the same dialog is
        // filled and confirmed again below.
        AppHost.clickIn(reject, "确定");
        assertEquals("请输入驳回意见", AppHost.toast());
        ((EditText) reject.findViewById(com.obbetia.sharedlibrary.R.id.mEditTipsEdit)).setText("工期无法满足");
        AppHost.clickIn(reject, "确定");
        // The success toast appears only after the server answers, so it is polled rather than
        // read at once.
        AppHost.waitUntil(() -> "已驳回".equals(AppHost.toast()));
        assertEquals("工期无法满足", order("SO202406006").get("opinion").getAsString());
        // Rejection stores the opinion and leaves isConfirm at 0.
        assertEquals(0, order("SO202406006").get("isConfirm").getAsInt());

        // Confirm without a responsible person: the app asks to assign one first.
        clickInRow(main, "昆山宏达物流仓库光伏", "确认");
        // This order has no responsible person yet, so confirming shows the tips dialog instead of
        // confirming.
        Dialog tips = AppHost.dialogWith("请先指派施工负责人");
        AppHost.clickIn(tips, "确定");
        OrderResponsibleActivity responsible = AppHost.next(OrderResponsibleActivity.class);
        // The confirm action stored the row's order number before opening the responsible screen.
        assertEquals("SO202406002", BaseApplication.getACache().getAsString("order_guid"));
        AppHost.waitText(responsible, "添加负责人");
        AppHost.clickText(responsible, "添加负责人");
        OrderResponsibleReplaceActivity replace = AppHost.next(OrderResponsibleReplaceActivity.class);
        AppHost.waitText(replace, "张伟");
        AppHost.clickText(replace, "张伟");
        AppHost.click(replace, R.id.tv_confirm);
        // The replace screen finishes once the binding is saved; main is then back on top for the
        // second attempt.
        AppHost.waitUntil(replace::isFinishing);

        // Now the confirmation goes through.
        clickInRow(main, "昆山宏达物流仓库光伏", "确认");
        AppHost.waitUntil(() -> "确认成功".equals(AppHost.toast()));
        // With a responsible person bound, the same click now sets confirmed to 1.
        assertEquals(1, order("SO202406002").get("confirmed").getAsInt());
        // The row's confirm button disappears after the list refreshes.
        AppHost.waitUntil(() -> AppHost.find(main.getWindow().getDecorView(), "确认") == null);
    }

    @Test
    public void workerAppliesForAWonOrder() throws Exception {
        MainActivity main = startAsWorker("13700000061");
        // The role label on the main screen shows the certified worker was signed in.
        AppHost.waitText(main, "施工人员");
        AppHost.clickText(main, "中标项目");
        AppHost.waitText(main, "昆山宏达物流仓库光伏");
        clickInRow(main, "昆山宏达物流仓库光伏", "申请施工");
        AppHost.waitUntil(() -> "申请成功".equals(AppHost.toast()));
        JsonObject applied = order("SO202406002");
        // Applying records an applicant but leaves isWork at 0.
        assertEquals(0, applied.get("isWork").getAsInt());
        assertTrue(applied.has("applicantId"));
    }

    @Test
    public void orderBasicInfoOpensTheSurveyReportPdf() throws Exception {
        MainActivity main = AppHost.startSignedIn("13800000000");
        AppHost.clickText(main, "中标项目");
        // The row's address is the click target that opens basic info.
        AppHost.waitText(main, "江苏省无锡市新吴区长江路106号");
        AppHost.clickText(main, "江苏省无锡市新吴区长江路106号");
        OrderBaseInfoActivity info = AppHost.next(OrderBaseInfoActivity.class);
        AppHost.waitText(info, "无锡恒通仓储有限公司");
        String texts = AppHost.texts(info.getWindow().getDecorView());
        for (String shown : new String[]{"606kw", "1号仓库", "10kv", "全额上网", "0510-66880106", "无锡恒通仓储屋顶光伏踏勘报告.pdf"}) {
            // The failure message carries the full text dump so a missing value can be seen in
            // context.
            assertTrue(shown + " in\n" + texts, texts.contains(shown));
        }
        shot(info, "i6-order-info.png");

        AppHost.click(info, R.id.tv_to_previewpdf);
        PdfViewerActivity pdf = AppHost.next(PdfViewerActivity.class);
        assertNotNull(AppHost.find(pdf.getWindow().getDecorView(), "无锡恒通仓储屋顶光伏踏勘报告"));
        // ISO-8859-1 maps each byte to one char, so the raw bytes can be compared with the "%PDF-"
        // magic.
        assertTrue(new String(downloadedPdf(pdf), "ISO-8859-1").startsWith("%PDF-"));
    }

    @Test
    public void aPdfLinkOnAnotherHostIsFetchedWithoutTheToken() throws Exception {
        AppHost.signIn("13800000000");
        // The handler runs on the server's thread while the test thread reads, so a thread-safe
        // list is used.
        List<String> tokens = new CopyOnWriteArrayList<>();
        // Port 0 lets the system choose a free port; the real one is read back below.
        HttpServer other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        other.createContext("/", exchange -> {
            // String.valueOf turns a missing header into "null", so the list records absence too.
            tokens.add(String.valueOf(exchange.getRequestHeaders().getFirst("accessToken")));
            byte[] pdf = "%PDF-1.4\n".getBytes("ISO-8859-1");
            // The length sent matches the body, so the client knows where the response ends.
            exchange.sendResponseHeaders(200, pdf.length);
            exchange.getResponseBody().write(pdf);
            exchange.close();
        });
        other.start();
        try {
            // A host and port distinct from the backend the app signed in to.
            String site = "http://localhost:" + other.getAddress().getPort();
            MyJsBridgeWebview page = AppHost.launch(MyJsBridgeWebview.class, new Intent().putExtra("load_url", site + "/news.html"));
            WebView web = page.findViewById(com.obbetia.sharedlibrary.R.id.jsbridge);
            // The client's URL hook is called directly, as a tapped link would; a .pdf address
            // should open the PDF screen instead of loading in the page.
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, site + "/report.pdf");
            PdfViewerActivity pdf = AppHost.next(PdfViewerActivity.class);
            assertTrue(new String(downloadedPdf(pdf), "ISO-8859-1").startsWith("%PDF-"));
            // Exactly one request reached this host, and it carried no accessToken header.
            assertEquals("[null]", tokens.toString());
        } finally {
            // Stopped in finally so a failed assertion does not leave the server bound; 0 means no
            // delay.
            other.stop(0);
        }
    }

    @Test
    public void workbenchShowsTheBidPrice() throws Exception {
        MainActivity main = AppHost.startSignedIn("13800000000");
        pickOnWorkbench(main, "SO202406006", "无锡恒通仓储屋顶光伏");
        AppHost.clickText(main, "中标价格");
        OrderBidPriceActivity price = AppHost.next(OrderBidPriceActivity.class);
        // Waited for, since the amount arrives from the server; the unit price below is then
        // already shown.
        AppHost.waitText(price, "1,727,100.00 元");
        assertNotNull(AppHost.find(price.getWindow().getDecorView(), "2.85 元/w"));
        shot(price, "i6-bid-price.png");
    }

    @Test
    public void workbenchOpensTheContractPdf() throws Exception {
        MainActivity main = AppHost.startSignedIn("13800000000");
        pickOnWorkbench(main, "SO202406006", "无锡恒通仓储屋顶光伏");
        AppHost.clickText(main, "合同");
        // awaitNext rather than next, waiting for the viewer to be started.
        PdfViewerActivity pdf = AppHost.awaitNext(PdfViewerActivity.class);
        assertNotNull(AppHost.find(pdf.getWindow().getDecorView(), "项目合同"));
        assertTrue(new String(downloadedPdf(pdf), "ISO-8859-1").startsWith("%PDF-"));
    }

    @Test
    public void responsiblePersonIsAddedThenReplaced() throws Exception {
        MainActivity main = AppHost.startSignedIn("13800000000");
        pickOnWorkbench(main, "SO202406003", "吴江盛泰纺织屋顶光伏");
        AppHost.clickText(main, "施工负责人");
        OrderResponsibleActivity responsible = AppHost.next(OrderResponsibleActivity.class);
        AppHost.waitText(responsible, "添加负责人");

        AppHost.clickText(responsible, "添加负责人");
        OrderResponsibleReplaceActivity add = AppHost.next(OrderResponsibleReplaceActivity.class);
        // An unknown phone gives the not-found toast and shows no one.
        search(add, R.id.et_input_phone, "13911111111");
        AppHost.waitUntil(() -> "未查询到当前账号信息".equals(AppHost.toast()));
        search(add, R.id.et_input_phone, "13900000002");
        AppHost.waitText(add, "李强");
        AppHost.clickText(add, "李强");
        AppHost.click(add, R.id.tv_confirm);
        AppHost.waitUntil(add::isFinishing);
        // Back on the responsible screen, its list reloads with the bound person.
        AppHost.returnTo(responsible);
        // An order under construction (status 3) with a person bound offers to replace them.
        AppHost.waitText(responsible, "替换负责人");
        assertNotNull(AppHost.find(responsible.getWindow().getDecorView(), "李强"));

        AppHost.clickText(responsible, "替换负责人");
        OrderResponsibleReplaceActivity replace = AppHost.next(OrderResponsibleReplaceActivity.class);
        AppHost.waitText(replace, "王芳");
        AppHost.clickText(replace, "王芳");
        AppHost.click(replace, R.id.tv_confirm);
        AppHost.waitUntil(replace::isFinishing);
        AppHost.returnTo(responsible);
        AppHost.waitText(responsible, "王芳");
        shot(responsible, "i6-responsible.png");
        // The backend's binding for this order now carries the replacement's phone, not the first
        // person's.
        JsonObject bound = AppHost.post("/project/builderUser/iconBindUserDetail/SO202406003");
        assertEquals("13900000003", bound.getAsJsonObject("data").get("phone").getAsString());
    }
}
