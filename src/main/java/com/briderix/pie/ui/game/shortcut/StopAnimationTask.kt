/*
 * Stops a frame animation and hides the row's streak animation view, run either after a delay or
 * at once on unbind.
 */
package com.briderix.pie.ui.game.shortcut

import android.graphics.drawable.AnimationDrawable
import android.view.View
import com.briderix.pie.binding.ItemGameChangLongHelpBinding

class StopAnimationTask(private val animation: AnimationDrawable, private val binding: ItemGameChangLongHelpBinding) : Runnable {
    override fun run() {
        animation.stop()
        binding.ivContinuousAnimation.visibility = View.GONE
    }
}
