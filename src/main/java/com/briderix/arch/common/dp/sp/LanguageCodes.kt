package com.briderix.arch.common.dp.sp

/**
 * Languages a text can be asked for in, with their language tag.
 */
enum class LanguageCodes(val tag: String) {
    CodeChinese("zh")
}
