package home

import android.app.Application
import app.base.CallViewModel

/**
 * View model of the module's home screen.
 */
class HomeViewModel(application: Application) : CallViewModel(application)
