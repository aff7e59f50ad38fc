/*
 * Shows the user's own card (nickname, account id, avatar and a QR code of the id) and lets them
 * search another user by id. A search sends the typed id through contactsViewModel.queryUser. On
 * success it redraws the same card views with the found user and stores that user in
 * mSharedViewModel.friend. On failure it shows a confirm dialog with the error message. Tapping
 * the card opens AddFriendUserInfoActivity only once a found user is stored and the typed id is
 * not the user's own. mSharedViewModel.userinfo must already hold a value when initData runs.
 */
package com.briderix.pie.mchat.ui.activity

import android.view.View

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

import com.google.zxing.WriterException
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.data.bean.wchat.QueryWlUser
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.base.BasePresenter
import com.briderix.pie.mchat.state.ContactsViewModel
import com.briderix.pie.mchat.ui.contact.ContactPresenter
import com.briderix.pie.mchat.widget.ConfirmDialog
import com.briderix.pie.utils.ImageLoader
import com.briderix.pie.utils.stringOf

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.mc_activity_add_friend.*

/**
 * 添加好友页面
 */
class SearchFriendActivity : BaseActivity() {
    private val contactsViewModelProvider =
        PresentationUtils.activityViewModel(ContactsViewModel::class.java)
    // contactsViewModel takes its instance through the provider's property delegate.
    private val contactsViewModel by contactsViewModelProvider

    override fun createPresenter(): BasePresenter {
        return createSearchFriendPresenter()
    }

    override fun initView() {
        tvToolbarTitle.text = com.briderix.pie.R.string.add_friend stringOf this

        ivToolbarNavigation.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })

        btnSerach.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The text is trimmed, so input made only of spaces is treated as empty and no
                // query is sent.
                var friendStr = metContent.text.toString().trim();
                if (friendStr.isEmpty()) {
                    ToastUtils2.show("请输入好友id");
                    return
                }
                searchFriend(friendStr)
            }
        })

        llMyInfo_Content.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // friend is only set by a successful search, so before any search the tap does
                // nothing.
                if (mSharedViewModel.friend.value != null) {
                    if (metContent.text.toString().trim().length == 0)
                        return
                    // If userinfo is null, the left side becomes the text "null", which never
                    // equals real input; otherwise typing your own id blocks opening your own
                    // profile.
                    if (mSharedViewModel.userinfo.value?.wlId.toString() != metContent.text.toString().trim()) {
                        jumpToActivity(AddFriendUserInfoActivity::class.java)
                    }
                }
            }
        })
    }

    override fun initData() {
        super.initData()
        // The avatar arrives asynchronously, while the name and id below are filled at once from
        // the shared userinfo.
        contactsViewModel.getUserInfo()
            .subscribe({ rspBean -> ImageLoader.load(ivHeader, rspBean.headUrl) }, { it.printStackTrace() })

        llMyInfo_Content.visibility = View.VISIBLE
        // The !! calls throw if userinfo has no value at this point.
        tvName.text = mSharedViewModel.userinfo.value!!.wlNickName
        tvAccount.text = "微聊号：" + mSharedViewModel.userinfo.value!!.wlId
        var text = this.mSharedViewModel.userinfo.value!!.wlId;
        try {
            // Encodes the id as a QR bitmap with size 50; a WriterException is only logged and the
            // QR view keeps its previous image.
            var qrcode = QRCodeEncoder.syncEncodeQRCode(text, 50);
            ImageLoader.load(ivQRCordCard, qrcode);
        } catch (e: WriterException) {
            e.printStackTrace()
        }

    }

    //查询好友
    private fun searchFriend(friendId: String) {
        var req = QueryWlUser.Req(friendId,1)
        contactsViewModel.queryUser(req).subscribe(object : Consumer<QueryWlUser> {
            override fun accept(data: QueryWlUser) {
                // Search results reuse the views that first showed the user's own card, replacing
                // them.
                this@SearchFriendActivity.llMyInfo_Content.visibility = View.VISIBLE;
                this@SearchFriendActivity.tvName.text = data?.wlNickName
                this@SearchFriendActivity.tvAccount.text = "微聊号：" + data?.wlId
                ImageLoader.load(ivHeader, data?.headUrl)
                var text = data?.wlId;
                try {
                    var qrcode = QRCodeEncoder.syncEncodeQRCode(text, 50);
                    ImageLoader.load(ivQRCordCard, qrcode);
                } catch (e: WriterException) {
                    e.printStackTrace()
                }
                // The found user is stored after the views are filled, and it is the value the
                // card click later checks.
                this@SearchFriendActivity.mSharedViewModel.friend.value = data
            }
        }, object : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                // t.message may be null, in which case the dialog shows the text "null".
                val dialog = ConfirmDialog(this@SearchFriendActivity, R.style.dialog)
                dialog.builder().setConfirmText(getString(R.string.alert_confirm)).setMessage(t.message.toString()).show()
                    .setOnConfirmClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            dialog.dismiss()
                        }

                    })
            }
        })

    }

    override fun initListener() {

    }

    override fun getLayoutId(): Int {
        return R.layout.mc_activity_add_friend
    }

    @Suppress("UNCHECKED_CAST")
    protected fun createSearchFriendPresenter(): ContactPresenter {
        return ContactPresenter(this)
    }



}
