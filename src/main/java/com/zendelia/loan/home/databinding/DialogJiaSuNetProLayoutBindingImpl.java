/*
 * Concrete binding for the dialog_jia_su_net_pro_layout layout. It scans the inflated tree into an
 * 18-slot array, with the root ConstraintLayout in slot 0 and the 17 id views in slots 1–17, and
 * passes each view to the superclass constructor. The layout binds no variables and observes
 * nothing, so a rebind only clears the dirty flag.
 */
package com.zendelia.loan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.home.R;

public class DialogJiaSuNetProLayoutBindingImpl extends DialogJiaSuNetProLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The slot must match the index cast
        // in the private constructor: for example, R.id.closeIcon maps to 5, and bindings[5] is
        // cast to ImageView and passed as closeIcon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.beijing_bg, 1);
        sViewsWithIds.put(R.id.jiasuIcon, 2);
        sViewsWithIds.put(R.id.jiasuContent, 3);
        sViewsWithIds.put(R.id.jiasuContent22, 4);
        sViewsWithIds.put(R.id.closeIcon, 5);
        sViewsWithIds.put(R.id.imgProduct, 6);
        sViewsWithIds.put(R.id.tvProductName, 7);
        sViewsWithIds.put(R.id.ryLabel, 8);
        sViewsWithIds.put(R.id.chushengTongguo, 9);
        sViewsWithIds.put(R.id.totalWaitBackAmountbg, 10);
        sViewsWithIds.put(R.id.totalWaitBackAmount, 11);
        sViewsWithIds.put(R.id.unit, 12);
        sViewsWithIds.put(R.id.naihualilv, 13);
        sViewsWithIds.put(R.id.jiasuXieyiLayout, 14);
        sViewsWithIds.put(R.id.cbAgreement, 15);
        sViewsWithIds.put(R.id.tvPrivacyName, 16);
        sViewsWithIds.put(R.id.agreeTixianRightNow, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogJiaSuNetProLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length, covering slot 0 (the root) plus slots 1–17 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogJiaSuNetProLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding registers no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[1]
            , (android.widget.CheckBox) bindings[15]
            , (com.zendelia.loan.common.view.AdaptiveImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is the root view, and its tag is cleared after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Replaces the all-ones starting flags with the single invalidate bit and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending.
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
        // No fields are registered, so no change can ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only clear the dirty state
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
