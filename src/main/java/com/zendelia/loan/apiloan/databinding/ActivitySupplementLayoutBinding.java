/*
 * Declares the binding type for activity_supplement_layout: public final fields give direct access
 * to ten of its views, and mData holds the ApiLoanViewModel that a subclass's setData stores and
 * binds. The static inflate and bind overloads without a component pass the library's default
 * DataBindingComponent to the deprecated overloads. Those inflate or bind that one layout resource
 * and return the binding created for it.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendelia.loan.apiloan.R;
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel;

public abstract class ActivitySupplementLayoutBinding extends ViewDataBinding {

    /**
     * Each view field is set once by the constructor and never reassigned.
     */
    @NonNull
    public final Button btnApply;

    @NonNull
    public final ConstraintLayout buchongInfoLayout;

    @NonNull
    public final ConstraintLayout jiazaiLayout;

    @NonNull
    public final ImageView jiazaiLoading;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout tipLayout;

    @NonNull
    public final TextView tvApplyTips;

    @NonNull
    public final TextView tvTipsBottom;

    @NonNull
    public final TextView tvTipsSmall;

    @NonNull
    public final TextView tvTipsTop;

    @Bindable
    protected ApiLoanViewModel mData;

    /**
     * A subclass must pass views in exactly this parameter order; _localFieldCount is how many
     * observable slots it tracks.
     */
    protected ActivitySupplementLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnApply, ConstraintLayout buchongInfoLayout,
        ConstraintLayout jiazaiLayout, ImageView jiazaiLoading, RecyclerView recyclerView,
        ConstraintLayout tipLayout, TextView tvApplyTips, TextView tvTipsBottom,
        TextView tvTipsSmall, TextView tvTipsTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.buchongInfoLayout = buchongInfoLayout;
        this.jiazaiLayout = jiazaiLayout;
        this.jiazaiLoading = jiazaiLoading;
        this.recyclerView = recyclerView;
        this.tipLayout = tipLayout;
        this.tvApplyTips = tvApplyTips;
        this.tvTipsBottom = tvTipsBottom;
        this.tvTipsSmall = tvTipsSmall;
        this.tvTipsTop = tvTipsTop;
    }

    /**
     * Abstract so the concrete binding can also mark itself dirty and schedule a rebind when the
     * model changes.
     */
    public abstract void setData(@Nullable ApiLoanViewModel data);

    /**
     * Returns whatever setData last stored, or null before the first call.
     */
    @Nullable
    public ApiLoanViewModel getData() {
        return mData;
    }

    /**
     * With attachToRoot the inflated view is added to root.
     */
    @NonNull
    public static ActivitySupplementLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySupplementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view is expected to be the root of an inflated activity_supplement_layout.
     */
    public static ActivitySupplementLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySupplementLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding registered for it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_supplement_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySupplementLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach: the caller must add getRoot() to a parent itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_supplement_layout, null, false, component);
    }

    @Deprecated
    public static ActivitySupplementLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the library's general ViewDataBinding result.
        return (ActivitySupplementLayoutBinding)bind(component, view, R.layout.activity_supplement_layout);
    }
}
