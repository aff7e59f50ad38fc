package com.briderix.pie.ui.cash

import com.briderix.pie.base.BaseViewModel

/**
 * View model of the wallet screens: recharge, withdrawal, cards and C2C; the dependency graph fills
 * in its [BaseViewModel] fields.
 */
class CashViewModel : BaseViewModel()
