package com.briderix.pie.mchat.dao

import com.briderix.pie.data.bean.wchat.Friend
import com.briderix.pie.data.bean.wchat.WlFriend

/**
 * The friend list as last loaded from the server (by index letter), kept for the app's run so
 * the contact picker can still list the friends when the server cannot be reached. A friend
 * changed here (deleted: no longer a friend) is dropped from the list.
 */
class FriendDao {

    /** Keeps [friends] as the current friend list. */
    fun saveAll(friends: List<WlFriend>) {
        synchronized(store) {
            store.clear()
            store.addAll(friends)
        }
    }

    /** The friend list as last kept, without the friends that are no longer friends. */
    fun queryAll(): List<WlFriend> = synchronized(store) { ArrayList(store) }

    /**
     * Records the state of the friend [friend] (found by its friendUserId): a friend that is no
     * longer one (wlFriend 0, as after deleting him) leaves the list; otherwise the stored friend
     * is replaced.
     */
    fun update(friend: Friend) {
        synchronized(store) {
            store.forEach { letter ->
                val list = ArrayList(letter.friendList)
                val index = list.indexOfFirst { it.friendUserId == friend.friendUserId || it.userId == friend.friendUserId }
                if (index >= 0) {
                    if (friend.wlFriend == 0) list.removeAt(index) else list[index] = friend
                    letter.friendList = list
                }
            }
            store.removeAll { it.friendList.isEmpty() }
        }
    }

    private companion object {
        val store = ArrayList<WlFriend>()
    }
}
