package app.adapter5

import app.ui.binding.EmptyStateBinding
import app.ui.binding.RadioBinding

/* The names under which the list rows read their bindings' views. */

val EmptyStateBinding.titleText get() = tvEmptyPrompt
val EmptyStateBinding.retryButton get() = tvErrorReload
val EmptyStateBinding.messageText get() = tvErrorText
val EmptyStateBinding.imvIconNotification get() = ivEmptyBox
val EmptyStateBinding.contentLayout get() = contentGroup

val RadioBinding.rbItem get() = radioButton

/* The spinner's labels of each item type. */
fun app.cartype.PurposeResponse.getPurposeDisplayName(): String? = purposeDisplayName
fun app.cartype.CarTypeListResponse.getCarTypeDisplayName(): String? = carTypeDisplayName
fun lending.model.EducationStatus.getDisplayValue(): String? = displayValue
val lending.model.District.value: String? get() = descriptionVn
