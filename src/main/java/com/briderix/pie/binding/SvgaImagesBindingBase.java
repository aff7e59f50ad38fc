/*
 * Holds direct references to the id'd views of a layout: twelve ImageViews in three groups of four
 * (sBall, sMark, sResultImageView) and four SVGAImageViews. Being abstract, it is built only
 * through a subclass, which passes the views to the protected constructor to be stored in public
 * final fields. Callers then reach each view through its field instead of searching the view tree.
 * No data variables are declared here, and the rebinding machinery stays in the ViewDataBinding
 * superclass.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Views of layout/item_star7_lottery that have ids.
 */
public abstract class SvgaImagesBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView sBall1_1;
    @NonNull
    public final android.widget.ImageView sBall1_2;
    @NonNull
    public final android.widget.ImageView sBall1_3;
    @NonNull
    public final android.widget.ImageView sBall1_4;
    @NonNull
    public final android.widget.ImageView sMark1_1;
    @NonNull
    public final android.widget.ImageView sMark1_2;
    @NonNull
    public final android.widget.ImageView sMark1_3;
    @NonNull
    public final android.widget.ImageView sMark1_4;
    @NonNull
    public final android.widget.ImageView sResultImageView1_1;
    @NonNull
    public final android.widget.ImageView sResultImageView1_2;
    @NonNull
    public final android.widget.ImageView sResultImageView1_3;
    @NonNull
    public final android.widget.ImageView sResultImageView1_4;
    @NonNull
    public final SVGAImageView svgaNumber1;
    @NonNull
    public final SVGAImageView svgaNumber2;
    @NonNull
    public final SVGAImageView svgaNumber3;
    @NonNull
    public final SVGAImageView svgaNumber4;

    /**
     * Parameters arrive by position in the same order as the fields. Twelve of them share the
     * ImageView type, so a caller that swaps two of them still compiles but wires the wrong view
     * to a field.
     */
    protected SvgaImagesBindingBase(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.widget.ImageView sBall1_1,
        android.widget.ImageView sBall1_2,
        android.widget.ImageView sBall1_3,
        android.widget.ImageView sBall1_4,
        android.widget.ImageView sMark1_1,
        android.widget.ImageView sMark1_2,
        android.widget.ImageView sMark1_3,
        android.widget.ImageView sMark1_4,
        android.widget.ImageView sResultImageView1_1,
        android.widget.ImageView sResultImageView1_2,
        android.widget.ImageView sResultImageView1_3,
        android.widget.ImageView sResultImageView1_4,
        SVGAImageView svgaNumber1,
        SVGAImageView svgaNumber2,
        SVGAImageView svgaNumber3,
        SVGAImageView svgaNumber4) {
        // _localFieldCount goes to ViewDataBinding, which uses it to size its storage for observed
        // fields. The root and count are handed over before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.sBall1_1 = sBall1_1;
        this.sBall1_2 = sBall1_2;
        this.sBall1_3 = sBall1_3;
        this.sBall1_4 = sBall1_4;
        this.sMark1_1 = sMark1_1;
        this.sMark1_2 = sMark1_2;
        this.sMark1_3 = sMark1_3;
        this.sMark1_4 = sMark1_4;
        this.sResultImageView1_1 = sResultImageView1_1;
        this.sResultImageView1_2 = sResultImageView1_2;
        this.sResultImageView1_3 = sResultImageView1_3;
        this.sResultImageView1_4 = sResultImageView1_4;
        this.svgaNumber1 = svgaNumber1;
        this.svgaNumber2 = svgaNumber2;
        this.svgaNumber3 = svgaNumber3;
        this.svgaNumber4 = svgaNumber4;
    }
}
