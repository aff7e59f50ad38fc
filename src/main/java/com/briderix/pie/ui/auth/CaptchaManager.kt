package com.briderix.pie.ui.auth

import android.content.Context
import com.briderix.arch.rx.RxBus
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.user.CheckMaCode

/**
 * The behaviour captcha of log-in and registration: the slider puzzle when the platform's
 * anJiPlusMode is 0, the click-the-words picture otherwise. A pass is posted on the bus as
 * [CODE_PASSED] with the [CheckMaCode] the next request sends along.
 */
object CaptchaManager {

    const val CODE_PASSED = 2001269

    @JvmStatic
    fun showActions(context: Context) {
        if (AppGlobals.globe.pieConfig.anJiPlusMode == 0) {
            BlockPuzzleDialog(context, 0).apply {
                setOnResultsListener(object : BlockPuzzleDialog.OnResultsListener {
                    override fun onResultsClick(result: String) {
                        RxBus.post(CODE_PASSED, CheckMaCode(anJiPlusCaptchaBlockPuzzleVerification = result))
                    }

                    override fun onResultFailClick(result: String) {}
                })
            }.show()
        } else {
            WordCaptchaDialog(context, 0).apply {
                setOnResultsListener(object : WordCaptchaDialog.OnResultsListener {
                    override fun onResultsClick(result: String) {
                        RxBus.post(CODE_PASSED, CheckMaCode(anJiPlusCaptchaClickWordVerification = result))
                    }

                    override fun onResultFailClick(result: String) {}
                })
            }.show()
        }
    }
}
