package app.cartype

import android.os.Parcelable
import app.bill.CardSource
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The insurance order info: the vehicle and its owner (typed on the vehicle screens), the chosen
 * product and the fee figures (from calculate-fee). It is handed between the insurance screens in
 * a bundle ("KEY_BUNDLE_DATA") and sent as the bill request's order_info and to calculate-fee.
 */
@Parcelize
data class ChatMessageRequest(
    @SerializedName("chassis_number") var chassisNumber: String? = null,
    @SerializedName("vehicle_plate") var vehiclePlate: String? = null,
    @SerializedName("registration_number") var registrationNumber: String? = null,
    @SerializedName("secondary_id_number") var secondaryIDNumber: String? = null,
    @SerializedName("secondary_id_code") var secondaryIDCode: String? = null,
    @SerializedName("engine_id") var engineId: String? = null,
    @SerializedName("vehicle_note") var vehicleNote: String? = null,
    @SerializedName("model") var model: String? = null,
    @SerializedName("owner_chassis_number") var ownerChassisNumber: String? = null,
    @SerializedName("license_plate") var licensePlate: String? = null,
    @SerializedName("engine_number") var engineNumber: String? = null,
    @SerializedName("brand") var brand: String? = null,
    @SerializedName("vehicle_type") var vehicleType: String? = null,
    @SerializedName("vehicle_capacity") var vehicleCapacity: String? = null,
    @SerializedName("owner_name") var ownerName: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("contact_email") var contactEmail: String? = null,
    @SerializedName("contact_phone") var contactPhone: String? = null,
    @SerializedName("product_name") var productName: String? = null,
    @SerializedName("id_policy") var idPolicy: Long? = null,
    @SerializedName("service_code") var serviceCode: String? = null,
    @SerializedName("service_id") var serviceId: String? = null,
    @SerializedName("effective_from") var effectiveFrom: String? = null,
    @SerializedName("effective_to") var effectiveTo: String? = null,
    @SerializedName("start_date") var startDate: String? = null,
    @SerializedName("end_date") var endDate: String? = null,
    @SerializedName("purpose") var purpose: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("car_type") var carType: String? = null,
    @SerializedName("seat_number") var seatNumber: Int? = null,
    @SerializedName("amount") var amount: Long? = null,
    @SerializedName("fee_amount") var feeAmount: Long? = null,
    @SerializedName("tax_amount") var taxAmount: Long? = null,
    @SerializedName("insured_amount") var insuredAmount: Long? = null,
    @SerializedName("total_amount") var totalAmount: Long? = null,
    @SerializedName("id_pi_type") var idPiType: Int? = null,
    @SerializedName("card_source") var cardSource: CardSource? = null,
    @SerializedName("full_name") var fullName: String? = null,
    @SerializedName("category") var category: Int? = null,
    @SerializedName("coverage") var coverage: Long? = null,
    @SerializedName("selected_option") var selectedOption: String? = null,
    @SerializedName("purpose_display_name") var purposeDisplayName: String? = null,
    @SerializedName("usage_type_display_name") var usageTypeDisplayName: String? = null,
    @SerializedName("car_type_display_name") var carTypeDisplayName: String? = null,
    @SerializedName("insurance_usage_type_code") var insuranceUsageTypeCode: String? = null,
    @SerializedName("car_type_code") var carTypeCode: String? = null,
    @SerializedName("seat_count") var seatCount: Int? = null,
    @SerializedName("fee") var fee: Long? = null,
    @SerializedName("start_time") var startTime: String? = null,
    @SerializedName("end_time") var endTime: String? = null,
    @SerializedName("period_of_assurance") var periodOfAssurance: Int? = null,
    @SerializedName("accident_option") var accidentOption: Int? = null,
    @SerializedName("passenger_option") var passengerOption: Int? = null,
    @SerializedName("cargo_option") var cargoOption: Int? = null
) : Parcelable
