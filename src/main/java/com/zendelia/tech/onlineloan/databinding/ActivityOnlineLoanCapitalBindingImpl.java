/*
 * Concrete binding for activity_online_loan_capital. The constructor maps the layout's tagged
 * views into an array of six slots, hands slots 1 to 5 to the base class as its view fields, keeps
 * slot 0 as the root ConstraintLayout, and schedules a first rebind. Only the viewModel variable
 * is accepted, and executeBindings just clears the dirty flags, so no view is updated from the
 * view model here.
 */
package com.zendelia.tech.onlineloan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendelia.tech.onlineloan.R;
import com.zendelia.tech.onlineloan.BR;

public class ActivityOnlineLoanCapitalBindingImpl extends ActivityOnlineLoanCapitalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Positions in the bindings array for each view id. Index 0 is the root, so ids start at
        // 1, and mapBindings is given 6 as the array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clRoot, 1);
        sViewsWithIds.put(R.id.cvLayout, 2);
        sViewsWithIds.put(R.id.recyclerViewInfo, 3);
        sViewsWithIds.put(R.id.btnApply, 4);
        sViewsWithIds.put(R.id.tvBottomTips, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1, all bits set, so hasPendingBindings reports true before the first
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityOnlineLoanCapitalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOnlineLoanCapitalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only dirty bit set; requestRebind then schedules executeBindings.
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
        // Any other id returns false, so callers can tell that the variable is not part of this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.zendelia.tech.onlineloan.viewmodels.OnlineLoanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zendelia.tech.onlineloan.viewmodels.OnlineLoanViewModel ViewModel) {
        // Only stores the field; no dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
