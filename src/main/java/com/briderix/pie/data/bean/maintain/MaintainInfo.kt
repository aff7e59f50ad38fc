package com.briderix.pie.data.bean.maintain

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * The maintenance status file (not enveloped); a non-empty page URL means maintenance, and the info
 * is handed to the maintenance screen in a Bundle.
 */
@Parcelize
class MaintainInfo(
    @Json(name = "maintenancePageUrl")
    var maintenancePageUrl: String? = "",
    @Json(name = "androidMaintenancePageUrl")
    var androidMaintenancePageUrl: String? = ""
) : Parcelable
