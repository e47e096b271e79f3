package com.obbetia.cwwork.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.utils.ARouterPathConstant;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.StaticConstant;

/**
 * The launcher. It reads the session that login writes (loginFlag and user_token) and opens the
 * login screen, the role certification (user_type 0 or less) or the main screen.
 */
public class LauncherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String loginFlag = BaseApplication.getACache().getAsString(StaticConstant.ACacheTag.LOGIN_FLAG);
        String token = BaseApplication.getACache().getAsString(StaticConstant.ACacheTag.USER_TOKEN);
        String userType = BaseApplication.getACache().getAsString(StaticConstant.ACacheTag.USER_TYPE);
        if (!"true".equals(loginFlag) || TextUtils.isEmpty(token)) {
            JumperUtils.ARouterJump(ARouterPathConstant.LoginActivity);
        } else if (TextUtils.isEmpty(userType) || Integer.parseInt(userType) <= 0) {
            JumperUtils.ARouterJump(ARouterPathConstant.UserJobCertificationActivity);
        } else {
            JumperUtils.ARouterJump(ARouterPathConstant.AppMainactivity);
        }
        finish();
    }
}
