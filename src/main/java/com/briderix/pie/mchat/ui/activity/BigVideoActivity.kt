package com.briderix.pie.mchat.ui.activity

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity

/** A chat video ("01", its URL) played on the whole screen, with the player's controls. */
class BigVideoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val frame = FrameLayout(this).apply { setBackgroundColor(Color.BLACK) }
        val video = VideoView(this)
        frame.addView(video, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setContentView(frame)
        video.setMediaController(MediaController(this))
        intent.getStringExtra("01")?.let { video.setVideoURI(Uri.parse(it)) }
        video.setOnPreparedListener { video.start() }
    }
}
