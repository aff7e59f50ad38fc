package com.briderix.pie.data.bean.openrecord

class LastOpenNumberQueryResp
