/*
 * Collects a topic's title, content, optional creator name and optional image, and passes them to
 * the view model to prepare the topic. Tapping the image checks the listed permissions and then
 * opens a camera-or-gallery dialog. Each launcher's result shows the image and stores it in
 * filePart as a multipart "image" part. That part is built either from the file's own path or from
 * a PNG copy in the cache. Confirming checks that title and content are non-blank and sends the
 * params with whatever filePart holds at that moment. On success the prepared data goes to
 * shareViewModel, an event is posted and the cache copy is deleted.
 */
package brite.pandoraBox.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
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
import brite.pandoraBox.data.response.ResponsePrepareTopic
import brite.pandoraBox.databinding.FrmInputInfomationTopicBinding
import brite.pandoraBox.dialog.DialogSelectImage
import brite.pandoraBox.utils.Utils
import brite.pandoraBox.utils.getRealPathFromURI
import brite.pandoraBox.utils.isGooglePhotosUri
import brite.pandoraBox.utils.loadImageUrl
import brite.pandoraBox.utils.setSingleClick
import brite.pandoraBox.utils.eventbus.MessageEvent
import brite.pandoraBox.viewmodel.InputInfoTopicViewModel
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Fragment managing the topic information input process within the application.
 *
 * This fragment provides users with a form to input information related to a topic. It handles
 * user interactions, validates input data, and communicates with the backend API to prepare
 * the topic. Additionally, it manages image selection and uploading processes.
 */
@AndroidEntryPoint
class FrmInputInformationTopic : Hilt_FrmInputInformationTopic<FrmInputInfomationTopicBinding>() {

    /**
     * Holds the latest PNG copy written by getFileFromBitmap; it is deleted when the prepare call
     * succeeds.
     */
    private var fileCache: File? = null
    /**
     * The image part sent with the prepare request; it stays null until an image is picked, and
     * each later pick replaces it, so the last image converted is the one uploaded.
     */
    private var filePart: MultipartBody.Part? = null

    private val mViewModel: InputInfoTopicViewModel by viewModels()

    /**
     * Absolute path of the temp file the camera writes into; createImageFile sets it before the
     * capture intent launches, and resultCaptureLauncher reads it back.
     */
    private var currentPhotoPath: String = ""

    /**
     * Camera is always requested; READ_MEDIA_IMAGES is added when Utils.isTIRAMISU() is true,
     * otherwise READ_EXTERNAL_STORAGE, plus WRITE_EXTERNAL_STORAGE only when Utils.isAndroidR() is
     * false.
     */
    private val permissions: MutableList<String> = mutableListOf(Manifest.permission.CAMERA).apply {
        if (Utils.isTIRAMISU()) {
            add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            add(Manifest.permission.READ_EXTERNAL_STORAGE)
            if (!Utils.isAndroidR()) {
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    // 1 when the creator's name is hidden (incognito), 0 otherwise
    private var isHideName = 1

    /**
     * A full grant opens the image dialog straight away; any single denial shows a snackbar
     * pointing to the settings screen instead.
     */
    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            // An interrupted request answers with an empty map, which is not a grant.
            if (permissions.isNotEmpty() && permissions.values.all { it }) {
                onPermissionGranted()
            } else {
                // this.permissions is the field list, because the lambda's permissions parameter
                // shadows it here.
                showSnackBarOpenSetting(
                    getString(R.string.goto_setting_permission_image_and_camera),
                    this.permissions.toTypedArray()
                )
            }
        }

    /**
     * The camera writes into the file at currentPhotoPath, so the image is read from that file
     * rather than from the result intent, and only the result code is checked.
     */
    private val resultCaptureLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                try {
                    val file = File(currentPhotoPath)
                    // If the file is not there, the preview and filePart stay as they were.
                    if (file.exists()) {
                        binding?.imgTopic?.let { imv ->
                            imv.loadImageUrl(file.toURI().toString(), 10)
                        }
                        // The captured file is uploaded as is, under its temp name, for example
                        // JPEG_<millis>_<digits>.jpg.
                        getFilePart(file)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Timber.e(e)
                }
            }
        }

    /**
     * Receives the gallery pick; a cancelled pick or a result with no URI changes nothing.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            try {
                if (it.resultCode == Activity.RESULT_OK
                    && it.data != null
                    && it.data!!.data != null
                ) {
                    val uri = it.data!!.data

                    // Images from Google Photos, and images with no real path, are decoded by
                    // Glide and saved as a cache PNG, and that copy is uploaded, so the image
                    // shown is the one sent.
                    if (isGooglePhotosUri(uri!!) || getRealPathFromURI(uri, requireContext()).isNullOrEmpty()) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            // submit().get() blocks until the bitmap is ready, so it must stay off
                            // the main thread. An image that fails to load leaves the previous one.
                            val bitmap = try {
                                withContext(Dispatchers.IO) {
                                    Glide.with(requireContext())
                                        .asBitmap()
                                        .load(uri)
                                        .submit()
                                        .get()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                return@launch
                            }
                            binding?.imgTopic?.let { imv ->
                                imv.setImageBitmap(bitmap)
                            }
                            // filePart is set only after the PNG is written, inside
                            // getFileFromBitmap's own coroutine, so confirming too soon sends the
                            // previous part.
                            getFileFromBitmap(bitmap)
                        }
                    } else {
                        // Here the URI has a real path, so the preview loads from the URI and the
                        // part is built from the file at that path.
                        binding?.imgTopic?.let { imv ->
                            imv.loadImageUrl(uri.toString(), 10)
                        }
                        getFilePart(uri)
                    }

                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    override fun getLayout(): Int {
        return R.layout.frm_input_infomation_topic
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * Wires the confirm button, incognito checkbox, image picker and text watchers; with a null
     * binding nothing is wired.
     */
    override fun loadControlsAndResize(binding: FrmInputInfomationTopicBinding?) {
        binding?.let {
            binding.tvConfirm.setSingleClick {
                if (isValidateData()) {
                    callApiPrepareTopic()
                }
            }

            // Set before the listener is attached, so the listener does not fire here; edtName's
            // starting visibility comes from the layout, and isHideName already starts at 1.
            binding.chkBoxIncognito.isChecked = true
            binding.chkBoxIncognito.setOnCheckedChangeListener { _, isIncognito ->
                binding.edtName.visibility = if (isIncognito) View.GONE else View.VISIBLE
                isHideName = if (isIncognito) 1 else 0
            }

            binding.imgTopic.setSingleClick {
                // Opens the dialog directly when every listed permission is already granted;
                // otherwise it asks for the whole list again.
                if (allPermissionsGranted()) {
                    onPermissionGranted()
                } else {
                    permissionRequest.launch(permissions.toTypedArray())
                }
            }

            // Both watchers only restyle the confirm button; tvConfirm stays clickable either way,
            // and isValidateData decides whether anything is sent.
            binding.edtContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    setUpViewConfirm()
                }
            })

            binding.edtTitle.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    setUpViewConfirm()
                }
            })

        }
    }

    /**
     * Returns false when title or content is blank after trimming, for example a title of three
     * spaces. With a null binding it returns true, but callApiPrepareTopic then does nothing.
     */
    private fun isValidateData(): Boolean {
        binding?.let {
            if (it.edtTitle.text.toString().trim().isEmpty()) return false
            if (it.edtContent.text.toString().trim().isEmpty()) return false
        }
        return true
    }

    private fun callApiPrepareTopic() {
        try {
            binding?.let {
                // Starts from the activity's base request params and adds the form fields to that
                // map.
                val params: HashMap<String, String> = mActivity!!.getRequestParams()
                // An incognito topic sends an empty createdName even if edtName still holds text.
                val createName = if (it.chkBoxIncognito.isChecked) "" else it.edtName.text.toString()
                params.put("title", it.edtTitle.text.toString())
                params.put("content", it.edtContent.text.toString())
                params.put("createdName", createName)
                // displayName is "1" whenever createName is empty (incognito or a blank name),
                // otherwise isHideName, which is 0 while unchecked; so unchecked with a typed name
                // sends that name with displayName "0".
                params.put(
                    "displayName",
                    if (createName.isEmpty()) "1" else isHideName.toString()
                )
                // filePart may be null when no image was picked, or when a gallery bitmap is still
                // being written.
                mViewModel.requestPrepareTopic(params, filePart)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initViewModel() {
        observerPrepareTopic()
    }

    private fun observerPrepareTopic() {
        // Observes with the fragment as lifecycle owner; every emission, LOADING included, is
        // passed to showOrHideLoading before the status is checked.
        mViewModel.prepareTopicResult.observe(this) {
            shareViewModel.showOrHideLoading(it)
            when (it.status) {
                ApiResult.Status.SUCCESS -> {
                    // A SUCCESS with null data does nothing, and the form stays in place.
                    it.data?.let { data: ResponsePrepareTopic.PrepareResult ->
                        shareViewModel.prepareDataTopic = data.dataPrepare
                        // Posted after prepareDataTopic is set, so a subscriber reacting to the
                        // event can already read it.
                        EventBus.getDefault().post(MessageEvent("MOVE_TO_CONFIRM_INFO_TOPIC"))
                        // The cache copy is deleted only here; picked gallery files are never
                        // deleted by this fragment.
                        fileCache?.delete()
                    }
                }

                ApiResult.Status.LOADING -> {}

                else -> mActivity?.showDialogError(it.message.toString())
            }
        }
    }

    /**
     * Checks each permission at call time, so one revoked in settings makes this false again.
     */
    private fun allPermissionsGranted(): Boolean {
        return permissions.all {
            ContextCompat.checkSelfPermission(
                requireContext(), it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun onPermissionGranted() {
        // The first lambda runs the camera path, the second the gallery path.
        DialogSelectImage({
            chooseImageFromCamera()
        }, {
            chooseImageFromGallery()
        }).show(childFragmentManager, TAG)
    }

    /**
     * The camera launches only when some activity can handle the capture intent and the target
     * file was created; otherwise the tap does nothing.
     */
    private fun chooseImageFromCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val cameraActivity = takePictureIntent.resolveActivity(requireContext().packageManager)
        if (cameraActivity != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ignore: IOException) {
            }
            if (photoFile != null) {
                // The authority must match a FileProvider declared for the app, or getUriForFile
                // throws.
                val photoURI =
                    FileProvider.getUriForFile(
                        requireActivity(), "brite.pandoraBox.provider", photoFile
                    )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 0)
                resultCaptureLauncher.launch(takePictureIntent)
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        val timeStamp: String = System.currentTimeMillis().toString()
        val storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            storageDir
        )
        currentPhotoPath = image.absolutePath
        return image
    }

    private fun chooseImageFromGallery() {
        try {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            resultLauncher.launch(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes the bitmap as a lossless PNG in cacheDir on the IO dispatcher, then, back on the main
     * dispatcher, turns that file into filePart.
     */
    private fun getFileFromBitmap(bitmap: Bitmap) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                withContext(Dispatchers.IO) {
                    // Named by the current milliseconds, so each call creates a new file and
                    // reassigns fileCache.
                    fileCache = File(requireContext().cacheDir, "IMG_" + System.currentTimeMillis() + ".png")
                    fileCache?.createNewFile()
                    val bos = ByteArrayOutputStream()
                    // Compress the Bitmap to PNG with a quality of 100%
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
                    val bitmapData = bos.toByteArray()
                    FileOutputStream(fileCache).use { fos ->
                        fos.write(bitmapData)
                        fos.flush()
                    }
                }
            } catch (e: IOException) {
                // A cache file that cannot be made or written (a full disk) leaves filePart as it
                // was.
                e.printStackTrace()
                return@launch
            }
            getFilePart(fileCache)
        }
    }

    private fun getFilePart(file: File?) {
        file?.let {
            filePart = MultipartBody.Part.createFormData(
                "image",
                it.name,
                it.asRequestBody("image/*".toMediaTypeOrNull())
            )
        }
    }
    /**
     * Uses the same trimmed non-blank test as isValidateData, so the active style shows exactly
     * when confirm will submit.
     */
    private fun setUpViewConfirm() {
        binding?.let {
            if (it.edtTitle.text.toString().trim().isNotEmpty() && it.edtContent.text.toString().trim().isNotEmpty()) {
                it.tvConfirm.setBackgroundResource(R.drawable.bg_button_welcome)
                it.tvConfirm.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorWhite
                    )
                )
            } else {
                it.tvConfirm.setBackgroundResource(R.drawable.bg_btn_create_new_topic)
                it.tvConfirm.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPurpleMain
                    )
                )
            }
        }
    }
    /**
     * Builds filePart from the real filesystem path behind a content URI, found through
     * getRealPathFromURI.
     */
    private fun getFilePart(uri: Uri) {
        val realPathFromUri = getRealPathFromURI(uri, requireContext())
        // The picker sends a URI with no path through the cache copy instead, so an empty path
        // here leaves filePart as it was.
        if (realPathFromUri.isNullOrEmpty()) return
        val file = File(realPathFromUri)

        filePart = MultipartBody.Part.createFormData(
            "image",
            file.name,
            file.asRequestBody("image/*".toMediaTypeOrNull())
        )
    }
}
