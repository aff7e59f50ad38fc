package com.briderix.pie.data.bean.hb

class HbSnatchRecordQuery
