package cyvomex.sdk.entry

/** The service the host app asks the SDK to open after sign-in (read by BaseActivity.navigateByTransactionType). */
enum class TransactionType {
    CashIn, CashOut, Transfer, PhoneRecharge, CardCode, Data4G,
    PaymentInternet, PaymentElectric, PaymentWater, PaymentTV, PaymentLandLinePhone,
    PaymentPostpaidMobile, PaymentRoadTolls, PaymentFE, Pvi, FPTPlay, scanQR,
    RegisterAndKyc, PaymentElectricCentral, PaymentService, PaymentSdk, Lixi
}
