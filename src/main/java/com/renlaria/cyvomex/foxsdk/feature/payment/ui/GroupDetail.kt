package com.renlaria.cyvomex.foxsdk.feature.payment.ui

/**
 * The bill groups that change how a bill is shown or paid. Contracts of the license-plate group
 * (codeA) are plates and those of the two phone groups (codeB, codeC) are phone numbers; the two
 * bill kinds of billKind (the QR bill types 4 and 7 that PaymentActivity also routes to the
 * several-bills payment) are paid through BillPaymentFragment2. The backend serves these group ids.
 */
object GroupDetail {
    const val codeA = 13
    const val codeB = 4
    const val codeC = 6

    fun getLicensePlateGroupId(): Int = codeA

    fun getPhoneGroupId(): Int = codeB

    fun getSecondPhoneGroupId(): Int = codeC

    /** The same groups under the names the several-bills screen matches a bill's type with. */
    fun licensePlateType(): Int = codeA

    fun phoneType(): Int = codeB

    fun mobileType(): Int = codeC

    val billKind = BillKind(4, 7)

    class BillKind(private val first: Int, private val second: Int) {
        fun first(): Int = first

        fun second(): Int = second
    }
}
