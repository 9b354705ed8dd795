package viewmodel

import android.app.Application
import app.base.CallViewModel

/**
 * View model of the module's permission screen.
 */
class PermissionViewModel(application: Application) : CallViewModel(application)
