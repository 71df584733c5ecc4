/*
 * Exposes the question-item layout's icon, title and answer views as non-null fields, and offers
 * static ways to get a binding for that layout. The inflate overloads that take no component pass
 * the default DataBindingComponent on to their deprecated counterparts, which inflate
 * R.layout.item_shenhe_question_layout. The bind overloads wrap a view that is already inflated,
 * and they also use the default component unless one is given.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.apiloan.R;

/**
 * Binding for item_shenhe_question_layout.
 */
public abstract class ItemShenheQuestionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView questionIcon;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final TextView questionAnswer;

  protected ItemShenheQuestionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView questionIcon,
      TextView questionTitle,
      TextView questionAnswer) {
    // Passes up the count of observable fields the binding watches; the implementing subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.questionIcon = questionIcon;
    this.questionTitle = questionTitle;
    this.questionAnswer = questionAnswer;
  }

  @NonNull
  public static ItemShenheQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShenheQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: the root supplies layout params, and the
    // view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemShenheQuestionLayoutBinding>inflateInternal(inflater, R.layout.item_shenhe_question_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShenheQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShenheQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the new view stays detached and gets no parent layout params.
    return ViewDataBinding.<ItemShenheQuestionLayoutBinding>inflateInternal(inflater, R.layout.item_shenhe_question_layout, null, false, component);
  }

  public static ItemShenheQuestionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShenheQuestionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of this layout.
    return (ItemShenheQuestionLayoutBinding)bind(component, view, R.layout.item_shenhe_question_layout);
  }
}
