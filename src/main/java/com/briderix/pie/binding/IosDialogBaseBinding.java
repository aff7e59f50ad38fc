/*
 * Exposes the button, constraint container, scroll view, message and title text views and a plain
 * view of a dialog layout as public final fields set once by a subclass.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/activity_maintain_dialog that have ids, as bound by IosDialogBinding.
 */
public abstract class IosDialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button btnYes;
    @NonNull
    public final ConstraintLayout dialogIos;
    @NonNull
    public final ScrollView scrollview;
    @NonNull
    public final TextView dialogMessage;
    @NonNull
    public final TextView dialogTitle;
    /**
     * A plain View, reachable without a cast only through View methods.
     */
    @NonNull
    public final View view10;

    /**
     * dialogMessage comes before dialogTitle; both are TextViews, so a swapped call compiles and
     * binds each field to the other's view.
     */
    protected IosDialogBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button btnYes,
        ConstraintLayout dialogIos,
        ScrollView scrollview,
        TextView dialogMessage,
        TextView dialogTitle,
        View view10) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnYes = btnYes;
        this.dialogIos = dialogIos;
        this.scrollview = scrollview;
        this.dialogMessage = dialogMessage;
        this.dialogTitle = dialogTitle;
        this.view10 = view10;
    }
}
