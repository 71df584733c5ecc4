/*
 * Concrete binding for fragment_order_withdraw: static tables tell mapBindings where the seven
 * tracked views and included bindings sit, and the constructor hands them to the abstract parent.
 * The layout has no expressions of its own, so the work here is keeping the two included bindings
 * in step. A whole-binding change reported by either include sets a bit in mDirtyFlags. A rebind
 * clears the flags and runs the includes' pending work, and hasPendingBindings stays true while
 * any flag or include still has work.
 */
package com.zendelia.loan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendelia.loan.home.BR;

public class FragmentOrderWithdrawBindingImpl extends FragmentOrderWithdrawBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 and 1 for the two ConstraintLayouts, 2 and 3 for the included bindings, 4
        // to 6 for the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Registers the includes that sit under slot 1, with their layout names, their slots 2 and
        // 3, and their layout ids, in matching order.
        sIncludes.setIncludes(1, 
            new String[] {"include_borrow_money_product_item", "apply_nodata_common_layout"},
            new int[] {2, 3},
            new int[] {com.zendelia.loan.home.R.layout.include_borrow_money_product_item,
                com.zendelia.loan.home.R.layout.apply_nodata_common_layout});
        // Maps view ids to the slots where mapBindings stores the found views; these numbers must
        // agree with the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zendelia.loan.home.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.zendelia.loan.home.R.id.recyclerView, 5);
        sViewsWithIds.put(com.zendelia.loan.home.R.id.tvTipsBottom, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Together with mboundView0, held from slots 0 and 1 only so their tags can be cleared in the
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentOrderWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a seven-slot array with the tagged views,
        // the id views and the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOrderWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zendelia.loan.home.databinding.ApplyNodataCommonLayoutBinding) bindings[3]
            , (com.zendelia.loan.home.databinding.IncludeBorrowMoneyProductItemBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Links the included binding to this one as its container; productItem is linked the same
        // way below.
        setContainedBinding(this.emptyView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to find this view, leaving the tag free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.productItem);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the flag tied to no field; setting it alone forces a rebind without
                // naming either include.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated too, because this binding's executeBindings only forwards
        // to them.
        productItem.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are read under the lock; the includes are checked outside it, productItem first.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productItem.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables: every id is accepted, nothing is stored, and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed to both included bindings as well, so all three share one lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        productItem.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is productItem and field 1 is emptyView; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProductItem((com.zendelia.loan.home.databinding.IncludeBorrowMoneyProductItemBinding) object, fieldId);
            case 1 :
                return onChangeEmptyView((com.zendelia.loan.home.databinding.ApplyNodataCommonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductItem(com.zendelia.loan.home.databinding.IncludeBorrowMoneyProductItemBinding ProductItem, int fieldId) {
        // Only a whole-binding change (BR._all) counts: it sets bit 0x1 and returns true, while a
        // specific field id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(com.zendelia.loan.home.databinding.ApplyNodataCommonLayoutBinding EmptyView, int fieldId) {
        // Same rule as for productItem, with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change arriving during
            // the pass sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings right away, productItem before
        // emptyView.
        executeBindingsOn(productItem);
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productItem
        flag 1 (0x2L): emptyView
        flag 2 (0x4L): null
    flag mapping end*/
}
