package app.friends

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.TransferFormBinding
import app.util2.AnalyticsEvent
import app.util2.AppUtils
import app.util2.BackPressHandler
import app.util2.PrefsStore
import app.base2.BaseFragment
import app.models.ActionResult
import app.model3.UserInfo
import app.qr.QrData
import app.social.SocialViewModel
import app.friend.FriendQuery
import com.renlaria.cyvomex.foxsdk.R
import view.ClickTracker
import view.EventBus
import callback.DialogCallback
import view.hide
import view.setClickListeners
import view.show
import java.util.Timer
import java.util.TimerTask
import org.koin.androidx.viewmodel.ext.android.viewModel

class FriendDetailFragment : BaseFragment(), View.OnClickListener, BackPressHandler {

    /**
     * Holds the user from the fragment arguments or from a phone lookup. Its id feeds the add and
     * update requests, and when it is non-null popScreenIfVisible makes an extra popBackStack call
     * after a change.
     */
    var friend: UserInfo? = null
    /**
     * When set from the arguments, closeScreen finishes the whole activity instead of popping
     * fragments.
     */
    var qrData: QrData? = null
    /**
     * Set in setupViews to true whenever a UserInfo argument exists. onConfirmClick uses it to
     * choose between acceptFriend and sendFriendRequest, and onActionResult uses it to choose the
     * success message.
     */
    var isEditMode = false

    var presenter: PrefsStore? = null

    private val viewModel: SocialViewModel by viewModel()

    lateinit var binding: TransferFormBinding

    /**
     * Nullable copy of the loaded friend's flag, overwritten on each successful lookup in
     * onFriendLoaded.
     */
    private var isVerified: Boolean? = true

    /**
     * Starts false but is only read after onFriendLoaded overwrites it, so the starting value does
     * not affect the branch choice.
     */
    private var canAddFriend: Boolean? = false

    /**
     * Becomes true after a successful add, update or delete. closeScreen and popScreenIfVisible
     * then post RELOAD_DATA when the screen closes.
     */
    private var hasChanged: Boolean = false
    /**
     * Debounce window in milliseconds between the last phone edit and the lookup.
     */
    private val searchDelay: Long = 2000

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = TransferFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Handles values from reportState; null is ignored. A non-empty errorText shows messageText
     * through showErrorMessage. Otherwise it fills the name, avatar and remark and locks the name
     * field, then decides the confirm button. canAddFriend false disables it with a message.
     * Verified together with canAddFriend true disables it with another message. Every other mix
     * enables it, for example canAddFriend true with isVerified false, or canAddFriend null.
     */
    private fun onFriendLoaded(friend: UserInfo?) {
        if (friend == null) return
        if (friend.errorText()?.isNotEmpty() == true) {
            showErrorMessage(friend.messageText())
        } else {
            this.friend = friend

            binding.subtitleText.hide()
            binding.amountInput.setText(friend.name())

            AppUtils.loadAvatarWithPlaceholder(requireBaseActivity(), binding.imvAvatarFriend, friend.avatarUrl())

            binding.amountInput.isEnabled = false
            binding.amountInput.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_cancel,
                    0
            )

            // Reads the freshly assigned property, which here equals the parameter.
            if (this.friend?.isVerified() == true) {
                binding.logoImage.setImageResource(R.drawable.ic_voucher_crown)
            } else {
                binding.logoImage.hide()
            }

            binding.nameInput.setText(friend.remark())

            this.isVerified = friend.isVerified()
            this.canAddFriend = friend.canAddFriend()

            // The first branch wins even when the friend is verified, so the cannot-add message
            // takes priority.
            if (canAddFriend == false) {
                binding.footerText.hide()
                binding.subtitleText.show()
                binding.subtitleText.text = getString(R.string.msg_cannot_add_friend)
                binding.nameInput.isEnabled = false
                setConfirmEnabled(false)
            } else if (isVerified == true && canAddFriend == true) {
                binding.subtitleText.show()
                binding.subtitleText.text = getString(R.string.msg_verified_friend)
                setConfirmEnabled(false)
            } else {
                setConfirmEnabled(true)
            }
        }
    }

    /**
     * Clears the name and remark fields but leaves the phone field, so the user can keep typing.
     * An empty or null message hides the subtitle, which is how an emptied phone field resets the
     * form.
     */
    override fun showErrorMessage(errorMsg: String?) {
        setConfirmEnabled(false)
        binding.footerText.hide()
        binding.amountInput.setText("")
        binding.nameInput.setText("")
        setConfirmEnabled(false)
        if (!errorMsg.isNullOrEmpty()) {
            binding.subtitleText.show()
            binding.subtitleText.text = errorMsg
        } else {
            binding.subtitleText.hide()
        }
    }

    /**
     * Handles values from requestState; null is ignored. An error shows messageText in the footer
     * and leaves hasChanged untouched.
     */
    private fun onActionResult(response: ActionResult?) {
        if (response == null) return
        if (response.errorText().isNullOrEmpty().not()) {
            binding.footerText.show()
            binding.footerText.text = response.messageText()
        } else {
            hasChanged = true

            // The add message is built from the current name and phone inputs. In edit mode it is
            // replaced by the update message, and the remark is copied onto the friend object
            // before that object is posted on EventBus.
            var message = getString(R.string.msg_add_friend_success, getNameInput(), getPhoneInput())
            if (isEditMode) {
                message = getString(R.string.msg_update_friend_success)
                friend?.let {
                    it.setRemark(getRemarkInput())
                    EventBus.post(it)
                }
            }
            // Posted on every success, in both add and edit mode.
            EventBus.post(AnalyticsEvent.RELOAD_DATA)
            showStatusMessage(message, true)
        }
    }

    /**
     * Handles values from statusState. On success it waits 500 ms before closeAfterDelete, which
     * then asks closeScreen for its own 1500 ms delay. Outside the QR flow the pop therefore
     * happens about 2000 ms after the result. On failure it falls back to the generic failure text
     * when messageText is null.
     */
    private fun onDeleteResult(response: ActionResult?) {
        if (response == null) return
        if (response.isSuccess() == true) {
            EventBus.post(AnalyticsEvent.RELOAD_DATA)
            hasChanged = true
            getBaseActivity()?.showSnackBar(getString(R.string.msg_delete_success))

            Handler(Looper.getMainLooper()).postDelayed(
                    {
                        closeAfterDelete()
                    },
                    500
            )
        } else {
            getBaseActivity()?.showSnackBar(response.messageText() ?: getString(R.string.msg_delete_friend_fail))
        }
    }

    private fun closeAfterDelete() {
        // The fragment may have left the screen during the 500 ms wait.
        if (isVisible) {
            closeScreen(isDelay = true)
        }
    }

    /**
     * Inputs map to views as follows: name comes from amountInput, remark from nameInput and phone
     * from noteInput. Each value is trimmed, and a null text gives an empty string.
     */
    private fun getNameInput(): String {
        return binding.amountInput.text?.toString()?.trim() ?: ""
    }

    private fun getRemarkInput(): String {
        return binding.nameInput.text?.toString()?.trim() ?: ""
    }

    private fun getPhoneInput(): String {
        return binding.noteInput.text?.toString()?.trim() ?: ""
    }

    /**
     * Does nothing unless an activity is returned as visible; otherwise it focuses the phone field
     * before toggling the keyboard.
     */
    private fun showKeyboard() {
        getActivityIfVisible()?.let {
            binding.noteInput.requestFocus()
            AppUtils.toggleKeyboard(it)
        }
    }

    private fun setupListeners() {
        // The back arrow, the confirm button and the delete icon all route to onClick.
        setClickListeners(
                this,
                binding.toolbar.imvToolbarLeft, binding.btnConfirm,
                binding.toolbar.imvToolbarDelete
        )

        // dismiss keyboard
        binding.contentLayout.setOnTouchListener { v, event ->
            AppUtils.hideKeyboard(requireBaseActivity())
            // Returning false leaves the touch unconsumed, so child views still receive it.
            false
        }
        binding.nameInput.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    // Any edit to the remark enables the confirm button.
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        if (getRemarkInput().isEmpty()) {
                            setConfirmEnabled(isEnable = true)
                        } else {
                            setConfirmEnabled(isEnable = true)
                        }
                    }
                }
        )
        binding.noteInput.addTextChangedListener(
                object : TextWatcher {
                    // restarted on every edit so the lookup runs only after typing pauses
                    private var timer = Timer()

                    // A cancelled java.util.Timer cannot schedule again, so a new Timer replaces
                    // it. Each edit restarts the 2000 ms window: edits at 0 ms and 1500 ms lead to
                    // one search at about 3500 ms.
                    override fun afterTextChanged(editable: Editable?) {
                        timer.cancel()
                        timer = Timer()
                        timer.schedule(DelayedSearchTask(this@FriendDetailFragment), searchDelay)
                    }

                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }
                }
        )
    }

    /**
     * Runs on the Timer's background thread and holds a strong reference to the fragment until it
     * runs.
     */
    class DelayedSearchTask(
            private val fragment: FriendDetailFragment
    ) : TimerTask() {

        override fun run() {
            // if screen is visible -> process, otherwise terminated
            if (fragment.isVisible) {
                // View work must happen on the main thread, so the search hops there through the
                // activity.
                val currentActivity: Activity? = fragment.getBaseActivity()
                currentActivity?.runOnUiThread {
                    validateAndSearch()
                }
            }
        }

        /**
         * An empty phone resets the form. A phone accepted by AppUtils.isPhoneNumber hides the
         * subtitle and calls reportRequest with a phone-only FriendQuery.
         */
        private fun validateAndSearch() {
            if (fragment.getPhoneInput().isEmpty()) {
                fragment.showErrorMessage("")
            } else {
                if (AppUtils.isPhoneNumber(fragment.getPhoneInput())) {
                    fragment.binding.subtitleText.hide()

                    fragment.viewModel.reportRequest(
                            activity = fragment.requireBaseActivity(),
                            friendData = FriendQuery(phone = fragment.getPhoneInput())
                    )
                } else {
                    // For an unaccepted phone the subtitle is shown. The invalid-phone text only
                    // replaces it when the name field is non-empty; otherwise the subtitle keeps
                    // its previous text.
                    fragment.binding.subtitleText.show()

                    if ((fragment.binding.amountInput.text.toString()).isNotEmpty()) {
                        fragment.showErrorMessage(fragment.getString(R.string.msg_invalid_phone))
                    }
                }
            }
        }
    }

    /**
     * In the QR flow the activity finishes at once, posting RELOAD_DATA first if something
     * changed. Otherwise the pop is posted to the main looper after 1500 ms or 0 ms.
     */
    private fun closeScreen(isDelay: Boolean) {
        if (qrData != null) {
            if (hasChanged) {
                EventBus.post(AnalyticsEvent.RELOAD_DATA)
            }
            getActivityIfVisible()?.finish()
        } else {
            val delayMs = if (isDelay) 1500L else 0L

            Handler(Looper.getMainLooper()).postDelayed({
                popScreenIfVisible()
            }, delayMs)
        }
    }

    private fun popScreenIfVisible() {
        // Checked again because the posted pop may run after the fragment is gone.
        if (isVisible) {
            if (hasChanged) {
                EventBus.post(AnalyticsEvent.RELOAD_DATA)
                if (friend != null) {
                    // With both hasChanged and a friend set, a popBackStack call is made before
                    // the popBackStackImmediate below.
                    getActivityIfVisible()?.supportFragmentManager?.popBackStack()
                }
            }

            getActivityIfVisible()?.supportFragmentManager?.popBackStackImmediate()
        }
    }

    /**
     * Checks the name first and then the phone, showing only the first problem in the footer. The
     * remark is never required.
     */
    private fun validateInput(): Boolean {
        if (getNameInput().isEmpty()) {
            binding.footerText.show()
            binding.footerText.text = getString(R.string.msg_empty_friend_name)
            return false
        } else if (getPhoneInput().isEmpty()) {
            binding.footerText.show()
            binding.footerText.text = getString(R.string.msg_empty_phone)
            return false
        }

        return true
    }

    fun onConfirmClick() {
        if (validateInput()) {
            // In add mode the friend found by the lookup supplies favoriteId; in edit mode the
            // remark is sent as the name together with the phone and id.
            if (!isEditMode) {
                AppUtils.hideKeyboard(requireBaseActivity())
                sendRequest()
            } else {
                val friendData = FriendQuery(
                        phone = getPhoneInput(),
                        name = getRemarkInput(),
                        id = friend?.id()
                )
                viewModel.sendFriendRequest(friendData)
            }
        }
    }

    /**
     * Builds the request from the remark and the current friend's id only; the name and phone
     * inputs are not included.
     */
    fun sendRequest() {
        val friendData = FriendQuery(
                remark = getRemarkInput(),
                favoriteId = friend?.id()
        )
        viewModel.acceptFriend(friendData)
    }

    fun setConfirmEnabled(isEnable: Boolean) {
        binding.btnConfirm.isEnabled = isEnable
    }

    /**
     * Always consumes back and closes without the 1500 ms delay.
     */
    override fun onBackPressed(): Boolean {
        closeScreen(isDelay = false)
        return true
    }

    override fun onClick(v: View?) {
        // Every click first hides the keyboard and clears the footer, so earlier validation text
        // disappears before the new action runs.
        AppUtils.hideKeyboard(requireBaseActivity())
        binding.footerText.hide()

        ClickTracker.track(v)

        when (v?.id) {
            binding.toolbar.imvToolbarLeft.id -> {
                closeScreen(false)
            }
            binding.btnConfirm.id -> {
                onConfirmClick()
            }
            binding.toolbar.imvToolbarDelete.id -> {
                val title = getString(R.string.msg_delete_friend)
                val message = getString(R.string.txt_delete_friend)
                val cancel = getString(R.string.btn_yes)
                val confirm = getString(R.string.btn_cancel)

                // onConfirm calls shareLink with the friend's phone and then dismisses the dialog.
                showDialogWithCancel(title, message, cancel, confirm, object : DialogCallback {
                    override fun onConfirm(dialog: Dialog?) {
                        viewModel.shareLink(
                                requireBaseActivity(),
                                friendData = FriendQuery(friendPhone = (friend?.phone()))
                        )
                        dialog?.dismiss()
                    }
                })
            }
        }
    }

    /**
     * Both fields are disabled. The phone field also gets TYPE_NULL and loses focusability and
     * clickability, so the keyboard cannot open on it. Both fields get the cancel end drawable.
     */
    fun lockInputFields() {
        binding.noteInput.setFadingEdgeLength(10)
        binding.noteInput.inputType = InputType.TYPE_NULL
        binding.amountInput.isEnabled = false
        binding.noteInput.isEnabled = false
        binding.noteInput.isFocusable = false
        binding.noteInput.isClickable = false
        binding.noteInput.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_cancel,
                0
        )
        binding.amountInput.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_cancel,
                0
        )
    }

    /**
     * The fragment is the lifecycle owner, so the three observers stop with it. The listeners are
     * attached after the observers.
     */
    override fun setupData() {
        viewModel.requestState.observe(this) { onActionResult(it as ActionResult?) }
        viewModel.statusState.observe(this) { onDeleteResult(it as ActionResult?) }
        viewModel.reportState.observe(this) { onFriendLoaded(it as UserInfo?) }

        setupListeners()
    }

    /**
     * Reads the arguments and configures add mode, edit mode or QR mode. The QR block runs last,
     * so its values overwrite fields set by the user branch.
     */
    override fun setupViews() {
        val handler = Handler(Looper.getMainLooper())

        presenter = PrefsStore(requireBaseActivity())
        presenter?.init()

        // On API 33 and above the typed getParcelable is used; below it, the deprecated call plus
        // a safe cast turns any non-UserInfo value into null.
        val userData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                    "KEY_BUNDLE_DATA", UserInfo::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<Parcelable>("KEY_BUNDLE_DATA") as? UserInfo
        }

        this.friend = userData

        // Without a UserInfo argument the screen is in add mode and the keyboard opens after 500
        // ms.
        if (userData == null) {
            this.isEditMode = false

            binding.toolbar.title.text = getString(R.string.title_add_friend)

            handler.postDelayed({
                showKeyboard()
            }, 500)
        } else {
            this.isEditMode = true
            // Only an empty alias gives the edit title, the update label and the delete icon. With
            // an alias the add title stays, although isEditMode is still true.
            if (userData.alias().isNullOrEmpty()) {
                binding.toolbar.title.text = getString(R.string.title_edit_friend)
                binding.btnConfirm.text = getString(R.string.btn_update)
                binding.amountInput.setText(userData.name())
                if (userData.avatarUrl().isNullOrEmpty()) {
                    binding.imvAvatarFriend.setImageResource(
                            R.drawable.ic_setting_avatar
                    )
                } else {
                    AppUtils.loadAvatarWithPlaceholder(requireBaseActivity(), binding.imvAvatarFriend, userData.avatarUrl())
                }

                if (userData.isVerified() == true) {
                    binding.logoImage.setImageResource(R.drawable.ic_voucher_crown)
                } else {
                    binding.logoImage.hide()
                }

                binding.toolbar.imvToolbarDelete.show()
            } else {
                binding.toolbar.title.text = getString(R.string.title_add_friend)
            }

            if (userData.remark() == null) {
                // A null remark becomes a single space, which getRemarkInput trims back to an
                // empty string.
                binding.nameInput.setText(" ")
            } else {
                binding.nameInput.setText(userData.remark())
            }

            // This runs after the alias branch, so the delete icon's final visibility depends only
            // on isVerified.
            if (userData.isVerified() == true) {
                binding.toolbar.imvToolbarDelete.show()
            } else {
                binding.toolbar.imvToolbarDelete.hide()
            }

            binding.noteInput.setText(userData.phone())

            lockInputFields()
        }

        val qrDataArgs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                    "KEY_BUNDLE_DATA_QR", QrData::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<Parcelable>("KEY_BUNDLE_DATA_QR") as? QrData
        }
        this.qrData = qrDataArgs

        qrData?.let {
            // The QR phone goes into the name field and the QR note into the phone field. The
            // fields are then locked and the confirm button enabled.
            binding.amountInput.setText(it.phone())
            binding.noteInput.setText(it.note())

            lockInputFields()

            AppUtils.loadAvatarWithPlaceholder(requireBaseActivity(), binding.imvAvatarFriend, it.avatar())

            setConfirmEnabled(true)
        }
    }
}
