/*
 * Runs a load, slide and check loop against the server. show() calls load(), which resets the
 * slider, keeps the puzzle token and the full picture's width in pixels, and shows both images.
 * Dragging only moves the piece on screen, scaled to the view's width. Releasing calls check(),
 * which converts the same 0..1000 progress into the picture's own pixels and sends it with the
 * token. Every request goes into one CompositeDisposable, which is cleared on dismiss, so answers
 * that arrive after the dialog closes are dropped.
 */
package com.briderix.pie.ui.auth

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.MyApp
import com.briderix.pie.data.bean.user.CaptchaCheckRecord
import com.briderix.pie.data.bean.user.CaptchaGetRecord
import com.briderix.pie.data.http.toApiRequest
import io.reactivex.disposables.CompositeDisposable

/**
 * The slider captcha ("blockPuzzle"): the server's picture with a gap and the piece that fills it;
 * the user slides the piece into the gap, the server checks the position. A pass hands the
 * verification ("token---point") to the [OnResultsListener]; a miss loads a new puzzle.
 * [type] is the caller's purpose (kept for the caller's own use).
 */
class BlockPuzzleDialog(context: Context, val type: Int) : Dialog(context) {

    interface OnResultsListener {
        fun onResultsClick(result: String)
        fun onResultFailClick(result: String)
    }

    /**
     * Null until setOnResultsListener is called; a pass still closes the dialog, but no one is
     * told of it.
     */
    private var listener: OnResultsListener? = null
    private val requests = CompositeDisposable()
    /**
     * The key of the last puzzle loaded. It is sent with every check and becomes part of a passed
     * result; a check before any load sends it empty.
     */
    private var token = ""
    /**
     * Starts at 1 and falls back to 1 when decoding fails. With a width of 1 and no piece, x comes
     * out as 0 for every progress below 1000.
     */
    private var imageWidth = 1

    private val picture = ImageView(context).apply { adjustViewBounds = true }
    private val piece = ImageView(context).apply { adjustViewBounds = true }
    private val hint = TextView(context).apply { text = "向右拖动滑块填充拼图"; gravity = Gravity.CENTER }
    private val slider = SeekBar(context).apply { max = SLIDER_MAX }

    init {
        setTitle("请完成安全验证")
        val frame = FrameLayout(context).apply {
            addView(picture, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
            addView(piece, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(24, 24, 24, 24)
            addView(frame)
            addView(hint)
            addView(slider)
        })
        slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // On-screen movement uses the views' sizes. With a 600 px picture view and a 100
                // px piece, progress 500 moves the piece (600 - 100) * 500 / 1000 = 250 px.
                // coerceAtLeast(0) keeps a piece wider than the picture from moving left.
                piece.translationX = (picture.width - piece.width).coerceAtLeast(0) * progress / SLIDER_MAX.toFloat()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // The check is sent only when the finger lifts, not at each step of the drag.
            override fun onStopTrackingTouch(seekBar: SeekBar) = check(seekBar.progress)
        })
        // clear rather than dispose, so the same dialog can be shown again and take new requests.
        setOnDismissListener { requests.clear() }
    }

    fun setOnResultsListener(listener: OnResultsListener) {
        this.listener = listener
    }

    override fun show() {
        super.show()
        // load runs after super.show, so each showing asks the server for a new puzzle.
        load()
    }

    private fun load() {
        // Reset first; changing the progress also moves the piece back through onProgressChanged.
        slider.progress = 0
        requests.add(
            MyApp.appComponent.dataService().getAnJiPlus(CaptchaGetRecord.Req(CAPTCHA_TYPE).toApiRequest())
                .applySchedulers()
                .subscribe({ response ->
                    val data = response.body.data
                    if (response.status() && data != null) {
                        token = data.token
                        val original = decode(data.originalImageBase64)
                        // The decoded original's width, not the view's, because x is computed in
                        // the picture's own pixels.
                        imageWidth = original?.width ?: 1
                        picture.setImageBitmap(original)
                        piece.setImageBitmap(decode(data.jigsawImageBase64))
                    } else {
                        // On a refusal only the hint changes; the images shown before stay.
                        hint.text = response.message()
                    }
                }, { hint.text = it.message })
        )
    }

    /** The slider position in the picture's pixels, checked by the server. */
    private fun check(progress: Int) {
        val pieceWidth = (piece.drawable?.intrinsicWidth ?: 0)
        // Integer arithmetic truncates. For example, a 310 px picture, a 47 px piece and progress
        // 500 give (310 - 47) * 500 / 1000 = 131.
        val x = (imageWidth - pieceWidth).coerceAtLeast(0) * progress / SLIDER_MAX
        // Only x comes from the user; y is a constant. The JSON is built by hand, and the same
        // text goes into the result string.
        val point = "{\"x\":$x,\"y\":5}"
        requests.add(
            MyApp.appComponent.dataService().checkAnJiPlus(CaptchaCheckRecord.Req(CAPTCHA_TYPE, token, point).toApiRequest())
                .applySchedulers()
                .subscribe({ response ->
                    if (response.status() && response.body.data?.result == true) {
                        // Dismissing clears the pending requests before the listener is told. The
                        // listener gets the token and the point joined by "---".
                        dismiss()
                        listener?.onResultsClick("$token---$point")
                    } else {
                        hint.text = "验证失败，请重试"
                        listener?.onResultFailClick(response.message())
                        // A refusal reports the server's message, then loads a new puzzle, which
                        // brings a new token and resets the slider.
                        load()
                    }
                }, {
                    // A request error keeps the current puzzle and does not reload, so the user
                    // can drag and release again to retry with the same token.
                    hint.text = it.message
                    listener?.onResultFailClick(it.message ?: "")
                })
        )
    }

    private fun decode(base64: String): Bitmap? = try {
        // Takes both data-URL strings and bare base64, since substringAfter returns the whole
        // string when "base64," is absent. Malformed base64 throws IllegalArgumentException and
        // yields null, and bytes that are not an image make decodeByteArray return null.
        val bytes = Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    } catch (e: IllegalArgumentException) {
        null
    }

    private companion object {
        const val CAPTCHA_TYPE = "blockPuzzle"
        const val SLIDER_MAX = 1000
    }
}
