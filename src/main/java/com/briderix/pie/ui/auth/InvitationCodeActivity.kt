package com.briderix.pie.ui.auth

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.briderix.pie.base.BaseActivity

/**
 * Asks for an invitation code before a first WeChat or QQ sign-in goes to the platform: the
 * [ThirdLoginModel] of the extra [EXTRA_MODEL] is sent with the code typed (or none).
 */
class InvitationCodeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = intent.getSerializableExtra(EXTRA_MODEL) as? ThirdLoginModel
        if (model == null) {
            finish()
            return
        }
        val code = EditText(this).apply { hint = "请输入邀请码(选填)" }
        val submit = Button(this).apply { text = "确定" }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
            addView(TextView(this@InvitationCodeActivity).apply { text = "邀请码" })
            addView(code)
            addView(submit)
        })
        submit.setOnClickListener {
            model.inviteCode = code.text.toString().trim()
            if (model.type == 2) LoginFragment.qqLogin(this, model) else LoginFragment.wetChatLogin(this, model)
        }
    }

    companion object {
        const val EXTRA_MODEL = "thirdLoginModel"
    }
}
