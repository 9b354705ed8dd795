package network

import koin.appModules
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The app's Koin declarations (view models and repositories); ApiService itself is declared next
 * to it by whoever starts Koin, since it is built for a chosen base URL.
 */
val networkModule: Module = module {
    includes(appModules)
}
