/*
 * Contract and service id pair that Gson serializes under its annotated names, with fixed defaults
 * when an argument is omitted.
 */
package app.bill

import com.google.gson.annotations.SerializedName

data class ElectricCentralData(
    @SerializedName("contract")
    val contract: String = "PC00AA0000000",

    @SerializedName("service_id")
    val serviceId: String = "YOUR_SERVICE_ID"
) {
    override fun toString(): String {
        return "DataElectricCentral(contract=$contract, serviceId=$serviceId)"
    }
}
