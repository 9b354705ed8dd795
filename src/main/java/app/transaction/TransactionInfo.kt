/*
 * Holds one payment or transfer as it moves between screens. Gson fills the annotated fields from
 * JSON, screens fill the rest through the secondary constructors, and the object travels as a
 * Parcelable. Only the primary-constructor properties take part in equals, hashCode and toString.
 * The body properties (top-up resume data, the detail screens' ids, the several-bills marks) are
 * carried by Gson and, for some of them, by the parcel. writeToParcel and the Parcel constructor
 * share one fixed field order. Many getters and small functions are other names for the same
 * fields, so a write to one field shows through every alias that reads it.
 */
package app.transaction

import android.os.Parcel
import android.os.Parcelable
import app.base2.AuthResponse
import app.bill.AdditionalBill
import app.billing.BankInfo
import app.billing.CheckInfoResponse
import app.model3.UserInfo
import app.qr.QrData
import com.google.gson.annotations.SerializedName

class TransactionInfo(
    @SerializedName("amount")
    var amount: Long? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("data_friend")
    var dataFriend: ArrayList<UserInfo>? = null,
    @SerializedName("fox_fee_old")
    val foxFeeOld: CheckInfoResponse? = null,
    @SerializedName("group_id")
    var groupId: Int? = null,
    @SerializedName("claim_id")
    val claimId: String? = null,
    @SerializedName("bank_link_old")
    var bankLinkOld: BankInfo? = null,
    @SerializedName("contract")
    var contract: String? = null,
    @SerializedName("cycle")
    val cycle: String? = null,
    @SerializedName("full_name")
    var fullName: String? = null,
    @SerializedName("provider")
    val provider: String? = null,
    @SerializedName("provider_id")
    var providerId: String? = null,
    @SerializedName("bill_title")
    var billTitle: String? = null,
    @SerializedName("paid")
    val paid: Boolean? = null,
    @SerializedName("auto_pay")
    var autoPay: Boolean? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("is_reload_fee")
    var isReloadFee: Boolean? = null,
    @SerializedName("is_qr_code")
    val isQrCode: Boolean? = null,
    @SerializedName("scan_qr_response")
    val scanQrResponse: QrData? = null,
    @SerializedName("fee_merchant")
    val feeMerchant: Long? = null,
    @SerializedName("product_id")
    val productId: String? = null,
    @SerializedName("bag_count")
    val bagCount: String? = "0",
    @SerializedName("type_screen")
    var typeScreen: String? = null,
    @SerializedName("thumbnails")
    val thumbnails: String? = null,
    @SerializedName("theme_id")
    val themeId: String = "",
    @SerializedName("is_remind")
    var isRemind: Boolean = false,
    @SerializedName("is_data_recharge")
    var isDataRecharge: Boolean = false,
    @SerializedName("is_purchase_card")
    val isPurchaseCard: Boolean = false,
    @SerializedName("is_show_purchased_card")
    val isShowPurchasedCard: Boolean = false,
    @SerializedName("list_additional_bill")
    val listAdditionalBill: ArrayList<AdditionalBill>? = null,
    @SerializedName("is_fpt_play")
    val isFptPlay: Boolean = false,
    @SerializedName("is_additional_bill")
    var isAdditionalBill: Boolean = false,
    @SerializedName("is_bill")
    var isBill: Boolean = false,
    @SerializedName("service_id")
    val serviceId: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("voucher_id")
    var voucherId: Int? = null,
    @SerializedName("voucher_name")
    var voucherName: String? = null,
    @SerializedName("is_payment_service")
    val isPaymentService: Boolean? = false,
    @SerializedName("type_action")
    var typeAction: String? = null,
    @SerializedName("merchant_code")
    val merchantCode: String? = null,
    @SerializedName("terminal_code")
    val terminalCode: String? = null,
    @SerializedName("list_bills")
    val listBills: ArrayList<AdditionalBill>? = null,
    @SerializedName("qr_string")
    val qrString: String? = null,
    @SerializedName("transaction_payoo")
    val transactionPayoo: TransactionInfo? = null,
    @SerializedName("unit_name")
    val unitName: String? = null,
    @SerializedName("order_payment")
    val orderPayment: String? = null,
    @SerializedName("service_code")
    var serviceCode: String? = null,
    @SerializedName("signature")
    val signature: String? = null,
    @SerializedName("is_payment_sdk")
    var isPaymentSdk: Boolean? = false,
    @SerializedName("quantity")
    var quantity: String? = null,
    /** A voucher paid at a shop's counter (VoucherDetailFragment, use type 36). */
    var isPayInStore: Boolean = false
) : AuthResponse(), Parcelable {
    /** The bill's title, which the payment screens show as theirs. */
    val title: String? get() = billTitle
    /** A refused bill check: its error code and text (BillPaymentFragment stops on a non-empty code). */
    val paymentCode: String? get() = error
    // paymentCode, message and errorMessage have no backing field: they read error and
    // errorDescription inherited from AuthResponse. Gson neither fills nor writes these aliases,
    // and the parcel carries the two underlying values at its very end.
    val message: String? get() = errorDescription
    /** The bill lookup's names: whether the bill is paid already, and the bills it holds. */
    val isBillPayable: Boolean? get() = paid
    // billItems, billDetails and eduBills() all return the same listBills reference, not a copy,
    // so a change made through one is seen through the others. bills() reads listAdditionalBill
    // instead.
    val billItems: ArrayList<AdditionalBill>? get() = listBills
    // A second name for listBills, identical to billItems.
    val billDetails: ArrayList<AdditionalBill>? get() = listBills
    /** A top-up's resume data (card codes): the provider picked, the order check, and that it is a top-up. */
    @SerializedName("identify") var identify: String? = null
    // checkInfo lives in the class body. It is parcelled after all primary properties and plays no
    // part in equals or hashCode.
    @SerializedName("check_info") var checkInfo: CheckInfoResponse? = null
    // topUp is a separate field from isTopup below. The card-code constructors set topUp, while
    // the top-up constructors set isTopup, and each has its own parcel slot.
    @SerializedName("top_up") var topUp: Boolean = false
    // Told apart from the next overload only by the first argument's type (String? here, Long?
    // there). A bare null literal as first argument matches both and does not compile. The primary
    // constructor runs first with only productId, then this body sets the three resume fields.
    constructor(productId: String?, checkInfo: CheckInfoResponse?, identify: String?, topUp: Boolean) : this(productId = productId) {
        this.checkInfo = checkInfo; this.identify = identify; this.topUp = topUp
    }
    // The same card-code resume data, keyed by amount, so productId stays null.
    constructor(amount: Long?, checkInfo: CheckInfoResponse?, identify: String?, topUp: Boolean) : this(amount = amount) {
        this.checkInfo = checkInfo; this.identify = identify; this.topUp = topUp
    }

    /**
     * The transaction detail screens' names: the retried bill's error text, and the ids, customer
     * and people a retry hands to the payment and transfer screens.
     */
    val errorMessage: String? get() = errorDescription
    // transactionId through billMonth are filled by Gson or by direct assignment. None of them is
    // written to the parcel, so after a parcel round trip they come back null.
    @SerializedName("transaction_id") var transactionId: String? = null
    @SerializedName("customer_name") var customerName: String? = null
    @SerializedName("customer_id") var customerId: String? = null
    @SerializedName("customer_code") var customerCode: String? = null
    // promotionId is a String, while voucherId (read by defaultPromotionId()) is an Int; they are
    // separate fields.
    @SerializedName("promotion_id") var promotionId: String? = null
    @SerializedName("bill_code") var billCode: String? = null
    // serviceType() returns this field unchanged.
    @SerializedName("service_type") var serviceType: Int? = null
    @SerializedName("customer_mobile") var customerMobile: String? = null
    @SerializedName("note") var note: String? = null
    @SerializedName("bill_month") var billMonth: String? = null
    // phoneNumber is the one field behind phone, behind the phone argument of the top-up
    // constructor, and behind the parcel slot after productCode. Unlike the fields above, it
    // survives a parcel round trip.
    @SerializedName("phone_number") var phoneNumber: String? = null
    /** The home dashboard's names: the payer's phone, and whether the bill is already confirmed. */
    var phone: String? get() = phoneNumber
        set(value) { phoneNumber = value }
    // isConfirmed is neither parcelled nor compared in equals.
    @SerializedName("is_confirmed") var isConfirmed: Boolean? = null
    // userList and userInfoList have no @SerializedName, so Gson uses their field names. They are
    // not parcelled either.
    var userList: ArrayList<UserInfo>? = null
    var userInfoList: ArrayList<UserInfo>? = null

    /** A scanned-QR payment kept for after a top-up (the QR payment screen's names). */
    constructor(isQrPayment: Boolean?, transactionData: QrData?) : this(isQrCode = isQrPayment, scanQrResponse = transactionData)

    /** The bill tab's payment kept for after a top-up: its QR, screen tab and the not-enough-money mark. */
    constructor(fromBillScreen: Boolean, qrData: QrData?, screenTab: String?, notEnoughMoney: Boolean) :
        this(isBill = fromBillScreen, scanQrResponse = qrData, typeScreen = screenTab) { this.notEnoughMoney = notEnoughMoney }
    // The bill-tab constructor's body sets this field even though the field is declared after it.
    // This holds because body property initializers run as part of the primary constructor call,
    // before any secondary body, so the `= false` here cannot overwrite the value passed in.
    var notEnoughMoney: Boolean = false

    /** The web payment's pending top-up: its total, the checked fees and the add-info mark. */
    constructor(totalAmount: Long? = null, paymentDetail: CheckInfoResponse? = null, isStartAddInfo: Boolean) :
        this(amount = totalAmount, foxFeeOld = paymentDetail) { this.isStartAddInfo = isStartAddInfo }
    // The web-payment constructor gives totalAmount and paymentDetail defaults but not
    // isStartAddInfo, so a caller skipping the first two must name isStartAddInfo. It is assigned
    // after this initializer has run, for the same reason as notEnoughMoney.
    var isStartAddInfo: Boolean = false

    /**
     * A phone top-up or data pack kept to resume it after a cash-in: the receiver's name and phone,
     * the provider, the pack's code and the order check.
     */
    @SerializedName("receiver_name") var receiverName: String? = null
    // receiverName and productCode are parcelled right after topUp, so they survive a round trip,
    // but they are not compared in equals.
    @SerializedName("product_code") var productCode: String? = null
    // Phone top-up resume. paymentInfo goes to checkInfo, and phone is stored in phoneNumber. With
    // every optional argument left out, isTopup stays false and only amount and checkInfo are set.
    constructor(amount: Long?, paymentInfo: CheckInfoResponse?, receiverName: String? = null, providerId: String? = null,
                phone: String? = null, isTopup: Boolean = false) : this(amount = amount, providerId = providerId) {
        this.checkInfo = paymentInfo; this.receiverName = receiverName; this.phoneNumber = phone; this.isTopup = isTopup
    }
    // Data-pack resume. Unlike the overload above, isDataRecharge goes through the primary
    // constructor, so it counts in equals and hashCode. productCode, receiverName, phoneNumber and
    // checkInfo do not count there.
    constructor(amount: Long?, productCode: String?, receiverName: String?, phoneNumber: String?, checkInfo: CheckInfoResponse?,
                providerId: String?, isDataRecharge: Boolean) : this(amount = amount, providerId = providerId, isDataRecharge = isDataRecharge) {
        this.productCode = productCode; this.receiverName = receiverName; this.phoneNumber = phoneNumber; this.checkInfo = checkInfo
    }

    /** A bill wallet payment short of balance: the amount to top up. */
    constructor(status: Long?, isTopup: Boolean) : this(amount = status) { this.isTopup = isTopup }
    // Set by the wallet-shortfall constructor above and by the phone top-up constructor. It is
    // written to the parcel after phoneNumber.
    var isTopup: Boolean = false
    // Reads the same paid field as isBillPayable, so the two always agree.
    val isPaid: Boolean? get() = paid

    /**
     * The several-bills screen's names (BillPaymentFragment2) for the bill lookup: the provider,
     * contract and group the rows show, the extra bills (edu bills for FPT Edu / HUES DVC), the
     * default voucher, and the marks saved with a pending bill.
     */
    @SerializedName("school_name") private var schoolName: String? = null
    // schoolName is written only by Gson, and pending only by Gson and setPending. Neither is
    // parcelled, so they return to null and false after a round trip.
    @SerializedName("is_pending") private var pending: Boolean = false
    // These accessors rename fields rather than add state. serviceCode() and providerKey() both
    // read serviceCode, providerCode() reads providerId, and providerName() reads provider.
    fun serviceCode(): String? = serviceCode
    // serviceName() reads billTitle, the same field as the title property.
    fun serviceName(): String? = billTitle
    fun providerCode(): String? = providerId
    fun providerName(): String? = provider
    fun providerKey(): String? = serviceCode
    fun customerCode(): String? = customerCode
    // customerName() returns fullName, not the customer_name property declared above, and
    // payerId() returns customerId.
    fun customerName(): String? = fullName
    fun contractCode(): String? = contract
    fun schoolName(): String? = schoolName
    fun unitName(): String? = unitName
    fun payerId(): String? = customerId
    fun serviceType(): Int? = serviceType
    // billType() returns groupId, the same value isMobileService() compares.
    fun billType(): Int? = groupId
    fun billAmount(): Long? = amount
    fun billCycle(): String? = cycle
    // bills() reads listAdditionalBill, and eduBills() reads listBills; these are two different
    // lists with separate parcel slots.
    fun bills(): ArrayList<AdditionalBill>? = listAdditionalBill
    fun eduBills(): ArrayList<AdditionalBill>? = listBills
    fun isAutoPay(): Boolean? = autoPay
    // isStandalone() returns isRemind.
    fun isStandalone(): Boolean = isRemind
    // groupId is an Int?, so this is false while groupId is null, unless mobileType() itself gives
    // null.
    fun isMobileService(): Boolean = groupId == com.renlaria.cyvomex.foxsdk.feature.payment.ui.GroupDetail.mobileType()
    // defaultPromotionId() and defaultPromotionCode() read voucherId and voucherName, which are
    // both parcelled and compared in equals.
    fun defaultPromotionId(): Int? = voucherId
    fun defaultPromotionCode(): String? = voucherName
    fun setPending(value: Boolean) { pending = value }
    // setTopUpAction and setActionType write the same typeAction, so the later call wins. toString
    // prints that value under the label typeCashIn.
    fun setTopUpAction(value: String?) { typeAction = value }
    fun setActionType(value: String?) { typeAction = value }
    // Stores a non-null value, so after this call isAutoPay() no longer returns null.
    fun setAutoPayEnabled(value: Boolean) { autoPay = value }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        amount = if (parcel.readInt() == 0) null else parcel.readLong(),
        content = parcel.readString(),
        dataFriend = if (parcel.readInt() == 0) null else {
            // A list is stored as a presence flag, then its size, then each element. For two
            // friends the parcel holds 1, 2, friend0, friend1. An empty list (1, 0) comes back as
            // an empty list, not null. These reads sit inside the argument list, and Kotlin
            // evaluates named arguments in the order written, so this order must match
            // writeToParcel exactly.
            val size = parcel.readInt()
            // Pre-sized to the count that writeToParcel put before the elements.
            val list = ArrayList<UserInfo>(size)
            var index = 0
            // Reads exactly size elements; each createFromParcel consumes one element's data, so
            // the next read starts at the following element.
            while (index != size) {
                list.add(UserInfo.CREATOR.createFromParcel(parcel))
                index++
            }
            // The block's last expression becomes the value passed for dataFriend.
            list
        },
        foxFeeOld = if (parcel.readInt() == 0) null else CheckInfoResponse.CREATOR.createFromParcel(parcel),
        groupId = if (parcel.readInt() == 0) null else parcel.readInt(),
        claimId = parcel.readString(),
        bankLinkOld = if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<BankInfo>().createFromParcel(parcel),
        contract = parcel.readString(),
        cycle = parcel.readString(),
        fullName = parcel.readString(),
        provider = parcel.readString(),
        providerId = parcel.readString(),
        billTitle = parcel.readString(),
        paid = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        autoPay = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        mobile = parcel.readString(),
        isReloadFee = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        isQrCode = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        scanQrResponse = if (parcel.readInt() == 0) null else QrData.CREATOR.createFromParcel(parcel),
        feeMerchant = if (parcel.readInt() == 0) null else parcel.readLong(),
        productId = parcel.readString(),
        bagCount = parcel.readString(),
        typeScreen = parcel.readString(),
        thumbnails = parcel.readString(),
        themeId = parcel.readString()!!,
        isRemind = parcel.readInt() != 0,
        isDataRecharge = parcel.readInt() != 0,
        isPurchaseCard = parcel.readInt() != 0,
        isShowPurchasedCard = parcel.readInt() != 0,
        listAdditionalBill = if (parcel.readInt() == 0) null else {
            // Same layout as dataFriend, with AdditionalBill elements. It sits between
            // isShowPurchasedCard and isFptPlay on both sides.
            val size = parcel.readInt()
            val list = ArrayList<AdditionalBill>(size)
            var index = 0
            while (index != size) {
                list.add(AdditionalBill.CREATOR.createFromParcel(parcel))
                index++
            }
            // The filled list becomes the listAdditionalBill argument.
            list
        },
        isFptPlay = parcel.readInt() != 0,
        isAdditionalBill = parcel.readInt() != 0,
        isBill = parcel.readInt() != 0,
        serviceId = parcel.readString(),
        address = parcel.readString(),
        voucherId = if (parcel.readInt() == 0) null else parcel.readInt(),
        voucherName = parcel.readString(),
        isPaymentService = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        typeAction = parcel.readString(),
        merchantCode = parcel.readString(),
        terminalCode = parcel.readString(),
        listBills = if (parcel.readInt() == 0) null else {
            // listBills uses the same layout. It follows terminalCode and precedes qrString in
            // both this constructor and writeToParcel.
            val size = parcel.readInt()
            val list = ArrayList<AdditionalBill>(size)
            var index = 0
            while (index != size) {
                list.add(AdditionalBill.CREATOR.createFromParcel(parcel))
                index++
            }
            // The filled list becomes the listBills argument.
            list
        },
        qrString = parcel.readString(),
        transactionPayoo = if (parcel.readInt() == 0) null else CREATOR.createFromParcel(parcel),
        unitName = parcel.readString(),
        orderPayment = parcel.readString(),
        serviceCode = parcel.readString(),
        signature = parcel.readString(),
        isPaymentSdk = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        quantity = parcel.readString(),
        isPayInStore = parcel.readInt() != 0
    ) {
        // This body runs after the primary constructor and its body initializers. It reads the
        // body fields in the order writeToParcel wrote them after isPayInStore, overwriting their
        // defaults.
        checkInfo = if (parcel.readInt() == 0) null else CheckInfoResponse.CREATOR.createFromParcel(parcel)
        identify = parcel.readString()
        // topUp is read here and isTopup four reads later; swapping them would silently exchange
        // the two marks.
        topUp = parcel.readInt() != 0
        receiverName = parcel.readString()
        productCode = parcel.readString()
        phoneNumber = parcel.readString()
        // The three non-null marks below are single Ints, 1 for true and 0 for false, with no
        // presence flag.
        isTopup = parcel.readInt() != 0
        notEnoughMoney = parcel.readInt() != 0
        isStartAddInfo = parcel.readInt() != 0
        // error and errorDescription are inherited from AuthResponse. The primary constructor does
        // not take them, so they are assigned here, last, matching the end of writeToParcel.
        error = parcel.readString()
        errorDescription = parcel.readString()
    }

    // Compares only the primary-constructor properties, in declaration order, and returns false at
    // the first difference. Body fields such as checkInfo, isTopup and phoneNumber, and the
    // inherited error, are ignored, so two instances that differ only there are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // After the `is` check, other is smart-cast, so its properties are read directly below.
        if (other !is TransactionInfo) return false

        if (amount != other.amount) return false
        if (content != other.content) return false
        // Lists use ArrayList equality: the same size and pairwise-equal elements in the same
        // order, by the element types' own equals.
        if (dataFriend != other.dataFriend) return false
        if (foxFeeOld != other.foxFeeOld) return false
        if (groupId != other.groupId) return false
        if (claimId != other.claimId) return false
        if (bankLinkOld != other.bankLinkOld) return false
        if (contract != other.contract) return false
        if (cycle != other.cycle) return false
        if (fullName != other.fullName) return false
        if (provider != other.provider) return false
        if (providerId != other.providerId) return false
        if (billTitle != other.billTitle) return false
        if (paid != other.paid) return false
        if (autoPay != other.autoPay) return false
        if (mobile != other.mobile) return false
        if (isReloadFee != other.isReloadFee) return false
        if (isQrCode != other.isQrCode) return false
        if (scanQrResponse != other.scanQrResponse) return false
        if (feeMerchant != other.feeMerchant) return false
        if (productId != other.productId) return false
        if (bagCount != other.bagCount) return false
        if (typeScreen != other.typeScreen) return false
        if (thumbnails != other.thumbnails) return false
        if (themeId != other.themeId) return false
        if (isRemind != other.isRemind) return false
        if (isDataRecharge != other.isDataRecharge) return false
        if (isPurchaseCard != other.isPurchaseCard) return false
        if (isShowPurchasedCard != other.isShowPurchasedCard) return false
        // listAdditionalBill and listBills are compared separately, so the same bills placed in
        // the other list make the objects unequal.
        if (listAdditionalBill != other.listAdditionalBill) return false
        if (isFptPlay != other.isFptPlay) return false
        if (isAdditionalBill != other.isAdditionalBill) return false
        if (isBill != other.isBill) return false
        if (serviceId != other.serviceId) return false
        if (address != other.address) return false
        if (voucherId != other.voucherId) return false
        if (voucherName != other.voucherName) return false
        if (isPaymentService != other.isPaymentService) return false
        if (typeAction != other.typeAction) return false
        if (merchantCode != other.merchantCode) return false
        if (terminalCode != other.terminalCode) return false
        if (listBills != other.listBills) return false
        if (qrString != other.qrString) return false
        // Compares the nested transaction with this same equals, recursively.
        if (transactionPayoo != other.transactionPayoo) return false
        if (unitName != other.unitName) return false
        if (orderPayment != other.orderPayment) return false
        if (serviceCode != other.serviceCode) return false
        if (signature != other.signature) return false
        if (isPaymentSdk != other.isPaymentSdk) return false
        if (quantity != other.quantity) return false
        // isPayInStore is compared here even though toString leaves it out.
        if (isPayInStore != other.isPayInStore) return false

        return true
    }

    // Hashes the same properties that equals compares, so equal instances hash alike. A null
    // counts as 0. For example, amount = 5L with every other property null or false gives 5 ×
    // 31^50 (mod 2^32) as the result.
    override fun hashCode(): Int {
        // Starts from amount's hash. A Long hashes as its low and high 32 bits XORed, so 5L gives
        // 5.
        var result = amount?.hashCode() ?: 0
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (dataFriend?.hashCode() ?: 0)
        result = 31 * result + (foxFeeOld?.hashCode() ?: 0)
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + (claimId?.hashCode() ?: 0)
        result = 31 * result + (bankLinkOld?.hashCode() ?: 0)
        result = 31 * result + (contract?.hashCode() ?: 0)
        result = 31 * result + (cycle?.hashCode() ?: 0)
        result = 31 * result + (fullName?.hashCode() ?: 0)
        result = 31 * result + (provider?.hashCode() ?: 0)
        result = 31 * result + (providerId?.hashCode() ?: 0)
        result = 31 * result + (billTitle?.hashCode() ?: 0)
        // A Boolean? hashes through Boolean.hashCode, giving 1231 for true and 1237 for false, and
        // a null gives 0.
        result = 31 * result + (paid?.hashCode() ?: 0)
        result = 31 * result + (autoPay?.hashCode() ?: 0)
        result = 31 * result + (mobile?.hashCode() ?: 0)
        result = 31 * result + (isReloadFee?.hashCode() ?: 0)
        result = 31 * result + (isQrCode?.hashCode() ?: 0)
        result = 31 * result + (scanQrResponse?.hashCode() ?: 0)
        result = 31 * result + (feeMerchant?.hashCode() ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (bagCount?.hashCode() ?: 0)
        result = 31 * result + (typeScreen?.hashCode() ?: 0)
        result = 31 * result + (thumbnails?.hashCode() ?: 0)
        // themeId is non-null, so it is hashed directly with no null fallback.
        result = 31 * result + themeId.hashCode()
        // A non-null Boolean adds 1 for true and 0 for false. So isRemind = true adds a different
        // term than paid = true, which adds 1231.
        result = 31 * result + (if (isRemind) 1 else 0)
        result = 31 * result + (if (isDataRecharge) 1 else 0)
        result = 31 * result + (if (isPurchaseCard) 1 else 0)
        result = 31 * result + (if (isShowPurchasedCard) 1 else 0)
        result = 31 * result + (listAdditionalBill?.hashCode() ?: 0)
        result = 31 * result + (if (isFptPlay) 1 else 0)
        result = 31 * result + (if (isAdditionalBill) 1 else 0)
        result = 31 * result + (if (isBill) 1 else 0)
        result = 31 * result + (serviceId?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (voucherId?.hashCode() ?: 0)
        result = 31 * result + (voucherName?.hashCode() ?: 0)
        result = 31 * result + (isPaymentService?.hashCode() ?: 0)
        result = 31 * result + (typeAction?.hashCode() ?: 0)
        result = 31 * result + (merchantCode?.hashCode() ?: 0)
        result = 31 * result + (terminalCode?.hashCode() ?: 0)
        result = 31 * result + (listBills?.hashCode() ?: 0)
        result = 31 * result + (qrString?.hashCode() ?: 0)
        // Recurses into the nested transaction's hashCode, matching the recursive check in equals.
        result = 31 * result + (transactionPayoo?.hashCode() ?: 0)
        result = 31 * result + (unitName?.hashCode() ?: 0)
        result = 31 * result + (orderPayment?.hashCode() ?: 0)
        result = 31 * result + (serviceCode?.hashCode() ?: 0)
        result = 31 * result + (signature?.hashCode() ?: 0)
        result = 31 * result + (isPaymentSdk?.hashCode() ?: 0)
        result = 31 * result + (quantity?.hashCode() ?: 0)
        result = 31 * result + (if (isPayInStore) 1 else 0)
        return result
    }

    // Prints the primary properties in declaration order but stops at isPaymentSdk. quantity,
    // isPayInStore and every body field are not shown. dataFriend appears as lstFriend, and
    // typeAction as typeCashIn.
    override fun toString(): String {
        return "TransactionInfo(" +
                "amount=$amount, " +
                "content=$content, " +
                "lstFriend=$dataFriend, " +
                "foxFeeOld=$foxFeeOld, " +
                "groupId=$groupId, " +
                "claimId=$claimId, " +
                "bankLinkOld=$bankLinkOld, " +
                "contract=$contract, " +
                "cycle=$cycle, " +
                "fullName=$fullName, " +
                "provider=$provider, " +
                "providerId=$providerId, " +
                "billTitle=$billTitle, " +
                "paid=$paid, " +
                "autoPay=$autoPay, " +
                "mobile=$mobile, " +
                "isReloadFee=$isReloadFee, " +
                "isQrCode=$isQrCode, " +
                "scanQrResponse=$scanQrResponse, " +
                "feeMerchant=$feeMerchant, " +
                "productId=$productId, " +
                "bagCount=$bagCount, " +
                "typeScreen=$typeScreen, " +
                "thumbnails=$thumbnails, " +
                "themeId=$themeId, " +
                "isRemind=$isRemind, " +
                "isDataRecharge=$isDataRecharge, " +
                "isPurchaseCard=$isPurchaseCard, " +
                "isShowPurchasedCard=$isShowPurchasedCard, " +
                "listAdditionalBill=$listAdditionalBill, " +
                "isFptPlay=$isFptPlay, " +
                "isAdditionalBill=$isAdditionalBill, " +
                "isBill=$isBill, " +
                "serviceId=$serviceId, " +
                "address=$address, " +
                "voucherId=$voucherId, " +
                "voucherName=$voucherName, " +
                "isPaymentService=$isPaymentService, " +
                "typeCashIn=$typeAction, " +
                "merchantCode=$merchantCode, " +
                "terminalCode=$terminalCode, " +
                "listBills=$listBills, " +
                "qrString=$qrString, " +
                "transactionPayoo=$transactionPayoo, " +
                "unitName=$unitName, " +
                "orderPayment=$orderPayment, " +
                "serviceCode=$serviceCode, " +
                "signature=$signature, " +
                "isPaymentSdk=$isPaymentSdk" +
                ")"
    }

    // Writes the primary properties in declaration order. It then writes checkInfo, identify,
    // topUp, receiverName, productCode, phoneNumber, isTopup, notEnoughMoney, isStartAddInfo,
    // error and errorDescription. The Parcel constructor reads them back in exactly this order, so
    // a new field must be added at the same place on both sides. Body fields not in that list are
    // not written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable non-String value is copied to a local so the smart cast to non-null holds
        // in the else branch. The Int before it is the presence flag, so amount = 5 writes 1 then
        // 5L, and null writes only 0.
        val amount = this.amount
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(amount)
        }
        // writeString accepts null itself, so Strings get no presence flag.
        parcel.writeString(content)
        val dataFriend = this.dataFriend
        if (dataFriend == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many to read.
            parcel.writeInt(dataFriend.size)
            for (friend in dataFriend) {
                // Elements are written inline with their own writeToParcel and carry no class
                // name. The reader must therefore know the element type, and it uses
                // UserInfo.CREATOR.
                friend.writeToParcel(parcel, flags)
            }
        }
        val foxFeeOld = this.foxFeeOld
        if (foxFeeOld == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            foxFeeOld.writeToParcel(parcel, flags)
        }
        val groupId = this.groupId
        if (groupId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(groupId)
        }
        parcel.writeString(claimId)
        val bankLinkOld = this.bankLinkOld
        if (bankLinkOld == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Read back with parcelize's parcelableCreator<BankInfo>() rather than a CREATOR named
            // in this file.
            bankLinkOld.writeToParcel(parcel, flags)
        }
        parcel.writeString(contract)
        parcel.writeString(cycle)
        parcel.writeString(fullName)
        parcel.writeString(provider)
        parcel.writeString(providerId)
        parcel.writeString(billTitle)
        val paid = this.paid
        if (paid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // paid = false writes 1 then 0, which the reader tells apart from null, written as a
            // single 0.
            parcel.writeInt(if (paid) 1 else 0)
        }
        val autoPay = this.autoPay
        if (autoPay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (autoPay) 1 else 0)
        }
        parcel.writeString(mobile)
        val isReloadFee = this.isReloadFee
        if (isReloadFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isReloadFee) 1 else 0)
        }
        val isQrCode = this.isQrCode
        if (isQrCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isQrCode) 1 else 0)
        }
        val scanQrResponse = this.scanQrResponse
        if (scanQrResponse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            scanQrResponse.writeToParcel(parcel, flags)
        }
        val feeMerchant = this.feeMerchant
        if (feeMerchant == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(feeMerchant)
        }
        parcel.writeString(productId)
        parcel.writeString(bagCount)
        parcel.writeString(typeScreen)
        parcel.writeString(thumbnails)
        // themeId is non-null, so this never writes null. That is what lets the Parcel
        // constructor's readString()!! succeed on parcels this method wrote.
        parcel.writeString(themeId)
        // Non-null Booleans take one Int each, 1 or 0, with no presence flag.
        parcel.writeInt(if (isRemind) 1 else 0)
        parcel.writeInt(if (isDataRecharge) 1 else 0)
        parcel.writeInt(if (isPurchaseCard) 1 else 0)
        parcel.writeInt(if (isShowPurchasedCard) 1 else 0)
        val listAdditionalBill = this.listAdditionalBill
        if (listAdditionalBill == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Same presence, size and elements layout as dataFriend.
            parcel.writeInt(listAdditionalBill.size)
            for (bill in listAdditionalBill) {
                bill.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (isFptPlay) 1 else 0)
        parcel.writeInt(if (isAdditionalBill) 1 else 0)
        parcel.writeInt(if (isBill) 1 else 0)
        parcel.writeString(serviceId)
        parcel.writeString(address)
        val voucherId = this.voucherId
        if (voucherId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(voucherId)
        }
        parcel.writeString(voucherName)
        val isPaymentService = this.isPaymentService
        if (isPaymentService == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPaymentService) 1 else 0)
        }
        parcel.writeString(typeAction)
        parcel.writeString(merchantCode)
        parcel.writeString(terminalCode)
        val listBills = this.listBills
        if (listBills == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Same layout again for listBills.
            parcel.writeInt(listBills.size)
            for (bill in listBills) {
                bill.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(qrString)
        val transactionPayoo = this.transactionPayoo
        if (transactionPayoo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested transaction is written in full with this same method, including its own
            // body fields and error text. The reader rebuilds it through CREATOR.
            transactionPayoo.writeToParcel(parcel, flags)
        }
        parcel.writeString(unitName)
        parcel.writeString(orderPayment)
        parcel.writeString(serviceCode)
        parcel.writeString(signature)
        val isPaymentSdk = this.isPaymentSdk
        if (isPaymentSdk == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPaymentSdk) 1 else 0)
        }
        parcel.writeString(quantity)
        // isPayInStore ends the primary properties; what follows maps to the Parcel constructor's
        // body.
        parcel.writeInt(if (isPayInStore) 1 else 0)
        // checkInfo gets a presence flag like the primary nullable objects.
        val checkInfo = this.checkInfo
        if (checkInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            checkInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(identify)
        // topUp is written before receiverName, and isTopup after phoneNumber, matching the read
        // order.
        parcel.writeInt(if (topUp) 1 else 0)
        parcel.writeString(receiverName)
        parcel.writeString(productCode)
        parcel.writeString(phoneNumber)
        parcel.writeInt(if (isTopup) 1 else 0)
        parcel.writeInt(if (notEnoughMoney) 1 else 0)
        parcel.writeInt(if (isStartAddInfo) 1 else 0)
        // error and errorDescription come last. They are the inherited values that paymentCode,
        // message and errorMessage read.
        parcel.writeString(error)
        parcel.writeString(errorDescription)
    }

    // The Parcelable contract looks for a static field named CREATOR. A companion object given
    // that name is exposed by Kotlin as exactly such a field.
    companion object CREATOR : Parcelable.Creator<TransactionInfo> {
        override fun createFromParcel(parcel: Parcel): TransactionInfo {
            // Delegates to the Parcel constructor, which reads the fields in writeToParcel's
            // order.
            return TransactionInfo(parcel)
        }

        override fun newArray(size: Int): Array<TransactionInfo?> {
            // Each slot of the returned array starts as null.
            return arrayOfNulls(size)
        }
    }


}
