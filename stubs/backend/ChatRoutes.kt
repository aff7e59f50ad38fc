// Stand-in for the app's backend server (not ours, cannot be had): the private chat (微聊) - chat profiles and online state, user search, friend requests and friends, conversations and their messages, groups with their members, roles and messages - over HTTP calls and the chat commands the app sends over MQTT.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.Instant
import java.time.format.DateTimeFormatter

object ChatRoutes : Routes {

    /** Codes of the chat's refusals (the message is what the user reads). */
    const val CODE_BAD_INPUT = 2001
    const val CODE_NOT_FOUND = 2004
    const val CODE_NOT_ALLOWED = 2010

    /** Refusal of a private message to someone who is no longer a friend (sent as the push 4000). */
    const val CODE_NOT_FRIENDS = 7001

    /** Refusal of a group message from a member who may not speak (push 4000). */
    const val CODE_MUTED = 7006

    /** The pushes the chat sends (MQTT commands). */
    const val PUSH_PRIVATE_MESSAGE = 3002
    const val PUSH_FRIEND_REQUEST = 3003
    const val PUSH_GROUP_MESSAGE = 3004
    const val PUSH_GROUP_CHANGE = 3006
    const val PUSH_GROUP_SYNCED = 3007
    const val PUSH_GROUP_HISTORY = 3008
    const val PUSH_PRIVATE_HISTORY = 3009
    const val PUSH_GROUP_WITHDRAWN = 3011
    const val PUSH_REFUSED = 4000

    /** Group member operations (also the notice's operateType). */
    const val OPERATE_REMOVE = 13
    const val OPERATE_ADD = 14

    /** Group roles. */
    const val ROLE_MEMBER = 1
    const val ROLE_ADMIN = 2
    const val ROLE_OWNER = 3

    /** A user's chat profile. */
    class Profile(var nickName: String, var headUrl: String, var gender: Int, var area: String, val wlId: String, val wlUserType: Int) {
        var onlineStatus = 1
        var isNoticeEnabled = 1
        var isSoundEnabled = 1
    }

    /** The side of a friendship one user keeps: the name he gives the friend, and whether the conversation is pinned. */
    class Friendship(var remarkName: String = "", val since: Long)

    class FriendRequest(val id: Long, val fromUserId: Long, val toUserId: Long, val message: String, val createTime: Long) {
        var status = 0
    }

    class Message(
        val id: Long, val fromUserId: Long, val toUserId: Long, val chatType: Int, val content: String,
        val createTime: Long, val requestId: String
    ) {
        /** The users who deleted the message from their conversation. */
        val deletedFor = HashSet<Long>()
    }

    class Member(val userId: Long, var role: Int, val joinTime: Long) {
        var deleted = 0
        var muted = false
    }

    class Group(val groupId: Long, var name: String, val ownerId: Long, val createTime: Long) {
        var headUrl = ""
        var notice = ""
        val members = LinkedHashMap<Long, Member>()
        val messages = ArrayList<GroupMessage>()
        fun active(userId: Long) = members[userId]?.takeIf { it.deleted == 0 }
        fun activeMembers() = members.values.filter { it.deleted == 0 }
    }

    class GroupMessage(
        val id: Long, val groupId: Long, val fromUserId: Long, val toUserId: Long, val chatType: Int,
        val content: String, val createTime: Long, val requestId: String
    ) {
        var deleted = false
    }

    /** A push to the user [userId]: the command [cmd] with [data], answering [requestId]. */
    class Push(val userId: Long, val cmd: Int, val data: JsonElement?, val requestId: String = "", val code: Int = 1, val message: String = "success")

    /** Everything this area keeps, in the state's bag [BAG]. */
    class Data(seed: JsonObject) {
        val profiles = HashMap<Long, Profile>()
        /** friendships[a][b]: a's side of the friendship with b. */
        val friendships = HashMap<Long, LinkedHashMap<Long, Friendship>>()
        val requests = ArrayList<FriendRequest>()
        /** Friend requests a user has not seen. */
        val unseenRequests = HashMap<Long, Int>()
        val messages = ArrayList<Message>()
        /** unread[user][peer]: private messages from peer the user has not read. */
        val unread = HashMap<Long, HashMap<Long, Int>>()
        /** Pinned conversations: pinned[user] holds the peers (user ids). */
        val pinned = HashMap<Long, HashSet<Long>>()
        /** Conversations a user cleared: the time up to which he deleted their messages. */
        val cleared = HashMap<Long, HashMap<Long, Long>>()
        val groups = LinkedHashMap<Long, Group>()
        /** groupUnread[user][group]: group messages the user has not read. */
        val groupUnread = HashMap<Long, HashMap<Long, Int>>()
        val isSendImageEnabled: Int = seed.num("isSendImageEnabled")?.toInt() ?: 1
        val isSendVideoEnabled: Int = seed.num("isSendVideoEnabled")?.toInt() ?: 1
        private var lastId = 0L
        fun nextId() = ++lastId
    }

    private const val BAG = "chat"

    /**
     * The chat's own seed, used when seed.json has no "chat" part: friendships between the seeded
     * users (pairs of user ids) and what the chat lets users send.
     */
    private const val DEFAULT_SEED = """{"friendships": [[10001, 10003], [10002, 10003]], "isSendImageEnabled": 1, "isSendVideoEnabled": 1}"""

    fun data(state: BackendState): Data = state.bag(BAG) {
        val seed = state.seed.obj("chat").takeIf { it.size() > 0 } ?: com.google.gson.JsonParser.parseString(DEFAULT_SEED).asJsonObject
        Data(seed).also { d ->
            seed.array("friendships").forEach { pair ->
                val ids = pair.asJsonArray.map { it.asLong }
                if (ids.size == 2 && ids.all { it in state.users }) {
                    d.friendships.getOrPut(ids[0]) { LinkedHashMap() }[ids[1]] = Friendship(since = 0)
                    d.friendships.getOrPut(ids[1]) { LinkedHashMap() }[ids[0]] = Friendship(since = 0)
                }
            }
        }
    }

    private val timeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")

    private fun time(state: BackendState, millis: Long): String = timeFormat.format(Instant.ofEpochMilli(millis).atZone(state.zone))

    /** The chat profile of [user], made from his account on first use. */
    fun profile(state: BackendState, user: BackendState.User): Profile = data(state).profiles.getOrPut(user.userId) {
        val trial = user.int("userType") == 0
        Profile(
            nickName = user.str("nickName").ifEmpty { user.userName },
            headUrl = user.str("headUrl"),
            gender = user.int("gender"),
            area = "",
            wlId = user.str("wlId").ifEmpty { "wl${user.userId}" },
            wlUserType = user.profile.num("wlUserType")?.toInt() ?: if (trial) 0 else 1
        )
    }

    private fun isGuest(user: BackendState.User) = user.int("userType") == 0

    private fun userOf(state: BackendState, userId: Long): BackendState.User =
        state.users[userId] ?: throw ApiError(CODE_NOT_FOUND, "用户不存在")

    private fun areFriends(state: BackendState, a: Long, b: Long) = data(state).friendships[a]?.containsKey(b) == true

    private fun befriend(state: BackendState, a: Long, b: Long) {
        val d = data(state)
        val now = state.now()
        d.friendships.getOrPut(a) { LinkedHashMap() }.getOrPut(b) { Friendship(since = now) }
        d.friendships.getOrPut(b) { LinkedHashMap() }.getOrPut(a) { Friendship(since = now) }
    }

    /** The topic of a user's chat pushes (the app subscribes it: MqttService.subscribeSingleChart). */
    fun chatTopic(userId: Long) = "/new/chat/13/$userId/"

    /** Publishes [pushes] through the broker (SocialBroker); while no broker runs they go nowhere. */
    private fun send(state: BackendState, pushes: List<Push>) {
        val publisher = SocialRoutes.publisher ?: return
        pushes.forEach { push ->
            val json = JsonObject().apply {
                add("header", JsonObject().apply {
                    addProperty("cmd", push.cmd)
                    addProperty("callTime", state.now())
                    addProperty("requestId", push.requestId)
                })
                add("body", JsonObject().apply {
                    addProperty("code", push.code)
                    addProperty("message", push.message)
                    if (push.data != null) add("data", push.data)
                })
            }.toString()
            try {
                publisher(chatTopic(push.userId), json)
            } catch (e: Exception) {
                System.err.println("[backend] chat push failed: $e")
            }
        }
    }

    /**
     * A chat command the app published on the server topic (the broker side hands over the
     * commands 3002-3012 of a signed-in user): answered with its pushes. Returns whether it was a
     * chat command.
     */
    fun onAppMessage(state: BackendState, user: BackendState.User, cmd: Int, requestId: String, body: JsonObject): Boolean {
        if (cmd !in CHAT_COMMANDS) return false
        send(state, command(state, user, cmd, requestId, body))
        return true
    }

    /** The commands [onAppMessage] answers. */
    val CHAT_COMMANDS = setOf(PUSH_PRIVATE_MESSAGE, PUSH_GROUP_MESSAGE, PUSH_GROUP_SYNCED, PUSH_GROUP_HISTORY, PUSH_PRIVATE_HISTORY, 3012)

    // ----- JSON of the app's beans

    /** The user [peer] as [viewer] sees him (QueryWlUser). */
    private fun queryWlUserJson(state: BackendState, viewer: BackendState.User, peer: BackendState.User): JsonObject {
        val p = profile(state, peer)
        val friend = areFriends(state, viewer.userId, peer.userId)
        return JsonObject().apply {
            addProperty("userId", peer.userId)
            addProperty("wlId", p.wlId)
            addProperty("wlNickName", p.nickName)
            addProperty("headUrl", p.headUrl)
            addProperty("gender", p.gender)
            addProperty("userType", if (isGuest(peer)) -9 else peer.int("userType"))
            addProperty("wlOnlineStatus", p.onlineStatus)
            addProperty("isWlFriend", if (friend) 1 else 0)
            addProperty("isCustomer", if (p.wlUserType == 2) 1 else 0)
            addProperty("isTop", if (data(state).pinned[viewer.userId]?.contains(peer.userId) == true) 1 else 0)
            addProperty("isAddFriendEnabled", if (!friend && !isGuest(viewer) && peer.userId != viewer.userId) 1 else 0)
            addProperty("isDeleteFriendEnabled", if (friend) 1 else 0)
        }
    }

    private fun profileJson(state: BackendState, user: BackendState.User): JsonObject {
        val p = profile(state, user)
        return JsonObject().apply {
            addProperty("userId", user.userId)
            addProperty("wlId", p.wlId)
            addProperty("wlNickName", p.nickName)
            addProperty("headUrl", p.headUrl)
            addProperty("gender", p.gender)
            addProperty("wlOnlineStatus", p.onlineStatus)
            addProperty("wlUserType", p.wlUserType)
            addProperty("area", p.area)
        }
    }

    /** The friend [peer] as an entry of [viewer]'s friend list (Friend). */
    private fun friendJson(state: BackendState, viewer: Long, peer: BackendState.User): JsonObject {
        val p = profile(state, peer)
        val side = data(state).friendships[viewer]?.get(peer.userId)
        return JsonObject().apply {
            addProperty("userId", peer.userId)
            addProperty("friendUserId", peer.userId)
            addProperty("wlId", p.wlId)
            addProperty("wlNickName", p.nickName)
            addProperty("headUrl", p.headUrl)
            addProperty("gender", p.gender)
            addProperty("wlFriend", if (side != null) 1 else 0)
            addProperty("friendNickName", side?.remarkName?.ifEmpty { null } ?: p.nickName)
            addProperty("friendHeadUrl", p.headUrl)
            addProperty("sessionType", 0)
        }
    }

    private fun messageJson(state: BackendState, m: Message, requestId: String = ""): JsonObject {
        val from = state.users[m.fromUserId]
        val to = state.users[m.toUserId]
        val fromProfile = from?.let { profile(state, it) }
        val toProfile = to?.let { profile(state, it) }
        return JsonObject().apply {
            addProperty("id", m.id)
            addProperty("chatMessage", m.content)
            addProperty("chatType", m.chatType)
            addProperty("createTime", time(state, m.createTime))
            addProperty("fromClientType", 1)
            addProperty("fromUserId", m.fromUserId)
            addProperty("fromNickName", fromProfile?.nickName ?: "")
            addProperty("fromHeadUrl", fromProfile?.headUrl ?: "")
            addProperty("fromUserName", from?.userName ?: "")
            addProperty("toUserId", m.toUserId)
            addProperty("toNickName", toProfile?.nickName ?: "")
            addProperty("toHeadUrl", toProfile?.headUrl ?: "")
            addProperty("toUserName", to?.userName ?: "")
            addProperty("toUserType", to?.int("userType") ?: 0)
            addProperty("isDeleted", 0)
            addProperty("platformId", state.platform.num("platformId")?.toInt() ?: 0)
            addProperty("wlSessionId", sessionId(m.fromUserId, m.toUserId))
            addProperty("imageUrl", if (m.chatType == 1) m.content else "")
            addProperty("sendState", 0)
            addProperty("requestId", requestId)
        }
    }

    /** The id of the conversation of two users (the same from both sides). */
    private fun sessionId(a: Long, b: Long) = minOf(a, b) * 100000 + maxOf(a, b)

    private fun groupMessageJson(state: BackendState, m: GroupMessage, requestId: String = ""): JsonObject {
        val from = state.users[m.fromUserId]?.let { profile(state, it) }
        return JsonObject().apply {
            addProperty("id", m.id)
            addProperty("groupId", m.groupId)
            addProperty("fromUserId", m.fromUserId)
            addProperty("toUserId", m.toUserId)
            addProperty("nickName", from?.nickName ?: "")
            addProperty("headUrl", from?.headUrl ?: "")
            addProperty("chatType", m.chatType)
            addProperty("content", m.content)
            addProperty("createTime", time(state, m.createTime))
            addProperty("operateType", 0)
            addProperty("requestId", requestId)
            addProperty("sendState", 0)
        }
    }

    private fun memberJson(state: BackendState, group: Group, member: Member): JsonObject {
        val p = state.users[member.userId]?.let { profile(state, it) }
        return JsonObject().apply {
            addProperty("groupId", group.groupId)
            addProperty("userId", member.userId)
            addProperty("wlId", p?.wlId ?: "")
            addProperty("nickName", p?.nickName ?: "")
            addProperty("headUrl", p?.headUrl ?: "")
            addProperty("groupUserType", member.role)
            addProperty("deleted", member.deleted)
        }
    }

    // ----- conversations

    private fun visibleMessages(state: BackendState, userId: Long, peer: Long): List<Message> {
        val clearedAt = data(state).cleared[userId]?.get(peer) ?: -1L
        return data(state).messages.filter {
            ((it.fromUserId == userId && it.toUserId == peer) || (it.fromUserId == peer && it.toUserId == userId)) &&
                userId !in it.deletedFor && it.createTime > clearedAt
        }
    }

    private fun preview(chatType: Int, content: String) = when (chatType) {
        1 -> "[图片]"
        2 -> "[视频]"
        else -> content
    }

    /** [user]'s conversations (Friend entries): the friends and peers he wrote with, and his groups; pinned first, newest first. */
    private fun sessions(state: BackendState, user: BackendState.User): List<JsonObject> {
        val d = data(state)
        val peers = LinkedHashSet<Long>()
        d.messages.forEach {
            if (it.fromUserId == user.userId) peers.add(it.toUserId)
            if (it.toUserId == user.userId) peers.add(it.fromUserId)
        }
        val rows = ArrayList<Pair<Pair<Boolean, Long>, JsonObject>>()
        peers.forEach { peerId ->
            val peer = state.users[peerId] ?: return@forEach
            val last = visibleMessages(state, user.userId, peerId).maxByOrNull { it.createTime }
            val entry = friendJson(state, user.userId, peer)
            entry.addProperty("lastMessage", last?.let { preview(it.chatType, it.content) } ?: "")
            entry.addProperty("lastMessageTime", last?.let { time(state, it.createTime) } ?: "")
            entry.addProperty("unReadCount", d.unread[user.userId]?.get(peerId) ?: 0)
            val pinned = d.pinned[user.userId]?.contains(peerId) == true
            rows.add((pinned to (last?.createTime ?: 0L)) to entry)
        }
        d.groups.values.filter { it.active(user.userId) != null }.forEach { group ->
            val last = group.messages.filter { !it.deleted }.maxByOrNull { it.createTime }
            val entry = JsonObject().apply {
                addProperty("sessionType", 1)
                addProperty("groupId", group.groupId)
                addProperty("groupName", group.name)
                addProperty("groupHeadUrl", group.headUrl)
                addProperty("lastMessage", last?.let { preview(it.chatType, it.content) } ?: "")
                addProperty("lastMessageTime", time(state, last?.createTime ?: group.createTime))
                addProperty("unReadCount", d.groupUnread[user.userId]?.get(group.groupId) ?: 0)
            }
            rows.add((false to (last?.createTime ?: group.createTime)) to entry)
        }
        return rows.sortedWith(compareByDescending<Pair<Pair<Boolean, Long>, JsonObject>> { it.first.first }.thenByDescending { it.first.second })
            .map { it.second }
    }

    // ----- groups

    private fun group(state: BackendState, groupId: Long): Group =
        data(state).groups[groupId] ?: throw ApiError(CODE_NOT_FOUND, "群聊不存在")

    private fun requireRole(group: Group, userId: Long, role: Int) {
        val member = group.active(userId) ?: throw ApiError(CODE_NOT_ALLOWED, "你不是该群成员")
        if (member.role < role) throw ApiError(CODE_NOT_ALLOWED, "没有权限")
    }

    /** Stores a notice of the group (chatType -1) and tells its members (and [alsoTell]) what changed. */
    private fun groupNotice(state: BackendState, group: Group, operateType: Int, affected: List<Long>, text: String, alsoTell: Collection<Long> = emptyList()) {
        val d = data(state)
        val now = state.now()
        val notice = GroupMessage(d.nextId(), group.groupId, 0, 0, -1, text, now, "")
        group.messages.add(notice)
        val payload = JsonObject().apply {
            addProperty("groupId", group.groupId)
            addProperty("operateType", operateType)
            addProperty("msgId", notice.id)
            addProperty("msg", text)
            addProperty("msgSendTime", time(state, now))
            add("wlGroup", JsonArray().apply { affected.forEach { id -> add(JsonObject().apply { addProperty("userId", id); addProperty("msg", "") }) } })
        }
        send(state, (group.activeMembers().map { it.userId } + alsoTell).toSet().map { Push(it, PUSH_GROUP_CHANGE, payload) })
    }

    private fun nickName(state: BackendState, userId: Long) = state.users[userId]?.let { profile(state, it).nickName } ?: userId.toString()

    private fun addMembers(state: BackendState, group: Group, inviter: BackendState.User, userIds: List<Long>): List<Long> {
        val now = state.now()
        val added = ArrayList<Long>()
        userIds.distinct().forEach { id ->
            if (id == inviter.userId) return@forEach
            if (!areFriends(state, inviter.userId, id)) throw ApiError(CODE_NOT_ALLOWED, "只能邀请好友入群")
            val member = group.members[id]
            if (member == null) {
                group.members[id] = Member(id, ROLE_MEMBER, now)
                added.add(id)
            } else if (member.deleted == 1) {
                member.deleted = 0
                member.role = ROLE_MEMBER
                added.add(id)
            }
        }
        return added
    }

    // ----- the chat commands sent over MQTT

    /**
     * Answers the chat command [cmd] that [user] sent with [body] under [requestId]: the pushes it
     * causes (to the sender and to the others concerned). Unknown commands cause none.
     */
    fun command(state: BackendState, user: BackendState.User, cmd: Int, requestId: String, body: JsonObject): List<Push> = when (cmd) {
        PUSH_PRIVATE_MESSAGE -> sendPrivate(state, user, requestId, body.str("message"), body.num("chatType")?.toInt() ?: 0,
            body.array("receiveList").mapNotNull { it.asJsonObject.num("toUserId")?.toLong() })
        PUSH_PRIVATE_HISTORY -> listOf(Push(user.userId, PUSH_PRIVATE_HISTORY, privateHistory(state, user, body), requestId))
        PUSH_GROUP_MESSAGE -> sendGroup(state, user, requestId, body.num("groupId")?.toLong() ?: 0, body.num("chatType")?.toInt() ?: 0,
            body.str("message"), body.num("userId")?.toLong() ?: 0)
        PUSH_GROUP_HISTORY -> listOf(Push(user.userId, PUSH_GROUP_HISTORY, groupHistory(state, user, body), requestId))
        PUSH_GROUP_SYNCED -> listOf(Push(user.userId, PUSH_GROUP_SYNCED, JsonObject(), requestId))
        3012 -> share(state, user, body)
        else -> emptyList()
    }

    private fun refuse(user: BackendState.User, requestId: String, code: Int, message: String) =
        listOf(Push(user.userId, PUSH_REFUSED, null, requestId, code, message))

    private fun sendPrivate(state: BackendState, user: BackendState.User, requestId: String, content: String, chatType: Int, receivers: List<Long>): List<Push> {
        val d = data(state)
        if (content.isBlank()) return refuse(user, requestId, CODE_BAD_INPUT, "不能发送空消息")
        val pushes = ArrayList<Push>()
        receivers.forEach { toId ->
            val to = state.users[toId] ?: return refuse(user, requestId, CODE_NOT_FOUND, "用户不存在")
            val customer = profile(state, to).wlUserType == 2 || profile(state, user).wlUserType == 2
            if (!customer && !areFriends(state, user.userId, toId)) return refuse(user, requestId, CODE_NOT_FRIENDS, "你们不是好友,不可以聊天")
            val message = Message(d.nextId(), user.userId, toId, chatType, content, state.now(), requestId)
            d.messages.add(message)
            val unread = d.unread.getOrPut(toId) { HashMap() }
            unread[user.userId] = (unread[user.userId] ?: 0) + 1
            pushes.add(Push(user.userId, PUSH_PRIVATE_MESSAGE, messageJson(state, message, requestId), requestId))
            pushes.add(Push(toId, PUSH_PRIVATE_MESSAGE, messageJson(state, message)))
        }
        return pushes
    }

    /**
     * A page of [user]'s conversation with friendUserId: "desc" gives up to limit messages older
     * than lastId, newest first; "asc" gives the newest limit messages and all those after lastId,
     * oldest first.
     */
    private fun privateHistory(state: BackendState, user: BackendState.User, body: JsonObject): JsonObject {
        val peer = body.num("friendUserId")?.toLong() ?: 0
        val limit = (body.num("limit")?.toInt() ?: 20).coerceAtLeast(1)
        val lastId = body.num("lastId")?.toLong()
        val all = visibleMessages(state, user.userId, peer).sortedBy { it.id }
        val page = if (body.str("sort") == "desc") {
            all.filter { lastId == null || it.id < lastId }.takeLast(limit).reversed()
        } else {
            val newer = if (lastId == null) 0 else all.count { it.id > lastId }
            all.takeLast(maxOf(limit, newer))
        }
        return JsonObject().apply { add("records", JsonArray().apply { page.forEach { add(messageJson(state, it)) } }) }
    }

    private fun sendGroup(state: BackendState, user: BackendState.User, requestId: String, groupId: Long, chatType: Int, content: String, mention: Long): List<Push> {
        val d = data(state)
        val group = d.groups[groupId] ?: return refuse(user, requestId, CODE_NOT_FOUND, "群聊不存在")
        val member = group.active(user.userId) ?: return refuse(user, requestId, CODE_NOT_ALLOWED, "你不是该群成员")
        if (member.muted) return refuse(user, requestId, CODE_MUTED, "禁言中")
        if (content.isBlank()) return refuse(user, requestId, CODE_BAD_INPUT, "不能发送空消息")
        val message = GroupMessage(d.nextId(), groupId, user.userId, mention, chatType, content, state.now(), requestId)
        group.messages.add(message)
        return group.activeMembers().map { m ->
            if (m.userId != user.userId) {
                val unread = d.groupUnread.getOrPut(m.userId) { HashMap() }
                unread[groupId] = (unread[groupId] ?: 0) + 1
            }
            val mine = m.userId == user.userId
            Push(m.userId, PUSH_GROUP_MESSAGE, groupMessageJson(state, message, if (mine) requestId else ""), if (mine) requestId else "")
        }
    }

    /**
     * A page of a group's history for [user] (none from before he joined): the newest 20 when
     * updateId is missing, else 20 older than it (firstLoaded: paging back) or those newer than it.
     */
    private fun groupHistory(state: BackendState, user: BackendState.User, body: JsonObject): JsonObject {
        val group = data(state).groups[body.num("groupId")?.toLong() ?: 0]
        val member = group?.members?.get(user.userId)
        val records = JsonArray()
        if (group != null && member != null) {
            val seen = group.messages.filter { !it.deleted && it.createTime >= member.joinTime }.sortedBy { it.id }
            val updateId = body.num("updateId")?.toLong()
            val page = when {
                updateId == null -> seen.takeLast(20)
                body.get("firstLoaded")?.asBoolean == true -> seen.filter { it.id < updateId }.takeLast(20)
                else -> seen.filter { it.id > updateId }
            }
            page.reversed().forEach { records.add(groupMessageJson(state, it)) }
        }
        return JsonObject().apply { add("records", records) }
    }

    /**
     * Shares a message (and the sender's own words, leaveMessage) to friends and groups; users who
     * are not (or no longer) friends and groups the sender is not in get nothing.
     */
    private fun share(state: BackendState, user: BackendState.User, body: JsonObject): List<Push> {
        val chatType = body.num("chatType")?.toInt() ?: 0
        val content = body.str("message")
        val leave = body.str("leaveMessage")
        val pushes = ArrayList<Push>()
        body.array("receiveUserList").mapNotNull { it.asJsonObject.num("userId")?.toLong() }
            .filter { areFriends(state, user.userId, it) }.forEach { toId ->
            pushes += sendPrivate(state, user, "", content, chatType, listOf(toId))
            if (leave.isNotEmpty()) pushes += sendPrivate(state, user, "", leave, 0, listOf(toId))
        }
        body.array("groupIdList").mapNotNull { it.asString.toLongOrNull() }
            .filter { data(state).groups[it]?.active(user.userId)?.muted == false }.forEach { groupId ->
            pushes += sendGroup(state, user, "", groupId, chatType, content, 0)
            if (leave.isNotEmpty()) pushes += sendGroup(state, user, "", groupId, 0, leave, 0)
        }
        return pushes
    }

    // ----- the HTTP calls

    override fun register(server: BackendServer) {
        val state = server.state

        server.route("lottery-api/wl/enter") { call ->
            call.user()
            val d = data(state)
            JsonObject().apply {
                addProperty("isSendImageEnabled", d.isSendImageEnabled)
                addProperty("isSendVideoEnabled", d.isSendVideoEnabled)
            }
        }

        // ----- my profile
        server.route("lottery-api/wlUserInfo/getWlUserInfo") { call -> profileJson(state, call.user()) }
        server.route("lottery-api/wlUserInfo/getWlUserPhoto") { call -> profileJson(state, call.user()) }
        server.route("lottery-api/wlUserInfo/updateWlUserInfo") { call ->
            val p = profile(state, call.user())
            call.str("wlNickName").trim().takeIf { it.isNotEmpty() }?.let { p.nickName = it }
            call.str("headUrl").takeIf { it.isNotEmpty() }?.let { p.headUrl = it }
            call.int("gender", -1).takeIf { it >= 0 }?.let { p.gender = it }
            call.str("area").takeIf { it.isNotEmpty() }?.let { p.area = it }
            profileJson(state, call.user())
        }
        server.route("lottery-api/wlUserInfo/updateWlUserOnlineStatus") { call ->
            val status = call.int("onlineStatus")
            if (status != 1 && status != 2) throw ApiError(CODE_BAD_INPUT, "状态错误")
            profile(state, call.user()).onlineStatus = status
            JsonObject().apply { addProperty("onlineStatus", status) }
        }
        server.route("lottery-api/wlUserSetting/getWlUserSetting") { call ->
            val p = profile(state, call.user())
            JsonObject().apply {
                addProperty("isNoticeEnabled", p.isNoticeEnabled)
                addProperty("isSoundEnabled", p.isSoundEnabled)
            }
        }
        server.route("lottery-api/wlUserSetting/updateWlUserSetting") { call ->
            val p = profile(state, call.user())
            p.isNoticeEnabled = if (call.int("isNoticeEnabled") == 1) 1 else 0
            p.isSoundEnabled = if (call.int("isSoundEnabled") == 1) 1 else 0
            JsonObject().apply {
                addProperty("isNoticeEnabled", p.isNoticeEnabled)
                addProperty("isSoundEnabled", p.isSoundEnabled)
            }
        }

        // ----- users and friends
        // queryType 0: by chat id; 1: a search by chat id or account; 2: by user id.
        server.route("lottery-api/wl/queryWlUser") { call ->
            val viewer = call.user()
            val key = call.str("wlId").trim()
            val found = when (call.int("queryType")) {
                2 -> state.users[key.toLongOrNull() ?: -1]
                1 -> state.users.values.firstOrNull { profile(state, it).wlId == key || it.userName == key }
                else -> state.users.values.firstOrNull { profile(state, it).wlId == key }
            } ?: throw ApiError(CODE_NOT_FOUND, "该用户不存在")
            queryWlUserJson(state, viewer, found)
        }
        server.route("lottery-api/wlAddFriendRequest/addWlFriend") { call ->
            val user = call.user()
            val d = data(state)
            val target = state.users.values.firstOrNull { profile(state, it).wlId == call.str("wlId") }
                ?: throw ApiError(CODE_NOT_FOUND, "该用户不存在")
            when {
                isGuest(user) -> throw ApiError(CODE_NOT_ALLOWED, "游客不能添加好友")
                isGuest(target) -> throw ApiError(CODE_NOT_ALLOWED, "游客不允许被加为好友")
                target.userId == user.userId -> throw ApiError(CODE_NOT_ALLOWED, "不能添加自己为好友")
                areFriends(state, user.userId, target.userId) -> throw ApiError(CODE_NOT_ALLOWED, "你们已经是好友")
            }
            d.requests.removeAll { it.fromUserId == user.userId && it.toUserId == target.userId && it.status == 0 }
            val request = FriendRequest(d.nextId(), user.userId, target.userId, call.str("message"), state.now())
            d.requests.add(request)
            d.unseenRequests[target.userId] = (d.unseenRequests[target.userId] ?: 0) + 1
            send(state, listOf(Push(target.userId, PUSH_FRIEND_REQUEST, JsonObject().apply { addProperty("id", request.id) })))
            JsonObject().apply { addProperty("id", request.id) }
        }
        server.route("lottery-api/wlAddFriendRequest/queryWlAddFriendRequestList") { call ->
            val user = call.user()
            val records = JsonArray()
            data(state).requests.filter { it.toUserId == user.userId }.sortedByDescending { it.createTime }.forEach { r ->
                val from = state.users[r.fromUserId] ?: return@forEach
                val p = profile(state, from)
                records.add(JsonObject().apply {
                    addProperty("id", r.id)
                    addProperty("userId", r.fromUserId)
                    addProperty("wlId", p.wlId)
                    addProperty("wlNickName", p.nickName)
                    addProperty("headUrl", p.headUrl)
                    addProperty("message", r.message)
                    addProperty("status", r.status)
                    addProperty("createTime", time(state, r.createTime))
                })
            }
            JsonObject().apply { add("records", records) }
        }
        // status 1 accepts (the two become friends), 2 refuses.
        server.route("lottery-api/wlAddFriendRequest/updateStatus") { call ->
            val user = call.user()
            val status = call.int("status")
            val request = data(state).requests.firstOrNull { it.id == call.long("id") && it.toUserId == user.userId }
                ?: throw ApiError(CODE_NOT_FOUND, "好友申请不存在")
            if (request.status != 0) throw ApiError(CODE_NOT_ALLOWED, "该申请已处理")
            if (status != 1 && status != 2) throw ApiError(CODE_BAD_INPUT, "状态错误")
            request.status = status
            if (status == 1) befriend(state, user.userId, request.fromUserId)
            JsonObject().apply { addProperty("status", status) }
        }
        server.route("lottery-api/wlFriend/getWlFriendUnreadRequestNumber") { call ->
            JsonObject().apply { addProperty("unreadRequestNumber", data(state).unseenRequests[call.user().userId] ?: 0) }
        }
        server.route("lottery-api/wlFriend/cleanWlFriendUnreadRequestNumber") { call ->
            data(state).unseenRequests.remove(call.user().userId)
            JsonObject().apply { addProperty("unreadRequestNumber", 0) }
        }
        // The friends under their index letters (A-Z of the shown name, "#" for the others).
        server.route("lottery-api/wlFriend/queryWlFriendListNew") { call ->
            val user = call.user()
            val friends = data(state).friendships[user.userId]?.keys?.mapNotNull { state.users[it] } ?: emptyList()
            val byLetter = java.util.TreeMap<String, JsonArray>(compareBy<String> { if (it == "#") "~" else it })
            friends.map { friendJson(state, user.userId, it) }.sortedBy { it.str("friendNickName") }.forEach { entry ->
                val first = entry.str("friendNickName").firstOrNull()?.uppercaseChar()
                val letter = if (first != null && first in 'A'..'Z') first.toString() else "#"
                byLetter.getOrPut(letter) { JsonArray() }.add(entry)
            }
            JsonArray().apply {
                byLetter.forEach { (letter, list) -> add(JsonObject().apply { addProperty("key", letter); add("friendList", list) }) }
            }
        }
        server.route("lottery-api/wlFriend/updateFriendRemarkName") { call ->
            val user = call.user()
            val side = data(state).friendships[user.userId]?.get(call.long("friendUserId")) ?: throw ApiError(CODE_NOT_FOUND, "好友不存在")
            side.remarkName = call.str("remarkName").trim()
            JsonObject().apply { addProperty("remarkName", side.remarkName) }
        }
        server.route("lottery-api/wlFriend/deleteWlFriend") { call ->
            val user = call.user()
            val peer = call.long("friendUserId")
            val d = data(state)
            if (d.friendships[user.userId]?.remove(peer) == null) throw ApiError(CODE_NOT_FOUND, "好友不存在")
            d.friendships[peer]?.remove(user.userId)
            d.pinned[user.userId]?.remove(peer)
            JsonObject().apply { addProperty("friendUserId", peer) }
        }

        // ----- conversations
        server.route("lottery-api/wlSession/queryPageWlSession") { call ->
            val all = sessions(state, call.user())
            val pinned = data(state).pinned[call.user().userId].orEmpty()
            // isTop asks for the pinned conversations only
            val rows = if (call.body.get("isTop")?.asBoolean == true) all.filter { (it.num("friendUserId")?.toLong() ?: 0L) in pinned } else all
            call.page(rows)
        }
        server.route("lottery-api/wlSession/cleanUnreadMessageCount") { call ->
            val user = call.user()
            val peer = call.long("friendUserId")
            data(state).unread[user.userId]?.remove(peer)
            JsonObject().apply { addProperty("friendUserId", peer) }
        }
        server.route("lottery-api/wlSession/updateSessionIsTop") { call ->
            val user = call.user()
            val peer = call.long("friendUserId")
            userOf(state, peer)
            val pinned = data(state).pinned.getOrPut(user.userId) { HashSet() }
            if (call.int("isTop") == 1) pinned.add(peer) else pinned.remove(peer)
            JsonObject().apply { addProperty("isTop", if (peer in pinned) 1 else 0) }
        }
        server.route("lottery-api/wlMessage/getUnreadMessageCount") { call ->
            val user = call.user()
            val d = data(state)
            val count = (d.unread[user.userId]?.values?.sum() ?: 0) + (d.groupUnread[user.userId]?.values?.sum() ?: 0)
            JsonObject().apply { addProperty("messageCount", count) }
        }
        // Clears the listed conversations for the caller (the other side keeps them).
        server.route("lottery-api/wlAdmin/wlMessage/batchDeleteWlChatMessage") { call ->
            val user = call.user()
            val d = data(state)
            var deleted = 0
            call.body.array("list").forEach { item ->
                val peer = item.asJsonObject.num("friendUserId")?.toLong() ?: return@forEach
                visibleMessages(state, user.userId, peer).forEach { it.deletedFor.add(user.userId); deleted++ }
                d.cleared.getOrPut(user.userId) { HashMap() }[peer] = state.now()
                d.unread[user.userId]?.remove(peer)
            }
            JsonObject().apply { addProperty("deleted", deleted) }
        }

        // ----- groups
        server.route("lottery-api/wlGroup/addWlGroup") { call ->
            val user = call.user()
            val d = data(state)
            val name = call.str("name").trim()
            if (name.isEmpty()) throw ApiError(CODE_BAD_INPUT, "群聊名称不能为空")
            val ids = call.body.array("userIds").map { it.asLong }.filter { it != user.userId }.distinct()
            if (ids.size < 2) throw ApiError(CODE_BAD_INPUT, "最少选择2个好友建群！")
            if (ids.size > 499) throw ApiError(CODE_BAD_INPUT, "最多选择499个好友建群！")
            val group = Group(d.nextId(), name, user.userId, state.now())
            group.members[user.userId] = Member(user.userId, ROLE_OWNER, group.createTime)
            addMembers(state, group, user, ids)
            d.groups[group.groupId] = group
            groupNotice(state, group, OPERATE_ADD, ids, "${nickName(state, user.userId)}创建了群聊")
            JsonObject().apply {
                addProperty("groupId", group.groupId)
                addProperty("name", group.name)
            }
        }
        server.route("lottery-api/wlGroup/queryWlGroupList") { call ->
            val user = call.user()
            JsonArray().apply {
                data(state).groups.values.filter { it.active(user.userId) != null }.forEach { g ->
                    add(JsonObject().apply {
                        addProperty("groupId", g.groupId)
                        addProperty("name", g.name)
                        addProperty("headUrl", g.headUrl)
                        addProperty("groupUserCount", g.activeMembers().size)
                    })
                }
            }
        }
        // The group as the caller sees it; createTime is when he joined (his history starts there).
        server.route("lottery-api/wlGroup/queryWlGroup") { call ->
            val user = call.user()
            val g = group(state, call.long("groupId"))
            val member = g.members[user.userId] ?: throw ApiError(CODE_NOT_ALLOWED, "你不是该群成员")
            data(state).groupUnread[user.userId]?.remove(g.groupId)
            JsonObject().apply {
                addProperty("groupId", g.groupId)
                addProperty("name", g.name)
                addProperty("headUrl", g.headUrl)
                addProperty("notice", g.notice)
                addProperty("groupType", 1)
                addProperty("groupUserType", member.role)
                addProperty("isSpeakEnabled", if (member.muted) 0 else 1)
                addProperty("isSendImageEnabled", data(state).isSendImageEnabled)
                addProperty("status", 1)
                addProperty("deleted", member.deleted)
                addProperty("groupUserCount", g.activeMembers().size)
                addProperty("createTime", time(state, member.joinTime))
            }
        }
        // queryType 0: all members; 2: the administrators; 10: all but the caller.
        server.route("lottery-api/wlGroup/queryGroupUserList") { call ->
            val user = call.user()
            val g = group(state, call.long("groupId"))
            g.active(user.userId) ?: throw ApiError(CODE_NOT_ALLOWED, "你不是该群成员")
            val members = when (call.int("queryType")) {
                2 -> g.activeMembers().filter { it.role == ROLE_ADMIN }
                10 -> g.activeMembers().filter { it.userId != user.userId }
                else -> g.activeMembers()
            }
            JsonArray().apply { members.sortedByDescending { it.role }.forEach { add(memberJson(state, g, it)) } }
        }
        server.route("lottery-api/wlGroup/addWlGroupUsers") { call ->
            val user = call.user()
            val g = group(state, call.long("groupId"))
            requireRole(g, user.userId, ROLE_MEMBER)
            val added = addMembers(state, g, user, call.body.array("userIds").map { it.asLong })
            if (added.isEmpty()) throw ApiError(CODE_BAD_INPUT, "所选好友已在群内")
            groupNotice(state, g, OPERATE_ADD, added, "${nickName(state, user.userId)}邀请${added.joinToString("、") { nickName(state, it) }}加入了群聊")
            JsonObject().apply { addProperty("groupId", g.groupId) }
        }
        // operateType 13 removes the members (the owner and administrators may; nobody removes the owner).
        server.route("lottery-api/wlGroup/batchOperateWlGroupUser") { call ->
            val user = call.user()
            val g = group(state, call.long("groupId"))
            val operateType = call.int("operateType")
            if (operateType != OPERATE_REMOVE) throw ApiError(CODE_BAD_INPUT, "不支持的操作")
            requireRole(g, user.userId, ROLE_ADMIN)
            val ids = call.body.array("userIds").map { it.asLong }
            if (ids.isEmpty()) throw ApiError(CODE_BAD_INPUT, "请选择群成员")
            val removed = ArrayList<Long>()
            ids.forEach { id ->
                val member = g.active(id) ?: return@forEach
                if (member.role == ROLE_OWNER || id == user.userId) throw ApiError(CODE_NOT_ALLOWED, "不能移除群主或自己")
                if (member.role == ROLE_ADMIN && g.active(user.userId)!!.role != ROLE_OWNER) throw ApiError(CODE_NOT_ALLOWED, "没有权限")
                member.deleted = 1
                removed.add(id)
            }
            groupNotice(state, g, OPERATE_REMOVE, removed, "${removed.joinToString("、") { nickName(state, it) }}被移出了群聊", alsoTell = removed)
            JsonObject().apply { addProperty("groupId", g.groupId) }
        }
        // groupUserType 3 hands the group over (the owner becomes a member), 2 and 1 give or take the administrator's role.
        server.route("lottery-api/wlGroup/updateWlGroupUserType") { call ->
            val user = call.user()
            val g = group(state, call.long("groupId"))
            requireRole(g, user.userId, ROLE_OWNER)
            val target = g.active(call.long("userId")) ?: throw ApiError(CODE_NOT_FOUND, "该成员不在群内")
            if (target.userId == user.userId) throw ApiError(CODE_NOT_ALLOWED, "不能对自己操作")
            when (val role = call.int("groupUserType")) {
                ROLE_OWNER -> {
                    target.role = ROLE_OWNER
                    g.active(user.userId)!!.role = ROLE_MEMBER
                    groupNotice(state, g, 15, listOf(target.userId), "${nickName(state, target.userId)}已成为新群主")
                }
                ROLE_ADMIN, ROLE_MEMBER -> target.role = role
                else -> throw ApiError(CODE_BAD_INPUT, "角色错误")
            }
            JsonObject().apply { addProperty("groupId", g.groupId) }
        }
        // Withdraws messages: a member his own, the owner and administrators anybody's.
        server.route("lottery-api/wlGroupMessage/batchDeleteWlGroupMessage") { call ->
            val user = call.user()
            val g = group(state, call.long("groupId"))
            val me = g.active(user.userId) ?: throw ApiError(CODE_NOT_ALLOWED, "你不是该群成员")
            val ids = call.body.array("msgIds").map { it.asLong }.toSet()
            val withdrawn = g.messages.filter { it.id in ids && !it.deleted }
            if (withdrawn.isEmpty()) throw ApiError(CODE_NOT_FOUND, "消息不存在")
            if (me.role == ROLE_MEMBER && withdrawn.any { it.fromUserId != user.userId }) throw ApiError(CODE_NOT_ALLOWED, "没有权限")
            withdrawn.forEach { it.deleted = true }
            val payload = JsonObject().apply {
                addProperty("groupId", g.groupId)
                add("msgIds", JsonArray().apply { withdrawn.forEach { add(it.id) } })
            }
            send(state, g.activeMembers().map { Push(it.userId, PUSH_GROUP_WITHDRAWN, payload) })
            JsonObject().apply { addProperty("groupId", g.groupId) }
        }
    }
}
