package com.briderix.pie.data.bean.lottery

/**
 * The description of the salary rules.
 */
class QueryFlj2ConfigDescription
