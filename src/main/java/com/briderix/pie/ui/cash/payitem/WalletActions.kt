package com.briderix.pie.ui.cash.payitem

import com.briderix.pie.R

/**
 * The actions of the wallet hub, by the command its click handler acts on: 0 recharge,
 * 1 withdraw, 2 Alipay accounts, 3 report, 4 game records, 5 gift records, 6 transfer records.
 */
object WalletActions {

    fun all(): List<WalletActionItem> = listOf(
        WalletActionItem(R.drawable.c2c_deposit_wallet_icon, R.string.cash_wallet_deposit, 0),
        WalletActionItem(R.drawable.skin_mine_action_deposit_withdrawal_log, R.string.cash_wallet_withdrawal, 1),
        WalletActionItem(R.drawable.c2c_deposit_alipay_icon, R.string.cash_wallet_alipay, 2),
        WalletActionItem(R.drawable.skin_mine_action_report, R.string.cash_wallet_report, 3),
        WalletActionItem(R.drawable.skin_mine_action_deposit_buy_log, R.string.cash_wallet_game_log, 4),
        WalletActionItem(R.drawable.img_gift, R.string.cash_wallet_gift_log, 5),
        WalletActionItem(R.drawable.skin_mine_action_transfer, R.string.cash_wallet_transfer_log, 6)
    )
}
