/*
 * Lets the user add a contact from a typed phone number. onCreate inflates the layout, and
 * onClickAddFriend reads the trimmed input and picks one of two paths. Input with the configured
 * prefix and exact configured length goes to the API manager's add-by-phone call. Any other input,
 * unless it equals the configured empty text, becomes a JID with the stored host and is added
 * directly to the roster of the connection from CallHelper. Both success paths set an activity
 * result carrying a "friendName" extra, show a success toast and finish.
 */
package com.alrebex.hifptcallmodule.altetia.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast

import app.res2.AppStrings
import app.res2.LayoutIds
import app.res2.ViewIds
import app.util.AppUtils
import app.util.CallHelper
import app.videocall.AddFriendConfig

import com.alrebex.hifptcallmodule.altetia.manager.api.BelreRiaApiManager
import com.alrebex.hifptcallmodule.altetia.manager.data.BelreRiaSharePrefManager

import org.jivesoftware.smack.roster.Roster
import org.jxmpp.jid.BareJid
import org.jxmpp.jid.impl.JidCreate

class AddFriendActivity : ParentActivity() {

    fun onClickAddFriend(view: View) {

        // When the helper reports disabled, the click is ignored silently, with no toast and no
        // result.
        if (!AppUtils.helper.isEnabled()) {
            return
        }

        val phone = findViewById<EditText>(ViewIds.phoneInput)!!.text.toString().trim()
        // Both tests must pass. For example, input with the right prefix but one character too
        // many falls through to the roster branch below.
        if (phone.startsWith(AddFriendConfig.INSTANCE.zeroPrefix) && phone.length == AddFriendConfig.INSTANCE.maxCount) {
            BelreRiaApiManager.getInstance().callAddFriendByPhoneNumber(this@AddFriendActivity, phone, { t ->
                try {
                    val returnIntent = Intent()
                    // In this branch "friendName" carries the configured added message, not the
                    // phone, and the result code is minCount rather than the defaultResult used by
                    // the roster branch.
                    returnIntent.putExtra("friendName", AddFriendConfig.INSTANCE.addedMessage)
                    setResult(AddFriendConfig.INSTANCE.minCount, returnIntent)
                    Toast.makeText(this@AddFriendActivity, getString(AppStrings.addSuccess), Toast.LENGTH_SHORT).show()
                    finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this@AddFriendActivity, "${getString(AppStrings.addErrorPrefix)}${AddFriendConfig.INSTANCE.separator}${e.message}", Toast.LENGTH_SHORT).show()
                }
            }, { model, s ->
                Toast.makeText(this@AddFriendActivity, getString(AppStrings.addFailure), Toast.LENGTH_SHORT).show()
            })

        } else {

            // Only an exact match with the configured empty text shows the cannotAddSelf message
            // and stops; every other string is tried as a JID.
            if (AddFriendConfig.INSTANCE.emptyText == phone) {
                Toast.makeText(this@AddFriendActivity, getString(AppStrings.cannotAddSelf), Toast.LENGTH_SHORT).show()
                return;
            }

            try {
                // Falls back to AddFriendConfig.INSTANCE.domain when no "BelreRia.Host" preference is stored.
                var host = BelreRiaSharePrefManager(this).getString("BelreRia.Host", AddFriendConfig.INSTANCE.domain)
                // The JID is the phone, the configured at-sign and the host joined in that order,
                // with no further validation before parsing.
                val jid = "${phone}${AddFriendConfig.INSTANCE.atSign}$host"
                val roster = Roster.getInstanceFor(CallHelper.getConnection())
                // Any exception from parsing, the BareJid cast or createEntry lands in the catch
                // below. In that case the activity stays open with an error toast and no result is
                // set.
                roster.createEntry(JidCreate.from(jid) as BareJid, AddFriendConfig.INSTANCE.entryText, null)

                // send result
                val returnIntent = Intent()
                // Here the caller receives the full built JID as "friendName".
                returnIntent.putExtra("friendName", jid)
                setResult(AddFriendConfig.INSTANCE.defaultResult, returnIntent)
                Toast.makeText(this@AddFriendActivity, getString(AppStrings.addSuccess), Toast.LENGTH_SHORT).show()
                finish()

            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this@AddFriendActivity, "${getString(AppStrings.addErrorPrefix)}${AddFriendConfig.INSTANCE.toastSeparator}${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.addFriend)
    }

    companion object {
        @JvmField
        val defaultOffset = AddFriendConfig.INSTANCE.defaultOffset
    }
}
