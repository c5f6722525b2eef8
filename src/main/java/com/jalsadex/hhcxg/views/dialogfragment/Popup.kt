/*
 * Hosts a configurable dialog fragment. Its content comes from a PopupComponent chosen by
 * componentType and can be wrapped in an ad view. Builder-style setters configure it, then show or
 * showWhenReady adds it to a FragmentManager. onCreateView builds the component, which calls back
 * into this class as PopupHost; onViewInflated then hands the inflated content and a fresh
 * CompositeDisposable to showCall. A popup without showCall never builds custom views and is
 * dismissed on start. Dismissal goes through the component's exit animation when a component
 * exists.
 */
package com.jalsadex.hhcxg.views.dialogfragment

import android.app.Activity
import android.app.DialogFragment
import android.app.FragmentManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import com.android.base.func.Action
import com.android.base.func.CallBack
import com.gyf.immersionbar.ImmersionBar
import com.jalsadex.hhcxg.R
import com.jalsadex.hhcxg.util.ClickHandler
import com.app.ads.views.dialogfragment.busView.PlainDialogView
import com.app.ads.views.dialogfragment.busView.PopAdView
import com.app.ads.views.dialogfragment.busView.StubDialogView
import com.jalsadex.hhcxg.views.dialogfragment.contract.PopupComponent
import com.jalsadex.hhcxg.views.dialogfragment.contract.PopupHost
import com.jalsadex.hhcxg.views.dialogfragment.layout.PopupLayoutOne
import com.jalsadex.hhcxg.views.dialogfragment.layout.PopupLayoutThree
import com.jalsadex.hhcxg.views.dialogfragment.layout.PopupLayoutTwo
import com.jalsadex.hhcxg.views.dialogfragment.model.PopConfig
import io.reactivex.disposables.CompositeDisposable

open class Popup : BasePopup(),
    PopupHost {
    @BasePopup.SaveState
    @LayoutRes
    private var layoutId = 0
    @BasePopup.SaveState
    private var cancelable = false
    @BasePopup.SaveState
    private var hasAd = false
    @BasePopup.SaveState
    private var adSlot = ""
    private var activity: Activity? = null
    private var component: PopupComponent? = null
    @BasePopup.SaveState
    private var tag: String? = null
    /**
     * Receives the popup, its inflated content view and the disposables for the current view
     * lifetime; while it is null, show does nothing and onStart dismisses.
     */
    private var showCall: ((Popup, View, CompositeDisposable) -> Unit)? = null
    private var closeCall: CallBack<Popup>? = null
    /**
     * Created in onCreateView, then cleared and nulled in onDestroyView, so each view lifetime
     * gets its own container.
     */
    private var disposables: CompositeDisposable? = null

    @BasePopup.SaveState
    private var showAnim = 0
    @BasePopup.SaveState
    private var dismissAnim = 0

    @BasePopup.SaveState
    private var backgroundColor = 0

    @BasePopup.SaveState
    private var componentType = 0

    @BasePopup.SaveState
    private var config = PopConfig.Builder().build()

    private val readyQueue = ClickHandler()

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getConfig(): PopConfig {
        return config
    }

    override fun onViewInflated(view: View) {
        // showCall only runs while disposables exists, that is between onCreateView and
        // onDestroyView.
        disposables?.let { disposables -> showCall?.invoke(this@Popup, view, disposables) }
    }

    /**
     * Lazily takes the current time in milliseconds as the tag and caches it, so repeated calls
     * for one popup return the same value.
     */
    private fun generateTag(): String {
        if (tag == null) {
            tag = "${System.currentTimeMillis()}"
        }
        return tag!!
    }

    val showAnimation: Int get() = showAnim
    val componentStrategy: PopupComponent? get() = component

    fun hasAnimation(): Boolean {
        // Both animations must be set; showAnim 5 with dismissAnim 0 counts as no animation.
        return showAnim != 0 && dismissAnim != 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.DialogView
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without showCall the base view is used and no component or disposables are created.
        if (showCall == null) {
            return super.onCreateView(inflater, container, savedInstanceState)
        }
        /*****初始化创建资源*****/
        disposables = CompositeDisposable()

        /*****初始化视图结构*****/
        val mainView = PlainDialogView()
        // Type 0 gives the plain stub, and 1, 4 and 5 wrap it in layout One, Two or Three; a type
        // such as 2 or 3 throws.
        component = when (componentType) {
            0 -> StubDialogView(mainView)
            1 -> PopupLayoutOne(mainView)
            4 -> PopupLayoutTwo(mainView)
            5 -> PopupLayoutThree(mainView)
            else -> throw IllegalStateException("Unexpected value: $componentType")
        }

        /*****初始化Ad资源*****/
        return if (hasAd) {
            // The ad wrapper builds its view first and then loads the ad for adSlot; activity must
            // already be set by onAttach.
            PopAdView(component!!, lifecycle).let {
                val rootView = it.createView(inflater, container, this)
                it.loadAd(activity!!, adSlot)
                rootView
            }
        } else {
            component!!.createView(inflater, container, this)
        }
    }

    override fun onResume() {
        super.onResume()
        onResumeCallback?.run()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).init()
        // Skipped when onAttach has not recorded an activity.
        if (activity != null) component?.applyStyle(activity!!, showAnimation, hasAnimation())
        // Copies config.cancelable onto the fragment so its cancel behaviour follows the config.
        isCancelable = config.cancelable
    }

    override fun shouldCancel(): Boolean {
        // True only when both flags are set; cancelable alone is not enough.
        return config.cancelable && config.outsideCancel
    }

    override fun close() {
        // Prefers the caller's close callback; dismiss runs when closeCall is null or back returns
        // null.
        closeCall?.back(this) ?: dismiss()
    }

    override fun dismiss() {
        dismissWithAnim(hasAnimation())
    }

    /**
     * With a component, dismissal waits for animateDismiss to invoke its callback; with a
     * component but a null activity, neither branch dismisses.
     */
    private fun dismissWithAnim(showAnim: Boolean) {
        if (component != null) {
            if (activity != null) {
                component?.animateDismiss(
                    activity!!, dismissAnim, showAnim
                ) { dismissAllowingStateLoss() }
            }
        } else {
            dismissAllowingStateLoss()
        }
    }

    override fun dismissAllowingStateLoss() {
        // The isShowing guard turns repeated or late dismiss calls into no-ops.
        if (isShowing()) super.dismissAllowingStateLoss()
    }

    protected fun setActivity(context: Context) {
        activity = context as Activity
    }

    fun setCloseCall(clickCloseCall: CallBack<Popup>): Popup {
        closeCall = clickCloseCall
        return this
    }

    fun setBackgroundColor(@ColorRes colorRes: Int): Popup {
        backgroundColor = colorRes
        return this
    }

    private var onResumeCallback: Action? = null
    private var onDestroyCallback: Action? = null

    override fun getBackgroundColor(): Int {
        return backgroundColor
    }

    fun setConfig(popConfig: PopConfig): Popup {
        config = popConfig
        return this
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Before M only this overload sets activity, and from M on only the Context overload does,
        // so activity is set once per attach.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setActivity(activity)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setActivity(context)
        }
    }

    /**
     * Does nothing unless showCall is set.
     */
    override fun show(manager: FragmentManager, tag: String) {
        if (showCall == null) return
        try {
            val ft = manager.beginTransaction()
            // Removes and then adds or shows in one transaction; commitAllowingStateLoss lets this
            // run after state is saved, and any exception is only printed.
            ft.remove(this)
            if (!isAdded) {
                ft.add(this, tag)
            } else {
                ft.show(this)
            }
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setAdSlot(slot: String): Popup {
        // Setting a slot turns the ad wrapper on; no setter here turns it off.
        hasAd = true
        adSlot = slot
        return this
    }

    fun setComponentType(type: Int): Popup {
        componentType = type
        return this
    }

    fun setShowCall(showCall: (Popup, View, CompositeDisposable) -> Unit): Popup {
        this.showCall = showCall
        return this
    }

    fun isShowing(): Boolean {
        return dialog != null && dialog!!.isShowing
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onDestroyCallback?.run()
        // Nulling disposables stops onViewInflated from running showCall until the next
        // onCreateView.
        disposables?.apply {
            clear()
            disposables = null
        }
    }

    override fun onStart() {
        super.onStart()
        // A popup started without showCall is dismissed at once.
        if (showCall == null && isShowing()) dismiss()
    }

    fun showWhenReady(activity: Activity): Popup {
        // Defers the show to a PopupShowTask handed to readyQueue.
        readyQueue.handle(PopupShowTask(activity, this))
        return this
    }

    companion object {
        fun dismissIfShowing(popup: Popup) {
            if (popup.isAdded) popup.dismiss()
        }

        /**
         * Only newInstance sets layoutId, which components read through getLayoutId.
         */
        fun newInstance(@LayoutRes layoutId: Int): Popup {
            val popup = Popup()
            popup.layoutId = layoutId
            return popup
        }

        fun tagOf(popup: Popup): String {
            // Returns the same tag on every call for a popup, as cached by generateTag.
            return popup.generateTag()
        }
    }
}
