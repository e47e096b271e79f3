/*
 * Robolectric tests that drive the app's project tab through AppHost and the back end it talks to.
 * openProject goes from a signed-in main screen to the chosen tab, finds the project's row on the
 * pager page being shown, and taps it to reach ProjectDetailActivity. texts flattens a screen's
 * text for contains checks, and stage reads back what the back end stored for one stage of an
 * order. WorkStageTest reuses all three helpers. The tests check the cache keys written when a
 * project opens, the overview's stage grid and schedule, and the checks and saved result of
 * starting a stage.
 */
package com.obbetia.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obbetia.host.AppHost;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.work.ui.project.EquipmentInstallActivity;
import com.obbetia.work.ui.project.ProjectApplyToCheckActivity;
import com.obbetia.work.ui.project.ProjectDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The construction projects from the main screen's 项目 tab: picking one, its overview, and
 * starting a stage, against the back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkProjectTest {

    /** Signs in as the seeded company and opens the project of the given tab and name. */
    static Activity openProject(String tab, String name) {
        // Every call begins again from AppHost.startSignedIn, so one test can open several
        // projects in turn.
        Activity main = AppHost.startSignedIn("13800000000");
        AppHost.click(main, com.obbetia.cwwork.R.id.tv_tab_project);
        AppHost.clickText(main, tab);
        // A ViewPager keeps neighbouring pages attached as children, so the loop below has to pick
        // out the page that is on screen.
        ViewPager pages = main.findViewById(com.obbetia.cwwork.R.id.viewpager);
        // Scrolls the shown tab's list down until the project's row appears, then taps it.
        View[] row = new View[1];
        AppHost.waitUntil(() -> {
            // Falls back to the first child when no child's left edge matches the scroll offset.
            View page = pages.getChildAt(0);
            for (int i = 0; i < pages.getChildCount(); i++) {
                // The page on screen is the child whose left edge equals the pager's horizontal
                // scroll: with pages 1080 wide and the second tab selected, scrollX is 1080, so
                // the child laid out at left 1080 wins.
                if (pages.getChildAt(i).getLeft() == pages.getScrollX()) {
                    page = pages.getChildAt(i);
                }
            }
            // Searching only the shown page keeps a same-named row on another tab from being
            // taken.
            row[0] = AppHost.find(page, name);
            // Each failed poll scrolls the list 200 pixels further, so over repeated waitUntil
            // polls a long list is walked down until the row is laid out.
            if (row[0] == null) {
                ((RecyclerView) page.findViewById(R.id.recyclerView)).scrollBy(0, 200);
            }
            return row[0] != null;
        });
        // find returns the view holding the name, not the row, so this climbs to the nearest
        // clickable ancestor, which is the view that takes the tap.
        while (!row[0].isClickable()) {
            row[0] = (View) row[0].getParent();
        }
        row[0].performClick();
        // Lets queued work from the click run before next looks for the started activity.
        AppHost.idle();
        return AppHost.next(ProjectDetailActivity.class);
    }

    /**
     * Tests match labels with their line breaks kept, such as a grid label followed by a newline,
     * so the text is compared as it is shown.
     */
    static String texts(Activity activity) {
        return AppHost.texts(activity.getWindow().getDecorView());
    }

    /**
     * type selects the stage, as the tests use it: 1 equipment, 2 distribution, 3 grounding, 4
     * cable, 5 joint commissioning, 6 grid connection.
     */
    static JsonObject stage(String orderGuid, int type) {
        JsonObject body = new JsonObject();
        body.addProperty("orderGuid", orderGuid);
        body.addProperty("type", type);
        JsonArray rows = AppHost.post("/project/buildModule/getBuildModule", body).getAsJsonArray("data");
        // Only the first row of data is returned; an empty array makes get(0) throw, failing the
        // calling test.
        return rows.get(0).getAsJsonObject();
    }

    @Test
    public void pickProjectFromTheProjectTab() throws Exception {
        Activity detail = openProject("在建项目", "吴江盛泰纺织有限公司");
        // Opening a project under way caches its order id and the edit status.
        assertEquals("SO202406003", BaseApplication.getACache().getAsString("order_guid"));
        assertEquals("work_status_edit", BaseApplication.getACache().getAsString("work_status"));
        AppHost.waitContains(detail, "吴江盛泰纺织有限公司603W屋顶分布式光伏发电项目");

        // A finished project opens for viewing only: its acceptance screen offers no commit.
        Activity finished = openProject("完工项目", "常熟华通电子有限公司");
        // A finished project caches the preview status instead of the edit status.
        assertEquals("work_status_preview", BaseApplication.getACache().getAsString("work_status"));
        // Waits for the stage grid before tapping the apply tile, whose label also ends in a
        // newline.
        AppHost.waitContains(finished, "并网\n");
        AppHost.clickText(finished, "申请\n");
        Activity apply = AppHost.next(ProjectApplyToCheckActivity.class);
        assertEquals(View.GONE, apply.findViewById(R.id.tv_commit).getVisibility());
    }

    @Test
    public void overviewListsStagesAndScheduleAndOpensAStage() throws Exception {
        Activity detail = openProject("在建项目", "太仓联创食品有限公司");
        // Both the grid label and the principal line must be present before the snapshot below is
        // taken, so the assertions work on a loaded screen.
        AppHost.waitUntil(() -> texts(detail).contains("并网\n") && texts(detail).contains("施工负责人：李强"));
        String shown = texts(detail);
        AppHost.screenshot(detail, new File("target/screenshots/work-project-overview.png"));
        // Grid labels are matched with their embedded newlines, as the text wraps on the tiles.
        for (String stage : new String[]{"光伏厂区内\n设备安装", "配电装置安装\n", "接地工程\n", "电缆敷设及\n防火封堵", "联调\n"}) {
            assertTrue(shown, shown.contains(stage));
        }
        assertTrue(shown, shown.contains("支架及基础安装") && shown.contains("进度：0.0%"));
        // Opening this project also stores the grid-connection acceptance flag as "1" in the
        // cache.
        assertEquals("1", BaseApplication.getACache().getAsString("has_bingwang_accept"));

        AppHost.clickText(detail, "光伏厂区内\n设备安装");
        Activity equipment = AppHost.next(EquipmentInstallActivity.class);
        AppHost.waitContains(equipment, "车棚- 车棚");
        assertTrue(texts(equipment), texts(equipment).contains("光伏厂区内设备安装"));
    }

    @Test
    public void startAStageWithTheSitePrincipal() throws Exception {
        // A project from the to-be-built tab whose first stage has not started, so its start form
        // is shown.
        Activity detail = openProject("待建项目", "昆山宏达物流有限公司");
        AppHost.waitContains(detail, "光伏厂区内\n设备安装");
        AppHost.clickText(detail, "光伏厂区内\n设备安装");
        Activity stage = AppHost.next(EquipmentInstallActivity.class);
        AppHost.waitUntil(() -> stage.findViewById(R.id.cl_work_info).getVisibility() == View.VISIBLE);
        assertEquals("开始施工", ((TextView) stage.findViewById(R.id.tv_commit)).getText().toString());

        AppHost.screenshot(stage, new File("target/screenshots/work-stage-start.png"));
        // The name is checked before the phone: each missing field stops the start with its own
        // toast, in that order.
        AppHost.tap(stage, R.id.tv_commit);
        assertEquals("请先输入施工负责人姓名", AppHost.toast());
        AppHost.type(stage, R.id.et_director_name, "周建");
        AppHost.tap(stage, R.id.tv_commit);
        assertEquals("请先输入负责人联系方式", AppHost.toast());
        AppHost.type(stage, R.id.et_director_phone, "13900000009");
        AppHost.tap(stage, R.id.tv_commit);
        // Once the start is accepted, the button changes to its finish label and the form is
        // hidden.
        AppHost.waitUntil(() -> "施工完成".contentEquals(((TextView) stage.findViewById(R.id.tv_commit)).getText()));
        assertEquals(View.GONE, stage.findViewById(R.id.cl_work_info).getVisibility());

        // Reads stage type 1 of this project's order back from the back end to confirm the form's
        // values and a start time were saved.
        JsonObject saved = stage("SO202406002", 1);
        assertEquals("周建", saved.get("principalName").getAsString());
        assertEquals("13900000009", saved.get("principalPhone").getAsString());
        assertTrue(saved.get("startTime").getAsString().length() > 0);
    }
}
