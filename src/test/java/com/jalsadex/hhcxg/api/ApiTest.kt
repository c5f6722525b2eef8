/*
 * Runs each repository call against a local BackendServer and checks the parsed answers. It covers
 * the mj flags, the config as stored by VmConf, distinct keys per registration, and an event
 * upload. It also covers the inviter lookup, a bind that succeeds only once, and a failure code
 * when the server is down. call subscribes with an ApiObserver and pumps the main looper until the
 * answer or the error arrives.
 */
package com.jalsadex.hhcxg.api

import android.os.Looper
import com.android.base.net.exception.ApiException
import com.jalsadex.hhcxg.api.base.ApiObserver
import com.jalsadex.hhcxg.api.base.ApiResult
import com.jalsadex.hhcxg.api.repository.AccessKeyRepository
import com.jalsadex.hhcxg.api.repository.ConfigRepository
import com.jalsadex.hhcxg.api.repository.EventRepository
import com.jalsadex.hhcxg.application.App
import com.jalsadex.hhcxg.net.loader.UserLoader
import com.jalsadex.hhcxg.remote.model.*
import com.jalsadex.hhcxg.stub.BackendServer
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApiTest {
    private val server = BackendServer(port = 0).start().also { System.setProperty("api_base_url", it.url) }

    @After
    fun stop() = server.stop()

    /** The answer (or the ApiException) as it reaches the main thread. */
    private fun <T> call(o: Observable<ApiResult<T>>): Any? {
        // Unit marks "no answer yet", because null is a valid answer.
        var out: Any? = Unit
        o.subscribe(object : ApiObserver<T>(CompositeDisposable()) {
            // check throws when the answer arrives off the main thread, so the answer is recorded
            // only when it arrives on the main thread.
            override fun onSuccess(t: T?) = check(Looper.myLooper() == Looper.getMainLooper()).also { out = t }
            override fun onFailure(apiException: ApiException) { out = apiException }
        })
        val end = System.currentTimeMillis() + 5000
        // On timeout out is still Unit, and that is what call returns.
        while (out == Unit && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(5) }
        return out
    }

    @Test
    fun repositoriesGiveTheStoredAnswers() {
        val mj = call(EventRepository.getMj()) as VmMj
        assertTrue(!mj.uiStatus() && mj.applyPermission())
        (call(ConfigRepository.getConfig()) as VmConf).store()
        val conf = VmConf.current()
        assertEquals(listOf(3, "permission", "kefu_01", "5000001", "1100000001", "600000001"),
            listOf(conf.splashThreshold(), conf.switches(), conf.customerId, conf.androidAdIds.ttAppId, conf.androidAdIds.gdtAppId, conf.androidAdIds.ksAppId))
        // Two registrations give two different access keys.
        assertNotEquals((call(AccessKeyRepository.register()) as VmAccessKey).key(), (call(AccessKeyRepository.register()) as VmAccessKey).key())
        call(EventRepository.uploadEvent("dev1", 2))
        assertEquals(mapOf("deviceId" to "dev1", "playType" to "2"), server.events.single())
    }

    @Test
    fun inviteCodeBindsOnce() {
        // Registers and saves the key first, because the inviter calls act for the signed-in user.
        App.user().setAccessKey((call(AccessKeyRepository.register()) as VmAccessKey).key()!!).save()
        assertEquals("小明", (call(UserLoader.instance.getMasterInfo("A1B2C3")) as VmMasterInfo).name)
        // An unknown code gives a null answer, not a failure.
        assertNull(call(UserLoader.instance.getMasterInfo("ZZZZZZ")))
        val bind = call(UserLoader.instance.bindMaster("A1B2C3")) as VmBindMaster
        assertTrue(bind.isSuccess && bind.inviteAmount == 100)
        // The repeated bind reaches onFailure with the server's message.
        assertEquals("已绑定过邀请人", (call(UserLoader.instance.bindMaster("A1B2C3")) as ApiException).displayMessage)
    }

    @Test
    fun stoppedServerReachesOnFailure() {
        server.stop()
        // With the server stopped, the failure arrives with code -1.
        assertEquals(-1, (call(EventRepository.getMj()) as ApiException).code)
    }
}
