/*
 * Drives the app screen by screen through AppHost, the test host: it signs a phone in, launches
 * activities, types, picks from dialogs and lists, and waits on the looper until views or toasts
 * change. Each test then checks what the form sent by calling the back end directly and comparing
 * the stored record. After that it reopens the same activity from 我的 to check that it shows the
 * saved values read-only. The helpers chooseBank, pickAddress and startAsNewUser repeat steps that
 * several tests share. The back end returns the bank lists, the branch lists and each level of the
 * address dialog, so the tests wait for each of them to load.
 */
package com.obbetia.cwwork.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.obbetia.cwwork.R;
import com.obbetia.host.AppHost;
import com.obbetia.logincompoen.UserJobCertificationActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * A new user, signed in, chooses a role and gets certified as a person (lead or worker) or as a
 * company, lands on the main screen, and then opens the own certification read-only from 我的. A
 * company whose certification the back office rejected completes its info from the home tab.
 * (A tall screen, so that the screenshots show the whole forms.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h900dp")
public class CertificationJobsTest {

    /**
     * The worker path: role choice, then the person form with title 施工人员, then submit, then the
     * main screen.
     */
    @Test
    public void workerCertifiesAndViewsItReadOnly() throws Exception {
        // The phone is not used by the other tests, so the back end treats it as a new user and
        // the launcher opens the role choice.
        UserJobCertificationActivity roles = startAsNewUser("13655550011");
        AppHost.click(roles, R.id.tv_to_next);
        // Pressing next before any role is chosen keeps the screen and shows this toast.
        assertEquals("请选择身份", AppHost.toast());
        AppHost.clickText(roles, "施工人员");
        AppHost.click(roles, R.id.tv_to_next);
        ConstructionUserActivity form = AppHost.next(ConstructionUserActivity.class);
        // The same ConstructionUserActivity serves both roles, so the title confirms that the
        // worker variant opened.
        assertEquals("施工人员", ((TextView) form.findViewById(R.id.tv_title)).getText().toString());

        AppHost.type(form, R.id.mWorkerNameEd, "刘师傅");
        AppHost.type(form, R.id.mWorkerPhoneEd, "13655550011");
        AppHost.type(form, R.id.mWorkerIdEd, "320500199505055555");
        AppHost.click(form, R.id.mWorkerAddressLayout);
        // Opening the address layout shows the dialog that pickAddress walks through.
        pickAddress("江苏省", "苏州市", "工业园区");
        AppHost.type(form, R.id.mWorkerDetailedAddressEd, "星湖街2号");
        AppHost.click(form, R.id.mWorkerTypeLayout);
        AppHost.pick("安装工");
        RecyclerView special = form.findViewById(R.id.mSpecialWorkList);
        AppHost.pickPhoto(special.getChildAt(0).findViewById(R.id.iv_add));
        // The special-work list holds one cell before the photo is picked and two after. The wait
        // ends only once the upload has been added to the adapter.
        AppHost.waitUntil(() -> special.getAdapter().getItemCount() == 2);
        AppHost.screenshot(form, new File("target/screenshots/i5-worker-form.png"));
        AppHost.click(form, R.id.mWorkerSubmitBut);
        // Submitting finishes the form, and the main screen that follows is checked next.
        AppHost.waitUntil(form::isFinishing);
        MainActivity main = AppHost.next(MainActivity.class);
        // The cache keeps user_type as a string. It is "2" here for a worker and "3" in the
        // company test, and the server record's type field matches it.
        assertEquals("2", BaseApplication.getACache().getAsString("user_type"));
        JsonObject user = AppHost.post("/project/builderUser/getBuilderUser").getAsJsonObject("data");
        assertEquals(2, user.get("type").getAsInt());
        assertEquals("刘师傅", user.get("name").getAsString());

        AppHost.click(main, R.id.tv_tab_mine);
        AppHost.click(main, R.id.tv_mine_certification);
        // Opening 我的 then the certification entry brings back the same activity, this time filled
        // from the server.
        ConstructionUserActivity view = AppHost.next(ConstructionUserActivity.class);
        TextView kind = view.findViewById(R.id.mWorkerTypeText);
        // The worker type text is filled after a load, so the later assertions must wait for it.
        AppHost.waitUntil(() -> kind.getText().length() > 0);
        assertEquals("刘师傅", text(view, R.id.mWorkerNameEd));
        // The read-only view joins province, city and district with hyphens.
        assertEquals("江苏省-苏州市-工业园区", text(view, R.id.mWorkerAddressText));
        assertEquals("星湖街2号", text(view, R.id.mWorkerDetailedAddressEd));
        assertEquals("安装工", kind.getText().toString());
        // The submitted form showed two cells, but the read-only view lists only one.
        assertEquals(1, ((RecyclerView) view.findViewById(R.id.mSpecialWorkList)).getAdapter().getItemCount());
        // Read-only mode hides the submit button and makes the fields unfocusable.
        assertEquals(View.GONE, view.findViewById(R.id.mWorkerSubmitBut).getVisibility());
        assertFalse(view.findViewById(R.id.mWorkerNameEd).isFocusable());
        AppHost.screenshot(view, new File("target/screenshots/i5-worker-view.png"));
    }

    /**
     * The company path: the role choice leads to ConstructionUnitActivity, the long unit form with
     * two bank accounts.
     */
    @Test
    public void companyCertifiesAndViewsItReadOnly() throws Exception {
        UserJobCertificationActivity roles = startAsNewUser("13655550012");
        AppHost.clickText(roles, "施工单位");
        AppHost.click(roles, R.id.tv_to_next);
        ConstructionUnitActivity form = AppHost.next(ConstructionUnitActivity.class);

        AppHost.type(form, R.id.mUnitNameEd, "苏州光明电力工程有限公司");
        AppHost.type(form, R.id.mUnitUserNameEd, "陈经理");
        AppHost.type(form, R.id.mUnitUserPhoneEd, "13655550012");
        AppHost.type(form, R.id.mUnitPersonNameEd, "陈光明");
        AppHost.type(form, R.id.mUnitPersonIdEd, "320500197807077777");
        AppHost.type(form, R.id.mUnitPersonPhoneEd, "13655550013");
        AppHost.type(form, R.id.mUnitPersonTaxpayerIdEd, "91320500MA1YYYYY1Y");
        AppHost.click(form, R.id.mUnitAddressLayout);
        pickAddress("江苏省", "苏州市", "吴中区");
        AppHost.type(form, R.id.mUnitDetailsAddressEd, "宝带路8号");
        AppHost.click(form, R.id.mUnitUserSourceLayout);
        AppHost.pick("江苏省");
        AppHost.click(form, R.id.mUnitFirstOneLayout);
        AppHost.pick("浙江省");
        AppHost.pickPhoto(form.findViewById(R.id.mUnitBusinessCardAdd));
        AppHost.pickPhoto(form.findViewById(R.id.mUnitSealInformationAdd));
        // Waiting on the seal image's show view makes sure both uploads have finished before the
        // bank steps.
        AppHost.waitUntil(() -> form.findViewById(R.id.mUnitSealInformationShow).getVisibility() == View.VISIBLE);
        AppHost.click(form, R.id.mUnitSettlementSubbranchNameEd);
        // The settlement branch field refuses a tap until a settlement bank has been chosen.
        assertEquals("请先选择结算开户银行", AppHost.toast());
        // chooseBank fills the bank, then the branch, once for the settlement account and once for
        // the billing account.
        chooseBank(form, R.id.mUnitSettlementBankNameEd, "中国工商银行", "中国工商银行苏州工业园区支行");
        AppHost.type(form, R.id.mUnitSettlementNumberEd, "6222000000000000777");
        chooseBank(form, R.id.mUnitBillingBankNameEd, "中国建设银行", "中国建设银行苏州分行");
        AppHost.type(form, R.id.mUnitBillingNumberNameEd, "6227000000000000888");
        AppHost.screenshot(form, new File("target/screenshots/i5-company-form.png"));
        AppHost.click(form, R.id.mUnitSubmitBut);
        AppHost.waitUntil(form::isFinishing);
        MainActivity main = AppHost.next(MainActivity.class);
        assertEquals("3", BaseApplication.getACache().getAsString("user_type"));
        JsonObject company = AppHost.post("/project/builderInfo/builderInfoAuthDetails").getAsJsonObject("data");
        // The address was picked by name, but the server stores the district as a code. This check
        // ties the picked 吴中区 to the stored value.
        assertEquals("320506", company.get("district").getAsString());
        // The stored bank code comes from the branch picked in the list, not from any text the
        // form typed.
        assertEquals("102305000022", company.get("openBankCnaps").getAsString());
        assertEquals("22", company.get("invoiceBankId").getAsString());

        AppHost.click(main, R.id.tv_tab_mine);
        AppHost.click(main, R.id.tv_mine_certification);
        // The read-only view is filled asynchronously, so the test waits until the unit name
        // appears.
        ConstructionUnitActivity view = AppHost.next(ConstructionUnitActivity.class);
        AppHost.waitUntil(() -> text(view, R.id.mUnitNameEd).length() > 0);
        assertEquals("苏州光明电力工程有限公司", text(view, R.id.mUnitNameEd));
        assertEquals("江苏省-苏州市-吴中区", text(view, R.id.mUnitAddressText));
        assertEquals("江苏省", text(view, R.id.mUnitUserSourceText));
        assertEquals("浙江省", text(view, R.id.mUnitFirstOneText));
        assertEquals("中国工商银行苏州工业园区支行", text(view, R.id.mUnitSettlementSubbranchNameEd));
        // The billing bank field shows the bank name, while the settlement branch field above
        // shows the branch.
        assertEquals("中国建设银行", text(view, R.id.mUnitBillingBankNameEd));
        assertEquals(View.VISIBLE, view.findViewById(R.id.mUnitBusinessCardShow).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.mUnitSubmitBut).getVisibility());
        AppHost.screenshot(view, new File("target/screenshots/i5-company-view.png"));
    }

    /**
     * Seeds a company certification through the API, has it rejected, then completes the missing
     * settlement info through CompanyInfoActivity.
     */
    @Test
    public void rejectedCompanyCompletesItsInfoFromHome() throws Exception {
        // The returned server is kept so the test can switch its certStatus setting.
        BackendServer server = AppHost.backend();
        String phone = "13655550014";
        AppHost.signIn(phone);
        JsonObject company = new JsonObject();
        // Builds the company record field by field from name/value pairs, leaving out the
        // settlement company name and bank branch.
        for (String[] f : new String[][]{{"name", "苏州晨光新能源有限公司"}, {"contactName", "周工"}, {"contactPhone", phone},
                {"lpName", "周晨光"}, {"lpPhone", phone}, {"province", "320000"}, {"city", "320500"}, {"district", "320505"},
                {"address", "狮山路1号"}, {"stampInvoicePic", "@BASE@/static/sample.png"}, {"businessLicensePic", "@BASE@/static/sample.png"},
                {"openingPermitPic", "@BASE@/static/sample.png"}, {"openAccount", "6222000000000000999"}}) {
            company.addProperty(f[0], f[1]);
        }
        // The back office rejects what is submitted now.
        server.putSetting("certStatus", new JsonPrimitive(4));
        // The finally puts the setting back to 3 even if the post throws, so the rejection applies
        // only to this one submission.
        try {
            AppHost.post("/project/builderInfo/builderInfoAuth", company);
        } finally {
            server.putSetting("certStatus", new JsonPrimitive(3));
        }
        // Signs in again after the direct post, then sets the same cache key that startAsNewUser
        // sets before launching.
        AppHost.signIn(phone);
        BaseApplication.getACache().put("is_first_show_policy", "true");
        AppHost.launch(LauncherActivity.class, null);
        MainActivity main = AppHost.next(MainActivity.class);
        // The survey tab is where the rejection dialog appears. The wait checks both that a dialog
        // exists and that it holds 认证未通过.
        AppHost.click(main, R.id.tv_tab_survey);
        AppHost.waitUntil(() -> AppHost.dialog() != null && AppHost.find(AppHost.dialog().getWindow().getDecorView(), "认证未通过") != null);
        AppHost.clickIn(AppHost.dialog(), "确定");

        // Confirming the dialog opens the company info form.
        CompanyInfoActivity form = AppHost.next(CompanyInfoActivity.class);
        // The form is filled from the rejected record, so the test waits for the company name
        // before it reads any field.
        AppHost.waitUntil(() -> text(form, R.id.et_companyName).length() > 0);
        // The seeded district code 320505 is shown as the name 虎丘区.
        assertEquals("江苏省-苏州市-虎丘区", text(form, R.id.tv_select_address));
        AppHost.click(form, R.id.tv_next);
        // The seeded record had no settlement company name, so the first press of next stops on
        // this check.
        assertEquals("结算户公司名称不能为空", AppHost.toast());
        AppHost.type(form, R.id.et_jsCompanyName, "苏州晨光新能源有限公司");
        AppHost.click(form, R.id.et_bankName);
        Activity banks = AppHost.next(BankListActivity.class);
        AppHost.waitText(banks, "中国建设银行");
        AppHost.clickText(banks, "中国建设银行");
        // Each list is a separate activity, and returnResult hands its choice back to the form.
        AppHost.returnResult(form, banks);
        AppHost.click(form, R.id.et_bankDetail);
        Activity branches = AppHost.next(BankSubBranhListActivity.class);
        AppHost.waitText(branches, "中国建设银行苏州分行");
        AppHost.clickText(branches, "中国建设银行苏州分行");
        AppHost.returnResult(form, branches);
        // Deletes the second seeded picture and uploads a new one. The delete icon shows again
        // once the upload has landed.
        AppHost.click(form, R.id.iv_delete2);
        AppHost.pickPhoto(form.findViewById(R.id.iv_upload2));
        AppHost.waitUntil(() -> form.findViewById(R.id.iv_delete2).getVisibility() == View.VISIBLE);
        AppHost.screenshot(form, new File("target/screenshots/i5-company-info.png"));
        AppHost.click(form, R.id.tv_next);
        AppHost.waitUntil(form::isFinishing);
        // The toast is read after the form has finished.
        assertEquals("提交成功", AppHost.toast());

        JsonObject saved = AppHost.post("/project/builderInfo/getBuilderAuthDetail").getAsJsonObject("data");
        assertEquals("苏州晨光新能源有限公司", saved.get("settlementOrgName").getAsString());
        // The branch picked here, 中国建设银行苏州分行, is checked by its stored bank code.
        assertEquals("105305000011", saved.get("openBankCnaps").getAsString());
        // the detail view shows the bank picked
        CompanyInfoActivity again = AppHost.launch(CompanyInfoActivity.class, null);
        // A fresh launch of the same activity loads the saved record. The wait ends when the bank
        // name field shows the chosen bank.
        AppHost.waitUntil(() -> "中国建设银行".equals(text(again, R.id.et_bankName)));
        // The seeded picture paths were under /static/, while the saved record's licence picture
        // path contains /files/.
        assertTrue(saved.getAsJsonObject("businessLicensePic").get("originalUri").getAsString().contains("/files/"));
        JsonObject status = AppHost.post("/project/builderInfo/getBuilderInfoStatus").getAsJsonObject("data");
        assertEquals(3, status.get("status").getAsInt());
    }

    /** Picks the bank in the bank list, then the branch in that bank's branch list. */
    private static void chooseBank(Activity form, int bankField, String bank, String branch) {
        // Opens the bank list from the given field, picks the bank and returns it, then checks
        // that the field shows the bank name.
        AppHost.click(form, bankField);
        Activity banks = AppHost.next(BankListActivity.class);
        AppHost.waitText(banks, bank);
        AppHost.clickText(banks, bank);
        AppHost.returnResult(form, banks);
        assertEquals(bank, text(form, bankField));
        // The branch field belongs to the bank field: the settlement bank maps to the settlement
        // branch, and any other field maps to the billing branch.
        form.findViewById(bankField == R.id.mUnitSettlementBankNameEd
                ? R.id.mUnitSettlementSubbranchNameEd : R.id.mUnitBillingSubbranchNameEd).performClick();
        // The branch list holds the branches of the bank just chosen, so it must come after the
        // bank step.
        Activity branches = AppHost.next(BankSubBranhListActivity.class);
        AppHost.waitText(branches, branch);
        AppHost.clickText(branches, branch);
        AppHost.returnResult(form, branches);
    }

    /** Signs a new phone in and starts the app: the role choice opens. */
    private static UserJobCertificationActivity startAsNewUser(String phone) {
        // Signs in, marks the privacy key in the cache, launches the launcher, and expects the
        // role choice screen next.
        AppHost.signIn(phone);
        BaseApplication.getACache().put("is_first_show_policy", "true");
        AppHost.launch(LauncherActivity.class, null);
        return AppHost.next(UserJobCertificationActivity.class);
    }

    /**
     * The cast to TextView also covers EditText fields, because EditText is a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Picks province, city and district in the address dialog, each list loaded from the server. */
    private static void pickAddress(String... names) {
        // Takes the dialog that is showing now. Every later pick clicks inside that same dialog.
        Dialog dialog = AppHost.dialog();
        for (String name : names) {
            // Each level is loaded from the server only after the one before it is clicked, so
            // each name is waited for in turn.
            AppHost.waitUntil(() -> AppHost.find(dialog.getWindow().getDecorView(), name) != null);
            AppHost.clickIn(dialog, name);
        }
        // The dialog closes by itself after the last level, here the district, is picked.
        assertFalse(dialog.isShowing());
    }
}
