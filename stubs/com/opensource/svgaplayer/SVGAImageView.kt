// Stand-in for SVGAPlayer-Android (not served): an ImageView that takes an SVGAVideoEntity and plays it; entities here have no frames, so it shows nothing while "playing".
package com.opensource.svgaplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * Shows an [SVGAVideoEntity] in place of its image. [startAnimation] plays the entity's frames;
 * the stand-in's entities have none, so the view stays empty and is never animating.
 */
open class SVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    private var videoItem: SVGAVideoEntity? = null

    /** True while frames are being played. */
    var isAnimating: Boolean = false
        private set

    /** Puts [videoItem] in the view in place of the image it showed. */
    fun setVideoItem(videoItem: SVGAVideoEntity?) {
        stopAnimation()
        this.videoItem = videoItem
        setImageDrawable(null)
    }

    /** Plays the video item from its first frame; with no frames there is nothing to play. */
    fun startAnimation() {
        isAnimating = (videoItem?.frames ?: 0) > 0
    }

    /** Stops playing. */
    fun stopAnimation() {
        isAnimating = false
    }

    override fun onDetachedFromWindow() {
        stopAnimation()
        super.onDetachedFromWindow()
    }
}
