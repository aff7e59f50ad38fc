/*
 * Runs the captcha as a load–tap–check loop. show() calls load, which clears the taps, fetches a
 * picture and keeps its token. onTouch scales each tap into picture pixels. At the third tap,
 * check sends the token and the points. A pass dismisses the dialog and reports to the listener. A
 * miss reports the failure and calls load again. Both requests sit in one CompositeDisposable,
 * which dismissing clears.
 */
package com.briderix.pie.ui.auth

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.Gravity
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.MyApp
import com.briderix.pie.data.bean.user.CaptchaCheckRecord
import com.briderix.pie.data.bean.user.CaptchaGetRecord
import com.briderix.pie.data.http.toApiRequest
import io.reactivex.disposables.CompositeDisposable

/**
 * The click-the-words captcha ("clickWord"): the server's picture names the characters to tap
 * and where they stand; the user taps them in order and the server checks the points (in the
 * picture's pixels). A pass hands the verification ("token---points") to the
 * [OnResultsListener]; a miss loads a new picture. [type] is the caller's purpose.
 */
class WordCaptchaDialog(context: Context, val type: Int) : Dialog(context) {

    interface OnResultsListener {
        fun onResultsClick(result: String)
        fun onResultFailClick(result: String)
    }

    /**
     * Optional. Results are dropped while it is unset.
     */
    private var listener: OnResultsListener? = null
    private val requests = CompositeDisposable()
    /**
     * The token of the current picture. It is replaced on each load and is sent back with the
     * points and in the pass result.
     */
    private var token = ""
    /**
     * Null until a picture decodes. onTouch ignores taps while it is null.
     */
    private var bitmap: Bitmap? = null
    /**
     * Taps in picture pixels, in the order they were made.
     */
    private val points = mutableListOf<Pair<Int, Int>>()

    private val picture = ImageView(context).apply { adjustViewBounds = true }
    private val hint = TextView(context).apply { text = "请按图中提示依次点击"; gravity = Gravity.CENTER }

    init {
        setTitle("请完成安全验证")
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(24, 24, 24, 24)
            addView(picture)
            addView(hint)
        })
        picture.setOnTouchListener(::onTouch)
        // clear() disposes of pending requests but leaves the composite usable, so a later show()
        // can load again.
        setOnDismissListener { requests.clear() }
    }

    fun setOnResultsListener(listener: OnResultsListener) {
        this.listener = listener
    }

    override fun show() {
        super.show()
        // Each show() fetches a fresh picture and clears the earlier taps.
        load()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun onTouch(view: android.view.View, event: MotionEvent): Boolean {
        // Without a decoded picture the touch is not consumed and nothing is recorded.
        val image = bitmap ?: return false
        // Returning true for non-UP events keeps the gesture, so the ACTION_UP still arrives. A
        // zero-sized view is skipped because the scaling divides by it.
        if (event.action != MotionEvent.ACTION_UP || view.width == 0 || view.height == 0) return true
        // Scales view coordinates to bitmap pixels. For example, a tap at x 150 on a 300-wide view
        // over a 310-wide picture gives 150*310/300 = 155.
        points += (event.x * image.width / view.width).toInt() to (event.y * image.height / view.height).toInt()
        hint.text = "已点击 ${points.size} / $WORD_COUNT"
        if (points.size == WORD_COUNT) check()
        return true
    }

    private fun load() {
        points.clear()
        requests.add(
            MyApp.appComponent.dataService().getAnJiPlus(CaptchaGetRecord.Req(CAPTCHA_TYPE).toApiRequest())
                .applySchedulers()
                .subscribe({ response ->
                    val data = response.body.data
                    // A failed status or missing data keeps the old picture and shows the server's
                    // message instead.
                    if (response.status() && data != null) {
                        token = data.token
                        bitmap = decode(data.originalImageBase64)
                        picture.setImageBitmap(bitmap)
                        hint.text = "请按图中提示依次点击"
                    } else {
                        hint.text = response.message()
                    }
                }, { hint.text = it.message })
        )
    }

    private fun check() {
        // Builds the points as a JSON array, for example [{"x":155,"y":40},{"x":20,"y":88}].
        val json = points.joinToString(",", "[", "]") { "{\"x\":${it.first},\"y\":${it.second}}" }
        requests.add(
            MyApp.appComponent.dataService().checkAnJiPlus(CaptchaCheckRecord.Req(CAPTCHA_TYPE, token, json).toApiRequest())
                .applySchedulers()
                .subscribe({ response ->
                    if (response.status() && response.body.data?.result == true) {
                        // Dismisses first, which clears requests. The listener then gets, for
                        // example, abc---[{"x":155,"y":40}].
                        dismiss()
                        listener?.onResultsClick("$token---$json")
                    } else {
                        listener?.onResultFailClick(response.message())
                        // load() clears the points. The failure hint stays until the new picture
                        // resets it.
                        load()
                        hint.text = "验证失败，请重试"
                    }
                }, {
                    // A network error is treated like a miss: a new picture, with the error's
                    // message in the hint.
                    load()
                    hint.text = it.message
                    listener?.onResultFailClick(it.message ?: "")
                })
        )
    }

    private fun decode(base64: String): Bitmap? = try {
        // substringAfter returns the whole string when "base64," is missing, so both a data URI
        // and bare Base64 decode. BitmapFactory gives null for bytes it cannot read.
        val bytes = Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    } catch (e: IllegalArgumentException) {
        null
    }

    private companion object {
        const val CAPTCHA_TYPE = "clickWord"
        const val WORD_COUNT = 3
    }
}
