/*
 * Collects the five id-bearing views of dialog_force_show_protocol: an ImageView, a MagicIndicator
 * from the magicindicator library, two TextViews and a ViewPager2. Callers reach them as final
 * fields once one of the static factories returns. inflate builds a fresh tree from the layout
 * through ViewDataBinding.inflateInternal, and bind wraps an existing tree; both cast the result
 * to this class. Each short overload supplies DataBindingUtil.getDefaultComponent() and delegates
 * to the @Deprecated overload that takes an explicit component.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.zendelia.loan.home.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for R.layout.dialog_force_show_protocol.
 */
public abstract class DialogForceShowProtocolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBlck;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters are in field-name order, not layout order, and subclasses must match those
   * positions. tvBtn and tvCancel are both TextViews, so a swap would still compile.
   */
  protected DialogForceShowProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBlck,
      MagicIndicator magicIndicator,
      TextView tvBtn,
      TextView tvCancel,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlck = ivBlck;
    this.magicIndicator = magicIndicator;
    this.tvBtn = tvBtn;
    this.tvCancel = tvCancel;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogForceShowProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree under root; false keeps it detached and uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogForceShowProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A ClassCastException results if the binding built for this layout id is not this type.
    return (DialogForceShowProtocolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_force_show_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static DialogForceShowProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogForceShowProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the tree has no parent, and the caller must attach it.
    return (DialogForceShowProtocolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_force_show_protocol, null, false, component);
  }

  public static DialogForceShowProtocolBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from dialog_force_show_protocol.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogForceShowProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogForceShowProtocolBinding)bind(component, view, R.layout.dialog_force_show_protocol);
  }
}
