package com.briderix.pie.mchat.dao

import com.briderix.pie.data.bean.wchat.GroupListInfo

/**
 * The user's groups as last loaded from the server, kept for the app's run so the contact
 * picker can still list them when the server cannot be reached.
 */
class GroupDao {

    fun saveAll(groups: List<GroupListInfo>) {
        synchronized(store) {
            store.clear()
            store.addAll(groups)
        }
    }

    fun queryAll(): List<GroupListInfo> = synchronized(store) { ArrayList(store) }

    private companion object {
        val store = ArrayList<GroupListInfo>()
    }
}
