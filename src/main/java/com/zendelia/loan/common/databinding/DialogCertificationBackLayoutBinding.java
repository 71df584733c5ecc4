/*
 * Exposes the list, give-up and continue views of dialog_certification_back_layout as public
 * fields. It also offers factories that inflate the layout or wrap an existing root of it. Each
 * overload without a component adds DataBindingUtil's default and forwards. The component-taking
 * overloads pass the layout id to ViewDataBinding, which returns the binding whose constructor has
 * filled these fields.
 */
package com.zendelia.loan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendelia.loan.common.R;

/** Holds the views with ids in dialog_certification_back_layout. */
public abstract class DialogCertificationBackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvGiveUp;

  /**
   * The constructor receives the views in the order recyclerView, tvContinue, tvGiveUp. A subclass
   * must pass them in this order, or each field gets the wrong view.
   */
  protected DialogCertificationBackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvContinue, TextView tvGiveUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvContinue = tvContinue;
    this.tvGiveUp = tvGiveUp;
  }

  @NonNull
  public static DialogCertificationBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards with the default component. The parent is used for layout params whether or
    // not attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCertificationBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCertificationBackLayoutBinding>inflateInternal(inflater, R.layout.dialog_certification_back_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCertificationBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the root's layout_ attributes do not become layout params
    // and the view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCertificationBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false is the only combination that makes sense here, since
    // there is no parent to attach to.
    return ViewDataBinding.<DialogCertificationBackLayoutBinding>inflateInternal(inflater, R.layout.dialog_certification_back_layout, null, false, component);
  }

  public static DialogCertificationBackLayoutBinding bind(@NonNull View view) {
    // The returned binding points its fields at views inside the given view's tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCertificationBackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so this only serves roots of dialog_certification_back_layout.
    return (DialogCertificationBackLayoutBinding)bind(component, view, R.layout.dialog_certification_back_layout);
  }
}
