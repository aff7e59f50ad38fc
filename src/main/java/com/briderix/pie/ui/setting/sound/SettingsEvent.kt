package com.briderix.pie.ui.setting.sound

/** The sound events of the app, each with its own short tone (see [SettingsRecorder]). */
class SettingsEvent private constructor() {

    enum class SettingsEventType {
        /** A win or draw animation starts. */
        ANIMATEDSOUNDEFFECTS1,

        /** A bet animation plays. */
        ANIMATEDSOUNDEFFECTS2,

        /** A new chat or red-envelope message arrived. */
        NEWMESSAGE,

        /** A red envelope was opened. */
        REDINBTN
    }
}
