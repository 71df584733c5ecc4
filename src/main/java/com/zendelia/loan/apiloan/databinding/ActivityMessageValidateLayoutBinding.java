/*
 * Exposes the views of the message validation layout: an EditText (etCode), a TextView
 * (tvSendCode) and a Button (btnApply). It also offers static inflate and bind factories for
 * R.layout.activity_message_validate_layout. The overloads that take no component pass
 * DataBindingUtil's default component to those that do.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.apiloan.R;

/**
 * Binding for activity_message_validate_layout.
 */
public abstract class ActivityMessageValidateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final Button btnApply;

  /**
   * The subclass passes in the three views it found by id. They are stored in final fields and
   * never replaced.
   */
  protected ActivityMessageValidateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode,
      TextView tvSendCode,
      Button btnApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.tvSendCode = tvSendCode;
    this.btnApply = btnApply;
  }

  @NonNull
  public static ActivityMessageValidateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root; otherwise root only provides the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageValidateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id decides which XML is inflated and which concrete binding is returned.
    return ViewDataBinding.<ActivityMessageValidateLayoutBinding>inflateInternal(inflater, R.layout.activity_message_validate_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageValidateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageValidateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view for the caller to place.
    return ViewDataBinding.<ActivityMessageValidateLayoutBinding>inflateInternal(inflater, R.layout.activity_message_validate_layout, null, false, component);
  }

  public static ActivityMessageValidateLayoutBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageValidateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_message_validate_layout.
    return (ActivityMessageValidateLayoutBinding)bind(component, view, R.layout.activity_message_validate_layout);
  }
}
