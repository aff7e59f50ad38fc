/*
 * Connects a layout holding three content containers of numbered text views to the fields of
 * BaseNumDoubleBinding, and binds no variables or observed data. The public constructor has
 * mapBindings gather views into a 31-slot array from the static id table. The private constructor
 * casts each slot and passes the views, in the superclass's parameter order, to super. Rebinding
 * is tracked by one dirty flag under the object's lock: invalidateAll sets it and requests a
 * rebind, and executeBindings resets it to zero.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class ActivityNumDoubleBinding extends BaseNumDoubleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        // Null means no included layouts are bound as child bindings.
        sIncludes = null;
        // Slots run in three groups. layout_content is at 4, followed by ten text ids at 5 to 14.
        // layout_content2 is at 15, followed by 16 to 25. layout_content22 is at 26, followed by
        // four ids at 27 to 30. Slot 0 is not listed.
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
        sViewsWithIds.put(R.id.txt_num_sev, 11);
        sViewsWithIds.put(R.id.txt_num_ev, 12);
        sViewsWithIds.put(R.id.txt_num_nig, 13);
        sViewsWithIds.put(R.id.txt_num_ten, 14);
        sViewsWithIds.put(R.id.layout_content2, 15);
        sViewsWithIds.put(R.id.txt_num_one2, 16);
        sViewsWithIds.put(R.id.txt_num_two2, 17);
        sViewsWithIds.put(R.id.txt_num_three2, 18);
        sViewsWithIds.put(R.id.txt_num_four2, 19);
        sViewsWithIds.put(R.id.txt_num_five2, 20);
        sViewsWithIds.put(R.id.txt_num_six2, 21);
        sViewsWithIds.put(R.id.txt_num_sev2, 22);
        sViewsWithIds.put(R.id.txt_num_ev2, 23);
        sViewsWithIds.put(R.id.txt_num_nig2, 24);
        sViewsWithIds.put(R.id.txt_num_ten2, 25);
        sViewsWithIds.put(R.id.layout_content22, 26);
        sViewsWithIds.put(R.id.txt_num_one22, 27);
        sViewsWithIds.put(R.id.txt_num_two22, 28);
        sViewsWithIds.put(R.id.txt_num_three22, 29);
        sViewsWithIds.put(R.id.txt_num_four22, 30);
    }

    public ActivityNumDoubleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the highest slot, txt_num_four22 at 30, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ActivityNumDoubleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in slot order, and each cast must match the superclass parameter at
        // the same position. For example, slot 2 (guide_horizontal1) goes first and slot 1 second,
        // so changing the table means editing these indexes too.
        super(bindingComponent, root, 0
                , (Guideline) bindings[2]
                , (Guideline) bindings[1]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[26]
                , (TextView) bindings[3]
                , (TextView) bindings[12]
                , (TextView) bindings[23]
                , (TextView) bindings[9]
                , (TextView) bindings[20]
                , (TextView) bindings[8]
                , (TextView) bindings[19]
                , (TextView) bindings[30]
                , (TextView) bindings[13]
                , (TextView) bindings[24]
                , (TextView) bindings[5]
                , (TextView) bindings[16]
                , (TextView) bindings[27]
                , (TextView) bindings[11]
                , (TextView) bindings[22]
                , (TextView) bindings[10]
                , (TextView) bindings[21]
                , (TextView) bindings[14]
                , (TextView) bindings[25]
                , (TextView) bindings[7]
                , (TextView) bindings[18]
                , (TextView) bindings[29]
                , (TextView) bindings[6]
                , (TextView) bindings[17]
                , (TextView) bindings[28]
                , (ConstraintLayout) bindings[0]
        );
        // Runs after super has set layoutRow, and clears that view's tag before setRootTag stores
        // this binding on root.
        this.layoutRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag counts as pending. After construction the flag is 1, so this returns true
     * until executeBindings sets it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The local field count of 0 means nothing is observed. The empty switch always falls through
     * to false, so no field change triggers a rebind.
     */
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
