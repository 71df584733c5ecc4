/*
 * Shows a ProDetail in the loan agency item: tvName gets its name and tvAgencyName its agency
 * name. setVariable accepts only BR.product and hands it to setProduct, which stores it, raises
 * flag 0 and schedules a rebind, while invalidateAll raises flag 1. executeBindings takes and
 * clears the flags under the instance lock and rewrites both texts when either flag is set;
 * tvDetail and clDetail are only located, never written here.
 */
package com.zendelia.loan.apiloan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.apiloan.BR;
import com.zendelia.loan.apiloan.R;

public class ItemLoanAgencyBindingImpl extends ItemLoanAgencyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow these put calls and must match the casts in the private constructor;
        // with the root at slot 0 the total is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvDetail, 2);
        sViewsWithIds.put(R.id.clDetail, 3);
        sViewsWithIds.put(R.id.tvAgencyName, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLoanAgencyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLoanAgencyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is outside the product flag, but executeBindings checks 0x3, so a full
                // rebind still rewrites both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((com.zendelia.loan.model.common.ProDetail) variable);
        }
        else {
            // Unknown ids return false and leave mProduct unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.zendelia.loan.model.common.ProDetail Product) {
        this.mProduct = Product;
        synchronized(this) {
            // OR rather than assignment keeps any pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        // requestRebind defers executeBindings; calling executePendingBindings applies the change
        // at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productAgencyName = null;
        java.lang.String productName = null;
        com.zendelia.loan.model.common.ProDetail product = mProduct;
        // Example: setProduct alone leaves 0x1, and 0x1 & 0x3 is nonzero, so both texts refresh;
        // once the flags are cleared to 0 the block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null product leaves both strings null, so both TextViews get null text.
            if (product != null) {
                // read product.agencyName
                productAgencyName = product.getAgencyName();
                // read product.name
                productName = product.getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, productName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgencyName, productAgencyName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
