/*
 * Supplies a new GesturePasswordManager each time it is invoked as a zero-argument function.
 */
package com.briderix.pie.ui.zygote.main

import com.briderix.pie.ui.user.securitycenter.lockpanttern.GesturePasswordManager

private object LockPatternFactory : Function0<GesturePasswordManager> {
                override fun invoke() = GesturePasswordManager()
            }
