/*
 * Binds two buttons to a shared click listener. setVariable routes a variable id to setNotice or
 * setCashItem. setCashItem marks bit 0x2 and schedules a pass, invalidateAll marks the full-rebind
 * bit 0x4, and executeBindings clears the flags. When either bit is set, executeBindings assigns
 * the current listener to both buttons. setNotice only stores its model, because no view here
 * reads it.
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
import com.briderix.pie.ui.cash.CashClickListener;
import com.briderix.pie.utils.BindingAdapters;

public class NoticeActionBindingImpl extends NoticeActionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Only slots 3 and 4 come from ids. Slots 1 and 2 are the buttons, which mapBindings finds
        // through their binding tags, and slot 0 is the root, which gives the length of 5.
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (viewsWithIds = sparseIntArray).put(R.id.line_in, 3);
        sparseIntArray.put(R.id.line_out, 4);
    }

    private long dirtyFlags;
    @NonNull
    private final FrameLayout rootLayout;

    public NoticeActionBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, NoticeActionBindingImpl.includes, NoticeActionBindingImpl.viewsWithIds));
    }

    private NoticeActionBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The buttons in slots 1 and 2 become leftButton and rightButton, and line_in (3) and
        // line_out (4) become leftLayout and rightLayout.
        super(bindingComponent, root, 0, (Button) array[1], (Button) array[2], (LinearLayout) array[3], (LinearLayout) array[4]);
        this.dirtyFlags = -1L;
        // The two buttons carry binding tags, so their tags are cleared along with the root's; the
        // id-only layouts have none to clear.
        this.leftButton.setTag((Object) null);
        this.rightButton.setTag((Object) null);
        (this.rootLayout = (FrameLayout) array[0]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, which executeBindings treats the same as a cashItem
            // change.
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
        // BR ids are compared one at a time; an id matching neither variable returns false and
        // leaves both untouched.
        if (com.briderix.pie.BR.notice == n) {
            this.setNotice((AccessNoticeModel) o);
        } else if (com.briderix.pie.BR.cashItem == n) {
            this.setCashItem((CashClickListener) o);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setNotice(@Nullable final AccessNoticeModel notice) {
        // Stores the value without setting a dirty bit or requesting a rebind, since
        // executeBindings never reads notice.
        this.notice = notice;
    }

    @Override
    public void setCashItem(@Nullable final CashClickListener cashItem) {
        // Field first, then the flag under lock, then the notification and rebind request, so the
        // pass it schedules sees the new listener.
        this.cashItem = cashItem;
        synchronized (this) {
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
        final CashClickListener cashItem = this.cashItem;
        // Mask 0x6 covers the cashItem bit 0x2 and the full bit 0x4. For example, after only
        // setCashItem, flags are 0x2, and 0x2 & 0x6 is nonzero, so both buttons are given the
        // listener. A null cashItem is passed on as is.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            BindingAdapters.setOnClick(this.leftButton, cashItem);
            BindingAdapters.setOnClick(this.rightButton, cashItem);
        }
    }
}
