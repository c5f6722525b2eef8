/*
 * Observer base for ApiResult streams. Its subscription joins the given CompositeDisposable, so
 * the owner can cancel it. A code-0 envelope goes to onSuccess with its result, which may be null.
 * An error code or a stream error becomes an ApiException for onFailure.
 */
package com.jalsadex.hhcxg.api.base

import com.android.base.helper.LogUtil
import com.android.base.net.exception.ApiException
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Joins the given disposables; a code-0 answer goes to onSuccess, anything else to onFailure. */
abstract class ApiObserver<T>(private val disposables: CompositeDisposable) : Observer<ApiResult<T>> {
    abstract fun onSuccess(t: T?)

    open fun onFailure(apiException: ApiException) {
        LogUtil.log("api failure", apiException.code, apiException.displayMessage)
    }

    override fun onSubscribe(d: Disposable) {
        disposables.add(d)
    }

    override fun onNext(r: ApiResult<T>) {
        if (r.code == 0) onSuccess(r.result) else onFailure(ApiException(r.code, r.message, null))
    }

    /**
     * Errors other than an ApiException become code -1 with the generic network message.
     */
    override fun onError(e: Throwable) = onFailure(ApiException.of(e))

    override fun onComplete() {}
}
