/*
 * Drives the login module's screens end to end under Robolectric with native graphics, starting
 * each flow from LauncherActivity through the private start and agreedLogin helpers, then typing,
 * tapping and waiting through AppHost against the back end that AppHost.backend answers. Each test
 * checks three sides of one job: toasts and views on screen, the values the app writes into
 * BaseApplication's ACache, and the records the back end returns to direct AppHost.post calls. The
 * helpers keep no fields, so order comes only from each test's own steps, and later steps reuse
 * screens, such as the login activity, that earlier steps opened and left running.
 */
package com.obbetia.logincompoen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.InputType;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obbetia.cwwork.ui.LauncherActivity;
import com.obbetia.cwwork.ui.MainActivity;
import com.obbetia.host.AppHost;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.ui.MyJsBridgeWebview;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Sign-in and account jobs of a new user, run from the launcher against the back-end stand-in:
 * consent and agreements, log in, register, reset a forgotten password, and the update prompt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInJobsTest {

    /**
     * The consent dialog is found through the login window's decor view. After agreeing, the
     * consent is expected in ACache as the string "true", and the second agreement is reached
     * through the span in tv_user_xieyi, since the dialog is gone by then.
     */
    @Test
    public void firstStartShowsConsentAndOpensTheAgreements() throws Exception {
        LoginActivity login = start();
        TextView consent = login.getWindow().getDecorView().findViewById(R.id.tv_content);
        assertNotNull("consent dialog shown", consent);
        AppHost.screenshot(login, new File("target/screenshots/i5-consent.png"));

        // Tapping the span rather than the whole TextView runs only that link's onClick, so which
        // agreement opens is tied to the words given.
        clickSpan(consent, "用户注册及app使用协议");
        assertAgreementOpened("用户协议", "/static/protocol-5.html");

        AppHost.clickText(login, "同意");
        assertEquals("true", BaseApplication.getACache().getAsString("is_first_show_policy"));
        // The dialog's 不同意 button must no longer be found anywhere in the window, which shows the
        // dialog was dismissed and not merely hidden behind the screen.
        assertNull("dialog gone", AppHost.find(login.getWindow().getDecorView(), "不同意"));

        clickSpan(login.findViewById(R.id.tv_user_xieyi), "隐私协议");
        MyJsBridgeWebview web = assertAgreementOpened("隐私协议", "/static/protocol-4.html");
        // Back is sent as a DOWN and UP pair through the web screen's dispatchKeyEvent, and idle
        // lets the resulting finish run before isFinishing is checked.
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppHost.idle();
        assertTrue("back key closes the agreement page", web.isFinishing());
    }

    /**
     * The code the app requested is read back from the server with lastSmsCode, so no code is
     * written into the test; the send button must then show a countdown of digits followed by s,
     * such as "59s".
     */
    @Test
    public void smsCodeLoginOfCertifiedCompanyOpensMain() throws Exception {
        BackendServer server = AppHost.backend();
        LoginActivity login = agreedLogin();
        String phone = "13800000000";
        AppHost.type(login, R.id.phone, phone);
        AppHost.click(login, R.id.tv_send_verify);
        AppHost.waitUntil(() -> "发送成功".equals(AppHost.toast()));
        TextView send = login.findViewById(R.id.tv_send_verify);
        assertTrue(send.getText().toString(), send.getText().toString().matches("\\d+s.*"));

        AppHost.type(login, R.id.et_verifyCode, server.lastSmsCode(phone));
        // iv_login_select ticks the agreement box; without it the login is refused with a toast,
        // as loginAndResetChecksShowToasts shows.
        AppHost.click(login, R.id.iv_login_select);
        AppHost.click(login, R.id.tv_login);
        // Success shows as two things together: the login screen finishes and MainActivity is the
        // next started activity.
        AppHost.waitUntil(login::isFinishing);
        AppHost.next(MainActivity.class);

        // The app is expected to store the phone, the login flag, user type "3" and the company
        // name the server holds for this phone in ACache.
        assertEquals(phone, BaseApplication.getACache().getAsString("user_phone"));
        assertEquals("true", BaseApplication.getACache().getAsString("loginFlag"));
        assertEquals("3", BaseApplication.getACache().getAsString("user_type"));
        assertEquals("测试施工单位", BaseApplication.getACache().getAsString("user_name"));
        // Cross-checks the same account on the back end: the builder user the server answers must
        // carry the phone that just logged in.
        JsonObject user = AppHost.post("/project/builderUser/getBuilderUser").getAsJsonObject("data");
        assertEquals(phone, user.get("phone").getAsString());
    }

    /**
     * Registration starts from tv_to_password_login on the login screen. The register screen
     * closes on success with 注册成功, then the login screen still underneath is switched to password
     * mode with tv_login_type, and the new account lands on UserJobCertificationActivity rather
     * than MainActivity.
     */
    @Test
    public void registerThenLogInWithThePassword() throws Exception {
        BackendServer server = AppHost.backend();
        LoginActivity login = agreedLogin();
        AppHost.click(login, R.id.tv_to_password_login);
        RegisterActivity register = AppHost.next(RegisterActivity.class);
        String phone = "13655550002";
        AppHost.type(register, R.id.phone, phone);
        AppHost.click(register, R.id.tv_send_verify);
        // Waits on the server's record of the code rather than on a toast, since the code must
        // exist before it can be typed.
        AppHost.waitUntil(() -> server.lastSmsCode(phone) != null);
        AppHost.type(register, R.id.et_verifyCode, server.lastSmsCode(phone));
        AppHost.type(register, R.id.et_pwd, "abc12345");
        AppHost.type(register, R.id.et_pwd2, "abc12345");
        AppHost.click(register, R.id.iv_login_select);
        AppHost.screenshot(register, new File("target/screenshots/i5-register.png"));
        AppHost.click(register, R.id.tv_register);
        AppHost.waitUntil(register::isFinishing);
        assertEquals("注册成功", AppHost.toast());

        AppHost.click(login, R.id.tv_login_type);
        logInWithPassword(login, phone, "abc12345");
        AppHost.next(UserJobCertificationActivity.class);
    }

    @Test
    public void forgottenPasswordIsResetByCode() throws Exception {
        BackendServer server = AppHost.backend();
        String phone = "13655550003";
        // The account is created through AppHost.signIn, then ACache is cleared so the launcher
        // treats the run as a first start: no session and the consent dialog again.
        AppHost.signIn(phone);
        BaseApplication.getACache().clear();
        LoginActivity login = agreedLogin();
        AppHost.click(login, R.id.tv_login_type);
        AppHost.type(login, R.id.phone, phone);
        // tv_find_pwd passes on the phone already typed, so the reset screen sends the code itself
        // and shows the masked number: 13655550003 becomes 136****0003, keeping the first three
        // and the last four digits.
        AppHost.click(login, R.id.tv_find_pwd);
        ForgetPwdActivity forget = AppHost.next(ForgetPwdActivity.class);
        TextView sent = forget.findViewById(R.id.tv_1);
        AppHost.waitUntil(() -> sent.getVisibility() == View.VISIBLE);
        assertEquals("验证码已通过短信发送至 136****0003", sent.getText().toString());
        assertEquals("忘记密码", ((TextView) forget.findViewById(R.id.tv_title)).getText().toString());

        AppHost.type(forget, R.id.et_verifyCode, server.lastSmsCode(phone));
        AppHost.type(forget, R.id.et_pwd, "new654321");
        AppHost.type(forget, R.id.et_pwd2, "new654321");
        AppHost.screenshot(forget, new File("target/screenshots/i5-forget.png"));
        AppHost.click(forget, R.id.tv_to_next);
        AppHost.waitUntil(forget::isFinishing);
        assertEquals("重置密码成功", AppHost.toast());

        // The earlier login screen is reused; it is still in password mode, so logInWithPassword
        // only fills the fields and submits.
        logInWithPassword(login, phone, "new654321");
        AppHost.next(UserJobCertificationActivity.class);
    }

    /**
     * The toasts follow the order the login screen checks its input: agreement tick, empty phone,
     * phone format (1365555 has only seven digits), empty code, then empty password once in
     * password mode. In password mode et_verifyCode holds the password, so wrong-pass reaches the
     * server, which rejects it as an unknown account and the screen stays open.
     */
    @Test
    public void loginAndResetChecksShowToasts() throws Exception {
        AppHost.backend();
        LoginActivity login = agreedLogin();
        AppHost.click(login, R.id.tv_login);
        assertEquals("请您先勾选同意协议", AppHost.toast());
        AppHost.click(login, R.id.iv_login_select);
        AppHost.click(login, R.id.tv_login);
        assertEquals("请输入手机号", AppHost.toast());
        AppHost.click(login, R.id.tv_send_verify);
        assertEquals("请输入手机号", AppHost.toast());
        AppHost.type(login, R.id.phone, "1365555");
        AppHost.click(login, R.id.tv_login);
        assertEquals("请输入正确的手机号", AppHost.toast());
        AppHost.type(login, R.id.phone, "13655550004");
        AppHost.click(login, R.id.tv_login);
        assertEquals("请输入验证码", AppHost.toast());
        AppHost.click(login, R.id.tv_login_type);
        AppHost.click(login, R.id.tv_login);
        assertEquals("请输入密码", AppHost.toast());
        AppHost.type(login, R.id.et_verifyCode, "wrong-pass");
        AppHost.click(login, R.id.tv_login);
        AppHost.waitUntil(() -> "账号不存在".equals(AppHost.toast()));
        assertTrue(!login.isFinishing());
        // Eye tap, two mode switches, eye tap again: after this sequence the single last tap must
        // leave the field showing the password as visible text.
        AppHost.click(login, R.id.iv_pwd_type);
        AppHost.click(login, R.id.tv_login_type);
        AppHost.click(login, R.id.tv_login_type);
        AppHost.click(login, R.id.iv_pwd_type);
        TextView pwd = login.findViewById(R.id.et_verifyCode);
        assertEquals("eye tap after the mode switch shows the password",
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, pwd.getInputType());

        // The account is created on this phone before the reset screen is opened; its form is then
        // checked empty, too short (5 characters against a minimum of 6), mismatched, without a
        // code, and with a code the server rejects.
        AppHost.signIn("13655550004");
        AppHost.click(login, R.id.tv_find_pwd);
        ForgetPwdActivity forget = AppHost.next(ForgetPwdActivity.class);
        AppHost.click(forget, R.id.tv_to_next);
        assertEquals("密码不能为空", AppHost.toast());
        AppHost.type(forget, R.id.et_pwd, "12345");
        AppHost.type(forget, R.id.et_pwd2, "12345");
        AppHost.click(forget, R.id.tv_to_next);
        assertEquals("密码长度不能小于6位", AppHost.toast());
        AppHost.type(forget, R.id.et_pwd2, "123456");
        AppHost.type(forget, R.id.et_pwd, "123457");
        AppHost.click(forget, R.id.tv_to_next);
        assertEquals("两次密码不一致，请重新输入", AppHost.toast());
        AppHost.type(forget, R.id.et_pwd, "123456");
        AppHost.click(forget, R.id.tv_to_next);
        assertEquals("请输入验证码", AppHost.toast());
        AppHost.type(forget, R.id.et_verifyCode, "000000x");
        AppHost.click(forget, R.id.tv_to_next);
        AppHost.waitUntil(() -> "验证码错误".equals(AppHost.toast()));
        assertTrue(!forget.isFinishing());
    }

    /**
     * Puts a version document with code 14 on the server and restores the one read from
     * /public/detect in finally, so later tests see the original version even when an assertion
     * here fails.
     */
    @Test
    public void newerServerVersionPromptsAndDownloadsTheUpdate() throws Exception {
        BackendServer server = AppHost.backend();
        JsonObject version = new JsonObject();
        version.addProperty("code", 14);
        version.addProperty("name", "1.1.4");
        version.addProperty("isForce", 0);
        version.addProperty("remark", "修复已知问题");
        version.addProperty("uri", "@BASE@/static/cwwork-1.1.4.apk");
        // Read before putDoc, so finally can put back exactly what the server answered.
        JsonObject current = AppHost.post("/public/detect", new JsonObject(), null).getAsJsonObject("data");
        server.putDoc("version", version);
        try {
            LoginActivity login = start();
            View root = login.getWindow().getDecorView();
            AppHost.waitUntil(() -> AppHost.find(root, "立即更新") != null);
            String texts = AppHost.texts(root);
            assertTrue(texts, texts.contains("1.1.4") && texts.contains("新版本说明：修复已知问题"));
            AppHost.screenshot(login, new File("target/screenshots/i5-update.png"));

            AppHost.clickText(login, "立即更新");
            AppHost.waitUntil(() -> "正在安装程序".equals(AppHost.toast()));
            // The install step is checked as the next started intent: a VIEW of the APK MIME type,
            // after the file was downloaded into the login screen's cache directory under the name
            // in the URI, with a length of 22 bytes.
            Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            File apk = new File(login.getCacheDir(), "cwwork-1.1.4.apk");
            assertEquals(22, apk.length());
        } finally {
            server.putDoc("version", current);
        }
    }

    /** Opens the app from the launcher with no session: the login screen. */
    private static LoginActivity start() {
        // The back end is set up before the launcher starts, and next then expects the launcher to
        // have opened LoginActivity, the screen shown when no session is stored.
        AppHost.backend();
        AppHost.launch(LauncherActivity.class, null);
        return AppHost.next(LoginActivity.class);
    }

    /** The login screen after the first-start consent was given. */
    private static LoginActivity agreedLogin() {
        LoginActivity login = start();
        AppHost.clickText(login, "同意");
        return login;
    }

    /** Logs in on the login screen in password mode; the screen closes on success. */
    private static void logInWithPassword(LoginActivity login, String phone, String password) {
        AppHost.type(login, R.id.phone, phone);
        AppHost.type(login, R.id.et_verifyCode, password);
        AppHost.click(login, R.id.iv_login_select);
        AppHost.click(login, R.id.tv_login);
        AppHost.waitUntil(login::isFinishing);
    }

    private static MyJsBridgeWebview assertAgreementOpened(String title, String path) {
        MyJsBridgeWebview web = AppHost.awaitNext(MyJsBridgeWebview.class);
        assertEquals(title, ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        String url = shadowOf((WebView) web.findViewById(R.id.jsbridge)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://127.0.0.1:") && url.endsWith(path));
        return web;
    }

    /** Taps the clickable part of the text that covers the given words. */
    private static void clickSpan(TextView view, String words) {
        // Finds the words in the text and takes the ClickableSpan covering their first character;
        // exactly one span must be there, so overlapping links would fail the count rather than
        // tap the wrong one. The idle afterwards lets the screen the span starts come up.
        Spanned text = (Spanned) view.getText();
        int at = text.toString().indexOf(words);
        ClickableSpan[] spans = text.getSpans(at, at + 1, ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(view);
        AppHost.idle();
    }
}
