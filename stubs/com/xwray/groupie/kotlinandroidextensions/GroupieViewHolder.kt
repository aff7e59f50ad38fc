// Stand-in for groupie-kotlin-android-extensions (not served): a row holder that is a LayoutContainer, so synthetic view properties work on it.
package com.xwray.groupie.kotlinandroidextensions

import android.view.View
import kotlinx.android.extensions.LayoutContainer

open class GroupieViewHolder(override val containerView: View) :
    com.xwray.groupie.GroupieViewHolder(containerView), LayoutContainer
