package view

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * App-wide event bus: screens post events and listen for them by type.
 */
object EventBus {

    private val subject: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    /** The same bus, reached as `EventBus.instance`, `.bus` or `.itemTracker`. */
    @JvmStatic
    val instance: EventBus get() = this

    @JvmStatic
    val bus: EventBus get() = this

    @JvmStatic
    val itemTracker: EventBus get() = this

    @JvmStatic
    fun post(event: Any) {
        subject.onNext(event)
    }

    @JvmStatic
    fun publish(event: Any) = post(event)

    @JvmStatic
    fun trackItem(item: Any) = post(item)

    /** Events are delivered as they are posted and none is kept, so nothing stays to drop. */
    @JvmStatic
    fun clear() {
    }

    @JvmStatic
    fun <T : Any> listen(eventType: Class<T>): Observable<T> =
        subject.ofType(eventType)

    @JvmStatic
    fun <T : Any> toObservable(eventType: Class<T>): Observable<T> = listen(eventType)

    @JvmStatic
    fun <T : Any> listenTo(eventType: Class<T>): Observable<T> = listen(eventType)

    @JvmStatic
    fun <T : Any> eventsOf(eventType: Class<T>): Observable<T> = listen(eventType)

    @JvmStatic
    fun <T : Any> getEvents(eventType: Class<T>): Observable<T> = listen(eventType)

    @JvmStatic
    fun <T : Any> observeEvents(eventType: Class<T>): Observable<T> = listen(eventType)

    @JvmStatic
    fun <T : Any> forEvent(eventType: Class<T>): Observable<T> = listen(eventType)
}
