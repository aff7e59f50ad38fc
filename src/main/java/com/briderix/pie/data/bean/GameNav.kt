package com.briderix.pie.data.bean

/**
 * The game navigation of the platform.
 */
class GameNav
