package com.briderix.pie.data.bean

/**
 * One entry of the navigation bar configuration.
 */
class queryPageNavigationBarConfig
