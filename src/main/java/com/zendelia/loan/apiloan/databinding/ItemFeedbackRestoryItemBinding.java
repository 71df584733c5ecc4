/*
 * Holds typed references to the views of the item_feedback_restory_item layout, among them an
 * ImageView, a LinearLayout and four text views, together with one bindable FeedbackHistory.Data
 * value. It offers static factories that inflate that layout or bind an existing view. Overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent() to deprecated
 * overloads, which give the layout id to ViewDataBinding to create the concrete binding.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.apiloan.R;
import com.zendelia.loan.model.apiloan.FeedbackHistory;

public abstract class ItemFeedbackRestoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvStatus;

  /**
   * Protected, so a subclass writes it through setData; getData returns null until a value is
   * stored.
   */
  @Bindable
  protected FeedbackHistory.Data mData;

  /**
   * The four TextView parameters share a type, so a subclass must pass them in exactly this order
   * for each field to get its own view.
   */
  protected ItemFeedbackRestoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLogo, View line, LinearLayout llComment, TextView tvDate,
      TextView tvName, TextView tvReply, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.line = line;
    this.llComment = llComment;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvStatus = tvStatus;
  }

  /**
   * Abstract, so how a stored value reaches the views depends on the concrete binding.
   */
  public abstract void setData(@Nullable FeedbackHistory.Data data);

  @Nullable
  public FeedbackHistory.Data getData() {
    return mData;
  }

  @NonNull
  public static ItemFeedbackRestoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackRestoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and false for attachToRoot: the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<ItemFeedbackRestoryItemBinding>inflateInternal(inflater, R.layout.item_feedback_restory_item, null, false, bindingComponent);
  }

  @NonNull
  public static ItemFeedbackRestoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackRestoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the new root to root during inflation; false uses root only for
    // layout params.
    return ViewDataBinding.<ItemFeedbackRestoryItemBinding>inflateInternal(inflater, R.layout.item_feedback_restory_item, root, attachToRoot, bindingComponent);
  }

  public static ItemFeedbackRestoryItemBinding bind(@NonNull View view) {
    // Binds to a view already inflated from item_feedback_restory_item instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackRestoryItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from item_feedback_restory_item.
    return (ItemFeedbackRestoryItemBinding)bind(bindingComponent, view, R.layout.item_feedback_restory_item);
  }
}
