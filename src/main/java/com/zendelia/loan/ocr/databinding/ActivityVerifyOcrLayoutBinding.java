/*
 * Declares the binding for activity_verify_ocr_layout. The nine views become final fields, and the
 * model variable is an OcrViewModel. The constructor receives views the implementation has already
 * found and stores them. setModel is left to the implementation, and getModel reads the protected
 * mModel it writes. The static overloads without a component forward to the ones using
 * DataBindingUtil.getDefaultComponent(), and every path uses the same layout id.
 */
package com.zendelia.loan.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.common.view.ContentWithSpaceEditText;
import com.zendelia.loan.ocr.R;
import com.zendelia.loan.ocr.viewmodels.OcrViewModel;

/**
 * Binding for R.layout.activity_verify_ocr_layout: the card photos, the editable name and ID
 * number, the agreement row and the submit button, plus the OcrViewModel variable model.
 */
public abstract class ActivityVerifyOcrLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAuthAgreement;

  @NonNull
  public final ContentWithSpaceEditText etCardId;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final TextView forgotCard;

  @NonNull
  public final ImageView ivBackMan;

  @NonNull
  public final ImageView ivManCard;

  @NonNull
  public final LinearLayout llAuthProtocol;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvAuthProtocol;

  /**
   * Null until setModel is called; getModel returns whatever the implementation last stored.
   */
  @Bindable
  protected OcrViewModel mModel;

  /**
   * The view parameters come in the same order as the implementation's bindings slots 1 to 9;
   * reordering one side without the other puts a view in the wrong field.
   */
  protected ActivityVerifyOcrLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbAuthAgreement, ContentWithSpaceEditText etCardId, EditText etRealName, TextView forgotCard, ImageView ivBackMan, ImageView ivManCard, LinearLayout llAuthProtocol, TextView tvApply, TextView tvAuthProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAuthAgreement = cbAuthAgreement;
    this.etCardId = etCardId;
    this.etRealName = etRealName;
    this.forgotCard = forgotCard;
    this.ivBackMan = ivBackMan;
    this.ivManCard = ivManCard;
    this.llAuthProtocol = llAuthProtocol;
    this.tvApply = tvApply;
    this.tvAuthProtocol = tvAuthProtocol;
  }

  /**
   * Abstract so the implementation can store the model and decide what changes with it.
   */
  public abstract void setModel(@Nullable OcrViewModel model);

  @Nullable
  public OcrViewModel getModel() {
    // Returns null before any setModel call.
    return mModel;
  }

  @NonNull
  public static ActivityVerifyOcrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyOcrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root.
    return ViewDataBinding.<ActivityVerifyOcrLayoutBinding>inflateInternal(inflater, R.layout.activity_verify_ocr_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyOcrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyOcrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout's own root decides its layout parameters.
    return ViewDataBinding.<ActivityVerifyOcrLayoutBinding>inflateInternal(inflater, R.layout.activity_verify_ocr_layout, null, false, component);
  }

  public static ActivityVerifyOcrLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyOcrLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is looked up against this layout id and the result is cast to this type.
    return (ActivityVerifyOcrLayoutBinding)bind(component, view, R.layout.activity_verify_ocr_layout);
  }
}
