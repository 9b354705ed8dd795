package app.base2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import di.DependencyProvider

/**
 * Base of the Koin view models. Each holds one shared state that it hands to its repository
 * through one of the hooks below (the repositories take it under several names), at construction.
 */
abstract class BaseViewModel : ViewModel() {

    private val baseLiveData = MutableLiveData<Any?>()
    private val provider = DependencyProvider()

    fun getBaseLiveData(): MutableLiveData<Any?> = baseLiveData

    fun baseState(): MutableLiveData<Any?> = baseLiveData

    fun loadingStatus(): MutableLiveData<Any?> = baseLiveData

    fun getSharedData(): MutableLiveData<Any?> = baseLiveData

    fun listener(): DependencyProvider = provider

    open fun loadInitialData() {}

    open fun loadData() {}

    open fun initialize() {}

    open fun refresh() {}
}
