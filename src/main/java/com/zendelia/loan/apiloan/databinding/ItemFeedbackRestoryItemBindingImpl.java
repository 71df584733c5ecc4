/*
 * Fills the feedback history item row from a FeedbackHistory.Data value: tvName shows its feedback
 * title and tvReply its answer. setVariable routes BR.data to setData, which stores the value,
 * sets flag 0 and schedules a rebind; invalidateAll sets flag 1 instead. executeBindings takes and
 * clears the flags under the instance lock and rewrites both texts when either flag is set. The
 * other five views are only mapped to slots and handed to the parent class.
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

public class ItemFeedbackRestoryItemBindingImpl extends ItemFeedbackRestoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 follow these put calls and must match the casts in the private constructor;
        // slot 0 is the root, hence 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.llComment, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvReply, 6);
        sViewsWithIds.put(R.id.tvStatus, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFeedbackRestoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackRestoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag kept for a full rebind; it does not mark data as changed, yet
                // the 0x3 mask in executeBindings still covers it.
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
        // Any other variable id is refused with false, and setData is not called.
        if (BR.data == variableId) {
            setData((com.zendelia.loan.model.apiloan.FeedbackHistory.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zendelia.loan.model.apiloan.FeedbackHistory.Data Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both flags survive until
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that data changed, before the views are refreshed.
        notifyPropertyChanged(BR.data);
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
        java.lang.String dataFeedbackTitle = null;
        java.lang.String dataAnswer = null;
        com.zendelia.loan.model.apiloan.FeedbackHistory.Data data = mData;
        // Example: after setData the flags are 0x1, and 0x1 & 0x3 is 1, so the texts update; with
        // flags at 0 this block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null data leaves both strings null, so both TextViews get null text.
            if (data != null) {
                // read data.feedbackTitle
                dataFeedbackTitle = data.getFeedbackTitle();
                // read data.answer
                dataAnswer = data.getAnswer();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataFeedbackTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReply, dataAnswer);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
