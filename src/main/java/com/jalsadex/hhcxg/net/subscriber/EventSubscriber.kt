/*
 * Lets an event upload be subscribed to while a successful answer is dropped; each instance gets
 * its own CompositeDisposable.
 */
package com.jalsadex.hhcxg.net.subscriber

import com.jalsadex.hhcxg.api.base.ApiObserver
import io.reactivex.disposables.CompositeDisposable

/** Fire-and-forget observer for uploaded events. */
class EventSubscriber : ApiObserver<Any?>(CompositeDisposable()) {
    override fun onSuccess(t: Any?) {}
}
