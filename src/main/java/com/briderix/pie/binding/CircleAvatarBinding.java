/*
 * Binds an avatar layout rooted at a ConstraintLayout, handing eleven views to AvatarBaseBinding:
 * a Guideline, a CircleImageView, two ImageViews, six TextViews and the root. mapBindings fills an
 * eleven-slot array, with ten slots found by id and slot 0 holding the root. The private
 * constructor casts each slot in the order the superclass expects. Nothing is bound to data, so
 * invalidateAll and executeBindings only set and clear one dirty bit.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class CircleAvatarBinding extends AvatarBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        // Indices 1 to 10 are assigned here. The 11 passed to mapBindings is these ten plus the
        // root at 0.
        sViewsWithIds.put(R.id.gl_horizontal_1, 1);
        sViewsWithIds.put(com.briderix.pie.R.id.zu, 2);
        sViewsWithIds.put(com.briderix.pie.R.id.zv, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.zt, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.bw6, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.bxp, 6);
        sViewsWithIds.put(com.briderix.pie.R.id.bxs, 7);
        sViewsWithIds.put(com.briderix.pie.R.id.aoy, 8);
        sViewsWithIds.put(com.briderix.pie.R.id.bxt, 9);
        sViewsWithIds.put(com.briderix.pie.R.id.bw7, 10);
    }

    // dirty flag
    private  long dirtyFlags = -1L;

    public CircleAvatarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CircleAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the index order. For example,
        // R.id.zt maps to 4, so bindings[4] is cast to CircleImageView and passed second.
        super(bindingComponent, root, 0
                , (Guideline) bindings[1]
                , (CircleImageView) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
        );
        // Clears the tag on the inherited rootLayout view, which mapBindings used to locate the
        // root. setRootTag then stores this binding on the root view.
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
