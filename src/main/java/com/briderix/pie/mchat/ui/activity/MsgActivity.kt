/*
 * initData fetches the saved settings and sets both switches from them. After that, one listener
 * on both switches sends the pair of values on every change. The shown flag sits between the two
 * steps: setting isChecked from the loaded values fires the same listener, and without the flag
 * the load would be sent straight back. The sound value is written to local storage after loading
 * and after each accepted change.
 */
package com.briderix.pie.mchat.ui.activity

import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Switch
import com.blankj.utilcode.util.SPStaticUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.pie.data.bean.wchat.WlUserSetting
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.base.BasePresenter
import com.briderix.pie.mchat.model.ChatNoticeViewModel

/**
 * The chat's new-message notice settings (新消息通知): notices on or off, and their sound (also
 * kept as "MSG_SOUND", which the contacts page reads before playing a friend request's sound).
 */
class MsgActivity : BaseActivity() {

    private val model by PresentationUtils.viewModel(ChatNoticeViewModel::class.java)
    private lateinit var notice: Switch
    private lateinit var sound: Switch

    /** Set once the saved settings show: only the user's changes after that are saved. */
    private var shown = false

    override fun createPresenter(): BasePresenter? = null

    override fun getLayoutId(): Int = 0

    override fun initView() {
        val page = ChatViews.page(this, "新消息通知")
        notice = Switch(this).apply { text = "接收新消息通知" }
        sound = Switch(this).apply { text = "声音" }
        listOf(notice, sound).forEach {
            val pad = ChatViews.dp(this, 15)
            it.setPadding(pad, pad, pad, pad)
            page.content.addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun initData() {
        model.setting().subscribe({
            // Only 1 turns a switch on; any other value leaves it off.
            notice.isChecked = it.isNoticeEnabled == 1
            sound.isChecked = it.isSoundEnabled == 1
            SPStaticUtils.put("MSG_SOUND", sound.isChecked)
            // Set after both switches, so their listener calls during the load are skipped.
            shown = true
        }, { ToastUtils2.show(it.message) }).addTo(onDestroyComposite)
    }

    override fun initListener() {
        val save = CompoundButton.OnCheckedChangeListener { _, _ ->
            if (!shown) return@OnCheckedChangeListener
            // Both values are sent every time. Turning sound off while notices are on sends (1,
            // 0).
            val req = WlUserSetting.Req(if (notice.isChecked) 1 else 0, if (sound.isChecked) 1 else 0)
            model.updateSetting(req).subscribe({
                // Stored only after the server accepts. On failure, the stored value keeps the
                // last accepted one.
                SPStaticUtils.put("MSG_SOUND", sound.isChecked)
            }, { ToastUtils2.show(it.message) }).addTo(onDestroyComposite)
        }
        notice.setOnCheckedChangeListener(save)
        sound.setOnCheckedChangeListener(save)
    }
}
