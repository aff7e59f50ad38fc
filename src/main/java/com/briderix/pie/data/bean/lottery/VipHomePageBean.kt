package com.briderix.pie.data.bean.lottery

/**
 * The VIP welfare home page.
 */
class VipHomePageBean
