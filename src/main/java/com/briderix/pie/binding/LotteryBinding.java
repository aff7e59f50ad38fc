/*
 * Holds final references to twelve views of a three-slot number display: for each slot 1 to 3, a
 * light image, a number image, a rotation image and an SVGA animation view. A subclass finds these
 * views in its inflated layout and passes them to the protected constructor, which stores each one
 * once; callers then use the views through the public fields.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Views of layout/item_open_lottery_3d that have ids, as bound by SvgaNumbersBindingImpl.
 */
public abstract class LotteryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgLight1;
    @NonNull
    public final ImageView imgLight2;
    @NonNull
    public final ImageView imgLight3;
    @NonNull
    public final ImageView imgNumber1;
    @NonNull
    public final ImageView imgNumber2;
    @NonNull
    public final ImageView imgNumber3;
    @NonNull
    public final ImageView imgRot1;
    @NonNull
    public final ImageView imgRot2;
    @NonNull
    public final ImageView imgRot3;
    @NonNull
    public final SVGAImageView svgaNumber1;
    @NonNull
    public final SVGAImageView svgaNumber2;
    @NonNull
    public final SVGAImageView svgaNumber3;

    /**
     * Arguments come in field order, and nine of them are ImageViews, so swapping two of those
     * compiles but binds the wrong view to a field.
     */
    protected LotteryBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView imgLight1,
        ImageView imgLight2,
        ImageView imgLight3,
        ImageView imgNumber1,
        ImageView imgNumber2,
        ImageView imgNumber3,
        ImageView imgRot1,
        ImageView imgRot2,
        ImageView imgRot3,
        SVGAImageView svgaNumber1,
        SVGAImageView svgaNumber2,
        SVGAImageView svgaNumber3) {
        // _localFieldCount tells the data binding base how many observable fields it will track
        // for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLight1 = imgLight1;
        this.imgLight2 = imgLight2;
        this.imgLight3 = imgLight3;
        this.imgNumber1 = imgNumber1;
        this.imgNumber2 = imgNumber2;
        this.imgNumber3 = imgNumber3;
        this.imgRot1 = imgRot1;
        this.imgRot2 = imgRot2;
        this.imgRot3 = imgRot3;
        this.svgaNumber1 = svgaNumber1;
        this.svgaNumber2 = svgaNumber2;
        this.svgaNumber3 = svgaNumber3;
    }
}
