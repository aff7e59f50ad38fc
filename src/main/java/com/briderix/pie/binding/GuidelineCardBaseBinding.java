/*
 * Keeps six views of one layout, a Guideline, a ConstraintLayout and four TextViews, as final
 * fields fixed by the protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_envelope_info that have ids, as bound by GuidelineCardBinding.
 */
public abstract class GuidelineCardBaseBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideHorizontal1;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * txtAmount, txtMaxAmountFlag, txtName and txtTime are all TextViews passed one after another,
     * so only argument order tells them apart.
     */
    @NonNull
    public final TextView txtAmount;
    @NonNull
    public final TextView txtMaxAmountFlag;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtTime;

    protected GuidelineCardBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Guideline guideHorizontal1,
        ConstraintLayout rootLayout,
        TextView txtAmount,
        TextView txtMaxAmountFlag,
        TextView txtName,
        TextView txtTime) {
        // Must come before the field assignments; it passes the component, the root and the
        // observed-field count up.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideHorizontal1 = guideHorizontal1;
        this.rootLayout = rootLayout;
        this.txtAmount = txtAmount;
        this.txtMaxAmountFlag = txtMaxAmountFlag;
        this.txtName = txtName;
        this.txtTime = txtTime;
    }
}
