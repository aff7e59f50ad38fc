package com.briderix.pie.mchat.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.briderix.pie.R
import com.briderix.pie.data.bean.wchat.Friend
import com.briderix.pie.data.bean.wchat.GroupListInfo
import com.briderix.pie.utils.ImageLoader

/**
 * The chat's confirm dialog, in two forms:
 * - [builder]: a message with a confirm button (and, when asked for, a positive and a negative
 *   button), shown at once;
 * - [prepare]: the share preview of the contact picker: who receives ([setFriends], [setGroups]),
 *   what is shared ([setShareText] or [setShareImage]), a field for a message of the sender (id
 *   et_leaving_message) and the cancel and confirm buttons; [initView] lays it out and
 *   [showDialog] shows it.
 * A button does what its listener says; with no listener it closes the dialog.
 */
class ConfirmDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    private val root = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        val pad = dp(16)
        setPadding(pad, pad, pad, pad)
        background = GradientDrawable().apply { setColor(Color.WHITE); cornerRadius = dp(8).toFloat() }
    }
    private val messageView = TextView(context).apply { setTextColor(Color.BLACK); textSize = 16f; gravity = Gravity.CENTER }
    private val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    private val negativeButton = button("取消")
    private val positiveButton = button("确定")

    private var shareText: String = ""
    private var shareImage: String = ""
    private var friends: List<Friend> = emptyList()
    private var groups: List<GroupListInfo> = emptyList()

    init {
        setContentView(root, ViewGroup.LayoutParams(dp(300), ViewGroup.LayoutParams.WRAP_CONTENT))
        negativeButton.setOnClickListener { dismiss() }
        positiveButton.setOnClickListener { dismiss() }
    }

    /** The message form, shown with only its confirm button until the others are asked for. */
    inner class Builder {
        fun setMessage(message: String): Builder = apply { messageView.text = message }

        fun setConfirmText(text: String): Builder = apply { positiveButton.text = text }

        fun setPositiveText(text: String): Builder = apply { positiveButton.text = text }

        fun setNegativeText(text: String): Builder = apply { negativeButton.text = text }

        fun showPositiveButton(): Builder = apply { positiveButton.visibility = View.VISIBLE }

        fun showNegativeButton(): Builder = apply { negativeButton.visibility = View.VISIBLE }

        fun setPositiveListener(listener: View.OnClickListener): Builder = apply { positiveButton.setOnClickListener(listener) }

        fun setOnConfirmClickListener(listener: View.OnClickListener): Builder = setPositiveListener(listener)

        fun setNegativeListener(listener: View.OnClickListener): Builder = apply { negativeButton.setOnClickListener(listener) }

        fun show(): Builder = apply { if (!isShowing) this@ConfirmDialog.show() }
    }

    /** Lays out the message form and shows it. */
    fun builder(): Builder {
        root.removeAllViews()
        buttons.removeAllViews()
        root.addView(messageView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        negativeButton.visibility = View.GONE
        buttons.addView(negativeButton, LinearLayout.LayoutParams(0, dp(44), 1f))
        buttons.addView(positiveButton, LinearLayout.LayoutParams(0, dp(44), 1f))
        root.addView(buttons, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { topMargin = dp(16) })
        if (!isShowing) show()
        return Builder()
    }

    /** Starts the share preview (what is shared and to whom is set next). */
    fun prepare(): ConfirmDialog = apply {
        shareText = ""
        shareImage = ""
    }

    fun setShareText(text: String?): ConfirmDialog = apply { shareText = text ?: "" }

    fun setShareImage(url: String?): ConfirmDialog = apply { shareImage = url ?: "" }

    fun setFriends(friends: List<Friend>): ConfirmDialog = apply { this.friends = friends }

    fun setGroups(groups: List<GroupListInfo>): ConfirmDialog = apply { this.groups = groups }

    /** Lays out the share preview: the receivers, the shared text or picture and the sender's message field. */
    fun initView(): ConfirmDialog = apply {
        root.removeAllViews()
        buttons.removeAllViews()
        root.addView(TextView(context).apply { text = "发送给："; setTextColor(Color.BLACK); textSize = 16f })
        val names = friends.map { it.friendNickName.ifEmpty { it.wlNickName.ifEmpty { it.groupName } } } + groups.map { it.name }
        root.addView(TextView(context).apply { text = names.joinToString("、"); setTextColor(Color.DKGRAY) })
        if (shareImage.isNotEmpty()) {
            val image = ImageView(context)
            root.addView(image, LinearLayout.LayoutParams(dp(120), dp(120)).apply { topMargin = dp(8) })
            ImageLoader.load(image, shareImage)
        } else {
            root.addView(TextView(context).apply { text = shareText; setTextColor(Color.GRAY); maxLines = 3 },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { topMargin = dp(8) })
        }
        root.addView(EditText(context).apply { id = R.id.et_leaving_message; hint = "给朋友留言"; textSize = 14f },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { topMargin = dp(8) })
        negativeButton.visibility = View.VISIBLE
        positiveButton.visibility = View.VISIBLE
        buttons.addView(negativeButton, LinearLayout.LayoutParams(0, dp(44), 1f))
        buttons.addView(positiveButton, LinearLayout.LayoutParams(0, dp(44), 1f))
        root.addView(buttons, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { topMargin = dp(16) })
    }

    fun showDialog(): ConfirmDialog = apply { if (!isShowing) show() }

    fun setCancelText(text: String): ConfirmDialog = apply { negativeButton.text = text }

    fun setConfirmText(text: String): ConfirmDialog = apply { positiveButton.text = text }

    fun setConfirmListener(listener: View.OnClickListener): ConfirmDialog = apply { positiveButton.setOnClickListener(listener) }

    fun setCancelListener(listener: View.OnClickListener): ConfirmDialog = apply { negativeButton.setOnClickListener(listener) }

    private fun button(label: String) = TextView(context).apply {
        text = label
        gravity = Gravity.CENTER
        textSize = 16f
        setTextColor(Color.parseColor("#1E88E5"))
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt()
}
