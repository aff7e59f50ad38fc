/*
 * Holds nine views of one layout, four text cells, four Guidelines and a ConstraintLayout, as
 * final fields set once in the protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_team_data_sub_report that have ids, as bound by GuidelineBinding3.
 */
public abstract class GuidelineBaseBinding extends ViewDataBinding {
    /**
     * cellText1 to cellText4 are four TextViews passed in a row, so a caller must keep them in
     * numeric order to put each view in its matching field.
     */
    @NonNull
    public final TextView cellText1;
    @NonNull
    public final TextView cellText2;
    @NonNull
    public final TextView cellText3;
    @NonNull
    public final TextView cellText4;
    @NonNull
    public final Guideline guideHorizontal1;
    @NonNull
    public final Guideline guideVertical;
    @NonNull
    public final Guideline guideVertical2;
    @NonNull
    public final Guideline guideVertical3;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The four Guideline parameters likewise share one type; reordering them compiles but swaps
     * the stored guidelines.
     */
    protected GuidelineBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView cellText1,
        TextView cellText2,
        TextView cellText3,
        TextView cellText4,
        Guideline guideHorizontal1,
        Guideline guideVertical,
        Guideline guideVertical2,
        Guideline guideVertical3,
        ConstraintLayout rootLayout) {
        // The superclass gets the root view and the observed-field count before the nine
        // assignments below.
        super(_bindingComponent, _root, _localFieldCount);
        this.cellText1 = cellText1;
        this.cellText2 = cellText2;
        this.cellText3 = cellText3;
        this.cellText4 = cellText4;
        this.guideHorizontal1 = guideHorizontal1;
        this.guideVertical = guideVertical;
        this.guideVertical2 = guideVertical2;
        this.guideVertical3 = guideVertical3;
        this.rootLayout = rootLayout;
    }
}
