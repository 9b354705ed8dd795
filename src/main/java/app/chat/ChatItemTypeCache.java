package app.chat;

import C0.l1_2;
import K0.f_2;

/**
 * Literal values used by the chat item type enum. When live literals are disabled the
 * defaults are returned; otherwise each value is looked up once by key and cached.
 */
public final class ChatItemTypeCache {
  /**
   * Single shared instance used by ChatItemType. All defaults and holders are static.
   */
  public static final ChatItemTypeCache INSTANCE = new ChatItemTypeCache();

  public static l1_2 contentMyChatImageCache;

  public static l1_2 contentYourChatCache;

  public static l1_2 listLineImageCache;

  public static l1_2 contentMyChatCache;

  public static l1_2 informationCache;

  public static l1_2 imageHorizontalYourChatCache;

  /**
   * Each default matches a ChatItemType constant name, except imageHorizontalYourChatLabel. That
   * one is "IMAGE_HORIZONTAL_YOUR_CHAT" yet feeds CONTENT_YOUR_CHAT_IMAGE.
   */
  public static String informationLabel = "INFORMATION";

  public static String contentMyChatLabel = "CONTENT_MY_CHAT";

  public static String contentMyChatImageLabel = "CONTENT_MY_CHAT_IMAGE";

  public static String contentYourChatLabel = "CONTENT_YOUR_CHAT";

  public static String imageHorizontalYourChatLabel = "IMAGE_HORIZONTAL_YOUR_CHAT";

  public static String listLineImageLabel = "LIST_LINE_IMAGE";

  /**
   * Called once per constant while ChatItemType initialises. The holder stays cached afterwards,
   * but the enum has already copied the string.
   */
  public final String getInformationType() {
    if (!f_2.a()) {
      return informationLabel;
    }
    // A local copy keeps the null check and the read on one reference. With no locking, racing
    // first calls may build two holders, and the later one stays.
    l1_2 localCached = informationCache;
    if (localCached == null) {
      localCached = f_2.b("String$arg-0$call-$init$$entry-INFORMATION$class-TypeItemChat", informationLabel);
      informationCache = localCached;
    }
    return (String) localCached.getValue_2();
  }

  public final String getContentMyChatType() {
    if (!f_2.a()) {
      return contentMyChatLabel;
    }
    l1_2 localCached = contentMyChatCache;
    if (localCached == null) {
      localCached = f_2.b("String$arg-0$call-$init$$entry-CONTENT_MY_CHAT$class-TypeItemChat", contentMyChatLabel);
      contentMyChatCache = localCached;
    }
    return (String) localCached.getValue_2();
  }

  public final String getContentYourChatType() {
    if (!f_2.a()) {
      return contentYourChatLabel;
    }
    l1_2 localCached = contentYourChatCache;
    if (localCached == null) {
      localCached = f_2.b("String$arg-0$call-$init$$entry-CONTENT_YOUR_CHAT$class-TypeItemChat", contentYourChatLabel);
      contentYourChatCache = localCached;
    }
    return (String) localCached.getValue_2();
  }

  public final String getContentMyChatImageType() {
    if (!f_2.a()) {
      return contentMyChatImageLabel;
    }
    l1_2 localCached = contentMyChatImageCache;
    if (localCached == null) {
      localCached = f_2.b("String$arg-0$call-$init$$entry-CONTENT_MY_CHAT_IMAGE$class-TypeItemChat", contentMyChatImageLabel);
      contentMyChatImageCache = localCached;
    }
    return (String) localCached.getValue_2();
  }

  public final String getImageHorizontalYourChatType() {
    if (!f_2.a()) {
      return imageHorizontalYourChatLabel;
    }
    l1_2 localCached = imageHorizontalYourChatCache;
    if (localCached == null) {
      // This key names the CONTENT_YOUR_CHAT_IMAGE entry, while its default string is a different
      // name.
      localCached = f_2.b("String$arg-0$call-$init$$entry-CONTENT_YOUR_CHAT_IMAGE$class-TypeItemChat", imageHorizontalYourChatLabel);
      imageHorizontalYourChatCache = localCached;
    }
    return (String) localCached.getValue_2();
  }

  public final String getListLineImageType() {
    if (!f_2.a()) {
      return listLineImageLabel;
    }
    l1_2 localCached = listLineImageCache;
    if (localCached == null) {
      localCached = f_2.b("String$arg-0$call-$init$$entry-LIST_LINE_IMAGE$class-TypeItemChat", listLineImageLabel);
      listLineImageCache = localCached;
    }
    return (String) localCached.getValue_2();
  }
}
