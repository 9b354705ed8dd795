package com.renlaria.cyvomex.foxsdk.feature.home.model

import com.google.gson.annotations.SerializedName

/**
 * The answer to a lucky-money-rain claim (wallet/transactions/lucky-money-rain/{id}): the gift
 * that was caught, or the reason it was not.
 */
class LuckyMoneyRainClaimResponse(
    @SerializedName("error") val error: String? = null,
    @SerializedName("error_message") private val errorMessage: String? = null,
    @SerializedName("id") private val id: String? = null,
    @SerializedName("amount") private val amount: Long? = null,
    @SerializedName("sender_phone") private val senderPhone: String? = null,
    @SerializedName("sender_name") private val senderName: String? = null,
    @SerializedName("message") private val message: String? = null,
    @SerializedName("theme") private val theme: String? = null,
    @SerializedName("lucky_code") private val luckyCode: String? = null
) {
    fun getErrorMessage(): String? = errorMessage
    fun getId(): String? = id
    fun getAmount(): Long? = amount
    fun getSenderPhone(): String? = senderPhone
    fun getSenderName(): String? = senderName
    fun getMessage(): String? = message
    fun getTheme(): String? = theme
    fun getLuckyCode(): String? = luckyCode
}
