/*
 * Start screen that hands control to SplashPresenter2 and carries out what it asks for. These are
 * the privacy update notice, the privacy policy dialog, the location permission request, a timed
 * launcher-icon splash, and the move to sign-in or the game. The presenter gets this activity as
 * its view before onSplashStart and is told in onDestroy. The permission subscription goes into
 * the presenter's disposables.
 */
package com.jalsadex.hhcxg.about_cocos.pager

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.android.base.func.SimpleCallback
import com.android.base.helper.Pref
import com.android.base.permission.PermissionRequester
import com.app.about_cocos.pager.initialize.BasePager
import com.app.about_cocos.pager.initialize.SplashPresenter2
import com.host.game.GameActivity
import com.host.signin.SignInActivity
import com.jalsadex.hhcxg.R
import com.jalsadex.hhcxg.legal.LegalLinks
import com.jalsadex.hhcxg.popup.PopupDialogs
import com.jalsadex.hhcxg.support_tech.browser.BrowserContentActivity
import com.jalsadex.hhcxg.util.PermissionHit

/**
 * The start screen: runs the start-up flow of SplashPresenter2 and shows what it asks for.
 */
class SplashActivity : AppCompatActivity(), BasePager.SplashView, PopupDialogs.ActionListener {

    private val presenter = SplashPresenter2()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first, since the flow reaches the screen only through view.
        presenter.view = this
        presenter.onSplashStart()
    }

    override fun showPermissionHit() {
        PopupDialogs.showPrivacyUpdateNotice(this, this, SimpleCallback { presenter.onStartSplash() })
    }

    override fun onPrivacyClick() = BrowserContentActivity.launch(this, LegalLinks.getPrivacyUrl())

    override fun onUserAgreementClick() = BrowserContentActivity.launch(this, LegalLinks.getAgreementUrl())

    override fun applyForPermission(request: Boolean) {
        // An agreed privacy version above 0 means the policy was accepted on an earlier run, so
        // the dialog is skipped.
        if (Pref.getInt(PermissionHit.KEY_AGREED_VERSION, 0) > 0) {
            requestPermission(request)
            return
        }
        // Agreeing goes on to the permission step; declining closes the start screen.
        PopupDialogs.showPrivacyPolicy(this, { requestPermission(request) }, { finish(); 0 },
            { onUserAgreementClick() }, { onPrivacyClick() })
    }

    private fun requestPermission(request: Boolean) {
        // When no request is wanted, the flow goes on as if the permission were denied.
        if (!request) {
            presenter.onPermissionChecked(false)
            return
        }
        // Asks for fine location only; the granted flag goes back to the presenter.
        presenter.disposables.add(PermissionRequester(this).request(Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe { granted -> presenter.onPermissionChecked(granted) })
    }

    override fun showSplash(isLogin: Boolean) {
        val image = ImageView(this)
        image.setImageResource(R.mipmap.ic_launcher)
        setContentView(image)
        // After 1500 ms the presenter chooses between the main game and login; the delayed call is
        // posted on the image view.
        image.postDelayed({ presenter.goMainOrLogin(isLogin) }, SPLASH_MILLIS)
    }

    override fun goLogin(fromSplash: Boolean) = open(SignInActivity::class.java)

    override fun goMainGame() = open(GameActivity::class.java)

    private fun open(screen: Class<out Activity>) {
        // The extra carries this screen's simple class name as the route the target was opened
        // from, and this screen then closes.
        startActivity(Intent(this, screen).putExtra(ROUTE, javaClass.simpleName))
        finish()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    companion object {
        const val ROUTE = "route"
        private const val SPLASH_MILLIS = 1500L

        @JvmStatic
        fun start(activity: Activity) {
            // Opens a new start screen over activity; the caller is not finished.
            activity.startActivity(Intent(activity, SplashActivity::class.java))
        }
    }
}
