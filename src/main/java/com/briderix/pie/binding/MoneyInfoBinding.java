/*
 * Fills MoneyInfoBaseBinding from a fifteen-slot array: a constraint layout root in slot 0, plus
 * fourteen buttons, text views, an image view and a group placed by the static id table. The
 * lock-guarded dirty mask is set by invalidateAll and cleared by executeBindings; no observables
 * or variables take part.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class MoneyInfoBinding extends MoneyInfoBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.bgw, 1);
        viewIds.put(com.briderix.pie.R.id.tv_money, 2);
        viewIds.put(R.id.bn_, 3);
        viewIds.put(R.id.a18, 4);
        viewIds.put(R.id.bh9, 5);
        viewIds.put(com.briderix.pie.R.id.tv_name_2, 6);
        viewIds.put(R.id.bns, 7);
        viewIds.put(com.briderix.pie.R.id.tv_ps, 8);
        viewIds.put(R.id.b4w, 9);
        viewIds.put(com.briderix.pie.R.id.btn_copy, 10);
        viewIds.put(com.briderix.pie.R.id.btn_save, 11);
        viewIds.put(R.id.vc, 12);
        viewIds.put(R.id.hl, 13);
        viewIds.put(R.id.vj, 14);
    }


    public MoneyInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIds));
    }

    private MoneyInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four buttons come first, in slot order 10, 13, 11, 12. So btn_copy at slot 10 is the
        // first argument and btn_save at slot 11 is the third, while the root in slot 0 is the
        // seventh argument.
        super(bindingComponent, root, 0
                ,(Button) bindings[10],(Button) bindings[13],(Button) bindings[11],(Button) bindings[12],(Group) bindings[14],(ImageView) bindings[4],(ConstraintLayout) bindings[0],(TextView) bindings[9],(TextView) bindings[2],(TextView) bindings[1],(TextView) bindings[5],(TextView) bindings[6],(TextView) bindings[8],(TextView) bindings[3],(TextView) bindings[7]);
        // rootLayout belongs to the base class. Its tag is cleared before setRootTag attaches this
        // binding to the root view.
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
