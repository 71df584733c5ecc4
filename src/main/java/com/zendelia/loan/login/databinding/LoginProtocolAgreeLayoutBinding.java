/*
 * Abstract binding for login_protocol_agree_layout that exposes its three TextViews, cancel,
 * tvKnow and tvProtocolName, as final fields set once by the constructor. The static inflate
 * overloads inflate the layout through ViewDataBinding.inflateInternal, and bind attaches to a
 * view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent to the deprecated overloads that take one. The concrete
 * object comes from the registered mapper, which for this layout builds
 * LoginProtocolAgreeLayoutBindingImpl.
 */
package com.zendelia.loan.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.login.R;

public abstract class LoginProtocolAgreeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvProtocolName;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * LoginProtocolAgreeLayoutBindingImpl passes 0.
   */
  protected LoginProtocolAgreeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, TextView tvKnow, TextView tvProtocolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.tvKnow = tvKnow;
    this.tvProtocolName = tvProtocolName;
  }

  @NonNull
  public static LoginProtocolAgreeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginProtocolAgreeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the inflated view is not added to root, though root can still
    // supply its layout parameters.
    return ViewDataBinding.<LoginProtocolAgreeLayoutBinding>inflateInternal(inflater, R.layout.login_protocol_agree_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoginProtocolAgreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginProtocolAgreeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent.
    return ViewDataBinding.<LoginProtocolAgreeLayoutBinding>inflateInternal(inflater, R.layout.login_protocol_agree_layout, null, false, component);
  }

  public static LoginProtocolAgreeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginProtocolAgreeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this binding type for this layout id; a wrong tag on
    // the view makes the mapper throw first.
    return (LoginProtocolAgreeLayoutBinding)bind(component, view, R.layout.login_protocol_agree_layout);
  }
}
