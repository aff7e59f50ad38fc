// Stand-in for LQREmojiLibrary (not served): the span that draws one emoji key as its picture in a text.
package com.lqr.emoji;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class MoonImageSpan extends ImageSpan {

    MoonImageSpan(Drawable drawable) {
        super(drawable, ImageSpan.ALIGN_BOTTOM);
    }
}
