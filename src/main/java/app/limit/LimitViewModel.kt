package app.limit

import app.base2.BaseViewModel

/** The transaction-limit view model the result screen resolves; it holds no calls of its own yet. */
class LimitViewModel : BaseViewModel()
