package com.briderix.arch.text

/**
 * Fills named placeholders written as {name} in a text template, e.g. "共{key}注" with
 * put("key", 3) gives "共3注". A placeholder that was not given stays as it is.
 */
object StringTemplateBuilder {

    /** A builder for [template]. */
    @JvmStatic
    fun from(template: CharSequence): ResourceTextBuilder = ResourceTextBuilder(template)

    /**
     * Collects the values of one template, usually a string resource, and formats it.
     */
    class ResourceTextBuilder(private val template: CharSequence) {

        private val values = LinkedHashMap<String, String>()

        /** Gives [value] (as text; null as "") to the placeholder {[key]}. */
        fun put(key: String, value: Any?): ResourceTextBuilder {
            values[key] = value?.toString() ?: ""
            return this
        }

        /** The template with every given placeholder replaced. */
        fun format(): String {
            val text = template.toString()
            val out = StringBuilder(text.length + 16)
            var i = 0
            while (i < text.length) {
                val c = text[i]
                if (c == '{') {
                    val end = text.indexOf('}', i + 1)
                    if (end > i) {
                        val key = text.substring(i + 1, end)
                        val value = values[key]
                        if (value != null) {
                            out.append(value)
                            i = end + 1
                            continue
                        }
                    }
                }
                out.append(c)
                i++
            }
            return out.toString()
        }

        override fun toString(): String = format()
    }
}
