package com.briderix.pie.data.bean.lottery

/**
 * One wallet currency.
 */
class QueryQbCurrencyListRecord
