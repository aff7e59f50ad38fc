package com.briderix.pie.mchat.state

import com.briderix.pie.base.BaseViewModel

/**
 * View model of the chat contacts; the dependency graph fills in its [BaseViewModel] fields.
 */
class ContactsViewModel : BaseViewModel()
