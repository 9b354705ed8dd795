package p8d

/**
 * On a device Retrofit answers on the main thread (its Android platform); under Robolectric it sees a
 * plain JVM and answers on OkHttp's thread. This puts Retrofit's Android platform in place, as on a device.
 */
object MainThreadRetrofit {
    fun use() {
        val loader = MainThreadRetrofit::class.java.classLoader
        val field = Class.forName("retrofit2.Platform", true, loader).getDeclaredField("PLATFORM")
        val android = Class.forName("retrofit2.Platform\$Android", true, loader).getDeclaredConstructor()
            .apply { isAccessible = true }.newInstance()
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), android)
    }
}
