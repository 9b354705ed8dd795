/*
 * Lets the user crop and rotate an image given as a URI string in the launching intent, then
 * returns the saved result. Loading, cropping and saving each run through a CropImageView builder
 * call that reports to its own callback. The done button starts a crop, the crop callback writes
 * the bitmap as JPEG to a fresh cache file, and the save callback returns that file's path with
 * RESULT_OK. pendingOutputUri carries the file from the crop step to the save step so that a
 * failed save can delete it.
 */
package com.renlaria.cyvomex.foxsdk.feature.base

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.base2.BaseActivity
import app.res.ResourceIds
import app.ui.binding.CropImageBinding
import callback.CropLoadCallback
import callback.CropResultCallback
import callback.CropSaveCallback
import com.renlaria.cyvomex.foxsdk.common.view.simplecropview.CropImageView
import view.ClickTracker
import view.ViewUtils
import java.io.File
import java.io.IOException

class CropImageActivity: BaseActivity(), View.OnClickListener {

    private lateinit var binding: CropImageBinding
    private val outputFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    private var cropRect: RectF? = null
    private var sourceUri: Uri? = null
    private var pendingOutputUri: Uri? = null

    private val frameRectKey = "FrameRect"
    private val sourceUriKey = "SourceUri"

    private fun createTempImageUri(): Uri {
        try {
            val file = File.createTempFile("cropped", ".jpg", cacheDir)
            return Uri.fromFile(file)
        } catch (e: IOException) {
            // Wrapping the error in an unchecked exception lets it propagate out of
            // cropCallback.onSuccess instead of reaching saveCallback.
            throw RuntimeException("Failed to create temp file for output image", e)
        }
    }

    override fun getContentView(): View {
        binding = CropImageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.imvToolbarBack.id -> {
                ClickTracker.track(v)
                finish()
            }
            binding.imvToolbarDone.id -> {
                ClickTracker.track(v)
                ViewUtils.show(binding.progressView)
                // The progress view stays visible until the crop or save callback finishes.
                binding.cropImageView.crop(sourceUri).execute(cropCallback)
            }
            binding.btnRotateRight.id -> {
                binding.cropImageView.rotateImage(CropImageView.RotationDegrees.ROTATE_90D)
            }
            binding.btnRotateLeft.id -> {
                binding.cropImageView.rotateImage(CropImageView.RotationDegrees.ROTATE_M90D)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.cropImageView.setOutputHeight(1280)

        val intent = intent
        // The extra holds a URI string, and it is replaced below when the saved state holds a
        // non-null source.
        sourceUri = Uri.parse(intent?.getStringExtra("KEY_BUNDLE_DATA"))

        // Restore the frame and source after a configuration change
        if (savedInstanceState != null) {
            // Android 13 and later use the typed getParcelable. Older versions use the untyped
            // call with a safe cast, so a stored value of another type yields null.
            cropRect = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable(frameRectKey, RectF::class.java)
            } else {
                savedInstanceState.getParcelable<Parcelable>(frameRectKey) as? RectF
            }
            val savedUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable(sourceUriKey, Uri::class.java)
            } else {
                savedInstanceState.getParcelable<Parcelable>(sourceUriKey) as? Uri
            }
            // A missing saved URI keeps the intent's source rather than clearing it.
            if (savedUri != null) sourceUri = savedUri
        }

        // The frame restored above becomes the initial crop frame; on a first launch it is null
        // and is passed through unchanged.
        binding.cropImageView.load(sourceUri).initialFrameRect(cropRect).useThumbnail(true).execute(loadCallback)
        BitmapFactory.Options().inJustDecodeBounds = true
    }

    override fun initView() {
        val toolbarBack: AppCompatImageView = binding.imvToolbarBack
        val toolbarDone: AppCompatImageView = binding.imvToolbarDone
        val rotateLeft: AppCompatImageView = binding.btnRotateLeft
        val rotateRight: AppCompatImageView = binding.btnRotateRight

        ViewUtils.setOnClickListeners(this, toolbarBack, toolbarDone, rotateLeft, rotateRight)
    }

    /**
     * A load failure returns RESULT_CANCELED with no path, while a successful load needs no action
     * here.
     */
    private val loadCallback = object: CropLoadCallback {
        override fun onSuccess() {}

        override fun onError(e: Throwable) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    private val cropCallback = object: CropResultCallback {
        override fun onSuccess(cropped: Bitmap) {
            // A new file is made for each crop, so repeated attempts never overwrite an earlier
            // output.
            val outputUri = createTempImageUri()
            pendingOutputUri = outputUri
            binding.cropImageView.save(cropped)
                .compressFormat(outputFormat)
                .execute(outputUri, saveCallback)
        }

        // On a crop error the screen stays open with the progress hidden, so the user can press
        // done again.
        override fun onError(e: Throwable) {
            ViewUtils.hide(binding.progressView)
        }
    }

    private val saveCallback = object: CropSaveCallback {
        override fun onSuccess(outputUri: Uri) {
            ViewUtils.hide(binding.progressView)
            val intent = Intent()
            // outputUri comes from Uri.fromFile, so path is the absolute file path rather than a
            // URI string; the caller reads it under the same key used for the input.
            intent.putExtra("KEY_BUNDLE_DATA", outputUri.path)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        override fun onError(e: Throwable) {
            ViewUtils.hide(binding.progressView)
            // Deletes the temp file created for this save attempt so a failure leaves no file
            // behind in cacheDir, and the screen stays open.
            pendingOutputUri?.path?.let { File(it).delete() }
            pendingOutputUri = null
        }
    }

}
