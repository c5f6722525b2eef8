/*
 * Drives the popups of PopupDialogs on a bare AppCompatActivity under Robolectric, pressing their
 * real views and checking callbacks, dismissal and side effects such as saved preferences, the
 * stored access key and started activities. Each check reads the popups back through shown(),
 * which first runs the main looper and then lists the showing Popup fragments of the activity's
 * framework fragment manager. top() and click() build on shown(), so each step sees the state the
 * previous click left. App.user() and Pref are written and read back within the same test, and the
 * invite-code test runs a loopback BackendServer and points the api_base_url property at it.
 */
package com.jalsadex.hhcxg.popup

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.android.base.helper.Pref
import com.jalsadex.hhcxg.R
import com.jalsadex.hhcxg.about_cocos.pager.SplashActivity
import com.jalsadex.hhcxg.api.base.ApiObserver
import com.jalsadex.hhcxg.api.repository.AccessKeyRepository
import com.jalsadex.hhcxg.application.App
import com.jalsadex.hhcxg.remote.model.VmAccessKey
import com.jalsadex.hhcxg.stub.BackendServer
import com.jalsadex.hhcxg.views.dialogfragment.Popup
import com.jalsadex.hhcxg.views.dialogfragment.model.PopConfig
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PopupDialogsTest {
    private lateinit var controller: ActivityController<AppCompatActivity>
    /**
     * A getter, not a stored value, so that after controller.recreate() it returns the new
     * activity rather than the destroyed one.
     */
    private val activity get() = controller.get()

    @Before
    fun start() {
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    }

    /**
     * Runs every main-looper task due within the next second of Robolectric's clock, so posted and
     * briefly delayed work such as a dismissal has taken effect before the test looks.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Polls for up to five seconds of wall time, idling the looper and sleeping 5 ms between
     * checks, because server replies come from other threads and land only once the main looper
     * runs; the final assertTrue fails the test if the condition never held.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) idle().also { Thread.sleep(5) }
        assertTrue(done())
    }

    private fun shown(): List<Popup> {
        idle()
        // Fragments come in the manager's order, so the last entry is the most recently added
        // popup, and a dismissed one drops out through the isShowing filter.
        return activity.fragmentManager.fragments.filterIsInstance<Popup>().filter { it.isShowing() }
    }

    /**
     * shown().last() throws when no popup is showing, so a click that relies on the default root
     * fails if the popup it expects has closed.
     */
    private fun top(): View = shown().last().dialog!!.window!!.decorView

    /**
     * root defaults to top() at call time; passing a saved root reaches a popup that another popup
     * now covers.
     */
    private fun click(id: Int, root: View = top()) {
        root.findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun privacyUpdateNoticeAgreesLinksAndDisagrees() {
        val calls = mutableListOf<String>()
        val links = object : PopupDialogs.ActionListener {
            override fun onPrivacyClick() { calls += "privacy" }
            override fun onUserAgreementClick() { calls += "user" }
        }
        PopupDialogs.showPrivacyUpdateNotice(activity, links) { calls += "agree" }
        val text = top().findViewById<TextView>(R.id.tv_content).text as Spanned
        // Fires every clickable span in the notice text; the sorted check below shows one span
        // leads to the privacy callback and one to the user-agreement callback.
        text.getSpans(0, text.length, ClickableSpan::class.java).forEach { it.onClick(top()) }
        shown().single().view!!.performClick() // tap outside the content: cancelable, so it closes as agree does
        assertEquals(listOf("agree", "privacy", "user"), calls.sorted())
        assertTrue(shown().isEmpty())

        // With is_restrict set, an outside tap and the back key leave the notice open, and
        // disagreeing finishes the activity while one popup stays up, so agree can still be
        // pressed.
        Pref.edit().putBoolean("is_restrict", true).commit()
        PopupDialogs.showPrivacyUpdateNotice(activity, links) { calls += "agree" }
        shown().single().view!!.performClick()
        shown().single().dialog!!.onBackPressed()
        click(R.id.tv_disagree)
        assertEquals(1, shown().size)
        assertTrue(activity.isFinishing)
        click(R.id.tv_agree)
        // Two agrees in all: the outside tap in the first round and the button here.
        assertEquals(2, calls.count { it == "agree" })
        assertTrue(shown().isEmpty())
    }

    @Test
    fun callbackAndConfirmPopupsCallBackOnlyOnConfirm() {
        var n = 0
        PopupDialogs.showCallbackPopup(activity) { n++ }
        click(R.id.iv_close)
        PopupDialogs.showConfirmPopup(activity) { n++ }
        click(R.id.btn_cancel)
        assertEquals(0, n)
        PopupDialogs.showCallbackPopup(activity) { n++ }
        click(R.id.btn_confirm)
        PopupDialogs.showConfirmPopup(activity) { n++ }
        // Back leaves the confirm popup open; had it closed, top() in the next click would find no
        // popup and throw.
        shown().single().dialog!!.onBackPressed()
        click(R.id.btn_confirm)
        assertEquals(2, n)
        assertTrue(shown().isEmpty())
    }

    @Test
    fun logoutClearsTheUserAndReopensSplash() {
        // A non-empty key first, so the empty string after confirm shows that logout cleared it.
        App.user().setAccessKey("key").save()
        PopupDialogs.showLogoutPopup(activity)
        click(R.id.btn_confirm)
        assertEquals("", App.user().accessKey())
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(shown().isEmpty())
    }

    @Test
    fun loginExpiredClosesOnlyThroughItsButton() {
        var n = 0
        PopupDialogs.showLoginExpired(activity) { n++ }
        assertEquals("登录已过期，请重新登录！", top().findViewById<TextView>(R.id.tv_content).text.toString())
        // Neither the back key nor an outside tap closes this popup or calls back; single() would
        // fail if it had closed.
        shown().single().dialog!!.onBackPressed()
        shown().single().view!!.performClick()
        assertEquals(0, n)
        click(R.id.btn_positive)
        assertEquals(1, n)
        assertTrue(shown().isEmpty())
    }

    @Test
    fun inviteCodeBindsAgainstTheServer() {
        // Port 0 lets the system pick a free port, and the server's URL is set before any request
        // is made.
        val server = BackendServer(port = 0).start().also { System.setProperty("api_base_url", it.url) }
        try {
            var key: String? = null
            AccessKeyRepository.register().subscribe(object : ApiObserver<VmAccessKey>(CompositeDisposable()) {
                override fun onSuccess(t: VmAccessKey?) { key = t!!.key() }
            })
            waitFor { key != null }
            // Saved so that the bind request carries this key; the server refuses to bind for a
            // key it did not hand out.
            App.user().setAccessKey(key!!).save()
            var bound = 0
            PopupDialogs.showInviteCodeInput(activity) { bound++ }
            // Kept because the inviter popup later covers the input popup, and top() would then no
            // longer reach it.
            val input = top()
            val bind = input.findViewById<View>(R.id.tv_bind)
            val code = input.findViewById<EditText>(R.id.et_check_code)
            code.setText("x")
            assertTrue(bind.isEnabled)
            code.setText("")
            assertFalse(bind.isEnabled)
            // "x!" is turned down locally: its toast is there right after the click, with no wait
            // for the server.
            code.setText("x!")
            click(R.id.tv_bind, input)
            assertEquals("请输入有效的验证码~", ShadowToast.getTextOfLatestToast())
            // "ZZZZZZ" passes the local check, but the server knows no inviter for it, so this
            // toast comes only after a round trip.
            code.setText("ZZZZZZ")
            click(R.id.tv_bind, input)
            waitFor { ShadowToast.getTextOfLatestToast() == "请输入有效的邀请码~" }
            // A code the server knows opens a second popup over the input, naming the inviter.
            code.setText("A1B2C3")
            click(R.id.tv_bind, input)
            waitFor { shown().size == 2 }
            assertEquals("小明", top().findViewById<TextView>(R.id.tv_name).text.toString())
            // Cancel closes only the inviter popup; the input stays open and can bind again.
            click(R.id.btn_cancel)
            assertEquals(1, shown().size)
            click(R.id.tv_bind, input)
            waitFor { shown().size == 2 }
            // Confirm binds on the server, and then both popups close, the invite amount is saved
            // to Pref and the callback runs once.
            click(R.id.btn_confirm)
            waitFor { shown().isEmpty() }
            assertEquals(100, Pref.getInt("invite_amount"))
            assertEquals(1, bound)
        } finally {
            // Stopped in finally so that the port is freed even when an assertion fails.
            server.stop()
        }
    }

    @Test
    fun upgradesHandOverProgressAndCancelOnlyBeforeConfirm() {
        val got = mutableListOf<UpgradeProgress>()
        var no = 0
        // Forced upgrade: the close icon is gone and cancel is invisible, which leaves confirm as
        // the only way on.
        PopupDialogs.showForcedUpgrade(activity, "desc", "1.2", { got += it }, null)
        var v = top()
        assertEquals(View.GONE, v.findViewById<View>(R.id.iv_close).visibility)
        assertEquals(View.INVISIBLE, v.findViewById<View>(R.id.btn_cancel).visibility)
        click(R.id.btn_confirm)
        assertSame(v.findViewById<View>(R.id.sb_progress), got.single().progressBar)
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.fl_text).visibility)
        // Back does not close the forced popup, so the test dismisses it directly to go on.
        shown().single().dialog!!.onBackPressed()
        shown().single().dismiss()

        PopupDialogs.showOptionalUpgrade(activity, "desc", "1.3", { got += it }, { no++ })
        v = top()
        assertEquals("1.3", v.findViewById<TextView>(R.id.tv_version).text.toString())
        // After confirm, cancel and close on the same popup neither call the cancel listener nor
        // close it, and single() below still finds it.
        click(R.id.btn_confirm)
        click(R.id.btn_cancel, v)
        click(R.id.iv_close, v)
        assertEquals(listOf(2, 0), listOf(got.size, no))
        shown().single().dismiss()
        // Before confirm, the close icon calls the cancel listener once and closes the popup.
        PopupDialogs.showOptionalUpgrade(activity, "desc", "1.3", { got += it }, { no++ })
        click(R.id.iv_close)
        assertEquals(1, no)
        assertTrue(shown().isEmpty())
    }

    @Test
    fun privacyPolicyCallsEachListener() {
        val calls = mutableListOf<String>()
        // The refuse listener must return an Int, so this lambda ends with 0.
        fun show() = PopupDialogs.showPrivacyPolicy(activity, { calls += "ok" }, { calls += "no"; 0 }, { calls += "user" }, { calls += "privacy" })
        show()
        // The link taps leave the popup open, so the confirm tap lands on that same popup.
        click(R.id.tv_user_agreement)
        click(R.id.tv_privacy)
        click(R.id.btn_confirm)
        show()
        click(R.id.btn_cancel)
        show()
        click(R.id.iv_privacy_close)
        assertEquals(listOf("user", "privacy", "ok", "no", "no"), calls)
        assertTrue(shown().isEmpty())
    }

    @Test
    fun popupOnViewSitsBelowTheView() {
        val target = View(activity)
        activity.setContentView(FrameLayout(activity).apply {
            addView(target, FrameLayout.LayoutParams(100, 120).apply { topMargin = 300 })
        })
        idle()
        PopupDialogs.showPopupOnView(activity, target)
        val found = ArrayList<View>().also { top().findViewsWithText(it, "已领取", View.FIND_VIEWS_WITH_TEXT) }
        val at = IntArray(2).also { target.getLocationInWindow(it) }
        assertTrue(at[1] >= 300)
        // The popup's text view is placed by its top margin right under the target: the target's
        // window y plus its 120 px height.
        assertEquals(at[1] + 120, (found.single().layoutParams as ViewGroup.MarginLayoutParams).topMargin)
    }

    @Test
    fun componentTypesInflateTheirLayoutsAndHonourConfig() {
        for ((type, config) in listOf(1 to PopConfig.Builder().closeVisible(false), 4 to PopConfig.Builder().containerVisible(false), 5 to PopConfig.Builder())) {
            var content: View? = null
            // The confirm layout is passed, yet the dialog has no btn_confirm while the content
            // handed to the show call has iv_container, so the component type sets what is shown.
            Popup.newInstance(R.layout.layout_popup_confirm).setComponentType(type).setConfig(config.build())
                .setShowCall { _, view, _ -> content = view }.showWhenReady(activity)
            val v = top()
            assertNotNull(content!!.findViewById<View>(R.id.iv_container))
            assertNull(v.findViewById(R.id.btn_confirm))
            val close = v.findViewById<View>(R.id.btn_close)
            // Close is visible unless the type is 1, and the container unless the type is 4,
            // matching the config each type was given.
            assertEquals(listOf(type != 1, type != 4), listOf(close.visibility == View.VISIBLE, v.findViewById<View>(R.id.iv_container).visibility == View.VISIBLE))
            close.performClick()
            assertTrue(shown().isEmpty())
        }
    }

    @Test
    fun saveStateFieldsComeBackAfterRecreation() {
        // The title, cancelable flag and background are all set to non-default values, so the
        // restored copy must take them from saved state.
        val popup = Popup.newInstance(R.layout.layout_popup_confirm).setConfig(PopConfig.Builder().title("t").cancelable(false).build())
            .setBackgroundColor(R.color.transparent).setShowCall { _, _, _ -> }.showWhenReady(activity)
        idle()
        val tag = popup.tag
        var again: Popup? = null // taken once restored, before its onStart dismisses it (no show call after recreation)
        activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, b: Bundle?) { again = a.fragmentManager.findFragmentByTag(tag) as Popup? }
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        })
        controller.recreate()
        val restored = again!!
        // A new instance, yet its layout id, background colour and config (compared with equals)
        // match the original.
        assertNotSame(popup, restored)
        assertEquals(listOf(R.layout.layout_popup_confirm, R.color.transparent, popup.getConfig()),
            listOf(restored.getLayoutId(), restored.getBackgroundColor(), restored.getConfig()))
    }
}
