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

/**
 * Binding with no variables for a grid of number and zodiac text views; it reuses the
 * KenoBIssueBinding fields.
 */
public class ZodiacNumberBinding extends KenoBIssueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * All bits set until invalidateAll() in the constructor replaces them with 1.
     */
    private long dirtyFlags = -1L;

    static {
        // Index 0 is the root ConstraintLayout; indices 1..24 must agree with the casts in the
        // constructor.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.c16, 1);
        viewIds.put(com.briderix.pie.R.id.layout_number, 2);
        viewIds.put(com.briderix.pie.R.id.guide_horizontal1, 3);
        viewIds.put(R.id.bxq, 4);
        viewIds.put(R.id.bxs, 5);
        viewIds.put(com.briderix.pie.R.id.txt_number3, 6);
        viewIds.put(com.briderix.pie.R.id.txt_number4, 7);
        viewIds.put(com.briderix.pie.R.id.txt_number5, 8);
        viewIds.put(com.briderix.pie.R.id.txt_number6, 9);
        viewIds.put(com.briderix.pie.R.id.txt_number7, 10);
        viewIds.put(com.briderix.pie.R.id.txt_number8, 11);
        viewIds.put(com.briderix.pie.R.id.txt_number9, 12);
        viewIds.put(com.briderix.pie.R.id.txt_number10, 13);
        viewIds.put(com.briderix.pie.R.id.txt_zodiac1, 14);
        viewIds.put(com.briderix.pie.R.id.txt_zodiac2, 15);
        viewIds.put(com.briderix.pie.R.id.txt_zodiac3, 16);
        viewIds.put(com.briderix.pie.R.id.txt_zodiac4, 17);
        viewIds.put(com.briderix.pie.R.id.txt_zodiac5, 18);
        viewIds.put(com.briderix.pie.R.id.txt_zodiac6, 19);
        viewIds.put(com.briderix.pie.R.id.txt_zodiac7, 20);
        viewIds.put(com.briderix.pie.R.id.txt_zodiac8, 21);
        viewIds.put(com.briderix.pie.R.id.txt_zodiac9, 22);
        viewIds.put(com.briderix.pie.R.id.txt_zodiac10, 23);
        // Index 24 is given last but is passed well before the zodiac views in the constructor.
        viewIds.put(R.id.c0d, 24);
    }


    public ZodiacNumberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 25 covers indices 0..24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includes, viewIds));
    }

    private ZodiacNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: for example bindings[13] comes right after
        // bindings[4] and bindings[23] after bindings[14]. All are TextViews, so a wrong index is
        // wired without any error.
        super(bindingComponent, root, 0
                ,(Guideline) bindings[3],(ConstraintLayout) bindings[0],(ConstraintLayout) bindings[2],(TextView) bindings[4],(TextView) bindings[13],(TextView) bindings[5],(TextView) bindings[6],(TextView) bindings[7],(TextView) bindings[8],(TextView) bindings[9],(TextView) bindings[10],(TextView) bindings[11],(TextView) bindings[12],(TextView) bindings[24],(TextView) bindings[1],(TextView) bindings[14],(TextView) bindings[23],(TextView) bindings[15],(TextView) bindings[16],(TextView) bindings[17],(TextView) bindings[18],(TextView) bindings[19],(TextView) bindings[20],(TextView) bindings[21],(TextView) bindings[22]);
        // rootLayout is set by the base constructor from bindings[0]; its tag is cleared so it is
        // not bound again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
