/*
 * Binds a notice dialog: a title, a message, a remark with visibility, and two buttons that share
 * one click handler. Setting a notice or cashItem stores it, sets its dirty bit, notifies
 * listeners and requests a rebind. executeBindings reads and clears the bits under the lock and
 * then updates only the views whose inputs changed. A null notice, or a null link in its
 * notice-to-data chain, yields null text and a hidden remark rather than an exception.
 */
package com.briderix.pie.binding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.briderix.pie.data.bean.MqttNotice;
import com.briderix.pie.data.model.AccessNoticeModel;
import com.briderix.pie.ui.cash.CashItemHolder;
import com.briderix.pie.utils.BindingAdapters;

public class NoticeDialogBindingImpl extends NoticeDialogBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // No view is looked up by id, so mapBindings fills all six slots from binding tags: root,
        // three text views and two buttons.
        viewsWithIds = null;
    }

    private long dirtyFlags;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView messageText;
    @NonNull
    private final TextView remarkText;

    public NoticeDialogBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, NoticeDialogBindingImpl.includes, NoticeDialogBindingImpl.viewsWithIds));
    }

    private NoticeDialogBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The left button is slot 4 and the right is slot 5, which is the same as the parameter
        // order.
        super(bindingComponent, root, 0, (Button) array[4], (Button) array[5]);
        this.dirtyFlags = -1L;
        this.leftButton.setTag((Object) null);
        this.rightButton.setTag((Object) null);
        (this.rootLayout = (FrameLayout) array[0]).setTag((Object) null);
        (this.titleText = (TextView) array[1]).setTag((Object) null);
        (this.messageText = (TextView) array[2]).setTag((Object) null);
        (this.remarkText = (TextView) array[3]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit 0x4, which both masks in executeBindings include, so
            // the first pass after construction updates every view.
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
        // An id matching neither variable returns false and changes nothing.
        if (com.briderix.pie.BR.notice == n) {
            this.setNotice((AccessNoticeModel) o);
        } else if (com.briderix.pie.BR.cashItem == n) {
            this.setCashItem((CashItemHolder) o);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setNotice(@Nullable final AccessNoticeModel notice) {
        this.notice = notice;
        synchronized (this) {
            // Bit 0x1 marks the notice as changed; OR keeps a pending cashItem bit from an earlier
            // call.
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(com.briderix.pie.BR.notice);
        super.requestRebind();
    }

    @Override
    public void setCashItem(@Nullable final CashItemHolder cashItem) {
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
        // Defaults used when the notice branch is skipped or any link in the notice chain is null:
        // a hidden remark and null text.
        boolean remarkVisible = false;
        final AccessNoticeModel notice = this.notice;
        final CashItemHolder cashItem = this.cashItem;
        // flag bits: 0x1 notice, 0x2 cashItem, 0x4 full rebind
        final long n2 = dirtyFlags & 0x5L;
        String title = null;
        String remark;
        SpannableStringBuilder message;
        // n2 is nonzero for a notice change (0x1) or a full rebind (0x4). With flags 0x2 from
        // setCashItem alone, n2 is 0, so the text views keep their current values and only the
        // buttons are rebound.
        if (n2 != 0x0L) {
            MqttNotice notice2;
            // A null notice leaves every derived value null, so the title path below stops at
            // notice2.
            if (notice != null) {
                remarkVisible = notice.getRemarkVisible();
                remark = notice.getRemark();
                notice2 = notice.getNotice();
                message = notice.getMessage();
            } else {
                message = null;
                remark = null;
                notice2 = null;
            }
            MqttNotice.Data data;
            if (notice2 != null) {
                data = notice2.getData();
            } else {
                data = null;
            }
            // The title stays null unless notice, its MqttNotice and that notice's Data are all
            // non-null.
            if (data != null) {
                title = data.getTitle();
            }
        } else {
            message = null;
            remark = null;
        }
        // Mask 0x6 is the cashItem bit or the full bit; the same holder goes to both buttons even
        // when it is null.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            BindingAdapters.setOnClick(this.leftButton, cashItem);
            BindingAdapters.setOnClick(this.rightButton, cashItem);
        }
        if (n2 != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.messageText, message);
            // Visibility is set from remarkVisible before the remark text, and both come from the
            // same notice read, so a null notice hides the remark and clears its text in one pass.
            BindingAdapters.setVisible(this.remarkText, remarkVisible);
            TextViewBindingAdapter.setText(this.remarkText, remark);
        }
    }
}
