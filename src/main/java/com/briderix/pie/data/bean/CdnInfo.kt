package com.briderix.pie.data.bean

/**
 * The CDN domain names of the platform.
 */
class CdnInfo
