/*
 * Binds two buttons to a shared CashActionSheet. setVariable routes a BR id to one of two setters.
 * setCashItem stores the sheet, sets bit 0x2 and requests a rebind. invalidateAll sets the full
 * bit 0x4. executeBindings clears the flags and hands the sheet to both buttons when either bit
 * was set. setNotice only stores its model, because executeBindings does not read it.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;
import com.briderix.pie.data.model.AccessNoticeModel;
import com.briderix.pie.ui.cash.CashActionSheet;
import com.briderix.pie.utils.BindingAdapters;

public class NoticeSheetBindingImpl extends NoticeSheetBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // ctc_in and ctc_out fill slots 3 and 4. The buttons in slots 1 and 2 are found by their
        // binding tags, and the root is slot 0, so the array length is 5.
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (viewsWithIds = sparseIntArray).put(R.id.ctc_in, 3);
        sparseIntArray.put(R.id.ctc_out, 4);
    }

    private long dirtyFlags;
    @NonNull
    private final FrameLayout rootLayout;

    public NoticeSheetBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, NoticeSheetBindingImpl.includes, NoticeSheetBindingImpl.viewsWithIds));
    }

    private NoticeSheetBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Slots 1 and 2 become leftButton and rightButton, and slots 3 and 4 become leftLayout and
        // rightLayout; the casts must match the views in the layout.
        super(bindingComponent, root, 0, (Button) array[1], (Button) array[2], (LinearLayout) array[3], (LinearLayout) array[4]);
        this.dirtyFlags = -1L;
        this.leftButton.setTag((Object) null);
        this.rightButton.setTag((Object) null);
        (this.rootLayout = (FrameLayout) array[0]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit 0x4 is inside the 0x6 mask, so the first pass after construction
            // binds both buttons.
            this.dirtyFlags = 4L;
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
        boolean b = true;
        // An id matching neither variable returns false, and nothing is stored.
        if (com.briderix.pie.BR.notice == n) {
            this.setNotice((AccessNoticeModel) o);
        } else if (com.briderix.pie.BR.cashItem == n) {
            this.setCashItem((CashActionSheet) o);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setNotice(@Nullable final AccessNoticeModel notice) {
        // Only stored: no dirty bit and no rebind, because no view here is bound to notice.
        this.notice = notice;
    }

    @Override
    public void setCashItem(@Nullable final CashActionSheet cashItem) {
        this.cashItem = cashItem;
        synchronized (this) {
            // Setting the flag under the lock keeps it from being lost when executeBindings clears
            // the flags on another thread at the same time.
            dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(com.briderix.pie.BR.cashItem);
        super.requestRebind();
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
            this.dirtyFlags = 0L;
        }
        final CashActionSheet cashItem = this.cashItem;
        // With flags 0x4 after construction, or 0x2 after setCashItem, the AND with 0x6 is nonzero
        // and both buttons get the current sheet. With flags 0, neither button is touched.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            BindingAdapters.setOnClick(this.leftButton, cashItem);
            BindingAdapters.setOnClick(this.rightButton, cashItem);
        }
    }
}
