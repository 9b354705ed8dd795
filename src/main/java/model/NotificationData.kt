package model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The notification a caller may hand NotificaionActivity under KEY_BUNDLE_DATA; the screen keeps
 * it but reads none of its fields.
 */
@Parcelize
class NotificationData : Parcelable
