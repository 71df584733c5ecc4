/*
 * Concrete binding for activity_main that finds the layout's views once through a static
 * id-to-slot table and hands them to the base class. It also keeps the dirty-flag state that the
 * data binding library drives. setVariable stores nothing and onFieldChange observes nothing, so a
 * rebind only clears the flags. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags, and each reads or writes it under the instance lock.
 */
package com.zendelia.loan.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.wallet.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for
        // the root, so ids take slots 1 to 16; for example, R.id.container gets 1 and is later
        // read from bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tab_home, 2);
        sViewsWithIds.put(R.id.tab_home_icon, 3);
        sViewsWithIds.put(R.id.tab_home_title, 4);
        sViewsWithIds.put(R.id.tab_wallet, 5);
        sViewsWithIds.put(R.id.tab_wallet_icon, 6);
        sViewsWithIds.put(R.id.tab_wallet_title, 7);
        sViewsWithIds.put(R.id.tab_give_cash, 8);
        sViewsWithIds.put(R.id.tab_give_cash_icon, 9);
        sViewsWithIds.put(R.id.tab_give_cash_title, 10);
        sViewsWithIds.put(R.id.tab_bill, 11);
        sViewsWithIds.put(R.id.tab_bill_icon, 12);
        sViewsWithIds.put(R.id.tab_bill_title, 13);
        sViewsWithIds.put(R.id.tab_mine, 14);
        sViewsWithIds.put(R.id.tab_mine_icon, 15);
        sViewsWithIds.put(R.id.tab_mine_title, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and stores each view whose id is in sViewsWithIds at its
        // slot. The array size 17 covers the root at slot 0 plus the 16 listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the second argument (tabBill) is slot 11 while tabHome is slot 2, so each cast index
        // must match sViewsWithIds. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared after mapping, and setRootTag
        // records this binding on root so later lookups on that view return this instance.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single catch-all bit in the flag mapping. It replaces the all-ones
                // starting value rather than being ORed in, and requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending. The flags become 0 only when
            // executeBindings takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set, including ids this binding has no setter for.
        boolean variableSet = true;
            return variableSet;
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
            // The flags are copied and cleared under the lock, so a change made while rebinding
            // sets bits again and is not lost. Here clearing them is the whole effect, after which
            // hasPendingBindings returns false.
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
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
