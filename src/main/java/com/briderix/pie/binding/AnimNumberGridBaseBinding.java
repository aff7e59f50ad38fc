/*
 * Holds ten SVGAImageView references, one for each number slot of a row, as public final fields
 * that the protected constructor sets once. AnimNumberGridBinding fills them from its bindings
 * array. The fields and parameters follow the string order of their names (1, 10, then 2 to 9),
 * not numeric order, so the view for 10 comes second. Code that reaches these views by position
 * must account for that order.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_race_lottery that have ids.
 */
public abstract class AnimNumberGridBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView imgNumber1;
    /**
     * imgNumber10 is declared second, straight after imgNumber1, and the constructor takes it
     * second as well.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView imgNumber10;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView imgNumber2;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView imgNumber3;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView imgNumber4;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView imgNumber5;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView imgNumber6;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView imgNumber7;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView imgNumber8;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView imgNumber9;

    /**
     * All ten parameters share one type, so the compiler cannot catch a misordered call. A caller
     * passing views in numeric order would put the view for 2 into imgNumber10 and shift every
     * later view by one.
     */
    protected AnimNumberGridBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        com.opensource.svgaplayer.SVGAImageView imgNumber1,
        com.opensource.svgaplayer.SVGAImageView imgNumber10,
        com.opensource.svgaplayer.SVGAImageView imgNumber2,
        com.opensource.svgaplayer.SVGAImageView imgNumber3,
        com.opensource.svgaplayer.SVGAImageView imgNumber4,
        com.opensource.svgaplayer.SVGAImageView imgNumber5,
        com.opensource.svgaplayer.SVGAImageView imgNumber6,
        com.opensource.svgaplayer.SVGAImageView imgNumber7,
        com.opensource.svgaplayer.SVGAImageView imgNumber8,
        com.opensource.svgaplayer.SVGAImageView imgNumber9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgNumber1 = imgNumber1;
        this.imgNumber10 = imgNumber10;
        this.imgNumber2 = imgNumber2;
        this.imgNumber3 = imgNumber3;
        this.imgNumber4 = imgNumber4;
        this.imgNumber5 = imgNumber5;
        this.imgNumber6 = imgNumber6;
        this.imgNumber7 = imgNumber7;
        this.imgNumber8 = imgNumber8;
        this.imgNumber9 = imgNumber9;
    }
}
