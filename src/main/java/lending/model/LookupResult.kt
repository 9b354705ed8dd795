package lending.model

import com.google.gson.annotations.SerializedName

/**
 * The loan forms' choices (GET lending/config): marriage and education statuses, reference
 * relations, references and loan purposes, or the server's error.
 */
class LookupResult(
    @SerializedName("error") var error: String? = null,
    @SerializedName("error_description") var errorDescription: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("marriage_statuses") var marriageStatuses: ArrayList<EducationStatus>? = null,
    @SerializedName("education_statuses") var educationStatuses: ArrayList<EducationStatus>? = null,
    @SerializedName("relationships") var relationships: ArrayList<EducationStatus>? = null,
    @SerializedName("refs") var refs: ArrayList<EducationStatus>? = null,
    @SerializedName("purposes") var purposes: ArrayList<EducationStatus>? = null
)
