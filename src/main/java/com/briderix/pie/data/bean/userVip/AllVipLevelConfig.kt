package com.briderix.pie.data.bean.userVip

/**
 * The configuration of one VIP level.
 */
class AllVipLevelConfig
