package koin

import insurance.InsuranceRepository
import insurance.InsuranceViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The payment screens' view models (bills, QR payments, top-up, card codes, insurance) and their
 * repositories.
 */
val paymentModule = module {
    factory { InsuranceRepository(get()) }

    viewModel { InsuranceViewModel(get()) }
}
