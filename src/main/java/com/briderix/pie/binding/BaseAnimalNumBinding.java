/*
 * Gives final, typed access to twenty-one id-bearing views of one row: seven txtAnimal and seven
 * txtNum TextViews, txtEmpty, txtIssue, a separator ImageView, two guidelines and two
 * ConstraintLayouts. A subclass finds the views and calls the protected constructor once, and
 * nothing in this type writes to them.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_figure_result_mark that have ids, as bound by ActivityAnimalNumBinding.
 */
public abstract class BaseAnimalNumBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideHorizontal1;
    @NonNull
    public final Guideline guideVertical1;
    @NonNull
    public final ImageView imgSeparator;
    @NonNull
    public final ConstraintLayout layoutContent;
    /**
     * The txtAnimal fields, like the txtNum fields, are declared and passed in alphabetical order
     * of their suffix (Five, Four, One, Seven, Six, Three, Two), not numeric order. Code that
     * walks them by position must map names; for example, the first animal parameter is
     * txtAnimalFive, not txtAnimalOne.
     */
    @NonNull
    public final TextView txtAnimalFive;
    @NonNull
    public final TextView txtAnimalFour;
    @NonNull
    public final TextView txtAnimalOne;
    @NonNull
    public final TextView txtAnimalSeven;
    @NonNull
    public final TextView txtAnimalSix;
    @NonNull
    public final TextView txtAnimalThree;
    @NonNull
    public final TextView txtAnimalTwo;
    @NonNull
    public final TextView txtEmpty;
    @NonNull
    public final TextView txtIssue;
    @NonNull
    public final TextView txtNumFive;
    @NonNull
    public final TextView txtNumFour;
    @NonNull
    public final TextView txtNumOne;
    @NonNull
    public final TextView txtNumSeven;
    @NonNull
    public final TextView txtNumSix;
    @NonNull
    public final TextView txtNumThree;
    @NonNull
    public final TextView txtNumTwo;
    /**
     * layoutRow is the second ConstraintLayout, declared after all the TextViews rather than next
     * to layoutContent, and it is passed last.
     */
    @NonNull
    public final ConstraintLayout layoutRow;

    /**
     * Sixteen TextView parameters run almost back to back, so a swapped pair compiles. Only the
     * order written here keeps each field on its intended view.
     */
    protected BaseAnimalNumBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Guideline guideHorizontal1,
        Guideline guideVertical1,
        ImageView imgSeparator,
        ConstraintLayout layoutContent,
        TextView txtAnimalFive,
        TextView txtAnimalFour,
        TextView txtAnimalOne,
        TextView txtAnimalSeven,
        TextView txtAnimalSix,
        TextView txtAnimalThree,
        TextView txtAnimalTwo,
        TextView txtEmpty,
        TextView txtIssue,
        TextView txtNumFive,
        TextView txtNumFour,
        TextView txtNumOne,
        TextView txtNumSeven,
        TextView txtNumSix,
        TextView txtNumThree,
        TextView txtNumTwo,
        ConstraintLayout layoutRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideHorizontal1 = guideHorizontal1;
        this.guideVertical1 = guideVertical1;
        this.imgSeparator = imgSeparator;
        this.layoutContent = layoutContent;
        this.txtAnimalFive = txtAnimalFive;
        this.txtAnimalFour = txtAnimalFour;
        this.txtAnimalOne = txtAnimalOne;
        this.txtAnimalSeven = txtAnimalSeven;
        this.txtAnimalSix = txtAnimalSix;
        this.txtAnimalThree = txtAnimalThree;
        this.txtAnimalTwo = txtAnimalTwo;
        this.txtEmpty = txtEmpty;
        this.txtIssue = txtIssue;
        this.txtNumFive = txtNumFive;
        this.txtNumFour = txtNumFour;
        this.txtNumOne = txtNumOne;
        this.txtNumSeven = txtNumSeven;
        this.txtNumSix = txtNumSix;
        this.txtNumThree = txtNumThree;
        this.txtNumTwo = txtNumTwo;
        this.layoutRow = layoutRow;
    }
}
