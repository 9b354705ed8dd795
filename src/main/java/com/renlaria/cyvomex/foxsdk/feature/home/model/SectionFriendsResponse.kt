package com.renlaria.cyvomex.foxsdk.feature.home.model

/**
 * The friends section that the top-up screen caches for its contact picker (the "friend" part of
 * the contacts answer). Nothing reads its fields here, so it declares none; Gson skips the keys.
 */
class SectionFriendsResponse
