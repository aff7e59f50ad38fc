/*
 * Connects a layout of number and animal text views, guidelines, a separator image and containers
 * to the fields of BaseAnimalNumBinding, and binds no variables or observed data. The public
 * constructor has mapBindings collect views into a 21-slot array using the static id table, and
 * the private constructor casts each slot and passes it to the superclass. A dirty flag guarded by
 * the object's lock tracks whether a rebind is pending: invalidateAll sets it and executeBindings
 * clears it without changing any view.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class ActivityAnimalNumBinding extends BaseAnimalNumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 1 to 20. Slot 0 is absent here and is cast below to the root
     * ConstraintLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits are set at creation, so the binding reports pending work until executeBindings
     * first clears the flag.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_vertical1, 1);
        sViewsWithIds.put(R.id.guide_horizontal1, 2);
        sViewsWithIds.put(R.id.txt_issue, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.txt_num_one, 5);
        sViewsWithIds.put(R.id.txt_num_two, 6);
        sViewsWithIds.put(R.id.txt_num_three, 7);
        sViewsWithIds.put(R.id.txt_num_four, 8);
        sViewsWithIds.put(R.id.txt_num_five, 9);
        sViewsWithIds.put(R.id.txt_num_six, 10);
        sViewsWithIds.put(com.briderix.pie.R.id.img_separator, 11);
        sViewsWithIds.put(R.id.txt_num_seven, 12);
        sViewsWithIds.put(R.id.txt_animal_one, 13);
        sViewsWithIds.put(R.id.txt_animal_two, 14);
        sViewsWithIds.put(R.id.txt_animal_three, 15);
        sViewsWithIds.put(R.id.txt_animal_four, 16);
        sViewsWithIds.put(R.id.txt_animal_five, 17);
        sViewsWithIds.put(R.id.txt_animal_six, 18);
        sViewsWithIds.put(R.id.txt_animal_seven, 19);
        sViewsWithIds.put(R.id.txt_empty, 20);
    }

    public ActivityAnimalNumBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot, txt_empty at 20, so every mapped index fits the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityAnimalNumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[2]
                , (Guideline) bindings[1]
                , (ImageView) bindings[11]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[13]
                , (TextView) bindings[19]
                , (TextView) bindings[18]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[20]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[0]
        );
        // Must follow super, which assigns layoutRow. Its tag is cleared before setRootTag records
        // this binding on the root view.
        this.layoutRow.setTag(null);
        setRootTag(root);
        // Comes last, so the first rebind is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing happen under one lock. An invalidateAll from another thread
            // therefore lands either before the copy or after it, and in the second case leaves 1
            // pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
