package com.briderix.pie.ui.team.pojo

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A team member's game details.
 */
class TeamGameDetail {

    /**
     * Whose lottery orders to show (userId) over which period (startTime to endTime, request
     * format). Parcelable, because the order screens pass it on in their arguments.
     */
    @Parcelize
    class TeamGameDetailParameter(
        val startTime: String?,
        val endTime: String?,
        val userId: String?
    ) : Parcelable
}
