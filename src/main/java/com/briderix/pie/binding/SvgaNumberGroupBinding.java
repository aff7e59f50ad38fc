/*
 * Holds three number images and three SVGAImageView animation views for a number group; a subclass
 * constructor sets them once.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class SvgaNumberGroupBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgNumber1;
  @NonNull
  public final ImageView imgNumber2;
  @NonNull
  public final ImageView imgNumber3;
  @NonNull
  public final SVGAImageView svgaNumber1;
  @NonNull
  public final SVGAImageView svgaNumber2;
  @NonNull
  public final SVGAImageView svgaNumber3;

  /**
   * Assignment goes by position, not by parameter name. The first ImageView, imageView33, fills
   * imgNumber1; the parameter named imgNumber1 fills imgNumber2; and imgNumber2 fills imgNumber3.
   * The SVGA views map one to one.
   */
  protected SvgaNumberGroupBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView imageView33, ImageView imgNumber1, ImageView imgNumber2,
      SVGAImageView svgaNumber1Controller, SVGAImageView svgaNumber2Controller,
      SVGAImageView svgaNumber3Controller) {
    super(bindingComponent, root, localFieldCount);
    this.imgNumber1 = imageView33;
    this.imgNumber2 = imgNumber1;
    this.imgNumber3 = imgNumber2;
    this.svgaNumber1 = svgaNumber1Controller;
    this.svgaNumber2 = svgaNumber2Controller;
    this.svgaNumber3 = svgaNumber3Controller;
  }

}
