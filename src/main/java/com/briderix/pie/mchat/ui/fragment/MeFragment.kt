/*
 * Shows the signed-in user's profile on the "me" screen and lets the user switch their online
 * status between two codes through a drop-down popup. initData loads the user once through
 * ChatViewModel, fills in the avatar, name, account and status, and keeps the name updated from a
 * LiveEventBus key. The load writes the fields onlineStatus and userId, and the popup reads them,
 * so userId stays empty until that load completes. Each popup item updates the screen and
 * onlineStatus first, then sends the change through DataService.
 */
package com.briderix.pie.mchat.ui.fragment

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.Observer

import com.example.zhouwei.library.CustomPopWindow
import com.jeremyliao.liveeventbus.LiveEventBus
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxUtils
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.data.bean.wchat.WlUpdateOnlineStatus
import com.briderix.pie.data.http.DataService
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.base.BaseFragment
import com.briderix.pie.mchat.model.ChatViewModel
import com.briderix.pie.mchat.ui.activity.MChatActivity
import com.briderix.pie.mchat.ui.activity.MyInfoActivity
import com.briderix.pie.mchat.ui.activity.SettingActivity
import com.briderix.pie.mchat.ui.contact.ContactPresenter
import com.briderix.pie.utils.ImageLoader

import kotlinx.android.synthetic.main.mc_fragment_me.*
import kotlinx.android.synthetic.main.pop_online_menu.view.*

class MeFragment : BaseFragment() {


    private val viewModelDelegate = PresentationUtils.viewModel(ChatViewModel::class.java)
    private val mMeViewModel by viewModelDelegate
    private val dataService: DataService =  MyApp.appComponent.dataService()
    // Code 1 shows the online icon and label 在线, and code 2 shows the offline icon and label 离开.
    // Other values match neither branch anywhere in this class.
    private var onlineStatus = 1
    // Taken from wlId in initData and sent with every status update request.
    private var userId = ""

    // The safe cast yields null when the fragment has no activity. It throws if the host is not a
    // BaseActivity.
    override fun createPresenter(): ContactPresenter {
        return ContactPresenter(activity as BaseActivity?)
    }

    override fun initView(rootView: View?) {
    }

    override fun initListeners() {
        // Both navigation clicks require the host to be MChatActivity, and the !! throws when the
        // fragment is detached.
        llMyInfo.setOnClickListener {
            (activity as MChatActivity?)!!.jumpToActivityAndClearTop(
                MyInfoActivity::class.java
            )
        }
        oivSetting.setOnClickListener {
            (activity as MChatActivity?)!!.jumpToActivityAndClearTop(
                SettingActivity::class.java
            )
        }
        // The arrow switches to the folding image while the popup is open, and each popup item
        // switches it back to the unfolding image.
        ll_wl_online_status.setOnClickListener {
            iv_arrow_icon.setBackgroundDrawable(null)
            ImageLoader.load(iv_arrow_icon, R.drawable.wl_online_folding)
            showOnlinePopup()
        }
    }

    override val layoutId: Int
        get() = R.layout.mc_fragment_me

    // The Disposable returned by subscribe is not kept, which the CheckResult suppression permits.
    @SuppressLint("CheckResult")
    override fun initData() {
        mMeViewModel.loadUserInfo()
            .subscribe({
                // A null or empty headUrl falls back to the default avatar.
                if (TextUtils.isEmpty(it.headUrl)){
                    ImageLoader.load(ivHeader, R.drawable.profile_header_default)
                }else{
                    ImageLoader.load(ivHeader, it.headUrl)
                }
                tvName.text = it.wlNickName
                tvAccount.text = "微聊号：${it.wlId }"
                // Only codes 1 and 2 change the view. Any other code leaves onlineStatus at its
                // initial 1 and the label as laid out.
                if (it.wlOnlineStatus==1){
                    ImageLoader.load(iv_online_icon, R.drawable.ic_c2c_online)
                    tv_online_status.text = "在线"
                    onlineStatus = 1
                }
                if (it.wlOnlineStatus==2){
                    ImageLoader.load(iv_online_icon, R.drawable.ic_c2c_offline)
                    tv_online_status.text = "离开"
                    onlineStatus = 2
                }
                userId = it.wlId
            }, { it.printStackTrace() })

        // The observer is bound to this fragment's lifecycle, and each String posted on the key
        // replaces the shown name.
        LiveEventBus.get("key_moivname_success", String::class.java).observe(this, Observer {
            tvName.text = it
        })
    }

    @SuppressLint("ResourceAsColor")
    private fun showOnlinePopup() {
        val contentView = LayoutInflater.from(activity).inflate(
            R.layout.pop_online_menu,
            null
        )
        // -1 and -2 are the MATCH_PARENT width and WRAP_CONTENT height, and the popup is anchored
        // directly under the status row.
        var popup: CustomPopWindow? = CustomPopWindow.PopupWindowBuilder(activity)
            .setView(contentView)
            .size(-1, -2) // 宽高
            .create()
            .showAsDropDown(ll_wl_online_status, 0, 0) // 在控件下面显示

        // The popup's check marks mirror the current onlineStatus.
        if (onlineStatus==1){
            contentView.iv_online.visibility = View.VISIBLE
            contentView.iv_offline.visibility = View.GONE
        }

        if (onlineStatus==2){
            contentView.iv_offline.visibility = View.VISIBLE
            contentView.iv_online.visibility = View.GONE
        }

        contentView.ll_online.setOnClickListener {
            // For example, if the status is 2 and the user taps this item, 1 is sent, and a failed
            // request calls showOnlineStatus(2).
            val previousStatus = onlineStatus
            contentView.iv_online.visibility = View.VISIBLE
            contentView.iv_offline.visibility = View.GONE
            ImageLoader.load(iv_online_icon, R.drawable.ic_c2c_online)
            tv_online_status.text = "在线"
            onlineStatus = 1

            // The label, icon and onlineStatus change before the request. If the request fails,
            // the stack trace is printed and the previous status is shown again.
            RxUtils.applySchedulers(dataService.updateWlUserOnlineStatus(WlUpdateOnlineStatus.Req(userId, onlineStatus).toApiRequest()))
                .map { it }
                .subscribe({ }, { it.printStackTrace(); showOnlineStatus(previousStatus) })
            iv_arrow_icon.setBackgroundDrawable(null)
            ImageLoader.load(iv_arrow_icon, R.drawable.wl_online_unfolding)
            // The popup closes right after the request is subscribed, without waiting for the
            // response.
            popup?.popupWindow?.dismiss()
        }
        contentView.ll_offline.setOnClickListener {
            // This follows the same sequence as the online item, with code 2.
            val previousStatus = onlineStatus
            contentView.iv_offline.visibility = View.VISIBLE
            contentView.iv_online.visibility = View.GONE
            ImageLoader.load(iv_online_icon, R.drawable.ic_c2c_offline)
            tv_online_status.text = "离开"
            onlineStatus = 2


            RxUtils.applySchedulers(dataService.updateWlUserOnlineStatus(WlUpdateOnlineStatus.Req(userId, onlineStatus).toApiRequest()))
                .map { it }
                .subscribe({ }, { it.printStackTrace(); showOnlineStatus(previousStatus) })
            iv_arrow_icon.setBackgroundDrawable(null)
            ImageLoader.load(iv_arrow_icon, R.drawable.wl_online_unfolding)
            popup?.popupWindow?.dismiss()
        }
    }

    // Restores the icon, label and field after a failed update, and leaves the popup marks alone.
    // A value other than 1 or 2 changes only onlineStatus.
    private fun showOnlineStatus(status: Int) {
        if (status == 1) {
            ImageLoader.load(iv_online_icon, R.drawable.ic_c2c_online)
            tv_online_status.text = "在线"
        }
        if (status == 2) {
            ImageLoader.load(iv_online_icon, R.drawable.ic_c2c_offline)
            tv_online_status.text = "离开"
        }
        onlineStatus = status
    }
}
