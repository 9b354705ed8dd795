package koin

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** Friends, groups, home tabs, search and the QR / e-commerce payment calls. */
val socialModule = module {
    factory { app.friend.FriendRepository(get()) }
    factory { app.api.DataHandler(get()) }
    viewModel { app.social.SocialViewModel(get()) }
    viewModel { app.feedback.viewmodel.FeedbackViewModel(get()) }
    viewModel { app.viewmodel.SearchViewModel(get()) }
    viewModel { viewmodel.SearchViewModel(get()) }
    viewModel { app.wallet.SearchViewModel(get()) }
}
