package koin

import insurance.InsuranceRepository
import insurance.InsuranceViewModel
import kyc.KycViewModel
import recharge.PhoneRechargeRepository
import recharge.PhoneRechargeViewModel
import wallet.WalletRepository
import wallet.WalletViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The payment screens' view models (bills, QR payments, top-up, card codes, insurance) and their
 * repositories.
 */
val paymentModule = module {
    factory { InsuranceRepository(get()) }
    factory { PhoneRechargeRepository(get()) }
    factory { WalletRepository(get()) }
    factory { app.api3.UserApiController(get()) }

    viewModel { InsuranceViewModel(get()) }
    viewModel { PhoneRechargeViewModel(get()) }
    viewModel { WalletViewModel(get()) }
    viewModel { KycViewModel(get()) }
    viewModel { checkout.RechargeViewModel(get()) }
    viewModel { provider.ProviderViewModel(get()) }
}
