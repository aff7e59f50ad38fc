// Stand-in for LQREmojiLibrary (not served): the image loader the app hands to LQREmotionKit to draw the panel's pictures.
package com.lqr.emoji;

import android.content.Context;
import android.widget.ImageView;

public interface IImageLoader {

    void displayImage(Context context, String path, ImageView imageView);
}
