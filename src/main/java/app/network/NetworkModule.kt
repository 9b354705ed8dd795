package app.network

import org.koin.core.module.Module

/** The same Koin module as network.networkModule, reached as NetworkModule.provide(). */
object NetworkModule {
    fun provide(): Module = network.networkModule
}
