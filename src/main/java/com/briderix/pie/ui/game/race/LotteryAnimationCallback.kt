package com.briderix.pie.ui.game.race

import android.view.View
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * Plays the parsed draw animation on every ball view once the asset is parsed; a parse failure
 * leaves the views as they are.
 */
class LotteryAnimationCallback(private val balls: Array<SVGAImageView>) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        for (ball in balls) {
            ball.visibility = View.VISIBLE
            ball.setVideoItem(videoItem)
            ball.startAnimation()
        }
    }

    override fun onError() {
    }
}
