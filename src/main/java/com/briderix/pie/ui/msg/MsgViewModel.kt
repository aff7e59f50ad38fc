package com.briderix.pie.ui.msg

import com.briderix.pie.base.BaseViewModel

/**
 * View model of the messages and notices; the dependency graph fills in its [BaseViewModel] fields.
 */
class MsgViewModel : BaseViewModel()
