/*
 * Holds references to the two views of R.layout.activity_welcome_layout: a ConstraintLayout and a
 * FrameLayout named as splash containers. Callers get an instance only through the static inflate
 * and bind methods. Every inflate path ends in ViewDataBinding.inflateInternal with the welcome
 * layout id, and every bind path ends in ViewDataBinding.bind. The library builds the concrete
 * subclass, which looks up both views and passes them to the protected constructor.
 */
package com.zendelia.loan.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.wallet.R;

/**
 * Binding for R.layout.activity_welcome_layout
 */
public abstract class ActivityWelcomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ccSplashContainer;

  @NonNull
  public final android.widget.FrameLayout splashContainer;

  /**
   * Both fields are final and set only here, from views the subclass found in the inflated tree.
   */
  protected ActivityWelcomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout ccSplashContainer,
      android.widget.FrameLayout splashContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccSplashContainer = ccSplashContainer;
    this.splashContainer = splashContainer;
  }

  /**
   * The four-argument form adds the tree to root only when attachToRoot is true. This overload
   * supplies DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeLayoutBinding>inflateInternal(inflater, R.layout.activity_welcome_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree with no parent layout params.
    return ViewDataBinding.<ActivityWelcomeLayoutBinding>inflateInternal(inflater, R.layout.activity_welcome_layout, null, false, component);
  }

  public static ActivityWelcomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWelcomeLayoutBinding)bind(component, view, R.layout.activity_welcome_layout);
  }
}
