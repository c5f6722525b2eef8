/*
 * Builds and shows the app's popups: privacy and agreement notices, confirmations, logout, login
 * expiry, invite-code binding, upgrade prompts and an overlay anchored under a view. Most methods
 * pick a layout, set a PopConfig for cancelability and title, then wire the inflated views inside
 * setShowCall, which receives the popup, its root view and a CompositeDisposable; showWhenReady
 * then displays it on the activity. Invite binding runs as a chain: showInviteCodeInput validates
 * the code, bindMasterByCode looks up the inviter, showBindConfirm asks the user, and bindInvite
 * closes both popups on success. Upgrade popups hand an UpgradeProgress to the caller, who then
 * drives the progress bar.
 */
package com.jalsadex.hhcxg.popup

import android.app.Activity
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.android.base.application.StrategyHolder
import com.android.base.application.BaseApp
import com.android.base.func.ResultCallback
import com.android.base.func.SimpleCallback
import com.android.base.util.StringUtil
import com.android.base.helper.Pref
import com.android.base.helper.SpanHelper
import com.android.base.helper.ToastUtil
import com.android.base.helper.ViewHelper
import com.android.base.net.exception.ApiException
import com.bumptech.glide.Glide
import com.jalsadex.hhcxg.R
import com.jalsadex.hhcxg.about_cocos.pager.SplashActivity
import com.jalsadex.hhcxg.application.App
import com.jalsadex.hhcxg.legal.DeviceInfo
import com.jalsadex.hhcxg.legal.tracking.EventReporter
import com.jalsadex.hhcxg.net.loader.UserLoader
import com.jalsadex.hhcxg.api.base.ApiObserver
import com.jalsadex.hhcxg.remote.model.VmBindMaster
import com.jalsadex.hhcxg.remote.model.VmMasterInfo
import com.jalsadex.hhcxg.util.CodeValidator
import com.jalsadex.hhcxg.util.LogoutHandler
import com.jalsadex.hhcxg.views.dialogfragment.Popup
import com.jalsadex.hhcxg.views.dialogfragment.model.PopConfig
import com.jalsadex.hhcxg.views.view.ShapeProgressBar
import io.reactivex.disposables.CompositeDisposable

/**
 * 弹窗工厂类
 */
object PopupDialogs {

    /**
     * Makes the two bracketed titles inside the agreement text clickable and routes each one to
     * the matching ActionListener method. The text must contain both titles, because the span
     * offsets come straight from indexOf.
     */
    private fun buildAgreementSpan(text: String, listener: ActionListener): SpannableString {
        // Each bracketed title is six characters long, counting both brackets. If the title starts
        // at index 10, the span covers indices 10 to 15 (end 16 is exclusive), so start + 6
        // selects exactly the title.
        var start = text.indexOf("《用户协议》", 0)
        val spanText = SpannableString(text)
        spanText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener.onUserAgreementClick()
            }

            // Styles the link as colored bold text with no underline, overriding the default link
            // look of ClickableSpan.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#fd4839")
                ds.isFakeBoldText = true
                ds.isUnderlineText = false
            }
        }, start, start + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // start is reused for the second title; the first span has already been attached, so
        // reassigning it does not move that span.
        start = text.indexOf("《隐私政策》", 0)
        spanText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener.onPrivacyClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#fd4839")
                ds.isFakeBoldText = true
                ds.isUnderlineText = false
            }
        }, start, start + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        return spanText
    }

    /**
     * Shows the notice that the privacy terms have changed. Agreeing dismisses the popup and runs
     * onClickCall. Disagreeing finishes the activity without dismissing the popup or running the
     * callback.
     */
    fun showPrivacyUpdateNotice(activity: Activity, listener: ActionListener, onClickCall: SimpleCallback) {
        val layoutId = R.layout.layout_popup_dialog
        val appName = StrategyHolder.strategy().appChiName()
        val desc = activity.getString(R.string.first_content2, appName)
        val agreementText = activity.getString(R.string.first_content3)

        // Cancelability depends on DeviceInfo.isRestricted(): when it returns true, the popup is
        // built as not cancelable. The close callback goes through dismissThenCall, so closing
        // runs onClickCall just like agreeing does.
        Popup
                .newInstance(layoutId)
                .setComponentType(0)
                .setConfig(PopConfig.Builder().cancelable(!DeviceInfo.isRestricted()).title("温馨提示").build())
                .setCloseCall { popup -> dismissThenCall(onClickCall, popup) }
                .setShowCall { popup, view, _ ->
                    val tvTitle = view.findViewById<TextView>(R.id.tv_content)
                    val btnConfirm = view.findViewById<View>(R.id.tv_agree)
                    val btnCancel = view.findViewById<TextView>(R.id.tv_disagree)
                    val tvDesc = view.findViewById<TextView>(R.id.tv_sub_content)

                    tvDesc.text = desc
                    // The label is read through BaseApp.instance() rather than the activity, and
                    // SpanHelper is applied over its full length, from 0 to disagree.length.
                    val disagree = BaseApp.instance().getString(R.string.pop_common_dis_agree)
                    btnCancel.text = SpanHelper.of(disagree).range(0, disagree.length).build()

                    btnConfirm.visibility = View.VISIBLE
                    btnCancel.visibility = View.VISIBLE

                    // 协议文字中的链接可点击
                    tvTitle.isClickable = true
                    // Without LinkMovementMethod the TextView does not hand touches to its
                    // ClickableSpans, and the agreement links would not respond.
                    tvTitle.movementMethod = LinkMovementMethod.getInstance()
                    tvTitle.text = buildAgreementSpan(agreementText, listener)

                    btnConfirm.setOnClickListener {
                        popup.dismiss()
                        onClickCall.onCall()
                    }

                    btnCancel.setOnClickListener {
                        // Only the activity is finished here; the popup is left to close along
                        // with it.
                        activity.finish()
                    }
                }.showWhenReady(activity)
    }

    @JvmStatic
    fun showCallbackPopup(activity: Activity, call: SimpleCallback?) {
        // Both the close icon and the confirm button dismiss the popup. Only confirm runs call,
        // and a null call is skipped.
        Popup
                .newInstance(R.layout.layout_popup_callback_dialog)
                .setConfig(PopConfig.Builder().cancelable(true).build())
                .setComponentType(0)
                .setShowCall { popup, view, _ ->
                    val ivClose = view.findViewById<View>(R.id.iv_close)
                    ivClose.setOnClickListener { popup.dismiss() }

                    val btnConfirm = view.findViewById<View>(R.id.btn_confirm)
                    btnConfirm.setOnClickListener {
                        popup.dismiss()
                        call?.onCall()
                    }

                    // The nullable lookup lets a layout without a cancel button still work; the
                    // close icon is wired again the same way.
                    view.findViewById<View?>(R.id.btn_cancel)?.setOnClickListener {
                        popup.dismiss()
                    }

                    view.findViewById<View?>(R.id.iv_close)?.setOnClickListener {
                        popup.dismiss()
                    }
                }.showWhenReady(activity)

    }

    /**
     * Shows a logout confirmation that cannot be cancelled or dismissed by touching outside, so
     * the user must press one of its buttons.
     */
    @JvmStatic
    fun showLogoutPopup(activity: Activity) {
        Popup.newInstance(R.layout.layout_popup_confirm)
                .setComponentType(0)
                .setConfig(PopConfig.Builder().cancelable(false).outsideCancel(false).build()).setShowCall { popup, view, disposable ->
                    val listener = View.OnClickListener {
                        if (it.id == R.id.btn_confirm) {
                            // The popup is dismissed first; then the logout steps run in order,
                            // and SplashActivity is started last.
                            Popup.dismissIfShowing(popup)
                            App.logout()
                            LogoutHandler.onLogout()
                            SplashActivity.start(activity)
                        } else {
                            Popup.dismissIfShowing(popup)
                        }
                    }

                    view.findViewById<View>(R.id.btn_confirm).setOnClickListener(listener)
                    view.findViewById<View>(R.id.btn_cancel).setOnClickListener(listener)
                    view.findViewById<View>(R.id.iv_cancel).setOnClickListener(listener)

                }.showWhenReady(activity)
    }

    /**
     * Uses the same layout and button handling as showLogoutPopup, but confirming runs the given
     * callback instead of the logout steps.
     */
    @JvmStatic
    fun showConfirmPopup(activity: Activity, call: SimpleCallback) {
        Popup.newInstance(R.layout.layout_popup_confirm)
                .setComponentType(0)
                .setConfig(PopConfig.Builder().cancelable(false).outsideCancel(false).build()).setShowCall { popup, view, disposable ->
                    val listener = View.OnClickListener {
                        if (it.id == R.id.btn_confirm) {
                            Popup.dismissIfShowing(popup)
                            call.onCall()
                        } else {
                            Popup.dismissIfShowing(popup)
                        }
                    }

                    view.findViewById<View>(R.id.btn_confirm).setOnClickListener(listener)
                    view.findViewById<View>(R.id.btn_cancel).setOnClickListener(listener)
                    view.findViewById<View>(R.id.iv_cancel).setOnClickListener(listener)

                }.showWhenReady(activity)

    }

    /**
     * Anchors the bonus-redeem layout just below view, with a callback that does nothing.
     */
    fun showPopupOnView(activity: Activity, view: View?) {
        showPopupAt(activity, view, R.layout.layout_popup_bonus_redeem_internal) { popup, inflatedView, disposable -> }
    }

    /**
     * Shared by the close path of showPrivacyUpdateNotice: it dismisses the popup only if it is
     * still showing, then runs the callback.
     */
    private fun dismissThenCall(onClickCall: SimpleCallback, popup: Popup) {
        Popup.dismissIfShowing(popup)
        onClickCall.onCall()
    }

    /**
     * Returns the Popup that showWhenReady produces, so the caller keeps a handle to the invite
     * input dialog.
     */
    @JvmStatic
    fun showInviteCodeInput(activity: Activity, call: SimpleCallback?): Popup {
        return Popup.newInstance(R.layout.layout_popup_invite_input)
                .setConfig(PopConfig.Builder().title("你的邀请人").build())
                .setComponentType(0)
                .setShowCall { popup, view, disposable ->
                    val tvBind = view.findViewById<View>(R.id.tv_bind)
                    val etCode = view.findViewById<EditText>(R.id.et_check_code)
                    etCode.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

                        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

                        // The bind button is selected and enabled exactly when the field holds at
                        // least one character. Emptying the field turns both states off again.
                        override fun afterTextChanged(editable: Editable) {
                            tvBind.isSelected = editable.toString().length > 0
                            tvBind.isEnabled = editable.toString().length > 0
                        }
                    })
                    tvBind.setOnClickListener {
                        // CodeValidator decides locally whether to make the network lookup. A
                        // valid code with a null call does nothing: no request is made and no
                        // toast is shown.
                        if (CodeValidator.isValid(etCode.text.toString())) {
                            if (call != null) {
                                bindMasterByCode(activity, etCode.text.toString(), popup, call, disposable)
                            }
                        } else {
                            ToastUtil.show("请输入有效的验证码~")
                        }
                    }
                }
                .showWhenReady(activity)
    }

    /**
     * Looks up the inviter for code. The subscription is tied to the input popup's disposable, and
     * a match moves on to the confirmation popup.
     */
    private fun bindMasterByCode(activity: Activity, code: String, popup: Popup, call: SimpleCallback, disposable: CompositeDisposable) {
        UserLoader.instance.getMasterInfo(code)
                .subscribe(object : ApiObserver<VmMasterInfo>(disposable) {
                    override fun onSuccess(vmMasterInfo: VmMasterInfo?) {
                        // && binds tighter than ||, so the code is rejected when the info is null
                        // or when both name and avatar are empty. For example, an empty name with
                        // a non-empty avatar still proceeds to confirmation.
                        if (vmMasterInfo == null || StringUtil.isEmpty(vmMasterInfo.name) && StringUtil.isEmpty(vmMasterInfo.avatar)) {
                            ToastUtil.show("请输入有效的邀请码~")
                            return
                        }
                        showBindConfirm(activity, vmMasterInfo, code, popup, call)
                    }
                })
    }

    /**
     * Shows the inviter's name and avatar for confirmation. Both the input popup and this dialog
     * are passed on so that bindInvite can close them together.
     */
    private fun showBindConfirm(activity: Activity, info: VmMasterInfo, code: String, popup: Popup, call: SimpleCallback): Popup {
        return Popup.newInstance(R.layout.layout_popup_bind_confirm)
                .setConfig(PopConfig.Builder().title("绑定邀请人").build())
                .setComponentType(0)
                .setShowCall { dialog, view, disposable ->
                    val tvName = view.findViewById<TextView>(R.id.tv_name)
                    val tvHint = view.findViewById<TextView>(R.id.tv_hint)
                    val tvDesc = view.findViewById<TextView>(R.id.textView)
                    val btnConfirm = view.findViewById<TextView>(R.id.btn_confirm)
                    val btnCancel = view.findViewById<TextView>(R.id.btn_cancel)
                    tvDesc.text = "绑定邀请人"
                    // btnCancel closes only this confirmation, leaving the input popup open.
                    // btnConfirm starts the bind.
                    btnCancel.setOnClickListener { Popup.dismissIfShowing(dialog) }
                    // The disposable passed on here belongs to this confirmation dialog, not to
                    // the input popup, so the bind request is tied to the dialog.
                    btnConfirm.setOnClickListener { bindInvite(popup, dialog, code, call, disposable) }
                    tvName.text = info.name
                    tvHint.visibility = View.GONE
                    // The avatar is loaded with Glide, scoped to the activity.
                    Glide.with(activity).load(info.avatar).into(view.findViewById<ImageView>(R.id.iv_avatar))
                }
                .showWhenReady(activity)
    }

    /**
     * Performs the bind. On success it stores the invite amount, closes both popups and runs call.
     * A response that is not successful leaves both popups open and shows an invalid-code toast.
     */
    private fun bindInvite(popup: Popup, dialog: Popup, code: String, call: SimpleCallback?, disposable: CompositeDisposable) {
        UserLoader.instance.bindMaster(code)
                .subscribe(object : ApiObserver<VmBindMaster>(disposable) {
                    override fun onSuccess(vmBindMaster: VmBindMaster?) {
                        // Comparing with == true treats a null response and a null or false
                        // isSuccess the same way, sending all of them to the else branch.
                        if (vmBindMaster?.isSuccess == true) {
                            // The amount is saved under the "invite_amount" key, and apply()
                            // writes it to preferences asynchronously.
                            Pref.edit().putInt("invite_amount", vmBindMaster.inviteAmount).apply()
                            popup.dismiss()
                            dialog.dismiss()
                            ToastUtil.show("绑定邀请人成功~")
                            call?.onCall()
                        } else {
                            ToastUtil.show("请输入有效的邀请码~")
                        }
                    }

                    override fun onFailure(apiException: ApiException) {
                        // super.onFailure runs first. The extra toast appears only when the
                        // exception carries a displayMessage.
                        super.onFailure(apiException)
                        if (apiException.displayMessage != null) {
                            ToastUtil.show(apiException.displayMessage)
                        }
                    }
                })
    }

    /**
     * Shows a non-cancelable login-expired notice. Its single button is the only way out: it
     * dismisses the popup, then runs call.
     */
    @JvmStatic
    fun showLoginExpired(activity: Activity, call: SimpleCallback) {
        Popup.newInstance(R.layout.layout_popup_dialog_login_expired)
                .setConfig(PopConfig.Builder().cancelable(false).build())
                .setComponentType(0)
                .setShowCall { popup, view, _ ->
                    val confirm = ViewHelper.findView(view, R.id.btn_positive)
                    val textView = ViewHelper.findView(view, R.id.tv_content) as TextView
                    textView.text = "登录已过期，请重新登录！"
                    confirm.setOnClickListener {
                        Popup.dismissIfShowing(popup)
                        call.onCall()
                    }
                }.showWhenReady(activity)
    }


    /**
     * Shows an upgrade prompt that cannot be cancelled. The close icon is GONE and the cancel
     * button INVISIBLE, so confirm is the only visible action.
     */
    @JvmStatic
    fun showForcedUpgrade(activity: Activity, desc: String?, version: String?, ok: ResultCallback<UpgradeProgress>, no: SimpleCallback?) {
        val popup = Popup.newInstance(R.layout.layout_popup_upgrade_plate)
        popup.setConfig(PopConfig.Builder().cancelable(false).build())
                .setComponentType(0)
                .setShowCall { p, view, disposable ->

                    val tvDesc = view.findViewById<TextView>(R.id.tv_desc)
                    val tvVersion = view.findViewById<TextView>(R.id.tv_version)
                    val btnCancel = view.findViewById<TextView>(R.id.btn_cancel)
                    val ivClose = view.findViewById<View>(R.id.iv_close)

                    ivClose.visibility = View.GONE

                    val hint = btnCancel.text.toString()
                    btnCancel.text = SpanHelper.of(hint).range(0, hint.length).build()

                    // INVISIBLE rather than GONE keeps the cancel button's space in the layout
                    // while hiding it.
                    btnCancel.visibility = View.INVISIBLE
                    val pb = view.findViewById<ShapeProgressBar>(R.id.sb_progress)
                    val bottomLayer = view.findViewById<View>(R.id.fl_text)
                    tvVersion.text = version
                    tvDesc.text = desc
                    val btnConfirm = view.findViewById<TextView>(R.id.btn_confirm)
                    (btnConfirm.layoutParams as ViewGroup.MarginLayoutParams).topMargin = ViewHelper.dp(215)
                    val click = View.OnClickListener {
                        when (it.id) {
                            R.id.btn_confirm -> {
                                bottomLayer.visibility = View.VISIBLE
                                btnConfirm.text = "正在更新"
                                // Passes the outer popup, the progress bar and the button to the
                                // caller through UpgradeProgress, so the caller updates progress
                                // and closes the popup.
                                ok.back(UpgradeProgress(popup, pb, btnConfirm))
                            }
                            R.id.iv_close -> {
                                ok.back(UpgradeProgress(popup, pb, btnConfirm))
                            }
                            else -> {
                            }
                        }
                    }
                    btnConfirm.setOnClickListener(click)
                    ivClose.setOnClickListener(click)

                    EventReporter.trackPageView("强制升级")
                }
                .showWhenReady(activity)
    }

    /**
     * Shows an upgrade prompt the user can decline. Confirming turns the popup into a progress
     * display. Cancel or the close icon runs no and dismisses, but only before confirm has been
     * pressed.
     */
    @JvmStatic
    fun showOptionalUpgrade(activity: Activity, desc: String?, version: String?, ok: ResultCallback<UpgradeProgress>, no: SimpleCallback) {
        val popup = Popup.newInstance(R.layout.layout_popup_upgrade_plate)
        popup.setConfig(PopConfig.Builder().cancelable(true).build())
                .setComponentType(0)
                .setShowCall { p, view, disposable ->

                    val tvDesc = view.findViewById<TextView>(R.id.tv_desc)
                    val tvVersion = view.findViewById<TextView>(R.id.tv_version)
                    val btnCancel = view.findViewById<TextView>(R.id.btn_cancel)
                    val ivClose = view.findViewById<View>(R.id.iv_close)
                    val hint = btnCancel.text.toString()
                    btnCancel.text = SpanHelper.of(hint).range(0, hint.length).build()
                    val pb = view.findViewById<ShapeProgressBar>(R.id.sb_progress)
                    val btnConfirm = view.findViewById<TextView>(R.id.btn_confirm)
                    val pbWrap = view.findViewById<View>(R.id.fl_text)
                    tvVersion.text = version
                    tvDesc.text = desc
                    val click = View.OnClickListener {
                        when (it.id) {
                            R.id.btn_confirm -> {
                                // Hiding the cancel button also serves as a flag: the cancel and
                                // close branch below checks for GONE and ignores clicks once the
                                // update has started.
                                btnCancel.visibility = View.GONE
                                pbWrap.visibility = View.VISIBLE
                                (btnConfirm.layoutParams as ViewGroup.MarginLayoutParams).topMargin = ViewHelper.dp(215)
                                btnConfirm.text = "正在更新"
                                ok.back(UpgradeProgress(popup, pb, btnConfirm))
                            }
                            R.id.btn_cancel, R.id.iv_close -> {
                                // Example: before confirm, tapping the close icon runs no,
                                // dismisses and reports the click. After confirm, btnCancel is
                                // GONE and the same tap does nothing.
                                if (btnCancel.visibility != View.GONE) {
                                    no.onCall()
                                    Popup.dismissIfShowing(p)
                                    EventReporter.trackClick("建议升级", "取消")
                                }
                            }
                            else -> {

                            }
                        }
                    }
                    btnCancel.setOnClickListener(click)
                    ivClose.setOnClickListener(click)
                    btnConfirm.setOnClickListener(click)
                    // Clicks on the root view reach the empty else branch, so tapping the popup's
                    // background triggers no action.
                    view.setOnClickListener(click)


                    EventReporter.trackPageView("建议升级")
                }
                .showWhenReady(activity)
    }

    /**
     * Shows a non-cancelable privacy consent popup. The two title views open the documents without
     * closing it. Agree, reject and close each run their callback first, then dismiss. The Int
     * that no returns is ignored.
     */
    fun showPrivacyPolicy(activity: Activity, ok: () -> Unit, no: () -> Int, user: () -> Unit, privacy: () -> Unit) {
        Popup
                .newInstance(R.layout.layout_popup_privacy)
                .setConfig(PopConfig.Builder().cancelable(false).build())
                .setComponentType(0)
                .setShowCall { p, view, disposable ->
                    val tvPrivacy = view.findViewById<TextView>(R.id.tv_privacy)
                    val tvUserAgreement = view.findViewById<TextView>(R.id.tv_user_agreement)

                    tvPrivacy.setOnClickListener {
                        privacy()
                    }
                    tvUserAgreement.setOnClickListener {
                        user()
                    }
                    val tvAgree = view.findViewById<View>(R.id.btn_confirm)
                    tvAgree.setOnClickListener {
                        ok()
                        p.dismiss()
                    }
                    val tvReject = view.findViewById<View>(R.id.btn_cancel)
                    tvReject.setOnClickListener {
                        no()
                        p.dismiss()
                    }
                    val ivClose = view.findViewById<View>(R.id.iv_privacy_close)
                    ivClose.setOnClickListener {
                        no()
                        p.dismiss()
                    }
                }.showWhenReady(activity)
    }

    /**
     * Shows the layout res as an overlay whose top edge sits at the bottom of view. A null view
     * shows nothing.
     */
    fun showPopupAt(activity: Activity, view: View?, @LayoutRes res: Int, call: ((popup: Popup, inflatedView: View, disposable: CompositeDisposable) -> Unit)?) {
        // 延迟到当前消息队列之后获取位置信息
        view?.post {
            // Runs after the current message queue, so view has been laid out and its height and
            // window position are set when they are read.
            inflateLayoutAt(view, activity, res, call)
        }

    }

    /**
     * Reads where targetView sits in its window, then inflates res into the ViewStub of a
     * transparent popup with a matching top margin. The inflated root must use MarginLayoutParams.
     */
    private fun inflateLayoutAt(targetView: View, activity: Activity, @LayoutRes res: Int, call: ((popup: Popup, inflatedView: View, disposable: CompositeDisposable) -> Unit)?) {
        val location = IntArray(2)
        // 获得目标视图在窗口中的位置
        targetView.getLocationInWindow(location)
        // Example: a view at window y 300 with height 120 gives top 420, the first pixel row below
        // the view.
        val top = location[1] + targetView.height

        Popup
                .newInstance(R.layout.layout_view_stub)
                .setShowCall { popup, view, disposable ->
                    val stub = ViewHelper.findView(view, R.id.vs_stub) as ViewStub
                    // layoutResource has to be set before inflate(); the stub is then replaced by
                    // the inflated layout.
                    stub.layoutResource = res
                    val inflated = stub.inflate()
                    val layoutParams = inflated.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(0, top, 0, 0)

                    // requestLayout makes the new margin take effect; after that, the caller's
                    // callback gets the inflated view and the popup's disposable.
                    inflated.requestLayout()
                    call?.invoke(popup, inflated, disposable)
                }
                .setBackgroundColor(R.color.transparent)
                .showWhenReady(activity)
    }

    /**
     * Receives clicks on the links built by buildAgreementSpan; each title maps to one method.
     */
    interface ActionListener {
        fun onPrivacyClick()
        fun onUserAgreementClick()
    }
}
