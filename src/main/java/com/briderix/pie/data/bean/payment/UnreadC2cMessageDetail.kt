/*
 * Declares a class with no members, fields or nested request type.
 */
package com.briderix.pie.data.bean.payment

class UnreadC2cMessageDetail
