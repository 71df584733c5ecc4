/*
 * Declares the binding type for activity_support_bank_card, exposing seven of its views as public
 * final fields and no bindable variables. The static inflate and bind overloads without a
 * component pass the library's default DataBindingComponent on to the deprecated ones. Those call
 * the library with R.layout.activity_support_bank_card and return the binding it builds for that
 * layout.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendelia.loan.apiloan.R;

public abstract class ActivitySupportBankCardBinding extends ViewDataBinding {

    /**
     * Fields are assigned once by the constructor; etSearch is also styled by the concrete
     * binding.
     */
    @NonNull
    public final ImageView backView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout titleBarLayout;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView tvSupportTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Subclasses pass views in this parameter order; _localFieldCount is the number of observed
     * slots, zero for the concrete binding here.
     */
    protected ActivitySupportBankCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView backView, EditText etSearch, RecyclerView recyclerView,
        LinearLayout titleBarLayout, RelativeLayout titleLayout, TextView tvSupportTitle,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
        this.titleBarLayout = titleBarLayout;
        this.titleLayout = titleLayout;
        this.tvSupportTitle = tvSupportTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot the inflated view is added to root; otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivitySupportBankCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySupportBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view should be the root of an inflated activity_support_bank_card.
     */
    public static ActivitySupportBankCardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySupportBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the resource and returns the binding the library creates for it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_support_bank_card, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySupportBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach: the caller must add getRoot() to a view itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_support_bank_card, null, false, component);
    }

    @Deprecated
    public static ActivitySupportBankCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's ViewDataBinding result to this type.
        return (ActivitySupportBankCardBinding)bind(component, view, R.layout.activity_support_bank_card);
    }
}
