/*
 * Exposes the single id-bearing view of dialog_follow_weixin_official, the TextView btnKnow, as a
 * final field. The inflate overloads create a new tree from that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a tree that is already
 * inflated; each returns the result cast to this type. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the @Deprecated form that takes one.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.home.R;

/**
 * Binding for R.layout.dialog_follow_weixin_official.
 */
public abstract class DialogFollowWeixinOfficialBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnKnow;

  /**
   * Called by subclasses with btnKnow already looked up; _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected DialogFollowWeixinOfficialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKnow = btnKnow;
  }

  @NonNull
  public static DialogFollowWeixinOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added under root; with false, root, if given, is used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFollowWeixinOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogFollowWeixinOfficialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_follow_weixin_official, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFollowWeixinOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFollowWeixinOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates without a parent, so attaching the tree is left to the
    // caller.
    return (DialogFollowWeixinOfficialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_follow_weixin_official, null, false, component);
  }

  public static DialogFollowWeixinOfficialBinding bind(@NonNull View view) {
    // Use only on a view inflated from dialog_follow_weixin_official; a tree from another layout
    // does not fit this binding's field.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFollowWeixinOfficialBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFollowWeixinOfficialBinding)bind(component, view, R.layout.dialog_follow_weixin_official);
  }
}
