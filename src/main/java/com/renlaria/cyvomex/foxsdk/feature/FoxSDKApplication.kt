/*
 * Builds the app's dependency graph when the process starts, after registering the application as
 * an observer of the process lifecycle. setupKoin creates a PrefsStore, uses it and the production
 * base URL to build Retrofit, creates the ApiService, and starts Koin with networkModule plus a
 * module that exposes that service.
 */
package com.renlaria.cyvomex.foxsdk.feature

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.LifecycleObserver
import app.api2.ApiService
import core.BaseApplication
import network.networkModule
import network.provideRetrofit
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.dsl.module
import app.res.StringResIds
import app.util2.PrefsStore

class FoxSDKApplication : BaseApplication(), LifecycleObserver {

    fun setupKoin(mContext: Context) {
        val defaultAppPreferences = PrefsStore(mContext)
        val apiService =
            provideRetrofit(
                mContext,
                defaultAppPreferences,
                mContext.getString(StringResIds.BASE_URL_PRODUCTION)
            ).create(ApiService::class.java)
        // The ApiService already exists before Koin starts, so this single definition always hands
        // out that same instance.
        val appComponent = module {
            single { apiService }
        }
        startKoin {
            androidContext(mContext)
            androidLogger()
            modules(listOf(networkModule, appComponent))
        }
    }

    override fun onCreate() {
        super.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        setupKoin(this)
    }
}
