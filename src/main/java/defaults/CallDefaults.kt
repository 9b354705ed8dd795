package defaults

// Literals of StartActivityService: the ring time in seconds when a push carries no usable time_out.
object CallDefaults {
    const val defaultTimeout: Int = 30
}
