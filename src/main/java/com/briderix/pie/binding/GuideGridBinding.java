/*
 * Binds a ConstraintLayout-rooted layout to GuideBaseBinding's twelve views: five Guidelines, the
 * root, five TextViews and one LinearLayout. mapBindings walks the root into a twelve-slot array,
 * with eleven slots found by id and slot 0 found by the root's tag. The private constructor casts
 * every slot and passes them in GuideBaseBinding's parameter order. The binding observes nothing
 * and has no variables, so invalidateAll sets its dirty bit and executeBindings clears it with no
 * view updates.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class GuideGridBinding extends GuideBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        // Each index must match its cast in the constructor, or the
        // cast fails at runtime.
        sViewsWithIds.put(R.id.guide_horizontal1, 1);
        sViewsWithIds.put(R.id.guide_vertical1, 2);
        sViewsWithIds.put(R.id.guide_vertical2, 3);
        sViewsWithIds.put(R.id.guide_vertical3, 4);
        sViewsWithIds.put(R.id.guide_vertical4, 5);
        // Ids b7t through time fill indices 6 to 11. b68 at 10 is the one cast to LinearLayout;
        // the rest are cast to TextView.
        sViewsWithIds.put(com.briderix.pie.R.id.b7t, 6);
        sViewsWithIds.put(com.briderix.pie.R.id.alt, 7);
        sViewsWithIds.put(com.briderix.pie.R.id.aw0, 8);
        sViewsWithIds.put(com.briderix.pie.R.id.b65, 9);
        sViewsWithIds.put(com.briderix.pie.R.id.b68, 10);
        sViewsWithIds.put(com.briderix.pie.R.id.time, 11);
    }

    // dirty flag
    private  long dirtyFlags = -1L;

    public GuideGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private GuideGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order differs from index order: bindings[6] (b7t) is passed last, after bindings[10]
        // (b68), so moving an argument changes which superclass field it fills.
        super(bindingComponent, root, 0
                , (Guideline) bindings[1]
                , (Guideline) bindings[2]
                , (Guideline) bindings[3]
                , (Guideline) bindings[4]
                , (Guideline) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[6]
        );
        // Clears the inherited rootLayout's tag after mapping and stores this binding on the root
        // with setRootTag, so the binding can later be looked up from the view.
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
