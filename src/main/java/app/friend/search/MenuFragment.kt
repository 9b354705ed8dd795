package app.friend.search

/** The home tab host's first page: the wallet dashboard. */
typealias MenuFragment = HomeFragment2
