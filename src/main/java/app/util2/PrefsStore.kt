/*
 * Keeps the app's session data and cached screen data in one private SharedPreferences file named
 * after the package, reading and writing each key on every access. Objects and lists are turned
 * into JSON with Gson on write and parsed back on read. Most setters write an empty string for
 * null, so most JSON getters treat an empty value as absent and return null or an empty list. Many
 * methods are further names for a few properties and delegate to them, so different names often
 * share one key. clearSession removes the sign-in data and then calls clearRechargeKeys.
 */
package app.util2

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import android.content.Context
import android.content.SharedPreferences
import app.billing.BankInfo
import app.lock.KeyLockTime
import logging.AppLogger.logger
import app.model3.HomeData
import app.model3.LinkedAccount
import app.model3.MenuItem2
import app.model3.UserInfo
import app.transaction.TransactionInfo
import com.brarador.qr.VnpayQRReturnEntity

class PrefsStore(context: Context?) {
    /**
     * Null when the store was built without a context. Every getter then falls back to its default
     * (empty string, 0, false, -1, "vi" or null), and every put or remove does nothing.
     */
    private var prefs: SharedPreferences? = null

    init {
        context?.let {
            // The file name is the package name, so every PrefsStore instance sees the same
            // values, including the short-lived ones ThemeHelper creates.
            prefs = it.getSharedPreferences(it.applicationInfo.packageName, Context.MODE_PRIVATE)
        }
    }

    companion object

    /**
     * Reads through getTrimmedString, so surrounding whitespace is dropped and an unset key gives
     * an empty string; getDeviceId and setHashedAndroidId use this same key.
     */
    @get:JvmName("deviceIdValue") @set:JvmName("deviceIdValue")
    var deviceId: String
        get() = getTrimmedString("KEY_DEVICE_ID") ?: ""
        set(value) {
            putString("KEY_DEVICE_ID", value)
        }


    /**
     * This is a fixed value and is never stored; getCountryCode returns it.
     */
    val appCode: String
        get() {
            return "84"
        }

    /**
     * An empty string means no token, both when the key is unset and after clearSession removes
     * it; the token property turns that empty string into null.
     */
    @get:JvmName("accessTokenValue") @set:JvmName("accessTokenValue")
    var accessToken: String
        get() = getTrimmedString("accessToken") ?: ""
        set(value) {
            putString("accessToken", value)
        }

    /**
     * Setting null writes an empty string instead of removing the key, and the getter reads that
     * back as null; the JSON properties below follow the same pattern.
     */
    @get:JvmName("userInfoValue") @set:JvmName("userInfoValue")
    var userInfo: UserInfo?
        get() {
            val json = getTrimmedString("KEY_USER_INFO")
            return if (!json.isNullOrEmpty())
                Gson().fromJson(json, UserInfo::class.java)
            else null
        }
        set(value) {
            if (value != null) {
                val jsonValue = Gson().toJson(value)
                putString("KEY_USER_INFO", jsonValue)
            } else putString("KEY_USER_INFO", "")
        }

    /**
     * Returns 0 when the key is unset, and setBalance stores 0 for null, so a zero balance and an
     * unknown balance read the same.
     */
    fun getBalance(): Long = prefs?.getLong("KEY_BALANCE", 0) ?: 0

    fun setBalance(value: Long?) {
        putLong("KEY_BALANCE", value ?: 0)
    }

    /** The payment left pending for after a top-up; the transaction detail clears it (null). */
    fun setPendingPayment(value: Any?) {
        // No typed reader for this key exists here, and any object is serialized exactly as it is
        // passed.
        putString("KEY_PENDING_PAYMENT", if (value != null) Gson().toJson(value) else "")
    }

    /**
     * saveBank and setSelectedBank write this key as well, and clearSession removes it.
     */
    @get:JvmName("bankLinkedValue") @set:JvmName("bankLinkedValue")
    var bankLinked: BankInfo?
        get() {
            val json = getTrimmedString("KEY_BANK_LINKED")
            return if (!json.isNullOrEmpty())
                Gson().fromJson(json, BankInfo::class.java)
            else null
        }
        set(value) {
            if (value != null) {
                val jsonValue = Gson().toJson(value)
                putString("KEY_BANK_LINKED", jsonValue)
            } else putString("KEY_BANK_LINKED", "")
        }

    /**
     * Because the element type is Any, Gson rebuilds each element as generic JSON values such as
     * maps, lists, strings and numbers, not as the class that was written. For example, setHome's
     * SlideDataHome items come back as maps.
     */
    class BannerListToken : TypeToken<ArrayList<Any>>()

    @get:JvmName("bannerHomeValue") @set:JvmName("bannerHomeValue")
    var bannerHome: ArrayList<Any>?
        get() {
            val json = getTrimmedString("KEY_BANNER_HOME")
            return if (!json.isNullOrEmpty()) {
                Gson().fromJson(json, BannerListToken().type)
            } else null
        }
        set(value) {
            if (value != null) {
                val jsonValue = Gson().toJson(value)
                putString("KEY_BANNER_HOME", jsonValue)
            } else putString("KEY_BANNER_HOME", "")
        }

    /**
     * homeServices parses with this token, so its elements come back as MenuItem2 objects even
     * though the property is declared as ArrayList<Any>.
     */
    class HomeServicesListToken : TypeToken<ArrayList<app.model3.MenuItem2>>()


    class ContentMenuListToken : TypeToken<ArrayList<Any>>()

    /**
     * contentMenu delegates here, and setLinkedBanks writes through it. getMenuList reads the same
     * KEY_CONTENT_MENU value with a MenuItem2 token.
     */
    var menuContent: ArrayList<Any>?
        get() {
            val json = getTrimmedString("KEY_CONTENT_MENU")
            return if (!json.isNullOrEmpty()) {
                Gson().fromJson(json, ContentMenuListToken().type)
            } else null
        }
        set(value) {
            if (value != null) {
                val jsonValue = Gson().toJson(value)
                putString("KEY_CONTENT_MENU", jsonValue)
            } else putString("KEY_CONTENT_MENU", "")
        }

    @get:JvmName("homeServicesValue")
    var homeServices: ArrayList<Any>?
        get() {
            val json = getTrimmedString("KEY_HOME_SERVICES")
            return if (!json.isNullOrEmpty()) {
                Gson().fromJson(json, HomeServicesListToken().type)
            } else null
        }
        set(value) {
            if (value != null) {
                val jsonValue = Gson().toJson(value)
                putString("KEY_HOME_SERVICES", jsonValue)
            } else putString("KEY_HOME_SERVICES", "")
        }

    /**
     * This token uses order.ProviderAmount, which is a different type from the
     * model.ProviderAmount that getProviderAmounts parses into.
     */
    class ProviderCardListToken : TypeToken<ArrayList<order.ProviderAmount>>()

    fun getProviderCard(): ArrayList<order.ProviderAmount>? {
        val json = getTrimmedString("KEY_PROVIDER_CARD")
        return if (!json.isNullOrEmpty()) {
            Gson().fromJson(json, ProviderCardListToken().type)
        } else null
    }

    /**
     * Accepts any list, so the stored JSON holds whatever element type the caller passed.
     * clearRechargeKeys removes this key.
     */
    fun setProviderCard(value: List<Any>?) {
        if (value != null) {
            val jsonValue = Gson().toJson(value)
            putString("KEY_PROVIDER_CARD", jsonValue)
        } else putString("KEY_PROVIDER_CARD", "")
    }

    /**
     * saveMenus writes the same KEY_MENU_FOOTER key, so the later of the two calls wins.
     */
    fun setMenuFooter(value: ArrayList<Any>?) {
        if (value != null) {
            val jsonValue = Gson().toJson(value)
            putString("KEY_MENU_FOOTER", jsonValue)
        } else putString("KEY_MENU_FOOTER", "")
    }

    /**
     * Returns false when the key has never been written.
     */
    fun isAppRunning(): Boolean {
        return getBoolean("KEY_APP_RUNNING")

    }

    fun setAppRunning(run: Boolean) {
        putBoolean("KEY_APP_RUNNING", run)
    }

    fun setHomeData(value: HomeData?) {
        if (value != null) {
            val jsonValue = Gson().toJson(value)
            putString("KEY_HOME_DATA", jsonValue)
        } else putString("KEY_HOME_DATA", "")
    }


    @get:JvmName("linkedAccountValue") @set:JvmName("linkedAccountValue")
    var linkedAccount: LinkedAccount?
        get() {
            val json = getTrimmedString("KEY_ACCOUNT_LINKED")
            return if (!json.isNullOrEmpty())
                Gson().fromJson(json, LinkedAccount::class.java)
            else null
        }
        set(value) {
            if (value != null) {
                val jsonValue = Gson().toJson(value)
                putString("KEY_ACCOUNT_LINKED", jsonValue)
            } else putString("KEY_ACCOUNT_LINKED", "")
        }

    /**
     * clearSession does not remove this key; clearTokenCache removes it separately.
     */
    var linkingToken: String
        get() = getTrimmedString("KEY_LINKING_TOKEN") ?: ""
        set(value) {
            putString("KEY_LINKING_TOKEN", value)
        }

    class RecentSearchListToken : TypeToken<ArrayList<MenuItem2>>()

    /**
     * Parsed fresh on each read, so adding to the returned list changes nothing in storage until
     * saveRecentSearch writes the list back. The elvis operator covers a stored JSON null.
     */
    val recentSearch: ArrayList<MenuItem2>
        get() {
            val json = getTrimmedString("KEY_RECENT_SEARCH")
            return if (!json.isNullOrEmpty()) {
                Gson().fromJson(
                    json, RecentSearchListToken().type
                ) ?: ArrayList()
            } else ArrayList()
        }

    @get:JvmName("languageValue")
    val language: String
        get() = prefs?.getString("KEY_LANGUAGE", "vi") ?: "vi"

    /**
     * Falls back to KeyLockTime.KEY_LOCK_TIME_60S.key, both when the key is unset and when there
     * are no preferences.
     */
    val timeLockApp: Long
        get() = prefs?.getLong("KEY_TIME_LOCK_APP", KeyLockTime.KEY_LOCK_TIME_60S.key)
            ?: KeyLockTime.KEY_LOCK_TIME_60S.key

    /**
     * The elements are generic Gson values, because ProviderRechargeListToken declares its element
     * type as Any.
     */
    fun getProviderRecharge(): ArrayList<Any>? {
        val json = getTrimmedString("KEY_PROVIDER_RECHARGE")
        return if (!json.isNullOrEmpty()) {
            Gson().fromJson(json, ProviderRechargeListToken().type)
        } else null
    }

    fun setProviderRecharge(value: List<Any>?) {
        if (value != null) {
            val jsonValue = Gson().toJson(value)
            putString("KEY_PROVIDER_RECHARGE", jsonValue)
        } else putString("KEY_PROVIDER_RECHARGE", "")
    }

    class ProviderRechargeListToken : TypeToken<ArrayList<Any>>()

    /** The top-up amounts per provider, under the key getProviderRecharge / setMenuFooter use. */
    fun getProviderAmounts(): ArrayList<model.ProviderAmount>? {
        /**
         * Reads the same KEY_PROVIDER_RECHARGE value as getProviderRecharge, but parses it into
         * model.ProviderAmount objects.
         */
        val json = getTrimmedString("KEY_PROVIDER_RECHARGE")
        return if (!json.isNullOrEmpty()) {
            Gson().fromJson(json, object : TypeToken<ArrayList<model.ProviderAmount>>() {}.type)
        } else null
    }

    /**
     * Writes through setProviderRecharge, so a null value stores an empty string.
     */
    fun saveProviderAmounts(value: List<model.ProviderAmount>?) = setProviderRecharge(value)

    /** The recharge screens' last top-up or data pack (KEY_USER_RECHARGE, dropped with the recharge keys). */
    fun saveLastTransaction(value: TransactionInfo?) =
        putString("KEY_USER_RECHARGE", if (value != null) Gson().toJson(value) else "")
    /**
     * These three names all delegate to saveLastTransaction, so each call overwrites the single
     * KEY_USER_RECHARGE value and nothing is appended.
     */
    fun addTransactionHistory(value: TransactionInfo?) = saveLastTransaction(value)
    fun saveOrderInfo(value: TransactionInfo?) = saveLastTransaction(value)
    fun saveProductInfo(value: TransactionInfo?) = saveLastTransaction(value)

    class FriendListToken : TypeToken<ArrayList<Any>>()

    /**
     * There is a matching getter, friendListFilter; clearSession removes this key.
     */
    fun setFriendListFilter(value: ArrayList<Any>?) {
        if (value != null) {
            val jsonValue = Gson().toJson(value)
            putString("KEY_FRIEND_LIST_FILTER", jsonValue)
        } else putString("KEY_FRIEND_LIST_FILTER", "")
    }
    /**
     * friendSections, getSectionFriends and setSectionFriends use this same KEY_FRIEND_LIST value,
     * so whichever writes last decides what all of them read.
     */
    var friendList: ArrayList<Any>?
        get() {
            val json = getTrimmedString("KEY_FRIEND_LIST")
            return if (!json.isNullOrEmpty()) {
                Gson().fromJson(json, FriendListToken().type)
            } else null
        }
        set(value) {
            if (value != null) {
                val jsonValue = Gson().toJson(value)
                putString("KEY_FRIEND_LIST", jsonValue)
            } else putString("KEY_FRIEND_LIST", "")
        }

    /**
     * setTransferInfo, setLastTransaction and saveTransferReceiver write here, and selectedFriend
     * reads it back; clearSession leaves this key in place.
     */
    @set:JvmName("transferInfoValue")
    var transferInfo: TransactionInfo?
        get() {
            val json = getTrimmedString("KEY_TRANSFER_INFO")
            return if (!json.isNullOrEmpty())
                Gson().fromJson(json, TransactionInfo::class.java)
            else null
        }
        set(value) {
            if (value != null) {
                val jsonValue = Gson().toJson(value)
                putString("KEY_TRANSFER_INFO", jsonValue)
            } else putString("KEY_TRANSFER_INFO", "")
        }

    /**
     * getTransactionInfo, setTransactionInfo, saveTransactionInfo and loadTransactionInfo all go
     * through this property.
     */
    @get:JvmName("transactionInfoValue") @set:JvmName("transactionInfoValue")
    var transactionInfo: TransactionInfo?
        get() {
            val json = getTrimmedString("KEY_TRANSACTION_INFO")
            return if (!json.isNullOrEmpty())
                Gson().fromJson(json, TransactionInfo::class.java)
            else null
        }
        set(value) {
            if (value != null) {
                val jsonValue = Gson().toJson(value)
                putString("KEY_TRANSACTION_INFO", jsonValue)
            } else putString("KEY_TRANSACTION_INFO", "")
        }

    fun getTransactionLimit(): Long = prefs?.getLong("KEY_TRANSACTION_LIMIT", 0) ?: 0

    fun setTransactionLimit(value: Long?) {
        putLong("KEY_TRANSACTION_LIMIT", value ?: 0)
    }

    /**
     * Returns the raw JSON text, or an empty string after a null set or when unset; the
     * vnpayResponse property parses it.
     */
    fun getVnpayResponse(): String? {
        return getTrimmedString("PREF_KEY_VNPAY_RESPONSE")
    }

    fun setVnpayResponse(value: VnpayQRReturnEntity?) {
        if (value != null) {
            val jsonValue = Gson().toJson(value)
            putString("PREF_KEY_VNPAY_RESPONSE", jsonValue)
        } else putString("PREF_KEY_VNPAY_RESPONSE", "")
    }

    @set:JvmName("serviceShowNotifyValue")
    var serviceShowNotify: Boolean
        get() = getBoolean("KEY_SERVICE_SHOW_NOTIFY")
        set(value) {
            putBoolean("KEY_SERVICE_SHOW_NOTIFY", value)
        }
    /**
     * Defaults to 0. ThemeHelper maps 0 to the default theme and any other value to the secondary
     * theme.
     */
    fun getThemeApp(): Int = prefs?.getInt("KEY_THEME_APP", 0) ?: 0

    fun setThemeApp(value: Int?) {
        putInt("KEY_THEME_APP", value ?: 0)
    }

    /**
     * The value -1 means no transaction type, both when the key is unset and when null is passed
     * to the setter.
     */
    fun getTypeCurrentTransaction(): Int = prefs?.getInt("KEY_TYPE_CURRENT_TRANSACTION", -1) ?: -1

    fun setTypeCurrentTransaction(value: Int?) {
        putInt("KEY_TYPE_CURRENT_TRANSACTION", value ?: -1)
    }
    /**
     * setWaitingPayment and setPaymentInProgress both write this flag.
     */
    fun isWaitingPayment(): Boolean = getBoolean("KEY_WAITING_PAYMENT")

    fun setWaitingPayment(value: Boolean) = putBoolean("KEY_WAITING_PAYMENT", value)
    fun setPaymentInProgress(value: Boolean) = setWaitingPayment(value)
    fun setTransactionInfoPending(value: TransactionInfo?) = setPendingPayment(value)
    /** The bill of the last submitted payment (JSON), saved and kept as the cached bill. */
    fun saveBillData(value: Any?) = putString("KEY_BILL_DATA", if (value != null) Gson().toJson(value) else "")
    /**
     * Uses a different key from saveBillData, so the two values are kept independently.
     */
    fun cacheBillData(value: Any?) = putString("KEY_BILL_CACHE", if (value != null) Gson().toJson(value) else "")

    /**
     * clearSession removes this key.
     */
    fun setKycInfo(value: app.kyc.KycResponse?) {
        putString("KEY_KYC_INFO", if (value != null) Gson().toJson(value) else "")
    }

    /**
     * Each removeKey opens and applies its own edit. Device id, linking token, theme, language,
     * lock time, transfer and transaction info, recent search and the cached home lists stay
     * stored.
     */
    fun clearSession() {
        removeKey("accessToken")
        removeKey("KEY_USER_INFO")
        removeKey("KEY_BALANCE")
        removeKey("KEY_STATUS_KYC")
        removeKey("KEY_KYC_INFO")
        removeKey("KEY_BANK_LINKED")
        removeKey("KEY_ACCOUNT_LINKED")
        removeKey("KEY_FRIEND_LIST_FILTER")
        removeKey("KEY_FRIEND_LIST")
        clearRechargeKeys()
    }

    /**
     * Also called on its own, so the recharge caches can be dropped without signing out.
     */
    fun clearRechargeKeys() {
        removeKey("KEY_USER_RECHARGE")
        removeKey("KEY_PROVIDER_RECHARGE")
        removeKey("KEY_PROVIDER_CARD")
    }

    /**
     * apply() updates the in-memory values immediately and writes to disk in the background, so a
     * read right afterwards already sees the new value. A null value makes SharedPreferences
     * remove the key.
     */
    fun putString(key: String?, value: String?) {
        prefs?.edit()?.putString(key, value)?.apply()
    }

    fun putInt(key: String, value: Int) {
        prefs?.edit()?.putInt(key, value)?.apply()
    }

    fun putLong(key: String, value: Long) {
        prefs?.edit()?.putLong(key, value)?.apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        prefs?.edit()?.putBoolean(key, value)?.apply()
    }

    /**
     * After removal, the string getters return an empty string through getTrimmedString's default,
     * and the number and flag getters return their defaults.
     */
    fun removeKey(key: String) {
        prefs?.edit()?.remove(key)?.apply()
    }

    // Every value is read from and written to the shared preferences at once, so there is nothing
    // to load before use or to write back after it.
    /** The contacts tab's letter sections, cached under the friend list's key. */
    @get:JvmName("friendSectionsValue")
    var friendSections: ArrayList<app.model3.FriendSection>?
        get() = getTrimmedString("KEY_FRIEND_LIST")?.let {
            // Unlike the setters above, this setter always writes Gson's output; for null that
            // output is the text null, which parses back to null.
            Gson().fromJson(it, object : TypeToken<ArrayList<app.model3.FriendSection>>() {}.type)
        }
        set(value) = putString("KEY_FRIEND_LIST", Gson().toJson(value))

    /**
     * getFriendSections and saveFriendSections only pass through to the friendSections property.
     */
    fun getFriendSections(): ArrayList<app.model3.FriendSection>? = friendSections

    fun saveFriendSections(value: ArrayList<app.model3.FriendSection>?) {
        friendSections = value
    }

    fun refresh() = Unit

    fun init() = Unit

    fun saveTransferReceiver(value: TransactionInfo?) {
        transferInfo = value
    }

    fun load() = Unit

    fun save() = Unit

    fun commit() = Unit

    /**
     * Falls back to an empty string for a missing key, then trims every character with a code up
     * to the space character from both ends; for example, "  abc\n" becomes "abc". Returns null
     * only when there are no preferences.
     */
    fun getTrimmedString(key: String?): String? {
        return prefs?.getString(key, "")?.trim { it <= ' ' }
    }

    /**
     * The trim also applies to the default. A missing key with a null default returns null.
     */
    fun getTrimmedStringWithDefault(key: String?, default: String?): String? {
        return prefs?.getString(key, default)?.trim { it <= ' ' }
    }

    /**
     * -1 stands for a missing key; null occurs only when the store has no preferences.
     */
    fun getIntOrNull(key: String): Int? {
        return prefs?.getInt(key, -1)
    }

    fun getBoolean(key: String): Boolean {
        return prefs?.getBoolean(key, false) ?: false
    }

    /**
     * Items are matched by getId(). A match only logs and returns, so an existing entry keeps its
     * place instead of moving to the front.
     */
    fun saveRecentSearch(menuResponse: MenuItem2) {
        val recentList = recentSearch
        val findItem = recentList.find { it.getId().equals(menuResponse.getId()) }
        if (findItem != null) {
            logger.log("have in list recent")
            return
        }
        recentList.add(0, menuResponse)
        // Newest first, capped at three items. For example, with [A, B, C] stored, adding D gives
        // [D, A, B, C], and take(3) stores [D, A, B].
        putString("KEY_RECENT_SEARCH", Gson().toJson(recentList.take(3)))
    }

    /**
     * The following getters and setters are plain aliases for the properties above and read or
     * write the same keys.
     */
    fun getDeviceId(): String = deviceId
    fun setDeviceId(value: String) { deviceId = value }
    fun getAccessToken(): String = accessToken
    /**
     * A null token is stored as an empty string, which the getter reports as no token.
     */
    fun setAccessToken(value: String?) { accessToken = value ?: "" }
    fun getUserInfo(): UserInfo? = userInfo
    fun setUserInfo(value: UserInfo?) { userInfo = value }
    fun getBankLinked(): BankInfo? = bankLinked
    fun setBankLinked(value: BankInfo?) { bankLinked = value }
    fun getLinkedAccount(): LinkedAccount? = linkedAccount
    fun setLinkedAccount(value: LinkedAccount?) { linkedAccount = value }
    fun saveLinkStatus(value: LinkedAccount?) = setLinkedAccount(value)
    /**
     * No reader for KEY_WALLET_ID exists here; a caller can read it through getString.
     */
    fun saveWalletId(value: String?) = putString("KEY_WALLET_ID", value)
    /** Set while a transfer screen is open; cleared when it closes. */
    fun setTransferring(value: Boolean) = putBoolean("KEY_TRANSFERRING", value)
    fun getTransactionInfo(): TransactionInfo? = transactionInfo
    fun setTransactionInfo(value: TransactionInfo?) { transactionInfo = value }
    fun saveTransactionInfo(value: TransactionInfo?) { transactionInfo = value }
    /**
     * Any stored value other than "en" gives 0 from getLanguageType, including the default "vi".
     */
    fun getLanguage(): String = language

    /** 1 for English, 0 for Vietnamese (the stored KEY_LANGUAGE code). */
    fun getLanguageType(): Int = if (language == "en") 1 else 0

    /** The background-lock delay, in milliseconds. */
    fun getLockTime(): Long = timeLockApp

    /** Whether a boolean setting (e.g. KEY_FINGER_PRINT, fingerprint sign-in) is on. */
    fun hasFlag(key: String): Boolean = getBoolean(key)

    /** The type of the transaction being confirmed, which MQTT results are matched against. */
    fun setTransactionCode(value: Int?) = setTypeCurrentTransaction(value)

    /** Whether a transaction is being confirmed (set by the confirmation screens). */
    fun isProcessing(): Boolean = getBoolean("KEY_PROCESSING")
    /**
     * Returns false until a confirmation screen sets the flag.
     */
    fun setProcessing(value: Boolean) { putBoolean("KEY_PROCESSING", value) }
    /** Whether a bill payment flow is open (the several-bills screen clears it when it closes). */
    fun setBillFlow(value: Boolean) { putBoolean("KEY_BILL_FLOW", value) }

    /** The stored access token, or null when none is stored. */
    @get:JvmName("tokenOrNull")
    val token: String? get() = accessToken.takeIf { it.isNotEmpty() }

    fun getBannerHome(): ArrayList<Any>? = bannerHome
    fun setBannerHome(value: ArrayList<Any>?) { bannerHome = value }
    fun isServiceShowNotify(): Boolean = serviceShowNotify
    fun setServiceShowNotify(value: Boolean) { serviceShowNotify = value }

    /**
     * Goes through getThemeApp and setThemeApp, so it uses KEY_THEME_APP with a default of 0.
     */
    @get:JvmName("themeAppValue") @set:JvmName("themeAppValue")
    var themeApp: Int
        get() = getThemeApp()
        set(value) = setThemeApp(value)

    // The names other screens use for the same stored values.
    fun getToken(): String = accessToken
    /**
     * setToken, saveToken, saveAccessToken and setUserToken all overwrite the same accessToken
     * value.
     */
    fun setToken(value: String?) { accessToken = value ?: "" }
    fun saveToken(value: String) { accessToken = value }
    fun saveAccessToken(value: String) { accessToken = value }
    fun setUserToken(value: String) { accessToken = value }
    fun getLinkToken(): String = linkingToken
    fun setLinkToken(value: String?) { linkingToken = value ?: "" }
    fun saveLinkToken(value: String) { linkingToken = value }
    /**
     * Returns the fixed appCode value, not anything that was stored.
     */
    fun getCountryCode(): String = appCode
    /**
     * Returns null when no user info is stored or the stored JSON is empty.
     */
    fun getUserId(): String? = userInfo?.userId
    /**
     * Writes the same KEY_DEVICE_ID value as setDeviceId.
     */
    fun setHashedAndroidId(value: String) { deviceId = value }
    fun saveBalance(value: Long?) = setBalance(value)

    /**
     * Goes through getBalance and setBalance, as walletBalance and getWalletBalance also do.
     */
    @get:JvmName("balanceValue") @set:JvmName("balanceValue")
    var balance: Long get() = getBalance()
        set(value) = setBalance(value)

    @get:JvmName("walletBalanceValue")
    val walletBalance: Long get() = getBalance()

    fun getThemeMode(): Int = getThemeApp()
    fun setThemeMode(value: Int?) = setThemeApp(value)
    /**
     * saveInt and getString are public aliases of putInt and getTrimmedString for callers that
     * pass their own keys.
     */
    fun saveInt(key: String, value: Int) = putInt(key, value)
    fun getString(key: String?): String? = getTrimmedString(key)
    fun setTransferInfo(value: TransactionInfo?) { transferInfo = value }
    fun loadTransactionInfo(): TransactionInfo? = transactionInfo
    /** The last transfer (TransferFragment saves it, TransferActivity reopens it): kept under KEY_TRANSFER_INFO. */
    fun setLastTransaction(value: TransactionInfo?) { transferInfo = value }
    /**
     * Reads the same KEY_TRANSFER_INFO value as transferInfo.
     */
    val selectedFriend: TransactionInfo? get() = transferInfo
    /** The cash-in screen's state: whether it is open, and the QR / payment it was opened for. */
    fun setCashInActive(value: Boolean) = putBoolean("KEY_CASH_IN_ACTIVE", value)
    fun setQrPaymentActive(value: Boolean) = putBoolean("KEY_QR_PAYMENT_ACTIVE", value)
    /**
     * These two have no typed readers here, and a null value stores an empty string.
     */
    fun saveScanQrInfo(value: Any?) = putString("KEY_SCAN_QR_INFO", if (value != null) Gson().toJson(value) else "")
    fun savePaymentInfo(value: Any?) = putString("KEY_PAYMENT_INFO", if (value != null) Gson().toJson(value) else "")
    /**
     * Writes bankLinked, the same key as setSelectedBank and setBankLinked.
     */
    fun saveBank(value: BankInfo?) { bankLinked = value }
    /** The bank the profile page selects (the first enabled one of its lists). */
    fun setSelectedBank(value: BankInfo?) { bankLinked = value }
    /** The profile page's menu (content/menu), kept under KEY_CONTENT_MENU where getMenuList reads it. */
    fun setLinkedBanks(value: ArrayList<MenuItem2>?) { menuContent = value?.let { ArrayList<Any>(it) } }

    /**
     * Used by getMenuList, so KEY_CONTENT_MENU elements come back as MenuItem2 there but as
     * generic values through menuContent.
     */
    class MenuListToken : TypeToken<ArrayList<MenuItem2>>()

    /** The home menus, kept under KEY_MENU_FOOTER (the home screen caches them). */
    fun saveMenus(value: ArrayList<MenuItem2>?) {
        /**
         * Shares KEY_MENU_FOOTER with setMenuFooter.
         */
        putString("KEY_MENU_FOOTER", if (value != null) Gson().toJson(value) else "")
    }

    /** The profile page's menu that setLinkedBanks keeps. */
    fun getMenuList(): ArrayList<MenuItem2>? {
        val json = getTrimmedString("KEY_CONTENT_MENU")
        return if (!json.isNullOrEmpty()) Gson().fromJson(json, MenuListToken().type) else null
    }

    /**
     * These three names all use recentSearch and saveRecentSearch.
     */
    fun getRecentItems(): ArrayList<MenuItem2> = recentSearch
    fun getSavedMenuListRecently(): ArrayList<MenuItem2> = recentSearch
    fun addRecentItem(value: MenuItem2) = saveRecentSearch(value)

    fun saveString(key: String?, value: String?) = putString(key, value)
    fun getHomeServices(): ArrayList<Any>? = homeServices
    /**
     * The list is copied into a new ArrayList before it is stored, and a null list stores an empty
     * string through the homeServices setter.
     */
    fun saveHomeServices(value: List<Any>?) { homeServices = value?.let { ArrayList(it) } }
    fun saveUserInfo(value: UserInfo?) { userInfo = value }
    val currentUser: UserInfo? get() = userInfo
    fun getWalletBalance(): Long = getBalance()
    fun setTransactionType(value: Int?) = setTypeCurrentTransaction(value)
    /**
     * Writes through setVnpayResponse; the vnpayResponse property reads the value back.
     */
    fun saveVnpayQr(value: VnpayQRReturnEntity?) = setVnpayResponse(value)

    /** The friend sections of the contact screens, kept as the friend list. */
    fun getSectionFriends(): ArrayList<Any>? = friendList
    /**
     * The copy exists only to fit friendList's ArrayList type; the key is the same one
     * friendSections uses.
     */
    fun setSectionFriends(value: List<Any>?) { friendList = value?.let { ArrayList(it) } }

    /** Whether a screen asked the next one to reload when it resumes. */
    /** A payment that a screen left to finish later (JSON); the payment screens clear it once they take over. */
    var pendingFlag: String?
        get() = getString("KEY_PENDING_FLAG")
        set(value) = putString("KEY_PENDING_FLAG", value)

    /**
     * Setting null passes null to putString, which removes the key. Both getters then return an
     * empty string, not null.
     */
    var pendingData: String?
        get() = getString("KEY_PENDING_DATA")
        set(value) = putString("KEY_PENDING_DATA", value)

    /**
     * Returns false when the flag has never been written.
     */
    fun isReloadPending(): Boolean = getBoolean("KEY_RELOAD_PENDING")
    fun setReloadPending(value: Boolean) = putBoolean("KEY_RELOAD_PENDING", value)

    /** SplashActivity's session reset writes these under the names below. */
    @get:JvmName("contentMenuValue") @set:JvmName("contentMenuValue")
    var contentMenu: ArrayList<Any>? by ::menuContent
    /**
     * Parses only a non-empty stored string; an unset or cleared value gives null.
     */
    @get:JvmName("vnpayResponseValue") @set:JvmName("vnpayResponseValue")
    var vnpayResponse: VnpayQRReturnEntity?
        get() = getVnpayResponse()?.takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, VnpayQRReturnEntity::class.java) }
        set(value) = setVnpayResponse(value)
    /**
     * The key is parsed with FriendListToken, so the elements are generic Gson values.
     */
    @get:JvmName("friendListFilterValue") @set:JvmName("friendListFilterValue")
    var friendListFilter: ArrayList<Any>?
        get() = getTrimmedString("KEY_FRIEND_LIST_FILTER")?.takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, FriendListToken().type) }
        set(value) = setFriendListFilter(value)

    /** The sign-in screens' names: a fresh phone entry drops the last session, the user and the link token. */
    fun reset() = clearSession()
    /**
     * setUserSession and clearLoginData both write userInfo; clearLoginData stores an empty
     * string, so getUserInfo then returns null.
     */
    fun setUserSession(value: UserInfo?) = setUserInfo(value)
    fun clearLoginData() = setUserInfo(null)
    fun clearTokenCache() = removeKey("KEY_LINKING_TOKEN")
    /**
     * Copied into an ArrayList<Any> before storing, so reading bannerHome back gives generic maps
     * rather than SlideDataHome objects.
     */
    fun setHome(value: ArrayList<app.model3.SlideDataHome>?) { bannerHome = value?.let { ArrayList<Any>(it) } }
}
