package com.briderix.arch.data

/**
 * A refusal from the server: its result [code] and its message, meant to be shown to the user
 * or to pick the screen's reaction by code.
 */
class SourceException(val code: Int, message: String?) : Exception(message)
