package com.briderix.pie.player

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.VideoView
import com.briderix.arch.rx.RxBus
import com.briderix.pie.ui.game.core.TableCFragment

/**
 * The live draw of a lottery on a game page: plays the lottery's pull stream ([setPlayUrl]) when
 * the user opens it ([play]); its close button stops it, hides it and tells the page (bus event
 * 2001222, and the table C page's [tableCFragment] puts its pages back).
 */
class PlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** The table C page showing this player, which moves its pages down while it plays. */
    var tableCFragment: TableCFragment? = null

    private val video = VideoView(context)
    private var playUrl: String = ""

    init {
        addView(video, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        addView(TextView(context).apply {
            text = "×"
            textSize = 20f
            setPadding(24, 8, 24, 8)
            setOnClickListener { close() }
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
    }

    /** The address of the live stream to play. */
    fun setPlayUrl(url: String?) {
        playUrl = url ?: ""
    }

    /** Shows the player and plays the live stream, when there is one. */
    fun play() {
        visibility = View.VISIBLE
        if (playUrl.isEmpty()) return
        video.setVideoURI(Uri.parse(playUrl))
        video.start()
    }

    private fun close() {
        video.stopPlayback()
        visibility = View.GONE
        tableCFragment?.resetPlayerOffset()
        RxBus.post(CODE_PLAYER_CLOSED)
    }

    override fun onDetachedFromWindow() {
        video.stopPlayback()
        super.onDetachedFromWindow()
    }

    companion object {
        /** Bus event: the player was closed, the page shrinks its lottery bar back. */
        private const val CODE_PLAYER_CLOSED = 2001222
    }
}
