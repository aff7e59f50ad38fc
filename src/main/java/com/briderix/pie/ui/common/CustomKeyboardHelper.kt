/*
 * Drives an in-app numeric keyboard that takes the place of the system soft keyboard for one
 * EditText at a time. show() records the target field and mode and suppresses the system keyboard.
 * applyKeyboard() then loads the layout for that mode, optionally shuffles the digit keys, makes
 * the KeyBoardView visible and reveals any anchor view, firing the show callback once the anchor
 * is laid out. Key presses go through keyActionListener, which edits the field's text in place.
 * Cancel or done calls hide(), which hides the view and anchor and fires the hide callback. hide()
 * and key handling dereference the view and field, so show() has to have run first.
 */
package com.briderix.pie.ui.common

import android.app.Activity
import android.content.Context
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.os.Build
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.ViewCompat
import com.briderix.pie.R
import java.util.ArrayList
import java.util.LinkedList
import java.util.Random

/**
 * 本类是自定义键盘，使用时直接实例化就行
 */
class CustomKeyboardHelper @JvmOverloads constructor(
    //主流程代码所在的activity
    private val activity: Activity,
    //键盘中的数字码是否随机
    private val randomKeys: Boolean = false
) {
    //键盘布局文件（在 xml文件夹下）
    private var keyboard: Keyboard? = null
    //键盘视图
    private var keyBoardView: KeyBoardView? = null
    //文本编辑器
    private var editText: EditText? = null

    var showCallback: ShowCallback? = null
    var confirmCallback: ConfirmCallback? = null
    /**
     * Fired only from hide(), and only when the keyboard was actually visible.
     */
    private var hideCallback: HideCallback? = null

    /**
     * Optional view that is shown along with the keyboard and hidden by hide(); onShown waits
     * until it has been laid out.
     */
    private var anchorView: View? = null
    /**
     * Stays null until setAutoShow is called; applyKeyboard treats null like false.
     */
    private var autoShow: Boolean? = null

    /**
     * 键盘类型。
     * COMMON: 普通面板
     * ENVELOPES: 红包面板
     */
    var mode = KeyboardMode.COMMON
        private set

    enum class KeyboardMode {
        COMMON,
        ENVELOPES
    }

    /**
     * 当easy_keyboard已经添加到布局中时使用
     */
    constructor(activity: Activity, keyBoardView: KeyBoardView) : this(activity, false) {
        this.keyBoardView = keyBoardView
        keyBoardView.visibility = View.GONE
    }

    fun setHideCallback(callback: HideCallback?) {
        hideCallback = callback
    }

    /**
     * 当键盘成功显示后的回调
     */
    fun registerShowCallback(listener: ShowCallback) {
        showCallback = listener
    }

    /**
     * 判断键盘是否显示
     *
     * @return true表示已显示，false表示未显示
     */
    val isKeyboardShowing: Boolean
        get() = !(editText == null || keyBoardView == null || keyBoardView!!.visibility != View.VISIBLE)

    /**
     * 键盘打开
     */
    fun show(visible: Boolean, editText: EditText, mode: KeyboardMode) {
        // Dropping the cached layout on a mode change makes applyKeyboard load the other mode's
        // XML; with the same mode the existing Keyboard object is kept.
        if (this.mode != mode) keyboard = null
        this.mode = mode
        this.editText = editText
        keyBoardView?.setStatus(mode)
        // The system keyboard is suppressed before this view is shown, so it does not open for the
        // same field.
        disableSystemKeyboard(activity.applicationContext, this.editText)
        applyKeyboard(visible)
    }

    private fun applyKeyboard(autoShow: Boolean) {
        // The keyboard is built once and reused until show() is called with a different mode,
        // which makes it load that mode's layout.
        if (keyboard == null) {
            keyboard = when (mode) {
                KeyboardMode.COMMON -> {
                    Keyboard(activity, R.xml.keyboard_number)
                }
                KeyboardMode.ENVELOPES -> {
                    Keyboard(activity, R.xml.keyboard_number_send_envelope)
                }
            }
        }
        if (keyBoardView == null) {
            // Without a view passed to the constructor, the view with id a9x is looked up in the
            // activity on first use and kept after that.
            keyBoardView = activity.findViewById<View>(R.id.a9x) as KeyBoardView
        }
        if (randomKeys) {
            //是否 随机
            shuffleKeyLabels()
        } else {
            // In the shuffle branch, shuffleKeyLabels assigns the keyboard to the view itself at
            // its end.
            keyBoardView!!.keyboard = keyboard
        }
        keyBoardView!!.isEnabled = true
        keyBoardView!!.isPreviewEnabled = false
        keyBoardView!!.visibility = View.VISIBLE
        keyBoardView!!.setOnKeyboardActionListener(keyActionListener)

        // With visible=true the anchor is shown only after setAutoShow(true); otherwise it is
        // hidden and onShown is not fired. With visible=false any anchor is shown.
        if (autoShow) {
            if (this.autoShow == true) {
                anchorView?.apply {
                    visibility = View.VISIBLE
                    // If the anchor already has a settled layout, the callback fires at once;
                    // otherwise it waits for the next layout pass.
                    if (ViewCompat.isLaidOut(this) && !this.isLayoutRequested) {
                        showCallback?.onShown()
                    } else {
                        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // The listener removes itself first, so onShown fires once for
                                // this show rather than on every later layout change.
                                v.removeOnLayoutChangeListener(this)
                                showCallback?.onShown()
                            }

                        })
                    }
                }
            } else {
                this.anchorView!!.visibility = View.GONE
            }

        } else {
            anchorView?.apply {
                visibility = View.VISIBLE
                if (ViewCompat.isLaidOut(this) && !this.isLayoutRequested) {
                    showCallback?.onShown()
                } else {
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            v.removeOnLayoutChangeListener(this)
                            showCallback?.onShown()
                        }

                    })
                }
            }
        }
    }

    private val keyActionListener: KeyboardView.OnKeyboardActionListener =
        object : KeyboardView.OnKeyboardActionListener {
            // Edits the field's Editable at the cursor, taking the position from selectionStart.
            override fun onKey(primaryCode: Int, keyCodes: IntArray) {
                val editable = editText!!.text
                val start = editText!!.selectionStart
                when (primaryCode) {
                    Keyboard.KEYCODE_DELETE -> {
                        if (editable != null && editable.isNotEmpty()) {
                            // In COMMON mode backspace removes the character before the cursor, so
                            // "123" with the cursor at 3 becomes "12"; ENVELOPES mode wipes the
                            // whole text.
                            if (start > 0) {
                                when (mode) {
                                    KeyboardMode.COMMON -> editable.delete(start - 1, start)
                                    KeyboardMode.ENVELOPES -> editable.clear()
                                }
                            } else {
                                // With the cursor at position 0 nothing precedes it, so backspace
                                // clears the text only when all of it is selected.
                                clearSelectionIfFull()
                            }

                        }
                    }
                    Keyboard.KEYCODE_CANCEL -> {
                        hide()
                    }
                    Keyboard.KEYCODE_DONE -> {
                        // The keyboard is hidden before the confirm callback runs.
                        hide()
                        confirmCallback?.onConfirmed()
                    }
                    else -> {
                        // Typing over a full selection replaces the text; the selection then spans
                        // 0 to length, so start is 0 and the insert stays in range after the
                        // clear.
                        clearSelectionIfFull()
                        // The key code is inserted as a character: code 55 inserts "7".
                        editable!!.insert(start, primaryCode.toChar().toString())
                    }
                }
            }

            override fun swipeDown() {}
            override fun swipeLeft() {}
            override fun swipeRight() {}
            override fun swipeUp() {}
            override fun onText(text: CharSequence) {}
            override fun onPress(primaryCode: Int) {}
            override fun onRelease(primaryCode: Int) {}

            // 全部文本被选中时清空输入框
            private fun clearSelectionIfFull() {
                // Only a selection that covers every character counts; with a partial selection
                // the text is kept and the new character goes in at its start.
                if (editText!!.hasSelection() && (editText!!.selectionEnd - editText!!.selectionStart) == editText!!.length()) {
                    editText!!.text.clear()
                }
            }
        }

    /**
     * 判断是否是数字
     */
    private fun isDigitString(str: String): Boolean {
        // A substring test on the digit string, so a single-digit label such as "5" passes.
        return "0123456789".contains(str)
    }

    /**
     * 随机打乱数字码中的字符
     */
    private fun shuffleKeyLabels() {
        // Only keys whose label passes isDigitString take part; every other key keeps its label
        // and codes.
        val keyList = keyboard!!.keys
        //将数字按键放到keyList中
        val keys = ArrayList<Keyboard.Key>()
        for (i in 0 until keyList.size) {
            if (keyList[i].label != null && isDigitString(keyList[i].label.toString())) {
                keys.add(keyList[i])
            }
        }
        //数字按键长度
        val length = keys.size
        //把数据拷贝到list中，用于打乱数组
        val keysQueue = ArrayList<KeyCodeLabel>()
        val keyQ = LinkedList<KeyCodeLabel>()
        for (i in 0 until length) {
            // Builds digits 0 to n-1 with code 48+i, the character code of digit i, so ten digit
            // keys get codes 48 to 57.
            keyQ.add(KeyCodeLabel(i + 48, i.toString() + ""))
        }
        //打乱数组
        val rand = Random()
        for (i in 0 until length) {
            // Each step picks one of the remaining entries at random and removes it, giving a
            // random permutation without repeats.
            val index = rand.nextInt(length - i)
            keysQueue.add(KeyCodeLabel(keyQ[index].code, keyQ[index].label))
            keyQ.removeAt(index)

        }
        //刷新数字码
        for (i in keys.indices) {
            keys[i].label = keysQueue[i].label
            // The first code is rewritten together with the label, so a pressed key inserts the
            // digit it shows.
            keys[i].codes[0] = keysQueue[i].code!!
        }
        //重新设置
        keyBoardView!!.keyboard = keyboard
    }

    /**
     * 键盘关闭
     */
    fun hide() {
        // Acting only while the view is visible keeps repeated hide() calls from firing onHidden
        // more than once.
        if (keyBoardView!!.visibility == View.VISIBLE) {
            keyBoardView!!.visibility = View.GONE
            editText!!.clearFocus()
            anchorView?.visibility = View.GONE
            hideCallback?.onHidden()
        }
    }

    interface ShowCallback {
        fun onShown()
    }

    interface ConfirmCallback {
        fun onConfirmed()
    }

    interface HideCallback {
        fun onHidden()
    }

    fun setAnchorView(view: View) {
        anchorView = view
    }

    fun setAutoShow(auto: Boolean) {
        autoShow = auto
    }

    companion object {

        /**
         * Stops the platform soft keyboard from opening for the field: on API 11 and above it
         * calls setShowSoftInputOnFocus(false) through reflection, and below that it sets the
         * input type to TYPE_NULL.
         */
        fun disableSystemKeyboard(context: Context, edit: EditText?) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // 3.0+
                try {
                    val cls = EditText::class.java
                    val method = cls.getMethod(
                        "setShowSoftInputOnFocus",
                        Boolean::class.javaPrimitiveType!!
                    )
                    method.isAccessible = true
                    method.invoke(edit, false)
                } catch (e: Exception) {
                    // A failed reflective call is printed and ignored; the soft keyboard is still
                    // dismissed below.
                    e.printStackTrace()
                }
            } else {
                // 3.0-
                edit!!.inputType = InputType.TYPE_NULL
            }
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Closes any soft keyboard already open for the field's window and takes focus away
            // from the field.
            imm.hideSoftInputFromWindow(edit!!.windowToken, 0)
            edit.clearFocus()
        }

        /**
         * Performs the same dismissal as the end of disableSystemKeyboard without changing how the
         * field reacts to focus.
         */
        fun hideSoftKeyboard(context: Context, editText: EditText) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
            editText.clearFocus()
        }
    }

}
