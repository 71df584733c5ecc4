/*
 * Gives typed access to four views of item_layout_wallet_tab_show_window: an icon, a mark text, a
 * title text and the ConstraintLayout that holds them. Static factories inflate this layout,
 * either detached or under a parent, or bind a tree that already exists. The overloads without a
 * component forward with DataBindingUtil's default component. The deprecated overloads ask
 * ViewDataBinding for the binding keyed to this layout id and cast it.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.home.R;

/**
 * Binding for R.layout.item_layout_wallet_tab_show_window.
 */
public abstract class ItemLayoutWalletTabShowWindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvTitle;

  /**
   * Refers to the container view inside the item, not the root of the tree; the root is kept
   * separately by the subclass.
   */
  @NonNull
  public final ConstraintLayout walletShowWindowItem;

  /**
   * The views must arrive in field order; tvMark and tvTitle are both TextViews, so swapping them
   * would compile without error.
   */
  protected ItemLayoutWalletTabShowWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvMark,
      TextView tvTitle,
      ConstraintLayout walletShowWindowItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvMark = tvMark;
    this.tvTitle = tvTitle;
    this.walletShowWindowItem = walletShowWindowItem;
  }

  @NonNull
  public static ItemLayoutWalletTabShowWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutWalletTabShowWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is attached to root only when attachToRoot is true.
    return (ItemLayoutWalletTabShowWindowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_wallet_tab_show_window, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutWalletTabShowWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutWalletTabShowWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree comes back detached.
    return (ItemLayoutWalletTabShowWindowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_wallet_tab_show_window, null, false, component);
  }

  public static ItemLayoutWalletTabShowWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutWalletTabShowWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_layout_wallet_tab_show_window tree, since that layout id is used
    // for the lookup.
    return (ItemLayoutWalletTabShowWindowBinding)bind(component, view, R.layout.item_layout_wallet_tab_show_window);
  }
}
