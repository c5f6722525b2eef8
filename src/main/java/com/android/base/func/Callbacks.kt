/*
 * Single-method callback interfaces, usable as Kotlin or Java lambdas; ResultCallback is another
 * name for CallBack.
 */
package com.android.base.func

fun interface Action {
    fun run()
}

fun interface CallBack<T> {
    fun back(t: T)
}

typealias ResultCallback<T> = CallBack<T>

fun interface SimpleCallback {
    fun onCall()
}
