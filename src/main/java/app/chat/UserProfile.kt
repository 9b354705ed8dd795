/*
 * Holds a user's profile data with value-style equality, hashing and a text form, but no Parcel
 * support. equals, hashCode and toString each cover all ten fields, so a change to any one field
 * affects all three.
 */
package app.chat

class UserProfile(
    var userName: String? = null,
    var avatarUrl: String? = null,
    var email: String? = null,
    var phone: String? = null,
    var city: String? = null,
    var country: String? = null,
    var bio: String? = null,
    var level: Int = 0,
    var token: String? = null,
    var language: String? = null
) {

    /**
     * Compares field by field and stops at the first mismatch. Two profiles with every string null
     * and level 0 are equal.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is UserProfile) return false

        if (this.userName != other.userName) return false

        if (this.avatarUrl != other.avatarUrl) return false

        if (this.email != other.email) return false

        if (this.phone != other.phone) return false

        if (this.city != other.city) return false

        if (this.country != other.country) return false

        if (this.bio != other.bio) return false

        if (this.level != other.level) return false

        if (this.token != other.token) return false

        return this.language == other.language

    }

    /**
     * Null strings hash as 0 and level is added as is, so a profile with all defaults hashes to 0.
     */
    override fun hashCode(): Int {

        var result = userName.hashCode()

        result = 31 * result + avatarUrl.hashCode()

        result = 31 * result + email.hashCode()

        result = 31 * result + phone.hashCode()

        result = 31 * result + city.hashCode()

        result = 31 * result + country.hashCode()

        result = 31 * result + bio.hashCode()

        result = 31 * result + level

        result = 31 * result + token.hashCode()

        result = 31 * result + language.hashCode()

        return result

    }

    /**
     * Builds the text by plain concatenation, so null fields print as the word null.
     */
    override fun toString(): String {

        return "UserProfile(" + "userName=" + userName + ", " +
                "avatarUrl=" + avatarUrl + ", " + "email=" + email + ", " +
                "phone=" + phone + ", " + "city=" + city + ", " +
                "country=" + country + ", " + "bio=" + bio + ", " +
                "level=" + level + ", " + "token=" + token + ", " +
                "language=" + language + ")"

    }
}
