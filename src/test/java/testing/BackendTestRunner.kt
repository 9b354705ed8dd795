package testing

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import java.io.File

/**
 * Robolectric's runner, but the backend stand-in (stubs.backend) is loaded once for the whole JVM
 * instead of once per sandbox, so that every test class talks to the one server and its state.
 * As the device, it also provides the phone's shared camera folder, which the app writes to by its
 * absolute path (a phone has it; a machine may have no /storage).
 */
class BackendTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        File(CAMERA_DIR).mkdirs()
    }

    override fun createClassLoaderConfig(method: FrameworkMethod?): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("stubs.backend")
            .build()

    companion object {
        /** The phone's camera folder (DCIM/Camera of the primary shared storage). */
        const val CAMERA_DIR = "/storage/emulated/0/DCIM/Camera"
    }
}
