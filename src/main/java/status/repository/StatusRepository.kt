package status.repository

import app.api2.ApiService
import app.base2.ApiCallHandler

/**
 * StatusViewModel's repository; it makes no call of its own yet.
 */
class StatusRepository(private val api: ApiService) : ApiCallHandler()
