package com.briderix.pie.ui.report.model

import com.briderix.pie.base.BaseViewModel

/**
 * View model of the account-change reports; the dependency graph fills in its [BaseViewModel]
 * fields.
 */
class AccountChangeViewModel : BaseViewModel()
