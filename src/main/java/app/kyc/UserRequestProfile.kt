/*
 * Carries a user's profile as a request body: four images, personal details, national ID, address,
 * gender, id_pi and a token. Each is a nullable String that Gson writes under the key in its
 * @SerializedName.
 */
package app.kyc

import com.google.gson.annotations.SerializedName

/**
 * As a data class it gets equals, hashCode and copy over all fifteen fields. Every default is
 * null, so callers set only the fields they have.
 */
data class UserProfileRequest(
    @SerializedName("image_avatar")
    var imageAvatar: String? = null,
    @SerializedName("image_portrait")
    var imagePortrait: String? = null,
    @SerializedName("image_national_front")
    var imageNationalFront: String? = null,
    @SerializedName("image_national_back")
    var imageNationalBack: String? = null,
    @SerializedName("fullname")
    var fullname: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("career")
    var career: String? = null,
    @SerializedName("birthday")
    var birthday: String? = null,
    @SerializedName("national_id")
    var nationalId: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("address_city")
    var addressCity: String? = null,
    @SerializedName("address_district")
    var addressDistrict: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("id_pi")
    var idPi: String? = null,
    @SerializedName("token")
    var token: String? = null
)
