/*
 * Holds final references to the views with ids in an eight-slot number row: for each slot 1 to 8,
 * one SVGA animation view and one text view. A subclass passes the sixteen views to the protected
 * constructor, all animation views first and then all text views. They are stored once and read
 * through the public fields.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Views of layout/item_score10_lottery that have ids.
 */
public abstract class LotteryResultBinding extends ViewDataBinding {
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
    public final SVGAImageView svgaNumber8;
    /**
     * The text fields are the platform android.widget.TextView, written fully qualified because
     * this file does not import it.
     */
    @NonNull
    public final android.widget.TextView txtNumber1;
    @NonNull
    public final android.widget.TextView txtNumber2;
    @NonNull
    public final android.widget.TextView txtNumber3;
    @NonNull
    public final android.widget.TextView txtNumber4;
    @NonNull
    public final android.widget.TextView txtNumber5;
    @NonNull
    public final android.widget.TextView txtNumber6;
    @NonNull
    public final android.widget.TextView txtNumber7;
    @NonNull
    public final android.widget.TextView txtNumber8;

    /**
     * The first eight arguments are SVGA views and the last eight are TextViews, so the compiler
     * rejects a swap across the two groups but not within one. svgaNumberN and txtNumberN share
     * the same slot number N.
     */
    protected LotteryResultBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        SVGAImageView svgaNumber1,
        SVGAImageView svgaNumber2,
        SVGAImageView svgaNumber3,
        SVGAImageView svgaNumber4,
        SVGAImageView svgaNumber5,
        SVGAImageView svgaNumber6,
        SVGAImageView svgaNumber7,
        SVGAImageView svgaNumber8
        , android.widget.TextView txtNumber1
        , android.widget.TextView txtNumber2
        , android.widget.TextView txtNumber3
        , android.widget.TextView txtNumber4
        , android.widget.TextView txtNumber5
        , android.widget.TextView txtNumber6
        , android.widget.TextView txtNumber7
        , android.widget.TextView txtNumber8) {
        // The base class is told how many observable fields to track before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.svgaNumber1 = svgaNumber1;
        this.svgaNumber2 = svgaNumber2;
        this.svgaNumber3 = svgaNumber3;
        this.svgaNumber4 = svgaNumber4;
        this.svgaNumber5 = svgaNumber5;
        this.svgaNumber6 = svgaNumber6;
        this.svgaNumber7 = svgaNumber7;
        this.svgaNumber8 = svgaNumber8;
        this.txtNumber1 = txtNumber1;
        this.txtNumber2 = txtNumber2;
        this.txtNumber3 = txtNumber3;
        this.txtNumber4 = txtNumber4;
        this.txtNumber5 = txtNumber5;
        this.txtNumber6 = txtNumber6;
        this.txtNumber7 = txtNumber7;
        this.txtNumber8 = txtNumber8;
    }
}
