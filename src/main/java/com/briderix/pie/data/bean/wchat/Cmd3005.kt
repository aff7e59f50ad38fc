/*
 * Declares an empty class: no properties, no constructor parameters, no supertype.
 */
package com.briderix.pie.data.bean.wchat

class Cmd3005
