package com.briderix.arch.common.text

/**
 * This text cut to [maxLength] characters with [ellipsis] appended when it was longer.
 */
fun String.truncate(maxLength: Int, ellipsis: String): String =
    if (length <= maxLength) this else substring(0, maxLength) + ellipsis
