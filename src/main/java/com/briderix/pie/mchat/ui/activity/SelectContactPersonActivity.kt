/*
 * Lets the user pick friends, recent chats, groups or group members, then hands the picks to other
 * screens. Two intent extras set the mode: "01" picks the list to show and "02" picks what the
 * complete button does. initData reads the extras and asks ContactPresenter for data. The
 * presenter answers through the SelectContactView callbacks, which fill the shared lists and
 * refresh the adapters. The adapter listener methods add to or remove from the selection lists,
 * and each change calls updateCompleteButton. onClick then posts the selection on RxBus, opens
 * another screen, or opens another instance of this activity in a different mode, passing along
 * the current friend selection.
 */
package com.briderix.pie.mchat.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.luck.picture.lib.tools.DoubleUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.data.bean.wchat.Friend
import com.briderix.pie.data.bean.wchat.GroupListInfo
import com.briderix.pie.data.bean.wchat.GroupUserListInfo
import com.briderix.pie.data.bean.wchat.WlFriend
import com.briderix.pie.data.bean.wchat.WlSession
import com.briderix.pie.mchat.adapter.SelectContactPersonAdapter
import com.briderix.pie.mchat.adapter.SelectGroupAdapter
import com.briderix.pie.mchat.adapter.SelectGroupMemberAdapter
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.dao.FriendDao
import com.briderix.pie.mchat.dao.GroupDao
import com.briderix.pie.mchat.model.ChatListViewModel
import com.briderix.pie.mchat.ui.contact.ContactPresenter
import com.briderix.pie.mchat.ui.view.SelectContactView
import com.briderix.pie.mchat.widget.ConfirmDialog
import com.briderix.pie.utils.tools.DialogHelper
import kotlinx.android.synthetic.main.activity_select_contact_person.*
import java.util.ArrayList
import java.util.HashMap

class SelectContactPersonActivity : BaseActivity(), View.OnClickListener, SelectContactPersonAdapter.Listener, SelectGroupAdapter.Listener, SelectGroupMemberAdapter.Listener, SelectContactView {
    var mSelectContactPersonAdapter: SelectContactPersonAdapter? = null
    var mSelectGroupAdapter: SelectGroupAdapter? = null
    var mSelectGroupMemberAdapter: SelectGroupMemberAdapter? = null
    /**
     * Shared view model that createPresenter hands to ContactPresenter.
     */
    private val mSelectContactPersonModel by PresentationUtils.viewModel(ChatListViewModel::class.java)
    /**
     * Passed with groupModel to wlQueryMoreContantPerson whenever the full friend list is
     * requested.
     */
    private val friendModel by lazy { FriendDao() }
    private val groupModel by lazy { GroupDao() }


    /**
     * Besides friends, this can hold session entries for groups: queryWlGroupListSuccess matches
     * entries whose sessionType is 1 against groupId.
     */
    var mSelectFriends: ArrayList<Friend> = arrayListOf()//选中的好友列表
    var mSelectGroups: ArrayList<GroupListInfo> = arrayListOf()//选中的群组列表
    var mSelectGroupMembers: ArrayList<GroupUserListInfo> = arrayListOf()//选中的群成员列表
    var mGroupMemberList: ArrayList<GroupUserListInfo> = arrayListOf()//群成员列表
    /**
     * In more-contact mode, wlQueryMoreContantPersonSuccess also fills this with every friend left
     * after filtering. That makes it the source list that the search box filters in every contact
     * mode.
     */
    var mRecentContantPersonList: ArrayList<Friend> = arrayListOf()//最近联系人列表
    var mMoreContactPersonList: ArrayList<Friend> = arrayListOf()//更多联系人列表
    /**
     * Filled only by queryWlGroupUsersSuccess when inviting or adding to a group.
     * wlQueryMoreContantPersonSuccess drops any friend whose userId or friendUserId is in this
     * list.
     */
    var mFriendUserIds: ArrayList<Long> = arrayListOf()//群内已有成员Id列表，从好友列表中排除


    var mFunction: Int = FUNCTION_SHARE //当前功能
    var mType: Int = TYPE_RECENT_CONTACT  //类型
    var mImageUrl = ""
    var mText = ""
    var mGroupId: Long = 0
    var mGroupType: Int = 0
    /**
     * Set from extra "11", or -1 when that extra is missing. Any friend whose userId or
     * friendUserId equals it is marked selected and added to mSelectFriends when the friend list
     * arrives.
     */
    var friendUserId: Long = -1
    /**
     * Rebuilt on every complete click; only create-group fills it.
     */
    private var selectedUserIds: ArrayList<Long> = ArrayList()//选中的好友ID列表
    override fun getLayoutId(): Int {
        return R.layout.activity_select_contact_person
    }

    /**
     * Reads extras "01" to "11": mode, function, image url, text, preselected friends, preselected
     * groups, title, group id, group members, group type and friend id. Each read sits in its own
     * try, so a missing or bad extra only leaves that one field at its default. Next it sets up
     * the adapter for the mode and starts the first query. After that it changes button text per
     * function. Last, it subscribes to RxBus so that any open instance of this activity finishes
     * on two event codes.
     */
    override fun initData() {
        val intent = intent
        if (intent != null) {
            mType = intent.getIntExtra("01", TYPE_RECENT_CONTACT)
            mFunction = intent.getIntExtra("02", FUNCTION_SHARE)
            try {
                // If extra "03" is missing, the null result cannot go into this non-null String,
                // so the catch keeps "" and sharing falls back to text.
                mImageUrl = intent.getStringExtra("03")
            } catch (e: Exception) {
            }

            try {
                mText = intent.getStringExtra("04")
            } catch (e: Exception) {
            }
            try {
                mSelectFriends.addAll(intent.getParcelableArrayListExtra("05"))
                if (mSelectFriends.isNotEmpty()) {
                    // Colors the button and shows the count when a selection comes in from another
                    // instance of this screen.
                    updateCompleteButton()
                }
            } catch (e: Exception) {
            }

            try {
                mSelectGroups.addAll(intent.getParcelableArrayListExtra("06"))
            } catch (e: Exception) {
            }
            try {
                val title = intent.getStringExtra("07")
                tvToolbarTitle.text = title
            } catch (e: Exception) {
            }
            try {
                mGroupId = intent.getLongExtra("08", 0)
            } catch (e: Exception) {
            }
            try {
                mGroupMemberList.addAll(intent.getParcelableArrayListExtra("09"))
            } catch (e: Exception) {
            }

            try {
                mGroupType = intent.getIntExtra("10", 0)
            } catch (e: Exception) {
            }
            try {
                friendUserId = intent.getLongExtra("11", -1)
            } catch (e: Exception) {
            }

            // Only the adapter made in the chosen branch exists. Every later adapter call uses ?.
            // so it does nothing in the other modes.
            when (mType) {
                TYPE_RECENT_CONTACT -> { //最近联系人
                    ll_more_contact.visibility = View.VISIBLE
                    tv_recent_chat.visibility = View.VISIBLE
                    ll_group_Friend.visibility = View.GONE
                    // Recent mode: the more-contacts row stays visible so the user can move on to
                    // the full friend list.
                    val req = WlSession.Req(false, 1, 500)
                    showLoading()
                    mSelectContactPersonAdapter = SelectContactPersonAdapter(this)
                    mSelectContactPersonAdapter?.setListener(this)
                    rv_contact_person.adapter = mSelectContactPersonAdapter
                    (presenter as ContactPresenter).wlQueryRecentContantPerson(req)
                }
                TYPE_SELECT_CONTACT -> {
                    ll_more_contact.visibility = View.GONE
                    tv_recent_chat.visibility = View.GONE
                    // The group chooser row is offered only when sharing, because only the share
                    // confirm sends to groups.
                    if (mFunction == FUNCTION_SHARE)
                        ll_group_Friend.visibility = View.VISIBLE
                    mSelectContactPersonAdapter = SelectContactPersonAdapter(this)
                    mSelectContactPersonAdapter?.setListener(this)
                    rv_contact_person.adapter = mSelectContactPersonAdapter
                    showLoading()
                    // With a group id, members are fetched first. queryWlGroupUsersSuccess then
                    // records their ids for invite or add-group and follows with the friend query,
                    // so current members drop out of the list.
                    if (mGroupId != 0L) {
                        (presenter as ContactPresenter).getGroupUsers(mGroupId, 1)
                    } else {
                        (presenter as ContactPresenter).wlQueryMoreContantPerson(friendModel, groupModel)
                    }

                }
                SELECT_GROUP -> {
                    ll_more_contact.visibility = View.GONE
                    tv_recent_chat.visibility = View.GONE
                    ll_group_Friend.visibility = View.GONE
                    ll_search.visibility = View.GONE
                    // Called here so the count includes groups passed in through extra "06" and
                    // the friend entries from "05".
                    updateCompleteButton()
                    mSelectGroupAdapter = SelectGroupAdapter(this)
                    mSelectGroupAdapter?.setListener(this)
                    rv_contact_person.adapter = mSelectGroupAdapter
                    showLoading()
                    (presenter as ContactPresenter).querywlGroupList(GroupListInfo.Req())
                }
                SELECT_GROUP_USER -> {
                    ll_more_contact.visibility = View.GONE
                    tv_recent_chat.visibility = View.GONE
                    mSelectGroupMemberAdapter = SelectGroupMemberAdapter(this)
                    mSelectGroupMemberAdapter?.setListener(this)
                    rv_contact_person.adapter = mSelectGroupMemberAdapter
                    showLoading()
                    // Members passed in through extra "09" are shown as they are; only an empty
                    // list triggers a fetch with the given group type.
                    if (mGroupMemberList.isEmpty()) {
                        (presenter as ContactPresenter).getGroupUsers(mGroupId, mGroupType)
                    } else {
                        mSelectGroupMemberAdapter?.refreshGroupMemberList(mGroupMemberList)
                    }

                }
            }

            when (mFunction) {
                // These functions keep the default complete text, which updateCompleteButton sets
                // or changes later.
                FUNCTION_SHARE, FUNCTION_CREATE_GROUP, FUNCTION_INVITE, FUNCAT_ADD_GROUP -> {

                }
                FUNCAT_LESS_GROUP -> {
                    tv_complete.text = resources.getString(com.briderix.pie.R.string.delete)
                }
                FUNCAT_LESS_GROUP_MORE -> {
                    tv_complete.text = resources.getString(com.briderix.pie.R.string.delete)
                }
                FUNCAT_TRANSFER_GROUP_USER -> {
                    // Transfer and @ both switch the member adapter to transfer mode. When the
                    // mode is not SELECT_GROUP_USER the adapter is null and nothing happens.
                    mSelectGroupMemberAdapter?.setTransfer(true)
                }
                FUNCAT_AITE_GROUP -> {
                    mSelectGroupMemberAdapter?.setTransfer(true)
                }
                FUNCAT_ADD_GROUP_MANGE -> {

                }
                FUNCAT_LESS_GROUP_MANGE -> {
                    tv_complete.text = resources.getString(com.briderix.pie.R.string.delete)
                }
            }



        }
        // 收到对应事件时关闭页面
        RxBus.eventObservable()
                .subscribe({ event: RxBus.BusEvent ->
                    try {
                        // 2001230 is also posted by this class's own share confirm. That closes
                        // every open instance of this activity, including the one that launched
                        // it. The isDestroyed check skips instances already torn down.
                        when (event.code) {
                            2001230 -> {
                                if (!isDestroyed) {
                                    finish()
                                }
                            }
                            2001252 -> {
                                if (!isDestroyed) {
                                    finish()
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }, { }).addTo(onDestroyComposite)
    }

    /**
     * Attaches click handlers and a search watcher that rebuilds the list on every text change.
     */
    override fun initListener() {
        tv_cancle.setOnClickListener(this)
        tv_complete.setOnClickListener(this)
        ll_more_contact.setOnClickListener(this)
        ll_group_Friend.setOnClickListener(this)
        et_search.addTextChangedListener(object : TextWatcher {
            // Scratch lists kept by the watcher and cleared at the start of each non-empty search,
            // so results never pile up across keystrokes.
            private val mFriendsUser = ArrayList<Friend>()
            private val mFriendsGroup = ArrayList<Friend>()
            private val mFriends = ArrayList<Friend>()
            private val mGroupMembers = ArrayList<GroupUserListInfo>()

            // A non-empty keyword filters mGroupMemberList by nickName and
            // mRecentContantPersonList by friend names or, failing those, group name. Matching is
            // case-sensitive substring. An empty keyword brings back the full list for the mode.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val keyword = s?.toString()
                if (keyword != null && !TextUtils.isEmpty(keyword)) {
                    mSelectContactPersonAdapter?.refreshKeyword(keyword)
                    mSelectGroupMemberAdapter?.refreshKeyword(keyword)
                    mFriendsUser.clear()
                    mFriendsGroup.clear()
                    mFriends.clear()
                    mGroupMembers.clear()
                    for (groupUserListInfo in mGroupMemberList) {
                        // s is known to be non-null here because keyword came from it and passed
                        // the null check.
                        if (groupUserListInfo.nickName.contains(s!!)) {
                            mGroupMembers.add(groupUserListInfo)
                        }
                    }
                    for (friend in mRecentContantPersonList) {
                        // A friend row matches on either name. Only when neither name matches is
                        // groupName tried, so a session never appears under both headers.
                        if (friend.friendNickName.contains(s!!) || friend.wlNickName.contains(s)) {
                            mFriendsUser.add(friend)
                        } else if (friend.groupName.contains(s!!)) {
                            mFriendsGroup.add(friend)
                        }
                    }
                    // Example in recent mode with keyword "an": a friend named "Dan" and a group
                    // named "Plan" give [friend header, Dan, group-chat header, Plan]. Each header
                    // is a Friend carrying only a groupName.
                    if (mType == TYPE_RECENT_CONTACT) {
                        if (mFriendsUser.isNotEmpty()) {
                            val mFriendGroupUser = Friend(groupName = getString(R.string.chat_friend))
                            mFriends.add(mFriendGroupUser)
                            // 好友
                            mFriends.addAll(mFriendsUser)
                        }
                        if (mFriendsGroup.isNotEmpty()) {
                            // 群聊
                            val mFriendGroupGruop = Friend(groupName = getString(com.briderix.pie.R.string.group_chat))
                            mFriends.add(mFriendGroupGruop)
                            mFriends.addAll(mFriendsGroup)
                        }
                    } else {
                        // Outside recent mode only name matches are shown, with no header rows,
                        // because mRecentContantPersonList then holds plain friends.
                        if (mFriendsUser.isNotEmpty()) {
                            mFriends.addAll(mFriendsUser)
                        }

                    }
                    // Only when both friends and group members come up empty is the no-data view
                    // shown. The adapters keep their previous rows but are hidden.
                    if (mFriends.isEmpty() && mGroupMembers.isEmpty()) {
                        tv_not_data.visibility = View.VISIBLE
                        rv_contact_person.visibility = View.GONE
                        tv_recent_chat.visibility = View.GONE
                        ll_more_contact.visibility = View.GONE
                        return
                    }
                    tv_not_data.visibility = View.GONE
                    tv_recent_chat.visibility = View.GONE
                    rv_contact_person.visibility = View.VISIBLE
                    ll_more_contact.visibility = View.GONE
                    // Both adapters get refreshed; whichever one is null in this mode is skipped.
                    mSelectGroupMemberAdapter?.refreshGroupMemberList(mGroupMembers)
                    mSelectContactPersonAdapter?.refreshSelectContactList(mFriends)
                    return
                }


                mSelectContactPersonAdapter?.refreshKeyword("")
                mSelectGroupMemberAdapter?.refreshKeyword("")
                tv_not_data.visibility = View.GONE
                rv_contact_person.visibility = View.VISIBLE
                // Restores the list the mode loaded: recent sessions, group members, or the
                // lettered friend list from mMoreContactPersonList.
                if (mType == TYPE_RECENT_CONTACT) {
                    tv_recent_chat.visibility = View.VISIBLE
                    ll_more_contact.visibility = View.VISIBLE
                    mSelectContactPersonAdapter?.refreshSelectContactList(mRecentContantPersonList)
                } else if (mType == SELECT_GROUP_USER) {
                    mSelectGroupMemberAdapter?.refreshGroupMemberList(mGroupMemberList)
                } else {
                    mSelectContactPersonAdapter?.refreshSelectContactList(mMoreContactPersonList)
                }


            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    /**
     * An empty result returns early, so the list made when the activity opened stays, and the
     * loading view is already dismissed.
     */
    override fun wlQueryRecentContantPersonSuccess(wlSession: WlSession) {
        dismissLoading()
        if (wlSession.records.isEmpty()) return
        mRecentContantPersonList.clear()
        mRecentContantPersonList.addAll(wlSession.records)
        mSelectContactPersonAdapter?.refreshSelectContactList(mRecentContantPersonList)
    }

    override fun wlQueryRecentContantPersonFail(message: String) {
        dismissLoading()
        ToastUtils2.show(message)
    }

    /**
     * Walks each keyed block of friends. For each friend it greys out friends already picked on an
     * earlier screen and preselects the friend matching friendUserId. It also queues current group
     * members for removal. Each block that still has friends gets a header row built from its key.
     */
    override fun wlQueryMoreContantPersonSuccess(friends: List<WlFriend>) {
        dismissLoading()
        if (friends.isEmpty()) return
        mMoreContactPersonList.clear()

        mRecentContantPersonList.clear()
        var deleteFriends = arrayListOf<Friend>()
        for (mSelectContact in friends) {
            // Reused per block, so only the current block's friends are removed from its own
            // friendList.
            deleteFriends.clear()
            if (mSelectContact.friendList.isNotEmpty()) {
                for (friend in mSelectContact.friendList) {
                    for (mSelectFriend in mSelectFriends) {
                        // A match by either userId or friendUserId counts, because the same person
                        // can arrive with the id in either field.
                        if (mSelectFriend.userId == friend.userId || friend.userId == mSelectFriend.friendUserId) {
                            friend.selected = true
                            friend.mIsTurnGrey = true
                        }
                    }
                    if (friend.userId == friendUserId || friend.friendUserId == friendUserId) {
                        friend.selected = true
                        // The add happens after the loop over mSelectFriends ends, so that list is
                        // never changed while it is being iterated.
                        mSelectFriends.add(friend)
                        updateCompleteButton()
                    }
                    if (mFriendUserIds.isNotEmpty())
                        for (mUserId in mFriendUserIds) {
                            if (friend.userId == mUserId || friend.friendUserId == mUserId) {
                                deleteFriends.add(friend)
                            }
                        }
                }
                if (deleteFriends.isNotEmpty()) {
                    // Removes the rows from the response's own list. That list must be an
                    // ArrayList at runtime or this cast throws.
                    val mSelectList = mSelectContact.friendList as ArrayList<Friend>
                    mSelectList.removeAll(deleteFriends)
                }
                // Example: a block with key "A" and three friends, one of whom is already a group
                // member, becomes a header "A" followed by two friends. A block left empty adds
                // nothing.
                if (mSelectContact.friendList.isNotEmpty()) {
                    val mFriendGroupName = Friend(groupName = mSelectContact.key)
                    mMoreContactPersonList.add(mFriendGroupName)
                }
                mMoreContactPersonList.addAll(mSelectContact.friendList)
                // Filled with the same friends without headers so the search watcher has a flat
                // list to filter.
                mRecentContantPersonList.addAll(mSelectContact.friendList)
            }

        }
        mSelectContactPersonAdapter?.refreshSelectContactList(mMoreContactPersonList)
    }

    override fun wlQueryMoreContantPersonFail(message: String) {
        dismissLoading()
    }

    /**
     * Groups that already appear in mSelectFriends as sessions are shown selected and greyed. The
     * result is marked in place before the adapter is refreshed.
     */
    override fun queryWlGroupListSuccess(groupListInfos: ArrayList<GroupListInfo>) {
        dismissLoading()
        if (groupListInfos.isEmpty()) return
        for (mGroup in groupListInfos) {
            for (mSelectFriend in mSelectFriends) {

                if (mSelectFriend.sessionType == 1 && mGroup.groupId == mSelectFriend.groupId) {
                    mGroup.selected = true
                    mGroup.mIsTurnGrey = true
                }
            }
        }
        mSelectGroupAdapter?.refreshGroupListInfo(groupListInfos)
    }


    override fun queryWlGroupListFail(message: String) {
        dismissLoading()
    }

    /**
     * For invite or add-group with a group id, the member ids only feed the friend-list filter and
     * the members are never shown. Otherwise the members are appended to mGroupMemberList, keeping
     * any passed in through extra "09".
     */
    override fun queryWlGroupUsersSuccess(groupUserListInfos: ArrayList<GroupUserListInfo>) {
        dismissLoading()
        if (groupUserListInfos.isEmpty()) return
        if (mGroupId != 0L && (mFunction == FUNCTION_INVITE || mFunction == FUNCAT_ADD_GROUP)) {
            for (groupUserListInfo in groupUserListInfos) {
                mFriendUserIds.add(groupUserListInfo.userId)
            }
            (presenter as ContactPresenter).wlQueryMoreContantPerson(friendModel, groupModel)
            return
        }
        val mMoreContactPerson = arrayListOf<GroupUserListInfo>()
        mMoreContactPerson.addAll(groupUserListInfos)
        this.mGroupMemberList.addAll(mMoreContactPerson)
        mSelectGroupMemberAdapter?.refreshGroupMemberList(this.mGroupMemberList)
    }

    override fun queryWlGroupUsersFail(message: String) {
        dismissLoading()
    }

    /**
     * Listener callback from SelectContactPersonAdapter whenever a row is ticked.
     */
    override fun addFriend(friend: Friend) {
        mSelectFriends.add(friend)
        updateCompleteButton()
    }

    override fun deleteFriend(friend: Friend) {
        // Removes by equality, so the adapter must pass an object equal to the one that was added.
        mSelectFriends.remove(friend)
        updateCompleteButton()
    }

    /**
     * Restyles the complete button from the combined size of the three selection lists. Nothing
     * selected gives grey with a plain label. Otherwise the text turns white and the background
     * goes green, or red for removal functions. Example: two friends and one group give the count
     * 3 in the complete_d format.
     */
    private fun updateCompleteButton() {
        if (mSelectFriends.isEmpty() && mSelectGroups.isEmpty() && mSelectGroupMembers.isEmpty()) {
            tv_complete.setBackgroundResource(R.drawable.bg_chat_complete_gray)
            tv_complete.setTextColor(resources.getColor(R.color.color_666666))
            if (mFunction == FUNCAT_LESS_GROUP || mFunction == FUNCAT_LESS_GROUP_MORE || mFunction == FUNCAT_LESS_GROUP_MANGE) {
                tv_complete.text = getString(com.briderix.pie.R.string.delete)
            } else {
                tv_complete.text = getString(com.briderix.pie.R.string.complete)
            }
        } else {
            tv_complete.setTextColor(resources.getColor(com.briderix.pie.R.color.white))
            when (mFunction) {
                // Transfer and @ pick members, but the label stays plain complete with no count.
                FUNCAT_AITE_GROUP, FUNCAT_TRANSFER_GROUP_USER -> {
                    tv_complete.setBackgroundResource(R.drawable.bg_chat_complete_green)
                    tv_complete.text = String.format(getString(com.briderix.pie.R.string.complete))
                }
                FUNCAT_LESS_GROUP, FUNCAT_LESS_GROUP_MORE, FUNCAT_LESS_GROUP_MANGE -> {
                    tv_complete.setBackgroundResource(R.drawable.bg_chat_complete_red)
                    tv_complete.text = String.format(getString(R.string.delete_d), mSelectFriends.size + mSelectGroups.size + mSelectGroupMembers.size)
                }
                else -> {
                    tv_complete.setBackgroundResource(R.drawable.bg_chat_complete_green)
                    tv_complete.text = String.format(getString(R.string.complete_d), mSelectFriends.size + mSelectGroups.size + mSelectGroupMembers.size)
                }

            }

        }
    }


    /**
     * Cancel, complete and the two rows that open further instances of this screen.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancle -> {
                if (mType == SELECT_GROUP) {
                    val intent = Intent()
                    // In group mode the groups picked so far go back with result code 201 before
                    // closing.
                    intent.putExtra("06", mSelectGroups)
                    setResult(201, intent)
                }
                // Clears the selection before finishing so no other code in this instance sees old
                // picks.
                mSelectFriends.clear()
                finish()
            }
            R.id.tv_complete -> {

                if (mSelectFriends.isEmpty() && mSelectGroups.isEmpty() && mSelectGroupMembers.isEmpty()) {
                    return
                }
                // Runs after the empty check, so a click with nothing selected never counts toward
                // the double-click window.
                if (DoubleUtils.isFastDoubleClick()) {
                    return
                }
                selectedUserIds.clear()
                if (mFunction == FUNCTION_SHARE) {
                    val dialog = ConfirmDialog(this, R.style.dialog)
                    // An empty image url means the text is being shared; otherwise the image is,
                    // and the text is ignored.
                    if (TextUtils.isEmpty(mImageUrl)) {
                        dialog.prepare().setShareText(mText)
                    } else {
                        dialog.prepare().setShareImage(mImageUrl)
                    }

                    dialog.setFriends(mSelectFriends)
                            .setGroups(mSelectGroups)
                            .initView()
                            .showDialog().setCancelText(getString(R.string.alert_cancel))
                            .setConfirmText(getString(R.string.alert_confirm))
                            .setConfirmListener(View.OnClickListener {
                                val et_leaving_message = dialog.findViewById<EditText>(R.id.et_leaving_message)
                                val leavingMessage = et_leaving_message.text.toString().trim()
                                val map = HashMap<String, Any>()
                                // chatType is 0 with the text as content, or 1 with the image url,
                                // matching the preview choice above.
                                if (TextUtils.isEmpty(mImageUrl)) {
                                    map["chatType"] = 0
                                    map["content"] = mText
                                } else {
                                    map["chatType"] = 1
                                    map["content"] = mImageUrl
                                }
                                map["leavingMessage"] = leavingMessage
                                map["selectFriend"] = mSelectFriends
                                map["selectGroup"] = mSelectGroups
                                // Posting 2001230 also closes every open instance of this activity
                                // through the initData subscription. This instance finishes itself
                                // right after.
                                RxBus.post(2001230, map)
                                RxBus.post(2001246, map)
                                RxBus.post(2001239, map)
                                dialog.dismiss()
                                finish()
                            }).setCancelListener(View.OnClickListener { dialog.dismiss() })
                } else if (mFunction == FUNCTION_CREATE_GROUP) {
                    for (friend in mSelectFriends) {
                        // A userId of 0 means the id sits in friendUserId instead, so that field
                        // is used.
                        selectedUserIds.add(if (friend.userId == 0L) friend.friendUserId else friend.userId)
                    }

                    if (selectedUserIds.isEmpty()) return
                    // Allowed sizes run from 2 to 499 inclusive: one friend or 500 friends both
                    // stop with a toast.
                    if (selectedUserIds.size < 2) {
                        ToastUtils2.show("最少选择2个好友建群！")
                        return
                    }

                    if (selectedUserIds.size > 499) {
                        ToastUtils2.show("最多选择499个好友建群！")
                        return
                    }

                    // Empty values go in the string and long slots; only the long array carries
                    // the chosen ids to EditGroupNameActivity.
                    val bundle = Bundle()
                    bundle.putString("01", "")
                    bundle.putLong("02", 0)
                    bundle.putLongArray("03", selectedUserIds.toLongArray())
                    bundle.putString("04", "")
                    Navigator.startActivity(this, EditGroupNameActivity::class.java, bundle)
                } else if (mFunction == FUNCTION_INVITE) {
                    // Invite and add-group post the friends without finishing; this screen stays
                    // open afterward.
                    RxBus.post(2001232, mSelectFriends)
                } else if (mFunction == FUNCAT_ADD_GROUP) {
                    RxBus.post(2001233, mSelectFriends)
                } else if (mFunction == FUNCAT_LESS_GROUP) {

                    // The removal, transfer and admin actions post only after the confirm dialog,
                    // and they post mSelectGroupMembers, not friends.
                    DialogHelper.showCancelConfirmDialog(this, "确定删除？", confirmListener = View.OnClickListener {
                        RxBus.post(2001234, mSelectGroupMembers)
                    }).show()
                } else if (mFunction == FUNCAT_LESS_GROUP_MORE) {
                    DialogHelper.showCancelConfirmDialog(this, "确定删除？", confirmListener = View.OnClickListener {
                        RxBus.post(2001235, mSelectGroupMembers)
                    }).show()
                } else if (mFunction == FUNCAT_AITE_GROUP) {
                    // @ posts and closes at once, with no confirm step.
                    RxBus.post(2001248, mSelectGroupMembers)
                    finish()
                } else if (mFunction == FUNCAT_TRANSFER_GROUP_USER) {
                    DialogHelper.showCancelConfirmDialog(this, "确定转让？", confirmListener = View.OnClickListener {
                        RxBus.post(2001236, mSelectGroupMembers)
                    }).show()
                } else if (mFunction == FUNCAT_ADD_GROUP_MANGE) {
                    DialogHelper.showCancelConfirmDialog(this, "确定添加？", confirmListener = View.OnClickListener {
                        RxBus.post(2001237, mSelectGroupMembers)
                    }).show()
                } else if (mFunction == FUNCAT_LESS_GROUP_MANGE) {
                    DialogHelper.showCancelConfirmDialog(this, "确定删除？", confirmListener = View.OnClickListener {
                        RxBus.post(2001238, mSelectGroupMembers)
                    }).show()
                }
            }

            R.id.ll_group_Friend -> {
                // Opens a new instance in group mode. The current friend selection goes along so
                // groups already chosen as sessions show greyed there.
                val intent = Intent(this, SelectContactPersonActivity::class.java)
                intent.putExtra("01", SELECT_GROUP)
                intent.putExtra("02", mFunction)
                intent.putExtra("03", mImageUrl)
                intent.putExtra("04", mText)
                intent.putExtra("05", mSelectFriends)
                intent.putExtra("07", getString(R.string.select_group))
                startActivity(intent)
            }
            R.id.ll_more_contact -> {
                // Opens a new instance with the full friend list. The current picks go along and
                // show as selected and grey there.
                val intent = Intent(this, SelectContactPersonActivity::class.java)
                intent.putExtra("01", TYPE_SELECT_CONTACT)
                intent.putExtra("02", mFunction)
                intent.putExtra("03", mImageUrl)
                intent.putExtra("04", mText)
                intent.putExtra("05", mSelectFriends)
                intent.putExtra("07", getString(R.string.slecte_contact_person))
                startActivity(intent)
            }
        }
    }

    /**
     * Called by SelectGroupAdapter; it has the same name as the member callback below, and the
     * parameter type tells them apart.
     */
    override fun addGroup(groupListInfo: GroupListInfo) {
        mSelectGroups.add(groupListInfo)
        updateCompleteButton()
    }

    override fun deleteGroup(groupListInfo: GroupListInfo) {
        mSelectGroups.remove(groupListInfo)
        updateCompleteButton()
    }

    /**
     * Called by SelectGroupMemberAdapter; group members go to their own list but count toward the
     * same button total.
     */
    override fun addGroup(groupUserListInfo: GroupUserListInfo) {
        mSelectGroupMembers.add(groupUserListInfo)
        updateCompleteButton()
    }

    override fun deleteGroup(groupUserListInfo: GroupUserListInfo) {
        mSelectGroupMembers.remove(groupUserListInfo)
        updateCompleteButton()
    }

    /**
     * Every presenter call in this class casts presenter to ContactPresenter, which is the type
     * built here.
     */
    override fun createPresenter(): ContactPresenter {
        return ContactPresenter(this, mSelectContactPersonModel)
    }

    companion object {
        /**
         * Values 0 to 3 pick the list mode read from extra "01"; values 201 to 210 pick the action
         * read from extra "02".
         */
        val TYPE_RECENT_CONTACT = 0
        val TYPE_SELECT_CONTACT = 1
        private val SELECT_GROUP = 2
        const val SELECT_GROUP_USER = 3
        val FUNCTION_SHARE = 201//分享联系人
        val FUNCTION_CREATE_GROUP = 202//创建群聊
        val FUNCTION_INVITE = 203//邀请好友
        const val FUNCAT_ADD_GROUP = 204 //群组添加好友
        const val FUNCAT_LESS_GROUP = 205//群聊中移除好友
        const val FUNCAT_LESS_GROUP_MORE = 206//群聊中删除群成员
        const val FUNCAT_TRANSFER_GROUP_USER = 207//群聊转让群主
        const val FUNCAT_AITE_GROUP = 210    //群聊@群成员
        const val FUNCAT_ADD_GROUP_MANGE = 208   //管理列表添加群管理员
        const val FUNCAT_LESS_GROUP_MANGE = 209  //管理列表删除管理员

    }


}
