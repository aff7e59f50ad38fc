package com.briderix.pie.ui.proxy.model

import com.briderix.pie.base.BaseViewModel

/**
 * View model of the agent screens; the dependency graph fills in its [BaseViewModel] fields.
 */
class ProxyViewModel : BaseViewModel()
