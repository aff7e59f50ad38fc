/*
 * Exposes thirty id'd views of a layout as public final fields: five groups of five ImageViews
 * (imgBall, imgBallBg, imgHighlight, imgNumber, imgSelected) and five SVGAImageViews, with each
 * group numbered 1 to 5. SvgaNumbersBinding, the concrete subclass in this package, maps the views
 * from the inflated tree and hands them to the protected constructor, which stores them once.
 * There are no bound variables, so nothing in this class changes a view. Code that drives the
 * layout reads and updates the views through these fields.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Views of layout/item_line35_lottery that have ids.
 */
public abstract class SvgaNumbersBaseBinding extends ViewDataBinding {
    /**
     * Each field shares its numeric suffix with the matching field of every other group. Index n
     * is therefore imgBalln, imgBallBgn, imgHighlightn, imgNumbern, imgSelectedn and svgaNumbern,
     * and a caller can address one column of views by that suffix.
     */
    @NonNull
    public final ImageView imgBall1;
    @NonNull
    public final ImageView imgBall2;
    @NonNull
    public final ImageView imgBall3;
    @NonNull
    public final ImageView imgBall4;
    @NonNull
    public final ImageView imgBall5;
    @NonNull
    public final ImageView imgBallBg1;
    @NonNull
    public final ImageView imgBallBg2;
    @NonNull
    public final ImageView imgBallBg3;
    @NonNull
    public final ImageView imgBallBg4;
    @NonNull
    public final ImageView imgBallBg5;
    @NonNull
    public final ImageView imgHighlight1;
    @NonNull
    public final ImageView imgHighlight2;
    @NonNull
    public final ImageView imgHighlight3;
    @NonNull
    public final ImageView imgHighlight4;
    @NonNull
    public final ImageView imgHighlight5;
    @NonNull
    public final ImageView imgNumber1;
    @NonNull
    public final ImageView imgNumber2;
    @NonNull
    public final ImageView imgNumber3;
    @NonNull
    public final ImageView imgNumber4;
    @NonNull
    public final ImageView imgNumber5;
    @NonNull
    public final ImageView imgSelected1;
    @NonNull
    public final ImageView imgSelected2;
    @NonNull
    public final ImageView imgSelected3;
    @NonNull
    public final ImageView imgSelected4;
    @NonNull
    public final ImageView imgSelected5;
    /**
     * These five fields are typed to the SVGA player's view class, so callers can use its player
     * methods without a cast.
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

    /**
     * Argument order must match the field order exactly. SvgaNumbersBinding passes bindings[1] to
     * bindings[30] in this sequence, so bindings[1] becomes imgBall1, bindings[16] becomes
     * imgNumber1 and bindings[26] becomes svgaNumber1.
     */
    protected SvgaNumbersBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView imgBall1,
        ImageView imgBall2,
        ImageView imgBall3,
        ImageView imgBall4,
        ImageView imgBall5,
        ImageView imgBallBg1,
        ImageView imgBallBg2,
        ImageView imgBallBg3,
        ImageView imgBallBg4,
        ImageView imgBallBg5,
        ImageView imgHighlight1,
        ImageView imgHighlight2,
        ImageView imgHighlight3,
        ImageView imgHighlight4,
        ImageView imgHighlight5,
        ImageView imgNumber1,
        ImageView imgNumber2,
        ImageView imgNumber3,
        ImageView imgNumber4,
        ImageView imgNumber5,
        ImageView imgSelected1,
        ImageView imgSelected2,
        ImageView imgSelected3,
        ImageView imgSelected4,
        ImageView imgSelected5,
        SVGAImageView svgaNumber1,
        SVGAImageView svgaNumber2,
        SVGAImageView svgaNumber3,
        SVGAImageView svgaNumber4,
        SVGAImageView svgaNumber5) {
        // The superclass is initialized first with the root and the local field count.
        // SvgaNumbersBinding passes 0 for that count because this layout declares no observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBall1 = imgBall1;
        this.imgBall2 = imgBall2;
        this.imgBall3 = imgBall3;
        this.imgBall4 = imgBall4;
        this.imgBall5 = imgBall5;
        this.imgBallBg1 = imgBallBg1;
        this.imgBallBg2 = imgBallBg2;
        this.imgBallBg3 = imgBallBg3;
        this.imgBallBg4 = imgBallBg4;
        this.imgBallBg5 = imgBallBg5;
        this.imgHighlight1 = imgHighlight1;
        this.imgHighlight2 = imgHighlight2;
        this.imgHighlight3 = imgHighlight3;
        this.imgHighlight4 = imgHighlight4;
        this.imgHighlight5 = imgHighlight5;
        this.imgNumber1 = imgNumber1;
        this.imgNumber2 = imgNumber2;
        this.imgNumber3 = imgNumber3;
        this.imgNumber4 = imgNumber4;
        this.imgNumber5 = imgNumber5;
        this.imgSelected1 = imgSelected1;
        this.imgSelected2 = imgSelected2;
        this.imgSelected3 = imgSelected3;
        this.imgSelected4 = imgSelected4;
        this.imgSelected5 = imgSelected5;
        this.svgaNumber1 = svgaNumber1;
        this.svgaNumber2 = svgaNumber2;
        this.svgaNumber3 = svgaNumber3;
        this.svgaNumber4 = svgaNumber4;
        this.svgaNumber5 = svgaNumber5;
    }
}
