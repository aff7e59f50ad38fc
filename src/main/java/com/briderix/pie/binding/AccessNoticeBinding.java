/*
 * Declares the public handles and bindable state for a notice layout with two buttons. Callers
 * reach the buttons directly, while the notice model and dialog handler go through the two
 * abstract setters, which a subclass implements to store them and schedule a view update.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.data.model.AccessNoticeModel;
import com.briderix.pie.ui.im.ImNoticeDialog;

public abstract class AccessNoticeBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;

    @Bindable
    protected AccessNoticeModel mNotice;
    @Bindable
    protected ImNoticeDialog mHandler;

    /**
     * Only stores the views the subclass has already located; it does no lookup itself.
     */
    protected AccessNoticeBinding(Object _bindingComponent, View _root, int localFieldCount, Button cancelButton,
        Button confirmButton) {
        super(_bindingComponent, _root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
    public abstract void setNotice(@Nullable AccessNoticeModel notice);
    public abstract void setHandler(@Nullable ImNoticeDialog handler);
}
