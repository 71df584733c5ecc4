/*
 * Concrete binding for the city_choice_affirm_dialog layout, which binds no variables and observes
 * nothing. The constructor maps the hierarchy into six slots, hands slots 1 to 5 to the base
 * fields and keeps the root LinearLayout privately. Each pass through executeBindings just clears
 * the single dirty bit set by invalidateAll.
 */
package com.zendelia.loan.bankloan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.bankloan.R;
import com.zendelia.loan.common.view.TextViewShape;

public class CityChoiceAffirmDialogBindingImpl extends CityChoiceAffirmDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 5; slot 0 is the root, found by its tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llCity, 1);
        sViewsWithIds.put(R.id.tvCity, 2);
        sViewsWithIds.put(R.id.tvCountDown, 3);
        sViewsWithIds.put(R.id.tvConfirm, 4);
        sViewsWithIds.put(R.id.tvModifiedCity, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Six slots: the root at 0 plus the five id-bearing views.
     */
    public CityChoiceAffirmDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Slot order differs from field order: tvConfirm comes from slot 4 and tvCountDown from slot
     * 3, matching the id table above.
     */
    private CityChoiceAffirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[1]
                , (TextView) bindings[2]
                , (TextViewShape) bindings[4]
                , (TextView) bindings[3]
                , (TextViewShape) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag; setRootTag then links the root to this binding so bind
        // can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag; it keeps hasPendingBindings true until the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No LiveData or observable is ever registered, so there is never anything to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions in the layout, a pass only resets the mask.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
