/*
 * Edits an existing group, or prepares a new one, through one form: a name field, an avatar image
 * and a member list shown by a UserAdapter. setupViews reads the group and source screen from the
 * arguments and fills the form, and setupData wires the clicks and observes four SocialViewModel
 * states whose callbacks act on each server reply. Saving a name goes from validateMembers to
 * updateGroup(true), and the save state then reaches onGroupLoaded, which leaves the screen
 * because pendingUpdate is set. A new avatar goes through the picker, the crop screen and the
 * upload, then onGroupUpdated saves it with updateGroup(false), whose reply refreshes the image
 * but stays. needsReload is set by successful changes and makes navigateBack post a refresh event
 * before leaving.
 */
package app.friends

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlaria.cyvomex.foxsdk.feature.base.CropImageActivity
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import androidx.core.content.ContextCompat
import app.adapter4.UserAdapter
import app.base2.BaseFragment
import callback.DialogCallback
import app.models.ActionResult
import app.models.ClaimGroup
import app.models.LinkResult
import app.friend.ContentRequest
import com.renlaria.cyvomex.foxsdk.R
import app.social.GroupListViewModel
import app.social.SocialViewModel
import app.ui.binding.ProfileFormBinding
import app.model3.UserInfo
import app.util2.AnalyticsEvent
import app.util2.AppUtils
import app.util2.BackPressHandler
import app.util2.ImageLoader
import app.util2.MiscUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ClickTracker
import view.EventBus
import view.ViewUtils
import view.hide
import view.show
import java.io.File

class GroupDetailFragment : BaseFragment(), View.OnClickListener, BackPressHandler {

    private val viewModel: SocialViewModel by viewModel()
    /**
     * Null when the arguments hold no ClaimGroup; the form then keeps its layout labels, and every
     * view model call here receives a null group id.
     */
    private var groupInfo: ClaimGroup? = null
    var imageUrl: String? = null
    lateinit var mAdapter: UserAdapter
    /**
     * Null until setupViews sets an empty list; it is the list given to mAdapter at setup and
     * passed again to setUsers after each append.
     */
    var members: ArrayList<UserInfo>? = null
    /**
     * Filled only by validateMembers, which reads nothing from it but its size.
     */
    lateinit var lstIdSelected: ArrayList<String>
    /**
     * The member whose removal was last sent; onMemberStatusChanged removes it from the adapter on
     * success and clears it, and a second tap before the reply replaces it.
     */
    var pendingMember: UserInfo? = null
    var screenSource: String = ""
    /**
     * Set after any successful change so that navigateBack posts RELOAD_GROUP_REFRESH and, for an
     * existing group, pops two more back stack entries.
     */
    var needsReload = false
    /**
     * Set by the continue button before the name save, so its reply in onGroupLoaded leaves the
     * screen; onGroupUpdated clears it so the avatar save's reply stays.
     */
    var pendingUpdate = false
    /**
     * Created in pickImage before the picker opens, and read back when the picker result carries
     * no Uri.
     */
    var cameraImageUri: Uri? = null

    lateinit var binding: ProfileFormBinding


    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = ProfileFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    // =========================================================================
    // region Setup
    // =========================================================================

    override fun setupViews() {

        // API 33 added the typed getParcelable; older versions use the untyped call with a safe
        // cast, so a value of another type gives null instead of throwing.
        groupInfo = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("KEY_BUNDLE_DATA", ClaimGroup::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("KEY_BUNDLE_DATA") as? ClaimGroup
            }
        }

        screenSource = arguments?.getString(
            "KEY_BUNDLE_SCREEN"
        ) ?: ""

        // Shown whether or not a group was passed in.
        binding.toolbar.imvToolbarDelete.show()
        binding.toolbar.imvToolbarDelete.contentDescription = getString(R.string.txt_del_group)

        lstIdSelected = ArrayList()

        members = ArrayList()

        groupInfo?.let { groupInfo ->

            with(binding.toolbar) {
                tvToolbarTitle.text =
                    getString(R.string.label_update_group)
            }

            binding.inputField.setText(groupInfo.name)

            // Starts as the current avatar, and onGroupUpdated replaces it with the uploaded link
            // before the avatar-only save.
            imageUrl = groupInfo.avatar

            loadAvatar(groupInfo.avatar)

            binding.btnContinue.text =
                getString(R.string.update_action)

            groupInfo.members?.let { members ->

                if (members.isNotEmpty()) {
                    this.members?.addAll(members)
                }
            }
        }

        // Checked only here, at setup: with 50 or more members the add button is hidden, with 49
        // it stays visible.
        if ((members?.size ?: 0) >= 50) {
            binding.imvAddMember.hide()
        }

        // Tapping a user in the list sends a removal request for that user rather than opening
        // anything.
        mAdapter = UserAdapter(
            requireBaseActivity(),
            members,
            object : UserAdapter.UserClickListener {
                override fun onUserClick(clicked: UserInfo) {
                    removeMember(clicked)
                }
            }
        )

        // itemList is nullable in this binding; when it is null no list is attached, though
        // mAdapter still exists.
        binding.itemList?.apply {
            layoutManager = LinearLayoutManager(requireBaseActivity())
            adapter = mAdapter
        }

        // Added after setText above, so filling in the current name does not fire it and the
        // button keeps its layout state until the user edits.
        addNameTextWatcher()
    }

    override fun setupData() {

        ViewUtils.setClickListeners(
            this,
            binding.toolbar.imvToolbarLeft,
            binding.toolbar.imvToolbarDelete,
            binding.btnContinue,
            binding.imvAddMember,
            binding.imvGroupAvatar,
            binding.imvCaptureImage
        )

        // Each observer uses the fragment as its lifecycle owner, so replies arrive only while the
        // fragment is active.
        viewModel.getImageUploadState()
            .observe(this) {
                onGroupUpdated(it as LinkResult?)
            }

        viewModel.getSaveState()
            .observe(this) {
                onGroupLoaded(it as ClaimGroup)
            }

        viewModel.getDetailState()
            .observe(this) {
                onMemberStatusChanged(it as ActionResult)
            }

        viewModel.getRetryState()
            .observe(this) {
                onMemberListResult(it as ActionResult?)
            }
    }

    override fun onClick(v: View?) {

        ClickTracker.clickLogger(v)

        // Runs before every click branch, including those that open the picker or a dialog.
        AppUtils.hideKeyboard(requireBaseActivity())

        when (v?.id) {

            binding.toolbar.imvToolbarLeft.id -> navigateBack()

            binding.imvGroupAvatar.id,
            binding.imvCaptureImage.id -> {

                requestCameraPermissions()
            }

            binding.toolbar.imvToolbarDelete.id -> {

                // Confirming calls updateCount with the group id, which is null when no group was
                // passed.
                showDialogWithCancel(
                    getString(R.string.msg_delete_group),
                    getString(R.string.txt_del_group),
                    getString(R.string.btn_yes),
                    getString(R.string.btn_cancel),
                    object : DialogCallback {
                        override fun onConfirm(dialog: Dialog?) {

                            viewModel.updateCount(
                                groupInfo?.id
                            )

                            dialog?.dismiss()
                        }
                    }
                )
            }

            binding.btnContinue.id -> {

                // False either for an empty trimmed name, which also shows the footer message, or
                // for an empty member list, which shows nothing.
                if (validateMembers()) {

                    pendingUpdate = true

                    updateGroup(true)

                    // Shown as soon as the save is sent, before its reply arrives.
                    baseActivity?.showSnackBar(
                        getString(R.string.msg_update_group_success)
                    )
                }
            }

            binding.imvAddMember.id -> {
                // Opens the member selection screen with the current members.
                submitGroup()
            }
        }
    }

    override fun onBackPressed(): Boolean {

        navigateBack()

        return true
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        when {

            // Result of the picker started in pickImage; the chosen image goes on to the crop
            // screen with request code 1010.
            requestCode == 1000 && resultCode == Activity.RESULT_OK -> {

                var imageUri = data?.data

                // When the result carries no Uri, the file prepared in pickImage is used instead.
                if (imageUri == null) {
                    imageUri = cameraImageUri
                }

                val bundle = Bundle().apply {
                    putString("KEY_BUNDLE_DATA", imageUri.toString())
                }

                // Started from this fragment, so the cropped path comes back here under 1010.
                startActivityForResult(Intent(requireContext(), CropImageActivity::class.java).putExtras(bundle), 1010)
            }

            requestCode == 1010 && resultCode == Activity.RESULT_OK -> {

                // A missing extra gives an empty path, which is still passed on to uploadImage.
                val path = data?.getStringExtra(
                    "KEY_BUNDLE_DATA"
                ) ?: ""

                // The upload reply reaches onGroupUpdated through the image upload state.
                viewModel.uploadImage(
                    requireBaseActivity(),
                    File(path),
                    "group_avatar",
                    true
                )
            }

            requestCode == 1011 && resultCode == Activity.RESULT_OK -> {

                // Returned users are appended as they are, with no duplicate check; needsReload is
                // set only when an existing group is being edited.
                data?.getParcelableArrayListExtra<UserInfo>(
                    "KEY_BUNDLE_DATA"
                )?.let { newMembers ->

                    if (newMembers.isNotEmpty()) {

                        members?.addAll(newMembers)

                        mAdapter.setUsers(members)

                        if (groupInfo?.id != null) {
                            needsReload = true
                        }
                    }
                }
            }
        }
    }

    // endregion

    // =========================================================================
    // region Actions
    // =========================================================================

    private fun setContinueButtonEnabled(isEnable: Boolean) {
        binding.btnContinue.isEnabled = isEnable
    }

    private fun submitGroup() {

        // The group id is -1 when no group was passed, since a Bundle cannot hold a null Int.
        val finalData = Bundle().apply {
            putParcelableArrayList(
                "KEY_BUNDLE_DATA",
                members
            )

            putInt(
                "KEY_BUNDLE_UPDATE",
                groupInfo?.id ?: -1
            )
        }

        addFragmentToBackStack(
            SelectReceiverFragment(),
            finalData
        )

        // Clearing the store clears every ViewModel scoped to the activity, so the
        // GroupListViewModel fetched next is a new instance with no earlier groupsLiveData value.
        baseActivity?.viewModelStore?.clear()

        val groupListModel =
            ViewModelProvider(requireBaseActivity())
                .get(GroupListViewModel::class.java)

        // Groups posted there by the selection screen are appended to members in onMembersLoaded.
        groupListModel.groupsLiveData
            .observe(this) {
                onMembersLoaded(it)
            }
    }

    private fun validateMembers(): Boolean {

        if (getNameInput().isEmpty()) {

            binding.footerText.show()

            binding.footerText.text =
                getString(R.string.create_group_short)

            return false
        }

        // Every call rebuilds lstIdSelected from all member ids; a member with a null id adds an
        // empty string. The result is true when at least one member is present.
        lstIdSelected.clear()
        members?.forEach { user ->
            lstIdSelected.add(user.id ?: "")
        }

        return lstIdSelected.size > 0
    }

    private fun getNameInput(): String {
        // Trimmed, so a name of only spaces counts as empty both here and in the text watcher.
        return binding.inputField.text.toString().trim()
    }

    override fun navigateBack() {

        AppUtils.hideKeyboard(requireBaseActivity())

        // With no change made, only the single immediate pop below runs.
        if (needsReload) {

            EventBus.itemTracker.post(
                AnalyticsEvent.RELOAD_GROUP_REFRESH
            )

            // For an existing group two extra pops are queued before the immediate one, leaving
            // more than this screen.
            if (groupInfo != null) {

                baseActivity
                    ?.supportFragmentManager
                    ?.popBackStack()

                baseActivity
                    ?.supportFragmentManager
                    ?.popBackStack()
            }
        }

        baseActivity
            ?.supportFragmentManager
            ?.popBackStackImmediate()
    }

    private fun requestCameraPermissions() {

        // Below Android 11 write access to external storage is also requested along with the
        // camera.
        val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            arrayOf(Manifest.permission.CAMERA)
        }

        Dexter.withContext(requireBaseActivity())
            .withPermissions(
                *permissions
            ).withListener(object : MultiplePermissionsListener {

                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // Only when all are granted is the picker opened; any denial ends without a
                    // message.
                    if (report?.areAllPermissionsGranted() == true) {
                        pickImage()
                        baseActivity?.cancelTimerDelayed()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // The request continues without showing a rationale to the user.
                    token?.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * Each save sends only one field: the trimmed name when isUpdateName is true, otherwise
     * imageUrl.
     */
    private fun updateGroup(isUpdateName: Boolean) {

        if (isUpdateName) {

            viewModel.saveContent(
                requireBaseActivity(),
                ContentRequest(
                    target = getNameInput()
                ),
                groupInfo?.id
            )

        } else {

            viewModel.saveContent(
                requireBaseActivity(),
                ContentRequest(avatar = imageUrl),
                groupInfo?.id
            )
        }
    }

    // endregion

    // =========================================================================
    // region Observers / Callbacks
    // =========================================================================

    private fun addNameTextWatcher() {

        binding.inputField.addTextChangedListener(

            object : TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                    // The button is enabled only for a trimmed, non-empty name that differs from
                    // the group's current name. With no groupInfo, any non-empty name enables it.
                    // The grey button takes no tap, so an empty name's message shows here, under the field.
                    val currentText =
                        s?.toString()?.trim()

                    when {

                        (currentText?.length ?: 0) >= 1 -> {

                            binding.footerText.text = ""
                            if (groupInfo?.name == currentText) {
                                setContinueButtonEnabled(false)
                            } else {
                                setContinueButtonEnabled(true)
                            }
                        }

                        else -> {
                            setContinueButtonEnabled(false)
                            binding.footerText.text = getString(R.string.create_group_short)
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            }
        )
    }

    private fun onMembersLoaded(users: ArrayList<UserInfo>?) {

        // Appends without checking for duplicates: three members plus two returned users gives
        // five in the adapter.
        if (users != null && users.isNotEmpty()) {

            members?.addAll(users)

            mAdapter.setUsers(members)

            if (groupInfo?.id != null) {
                needsReload = true
            }
        }
    }

    private fun onGroupUpdated(response: LinkResult?) {

        // A null reply leaves imageUrl and pendingUpdate unchanged and saves nothing.
        if (response != null) {
            imageUrl = response.link
            pendingUpdate = false
            updateGroup(false)
        }
    }

    private fun onGroupLoaded(groupDetail: ClaimGroup) {

        // A non-empty errorMessage ends here with a toast of message; needsReload and the avatar
        // stay as they were.
        if (!groupDetail.errorMessage.isNullOrEmpty()) {
            showMessageToast(groupDetail.message)
            return
        }

        needsReload = true

        // The reply's avatar is loaded, so after an avatar save the image shows the server's
        // value.
        loadAvatar(groupDetail.avatar)

        if (pendingUpdate) {

            // Opened from a notification, the whole activity is finished instead of popping the
            // back stack.
            if (screenSource == "TYPE_SCREEN_FROM_NOTIFY") {
                baseActivity?.finish()
            } else {
                navigateBack()
            }
        }
    }

    private fun onMemberStatusChanged(res: ActionResult) {

        // Only a success of true counts; false or null shows the reply's message.
        if (res.success == true) {

            needsReload = true

            pendingMember?.let {
                mAdapter.removeUser(it)
                pendingMember = null
            }

        } else {
            showMessageToast(res.message)
        }
    }

    private fun onMemberListResult(result: ActionResult?) {

        if (result != null) {

            // A reply with an empty message is taken as success: needsReload is set and the screen
            // is left.
            if (!result.message.isNullOrEmpty()) {
                showMessageToast(result.message)
            } else {

                needsReload = true

                navigateBack()
            }
        }
    }

    // endregion

    // =========================================================================
    // region Image Helpers
    // =========================================================================

    private fun pickImage() {

        // Created before building the intent because the intent needs this Uri for its capture
        // output.
        cameraImageUri = MiscUtils.createTempImageUri(
            requireActivity().applicationContext
        )

        val intent =
            MiscUtils.createImagePickerIntent(
                requireContext(),
                "Chọn ảnh",
                cameraImageUri!!
            )

        intent?.let {

            // Started from this fragment, so the result comes back to its onActivityResult.
            startActivityForResult(it, 1000)
        }
    }

    private fun loadAvatar(urlImage: String?) {

        // A null or empty url shows the default avatar drawable instead.
        if (!urlImage.isNullOrEmpty()) {

            ImageLoader.loadImageWithSize(
                requireBaseActivity(),
                urlImage,
                binding.imvGroupAvatar
            )

        } else {

            binding.imvGroupAvatar.setImageDrawable(
                ContextCompat.getDrawable(
                    requireBaseActivity(),
                    R.drawable.ic_avatar_default
                )
            )
        }
    }

    // endregion

    // =========================================================================
    // region Member Management
    // =========================================================================

    private fun removeMember(
        data: UserInfo
    ) {

        // The member stays in the list until onMemberStatusChanged gets a successful reply.
        viewModel.shareContent(
            requireBaseActivity(),
            ContentRequest(
                accountId = data.id
            ),
            groupInfo?.id
        )

        // Recorded after the request is sent; onMemberStatusChanged uses it to know which user to
        // remove.
        pendingMember = data
    }

    // endregion
}
