package com.briderix.arch.data

/**
 * State of a [Source]: still loading, failed, loaded, or not applicable (nothing to load).
 */
enum class Status {
    IN_PROGRESS,
    ERROR,
    SUCCESS,
    IRRELEVANT
}
