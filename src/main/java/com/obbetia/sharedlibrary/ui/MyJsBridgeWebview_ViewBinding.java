package com.obbetia.sharedlibrary.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbetia.sharedlibrary.R;

/**
 * Binds MyJsBridgeWebview's tv_into button; unbind() clears it and may run only once.
 */
public class MyJsBridgeWebview_ViewBinding implements Unbinder {
  private MyJsBridgeWebview target;

  /**
   * Views are looked up from the window's decor view, so activity_my_jsbridge must already be set.
   */
  public MyJsBridgeWebview_ViewBinding(MyJsBridgeWebview target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyJsBridgeWebview_ViewBinding(MyJsBridgeWebview target, View source) {
    this.target = target;

    target.tvInto = Utils.findRequiredViewAsType(source, R.id.tv_into, "field 'tvInto'", Button.class);
  }

  @Override
  public void unbind() {
    MyJsBridgeWebview target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInto = null;
  }
}
