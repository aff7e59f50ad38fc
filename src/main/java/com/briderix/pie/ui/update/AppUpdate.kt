package com.briderix.pie.ui.update

import org.lzh.framework.updatepluginlib.model.Update

/** An app update that also tells the size of its APK (shown in the update dialog). */
class AppUpdate : Update() {
    var apkSize: String = ""
}
