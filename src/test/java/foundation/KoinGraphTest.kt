package foundation

import androidx.lifecycle.ViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Every view model that a screen injects (`by viewModel()`, a lazy property) resolves from
 * the Koin graph that FoxSDKApplication starts. The screens are found in the compiled program: the
 * classes that use Koin's view-model helpers and hold a lazy property of a ViewModel type.
 */
@RunWith(RobolectricTestRunner::class)
class KoinGraphTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun everyInjectedViewModelResolves() {
        val loader = javaClass.classLoader!!
        val root = File(loader.getResource("koin/AppModulesKt.class")!!.toURI()).parentFile.parentFile
        val marker = "org/koin/androidx/viewmodel/ext/android".toByteArray()
        val injected = sortedMapOf<String, Class<*>>()
        root.walk().filter { it.name.endsWith(".class") && contains(it.readBytes(), marker) }.forEach { f ->
            val cls = Class.forName(f.relativeTo(root).path.removeSuffix(".class").replace('/', '.'), false, loader)
            cls.declaredFields.filter { it.name.endsWith("\$delegate") && it.type == Lazy::class.java }.forEach { field ->
                val getter = "get" + field.name.removeSuffix("\$delegate").replaceFirstChar { it.uppercase() }
                val type = cls.declaredMethods.firstOrNull { it.name == getter && it.parameterCount == 0 }?.returnType
                if (type != null && ViewModel::class.java.isAssignableFrom(type)) injected["${cls.name}.${field.name}"] = type
            }
        }
        println("view models injected: ${injected.size} sites, ${injected.values.toSet().size} types")
        assertTrue("screens found: ${injected.size}", injected.size > 50)
        val koin = GlobalContext.get()
        val missing = injected.filter { (_, type) ->
            runCatching { koin.get<Any>(type.kotlin) }.onFailure { println("${type.name}: $it") }.isFailure
        }
        assertEquals(emptyMap<String, Class<*>>(), missing.mapValues { it.value.name })
    }

    private fun contains(bytes: ByteArray, part: ByteArray): Boolean {
        outer@ for (i in 0..bytes.size - part.size) {
            for (j in part.indices) if (bytes[i + j] != part[j]) continue@outer
            return true
        }
        return false
    }
}
