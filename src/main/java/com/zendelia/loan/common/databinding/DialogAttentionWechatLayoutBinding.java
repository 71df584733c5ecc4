/*
 * Exposes ivClose, ivContent, tvAttention, tvAttentionGift and tvAttentionName from
 * dialog_attention_wechat_layout. inflate overloads create that layout through inflateInternal,
 * and bind overloads wrap a view already inflated from it. Every overload lacking a component
 * argument passes DataBindingUtil's default component to its deprecated counterpart, which does
 * the work.
 */
package com.zendelia.loan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.common.R;

/** Holds the views with ids in dialog_attention_wechat_layout. */
public abstract class DialogAttentionWechatLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAttentionGift;

  @NonNull
  public final TextView tvAttentionName;

  /**
   * A subclass supplies the views already located, in alphabetical field order; _localFieldCount
   * counts observed fields.
   */
  protected DialogAttentionWechatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivContent, TextView tvAttention, TextView tvAttentionGift, TextView tvAttentionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.tvAttention = tvAttention;
    this.tvAttentionGift = tvAttentionGift;
    this.tvAttentionName = tvAttentionName;
  }

  @NonNull
  public static DialogAttentionWechatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAttentionWechatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; with false, root only supplies layout params.
    return ViewDataBinding.<DialogAttentionWechatLayoutBinding>inflateInternal(inflater, R.layout.dialog_attention_wechat_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAttentionWechatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAttentionWechatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no parent layout params.
    return ViewDataBinding.<DialogAttentionWechatLayoutBinding>inflateInternal(inflater, R.layout.dialog_attention_wechat_layout, null, false, component);
  }

  public static DialogAttentionWechatLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAttentionWechatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind choose the binding class for view; the cast narrows the
    // result to this type.
    return (DialogAttentionWechatLayoutBinding)bind(component, view, R.layout.dialog_attention_wechat_layout);
  }
}
