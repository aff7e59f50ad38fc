package com.briderix.pie.data.bean.hb

class HbRoomInfo {

    class Room
}
