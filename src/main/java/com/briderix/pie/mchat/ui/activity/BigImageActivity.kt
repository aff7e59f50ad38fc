package com.briderix.pie.mchat.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.briderix.pie.utils.ImageLoader

/** A chat picture ("01", its URL) on the whole screen; a tap closes it. */
class BigImageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val image = ImageView(this).apply {
            setBackgroundColor(Color.BLACK)
            scaleType = ImageView.ScaleType.FIT_CENTER
            setOnClickListener { finish() }
        }
        setContentView(image)
        ImageLoader.load(image, intent.getStringExtra("01"))
    }
}
