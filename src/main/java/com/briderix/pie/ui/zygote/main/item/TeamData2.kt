package com.briderix.pie.ui.zygote.main.item

/** One entry of the team-data menu (TeamDataItem shows it): its title and icon resources. */
class TeamData2(val titleRes: Int, val iconRes: Int)
