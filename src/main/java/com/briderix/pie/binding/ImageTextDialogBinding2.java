/*
 * Binds a dialog layout: a frame root around a constraint container holding an image, two texts
 * and two buttons. All of these are found by id and passed to ImageTextBaseBinding. The class
 * holds no variables, so its binding passes only clear the dirty bits.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class ImageTextDialogBinding2 extends ImageTextBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until construction ends with invalidateAll, which narrows the flags to bit
     * 0.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final FrameLayout rootLayout3;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow this table: the container, the image, the two texts, then btn_no and
        // btn_yes.
        sViewsWithIds.put(R.id.dialog_ios, 1);
        sViewsWithIds.put(com.briderix.pie.R.id.image, 2);
        sViewsWithIds.put(R.id.txt1, 3);
        sViewsWithIds.put(R.id.txt2, 4);
        sViewsWithIds.put(R.id.btn_no, 5);
        sViewsWithIds.put(R.id.btn_yes, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }


            return false;
        }
    }

    public ImageTextDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots: the root at 0 and the six ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set; nothing is stored.
        return true;
    }

    private ImageTextDialogBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base constructor receives the two buttons first (slot 5, then slot 6), then the
        // container, the image and the two texts. The argument order must match its parameters,
        // and each cast throws if the view type differs.
        super(bindingComponent, view, 0
                , (Button) bindings[5]
                , (Button) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        // The root frame is not passed to the base class, so it is kept in its own field before
        // its tag is cleared.
        this.rootLayout3 = (FrameLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
