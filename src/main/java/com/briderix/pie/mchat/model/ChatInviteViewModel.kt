package com.briderix.pie.mchat.model

import com.briderix.pie.base.BaseViewModel

/**
 * View model of the chat invitations; the dependency graph fills in its [BaseViewModel] fields.
 */
class ChatInviteViewModel : BaseViewModel()
