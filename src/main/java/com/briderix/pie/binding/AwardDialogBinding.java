/*
 * Holds public final references to the views of an award dialog: one Button, a ConstraintLayout,
 * two LinearLayouts and four TextViews. A subclass supplies them once through the protected
 * constructor, and nothing here reads or changes any view.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/dialog_wechat_registration_award that have ids, as bound by AwardDialogBindingImpl.
 */
public abstract class AwardDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnYes;
    @NonNull
    public final ConstraintLayout dialogIos;
    @NonNull
    public final LinearLayout llAwardTitle;
    @NonNull
    public final LinearLayout llAwardValue;
    @NonNull
    public final TextView tvAwardTitleBack;
    @NonNull
    public final TextView tvAwardTitleFront;
    @NonNull
    public final TextView tvAwardValueSummary;
    @NonNull
    public final TextView tvAwardValueTitle;

    /**
     * The four TextViews are consecutive arguments of one type, and so are the two LinearLayouts.
     * Argument order alone decides which field each of them fills.
     */
    protected AwardDialogBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button btnYes,
        ConstraintLayout dialogIos,
        LinearLayout llAwardTitle,
        LinearLayout llAwardValue,
        TextView tvAwardTitleBack,
        TextView tvAwardTitleFront,
        TextView tvAwardValueSummary,
        TextView tvAwardValueTitle) {
        // ViewDataBinding receives the component, the root and the tracked-field count before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnYes = btnYes;
        this.dialogIos = dialogIos;
        this.llAwardTitle = llAwardTitle;
        this.llAwardValue = llAwardValue;
        this.tvAwardTitleBack = tvAwardTitleBack;
        this.tvAwardTitleFront = tvAwardTitleFront;
        this.tvAwardValueSummary = tvAwardValueSummary;
        this.tvAwardValueTitle = tvAwardValueTitle;
    }
}
