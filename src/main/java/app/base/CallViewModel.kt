/*
 * Open AndroidViewModel that BaseCallActivity requires as the bound of its view model type.
 */
package app.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class CallViewModel(application: Application) : AndroidViewModel(application)
