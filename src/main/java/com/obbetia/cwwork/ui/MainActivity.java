/*
 * Runs the main screen. A row of six tab buttons switches the content area between five fragments,
 * each created on first use, and the 我的 page, which shows cached user details, an about-us list
 * and account actions. Clicks from every tab and mine row go to onClick, which routes them to
 * selectTab or to a screen or dialog. initData builds the about list with fixed ids, and
 * getContact later writes the phone into its first row, so the list order matters. Logging out and
 * closing the account both end in toLogin, which wipes the cache and restarts at login.
 */
package com.obbetia.cwwork.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.lxj.xpopup.XPopup;
import com.obbetia.cwwork.BuildConfig;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.adapter.AboutUsAdapter;
import com.obbetia.cwwork.bean.AboutInfoBean;
import com.obbetia.cwwork.ui.home.fragment.HomeFragment;
import com.obbetia.cwwork.ui.home.fragment.HomePageFragment;
import com.obbetia.cwwork.ui.message.MessageFragment;
import com.obbetia.cwwork.ui.my.EmployeeManagerActivity;
import com.obbetia.cwwork.ui.my.MySettlementActivity;
import com.obbetia.cwwork.ui.project.fragment.ProjectFragment;
import com.obbetia.cwwork.ui.project.fragment.WorktableFragment;
import com.obbetia.cwwork.ui.view.ContactDialog;
import com.obbetia.logincompoen.ForgetPwdActivity;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.ContactBean;
import com.obbetia.sharedlibrary.bean.ProtrolBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.ui.MyJsBridgeWebview;
import com.obbetia.sharedlibrary.utils.ARouterPathConstant;
import com.obbetia.sharedlibrary.utils.ActivityManage;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.PhoneUtils;
import com.obbetia.sharedlibrary.utils.TextTipsDialog;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen with bottom tabs: 首页, 踏勘, 项目, 工作台, 消息 and 我的. Each tab fragment is added on
 * its first selection and afterwards only shown or hidden, so its view lives as long as this
 * screen (WorktableFragment clears the chosen order when it is destroyed). 我的 is a page of this
 * layout, not a fragment.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    //首页, 踏勘, 项目, 工作台, 消息; the last tab (我的) is the mine page
    private static final int TAB_MINE = 5;

    /**
     * Tab buttons in tab-index order; index i here is the same index that selectTab and
     * newTabFragment use, so the array must keep that order.
     */
    private TextView[] tabs;
    /**
     * The mine page's container, shown only for TAB_MINE.
     */
    private View svMine;
    private TextView tvMineName;
    private TextView tvMineType;
    private TextView tvMinePhone;
    private AboutUsAdapter aboutUsAdapter;
    private List<AboutInfoBean> aboutList = new ArrayList<>();
    /**
     * Customer service phone from getContact, shown in the about-us row with id 1.
     */
    private String contactPhone;
    /**
     * Starts at -1 so that the first selectTab(0) is not skipped as a repeat.
     */
    private int currentTab = -1;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_main);
        tabs = new TextView[]{findViewById(R.id.tv_tab_home), findViewById(R.id.tv_tab_survey),
                findViewById(R.id.tv_tab_project), findViewById(R.id.tv_tab_work),
                findViewById(R.id.tv_tab_message), findViewById(R.id.tv_tab_mine)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        svMine = findViewById(R.id.sv_mine);
        tvMineName = findViewById(R.id.tv_mine_name);
        tvMineType = findViewById(R.id.tv_mine_type);
        tvMinePhone = findViewById(R.id.tv_mine_phone);
        findViewById(R.id.tv_mine_settlement).setOnClickListener(this);
        findViewById(R.id.tv_mine_employee).setOnClickListener(this);
        findViewById(R.id.tv_mine_certification).setOnClickListener(this);
        findViewById(R.id.tv_mine_password).setOnClickListener(this);
        findViewById(R.id.tv_mine_close).setOnClickListener(this);
        findViewById(R.id.tv_mine_logout).setOnClickListener(this);

        RecyclerView rvAbout = findViewById(R.id.rv_about);
        aboutUsAdapter = new AboutUsAdapter(this);
        // Rows are told apart by their id field, not by their position.
        aboutUsAdapter.setClickItem((model, position) -> onAboutItem(model));
        rvAbout.setAdapter(aboutUsAdapter);

        // Opens on 首页, so that fragment is added during view set-up.
        selectTab(0);
    }

    @Override
    protected void initData() {
        aboutList.clear();
        // The contact row must stay first, because getContact writes the phone to
        // aboutList.get(0).
        aboutList.add(aboutItem(1, "联系客服", ""));
        aboutList.add(aboutItem(2, "用户注册及app使用协议", ""));
        aboutList.add(aboutItem(3, "隐私协议", ""));
        // Id 5 has no case in onAboutItem, so tapping the version row does nothing.
        aboutList.add(aboutItem(5, "当前版本", "V" + BuildConfig.VERSION_NAME));
        aboutUsAdapter.refresh(aboutList);
    }

    private AboutInfoBean aboutItem(int id, String title, String desc) {
        AboutInfoBean bean = new AboutInfoBean();
        bean.id = id;
        bean.title = title;
        bean.desc = desc;
        return bean;
    }

    /**
     * Hides every added tab fragment and the mine page, then shows the chosen one, adding its
     * fragment the first time. Fragments are found again by tag, so a recreated screen reuses
     * those the FragmentManager restored.
     */
    private void selectTab(int index) {
        // Re-tapping the current tab does nothing, which also keeps showMineInfo from running
        // again.
        if (index == currentTab) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Loops over the five fragment tabs only; TAB_MINE matches none of them, so choosing 我的
        // hides every added fragment. Example: going from tab 2 to tab 5 hides tab2 and every
        // other added fragment, and adds nothing.
        for (int i = 0; i < TAB_MINE; i++) {
            Fragment fragment = fm.findFragmentByTag("tab" + i);
            if (fragment == null) {
                if (i == index) {
                    ft.add(R.id.fl_content, newTabFragment(i), "tab" + i);
                }
            } else if (i == index) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
        }
        // commitNow applies the change before returning, so the next findFragmentByTag sees the
        // fragment just added.
        ft.commitNow();
        svMine.setVisibility(index == TAB_MINE ? View.VISIBLE : View.GONE);
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.c0062B2 : R.color.c999999));
        }
        currentTab = index;
        if (index == TAB_MINE) {
            // The header is refreshed each time 我的 is entered, so cache changes made elsewhere
            // show up then.
            showMineInfo();
        }
    }

    private Fragment newTabFragment(int index) {
        switch (index) {
            case 0:
                return new HomePageFragment();
            case 1:
                return new HomeFragment();
            case 2:
                return new ProjectFragment();
            case 3:
                return new WorktableFragment();
            default:
                // Index 4, and any other index, gives MessageFragment; selectTab never passes
                // TAB_MINE here because its loop stops below it.
                return new MessageFragment();
        }
    }

    /**
     * Fills the mine header from the cache and loads the customer service phone once.
     */
    private void showMineInfo() {
        tvMineName.setText(BaseApplication.getACache().getAsString("user_name"));
        tvMinePhone.setText(BaseApplication.getACache().getAsString("user_phone"));
        String userType = BaseApplication.getACache().getAsString("user_type");
        // Any user_type other than 1, 2 or 3 leaves the role text as it was.
        if ("1".equals(userType)) {
            tvMineType.setText("施工负责人");
        } else if ("2".equals(userType)) {
            tvMineType.setText("施工人员");
        } else if ("3".equals(userType)) {
            tvMineType.setText("施工单位");
        }
        // Fetches only while no phone is known, so after one success the request is not repeated;
        // a failed fetch is tried again on the next entry to 我的.
        if (TextUtils.isEmpty(contactPhone)) {
            getContact();
        }
    }

    private void getContact() {
        // On success the phone is stored and shown in the first about row.
        NetUtils.getInstance().getContact(3).subscribe(new HttpSubscriber<BaseBean<ContactBean>>() {
            @Override
            public void onNext(BaseBean<ContactBean> bean) {
                if (CheckStringUtils.getResult(bean) && bean.getData() != null) {
                    contactPhone = bean.getData().phone;
                    aboutList.get(0).desc = contactPhone;
                    aboutUsAdapter.refresh(aboutList);
                }
            }
        });
    }

    private void onAboutItem(AboutInfoBean model) {
        switch (model.id) {
            case 1:
                // The phone is known only after getContact succeeds, so a tap before that only
                // shows a toast.
                if (TextUtils.isEmpty(contactPhone)) {
                    ToastUtils.showToast("暂无联系方式");
                    return;
                }
                new XPopup.Builder(this).asCustom(new ContactDialog(this, contactPhone,
                        () -> PhoneUtils.callPhone(MainActivity.this, contactPhone))).show();
                break;
            case 2:
                // The user agreement row asks for type 5 and the privacy row asks for type 4, the
                // reverse of the row ids.
                getProtrol(5);
                break;
            case 3:
                getProtrol(4);
                break;
        }
    }

    /**
     * Opens the agreement of the given type (5 user agreement, 4 privacy) in the web view.
     */
    private void getProtrol(int type) {
        NetUtils.getInstance().getProtrol(type).subscribe(new HttpSubscriber<BaseBean<ProtrolBean>>(this) {
            @Override
            public void onNext(BaseBean<ProtrolBean> bean) {
                if (CheckStringUtils.getResult(bean) && bean.getData() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("load_url", bean.getData().getUri());
                    bundle.putString("load_url_title", bean.getData().getDescription());
                    JumperUtils.JumpTo(MainActivity.this, MyJsBridgeWebview.class, bundle);
                }
            }
        });
    }

    /**
     * Opens the user's own certification read-only (type 1): the company form for user_type 3,
     * otherwise the person form for the cached job type.
     */
    private void toCertification() {
        String userType = BaseApplication.getACache().getAsString("user_type");
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        if ("3".equals(userType)) {
            JumperUtils.ARouterJump(ARouterPathConstant.ConstructionUnitActivity, bundle);
        } else {
            // jobType is user_type as an int, or 0 when the cache has none; a non-empty value must
            // be numeric, or parseInt throws.
            bundle.putInt("jobType", TextUtils.isEmpty(userType) ? 0 : Integer.parseInt(userType));
            JumperUtils.ARouterJump(ARouterPathConstant.ConstructionUserActivity, bundle);
        }
    }

    /**
     * Asks for confirmation, then logs out (close false) or closes the account (close true). On
     * success the session is cleared and the login screen opens.
     */
    private void showAccountDialog(boolean close) {
        // Both actions share one dialog; close picks the texts and the request.
        TextTipsDialog dialog = new TextTipsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", close ? "注销账号" : "退出登录");
        bundle.putString("message", close ? "注销后账号信息将被删除且无法恢复，确定注销吗？" : "确定退出登录吗？");
        dialog.setArguments(bundle);
        // The request starts only after confirmation, and the dialog is dismissed before it runs.
        dialog.setOnClickListener(() -> {
            dialog.dismiss();
            (close ? NetUtils.getInstance().toClose() : NetUtils.getInstance().toLogout())
                    .subscribe(new HttpSubscriber<BaseBean>(MainActivity.this) {
                        @Override
                        public void onNext(BaseBean bean) {
                            // A failed request leaves the user logged in and on this screen.
                            if (CheckStringUtils.getResult(bean)) {
                                toLogin();
                            }
                        }
                    });
        });
        dialog.show(getSupportFragmentManager(), "TextTipsDialog");
    }

    /**
     * Ends the session the way HttpSubscriber does when the token expires.
     */
    private void toLogin() {
        JPushInterface.stopPush(this);
        // The session keys are blanked and then the whole cache is cleared; the two first-run
        // flags are written after clear so they survive it.
        BaseApplication.getACache().put("loginFlag", "");
        BaseApplication.getACache().put("user_token", "");
        BaseApplication.getACache().put("user_phone", "");
        BaseApplication.getACache().clear();
        BaseApplication.getACache().put("is_first_install", "true");
        BaseApplication.getACache().put("is_first_show_policy", "true");
        ActivityManage.getInstance().exit();
        JumperUtils.ARouterJump(ARouterPathConstant.LoginActivity);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tab buttons are matched by reference first, so only non-tab views reach the id checks
        // below.
        for (int i = 0; i < tabs.length; i++) {
            if (v == tabs[i]) {
                selectTab(i);
                return;
            }
        }
        if (id == R.id.tv_mine_settlement) {
            JumperUtils.JumpTo(this, MySettlementActivity.class);
        } else if (id == R.id.tv_mine_employee) {
            JumperUtils.JumpTo(this, EmployeeManagerActivity.class);
        } else if (id == R.id.tv_mine_certification) {
            toCertification();
        } else if (id == R.id.tv_mine_password) {
            // Changing the password reuses the forgot-password screen, passing the cached phone
            // and a 修改密码 title.
            Bundle bundle = new Bundle();
            bundle.putString("phone", BaseApplication.getACache().getAsString("user_phone"));
            bundle.putString("title", "修改密码");
            JumperUtils.JumpTo(this, ForgetPwdActivity.class, bundle);
        } else if (id == R.id.tv_mine_close) {
            showAccountDialog(true);
        } else if (id == R.id.tv_mine_logout) {
            showAccountDialog(false);
        }
    }
}
