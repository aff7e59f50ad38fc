/*
 * Connects an inflated layout's views to BaseItemHeaderBinding. The public constructor has
 * mapBindings gather the root and eight id-matched views into a nine-slot array. The private
 * constructor then casts each slot and passes it to the base in that class's parameter order.
 * There are no variables or observed fields, so executeBindings only clears mDirtyFlags, and
 * hasPendingBindings reports true from construction until that happens.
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

public class ItemHeaderBinding extends BaseItemHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.img_icon, 1);
        VIEWS_WITH_IDS.put(com.briderix.pie.R.id.gl_vertical, 2);
        VIEWS_WITH_IDS.put(R.id.txt_title, 3);
        VIEWS_WITH_IDS.put(R.id.txt_content, 4);
        VIEWS_WITH_IDS.put(com.briderix.pie.R.id.txt_title_sub, 5);
        VIEWS_WITH_IDS.put(com.briderix.pie.R.id.img_icon_sub, 6);
        VIEWS_WITH_IDS.put(com.briderix.pie.R.id.view12, 7);
        VIEWS_WITH_IDS.put(R.id.txt_label, 8);
    }

    private long mDirtyFlags = -1L;

    public ItemHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root plus indexes 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private ItemHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type, or a ClassCastException is thrown. txt_label
        // from slot 8 is passed first, and the root from slot 0 is passed fifth.
        super(bindingComponent, root, 0, (TextView) bindings[8], (Guideline) bindings[2],
                (ImageView) bindings[1], (ImageView) bindings[6],
                (ConstraintLayout) bindings[0], (TextView) bindings[4],
                (TextView) bindings[3], (TextView) bindings[5], (View) bindings[7]);

        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets the dirty flag and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings() clears the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
