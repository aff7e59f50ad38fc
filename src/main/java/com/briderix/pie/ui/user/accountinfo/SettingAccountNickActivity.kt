/*
 * Shows an edit box filled with the globe user's nickname and limited to MAX_LENGTH characters,
 * plus a save button that trims the text and sends it to the server. Only a response whose status
 * is true writes the name into AppGlobals.globe.user, notifies globe listeners and closes the
 * screen. A refused or failed request keeps the screen open and toasts the message, and the
 * loading indicator is dismissed in both branches.
 */
package com.briderix.pie.ui.user.accountinfo

import android.os.Bundle
import android.text.InputFilter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.MyApp
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.user.EditNickName
import com.briderix.pie.data.http.toApiRequest

/** Changes the user's nickname: the new name goes to the server and, once accepted, into the globe. */
class SettingAccountNickActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val nick = EditText(this).apply {
            hint = "请输入昵称"
            // The filter cuts typed or pasted text at 12 characters; trimming on save can shorten
            // it further, and an all-space entry is sent as an empty string.
            filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
            setText(AppGlobals.globe.user.nickName)
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
            addView(TextView(this@SettingAccountNickActivity).apply {
                text = "返回"
                setOnClickListener { finish() }
            })
            addView(TextView(this@SettingAccountNickActivity).apply { text = "修改昵称"; textSize = 18f })
            addView(nick)
            addView(Button(this@SettingAccountNickActivity).apply {
                text = "保存"
                setOnClickListener { save(nick.text.toString().trim()) }
            })
        })
    }

    private fun save(name: String) {
        showLoading()
        MyApp.appComponent.dataService().editNickName(EditNickName.Req(name).toApiRequest())
            .applySchedulers()
            .subscribe({
                dismissLoading()
                // A delivered response can still be a refusal; status() tells the two apart, and
                // only an accepted name reaches the local copy.
                if (it.status()) {
                    AppGlobals.globe.user.nickName = name
                    // Called after the field is set, so observers of the globe read the new
                    // nickname.
                    AppGlobals.notifyGlobeChanged()
                    ToastUtils2.show("修改成功")
                    finish()
                } else {
                    ToastUtils2.show(it.message())
                }
            }, {
                dismissLoading()
                ToastUtils2.show(it.message)
            })
            .addTo(onDestroyComposite)
    }

    private companion object {
        const val MAX_LENGTH = 12
    }
}
