/*
 * Declares an empty class with no fields or nested request type.
 */
package com.briderix.pie.data.bean.payment

class VideoUrlInfo
