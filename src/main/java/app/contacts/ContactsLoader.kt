/*
 * Runs a background contacts load and hands the result to a callback. syncContacts and
 * loadContacts wrap their arguments in a private ContactsFetcher and pass it to
 * TaskRunner.execute, so neither returns a value. The fetcher's onLoadInBackground walks the
 * contacts cursor and, for each contact with a phone, queries that contact's phone rows, building
 * one UserInfo per phone row. deliverResult then gives the finished list to the callback.
 */
package app.contacts

import android.content.Context
import android.provider.ContactsContract
import app.model3.UserInfo
import callback.ContactSyncCallback
import app.tasks.Loader

/**
 * Loads the device contacts that have a phone number (name, phone number,
 * photo URI) in the background and passes them to the callback, leaving out
 * those already in the given list.
 */
object ContactsLoader {
    /**
     * Takes the same arguments as loadContacts and only forwards them to it.
     */
    fun syncContacts(context: Context, shares: ArrayList<UserInfo>?, callback: ContactSyncCallback<ArrayList<UserInfo>>) = loadContacts(context, shares, callback)


    fun loadContacts(
        context: Context,
        shares: ArrayList<UserInfo>?,
        callback: ContactSyncCallback<ArrayList<UserInfo>>,
    ) {
        val loader = ContactsFetcher(context, shares, callback)
        TaskRunner.execute(loader)
    }

    private class ContactsFetcher(
        val context: Context,
        private val shares: ArrayList<UserInfo>?,
        private val callback: ContactSyncCallback<ArrayList<UserInfo>>,
    ) : Loader<ArrayList<UserInfo>> {
        /**
         * A contact with two numbers yields two entries that share the same name and photo URI but
         * have different phone values.
         */
        override fun onLoadInBackground(): ArrayList<UserInfo> {
            val contacts = arrayListOf<UserInfo>()
            val cr = context.contentResolver
            val cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)
            // A null cursor or an empty table skips the loop, so the callback receives an empty
            // list.
            if ((cur?.count ?: 0) > 0) {
                while (cur != null && cur.moveToNext()) {
                    // The try wraps a single contact row, so an exception abandons only that
                    // contact's remaining phones and the loop moves on to the next contact.
                    try {
                        val id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID))
                        if (cur.getInt(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                            // The contact id is bound through the "?" placeholder rather than
                            // joined into the selection string.
                            val pCur = cr.query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                arrayOf(id),
                                null
                            )
                            if (pCur != null) pCur.use {
                                while (pCur.moveToNext()) {
                                    val info = UserInfo()
                                    // Name and photo come from the outer contacts cursor, which
                                    // stays on the same row for every phone of this contact.
                                    info.displayName = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                                    info.photoUri = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.PHOTO_URI))
                                    // Strip formatting characters and turn the +84 prefix into a leading 0
                                    var phoneNo = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                                    // Worked example: "+84 (91) 234-5678" loses its parentheses,
                                    // spaces and dash to become "+84912345678", and the last step
                                    // turns it into "0912345678"; that step rewrites every "+84"
                                    // it finds, not only a leading one.
                                    phoneNo = phoneNo.replace("\\(".toRegex(), "")
                                    phoneNo = phoneNo.replace("\\)".toRegex(), "")
                                    phoneNo = phoneNo.replace("\\s+".toRegex(), "")
                                    phoneNo = phoneNo.replace("-".toRegex(), "")
                                    phoneNo = phoneNo.replace("\\+84".toRegex(), "0")
                                    info.phone = phoneNo

                                    // Filtering relies on UserInfo equality against shares.
                                    // Duplicates inside the result itself are not removed.
                                    if (shares == null) {
                                        contacts.add(info)
                                    } else if (!shares.contains(info)) {
                                        contacts.add(info)
                                    }
                                }
                                pCur.close()
                            }
                        }
                    } catch (e: Exception) {
                        // Errors are only printed, so the callback still receives whatever was
                        // collected before and after the failing contact.
                        e.printStackTrace()
                    }
                }
            }
            cur?.close()
            return contacts
        }

        override fun deliverResult(data: ArrayList<UserInfo>) {
            // The second argument is always null on this path, so the callback never gets a
            // failure from this loader.
            callback.onLoaded(data, null)
        }
    }
}
