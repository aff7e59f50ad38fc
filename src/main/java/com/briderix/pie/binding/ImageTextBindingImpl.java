/*
 * Binds a layout with no variables by finding seven views by id and passing them to the base
 * class. It keeps the true root as rootLayout9, apart from the inherited rootLayout field. After
 * construction, invalidateAll sets the one dirty flag and schedules a pass. executeBindings clears
 * the flag and updates no view.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class ImageTextBindingImpl extends ImageTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Seven ids fill slots 1 to 7 behind the root in slot 0, so mapBindings gets a length of
        // 8.
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (viewsWithIds = sparseIntArray).put(R.id.linearLayout8, 1);
        sparseIntArray.put(com.briderix.pie.R.id.yr, 2);
        sparseIntArray.put(R.id.img_bg, 3);
        sparseIntArray.put(R.id.txt_get_amount, 4);
        sparseIntArray.put(com.briderix.pie.R.id.bq8, 5);
        sparseIntArray.put(R.id.txt_amount_desc, 6);
        sparseIntArray.put(R.id.img_confirm, 7);
    }

    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout9;

    public ImageTextBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, ImageTextBindingImpl.includes, ImageTextBindingImpl.viewsWithIds));
    }

    private ImageTextBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Maps slots to base fields: img_bg (3) to imageStart, yr (2) to imageMiddle, img_confirm
        // (7) to imageEnd, linearLayout8 (1) to rootLayout, bq8 (5) to titleText, txt_amount_desc
        // (6) to subtitleText, and txt_get_amount (4) to amountText. linearLayout8 is cast to
        // ConstraintLayout, so its layout element must be one.
        super(bindingComponent, root, 0, (ImageView) array[3], (ImageView) array[2], (ImageView) array[7], (ConstraintLayout) array[1], (TextView) array[5], (TextView) array[6], (TextView) array[4]);
        this.dirtyFlags = -1L;
        // Slot 0, the layout root, is a different view from the inherited rootLayout in slot 1;
        // the suffix keeps the two fields apart.
        this.rootLayout9 = (ConstraintLayout) array[0];
        this.rootLayout9.setTag((Object) null);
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
        // The lock guards dirtyFlags against invalidateAll running on another thread while the
        // flag is read and cleared.
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
}
