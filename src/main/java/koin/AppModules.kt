package koin

import app.api.handler.VpbRequestHandler
import app.api4.ApiHandler
import app.repository.request.RequestRepository
import app.viewmodel2.HistoryViewModel
import bank.repository.BankRepository
import bank.viewmodel.BankViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import status.repository.StatusRepository
import status.viewmodel.StatusViewModel

/**
 * The view models that screens inject (`by viewModel()`) and the repositories behind them. Each
 * part adds its own module here; ApiService comes from the module that starts Koin.
 */
val foundationModule = module {
    factory { VpbRequestHandler(get()) }
    factory { ApiHandler(androidContext(), get()) }
    factory { BankRepository(get()) }
    factory { StatusRepository(get()) }
    factory { RequestRepository(get()) }
    factory { app.request2.AuthRepository(get()) }
    factory { app.repository.service.ServiceRepository(get()) }
    factory { chat.request.ApiRequester(get()) }

    viewModel { app.viewmodel.RequestViewModel(get()) }
    viewModel { HistoryViewModel(get()) }
    viewModel { BankViewModel(get()) }
    viewModel { StatusViewModel(get()) }
    viewModel { feature.request.RequestViewModel(get()) }
    viewModel { app.request2.RequestViewModel(get()) }
    viewModel { feature.service.ServiceViewModel(get()) }
    viewModel { viewmodel2.HomeViewModel(get()) }
}

/** Entry, sign-in, home and notifications. */
val entryModule = module {
    viewModel { viewmodel.NotificationViewModel(get()) }
    viewModel { viewmodel.WalletViewModel(get()) }
}

/** Wallet, transfer, history, vouchers, support, lending. */
val walletModule = module {
    factory { payment.PaymentRepository(get()) }
    factory { app.payment.PaymentRepository(get()) }
    viewModel { viewmodel.LendingViewModel(get()) }
    viewModel { payment.PaymentViewModel(get()) }
    viewModel { app.payment.PaymentViewModel(get()) }
    viewModel { history.HistoryViewModel(get()) }
    viewModel { viewmodel.CategoryViewModel(get()) }
    viewModel { app.wallet.WalletViewModel(get()) }
}

/** Bank linking, KYC and lending. */
val bankKycModule = module {
    viewModel { viewmodel.KycViewModel(get()) }
    viewModel { app.partnerlink.PartnerLinkViewModel(get()) }
}

val appModules = listOf(foundationModule, paymentModule, entryModule, walletModule, bankKycModule, socialModule)
