package com.briderix.pie.ui.report

import androidx.fragment.app.Fragment
import com.briderix.pie.ui.report.model.AccountChangeViewModel

/**
 * The detail page of an account change (a wallet log row) by its business type: the bet of an
 * order, a deposit or withdrawal, a member transfer, a gift, rebate or manual change, each on the
 * page that loads that kind of record by the row's id. Null for a kind without a detail page.
 */
object AccountChangeDetails {

    // Business types of the wallet log ("game" and "fund" groups of queryAllBusinessType).
    const val BET = 101
    const val PRIZE = 102
    const val CANCEL_REFUND = 103
    const val LOTTERY_REBATE = 104
    const val DAY_REBATE = 105
    const val RESETTLEMENT = 106
    const val THIRD_TRANSFER_IN = 107
    const val THIRD_TRANSFER_OUT = 108
    const val THIRD_REBATE = 109
    const val WASH_CODE = 110
    const val RECHARGE = 201
    const val WITHDRAW = 202
    const val TRANSFER_IN = 203
    const val TRANSFER_OUT = 204
    const val AGENT_RECHARGE = 205
    const val CASH_GIFT = 301
    const val SIGN_IN = 302
    const val SHARE_REWARD = 303
    const val VIP_REBATE = 304
    const val FIRST_RECHARGE_GIFT = 305
    const val RECHARGE_GIFT = 306
    const val RANK_GIFT = 307
    const val MANUAL_ADDITION = 401
    const val MANUAL_DEDUCTION = AccountChangeViewModel.TYPE_MANUAL_DEDUCTION
    const val COMMISSION = 501

    /** The detail page of the change [id] of the kind [businessType]. */
    @JvmStatic
    fun page(id: Long, businessType: Int): Fragment? = when (businessType) {
        BET, PRIZE, CANCEL_REFUND -> BuyLotteryDetailsFragment.newInstance(id, true, 0L)
        LOTTERY_REBATE -> ChangeDetailBackPointFragment.newInstance(id)
        DAY_REBATE -> LotteryDetailBackFragment.newInstance(id)
        RESETTLEMENT -> ReSettlementDetailFragment.newInstance(id, businessType, id)
        THIRD_TRANSFER_IN, THIRD_TRANSFER_OUT -> ChangeDetailTransformFragment.newInstance(id)
        THIRD_REBATE -> ThirdDetailBackFragment.newInstance(id, businessType)
        WASH_CODE -> ThirdDetailWashFragment.newInstance(id, businessType)
        RECHARGE -> OrderDetailFragment.newInstance(id, 1)
        WITHDRAW -> OrderDetailFragment.newInstance(id, 2)
        TRANSFER_IN -> OrderDetailTsFragment.newInstance(id.toInt(), 2)
        TRANSFER_OUT -> OrderDetailTsFragment.newInstance(id.toInt(), 1)
        AGENT_RECHARGE -> ChangeDetailRechargeFragment.create(id)
        CASH_GIFT -> ChangeDetailGiftFragment.newInstance(id, businessType)
        SIGN_IN -> ChangeDetailGiftSignInFragment.newInstance(id)
        SHARE_REWARD -> ChangeDetailRewardFragment.create(id)
        VIP_REBATE -> ChangeDetailBackFragment.newInstance(id)
        FIRST_RECHARGE_GIFT -> FirstRechargeDetailBackFragment.newInstance(id)
        RECHARGE_GIFT -> RechargeGiftDetailFragment.newInstance(id)
        RANK_GIFT -> RankCashgiftRecordDetailFragment.newInstance(id, businessType)
        MANUAL_ADDITION, MANUAL_DEDUCTION -> ChangeDetailManMadeFragment.create(id, businessType)
        else -> null
    }
}
