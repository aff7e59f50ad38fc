// Stand-in for BRV (not served): a RecyclerView adapter that picks a layout by model class and binds the model into the row's data binding.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Each model's class (registered with [addType]) names its row layout, which is also the view
 * type. A row built from a data-binding layout gets its model through the variable [BRV.modelId].
 */
class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    @PublishedApi
    internal val typePool = LinkedHashMap<Class<*>, Int>()

    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()

    /** The rows' models, in order; setting them redraws the list. */
    var models: List<Any?>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** Rows whose model is an M use this layout. */
    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = layout
    }

    /** Taps on the views with these ids in any row run the block on that row's holder. */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (viewId in id) {
            clickListeners[viewId] = block
        }
    }

    override fun getItemCount(): Int = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = models!![position]
        val modelClass = model?.javaClass
            ?: throw IllegalStateException("No row type for a null model at $position")
        typePool[modelClass]?.let { return it }
        for ((type, layout) in typePool) {
            if (type.isAssignableFrom(modelClass)) return layout
        }
        throw IllegalStateException("No layout added with addType for ${modelClass.name}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(itemView)
        for ((viewId, block) in clickListeners) {
            itemView.findViewById<View>(viewId)?.setOnClickListener { block(holder, viewId) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(models!![position])
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var model: Any? = null

        /** The row's binding, or null when its layout is not a data-binding layout. */
        private val binding: ViewDataBinding? =
            DataBindingUtil.getBinding<ViewDataBinding>(itemView) ?: if (itemView.tag is String) DataBindingUtil.bind<ViewDataBinding>(itemView) else null

        internal fun bind(model: Any?) {
            this.model = model
            binding?.let {
                if (BRV.modelId != -1) it.setVariable(BRV.modelId, model)
                it.executePendingBindings()
            }
        }

        /** The model of the row this holder shows. */
        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M
    }
}
