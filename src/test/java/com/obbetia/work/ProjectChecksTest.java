/*
 * Runs the project check flows from a detail screen opened by ProjectSteps.openProject. The flows
 * are a rectification item reviewed with a photo and moved from 待整改 to 已整改, an acceptance
 * application that is stored and then locked, and the two toasts that block an empty application.
 * Each saving test confirms the stored data with AppHost.post before checking what the screens
 * show again.
 */
package com.obbetia.work;

import static com.obbetia.work.ProjectSteps.openProject;
import static com.obbetia.work.ProjectSteps.takePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.obbetia.host.AppHost;
import com.obbetia.work.ui.project.ProjectApplyToCheckActivity;
import com.obbetia.work.ui.project.ProjectRectifyActivity;
import com.obbetia.work.ui.project.ProjectRectifyDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Construction work, part 2: the project's checks (rectification and re-inspection, applying for
 * acceptance), run from the launcher against the back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProjectChecksTest {

    @Test
    public void rectifyAProblemWithAReviewPhoto() throws Exception {
        Activity detail = openProject("吴江盛泰纺织有限公司");
        AppHost.clickText(detail, "整改\n");
        ProjectRectifyActivity list = AppHost.next(ProjectRectifyActivity.class);
        AppHost.waitContains(list, "整改项：2号厂房组件破损");
        // The first page lacks 逆变器标识缺失, so that item lies beyond page 1.
        assertFalse(AppHost.texts(list.getWindow().getDecorView()).contains("逆变器标识缺失"));
        // pull up past the end (the load-more listener, as MainScreenMineTest does)
        SmartRefreshLayout refresh = list.findViewById(R.id.smart_refresh_layout);
        // getDeclaredField throws NoSuchFieldException if the refresh layout has no such private
        // field, which fails the test at this step.
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(refresh)).onLoadMore(refresh);
        AppHost.clickText(list, "整改项：2号厂房组件破损");
        ProjectRectifyDetailActivity review = AppHost.next(ProjectRectifyDetailActivity.class);
        AppHost.waitContains(review, "问题描述：东侧第3排组件有隐裂");

        takePhoto(review);
        AppHost.waitContains(review, "照片-1");
        AppHost.type(review, R.id.et_remark, "已更换破损组件");
        AppHost.screenshot(review, new File("target/screenshots/i11-rectify-review.png"));
        AppHost.click(review, R.id.tv_commit);
        AppHost.waitUntil(review::isFinishing);
        assertEquals("提交成功", AppHost.toast());

        // The item is fetched by its id; two pictures are stored once the review photo is added.
        JsonObject stored = AppHost.post("/project/buildRectify/getDetail/801").getAsJsonObject("data");
        assertEquals("已更换破损组件", stored.get("remark").getAsString());
        assertEquals(2, stored.getAsJsonArray("picList").size());
        // back on the list, page 1 is reloaded: nothing is left under 待整改
        AppHost.returnTo(list);
        AppHost.waitText(list, "暂无数据");
        assertFalse(AppHost.texts(list.getWindow().getDecorView()).contains("2号厂房组件破损"));
        // now under 已整改, with the review photo shown read-only
        AppHost.clickText(list, "已整改");
        AppHost.waitContains(list, "整改项：2号厂房组件破损");
        AppHost.clickText(list, "整改项：2号厂房组件破损");
        ProjectRectifyDetailActivity done = AppHost.next(ProjectRectifyDetailActivity.class);
        AppHost.waitContains(done, "照片-1");
        // On a finished item the picture section is titled 复核附件.
        assertEquals("复核附件", ((TextView) done.findViewById(R.id.tv_title_check_pic)).getText().toString());
    }

    @Test
    public void applyForConstructionAcceptance() throws Exception {
        Activity detail = openProject("吴江盛泰纺织有限公司");
        AppHost.waitContains(detail, "设备安装");
        AppHost.clickText(detail, "申请\n");
        ProjectApplyToCheckActivity apply = AppHost.next(ProjectApplyToCheckActivity.class);
        AppHost.clickText(apply, "施工验收");
        AppHost.click(apply, R.id.cl_time);
        AppHost.clickIn(AppHost.dialog(), "确定");
        // The date dialog is confirmed with its default, today, formatted the way tv_time shows
        // it.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(day, ((TextView) apply.findViewById(R.id.tv_time)).getText().toString());
        AppHost.type(apply, R.id.et_remark, "支架与组件均已完成");
        AppHost.screenshot(apply, new File("target/screenshots/i11-apply.png"));
        AppHost.click(apply, R.id.tv_commit);
        AppHost.waitUntil(apply::isFinishing);
        assertEquals("提交成功", AppHost.toast());

        JsonObject stored = AppHost.post("/project/buildInfo/detail/SO202406003").getAsJsonObject("data");
        // The chosen day is stored with a midnight time appended.
        assertEquals(day + " 00:00:00", stored.get("planBuildDate").getAsString());
        assertEquals("支架与组件均已完成", stored.get("buildRemark").getAsString());
        // opened again, the application is shown and cannot be sent twice
        AppHost.clickText(detail, "申请\n");
        ProjectApplyToCheckActivity again = AppHost.next(ProjectApplyToCheckActivity.class);
        AppHost.clickText(again, "施工验收");
        AppHost.waitContains(again, "支架与组件均已完成");
        // Once the application exists, the commit button is not clickable, so it cannot be sent a
        // second time.
        assertFalse(again.findViewById(R.id.tv_commit).isClickable());
    }

    @Test
    public void applicationNeedsAnItemAndADate() {
        // a project whose construction has no stages yet
        Activity detail = openProject("昆山宏达物流有限公司");
        AppHost.clickText(detail, "申请\n");
        ProjectApplyToCheckActivity apply = AppHost.next(ProjectApplyToCheckActivity.class);
        AppHost.click(apply, R.id.tv_commit);
        // Commit checks the acceptance item first and only then the date.
        assertEquals("请先选择验收项", AppHost.toast());
        AppHost.clickText(apply, "施工验收");
        AppHost.click(apply, R.id.tv_commit);
        assertEquals("请先选择验收日期", AppHost.toast());
    }
}
