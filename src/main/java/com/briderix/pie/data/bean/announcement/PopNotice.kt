package com.briderix.pie.data.bean.announcement

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * The popup announcements; status 1 means they are to be shown. Parcelable, as the announcements go
 * to the notice dialog in a Bundle.
 */
@Parcelize
class PopNotice(
    @Json(name = "status")
    var status: Int = 0,
    @Json(name = "list")
    var list: List<Data> = emptyList()
) : Parcelable {
    /**
     * One popup announcement.
     */
    @Parcelize
    class Data(
        @Json(name = "id")
        var id: Long = 0,
        @Json(name = "title")
        var title: String = "",
        @Json(name = "content")
        var content: String = "",
        @Json(name = "createTime")
        var createTime: String = ""
    ) : Parcelable
}
