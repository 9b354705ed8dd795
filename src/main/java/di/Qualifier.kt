package di

/** Koin's qualifier, under the name the base screens use. */
typealias Qualifier = org.koin.core.qualifier.Qualifier
