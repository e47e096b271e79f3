/*
 * Two static helpers for the survey screens: one swaps the completed and uncompleted note icons
 * between two TextViews according to the selected type, and the other turns uploaded picture beans
 * into SitePhotoBeans and opens PreviewPicsActivity at a given position.
 */
package com.obbetia.surveycompoen.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.ui.PreviewPicsActivity;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.modelbean.UpdateMorePicBean;

import java.util.ArrayList;
import java.util.List;

public class ChangeUiUtils {

    //切换　未完成　已完成　ui
    public static void setChoiceUI(Context context, int type, TextView choice1, TextView choice2) {
        Drawable drawable1 = context.getResources().getDrawable(R.mipmap.icon_completed_note_new);
        // setCompoundDrawables draws using each drawable's own bounds, so without setBounds the
        // icons would have no size and would not appear.
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        Drawable drawable2 = context.getResources().getDrawable(R.mipmap.icon_uncompleted_note_new);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        // Type 1 gives choice1 the completed icon and choice2 the uncompleted one; any other value
        // swaps them.
        if (type == 1) {
            choice1.setCompoundDrawables(drawable1,null,null,null);
            choice2.setCompoundDrawables(drawable2,null,null,null);
        }else {
            choice1.setCompoundDrawables(drawable2,null,null,null);
            choice2.setCompoundDrawables(drawable1,null,null,null);
        }
    }

    //预览图片
    public static void toPreviewPic(Activity activity, List<UpdateMorePicBean> photoList, int pos) {
        // Only fileUrl is copied, into originalUri. pos is passed on unchecked under the key
        // "pos", next to the list under "pics".
        ArrayList<SitePhotoBean> list = new ArrayList<>();
        for (int i=0;i<photoList.size();i++) {
            SitePhotoBean sitePhotoBean = new SitePhotoBean();
            sitePhotoBean.originalUri = photoList.get(i).fileUrl;
            list.add(sitePhotoBean);
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("pics",list);
        bundle.putInt("pos",pos);
        JumperUtils.JumpTo(activity, PreviewPicsActivity.class,bundle);
    }
}
