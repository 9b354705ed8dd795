/*
 * Sets ImageView content from a URL, a resource id or a status string, with the static methods
 * forwarding to one ImageBindingsImpl. URLs go through AppUtils.helper.isImageUrl, which picks
 * between GlideImageLoader and a plain Glide request. The status setters map CallStatus and
 * PresenceState values to DrawableIds icons.
 */
package app.util

import android.widget.ImageView
import app.chat.CallStatus
import app.chat.PresenceState
import app.res2.DrawableIds
import com.bumptech.glide.Glide

object ImageBindings {
    @JvmStatic
    fun setImageUrl(imageView: ImageView, url: String?) {
        helper.setImageUrl(imageView, url)
    }

    @JvmStatic
    fun setImageResId(imageView: ImageView, resId: Int?) {
        helper.setImageResId(imageView, resId)
    }

    @JvmStatic
    fun setCallStatusIcon(imageView: ImageView, status: String?) {
        helper.setCallStatusIcon(imageView, status)
    }

    @JvmStatic
    fun setPresenceIcon(imageView: ImageView, status: String?) {
        helper.setPresenceIcon(imageView, status)
    }

    val helper = ImageBindingsImpl()
    val placeholderResId = BindingFlags.instance.getBindingFlag()

    class ImageBindingsImpl {
        // When isImageUrl is true, GlideImageLoader loads the URL with no size override. Otherwise
        // Glide loads it directly, with a thumbnail request for the same URL and no placeholder or
        // error image.
        fun setImageUrl(imageView: ImageView, url: String?) {
            if (AppUtils.helper.isImageUrl(url)) {
                GlideImageLoader.helper.loadImage(imageView.context, url, imageView)
                return
            }

            val context = imageView.context
            Glide.with(context)
                .load(url)
                .thumbnail(
                    Glide.with(context)
                        .load(url)
                )
                .into(imageView)
        }

        fun setImageResId(imageView: ImageView, resId: Int?) {
            // A null id returns at once and keeps the current image.
            val safeResId = resId ?: return
            imageView.setImageResource(safeResId)
        }

        // A null or unmatched status changes nothing, so the view keeps whatever icon it already
        // had.
        fun setCallStatusIcon(imageView: ImageView, status: String?) {
            when (status) {
                CallStatus.CALL_AWAY.value -> imageView.setImageResource(DrawableIds.callAway)
                CallStatus.INCOMING_CALL.value -> imageView.setImageResource(DrawableIds.incomingCall)
                else -> {}
            }
        }

        fun setPresenceIcon(imageView: ImageView, status: String?) {
            when (status) {
                PresenceState.ONLINE.value -> imageView.setImageResource(DrawableIds.online)
                PresenceState.OFFLINE.value -> imageView.setImageResource(DrawableIds.offline)
                else -> {}
            }
        }
    }
}
