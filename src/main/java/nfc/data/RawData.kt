/*
 * Gson model holding seven optional strings under the JSON keys com, dg1, dg2, dg13, dg14, dg15
 * and sod. Its properties are mutable, so they can be filled in after construction.
 */
package nfc.data

import com.google.gson.annotations.SerializedName

internal data class RawData(
    @SerializedName(value = "com") var comFile: String? = null,
    @SerializedName(value = "dg1") var dataGroup1: String? = null,
    @SerializedName(value = "dg2") var dataGroup2: String? = null,
    @SerializedName(value = "dg13") var dataGroup13: String? = null,
    @SerializedName(value = "dg14") var dataGroup14: String? = null,
    @SerializedName(value = "dg15") var dataGroup15: String? = null,
    @SerializedName(value = "sod") var sodFile: String? = null
){
    /**
     * Labels each value by its JSON key rather than its property name.
     */
    override fun toString(): String {
        return "RawData(com=$comFile, dg1=$dataGroup1, dg2=$dataGroup2, dg13=$dataGroup13, dg14=$dataGroup14, dg15=$dataGroup15, sod=$sodFile)"
    }
}
