package com.renlaria.cyvomex.foxsdk.feature.home.model

import app.model3.FriendSection

/**
 * The "friend" part of the contacts answer as the top-up screen reads it: the list of letter
 * sections, which it caches for its contact picker (read back as FriendSection).
 */
class SectionFriendsResponse : ArrayList<FriendSection>()
