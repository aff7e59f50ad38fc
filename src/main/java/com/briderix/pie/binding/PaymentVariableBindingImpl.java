/*
 * Shows a FastPayments.VariableInfo as two texts beside a copy button, building on
 * BasePaymentBinding. setVariableInfo stores the value, marks bit 0x1 and schedules a rebind.
 * executeBindings snapshots and clears the bits, then writes the value into amountView and the
 * name into labelView. Only the button is found by id; the root and both texts come from layout
 * tags.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;
import com.briderix.pie.data.bean.payment.FastPayments;

public class PaymentVariableBindingImpl extends BasePaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 3 is the only view mapped by id; slots 0–2 are tagged views.
        sViewsWithIds.put(R.id.btn_copy, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    // bit 0 (0x1L): variableInfo changed, bit 1 (0x2L): full rebind
    private long dirtyFlags = -1L;

    public PaymentVariableBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // Four slots: the root in 0, the two texts in 1 and 2, and btn_copy in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PaymentVariableBindingImpl(DataBindingComponent bindingComponent,
                                       View root,
                                       Object[] bindings) {
        // Passes the button (slot 3), then the texts from slots 2 and 1 in that order.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Both texts had mapping tags, which are now reset to null; the button was found by id and
        // keeps its tag.
        this.amountView.setTag(null);
        this.labelView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int id, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 matches the notifyPropertyChanged call in setVariableInfo. A value of another type
        // throws ClassCastException.
        if (2 == id) {
            setVariableInfo((FastPayments.VariableInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVariableInfo(@Nullable FastPayments.VariableInfo VariableInfo) {
        this.variableInfo = VariableInfo;
        synchronized (this) {
            // OR keeps any pending full-rebind bit.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
        // Flags are copied and cleared in one locked step, so a setter call during this pass
        // schedules a fresh pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final FastPayments.VariableInfo variableInfo = this.variableInfo;
        String javaLangStringVariableInfoName = null;
        java.lang.String javaLangStringVariableInfoValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null VariableInfo leaves both strings null, which empties both TextViews.
            if (variableInfo != null) {
                // read variableInfo.name
                javaLangStringVariableInfoName = variableInfo.getName();
                // read variableInfo.value
                javaLangStringVariableInfoValue = variableInfo.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The value goes to amountView and the name to labelView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, javaLangStringVariableInfoValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, javaLangStringVariableInfoName);
        }
    }
}
