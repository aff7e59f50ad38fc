package com.briderix.repo

import kotlin.reflect.KClass

/**
 * Marks a DataService call whose declared return type is the bare payload rather than an
 * ApiResponse envelope: the response converter parses the envelope, returns its data on success
 * and throws a SourceException with the server's code and message otherwise. value names the
 * payload class the call is about (the converter reads the method's return type).
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class DeEnveloping(val value: KClass<*>)
