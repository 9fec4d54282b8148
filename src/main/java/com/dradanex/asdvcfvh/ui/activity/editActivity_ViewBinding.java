/*
 * Fills editActivity's annotated view fields from its layout and routes clicks on the six room
 * buttons and the finish row to onViewClicked; unbind undoes both. Every lookup is a required one
 * that fails when the id is missing or the view has the wrong type. Each clickable view is also
 * kept in a private field so unbind can detach its listener. unbind clears target first, so a
 * second call throws.
 */
package com.dradanex.asdvcfvh.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradanex.asdvcfvh.R;

public class editActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; null marks bindings as already cleared.
   */
  private editActivity target;

  /**
   * The clickable views are kept so their listeners can be removed in unbind. rlFinishView has no
   * matching activity field and is reachable only here.
   */
  private View rbMorenView;
  private View rbCantingView;
  private View rbWoshiView;
  private View rbBangongshiView;
  private View rbWeishengjianView;
  private View rbShufangView;
  private View rlFinishView;

  @UiThread
  public editActivity_ViewBinding(editActivity target) {
    // Binds against the activity's window decor view, which contains the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public editActivity_ViewBinding(final editActivity target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one step; the quoted description names the field in the error message if
    // the view is missing or of another type.
    target.toolBarOnBack = Utils.findRequiredViewAsType(source, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    // Clickable views are found and cast in two steps so the same View can be stored and receive
    // the listener.
    view = Utils.findRequiredView(source, R.id.rb_moren, "field 'rbMoren' and method 'onViewClicked'");
    target.rbMoren = Utils.castView(view, R.id.rb_moren, "field 'rbMoren'", TextView.class);
    rbMorenView = view;
    // The debouncing listener filters rapid repeated clicks. It passes the clicked view through,
    // so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_canting, "field 'rbCanting' and method 'onViewClicked'");
    target.rbCanting = Utils.castView(view, R.id.rb_canting, "field 'rbCanting'", TextView.class);
    rbCantingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_woshi, "field 'rbWoshi' and method 'onViewClicked'");
    target.rbWoshi = Utils.castView(view, R.id.rb_woshi, "field 'rbWoshi'", TextView.class);
    rbWoshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_bangongshi, "field 'rbBangongshi' and method 'onViewClicked'");
    target.rbBangongshi = Utils.castView(view, R.id.rb_bangongshi, "field 'rbBangongshi'", TextView.class);
    rbBangongshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_weishengjian, "field 'rbWeishengjian' and method 'onViewClicked'");
    target.rbWeishengjian = Utils.castView(view, R.id.rb_weishengjian, "field 'rbWeishengjian'", TextView.class);
    rbWeishengjianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_shufang, "field 'rbShufang' and method 'onViewClicked'");
    target.rbShufang = Utils.castView(view, R.id.rb_shufang, "field 'rbShufang'", TextView.class);
    rbShufangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frameAd = Utils.findRequiredViewAsType(source, R.id.frame_ad, "field 'frameAd'", RelativeLayout.class);
    // The finish row is bound only for its click, without an activity field.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onViewClicked'");
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    editActivity target = this.target;
    // Guards against double unbind; the IllegalStateException message says the bindings were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views.
    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.toolBar = null;
    target.editText = null;
    target.rbMoren = null;
    target.rbCanting = null;
    target.rbWoshi = null;
    target.rbBangongshi = null;
    target.rbWeishengjian = null;
    target.rbShufang = null;
    target.frameAd = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures target; then the stored view reference is dropped.
    rbMorenView.setOnClickListener(null);
    rbMorenView = null;
    rbCantingView.setOnClickListener(null);
    rbCantingView = null;
    rbWoshiView.setOnClickListener(null);
    rbWoshiView = null;
    rbBangongshiView.setOnClickListener(null);
    rbBangongshiView = null;
    rbWeishengjianView.setOnClickListener(null);
    rbWeishengjianView = null;
    rbShufangView.setOnClickListener(null);
    rbShufangView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
  }
}
