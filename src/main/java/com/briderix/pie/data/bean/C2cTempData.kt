package com.briderix.pie.data.bean

/**
 * Bus payload (event 165) telling the C2C screens to refresh: whether an order is in progress,
 * whether it is a withdrawal, and the order number.
 */
class C2cTempData(val isProcessing: Boolean, val isWithdraw: Boolean, val dealOrderNo: String)
