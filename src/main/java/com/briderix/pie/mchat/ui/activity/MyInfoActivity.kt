/*
 * The profile rows are filled by show. initData calls it first with the profile already held in
 * the shared view model, then again when a fresh load arrives. Changes come back on LiveEventBus.
 * A new nickname only updates its row, because EDTNameActivity has already saved it. A region
 * picked in AreaActivity is sent to the server here and shown once the server accepts it.
 */
package com.briderix.pie.mchat.ui.activity

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.data.bean.wchat.WlUserInfo
import com.briderix.pie.data.bean.wchat.WlUserInfoD
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.base.BasePresenter
import com.briderix.pie.utils.ImageLoader
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The user's own chat profile (个人信息): avatar, nickname (changed on [EDTNameActivity]), chat id
 * and region (picked on [AreaActivity], which answers on "key_oivArea").
 */
class MyInfoActivity : BaseActivity() {

    private lateinit var nameView: TextView
    private lateinit var idView: TextView
    private lateinit var areaView: TextView
    private lateinit var header: android.widget.ImageView

    override fun createPresenter(): BasePresenter? = null

    override fun getLayoutId(): Int = 0

    override fun initView() {
        val page = ChatViews.page(this, "个人信息")
        header = ChatViews.avatar(this, 64)
        page.content.addView(header, LinearLayout.LayoutParams(ChatViews.dp(this, 64), ChatViews.dp(this, 64)).apply {
            val margin = ChatViews.dp(this@MyInfoActivity, 15)
            setMargins(margin, margin, margin, margin)
        })
        nameView = ChatViews.row(page.content, "昵称") {
            // TYPE_NICKNAME makes EDTNameActivity edit the nickname rather than a remark.
            startActivity(Intent(this, EDTNameActivity::class.java).putExtra("type", EDTNameActivity.TYPE_NICKNAME))
        }
        // No action: the chat id is only shown.
        idView = ChatViews.row(page.content, "微聊号")
        areaView = ChatViews.row(page.content, "地区") { jumpToActivity(AreaActivity::class.java) }
    }

    override fun initData() {
        // Shows the held profile at once, if there is one, so the page is not blank while the load
        // runs.
        mSharedViewModel.userinfo.value?.let { show(it) }
        mSharedViewModel.loadUserInfo().subscribe({ show(it) }, { it.printStackTrace() }).addTo(onDestroyComposite)
    }

    override fun initListener() {
        LiveEventBus.get("key_moivname_success", String::class.java).observe(this, Observer { nameView.text = it })
        LiveEventBus.get("key_oivArea", String::class.java).observe(this, Observer { area ->
            if (area.isNullOrEmpty() || area == areaView.text.toString()) return@Observer
            mSharedViewModel.updateUserInfo(WlUserInfo.Req(area = area)).subscribe({
                // The row changes only after the server accepts.
                areaView.text = area
                ToastUtils2.show("修改成功")
            }, { ToastUtils2.show(it.message) }).addTo(onDestroyComposite)
        })
    }

    private fun show(info: WlUserInfoD) {
        ImageLoader.load(header, info.headUrl, R.drawable.profile_header_default)
        nameView.text = info.wlNickName
        idView.text = info.wlId
        areaView.text = info.area
    }
}
