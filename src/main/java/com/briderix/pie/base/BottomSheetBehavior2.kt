package com.briderix.pie.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The bottom-sheet behaviour of the game screens' result sheet, for any view in a
 * CoordinatorLayout: set in code (peek height, state, callback) or from a layout.
 */
class BottomSheetBehavior2 : BottomSheetBehavior<View> {
    constructor() : super()
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
