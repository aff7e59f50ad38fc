package com.briderix.pie.data.bean.wchat

class WlNewFriend
