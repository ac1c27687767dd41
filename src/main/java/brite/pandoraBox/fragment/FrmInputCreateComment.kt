/*
 * A fragment that collects a comment's text, an optional author name and an optional image, then
 * asks CreateCommentViewModel to prepare the comment for the topic or parent comment whose ids
 * come in through the arguments. For the image, a tap on imgTopic checks the permissions, then
 * opens DialogSelectImage, which starts either the camera or the gallery launcher. Both launchers
 * preview the image and build filePart, the multipart part that validation and the request read.
 * currentPhotoPath must be set by createImageFile before the camera starts, because the capture
 * callback reads it. On success the prepared data goes into shareViewModel and an EventBus message
 * moves the flow on.
 */
package brite.pandoraBox.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import brite.pandoraBox.R
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.databinding.FrmInputNewCommentBinding
import brite.pandoraBox.dialog.DialogSelectImage
import brite.pandoraBox.utils.Utils
import brite.pandoraBox.utils.getRealPathFromURI
import brite.pandoraBox.utils.isGooglePhotosUri
import brite.pandoraBox.utils.loadImageUrl
import brite.pandoraBox.utils.setSingleClick
import brite.pandoraBox.utils.eventbus.MessageEvent
import brite.pandoraBox.viewmodel.CreateCommentViewModel

import com.bumptech.glide.Glide

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

@AndroidEntryPoint
class FrmInputCreateComment : Hilt_FrmInputCreateComment<FrmInputNewCommentBinding>() {
    private val mViewModel: CreateCommentViewModel by viewModels()
    internal var fileCache: File? = null
    private var idTopic: String = ""
    private var idParentComment: String = ""
    /**
     * CAMERA is always requested. With Utils.isTIRAMISU() true, READ_MEDIA_IMAGES is added.
     * Otherwise READ_EXTERNAL_STORAGE is added, plus WRITE_EXTERNAL_STORAGE when
     * Utils.isAndroidR() is false, which makes three entries in that case.
     */
    private val permissions = arrayListOf(android.Manifest.permission.CAMERA).apply {
        if (Utils.isTIRAMISU()) {
            add(android.Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            if (!Utils.isAndroidR()) {
                add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    init {
        Timber.e("$TAG $permissions")
    }

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is created. Access counts as granted only if every entry is true. For
     * example, {CAMERA=true, READ_MEDIA_IMAGES=false} shows the settings snackbar instead of the
     * image dialog.
     */
    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            // An empty result map comes from an interrupted request, so it counts as not granted.
            var isGranted = result.isNotEmpty()
            if (result.isNotEmpty()) {
                for (entry in result.entries) {
                    if (!entry.value) {
                        isGranted = false
                        break
                    }
                }
            }
            if (isGranted) {
                onPermissionGranted()
            } else {
                showSnackBarOpenSetting(
                    getString(R.string.goto_setting_permission_image_and_camera),
                    permissions.toTypedArray()
                )
            }
        }

    /**
     * Written by createImageFile just before the camera intent starts and read by
     * resultCaptureLauncher. It stays empty until the first capture attempt.
     */
    private var currentPhotoPath: String = ""
    /**
     * Null until an image is picked and replaced by each later pick. It lets a comment pass
     * isValidateData with no text, and it is sent along with requestParams.
     */
    private var filePart: MultipartBody.Part? = null

    /**
     * The gallery result is used only when it is RESULT_OK and carries a data URI. A cancelled
     * pick leaves the previous image and filePart unchanged.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    result.data?.let {
                        val uri = it.data
                        if (uri != null) {
                            // Google Photos URIs, and URIs with no real path, are decoded into a
                            // bitmap and re-saved as a cache PNG, which then becomes the upload
                            // part, so the image shown is the one sent.
                            if (uri.isGooglePhotosUri() || uri.getRealPathFromURI(requireContext()).isNullOrEmpty()) {
                                lifecycleScope.launch(Dispatchers.Main) {
                                    // submit().get() blocks until the image is decoded, so it has
                                    // to run on the IO dispatcher rather than on Main. An image
                                    // that fails to load leaves the previous one in place.
                                    val bitmap = try {
                                        withContext(Dispatchers.IO) {
                                            Glide.with(requireContext()).asBitmap()
                                                .load(uri).submit().get()
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        Timber.e(e)
                                        return@launch
                                    }
                                    binding?.imgTopic?.setImageBitmap(bitmap)
                                    getFileFromBitmap(bitmap)
                                }
                            } else {
                                // The URI resolves to a real path here, so the preview loads from
                                // the URI and the upload part is built from that path.
                                binding?.imgTopic?.let { image ->
                                    loadImageUrl(
                                        image,
                                        uri.toString(),
                                        10
                                    )
                                }
                                getFilePart(uri)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Timber.e(e)
                }
            }
        }

    /**
     * If the camera reports RESULT_OK but no file exists at currentPhotoPath, nothing changes.
     */
    private val resultCaptureLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    val file = File(currentPhotoPath)
                    if (file.exists()) {
                        binding?.imgTopic?.let { image ->
                            loadImageUrl(
                                image,
                                file.toURI().toString(),
                                10
                            )
                        }
                        // The upload part is the captured JPEG file itself, with no re-encoding.
                        getFilePart(file)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Timber.e(e)
                }
            }
        }

    override fun loadControlsAndResize(binding: FrmInputNewCommentBinding?) {
        binding?.let { bd ->
            setSingleClick(bd.tvConfirm) {
                if (isValidateData()) {
                    callApiPrepareComment()
                }
            }
            // The box is set before its listener is attached, so the listener does not run for
            // this initial state. isHideName starts at 1 to agree with it.
            bd.chkBoxIncognito.isChecked = true
            bd.chkBoxIncognito.setOnCheckedChangeListener { _, isChecked ->
                bd.edtName.visibility = if (isChecked) View.GONE else View.VISIBLE
                isHideName = if (isChecked) 1 else 0
            }
            // With every permission already granted, the dialog opens at once. Otherwise the
            // request runs and permissionRequest decides.
            setSingleClick(bd.imgTopic) {
                if (Utils.allPermissionsGranted(
                        permissions, requireContext()
                    )
                ) onPermissionGranted()
                else permissionRequest.launch(permissions.toTypedArray())
            }

            // Only afterTextChanged acts. Whitespace-only text counts as empty, so "   " trims to
            // "" and greys the button out.
            bd.edtContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    enableTvConfirm(s?.toString()
                        ?.trim()
                        ?.isNotEmpty() ?: false)
                }

            })
        }
    }

    /**
     * Only the background and text colour change. The click listener stays active, and
     * isValidateData makes the real decision on tap.
     */
    private fun enableTvConfirm(isEnable: Boolean) {
        val tvConfirm = this.binding?.tvConfirm
        if (isEnable) {
            tvConfirm?.setBackgroundResource(R.drawable.bg_button_welcome)
            tvConfirm?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorWhite
                )
            )
        } else {
            tvConfirm?.setBackgroundResource(R.drawable.bg_btn_create_new_topic)
            tvConfirm?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPurpleMain
                )
            )
        }
    }

    /**
     * createdName is empty when incognito is checked or the name field is blank, and then
     * displayName is "1". With the box unchecked and the name "An", createdName is "An" and
     * displayName is isHideName, which is "0". A null mActivity throws at the !!, which lands in
     * the catch and only prints.
     */
    private fun callApiPrepareComment() {
        try {
            binding?.let { bd ->
                val requestParams = mActivity!!.requestParams
                val createdName = if (bd.chkBoxIncognito.isChecked) {
                    ""
                } else bd.edtName.text.toString()
                requestParams.put("content", bd.edtContent.text.toString())
                requestParams.put(
                    "displayName",
                    if (createdName.isEmpty()) "1" else isHideName.toString()
                )
                requestParams.put(
                    "createdName",
                    createdName
                )
                requestParams.put("idTopic", idTopic)
                requestParams.put("idParent", idParentComment)

                mViewModel.requestPrepareComment(
                    requestParams, filePart
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 1 while incognito is checked and 0 while unchecked. It affects displayName only when
     * createdName is not empty.
     */
    private var isHideName = 1
    /**
     * Text that is non-empty after trimming or an attached image is enough. When there is no
     * binding, the check passes.
     */
    private fun isValidateData(): Boolean {
        binding?.let {
            return it.edtContent.text.toString().trim().isNotEmpty() || filePart != null
        }
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing argument becomes "", and that empty string is sent as idTopic or idParent.
        idTopic = arguments?.getString(ID_TOPIC) ?: ""
        idParentComment = arguments?.getString(ID_PARENT_COMMENT) ?: ""

    }

    override fun initViewModel() {
        observerPrepareComment()
    }

    /**
     * Each emission first toggles the shared loading state. SUCCESS stores dataPrepare in
     * shareViewModel and posts the event, LOADING does nothing more, and any other status shows
     * the message in an error dialog.
     */
    private fun observerPrepareComment() {
        mViewModel.prepareCommentResult.observe(this
        ) { result ->
            shareViewModel.showOrHideLoading(result)
            when (result.status) {
                ApiResult.Status.SUCCESS -> {
                    shareViewModel.prepareDataComment = result.data?.dataPrepare
                    EventBus.getDefault()
                        .post(MessageEvent("MOVE_TO_CONFIRM_INFO_COMMENT"));
                }
                ApiResult.Status.LOADING -> {}
                else -> {
                    mActivity?.showDialogError(result.message.toString())
                }
            }
        }
    }

    private fun onPermissionGranted() {
        // The first callback starts the camera and the second starts the gallery.
        DialogSelectImage({
            chooseImageFromCamera()
        }, {
            chooseImageFromGallery()
        }).show(childFragmentManager, TAG)

    }

    /**
     * Nothing launches if no activity handles the capture intent or if createImageFile throws. The
     * FileProvider authority must match the provider declared for the app, or getUriForFile
     * throws. The camera writes its output to that URI, not to the result intent.
     */
    private fun chooseImageFromCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.resolveActivity(requireContext().packageManager)
            ?.also {
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    null
                }
                photoFile?.also {
                    val photoURI: Uri = FileProvider.getUriForFile(
                        requireActivity(),
                        "brite.pandoraBox.provider",
                        it
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    takePictureIntent.putExtra(
                        "android.intent.extras.CAMERA_FACING",
                        CameraCharacteristics.LENS_FACING_FRONT
                    )
                    resultCaptureLauncher.launch(takePictureIntent)
                }
            }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = System.currentTimeMillis().toString()
        val storageDir: File? =
            requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        val imageFile = File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            storageDir
        )
        currentPhotoPath = imageFile.absolutePath
        return imageFile
    }

    /**
     * An ACTION_GET_CONTENT request for any image type. A failure to launch, such as having no
     * handler, is only logged.
     */
    private fun chooseImageFromGallery() {
        try {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            resultLauncher.launch(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e(e)
        }
    }

    override val layout: Int
        get() = R.layout.frm_input_new_comment

    companion object {
        private const val ID_TOPIC = "idTopic"
        private const val ID_PARENT_COMMENT = "idParentComment"
        /**
         * Both ids are always put in the arguments, empty when not given, and initView reads them
         * back.
         */
        fun getInstance(idTopic: String = "", idParentComment: String = ""): FrmInputCreateComment {
            val fragment = FrmInputCreateComment()
            val args = Bundle()
            args.putString(ID_TOPIC, idTopic)
            args.putString(ID_PARENT_COMMENT, idParentComment)
            fragment.arguments = args
            return fragment
        }
    }

    fun getFileFromBitmap(bitmap: Bitmap) {
        // Encoding and writing run on IO, and only the filePart update and button change go back
        // to Main. A cache file that cannot be made or written (a full disk) leaves filePart as
        // it was.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val timeStamp: String = System.currentTimeMillis().toString()

                // Each call makes a new timestamped PNG in cacheDir. Earlier files stay there, and
                // fileCache points only at the newest one.
                fileCache = File(requireContext().cacheDir, "IMG_${timeStamp}.png")
                fileCache?.createNewFile()
                val bos = ByteArrayOutputStream()
                // PNG is lossless, so Bitmap.compress ignores the quality value of 100. The whole
                // encoded image is held in memory before it is written.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
                val bitmapData = bos.toByteArray()

                //write the bytes in file
                FileOutputStream(fileCache!!).use { fos ->
                    fos.write(bitmapData)
                    fos.flush()
                }
                withContext(Dispatchers.Main) {
                    // The part is built on Main, so filePart and the button styling change on the
                    // UI thread.
                    getFilePart(fileCache)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                Timber.e(e)
            }
        }
    }

    /**
     * A null file leaves filePart and the button as they were. The part uses the form field
     * "image" and the file's own name, and OkHttp reads the file when the request body is written,
     * not here.
     */
    private fun getFilePart(file: File?) {
        file?.let {
            filePart = MultipartBody.Part.createFormData(
                "image",
                it.name,
                it.asRequestBody("image/*".toMediaTypeOrNull())
            )
            enableTvConfirm(true)
        }
    }

    /**
     * When the URI cannot be resolved to a path, the call returns without replacing an earlier
     * filePart or changing the button.
     */
    private fun getFilePart(uri: Uri) {
        val path = uri.getRealPathFromURI(requireContext())

        if (path.isNullOrEmpty()) return
        val file = File(path)
        filePart = MultipartBody.Part.createFormData(
            "image",
            file.name,
            file.asRequestBody("image/*".toMediaTypeOrNull())
        )
        enableTvConfirm(true)
    }
}
