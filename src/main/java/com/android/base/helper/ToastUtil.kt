/*
 * Shows a short toast from any thread. Off the main thread, show posts itself to the main looper
 * and runs again there.
 */
package com.android.base.helper

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.android.base.application.BaseApp

object ToastUtil {
    @JvmStatic
    fun show(msg: CharSequence?) {
        val looper = Looper.getMainLooper()
        if (Looper.myLooper() == looper) Toast.makeText(BaseApp.instance(), msg, Toast.LENGTH_SHORT).show()
        else Handler(looper).post { show(msg) }
    }
}
