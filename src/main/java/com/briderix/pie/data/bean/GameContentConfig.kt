package com.briderix.pie.data.bean

/**
 * One entry of the game content configuration.
 */
class GameContentConfig
