/*
 * Binds a form layout with no variables inside a ScrollView root. Thirteen views found by id are
 * handed to the base class: an EditText, a counter text, a container, nine image views and a
 * button. The constructor maps and tags the views and then calls invalidateAll. The single dirty
 * flag is set there and cleared by executeBindings, which binds no values.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class ImageGridBindingImpl extends CtcAppealBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Thirteen ids fill slots 1 to 13 after the root in slot 0, giving the array length of 14
        // passed to mapBindings.
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (viewsWithIds = sparseIntArray).put(R.id.pw, 1);
        sparseIntArray.put(com.briderix.pie.R.id.txt_counter, 2);
        sparseIntArray.put(com.briderix.pie.R.id.layout_img, 3);
        sparseIntArray.put(R.id.img_one, 4);
        sparseIntArray.put(R.id.img_two, 5);
        sparseIntArray.put(R.id.img_three, 6);
        sparseIntArray.put(com.briderix.pie.R.id.img_four, 7);
        sparseIntArray.put(com.briderix.pie.R.id.img_five, 8);
        sparseIntArray.put(com.briderix.pie.R.id.img_six, 9);
        sparseIntArray.put(com.briderix.pie.R.id.img_seven, 10);
        sparseIntArray.put(R.id.img_eight, 11);
        sparseIntArray.put(com.briderix.pie.R.id.img_vdo, 12);
        sparseIntArray.put(R.id.btn_next, 13);
    }

    private long dirtyFlags;
    @NonNull
    private final ScrollView rootLayout;

    public ImageGridBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, ImageGridBindingImpl.includes, ImageGridBindingImpl.viewsWithIds));
    }

    private ImageGridBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The image views are passed as img_eight (11), img_one (4), img_five (8), img_four (7),
        // img_two (5), img_seven (10), img_six (9), img_three (6), then img_vdo (12). All nine are
        // cast to ImageView, so a swap here would compile and silently wire the wrong image to a
        // base field. Check each slot against viewsWithIds before reordering.
        super(bindingComponent, root, 0, (Button) array[13], (EditText) array[1], (ImageView) array[11], (ImageView) array[4], (ImageView) array[8], (ImageView) array[7], (ImageView) array[5], (ImageView) array[10], (ImageView) array[9], (ImageView) array[6], (ImageView) array[12], (LinearLayoutCompat) array[3], (TextView) array[2]);
        this.dirtyFlags = -1L;
        (this.rootLayout = (ScrollView) array[0]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called outside the lock so scheduling the binding pass never runs while this object's
        // monitor is held.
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
        // Returns true for any id and stores nothing, since this binding has no variable fields.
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
            // Resetting to 0 is what makes hasPendingBindings return false after a pass.
            this.dirtyFlags = 0L;
        }
    }
}
