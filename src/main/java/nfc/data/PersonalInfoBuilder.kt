package nfc.data

/** The personal data read from the chip's DG13, one field per DG13 entry. */
internal class PersonalInfoBuilder {
    var id: String? = null
    var name: String? = null
    var dateOfBirth: String? = null
    var sex: String? = null
    var nationality: String? = null
    var ethnic: String? = null
    var religion: String? = null
    var homeTown: String? = null
    var address: String? = null
    var features: String? = null
    var issueDate: String? = null
    var expiryDate: String? = null
    var fatherName: String? = null
    var motherName: String? = null
    var partnerName: String? = null
    var prevId: String? = null
    var otherInfo: String? = null
}
