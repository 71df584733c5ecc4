/*
 * Locates the eight id'd views under a LinearLayout root for DailogOnlineLoanRecommondBinding and
 * keeps the pending-rebind state. Because it has no variables and observes no fields, a rebind
 * clears that state and changes no view.
 */
package com.zendelia.loan.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.common.R;

public class DailogOnlineLoanRecommondBindingImpl extends DailogOnlineLoanRecommondBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 go to the id'd views, with slot 0 being the root; tvBtn, for example, sits
        // in slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.mostHighAmount, 2);
        sViewsWithIds.put(R.id.mostLowYearRate, 3);
        sViewsWithIds.put(R.id.mostXiaKuanDay, 4);
        sViewsWithIds.put(R.id.llProtocol, 5);
        sViewsWithIds.put(R.id.tvPrivacyName, 6);
        sViewsWithIds.put(R.id.cbAgreement, 7);
        sViewsWithIds.put(R.id.tvBtn, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DailogOnlineLoanRecommondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all; mapBindings fills them in one pass over root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DailogOnlineLoanRecommondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's order, cbAgreement through tvPrivacyName,
        // which is why slot 7 leads.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // The root, found through its layout tag, which the next line clears.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only dirty bit; setting it requests a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroes the flags under the lock; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll sets it to 1 before any rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
