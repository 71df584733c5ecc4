/*
 * Concrete binding for the online loan detail layout. It maps 22 id'd views into slots through a
 * static table and passes them to the base class. It also tracks one variable, the
 * OnlineLoanViewModel, in a two-bit dirty mask. setVariable routes BR.viewModel to setViewModel,
 * and setViewModel and invalidateAll set bits and request a rebind. executeBindings takes and
 * clears those bits under the instance lock. No view is written from the model during a rebind, so
 * a pending rebind only resets the mask.
 */
package com.zendelia.tech.onlineloan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendelia.tech.onlineloan.BR;
import com.zendelia.tech.onlineloan.R;

public class ActivityOnlineLoanDetailLayoutBindingImpl extends ActivityOnlineLoanDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run 1 to 22 in the order listed; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.edAmount, 1);
        sViewsWithIds.put(R.id.detailsContainer, 2);
        sViewsWithIds.put(R.id.rateView, 3);
        sViewsWithIds.put(R.id.tipView, 4);
        sViewsWithIds.put(R.id.termView, 5);
        sViewsWithIds.put(R.id.feeView, 6);
        sViewsWithIds.put(R.id.divider1, 7);
        sViewsWithIds.put(R.id.chooseDateLayout, 8);
        sViewsWithIds.put(R.id.dateView, 9);
        sViewsWithIds.put(R.id.repaymentView, 10);
        sViewsWithIds.put(R.id.divider2, 11);
        sViewsWithIds.put(R.id.subtitleView, 12);
        sViewsWithIds.put(R.id.divider3, 13);
        sViewsWithIds.put(R.id.totalView, 14);
        sViewsWithIds.put(R.id.interestView, 15);
        sViewsWithIds.put(R.id.divider4, 16);
        sViewsWithIds.put(R.id.titleView, 17);
        sViewsWithIds.put(R.id.noteView, 18);
        sViewsWithIds.put(R.id.extraContainer, 19);
        sViewsWithIds.put(R.id.cbAgreement, 20);
        sViewsWithIds.put(R.id.tvPrivacyName, 21);
        sViewsWithIds.put(R.id.btnApply, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityOnlineLoanDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 23 covers the root at slot 0 plus the 22 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityOnlineLoanDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the first is bindings[22] (btnApply, a Button) and the second is bindings[20]
        // (cbAgreement, a CheckBox). If a cast type does not match the view found at that slot,
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[22]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared after mapping, and setRootTag
        // records this binding on the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2), the catch-all bit in the flag mapping; bit 0 belongs to
                // viewModel. Assigning instead of ORing drops the all-ones starting value.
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
        // Only BR.viewModel (9) is accepted. Any other id, such as BR.data (3), returns false and
        // stores nothing. A value of the wrong type for id 9 fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.zendelia.tech.onlineloan.viewmodels.OnlineLoanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and stored like any other value. After construction the mask is 0x2; this
     * ORs in 0x1 to give 0x3, notifies observers of BR.viewModel and schedules a rebind that
     * clears the mask to 0.
     */
    public void setViewModel(@Nullable com.zendelia.tech.onlineloan.viewmodels.OnlineLoanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so a setViewModel call racing
            // with a rebind sets bits again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
