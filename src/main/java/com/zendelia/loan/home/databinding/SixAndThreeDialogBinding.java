/*
 * Exposes the two text views of the six and three dialog layout and supplies factories that
 * inflate the layout or bind an existing view. Overloads without a component read the default from
 * DataBindingUtil and forward to the component variants, which hand the layout id to the library
 * and narrow the returned binding to this type.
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
 * Binding for R.layout.six_and_three_dialog.
 */
public abstract class SixAndThreeDialogBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, like toastTexttv below.
   */
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView toastTexttv;

  /**
   * Both parameters are TextViews, so a subclass that swaps them still compiles but puts each text
   * in the other view.
   */
  protected SixAndThreeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTv,
      TextView toastTexttv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.toastTexttv = toastTexttv;
  }

  @NonNull
  public static SixAndThreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SixAndThreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout parameters; attachToRoot true also adds the dialog content
    // to it.
    return (SixAndThreeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.six_and_three_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SixAndThreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, the usual form when the caller sets the view on a dialog itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SixAndThreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses null and false, so the tree is returned detached.
    return (SixAndThreeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.six_and_three_dialog, null, false, component);
  }

  public static SixAndThreeDialogBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from six_and_three_dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SixAndThreeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SixAndThreeDialogBinding)bind(component, view, R.layout.six_and_three_dialog);
  }
}
