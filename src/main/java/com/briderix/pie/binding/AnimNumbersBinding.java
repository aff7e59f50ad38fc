/*
 * Holds public final references to forty-two views of one result row: two LinearLayouts and forty
 * TextViews. The TextViews form two sets of twenty, one named animNumber and one named imgNumber.
 * A subclass finds the views and hands them in through the protected constructor, which only
 * stores them. Within each set the names run in string order (1, 10 to 19, 2, 20, then 3 to 9), so
 * a field's position in the list does not equal its number. Code that walks these views by index
 * needs an explicit mapping from number to field.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_open_lottery_happy8 that have ids, as bound by AnimNumbersBindingImpl.
 */
public abstract class AnimNumbersBinding extends ViewDataBinding {
    /**
     * animLayout is the first argument and itemLayout the last. Both are LinearLayouts, so
     * swapping them at the call site still compiles.
     */
    @NonNull
    public final LinearLayout animLayout;
    @NonNull
    public final TextView animNumber1;
    @NonNull
    public final TextView animNumber10;
    @NonNull
    public final TextView animNumber11;
    @NonNull
    public final TextView animNumber12;
    @NonNull
    public final TextView animNumber13;
    @NonNull
    public final TextView animNumber14;
    @NonNull
    public final TextView animNumber15;
    @NonNull
    public final TextView animNumber16;
    @NonNull
    public final TextView animNumber17;
    @NonNull
    public final TextView animNumber18;
    @NonNull
    public final TextView animNumber19;
    /**
     * animNumber2 is the twelfth animNumber field and animNumber20 the thirteenth, because both
     * sort after animNumber19.
     */
    @NonNull
    public final TextView animNumber2;
    @NonNull
    public final TextView animNumber20;
    @NonNull
    public final TextView animNumber3;
    @NonNull
    public final TextView animNumber4;
    @NonNull
    public final TextView animNumber5;
    @NonNull
    public final TextView animNumber6;
    @NonNull
    public final TextView animNumber7;
    @NonNull
    public final TextView animNumber8;
    @NonNull
    public final TextView animNumber9;
    /**
     * The imgNumber block repeats the same twenty names in the same order as the animNumber block.
     * Every imgNumber field is a TextView.
     */
    @NonNull
    public final TextView imgNumber1;
    @NonNull
    public final TextView imgNumber10;
    @NonNull
    public final TextView imgNumber11;
    @NonNull
    public final TextView imgNumber12;
    @NonNull
    public final TextView imgNumber13;
    @NonNull
    public final TextView imgNumber14;
    @NonNull
    public final TextView imgNumber15;
    @NonNull
    public final TextView imgNumber16;
    @NonNull
    public final TextView imgNumber17;
    @NonNull
    public final TextView imgNumber18;
    @NonNull
    public final TextView imgNumber19;
    @NonNull
    public final TextView imgNumber2;
    @NonNull
    public final TextView imgNumber20;
    @NonNull
    public final TextView imgNumber3;
    @NonNull
    public final TextView imgNumber4;
    @NonNull
    public final TextView imgNumber5;
    @NonNull
    public final TextView imgNumber6;
    @NonNull
    public final TextView imgNumber7;
    @NonNull
    public final TextView imgNumber8;
    @NonNull
    public final TextView imgNumber9;
    @NonNull
    public final LinearLayout itemLayout;

    /**
     * Takes forty-two views after the base arguments. The forty TextViews share one type, so only
     * the argument order ties each view to its field. A caller passing views in numeric order
     * would place every view except number 1 in the wrong field, starting with the view for 2
     * landing in animNumber10.
     */
    protected AnimNumbersBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LinearLayout animLayout,
        TextView animNumber1,
        TextView animNumber10,
        TextView animNumber11,
        TextView animNumber12,
        TextView animNumber13,
        TextView animNumber14,
        TextView animNumber15,
        TextView animNumber16,
        TextView animNumber17,
        TextView animNumber18,
        TextView animNumber19,
        TextView animNumber2,
        TextView animNumber20,
        TextView animNumber3,
        TextView animNumber4,
        TextView animNumber5,
        TextView animNumber6,
        TextView animNumber7,
        TextView animNumber8,
        TextView animNumber9,
        TextView imgNumber1,
        TextView imgNumber10,
        TextView imgNumber11,
        TextView imgNumber12,
        TextView imgNumber13,
        TextView imgNumber14,
        TextView imgNumber15,
        TextView imgNumber16,
        TextView imgNumber17,
        TextView imgNumber18,
        TextView imgNumber19,
        TextView imgNumber2,
        TextView imgNumber20,
        TextView imgNumber3,
        TextView imgNumber4,
        TextView imgNumber5,
        TextView imgNumber6,
        TextView imgNumber7,
        TextView imgNumber8,
        TextView imgNumber9,
        LinearLayout itemLayout) {
        // ViewDataBinding is set up first. The assignments that follow only copy each argument
        // into its field.
        super(_bindingComponent, _root, _localFieldCount);
        this.animLayout = animLayout;
        this.animNumber1 = animNumber1;
        this.animNumber10 = animNumber10;
        this.animNumber11 = animNumber11;
        this.animNumber12 = animNumber12;
        this.animNumber13 = animNumber13;
        this.animNumber14 = animNumber14;
        this.animNumber15 = animNumber15;
        this.animNumber16 = animNumber16;
        this.animNumber17 = animNumber17;
        this.animNumber18 = animNumber18;
        this.animNumber19 = animNumber19;
        this.animNumber2 = animNumber2;
        this.animNumber20 = animNumber20;
        this.animNumber3 = animNumber3;
        this.animNumber4 = animNumber4;
        this.animNumber5 = animNumber5;
        this.animNumber6 = animNumber6;
        this.animNumber7 = animNumber7;
        this.animNumber8 = animNumber8;
        this.animNumber9 = animNumber9;
        this.imgNumber1 = imgNumber1;
        this.imgNumber10 = imgNumber10;
        this.imgNumber11 = imgNumber11;
        this.imgNumber12 = imgNumber12;
        this.imgNumber13 = imgNumber13;
        this.imgNumber14 = imgNumber14;
        this.imgNumber15 = imgNumber15;
        this.imgNumber16 = imgNumber16;
        this.imgNumber17 = imgNumber17;
        this.imgNumber18 = imgNumber18;
        this.imgNumber19 = imgNumber19;
        this.imgNumber2 = imgNumber2;
        this.imgNumber20 = imgNumber20;
        this.imgNumber3 = imgNumber3;
        this.imgNumber4 = imgNumber4;
        this.imgNumber5 = imgNumber5;
        this.imgNumber6 = imgNumber6;
        this.imgNumber7 = imgNumber7;
        this.imgNumber8 = imgNumber8;
        this.imgNumber9 = imgNumber9;
        // itemLayout, the last argument, is the last field set. No step in this constructor
        // depends on the order of these assignments.
        this.itemLayout = itemLayout;
    }
}
