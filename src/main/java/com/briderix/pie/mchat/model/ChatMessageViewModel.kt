package com.briderix.pie.mchat.model

import com.briderix.pie.base.BaseViewModel

/**
 * View model of the chat messages; the dependency graph fills in its [BaseViewModel] fields.
 */
class ChatMessageViewModel : BaseViewModel()
