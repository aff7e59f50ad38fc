/*
 * Binds a layout that has no variables: it finds seven views by id plus the root and hands them to
 * the base class. It keeps only a pending-rebind flag. The constructor maps the views, clears the
 * root's tag and calls invalidateAll, which sets the flag and schedules a binding pass.
 * executeBindings then only clears the flag, so hasPendingBindings turns false without any view
 * being changed.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class CopyFormBindingImpl extends PasswordInputBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Each entry sends the view with that id to the given slot of the array mapBindings
        // returns. Slot 0 is the root, so the seven ids fill slots 1 to 7 and the array length
        // passed to mapBindings is 8.
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (viewsWithIds = sparseIntArray).put(R.id.b78, 1);
        sparseIntArray.put(R.id.yf, 2);
        sparseIntArray.put(com.briderix.pie.R.id.table, 3);
        sparseIntArray.put(R.id.a__, 4);
        sparseIntArray.put(com.briderix.pie.R.id.name_edit, 5);
        sparseIntArray.put(com.briderix.pie.R.id.count_edit, 6);
        sparseIntArray.put(com.briderix.pie.R.id.btn_copy, 7);
    }

    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout8;

    public CopyFormBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, CopyFormBindingImpl.includes, CopyFormBindingImpl.viewsWithIds));
    }

    private CopyFormBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Slots reach the base constructor in its parameter order, not slot order: btn_copy (7),
        // count_edit (6), yf (2), a__ (4), name_edit (5), table (3), b78 (1). A change to either
        // order must be made in both places, or a cast fails or the wrong view lands in a field.
        super(bindingComponent, root, 0, (Button) array[7], (EditText) array[6], (ImageView) array[2], (LinearLayout) array[4], (EditText) array[5], (TextView) array[3], (ConstraintLayout) array[1]);
        this.dirtyFlags = -1L;
        this.rootLayout8 = (ConstraintLayout) array[0];
        // Clears the placeholder tag the layout put on the root view; setRootTag then records this
        // binding on the given root so it can be found from the view.
        this.rootLayout8.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // No variable fields exist here, so every id is answered with true and the value is
        // dropped.
        return true;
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
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
}
