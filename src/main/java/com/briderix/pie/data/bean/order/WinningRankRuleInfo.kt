/*
 * An empty class: it has no fields, members or request type.
 */
package com.briderix.pie.data.bean.order

class WinningRankRuleInfo
