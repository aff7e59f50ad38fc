package com.briderix.pie.mchat.model

/** A picture the chat uploaded: [data] is its URL, to send as the message. */
class UploadResult(val data: String)
