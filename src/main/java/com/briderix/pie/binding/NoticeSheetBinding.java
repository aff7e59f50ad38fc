/*
 * Abstract base for a sheet layout with two buttons, each inside its own LinearLayout, and two
 * bindable variables: a notice model and a CashActionSheet. A subclass passes in the views and
 * implements the setters, choosing which changes should trigger a rebind.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.data.model.AccessNoticeModel;
import com.briderix.pie.ui.cash.CashActionSheet;

public abstract class NoticeSheetBinding extends ViewDataBinding {
    @NonNull
    public final Button leftButton;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final Button rightButton;
    @NonNull
    public final LinearLayout rightLayout;

    protected NoticeSheetBinding(final Object o, final View view, final int n, final Button leftButton, final Button rightButton, final LinearLayout leftLayout, final LinearLayout rightLayout) {
        super(o, view, n);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }

    /**
     * A subclass passes this to both buttons when binding, and it may be null.
     */
    @Bindable
    protected CashActionSheet cashItem;
    @Bindable
    protected AccessNoticeModel notice;

    /**
     * An implementation may only store the notice when no view in its layout depends on it.
     */
    public abstract void setNotice(@Nullable AccessNoticeModel accessNoticeModel);

    public abstract void setCashItem(@Nullable CashActionSheet cashItem);
}
