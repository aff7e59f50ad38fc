package com.briderix.pie.mchat.model

import com.briderix.pie.base.BaseViewModel

/**
 * View model of the chat list; the dependency graph fills in its [BaseViewModel] fields.
 */
class ChatListViewModel : BaseViewModel()
