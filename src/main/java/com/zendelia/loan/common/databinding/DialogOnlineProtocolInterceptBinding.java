/*
 * Gives typed access to the six id-bearing views of dialog_online_protocol_intercept, including a
 * ViewPager2 and a MagicIndicator, and offers static ways to obtain that access. The inflate
 * overloads build a fresh view tree from the layout, while bind attaches to a tree that already
 * exists. Overloads without a component argument read DataBindingUtil.getDefaultComponent and
 * forward to the deprecated variants, which name R.layout.dialog_online_protocol_intercept
 * directly.
 */
package com.zendelia.loan.common.databinding;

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
import net.lucode.hackware.magicindicator.MagicIndicator;

import com.zendelia.loan.common.R;

/** Holds the views with ids in dialog_online_protocol_intercept. */
public abstract class DialogOnlineProtocolInterceptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView handTipImg;

  @NonNull
  public final TextView handTipStr;

  /**
   * The type comes from the net.lucode.hackware.magicindicator library. The view carrying this id
   * must be a MagicIndicator, or the cast made while building the binding fails.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Subclasses pass views already found in the tree. The parameters are in alphabetical order by
   * field name, which differs from the order in which the views are mapped into slots.
   */
  protected DialogOnlineProtocolInterceptBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, ImageView handTipImg, TextView handTipStr, MagicIndicator magicIndicator, TextView tvBtn, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.handTipImg = handTipImg;
    this.handTipStr = handTipStr;
    this.magicIndicator = magicIndicator;
    this.tvBtn = tvBtn;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogOnlineProtocolInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOnlineProtocolInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root as part
    // of inflation.
    return ViewDataBinding.<DialogOnlineProtocolInterceptBinding>inflateInternal(inflater, R.layout.dialog_online_protocol_intercept, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOnlineProtocolInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOnlineProtocolInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the new tree standalone; the caller must place it in a container.
    return ViewDataBinding.<DialogOnlineProtocolInterceptBinding>inflateInternal(inflater, R.layout.dialog_online_protocol_intercept, null, false, component);
  }

  public static DialogOnlineProtocolInterceptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOnlineProtocolInterceptBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated dialog_online_protocol_intercept tree,
    // because the lookup uses that layout id.
    return (DialogOnlineProtocolInterceptBinding)bind(component, view, R.layout.dialog_online_protocol_intercept);
  }
}
