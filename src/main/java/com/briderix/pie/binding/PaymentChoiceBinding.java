/*
 * Finds the ten views of a payment choice layout by id, with a LinearLayoutCompat root in slot 0,
 * and passes them to AbstractPaymentChoiceBinding in its field order. No variables are bound, so
 * only a dirty flag is tracked.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class PaymentChoiceBinding extends AbstractPaymentChoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    // views
    @NonNull private final LinearLayoutCompat rootLayout;

    // dirty flag
    private long dirtyFlags = -1;

    /**
     * Returns false for every id because no observable fields exist (count 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    static {
        viewIdIndexes.put(R.id.textView37, 1);
        viewIdIndexes.put(com.briderix.pie.R.id.cb_third, 2);
        viewIdIndexes.put(com.briderix.pie.R.id.cb_fourth, 3);
        viewIdIndexes.put(com.briderix.pie.R.id.cb_fifth, 4);
        viewIdIndexes.put(com.briderix.pie.R.id.cb_second, 5);
        // The check boxes are not in field order in the table: cb_third, cb_fourth and cb_fifth
        // take slots 2 to 4, cb_second takes 5 and cb_first takes 6. The constructor therefore
        // reads slots 6, 5, 2, 3, 4 for firstCheckBox through fifthCheckBox.
        viewIdIndexes.put(com.briderix.pie.R.id.cb_first, 6);
        viewIdIndexes.put(R.id.tv_select, 7);
        viewIdIndexes.put(com.briderix.pie.R.id.et_second, 8);
        viewIdIndexes.put(com.briderix.pie.R.id.et_first, 9);
        // hl takes slot 10, the highest, which sets the array size of 11; it becomes
        // confirmButton.
        viewIdIndexes.put(com.briderix.pie.R.id.hl, 10);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public PaymentChoiceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 11, includes, viewIdIndexes));
    }
    private PaymentChoiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The edit texts also cross over: slot 9, et_first, becomes firstEditText and slot 8
        // becomes secondEditText. Slot 1 fills firstText and slot 7 fills tvSelect.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[10]
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Done last so the first scheduled bind sees every field; the flags go from -1 to 1.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
