package app.base2

/**
 * A request's outcome as a view model's LiveData carries it: the parsed data, or the error
 * message. ResultGateway and Event are the same wrapper under the names other view models use.
 */
open class Resource<out T>(val data: T? = null, val message: String? = null)

class ResultGateway<out T>(data: T? = null, message: String? = null) : Resource<T>(data, message)

class Event<out T>(data: T? = null, message: String? = null) : Resource<T>(data, message)
