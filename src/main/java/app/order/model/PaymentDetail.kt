package app.order.model

import com.google.gson.annotations.SerializedName

/**
 * The order info of one insurance product: buyer, owner, vehicle and policy dates. The screens
 * fill it with setters and it goes out as JSON inside a Product.
 */
class PaymentDetail {
    @SerializedName("buyer_phone") private var buyerPhone: String? = null
    @SerializedName("buyer_name") private var buyerName: String? = null
    @SerializedName("product_name") private var productName: String? = null
    @SerializedName("owner_name") private var ownerName: String? = null
    @SerializedName("address") private var address: String? = null
    @SerializedName("vehicle_capacity") private var vehicleCapacity: String? = null
    @SerializedName("license_plate") private var licensePlate: String? = null
    @SerializedName("chassis_number") private var chassisNumber: String? = null
    @SerializedName("engine_number") private var engineNumber: String? = null
    @SerializedName("effective_from") private var effectiveFrom: String? = null
    @SerializedName("effective_to") private var effectiveTo: String? = null
    @SerializedName("contact_phone") private var contactPhone: String? = null
    @SerializedName("contact_email") private var contactEmail: String? = null
    @SerializedName("is_business") private var isBusiness: Boolean? = null
    @SerializedName("order_code") private var orderCode: String? = null

    fun setBuyerPhone(value: String?) { buyerPhone = value }
    fun setBuyerName(value: String?) { buyerName = value }
    fun setProductName(value: String?) { productName = value }
    fun setOwnerName(value: String?) { ownerName = value }
    fun setAddress(value: String?) { address = value }
    fun setVehicleCapacity(value: String?) { vehicleCapacity = value }
    fun setLicensePlate(value: String?) { licensePlate = value }
    fun setChassisNumber(value: String?) { chassisNumber = value }
    fun setEngineNumber(value: String?) { engineNumber = value }
    fun setEffectiveFrom(value: String?) { effectiveFrom = value }
    fun setEffectiveTo(value: String?) { effectiveTo = value }
    fun setContactPhone(value: String?) { contactPhone = value }
    fun setContactEmail(value: String?) { contactEmail = value }
    fun setIsBusiness(value: Boolean?) { isBusiness = value }
    fun setOrderCode(value: String?) { orderCode = value }
}
