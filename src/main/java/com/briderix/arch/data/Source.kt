package com.briderix.arch.data

/**
 * One state of a loading result: the [status], the loaded [data] when it succeeded and the
 * [error] when it failed. Streams of these let a screen show progress, the data or the error.
 */
class Source<T>(
    val status: Status,
    val data: T? = null,
    val error: Throwable? = null
) {

    companion object {
        @JvmStatic
        fun <T> success(data: T?): Source<T> = Source(Status.SUCCESS, data)

        @JvmStatic
        fun <T> error(error: Throwable): Source<T> = Source(Status.ERROR, error = error)

        @JvmStatic
        fun <T> inProgress(): Source<T> = Source(Status.IN_PROGRESS)
    }

    /** Whether the data arrived ([Status.SUCCESS]). */
    val isSuccess: Boolean
        get() = status == Status.SUCCESS

    /** Whether loading failed ([Status.ERROR]). */
    val isError: Boolean
        get() = status == Status.ERROR

    override fun toString(): String = "Source(status=$status, data=$data, error=$error)"
}
