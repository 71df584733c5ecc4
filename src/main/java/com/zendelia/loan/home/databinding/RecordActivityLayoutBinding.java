/*
 * Exposes the backIcon ImageView, a MagicIndicator and a ViewPager2 from record_activity_layout as
 * non-null public fields. The inflate overloads create the layout and the bind overloads wrap a
 * view already inflated from it. Every path passes R.layout.record_activity_layout to
 * ViewDataBinding and casts the result.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.zendelia.loan.home.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for R.layout.record_activity_layout.
 */
public abstract class RecordActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow field order; the subclass supplies the views it found by id.
   */
  protected RecordActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon,
      MagicIndicator magicIndicator,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static RecordActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the three-argument form decides whether the root is
    // added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecordActivityLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.record_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecordActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecordActivityLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.record_activity_layout, null, false, component);
  }

  public static RecordActivityLayoutBinding bind(@NonNull View view) {
    // Returns the existing binding for a view of this layout, or creates one if none exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecordActivityLayoutBinding)bind(component, view, R.layout.record_activity_layout);
  }
}
