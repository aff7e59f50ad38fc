// Stand-in for BRV (not served): the global setting of which data-binding variable receives each row's model.
package com.drake.brv

object BRV {
    /** BR id of the layout variable that BindingAdapter sets to the row's model; -1 sets none. */
    var modelId: Int = -1
}
