package lending.model

/** A district or ward of the lending address lists: the same shape as District. */
typealias AddressUnit = District
