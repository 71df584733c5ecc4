/*
 * Gives typed, final references to the five id-bearing views of dialog_exposure_guide_layout (two
 * ImageViews, a LinearLayout and two TextViews), so callers reach them without findViewById. The
 * inflate overloads build a tree from that layout through ViewDataBinding.inflateInternal and cast
 * the result to this type. The bind overloads wrap a tree that is already inflated. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its @Deprecated
 * twin, which does the work.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.home.R;

/**
 * Binding for R.layout.dialog_exposure_guide_layout.
 */
public abstract class DialogExposureGuideLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ImageView oneThoundMan;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCancel;

  /**
   * Subclasses pass views already found in the inflated tree, plus the count of observed fields,
   * and each view is stored once into the final fields above.
   */
  protected DialogExposureGuideLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgContent,
      LinearLayout llBottom,
      ImageView oneThoundMan,
      TextView tvApply,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgContent = imgContent;
    this.llBottom = llBottom;
    this.oneThoundMan = oneThoundMan;
    this.tvApply = tvApply;
    this.tvCancel = tvCancel;
  }

  /**
   * When attachToRoot is true the new tree is added under root; when false, root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static DialogExposureGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExposureGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding made for this layout id is not a subtype
    // of this class.
    return (DialogExposureGuideLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exposure_guide_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and attachToRoot false, so the caller must place the
   * returned root view itself.
   */
  @NonNull
  public static DialogExposureGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExposureGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogExposureGuideLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exposure_guide_layout, null, false, component);
  }

  public static DialogExposureGuideLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a tree inflated from dialog_exposure_guide_layout, because the
   * binding is created for that layout id.
   */
  @Deprecated
  public static DialogExposureGuideLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogExposureGuideLayoutBinding)bind(component, view, R.layout.dialog_exposure_guide_layout);
  }
}
