package com.briderix.pie.mchat.model

import com.briderix.pie.base.BaseViewModel

/**
 * View model of a chat session; the dependency graph fills in its [BaseViewModel] fields.
 */
class ChatSessionViewModel : BaseViewModel()
