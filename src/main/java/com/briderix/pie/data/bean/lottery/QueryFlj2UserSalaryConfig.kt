package com.briderix.pie.data.bean.lottery

/**
 * The user's salary configuration.
 */
class QueryFlj2UserSalaryConfig
