package util

import android.util.Log

// Debug log line of the call-and-chat module.
fun logHiChat(message: String) {
    Log.d("HiChat", message)
}
