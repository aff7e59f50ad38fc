package com.briderix.pie.ui.im

import com.briderix.pie.base.BaseViewModel

/**
 * View model of the chat room; the dependency graph fills in its [BaseViewModel] fields.
 */
class ImViewModel : BaseViewModel()
