/*
 * Supplies the six string values behind ChatItemType. Each getter first asks LiveLiteralKt whether
 * live literals are on and, if not, returns the plain label field. Otherwise, on its first call it
 * creates a State holder keyed by a fixed string and seeded with the label, stores it in a static
 * field, and reads through it afterwards. Holders and labels are shared statics, so every caller
 * sees the same state.
 */
package app.chat;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralKt;

/**
 * Literal values used by the chat item type enum. When live literals are disabled the
 * defaults are returned; otherwise each value is looked up once by key and cached.
 */
public final class ChatItemTypeCache {
  public static final ChatItemTypeCache INSTANCE = new ChatItemTypeCache();

  /**
   * Each holder stays null until its matching getter runs with live literals enabled; nothing here
   * resets them.
   */
  public static State contentMyChatImageCache;

  public static State contentYourChatCache;

  public static State listLineImageCache;

  public static State contentMyChatCache;

  public static State informationCache;

  public static State imageHorizontalYourChatCache;

  /**
   * Labels are public and mutable; with live literals off, getters return whatever the label holds
   * at call time.
   */
  public static String informationLabel = "INFORMATION";

  public static String contentMyChatLabel = "CONTENT_MY_CHAT";

  public static String contentMyChatImageLabel = "CONTENT_MY_CHAT_IMAGE";

  public static String contentYourChatLabel = "CONTENT_YOUR_CHAT";

  public static String imageHorizontalYourChatLabel = "IMAGE_HORIZONTAL_YOUR_CHAT";

  public static String listLineImageLabel = "LIST_LINE_IMAGE";

  public final String getInformationType() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return informationLabel;
    }
    // Copies the static into a local once, so the null check and the final read use the same
    // reference.
    State localCached = informationCache;
    if (localCached == null) {
      // Seeds the holder with the label's current value; edits to informationLabel made after this
      // call are not passed on.
      localCached = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$entry-INFORMATION$class-TypeItemChat", informationLabel);
      informationCache = localCached;
    }
    // The cast assumes the holder yields a String, which matches the String default it was created
    // with.
    return (String) localCached.getValue();
  }

  public final String getContentMyChatType() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return contentMyChatLabel;
    }
    State localCached = contentMyChatCache;
    if (localCached == null) {
      localCached = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$entry-CONTENT_MY_CHAT$class-TypeItemChat", contentMyChatLabel);
      contentMyChatCache = localCached;
    }
    return (String) localCached.getValue();
  }

  public final String getContentYourChatType() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return contentYourChatLabel;
    }
    State localCached = contentYourChatCache;
    if (localCached == null) {
      localCached = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$entry-CONTENT_YOUR_CHAT$class-TypeItemChat", contentYourChatLabel);
      contentYourChatCache = localCached;
    }
    return (String) localCached.getValue();
  }

  public final String getContentMyChatImageType() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return contentMyChatImageLabel;
    }
    State localCached = contentMyChatImageCache;
    if (localCached == null) {
      localCached = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$entry-CONTENT_MY_CHAT_IMAGE$class-TypeItemChat", contentMyChatImageLabel);
      contentMyChatImageCache = localCached;
    }
    return (String) localCached.getValue();
  }

  public final String getImageHorizontalYourChatType() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return imageHorizontalYourChatLabel;
    }
    State localCached = imageHorizontalYourChatCache;
    if (localCached == null) {
      // The key names the CONTENT_YOUR_CHAT_IMAGE entry, but the default is
      // imageHorizontalYourChatLabel, so with defaults this returns IMAGE_HORIZONTAL_YOUR_CHAT.
      localCached = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$entry-CONTENT_YOUR_CHAT_IMAGE$class-TypeItemChat", imageHorizontalYourChatLabel);
      imageHorizontalYourChatCache = localCached;
    }
    return (String) localCached.getValue();
  }

  public final String getListLineImageType() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return listLineImageLabel;
    }
    State localCached = listLineImageCache;
    if (localCached == null) {
      localCached = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$entry-LIST_LINE_IMAGE$class-TypeItemChat", listLineImageLabel);
      listLineImageCache = localCached;
    }
    return (String) localCached.getValue();
  }
}
