package com.briderix.pie.mchat.model

import com.briderix.arch.data.Source
import com.briderix.arch.rx.applySchedulers
import com.briderix.arch.widget.AdapterEntry
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseViewModel
import com.briderix.pie.data.bean.wchat.AddGroupInfo
import com.briderix.pie.data.bean.wchat.AddGroupUsersInfo
import com.briderix.pie.data.bean.wchat.BatchOperateInfo
import com.briderix.pie.data.bean.wchat.BatchOperateMsgInfo
import com.briderix.pie.data.bean.wchat.Cmd3004
import com.briderix.pie.data.bean.wchat.Cmd3008
import com.briderix.pie.data.bean.wchat.Cmd3012
import com.briderix.pie.data.bean.wchat.ImMessageGroup
import com.briderix.pie.data.bean.wchat.UpdateGroupUserTypeInfo
import com.briderix.pie.data.bean.wchat.WlGroupInfo
import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.mchat.ui.item.MsgItemGroup
import com.briderix.pie.mchat.ui.items.FriendMessageItems
import com.briderix.pie.mchat.ui.items.MineMessageItems
import io.reactivex.Observable

/**
 * View model of the group chat and the group's management: the messages of the group [groupId]
 * go to the server over MQTT ([sendMessage], [loadHistory], [syncMessages], [shareMessage]; the
 * server answers with the pushes 3004 new message, 3008 history, 3007 synced and 3011 withdrawn),
 * and they become the rows of the message list ([toItem], [toItems]). The group itself (its
 * information, members and roles) goes through the backend's calls. The dependency graph fills
 * in its [BaseViewModel] fields.
 */
class ChatGroupViewModel : BaseViewModel() {

    /** The group whose chat is open (set by the screen that opens it). */
    var groupId: Long = 0

    /** What the request for a page of a group's history carries. */
    class HistoryReq(val groupId: Long, val updateId: Long?, val createTime: String, val firstLoaded: Boolean)

    /** What the request to bring the user's groups up to date carries. */
    class SyncReq(val groupId: Long)

    /** Asks the server to bring the open group up to date, now; it answers with the push 3007. */
    fun syncMessages(): Boolean = ChatCommands.publish(moshi, ChatCommands.CMD_SYNC_GROUPS, SyncReq(groupId))

    /**
     * Asks for a page of the open group's history, now (the push 3008 brings it): the newest
     * messages when [updateId] is null, else those older ([firstLoaded], paging back) or newer
     * than the message [updateId]; none from before [createTime] (when the user joined).
     */
    fun loadHistory(updateId: Long?, createTime: String, firstLoaded: Boolean): Boolean =
        ChatCommands.publish(moshi, ChatCommands.CMD_GROUP_HISTORY, HistoryReq(groupId, updateId, createTime, firstLoaded))

    /** Sends [post] to its group under [requestId] (the push 3004 carries it back), now. */
    fun sendMessage(post: Cmd3004.Req, requestId: String): Boolean =
        ChatCommands.publish(moshi, ChatCommands.CMD_SEND_GROUP, post, requestId)

    /** Shares the message [cmd] to the friends and groups it lists, now. */
    fun shareMessage(cmd: Cmd3012): Boolean = ChatCommands.publish(moshi, ChatCommands.CMD_SHARE, cmd)

    /** Uploads the picture at [path]; the result's data.data is its URL. */
    fun uploadImage(path: String): Observable<Source<UploadResult>> =
        ChatCommands.uploadImage(dataService, path)

    /** Withdraws the messages [req] lists from their group. */
    fun batchRemoveGroupChatMsg(req: ApiRequest<BatchOperateMsgInfo.Req>): Observable<ApiResponse<BatchOperateMsgInfo>> =
        dataService.batchRemoveGroupChatMessage(req).applySchedulers()

    /**
     * The row of the message list for [msg], seen by the user [userId]: a notice of the group
     * (type -1), else the user's own or another member's text (0) or picture / video (1, 2); null
     * for a message of any other type. [code] is the push it came with.
     */
    fun toItem(userId: Long, code: Int, msg: ImMessageGroup): MsgItemGroup? = when {
        msg.type == -1 -> MineMessageItems.SystemMessageItem(msg)
        msg.userId == userId && msg.type == 0 -> MineMessageItems.MineTextItem(msg)
        msg.userId == userId && (msg.type == 1 || msg.type == 2) -> MineMessageItems.MinePictureItem(msg)
        msg.type == 0 -> FriendMessageItems.FriendTextItem(msg)
        msg.type == 1 || msg.type == 2 -> FriendMessageItems.FriendPictureItem(msg)
        else -> null
    }

    /** The rows of the history page [page], in its order. */
    fun toItems(page: Cmd3008): ArrayList<AdapterEntry> {
        val userId = AppGlobals.globe.user.userId
        val rows = ArrayList<AdapterEntry>()
        page.records?.forEach { record -> toItem(userId, 3008, record.toImMessage())?.let { rows.add(it) } }
        return rows
    }

    /** The group [groupId] as the user sees it (his role, what the group lets him do). */
    fun queryGroup(groupId: Long): Observable<WlGroupInfo> =
        dataService.queryWlGroup(WlGroupInfo.Req(groupId).toApiRequest()).flatMap { it.flatMap() }.applySchedulers()

    /** Makes a group named [name] of the user and the friends [userIds]. */
    fun createGroup(name: String, userIds: List<Long>): Observable<AddGroupInfo> =
        dataService.addWlGroup(AddGroupInfo.Req(name, userIds).toApiRequest()).flatMap { it.flatMap() }.applySchedulers()

    /** Adds the friends [userIds] to [groupId]. */
    fun addUsers(groupId: Long, userIds: List<Long>): Observable<AddGroupUsersInfo> =
        dataService.addWlGroupUsers(AddGroupUsersInfo.Req(groupId, userIds).toApiRequest()).flatMap { it.flatMap() }.applySchedulers()

    /** Does [operateType] (13: remove) to the members [userIds] of [groupId]. */
    fun operateUsers(groupId: Long, userIds: List<Long>, operateType: Int): Observable<BatchOperateInfo> =
        dataService.batchOperateWlGroupUser(BatchOperateInfo.Req(groupId, userIds, operateType).toApiRequest()).flatMap { it.flatMap() }.applySchedulers()

    /** Gives the member [userId] of [groupId] the role [groupUserType] (1 member, 2 administrator, 3 owner). */
    fun setUserType(groupId: Long, userId: Long, groupUserType: Int): Observable<UpdateGroupUserTypeInfo> =
        dataService.updateWlGroupUserType(UpdateGroupUserTypeInfo.Req(groupId, userId, groupUserType).toApiRequest()).flatMap { it.flatMap() }.applySchedulers()
}
