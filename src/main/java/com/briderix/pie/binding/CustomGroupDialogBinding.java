/*
 * Keeps final references to five id'd views of a dialog, passed in once by a subclass through the
 * protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/dialog_custom_group that have ids, as bound by TextViewDialogBinding.
 */
public abstract class CustomGroupDialogBinding extends ViewDataBinding {
    /**
     * btnNo and btnYes are TextViews, not Buttons, so code expecting Button-specific methods will
     * not compile against them.
     */
    @NonNull
    public final TextView btnNo;
    @NonNull
    public final TextView btnYes;
    @NonNull
    public final ConstraintLayout dialogIos;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View view14;

    protected CustomGroupDialogBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView btnNo,
        TextView btnYes,
        ConstraintLayout dialogIos,
        TextView tvTitle,
        View view14) {
        // The base constructor runs first, then each final field is set exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.dialogIos = dialogIos;
        this.tvTitle = tvTitle;
        this.view14 = view14;
    }
}
