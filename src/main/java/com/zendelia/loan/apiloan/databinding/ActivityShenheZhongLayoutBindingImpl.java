/*
 * Connects the views of one inflated layout to the public fields of its abstract base binding. A
 * static table gives each view id a slot number, the library's mapBindings walks the root view and
 * fills a 31-slot array, and the private constructor casts each slot into the base constructor's
 * parameter order. The layout has no variables or observed fields, so setVariable, onFieldChange
 * and executeBindings update no view. The dirty flag only tracks whether a rebind is still pending
 * after the constructor's invalidateAll.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityShenheZhongLayoutBindingImpl extends ActivityShenheZhongLayoutBinding  {

    /**
     * Null tells mapBindings that this layout has no included layouts whose bindings need
     * creating.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array; slot 0 is the root and stays
     * out of the table, so the values here run from 1 to 30.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // For example titleBar goes to slot 1, which the private constructor casts to
        // RelativeLayout for the matching base field.
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.titleBar, 1);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.ivBack, 2);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.tvTitle, 3);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.shenhejinduLayout, 4);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.useAmountTitle, 5);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.tixianJieguoComeIcon, 6);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.xuxianIcon, 7);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.amount, 8);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.shneheTipTitle, 9);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.withDrawClick, 10);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.progressBar, 11);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.progressTxt, 12);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.shenheJinDuAd, 13);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.addSpeedTimes, 14);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.shenheAdNum, 15);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.rockPic, 16);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.watchAdLayout, 17);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.chaduiTxt, 18);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.adIcon, 19);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.bankEnter, 20);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.bankTipTitle, 21);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.bankOneImg, 22);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.bankTwoImg, 23);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.bankThreeImg, 24);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.bankFourImg, 25);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.bankFiveImg, 26);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.withDrawList, 27);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.withDrawRecyclerView, 28);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.changeChange, 29);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.recyclerView, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Array size 31 is the highest slot, 30, plus the root slot 0; a view id given a slot above 30
     * needs this size raised as well.
     */
    public ActivityShenheZhongLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the base constructor's parameter order, not slot order, so each cast must match
     * the view type at that slot or construction throws ClassCastException; the 0 says this
     * binding observes no fields.
     */
    private ActivityShenheZhongLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.zendelia.loan.common.view.AdaptiveImageView) bindings[26]
            , (com.zendelia.loan.common.view.AdaptiveImageView) bindings[25]
            , (com.zendelia.loan.common.view.AdaptiveImageView) bindings[22]
            , (com.zendelia.loan.common.view.AdaptiveImageView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (com.zendelia.loan.common.view.AdaptiveImageView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.ImageView) bindings[7]
            );
        // Slot 0 holds the root view, which is kept here rather than exposed as a base field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout put on the root so mapBindings could find it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library's binding lookups on that view return it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, replacing the all-ones initial
        // flag value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since nothing else can make this binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings clears the flag.
     */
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
        // The layout declares no variables; this stores nothing and reports true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local slots are registered, so every change is ignored and reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, under the same lock invalidateAll uses; no view receives a value
        // here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
