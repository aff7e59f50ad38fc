/*
 * Settings screen whose two rows open the message-notification page and the about page. The
 * toolbar title comes from a string resource, and the back button calls onBackPressed. The
 * presenter comes from createSettingPresenter.
 */
package com.briderix.pie.mchat.ui.activity

import android.view.View
import android.widget.TextView

import com.briderix.pie.R
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.base.BasePresenter
import com.briderix.pie.mchat.ui.contact.SettingPresenter
import com.briderix.pie.utils.stringOf

import kotlinx.android.synthetic.main.mc_activity_setting.*

class SettingActivity : BaseActivity() {
    override fun createPresenter(): BasePresenter? {
        return createSettingPresenter()
    }

    override fun initListener() {
        oivNewMsgNotifySet.setOnClickListener {
            jumpToActivity(com.briderix.pie.mchat.ui.activity.MsgActivity::class.java)
        }

        oivAbout.setOnClickListener {
            jumpToActivity(com.briderix.pie.ui.user.about.AboutActivity::class.java)
        }
    }

    @Suppress("UNCHECKED_CAST")
    protected fun createSettingPresenter(): SettingPresenter? {
        return SettingPresenter(this)
    }

    override fun initView() {
        super.initView()
        (findViewById<View>(com.briderix.pie.R.id.toolbarTitle) as TextView).text = com.briderix.pie.R.string.setting stringOf this

        findViewById<View>(com.briderix.pie.R.id.toolbarBack).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                onBackPressed()
            }

        });
    }

    override fun getLayoutId(): Int {
        return R.layout.mc_activity_setting
    }
}
