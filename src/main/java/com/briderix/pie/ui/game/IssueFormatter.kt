package com.briderix.pie.ui.game

/** Issue numbers as the game screens show them. */
object IssueFormatter {

    /**
     * The issue [issue] as shown: a long issue ("20240612034") loses its century ("240612034");
     * shorter issues show as they are; null shows as "".
     */
    @JvmStatic
    fun format(issue: String?): String {
        val value = issue?.trim() ?: return ""
        return if (value.length >= 11 && value.startsWith("20")) value.substring(2) else value
    }
}
