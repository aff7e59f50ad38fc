/*
 * Exposes eight id'd views of a layout as public final fields: four SVGAImageViews and four
 * TextViews, each numbered 1 to 4. SvgaNumbersBinding2 maps them from the inflated tree and passes
 * them through the protected constructor, which stores each one once.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Views of layout/item_pk28_lottery that have ids.
 */
public abstract class SvgaNumbersBaseBinding2 extends ViewDataBinding {
    @NonNull
    public final SVGAImageView svgaNumber1;
    @NonNull
    public final SVGAImageView svgaNumber2;
    @NonNull
    public final SVGAImageView svgaNumber3;
    @NonNull
    public final SVGAImageView svgaNumber4;
    @NonNull
    public final TextView txtNumber1;
    @NonNull
    public final TextView txtNumber2;
    @NonNull
    public final TextView txtNumber3;
    @NonNull
    public final TextView txtNumber4;

    /**
     * The order is svgaNumber1 to 4, then txtNumber1 to 4. SvgaNumbersBinding2 passes bindings[1]
     * to bindings[8] in that order, so bindings[5] becomes txtNumber1.
     */
    protected SvgaNumbersBaseBinding2(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        SVGAImageView svgaNumber1,
        SVGAImageView svgaNumber2,
        SVGAImageView svgaNumber3,
        SVGAImageView svgaNumber4,
        TextView txtNumber1,
        TextView txtNumber2,
        TextView txtNumber3,
        TextView txtNumber4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svgaNumber1 = svgaNumber1;
        this.svgaNumber2 = svgaNumber2;
        this.svgaNumber3 = svgaNumber3;
        this.svgaNumber4 = svgaNumber4;
        this.txtNumber1 = txtNumber1;
        this.txtNumber2 = txtNumber2;
        this.txtNumber3 = txtNumber3;
        this.txtNumber4 = txtNumber4;
    }
}
