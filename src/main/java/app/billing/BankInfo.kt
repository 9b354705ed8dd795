package app.billing

import android.os.Parcelable
import app.kyc.OptionItem
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A funding source: the wallet, a linked bank account or card. type is the source type (the
 * request's id_pi_type: 1 wallet, 5/7 linked bank...) and id the source id (id_pi_from); screens
 * read them under several names (piType, idPiType, sourceType, bankType; piFrom, idPi, sourceId),
 * which all stand for these two fields. It also carries the fee figures of the source that a
 * payment check returns, and what the source lists show.
 */
@Parcelize
data class BankInfo(
    @SerializedName("id_pi_type") var type: Int? = null,
    @SerializedName("id_pi_from") var id: String? = null,
    @SerializedName("bank_id") @get:JvmName("bankIdValue") var bankId: String? = null,
    @SerializedName("bank_code") @get:JvmName("bankCodeValue") var bankCode: String? = null,
    @SerializedName("bank_name") var bankName: String? = null,
    @SerializedName("short_name") var shortName: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("alias") var alias: String? = null,
    @SerializedName("account_name") var accountName: String? = null,
    @SerializedName("account_number") var accountNumber: String? = null,
    @SerializedName("account_label") var accountLabel: String? = null,
    @SerializedName("bank_acc") var bankAcc: String? = null,
    @SerializedName("bank_number") var bankNumber: String? = null,
    @SerializedName("bank_fox_id") var bankFoxId: String? = null,
    @SerializedName("bank_card_number") var bankCardNumber: String? = null,
    @SerializedName("bank_link_id") var bankLinkId: String? = null,
    @SerializedName("linked_id") var linkedId: String? = null,
    @SerializedName("bank_token") var bankToken: String? = null,
    @SerializedName("token") var token: String? = null,
    @SerializedName("card_name") var cardName: String? = null,
    @SerializedName("card_number") var cardNumber: String? = null,
    @SerializedName("card_label") var cardLabel: String? = null,
    @SerializedName("brand") @get:JvmName("brandValue") var brand: String? = null,
    @SerializedName("logo_url") @get:JvmName("logoUrlValue") var logoUrl: String? = null,
    @SerializedName("link_url") var linkUrl: String? = null,
    @SerializedName("unlink_url") var unlinkUrl: String? = null,
    @SerializedName("display_name") @set:JvmName("updateDisplayName") var displayName: String? = null,
    @SerializedName("subtitle") var subtitle: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("charge_trans_description") var chargeTransDescription: String? = null,
    @SerializedName("zalre_rel_description") var zalreRelDescription: String? = null,
    @SerializedName("balance") @set:JvmName("updateBalance") var balance: String? = null,
    @SerializedName("amount") var amount: Long? = null,
    @SerializedName("amount_text") var amountText: String? = null,
    @SerializedName("cashin_fee_amount") var cashinFeeAmount: Long? = null,
    @SerializedName("payment_fee_amount") var paymentFeeAmount: Long? = null,
    @SerializedName("is_default") var isDefault: Boolean? = null,
    @SerializedName("is_active") var isActive: Boolean? = null,
    @SerializedName("preferred") var preferred: Boolean? = null,
    @SerializedName("flagged") var flagged: Boolean? = null,
    @SerializedName("linking") var linking: Boolean? = null,
    @SerializedName("can_remove_directly") var canRemoveDirectly: Boolean? = null,
    @SerializedName("is_support_only_in") var isSupportOnlyIn: Boolean? = null,
    @SerializedName("support") var support: ArrayList<OptionItem>? = null,
    @SerializedName("error_code") var errorCode: String? = null,
    @SerializedName("error_title") var errorTitle: String? = null,
    @SerializedName("error_desc") var errorDesc: String? = null,
    @SerializedName("error_message") var errorMessage: String? = null,
    @SerializedName("message") var message: String? = null,
    @set:JvmName("updateSelected") var selected: Boolean? = null,
    var isMyWallet: Boolean? = null,
    var isHighlighted: Boolean? = null,
    var isTitleVisible: Boolean? = null,
    var shouldReload: Boolean? = null
) : Parcelable {
    /** A bank event reports success when the source came back chosen (selected). */
    val isSuccess: Boolean? get() = selected
    val piId: String? get() = id
    /** How the source is linked (wallet, card, account), sent with transfers and claims. */
    @SerializedName("link_type") var linkType: String? = null

    @IgnoredOnParcel
    var piType: Int?
        get() = type
        set(value) { type = value }

    @IgnoredOnParcel
    var idPiType: Int?
        get() = type
        set(value) { type = value }

    @IgnoredOnParcel
    var sourceType: Int?
        @JvmName("sourceTypeValue") get() = type
        set(value) { type = value }

    @IgnoredOnParcel
    var bankType: Int?
        @JvmName("bankTypeValue") get() = type
        set(value) { type = value }

    @IgnoredOnParcel
    var piFrom: String?
        get() = id
        set(value) { id = value }

    @IgnoredOnParcel
    var idPi: String?
        get() = id
        set(value) { id = value }

    @IgnoredOnParcel
    var idPiFrom: String?
        get() = id
        set(value) { id = value }

    @IgnoredOnParcel
    var checked: Boolean?
        get() = selected
        set(value) { selected = value }

    @IgnoredOnParcel
    var isSelected: Boolean?
        get() = selected
        @JvmName("updateIsSelected") set(value) { selected = value }

    fun type(): Int? = type

    fun sourceType(): Int? = type

    fun getBankType(): Int? = type

    fun sourceId(): String? = id

    fun getBankCode(): String? = bankCode

    fun getBankId(): Int? = bankId?.toIntOrNull()

    fun getBrand(): String? = brand

    fun getLogoUrl(): String? = logoUrl

    fun logoUrl(): String? = logoUrl

    fun bankName(): String? = bankName

    fun setBalance(value: String?) { balance = value }

    fun setDisplayName(value: String?) { displayName = value }

    fun setSelected(value: Boolean?) { selected = value }

    /** A bank that links through NAPAS: source types 5 and 7. */
    fun isNapasLinkable(): Boolean = type == 5 || type == 7
}
