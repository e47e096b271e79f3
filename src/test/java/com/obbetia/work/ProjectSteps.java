package com.obbetia.work;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.host.AppHost;
import com.obbetia.work.ui.project.ProjectDetailActivity;

/** Steps shared by the construction-work tests of this package. */
final class ProjectSteps {
    private ProjectSteps() {
    }

    /**
     * Signs in as the seeded company, opens the 项目 tab and taps the project with that owner name,
     * scrolling the list down to it.
     */
    static Activity openProject(String name) {
        Activity main = AppHost.startSignedIn("13800000000");
        AppHost.clickText(main, "项目");
        AppHost.waitUntil(() -> {
            if (AppHost.find(main.getWindow().getDecorView(), name) != null) {
                return true;
            }
            scrollLists(main.getWindow().getDecorView());
            return false;
        });
        AppHost.clickText(main, name);
        return AppHost.next(ProjectDetailActivity.class);
    }

    private static void scrollLists(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            view.scrollBy(0, 200);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Takes a photo with the app's "拍摄照片" tile (AppHost.pickPhoto), which the app then uploads. */
    static void takePhoto(Activity activity) throws Exception {
        // the tile's picture, above its label
        AppHost.pickPhoto(((View) AppHost.find(activity.getWindow().getDecorView(), "拍摄照片").getParent()).findViewById(R.id.iv_photo));
    }
}
