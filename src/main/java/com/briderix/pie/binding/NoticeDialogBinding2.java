/*
 * Abstract base for a dialog layout whose two buttons are exposed publicly, with a notice model
 * and a CashItemHolder as bindable variables. A subclass fills the buttons through the constructor
 * and implements the setters. The base class itself holds only references.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.data.model.AccessNoticeModel;
import com.briderix.pie.ui.cash.CashItemHolder;

public abstract class NoticeDialogBinding2 extends ViewDataBinding {
    @NonNull
    public final Button leftButton;
    @NonNull
    public final Button rightButton;

    protected NoticeDialogBinding2(final Object o, final View view, final int n, final Button leftButton, final Button rightButton) {
        super(o, view, n);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    /**
     * Shared by both buttons in the subclass's bindings, and it may be null.
     */
    @Bindable
    protected CashItemHolder cashItem;
    @Bindable
    protected AccessNoticeModel notice;

    /**
     * Each setter is expected to store the value and flag it so the next pass rebinds the views
     * that read it.
     */
    public abstract void setNotice(@Nullable AccessNoticeModel notice);

    public abstract void setCashItem(@Nullable CashItemHolder cashItem);
}
