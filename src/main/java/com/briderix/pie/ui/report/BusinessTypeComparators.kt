package com.briderix.pie.ui.report

import com.briderix.pie.data.bean.order.QueryBusinessType

/**
 * Order of the wallet change types in the account-change filter: by their business type code,
 * numerically when both codes are numbers, else as text.
 */
class BusinessTypeComparatorA : Comparator<QueryBusinessType.WalletLogType> {
    override fun compare(a: QueryBusinessType.WalletLogType, b: QueryBusinessType.WalletLogType): Int {
        val x = a.businessType.toLongOrNull()
        val y = b.businessType.toLongOrNull()
        return if (x != null && y != null) x.compareTo(y) else a.businessType.compareTo(b.businessType)
    }
}

/** The fund section of the filter is ordered the same way as the game section. */
typealias BusinessTypeComparatorB = BusinessTypeComparatorA
