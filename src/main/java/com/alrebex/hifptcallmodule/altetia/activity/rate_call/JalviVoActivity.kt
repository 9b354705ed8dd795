/*
 * Shows a post-call rating screen. It reads uuid and jid extras and picks the local role from the
 * matching call request. It then fetches the survey with callGetListSurvey and renders
 * RatingContent with Compose. A submitted rating goes through jalviVo. Either outcome of that
 * call, or a failed survey fetch, shows a toast and closes the screen after a delay. Skip and back
 * close it at once.
 */
package com.alrebex.hifptcallmodule.altetia.activity.rate_call

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import com.alrebex.hifptcallmodule.altetia.manager.api.BelreRiaApiManager
import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.call_request.CallRequestManager
import androidx.appcompat.app.AppCompatActivity
import jalvivo.JalviVoDefaults
import jalvivo.RatingContent
import app.res2.AppStrings
import app.util.AppUtils

class JalviVoActivity : AppCompatActivity() {
    companion object {
        private val DEFAULT_REQUEST_CODE: Int = JalviVoDefaults.instance.defaultRequestCode()
    }

    private fun finishDelayed() {
        // finish runs on the main thread after the configured delay.
        Handler(Looper.getMainLooper()).postDelayed({ finish() }, JalviVoDefaults.instance.finishDelayMillis())
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The default applies when the key is absent. The elvis value applies only when the intent
        // or extras are null.
        val uuid = intent?.extras?.getString("uuid", JalviVoDefaults.instance.defaultUuid()) ?: JalviVoDefaults.instance.fallbackUuid()
        val jid = intent?.extras?.getString("jid") ?: JalviVoDefaults.instance.defaultJid()
        val call = CallRequestManager.findCallRequest(jid)
        // When no call request matches, the comparison is made against null, so the role is
        // "callee" only if the flag is also null.
        val agent = if (call?.partner_is_caller == JalviVoDefaults.instance.partnerCallerFlag()) "callee" else "caller"

        BelreRiaApiManager.getInstance().callGetListSurvey(
            this,
            uuid,
            { res ->
                setContent {
                    RatingContent(
                        token = uuid,
                        agent = agent,
                        detail = res?.detail!!,
                        onRate = { rate ->
                            BelreRiaApiManager.getInstance()?.jalviVo(
                                this,
                                rate,
                                { v ->
                                    AppUtils.helper.showToast(this, getString(AppStrings.Call_has_been_marked_as_resolved))
                                    // Closing is delayed so the toast appears before the screen
                                    // goes away.
                                    finishDelayed()
                                },
                                { _, message ->
                                    AppUtils.helper.showToast(this, message)
                                    // A failed submission closes the screen the same way as a
                                    // successful one.
                                    finishDelayed()
                                }
                            )
                        },
                        onSkip = { finish() }
                    )
                    // Registered inside the composition, this makes back finish the activity
                    // immediately.
                    BackHandler { finish() }
                }
            },
            { _: BaseModel?, message: String ->
                AppUtils.helper.showToast(this, message)
                // A failed survey fetch never renders content; it only shows the message and then
                // closes.
                finishDelayed()
            }
        )
    }
}
