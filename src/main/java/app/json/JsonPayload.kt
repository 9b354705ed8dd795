package app.json

/** A request's free-form JSON part, sent as it is. */
typealias JsonPayload = com.google.gson.JsonObject
