package com.briderix.pie.utils.tools

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.data.SourceException
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.MqttNotice
import com.briderix.pie.data.bean.announcement.PopNotice
import com.briderix.pie.data.bean.userLetter.Page
import com.briderix.pie.ui.Navigator
import java.io.IOException

/**
 * The app's dialogs, toasts and small view effects: error toasts, message / confirm / notice
 * dialogs, the loading dialog, the window of the app's dialog fragments, spinning and turning
 * icons, avatars.
 */
object DialogHelper {

    // ---- toasts

    /**
     * Shows what went wrong as a toast: the server's message for a refused request, a network
     * hint when the server could not be reached, otherwise the error's message.
     */
    @JvmStatic
    fun toastError(err: Throwable) {
        val message = when (err) {
            is SourceException -> err.message
            is IOException -> "网络连接失败，请检查网络后重试"
            else -> err.message ?: err.toString()
        }
        ToastUtils2.show(message)
    }

    /** Shows [message] as a toast in the middle of the screen, for a finished action. */
    @JvmStatic
    fun showSuccessToast(context: Context, message: CharSequence?) {
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        ToastUtils2.showCenter(message)
    }

    // ---- dialogs

    private fun canShow(context: Context): Boolean =
        !(context is Activity && (context.isFinishing || context.isDestroyed))

    private fun build(
        context: Context,
        title: CharSequence?,
        message: CharSequence?,
        cancelText: CharSequence?,
        onCancel: View.OnClickListener?,
        confirmText: CharSequence?,
        onConfirm: View.OnClickListener?
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(true)
        if (confirmText != null) {
            builder.setPositiveButton(confirmText) { dialog, _ -> click(dialog, onConfirm) }
        }
        if (cancelText != null) {
            builder.setNegativeButton(cancelText) { dialog, _ -> click(dialog, onCancel) }
        }
        return builder.create()
    }

    private fun click(dialog: DialogInterface, listener: View.OnClickListener?) {
        dialog.dismiss()
        if (listener != null) {
            val view = (dialog as? Dialog)?.window?.decorView
            listener.onClick(view)
        }
    }

    private fun show(context: Context, dialog: AlertDialog): AlertDialog {
        if (canShow(context)) dialog.show()
        return dialog
    }

    /** Shows [message] with one button; [onConfirm] runs when it is pressed. */
    @JvmStatic
    @JvmOverloads
    fun showMessageDialog(context: Context, message: CharSequence?, onConfirm: View.OnClickListener? = null): Dialog =
        show(context, build(context, context.getString(R.string.alert_title_friendly_warning), message,
            null, null, context.getString(R.string.alert_confirm), onConfirm))

    /** Asks to confirm [message]; [onConfirm] runs only when the user confirms. */
    @JvmStatic
    @JvmOverloads
    fun showConfirmDialog(context: Context, message: CharSequence?, onConfirm: View.OnClickListener? = null): Dialog =
        show(context, build(context, context.getString(R.string.alert_title_friendly_warning), message,
            context.getString(R.string.alert_cancel), null, context.getString(R.string.alert_confirm), onConfirm))

    /** Asks [message] with "no" ([onCancel]) and "yes" ([onConfirm]). */
    @JvmStatic
    fun showChoiceDialog(context: Context, message: CharSequence?, onCancel: View.OnClickListener?, onConfirm: View.OnClickListener?): Dialog =
        show(context, build(context, context.getString(R.string.alert_title_friendly_warning), message,
            context.getString(R.string.alert_no), onCancel, context.getString(R.string.alert_yes), onConfirm))

    /**
     * A dialog asking to confirm [message], not shown yet (the caller shows it); [confirmListener]
     * runs when the user confirms.
     */
    @JvmStatic
    @JvmOverloads
    fun showCancelConfirmDialog(context: Context, message: CharSequence?, confirmListener: View.OnClickListener? = null): Dialog =
        build(context, context.getString(R.string.alert_title_friendly_warning), message,
            context.getString(R.string.alert_cancel), null, context.getString(R.string.alert_confirm), confirmListener)

    /**
     * A notice dialog with [content], not shown yet (the caller shows it): a [confirmText] button
     * that runs [onConfirm], and a [cancelText] button when one is given.
     */
    @JvmStatic
    @JvmOverloads
    fun showPopNoticeDialog(
        context: Context,
        content: CharSequence?,
        cancelText: CharSequence? = null,
        onConfirm: View.OnClickListener? = null,
        confirmText: CharSequence? = null
    ): Dialog = build(context, context.getString(R.string.alert_title_friendly_warning), content,
        cancelText, null, confirmText ?: context.getString(R.string.alert_confirm), onConfirm).also(::flagPopup)

    /** While a popup notice shows, [com.briderix.pie.PopupFlags.isShowing] says so. */
    private fun flagPopup(dialog: Dialog) {
        dialog.setOnShowListener { com.briderix.pie.PopupFlags.isShowing = true }
        dialog.setOnDismissListener { com.briderix.pie.PopupFlags.isShowing = false }
    }

    /**
     * Shows the popup announcements one after the other (each with its title, date and text);
     * when the last one is closed [onConfirm] runs (the home page then shows the station letters).
     */
    @JvmStatic
    fun showPopNoticeDialog(
        context: Context,
        notices: List<PopNotice.Data>,
        title: CharSequence?,
        cancelText: CharSequence?,
        onConfirm: View.OnClickListener?
    ) {
        showInTurn(context, notices.map { Triple(title ?: it.title, it.createTime, it.content) }, cancelText, onConfirm)
    }

    /**
     * Shows the station letters one after the other (title, date and text); [onConfirm] runs
     * after the last one.
     */
    @JvmStatic
    @JvmOverloads
    fun showStationMessageDialog(
        context: Context,
        letters: List<Page.Record>,
        title: CharSequence?,
        cancelText: CharSequence?,
        onConfirm: View.OnClickListener? = null
    ) {
        showInTurn(context, letters.map { Triple(title ?: it.title, it.createTime, it.content) }, cancelText, onConfirm)
    }

    private fun showInTurn(
        context: Context,
        pages: List<Triple<CharSequence, String, String>>,
        cancelText: CharSequence?,
        onLast: View.OnClickListener?
    ) {
        if (pages.isEmpty() || !canShow(context)) return
        fun showPage(index: Int) {
            val (title, time, content) = pages[index]
            val last = index == pages.size - 1
            val text = if (time.isEmpty()) content else "$time\n\n$content"
            val next = View.OnClickListener { if (last) onLast?.onClick(it) else showPage(index + 1) }
            val confirm = if (last) context.getString(R.string.alert_confirm) else "下一条 (${index + 1}/${pages.size})"
            val dialog = build(context, title, text, cancelText, null, confirm, next)
            dialog.setCancelable(false)
            flagPopup(dialog)
            show(context, dialog)
        }
        showPage(0)
    }

    /** Shows a pushed notice: its title and text, closed with one button. */
    @JvmStatic
    fun showSneakNotice(context: Context, notice: MqttNotice) {
        val title = notice.noticeTitle.ifEmpty { notice.data.title }
        val content = notice.noticeContent.ifEmpty { notice.data.remark }
        show(context, build(context, title.ifEmpty { context.getString(R.string.alert_title_friendly_warning) },
            content.replace("\\n", "\n"), null, null, context.getString(R.string.alert_confirm), null))
    }

    /** Shows [message] with one button titled [buttonText] that runs [onButton]; the user may also close it. */
    @JvmStatic
    fun showTipDialog(context: Context, message: CharSequence?, buttonText: CharSequence?, onButton: View.OnClickListener?): Dialog =
        show(context, build(context, context.getString(R.string.alert_title_friendly_warning), message,
            context.getString(R.string.alert_cancel), null, buttonText ?: context.getString(R.string.alert_confirm), onButton))

    /**
     * The fund password was refused: shows the server's [message]; "重新输入" runs [onRetry] (the
     * caller opens the password entry again).
     */
    @JvmStatic
    @JvmOverloads
    fun showPasswordErrorDialog(context: Context, message: CharSequence?, onRetry: View.OnClickListener? = null): Dialog =
        show(context, build(context, context.getString(R.string.alert_title_friendly_warning), message,
            context.getString(R.string.alert_cancel), null, "重新输入", onRetry))

    /** The device lock is off: fund operations need it turned on first (in the account settings). */
    @JvmStatic
    fun showDeviceLockDialog(context: Context): Dialog =
        showMessageDialog(context, context.getString(R.string.device_lock_tip))

    /**
     * A trial player tried what needs a real account: offers to log in (with WeChat when
     * [wechatLoginEnabled] is 1) or register.
     */
    @JvmStatic
    fun showRegisterWechatDialog(context: Context, wechatLoginEnabled: Int): Dialog {
        val message = if (wechatLoginEnabled == 1) "试玩用户无此功能，请使用微信登录或注册正式会员" else "试玩用户无此功能，请注册正式会员"
        return show(context, build(context, context.getString(R.string.alert_title_friendly_warning), message,
            context.getString(R.string.alert_cancel), null, if (wechatLoginEnabled == 1) "去登录" else "去注册",
            View.OnClickListener { Navigator.toLogin(context, if (wechatLoginEnabled == 1) 1 else 2) }))
    }

    /** A bank card must be bound first: offers to bind one. */
    @JvmStatic
    fun showBindCardDialog(context: Context): Dialog =
        show(context, build(context, context.getString(R.string.alert_title_friendly_warning), "请先绑定银行卡",
            context.getString(R.string.alert_cancel), null, "去绑定",
            View.OnClickListener { Navigator.openCashPage(context, 2) }))

    /** The balance does not cover the bet: offers to recharge. */
    @JvmStatic
    fun showBalanceDialog(context: Context): Dialog =
        show(context, build(context, context.getString(R.string.alert_title_friendly_warning), "余额不足，请先充值",
            context.getString(R.string.alert_cancel), null, "去充值",
            View.OnClickListener { Navigator.openCashPage(context, 4) }))

    /**
     * Betting is closed for now (the issue is sealed); [message] tells more (e.g. the seal time)
     * when it is not empty.
     */
    @JvmStatic
    fun showSealTimeDialog(context: Context, message: CharSequence?): Dialog {
        val text = if (message.isNullOrEmpty()) "当前已封盘，请稍后再投注" else "当前已封盘，请稍后再投注\n$message"
        return showMessageDialog(context, text)
    }

    /** The user may not open this red envelope. */
    @JvmStatic
    fun showNoPermissionDialog(context: Context): Dialog = showMessageDialog(context, "您暂无权限拆此红包")

    /** WeChat is not bound: offers to bind it ([onBind]). */
    @JvmStatic
    fun showWxShareDialog(context: Context, onBind: View.OnClickListener?): Dialog =
        show(context, build(context, context.getString(R.string.alert_title_friendly_warning), "分享前请先绑定微信",
            context.getString(R.string.alert_cancel), null, "去绑定", onBind))

    /** QQ is not bound: offers to bind it ([onBind]). */
    @JvmStatic
    fun showQqShareDialog(context: Context, onBind: View.OnClickListener?): Dialog =
        show(context, build(context, context.getString(R.string.alert_title_friendly_warning), "分享前请先绑定QQ",
            context.getString(R.string.alert_cancel), null, "去绑定", onBind))

    /** Lets the user pick the order line (see [com.briderix.pie.ui.LineSelector]); the pick is kept. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun showLineSelectDialog(context: Context, model: Any?) {
        val lines = com.briderix.pie.ui.LineSelector.lines()
        if (lines.isEmpty() || !canShow(context)) return
        val labels = lines.mapIndexed { i, line -> "线路${i + 1}  $line" }.toTypedArray()
        AlertDialog.Builder(context)
            .setTitle("选择线路")
            .setSingleChoiceItems(labels, com.briderix.pie.ui.LineSelector.selected()) { dialog, which ->
                com.briderix.pie.ui.LineSelector.select(context, which)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.alert_cancel, null)
            .show()
    }

    /**
     * The long-press menu of a chat message at [anchor]: forward, then copy (text, [mode] 0) or
     * save (pictures, [mode] 1), and delete, each shown when its listener is given.
     */
    @JvmStatic
    @JvmOverloads
    @Suppress("UNUSED_PARAMETER")
    fun showMessageMenu(
        anchor: View,
        type: Int,
        mode: Int,
        context: Context,
        onForward: View.OnClickListener?,
        onCopy: View.OnClickListener? = null,
        onDelete: View.OnClickListener? = null,
        onSave: View.OnClickListener? = null
    ): PopupWindow {
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setBackgroundColor(Color.parseColor("#CC000000"))
        }
        val popup = PopupWindow(box, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        fun add(label: String, listener: View.OnClickListener?) {
            if (listener == null) return
            box.addView(TextView(context).apply {
                text = label
                setTextColor(Color.WHITE)
                setPadding(24, 16, 24, 16)
                setOnClickListener {
                    popup.dismiss()
                    listener.onClick(anchor)
                }
            })
        }
        add("转发", onForward)
        if (mode == 0) add("复制", onCopy) else add("保存", onSave)
        add("删除", onDelete)
        if (box.childCount > 0) popup.showAsDropDown(anchor, 0, -anchor.height * 2, Gravity.CENTER_HORIZONTAL)
        return popup
    }

    // ---- loading

    /**
     * Shows the loading dialog over [context] and returns it; [cancelable]: the back key closes
     * it, [canceledOnTouchOutside]: a touch outside closes it.
     */
    @JvmStatic
    fun showLoadingDialog(context: Context, cancelable: Boolean, canceledOnTouchOutside: Boolean): Dialog {
        val dialog = Dialog(context)
        val frame = FrameLayout(context)
        frame.addView(ProgressBar(context), FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        dialog.setContentView(frame)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        if (canShow(context)) dialog.show()
        return dialog
    }

    /** Shows the loading dialog over the activity of [fragment] (see [showLoadingDialog]). */
    @JvmStatic
    fun showLoadingDialog(fragment: Fragment, cancelable: Boolean, canceledOnTouchOutside: Boolean): Dialog =
        showLoadingDialog(fragment.requireActivity(), cancelable, canceledOnTouchOutside)

    /** Shows the loading dialog [dialog] again (after it was hidden). */
    @JvmStatic
    fun startLoadingAnimation(dialog: Dialog) {
        val owner = dialog.ownerActivity
        if (!dialog.isShowing && (owner == null || canShow(owner))) dialog.show()
    }

    // ---- dialog fragments' windows

    private fun withWindow(fragment: DialogFragment, apply: (android.view.Window) -> Unit) {
        val window = fragment.dialog?.window
        if (window != null) {
            apply(window)
            return
        }
        fragment.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_START) {
                    source.lifecycle.removeObserver(this)
                    fragment.dialog?.window?.let(apply)
                }
            }
        })
    }

    /** Gives the dialog of [fragment] a transparent window with the screen dimmed by [color] behind it. */
    @JvmStatic
    @JvmOverloads
    fun setDialogBackgroundColor(fragment: DialogFragment, @ColorRes color: Int = R.color.dim_light) {
        withWindow(fragment) { window ->
            window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(fragment.requireContext(), color)))
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    /** Lets the dialog of [fragment] fill the screen. */
    @JvmStatic
    fun matchParentDialog(fragment: DialogFragment) {
        withWindow(fragment) { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.decorView.setPadding(0, 0, 0, 0)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /** Sizes the dialog of [fragment] to its content, centred, on a transparent window. */
    @JvmStatic
    fun wrapDialogContent(fragment: DialogFragment) {
        withWindow(fragment) { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
        }
    }

    /** [fragment] with a fade as its enter and exit animation. */
    @JvmStatic
    fun <T : Fragment> applyFadeTransition(fragment: T): T {
        fragment.enterTransition = androidx.transition.Fade()
        fragment.exitTransition = androidx.transition.Fade()
        return fragment
    }

    // ---- view effects

    /** Turns [view] (an arrow) to [degree] degrees. */
    @JvmStatic
    fun animRotate(view: View, degree: Float) {
        view.animate().rotation(degree).setDuration(200).start()
    }

    /** Spins [view] until the returned animator is cancelled (a refresh icon while loading). */
    @JvmStatic
    fun rotateForever(view: View): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f)
        animator.duration = 800
        animator.repeatCount = ValueAnimator.INFINITE
        animator.interpolator = LinearInterpolator()
        animator.start()
        return animator
    }

    /** Fades [view] in or out to [visibility]. */
    @JvmStatic
    fun animVisibility(view: View, visibility: Int) {
        if (visibility == View.VISIBLE) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).setDuration(200).setListener(null).start()
        } else {
            view.animate().alpha(0f).setDuration(200).withEndAction {
                view.visibility = visibility
                view.alpha = 1f
            }.start()
        }
    }

    /** The refresh spinner in the app's colours. */
    @JvmStatic
    fun applyRefreshColors(layout: SwipeRefreshLayout) {
        layout.setColorSchemeResources(R.color.primary, R.color.red, R.color.green)
    }

    /** The pull-refresh header's texts in the app's grey. */
    @JvmStatic
    fun applyRefreshColors(layout: com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout) {
        layout.setTextColor(ContextCompat.getColor(layout.context, R.color.front_four))
    }

    /** Shows [value] in [view] green when it is a loss, red when it is a gain. */
    @JvmStatic
    fun setProfitColor(view: TextView, value: Double?) {
        val amount = value ?: 0.0
        val color = when {
            amount > 0 -> R.color.red
            amount < 0 -> R.color.green
            else -> R.color.black
        }
        view.setTextColor(ContextCompat.getColor(view.context, color))
    }

    /** Writes the phone number typed into [edit] in groups (3 4 4), keeping the cursor at the end. */
    @JvmStatic
    fun setPhoneFormat(edit: EditText) {
        edit.addTextChangedListener(object : TextWatcher {
            private var editing = false
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (editing || s == null) return
                val digits = s.toString().replace(" ", "")
                val grouped = StringBuilder()
                for (i in digits.indices) {
                    if (i == 3 || i == 7) grouped.append(' ')
                    grouped.append(digits[i])
                }
                if (grouped.toString() != s.toString()) {
                    editing = true
                    edit.setText(grouped)
                    edit.setSelection(grouped.length)
                    editing = false
                }
            }
        })
    }

    /** Copies [text] to the clipboard and says so. */
    @JvmStatic
    fun copyText(text: CharSequence?, context: Context?) {
        val ctx = context ?: return
        val manager = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
        ToastUtils2.show("已复制")
    }

    // ---- avatars

    /** Shows the logged-in user's avatar in [view] (round, the default head when there is none). */
    @JvmStatic
    fun setProfileAvatar(view: ImageView, glide: RequestManager) {
        setProfileAvatarUrl(view, glide, AppGlobals.globe.user.headUrl)
    }

    /** Shows the avatar at [url] in [view] (round, the default head when there is none). */
    @JvmStatic
    fun setProfileAvatarUrl(view: ImageView, glide: RequestManager, url: String?) {
        if (url.isNullOrEmpty()) {
            view.setImageResource(R.drawable.profile_header_default)
            return
        }
        glide.load(url)
            .apply(RequestOptions.circleCropTransform()
                .placeholder(R.drawable.profile_header_default)
                .error(R.drawable.profile_header_default))
            .into(view)
    }
}

// The DialogHelper members in the forms Kotlin callers use them.

fun Throwable.toastError() = DialogHelper.toastError(this)

@JvmName("toastErrorOf")
fun toastError(err: Throwable) = DialogHelper.toastError(err)

fun View.animRotate(degree: Float) = DialogHelper.animRotate(this, degree)

fun View.animVisibility(visibility: Int) = DialogHelper.animVisibility(this, visibility)

fun SwipeRefreshLayout.applyRefreshColors() = DialogHelper.applyRefreshColors(this)

@JvmName("applyRefreshColorsOf")
fun applyRefreshColors(layout: SwipeRefreshLayout) = DialogHelper.applyRefreshColors(layout)

@JvmName("applyPullRefreshColorsOf")
fun applyRefreshColors(layout: com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout) = DialogHelper.applyRefreshColors(layout)

fun com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout.applyRefreshColors() = DialogHelper.applyRefreshColors(this)

fun TextView.setProfitColor(value: Double?) = DialogHelper.setProfitColor(this, value)

fun <T : Fragment> T.applyFadeTransition(): T = DialogHelper.applyFadeTransition(this)

fun DialogFragment.setDialogBackgroundColor(@ColorRes color: Int) = DialogHelper.setDialogBackgroundColor(this, color)

fun DialogFragment.matchParentDialog() = DialogHelper.matchParentDialog(this)

@JvmName("matchParentDialogOf")
fun matchParentDialog(fragment: DialogFragment) = DialogHelper.matchParentDialog(fragment)

fun Fragment.showLoadingDialog(cancelable: Boolean, canceledOnTouchOutside: Boolean): Dialog =
    DialogHelper.showLoadingDialog(this, cancelable, canceledOnTouchOutside)

@JvmName("showLoadingDialogOf")
fun showLoadingDialog(fragment: Fragment, cancelable: Boolean, canceledOnTouchOutside: Boolean): Dialog =
    DialogHelper.showLoadingDialog(fragment, cancelable, canceledOnTouchOutside)

fun startLoadingAnimation(dialog: Dialog) = DialogHelper.startLoadingAnimation(dialog)

fun Context.showConfirmDialog(message: CharSequence?, onConfirm: View.OnClickListener?): Dialog =
    DialogHelper.showConfirmDialog(this, message, onConfirm)

@JvmName("showConfirmDialogOf")
fun showConfirmDialog(context: Context, message: CharSequence?, onConfirm: View.OnClickListener? = null): Dialog =
    DialogHelper.showConfirmDialog(context, message, onConfirm)

fun Context.showChoiceDialog(message: CharSequence?, onCancel: View.OnClickListener?, onConfirm: View.OnClickListener?): Dialog =
    DialogHelper.showChoiceDialog(this, message, onCancel, onConfirm)

fun showTipDialog(context: Context, message: CharSequence?, buttonText: CharSequence?, onButton: View.OnClickListener?): Dialog =
    DialogHelper.showTipDialog(context, message, buttonText, onButton)

fun showPasswordErrorDialog(context: Context, message: CharSequence?, onRetry: View.OnClickListener? = null): Dialog =
    DialogHelper.showPasswordErrorDialog(context, message, onRetry)

fun showRegisterWechatDialog(context: Context, wechatLoginEnabled: Int): Dialog =
    DialogHelper.showRegisterWechatDialog(context, wechatLoginEnabled)

fun showBindCardDialog(context: Context): Dialog = DialogHelper.showBindCardDialog(context)

fun Context.showBalanceDialog(): Dialog = DialogHelper.showBalanceDialog(this)

fun Context.showSealTimeDialog(message: CharSequence?): Dialog = DialogHelper.showSealTimeDialog(this, message)

fun showNoPermissionDialog(context: Context): Dialog = DialogHelper.showNoPermissionDialog(context)

fun showMessageMenu(
    anchor: View,
    type: Int,
    mode: Int,
    context: Context,
    onForward: View.OnClickListener?,
    onCopy: View.OnClickListener? = null,
    onDelete: View.OnClickListener? = null,
    onSave: View.OnClickListener? = null
): PopupWindow = DialogHelper.showMessageMenu(anchor, type, mode, context, onForward, onCopy, onDelete, onSave)

fun copyText(text: CharSequence?, context: Context?) = DialogHelper.copyText(text, context)

fun setProfileAvatar(view: ImageView, glide: RequestManager) = DialogHelper.setProfileAvatar(view, glide)

@JvmName("setProfileAvatarUrlOf")
fun setProfileAvatarUrl(view: ImageView, glide: RequestManager, url: String?) = DialogHelper.setProfileAvatarUrl(view, glide, url)

fun ImageView.setProfileAvatarUrl(glide: RequestManager, url: String?) = DialogHelper.setProfileAvatarUrl(this, glide, url)

fun showCancelConfirmDialog(context: Context, message: CharSequence?, confirmListener: View.OnClickListener? = null): Dialog =
    DialogHelper.showCancelConfirmDialog(context, message, confirmListener)
