/*
 * Holds final references to a lottery item's views: a LinearLayout, a plain View, seven number
 * TextViews and seven SVGAImageViews from the SVGA player library. The protected constructor
 * passes the binding component, root and local field count to ViewDataBinding and stores each view
 * in the field of the same name. Dirty flags and rebind logic belong to subclasses, which must
 * pass a non-null view for every @NonNull field.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Views of layout/item_color2_lottery that have ids.
 */
public abstract class ColorLotteryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemAnimLayout;
    /**
     * Typed as plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View itemColor2Lottery;
    @NonNull
    public final TextView numberText1;
    @NonNull
    public final TextView numberText2;
    @NonNull
    public final TextView numberText3;
    @NonNull
    public final TextView numberText4;
    @NonNull
    public final TextView numberText5;
    @NonNull
    public final TextView numberText6;
    @NonNull
    public final TextView numberText7;
    @NonNull
    public final SVGAImageView svgaBall;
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

    /**
     * Parameters are positional: numberText1 to numberText7 share one type and svgaBall with
     * svgaNumber1 to svgaNumber6 another. The subclass must pass them in matching order, or the
     * digits and animations land in the wrong views.
     */
    protected ColorLotteryBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LinearLayout itemAnimLayout,
        View itemColor2Lottery,
        TextView numberText1,
        TextView numberText2,
        TextView numberText3,
        TextView numberText4,
        TextView numberText5,
        TextView numberText6,
        TextView numberText7,
        SVGAImageView svgaBall,
        SVGAImageView svgaNumber1,
        SVGAImageView svgaNumber2,
        SVGAImageView svgaNumber3,
        SVGAImageView svgaNumber4,
        SVGAImageView svgaNumber5,
        SVGAImageView svgaNumber6) {
        // The local field count goes to ViewDataBinding unchanged, before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemAnimLayout = itemAnimLayout;
        this.itemColor2Lottery = itemColor2Lottery;
        this.numberText1 = numberText1;
        this.numberText2 = numberText2;
        this.numberText3 = numberText3;
        this.numberText4 = numberText4;
        this.numberText5 = numberText5;
        this.numberText6 = numberText6;
        this.numberText7 = numberText7;
        this.svgaBall = svgaBall;
        this.svgaNumber1 = svgaNumber1;
        this.svgaNumber2 = svgaNumber2;
        this.svgaNumber3 = svgaNumber3;
        this.svgaNumber4 = svgaNumber4;
        this.svgaNumber5 = svgaNumber5;
        this.svgaNumber6 = svgaNumber6;
    }
}
