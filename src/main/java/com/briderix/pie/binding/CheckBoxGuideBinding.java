/*
 * Fills CheckBoxGuideBaseBinding from a nine-slot view array: the root linear layout sits in slot
 * 0, and the static id table places the other eight views in slots 1 to 8. The dirty mask only
 * records whether a rebind is pending, since no observables or variables are kept.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class CheckBoxGuideBinding extends CheckBoxGuideBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        // The guideline id with horizontal in its name goes to slot 1, which the constructor
        // passes as guideStart. The three vertical ones fill slots 2 to 4 and become guideTop,
        // guideMiddle and guideEnd.
        viewIds.put(R.id.guide_horizontal1, 1);
        viewIds.put(R.id.guide_vertical1, 2);
        viewIds.put(R.id.guide_vertical2, 3);
        viewIds.put(R.id.guide_vertical3, 4);
        viewIds.put(com.briderix.pie.R.id.fe, 5);
        viewIds.put(com.briderix.pie.R.id.ff, 6);
        viewIds.put(com.briderix.pie.R.id.fg, 7);
        viewIds.put(com.briderix.pie.R.id.fh, 8);
    }


    public CheckBoxGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private CheckBoxGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(TextView) bindings[5],(CheckBox) bindings[6],(CheckBox) bindings[7],(CheckBox) bindings[8],(Guideline) bindings[1],(Guideline) bindings[2],(Guideline) bindings[3],(Guideline) bindings[4],(LinearLayout) bindings[0]);
        // The root has no field of its own here. layoutRoot received bindings[0] through the base
        // constructor, so its tag is cleared through that field.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the mask to 0x1 rather than leaving it at zero makes hasPendingBindings
                // report true until the scheduled pass runs executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

}
