/*
 * Shows a PlanInfo in a payment plan row, copying its term, date and total into tvTerm, tvDate and
 * tvAmount. setVariable routes BR.item to setItem, which stores the item, raises flag 0 and
 * schedules a rebind; invalidateAll raises flag 1. executeBindings takes and clears the flags
 * under the instance lock and writes all three texts when either flag is set, using the item
 * stored at that moment.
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

public class ItemPaymentPlanBindingImpl extends ItemPaymentPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Put order fixes slots 1 to 3, matching the casts below; slot 0 is the root, so
        // mapBindings is asked for 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTerm, 1);
        sViewsWithIds.put(R.id.tvDate, 2);
        sViewsWithIds.put(R.id.tvAmount, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPaymentPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPaymentPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind flag; the 0x3 mask in executeBindings includes it.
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
        if (BR.item == variableId) {
            // A value that is not a PlanInfo under BR.item fails this cast with
            // ClassCastException.
            setItem((com.zendelia.loan.model.apiloan.PlanInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zendelia.loan.model.apiloan.PlanInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending full-rebind flag alongside flag 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The rebind is deferred; executePendingBindings runs it immediately.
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
        java.lang.String itemTerm = null;
        java.lang.String itemDate = null;
        java.lang.String itemTotal = null;
        com.zendelia.loan.model.apiloan.PlanInfo item = mItem;
        // Example: invalidateAll gives 0x2, and 0x2 & 0x3 is 0x2, nonzero, so all three texts are
        // written even if no item was set.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item all three strings stay null and every TextView gets null text.
            if (item != null) {
                // read item.term
                itemTerm = item.getTerm();
                // read item.date
                itemDate = item.getDate();
                // read item.total
                itemTotal = item.getTotal();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTerm, itemTerm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemDate);
            // tvAmount shows the item's total, read through getTotal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, itemTotal);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
