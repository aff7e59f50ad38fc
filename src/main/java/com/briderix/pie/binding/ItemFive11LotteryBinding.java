/*
 * Holds twenty view references for five numbered slots. Each slot n has imgLightn, imgRotn,
 * svgaNumbern (an SVGA player view) and txtNumbern. A concrete subclass supplies all twenty to the
 * protected constructor grouped by kind rather than by slot. The fields are final, so code that
 * works on one slot picks the four views with the same number from these fields.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Views of layout/item_five11_lottery that have ids, as bound by SvgNumberBinding.
 */
public abstract class ItemFive11LotteryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgLight1;
    @NonNull
    public final ImageView imgLight2;
    @NonNull
    public final ImageView imgLight3;
    @NonNull
    public final ImageView imgLight4;
    @NonNull
    public final ImageView imgLight5;
    @NonNull
    public final ImageView imgRot1;
    @NonNull
    public final ImageView imgRot2;
    @NonNull
    public final ImageView imgRot3;
    @NonNull
    public final ImageView imgRot4;
    @NonNull
    public final ImageView imgRot5;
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
    public final TextView txtNumber1;
    @NonNull
    public final TextView txtNumber2;
    @NonNull
    public final TextView txtNumber3;
    @NonNull
    public final TextView txtNumber4;
    @NonNull
    public final TextView txtNumber5;

    protected ItemFive11LotteryBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView imgLight1,
        ImageView imgLight2,
        ImageView imgLight3,
        ImageView imgLight4,
        ImageView imgLight5,
        ImageView imgRot1,
        ImageView imgRot2,
        ImageView imgRot3,
        ImageView imgRot4,
        ImageView imgRot5,
        SVGAImageView svgaNumber1,
        SVGAImageView svgaNumber2,
        SVGAImageView svgaNumber3,
        SVGAImageView svgaNumber4,
        SVGAImageView svgaNumber5,
        TextView txtNumber1,
        TextView txtNumber2,
        TextView txtNumber3,
        TextView txtNumber4,
        TextView txtNumber5) {
        // Arguments come kind first, then slot: five imgLight, five imgRot, five svgaNumber, five
        // txtNumber. Within a kind the parameters share a type, so swapping two slots compiles but
        // pairs a slot's views wrongly.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLight1 = imgLight1;
        this.imgLight2 = imgLight2;
        this.imgLight3 = imgLight3;
        this.imgLight4 = imgLight4;
        this.imgLight5 = imgLight5;
        this.imgRot1 = imgRot1;
        this.imgRot2 = imgRot2;
        this.imgRot3 = imgRot3;
        this.imgRot4 = imgRot4;
        this.imgRot5 = imgRot5;
        // The SVGA player views are stored like the plain views; nothing is loaded or started at
        // this point.
        this.svgaNumber1 = svgaNumber1;
        this.svgaNumber2 = svgaNumber2;
        this.svgaNumber3 = svgaNumber3;
        this.svgaNumber4 = svgaNumber4;
        this.svgaNumber5 = svgaNumber5;
        this.txtNumber1 = txtNumber1;
        this.txtNumber2 = txtNumber2;
        this.txtNumber3 = txtNumber3;
        this.txtNumber4 = txtNumber4;
        this.txtNumber5 = txtNumber5;
    }
}
