/*
 * Loads a URL into an ImageView with Glide, center-cropped, with DrawableIds.noImage as both
 * placeholder and error image, and optionally at a fixed size given in dp. The work runs through
 * the single GlideImageLoaderImpl in helper. Its loadImage converts sizes with its own dpToPx,
 * which uses logical density rather than the xdpi used in AppUtils.
 */
package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.res2.DrawableIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

object GlideImageLoader {
    val helper = GlideImageLoaderImpl()
    val defaultPlaceholder = CharToken.instance.getPlaceholder()

    class GlideImageLoaderImpl {
        // Converts with the logical density. Example: 48 dp at densityDpi 480 gives 144 px. A null
        // context returns getZeroPx().
        fun dpToPx(context: Context?, dp: Int): Int {
            context?.let {
                val screenDpi = it.resources.displayMetrics.densityDpi.toFloat()
                return Math.round(dp * (screenDpi / 160))
            }

            return CharToken.instance.getZeroPx()
        }

        // Returns without a request when context or imageView is null. The size override needs
        // both widthDp and heightDp; if either is null, Glide sizes from the view. Exceptions
        // thrown while building the request are caught, leaving the view unchanged.
        fun loadImage(
            context: Context?,
            url: String?,
            imageView: ImageView?,
            widthDp: Int? = null,
            heightDp: Int? = null
        ) {
            if (context == null || imageView == null) {
                return
            }

            try {
                val options = RequestOptions()
                    .centerCrop()
                    .placeholder(DrawableIds.noImage)
                    .error(DrawableIds.noImage)

                if (widthDp != null && heightDp != null) {
                    options.override(
                        dpToPx(context, widthDp),
                        dpToPx(context, heightDp)
                    )
                }

                Glide.with(context)
                    .load(url)
                    .apply(options)
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            return CharToken.instance.isLoadSuccess()
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            e?.message
                            return CharToken.instance.isLoadFailed()
                        }
                    })
                    .into(imageView)
            } catch (e: Exception) {
            }
        }
    }
}
