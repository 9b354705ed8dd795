package util

import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.File

/** Tells whether a captured image file is there and decodes as an image. */
object ImageChecker {

    fun isValidImage(imagePath: String?): Boolean {
        if (imagePath.isNullOrEmpty() || !File(imagePath).isFile) return false
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imagePath, options)
        return options.outWidth > 0 && options.outHeight > 0
    }

    fun createBooleanLiveData(imagePath: String?): LiveData<Boolean> =
        MutableLiveData(isValidImage(imagePath))
}
