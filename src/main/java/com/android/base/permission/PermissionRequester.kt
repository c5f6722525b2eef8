/*
 * Asks for one runtime permission. One that is already granted answers true at once. Otherwise a
 * headless fragment added to the activity makes the request and emits the user's answer from
 * onRequestPermissionsResult. The fragment is found by tag, so later requests reuse it.
 */
package com.android.base.permission

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** Asks for one runtime permission; emits whether it is granted, then completes. */
class PermissionRequester(private val activity: FragmentActivity) {

    fun request(permission: String): Observable<Boolean> {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return Observable.just(true)
        }
        val fm = activity.supportFragmentManager
        val fragment = fm.findFragmentByTag(TAG) as? ResultFragment
            ?: ResultFragment().also { fm.beginTransaction().add(it, TAG).commitNow() }
        return fragment.request(permission)
    }

    /** Headless fragment that receives the system's permission result. */
    class ResultFragment : Fragment() {
        private var result: PublishSubject<Boolean>? = null

        fun request(permission: String): Observable<Boolean> =
            PublishSubject.create<Boolean>().also { result = it; requestPermissions(arrayOf(permission), 42) }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            // A result with no pending request is ignored. Clearing the subject first makes a
            // repeated callback do nothing.
            val subject = result ?: return
            result = null
            // An empty grant array, as from an interrupted request, counts as denied.
            subject.onNext(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            subject.onComplete()
        }
    }

    private companion object {
        const val TAG = "PermissionRequester"
    }
}
