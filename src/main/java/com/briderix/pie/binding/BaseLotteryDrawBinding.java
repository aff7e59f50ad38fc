/*
 * Holds twenty-seven id-bearing views of one item layout as final fields, assigned once by the
 * protected constructor. The fields without the Svga suffix are a ConstraintLayout, a guideline,
 * an ImageView and seven each of txtNumber and txtZodiac TextViews. Those with the suffix or the
 * svga prefix are a second ConstraintLayout, a second guideline, imgPlusSvga and seven numbered
 * SVGAImageViews. Nothing in this type chooses which views are shown.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Views of layout/item_mark_lottery that have ids, as bound by LotteryDrawBinding.
 */
public abstract class BaseLotteryDrawBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideVertical1;
    /**
     * The two guidelines are adjacent Guideline parameters, as are the two ConstraintLayouts, and
     * each pair is interchangeable to the compiler.
     */
    @NonNull
    public final Guideline guideVerticalSvga;
    @NonNull
    public final ImageView imgPlus;
    /**
     * SVGAImageView comes from the svgaplayer package and plays SVGA animations; it extends
     * ImageView.
     */
    @NonNull
    public final SVGAImageView imgPlusSvga;
    @NonNull
    public final ConstraintLayout itemLotteryMark;
    @NonNull
    public final ConstraintLayout itemLotteryMarkSvga;
    /**
     * svgaNumber, txtNumber and txtZodiac share the numbering 1 to 7, so suffix n names the nth
     * slot in each run, and every run keeps numeric order in the constructor.
     */
    @NonNull
    public final SVGAImageView svgaNumber1;
    @NonNull
    public final SVGAImageView svgaNumber2;
    @NonNull
    public final SVGAImageView svgaNumber3;
    @NonNull
    public final SVGAImageView svgaNumber4;
    @NonNull
    public final SVGAImageView svgaNumber5;
    @NonNull
    public final SVGAImageView svgaNumber6;
    @NonNull
    public final SVGAImageView svgaNumber7;
    @NonNull
    public final TextView txtNumber1;
    @NonNull
    public final TextView txtNumber2;
    @NonNull
    public final TextView txtNumber3;
    @NonNull
    public final TextView txtNumber4;
    @NonNull
    public final TextView txtNumber5;
    @NonNull
    public final TextView txtNumber6;
    @NonNull
    public final TextView txtNumber7;
    @NonNull
    public final TextView txtZodiac1;
    @NonNull
    public final TextView txtZodiac2;
    @NonNull
    public final TextView txtZodiac3;
    @NonNull
    public final TextView txtZodiac4;
    @NonNull
    public final TextView txtZodiac5;
    @NonNull
    public final TextView txtZodiac6;
    @NonNull
    public final TextView txtZodiac7;

    /**
     * Twenty-one parameters come in three same-typed runs of seven, so a swap within a run
     * compiles and binds the wrong slot, for example txtZodiac views passed in the txtNumber run.
     * The subclass call must follow this order.
     */
    protected BaseLotteryDrawBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Guideline guideVertical1,
        Guideline guideVerticalSvga,
        ImageView imgPlus,
        SVGAImageView imgPlusSvga,
        ConstraintLayout itemLotteryMark,
        ConstraintLayout itemLotteryMarkSvga,
        SVGAImageView svgaNumber1,
        SVGAImageView svgaNumber2,
        SVGAImageView svgaNumber3,
        SVGAImageView svgaNumber4,
        SVGAImageView svgaNumber5,
        SVGAImageView svgaNumber6,
        SVGAImageView svgaNumber7,
        TextView txtNumber1,
        TextView txtNumber2,
        TextView txtNumber3,
        TextView txtNumber4,
        TextView txtNumber5,
        TextView txtNumber6,
        TextView txtNumber7,
        TextView txtZodiac1,
        TextView txtZodiac2,
        TextView txtZodiac3,
        TextView txtZodiac4,
        TextView txtZodiac5,
        TextView txtZodiac6,
        TextView txtZodiac7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideVertical1 = guideVertical1;
        this.guideVerticalSvga = guideVerticalSvga;
        this.imgPlus = imgPlus;
        this.imgPlusSvga = imgPlusSvga;
        this.itemLotteryMark = itemLotteryMark;
        this.itemLotteryMarkSvga = itemLotteryMarkSvga;
        this.svgaNumber1 = svgaNumber1;
        this.svgaNumber2 = svgaNumber2;
        this.svgaNumber3 = svgaNumber3;
        this.svgaNumber4 = svgaNumber4;
        this.svgaNumber5 = svgaNumber5;
        this.svgaNumber6 = svgaNumber6;
        this.svgaNumber7 = svgaNumber7;
        this.txtNumber1 = txtNumber1;
        this.txtNumber2 = txtNumber2;
        this.txtNumber3 = txtNumber3;
        this.txtNumber4 = txtNumber4;
        this.txtNumber5 = txtNumber5;
        this.txtNumber6 = txtNumber6;
        this.txtNumber7 = txtNumber7;
        this.txtZodiac1 = txtZodiac1;
        this.txtZodiac2 = txtZodiac2;
        this.txtZodiac3 = txtZodiac3;
        this.txtZodiac4 = txtZodiac4;
        this.txtZodiac5 = txtZodiac5;
        this.txtZodiac6 = txtZodiac6;
        this.txtZodiac7 = txtZodiac7;
    }
}
