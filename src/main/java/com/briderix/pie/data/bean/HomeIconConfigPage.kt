package com.briderix.pie.data.bean

/**
 * One icon of the home page icon configuration.
 */
class HomeIconConfigPage
