package state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A Compose snapshot state holding [value]. */
fun <T> createState(value: T): MutableState<T> = mutableStateOf(value)
