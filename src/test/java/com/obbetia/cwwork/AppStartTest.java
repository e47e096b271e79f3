package com.obbetia.cwwork;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.obbetia.cwwork.ui.LauncherActivity;
import com.obbetia.host.AppHost;
import com.obbetia.logincompoen.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The app's start, as the README's start command runs it: the launcher with no session opens the
 * login screen, which shows the privacy consent on a first run. Prints the texts on screen and
 * writes target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void startOpensLoginWithPrivacyConsent() throws Exception {
        AppHost.backend();
        AppHost.launch(LauncherActivity.class, null);
        Activity login = AppHost.next(LoginActivity.class);
        String texts = AppHost.texts(login.getWindow().getDecorView());
        System.out.println("--- on screen ---\n" + texts + "-----------------");
        AppHost.screenshot(login, new File("target/screenshots/start.png"));
        assertTrue(texts, texts.contains("隐私协议"));
        assertTrue(texts, texts.contains("登录"));
    }
}
