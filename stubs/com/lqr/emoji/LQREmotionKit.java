// Stand-in for LQREmojiLibrary (not served): keeps the context and image loader the emoji panel and MoonUtils work with.
package com.lqr.emoji;

import android.content.Context;

public final class LQREmotionKit {

    private static Context context;
    private static IImageLoader imageLoader;

    private LQREmotionKit() {
    }

    /** Sets the context and the loader that draws the panel's pictures. */
    public static void init(Context context, IImageLoader imageLoader) {
        Context app = context.getApplicationContext();
        LQREmotionKit.context = app != null ? app : context;
        LQREmotionKit.imageLoader = imageLoader;
    }

    public static Context getContext() {
        return context;
    }

    static IImageLoader getImageLoader() {
        return imageLoader;
    }
}
