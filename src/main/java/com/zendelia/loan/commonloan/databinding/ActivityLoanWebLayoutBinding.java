/*
 * Declares the binding type for the loan web layout. It exposes the web view and a help text view
 * as fixed fields and holds one CommonLoanViewModel variable. All inflate and bind overloads pass
 * the same layout id, with the default binding component when none is given, so the result is
 * always resolved through the layout-id mapper.
 */
package com.zendelia.loan.commonloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.commonloan.R;
import com.zendelia.loan.commonloan.viewmodels.CommonLoanViewModel;

public abstract class ActivityLoanWebLayoutBinding extends ViewDataBinding {
  /**
   * Both view fields are assigned once in the constructor from the view slots that the concrete
   * binding looks up.
   */
  @NonNull
  public final TextView helpTeach;

  @NonNull
  public final WebView webView;

  /**
   * getData reads this field, and the subclass's setData writes it.
   */
  @Bindable
  protected CommonLoanViewModel mData;

  protected ActivityLoanWebLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView helpTeach, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpTeach = helpTeach;
    this.webView = webView;
  }

  /**
   * The concrete binding supplies the storing logic, and setVariable routes the data variable id
   * here.
   */
  public abstract void setData(@Nullable CommonLoanViewModel data);

  @Nullable
  public CommonLoanViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityLoanWebLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload uses the app-wide default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoanWebLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true. The mapper then checks the
    // inflated root's tag.
    return ViewDataBinding.<ActivityLoanWebLayoutBinding>inflateInternal(inflater, R.layout.activity_loan_web_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoanWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoanWebLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated view is detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityLoanWebLayoutBinding>inflateInternal(inflater, R.layout.activity_loan_web_layout, null, false, component);
  }

  public static ActivityLoanWebLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoanWebLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper only returns a binding of this type for this layout id and
    // throws when the tag does not match.
    return (ActivityLoanWebLayoutBinding)bind(component, view, R.layout.activity_loan_web_layout);
  }
}
