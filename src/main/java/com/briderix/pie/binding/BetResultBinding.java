/*
 * Binds a result screen whose one variable, betResult, is handed to BindingAdapters.setOnClick on
 * five views. setBetResult stores the value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the instance lock and, if either of
 * the two known bits is set, applies the adapter to all five views at once. Views are located
 * once, at construction, from the id table and the slot array that mapBindings returns.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.ui.game.core.BetResultActivity;
import com.briderix.pie.utils.BindingAdapters;

import com.briderix.pie.R;

public class BetResultBinding extends BetResultBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        // R is imported from com.briderix.pie, so qualified and unqualified entries name the same
        // ids; slots 0 to 5 are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_result_title, 6);
        sViewsWithIds.put(com.briderix.pie.R.id.img_envelope_enter, 7);
        sViewsWithIds.put(R.id.rv_result, 8);
        sViewsWithIds.put(com.briderix.pie.R.id.issue, 9);
        sViewsWithIds.put(com.briderix.pie.R.id.total, 10);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with bit 1 alone, which executeBindings treats as a full rebind.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }


            return false;
        }
    }

    public BetResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Eleven slots span index 0 up to index 10, the highest index in the id table.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.betResult is accepted; any other id returns false and changes nothing. A value
        // that is not a BetResultActivity makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (com.briderix.pie.BR.betResult == variableId) {
            setBetResult((BetResultActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private BetResultBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (Button) bindings[5]
                , (Button) bindings[4]
                , (ImageView) bindings[7]
                , (ImageView) bindings[3]
                , (TextView) bindings[9]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[6]);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fourthView.setTag(null);
        this.fifthView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setBetResult(@Nullable BetResultActivity betResult) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0 reads the
        // new value.
        this.betResult = betResult;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.briderix.pie.BR.betResult);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: just after construction the flags are 2, and 2 & 3 is nonzero, so the adapters
        // run even while betResult is still null.
        BetResultActivity betResult = this.betResult;
        // Bit 0 marks a changed betResult, bit 1 a full invalidation
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setOnClick(this.firstButton, betResult);
            BindingAdapters.setOnClick(this.secondButton, betResult);
            BindingAdapters.setOnClick(this.thirdView, betResult);
            BindingAdapters.setOnClick(this.fourthView, betResult);
            BindingAdapters.setOnClick(this.fifthView, betResult);
        }
    }

}
