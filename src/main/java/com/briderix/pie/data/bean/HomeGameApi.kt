package com.briderix.pie.data.bean

/**
 * Game categories of the home page (history and multi-tag calls).
 */
class HomeGameApi
