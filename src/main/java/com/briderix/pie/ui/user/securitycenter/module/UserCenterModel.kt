package com.briderix.pie.ui.user.securitycenter.module

import com.briderix.pie.base.BaseViewModel

/**
 * View model of the security center; the dependency graph fills in its [BaseViewModel] fields.
 */
class UserCenterModel : BaseViewModel()
