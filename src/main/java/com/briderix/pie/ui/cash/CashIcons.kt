package com.briderix.pie.ui.cash

import com.briderix.pie.base.AppGlobals

/** Which icon the account list shows for the Alipay channel, by the platform's Alipay switches. */
object CashIcons {

    /** Alipay withdrawals are open. */
    fun useAlipayIcon(): Boolean = AppGlobals.globe.pieConfig.alipayWithdrawSwitch == 1

    /** Alipay withdrawals are closed but Alipay accounts can still be bound. */
    fun useAlipayIconFallback(): Boolean = AppGlobals.globe.pieConfig.alipayBindSwitch == 1
}
