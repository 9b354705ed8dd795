/*
 * Names six chat item kinds, each carrying a string from ChatItemTypeCache that is copied into a
 * final field at enum initialization, so later cache changes never alter it.
 */
package app.chat;

public enum ChatItemType {
  INFORMATION(ChatItemTypeCache.INSTANCE.getInformationType()),
  CONTENT_MY_CHAT(ChatItemTypeCache.INSTANCE.getContentMyChatType()),
  CONTENT_YOUR_CHAT(ChatItemTypeCache.INSTANCE.getContentYourChatType()),
  CONTENT_MY_CHAT_IMAGE(ChatItemTypeCache.INSTANCE.getContentMyChatImageType()),
  /**
   * Uses the horizontal-image getter, whose default is IMAGE_HORIZONTAL_YOUR_CHAT rather than the
   * constant's own name.
   */
  CONTENT_YOUR_CHAT_IMAGE(ChatItemTypeCache.INSTANCE.getImageHorizontalYourChatType()),
  LIST_LINE_IMAGE(ChatItemTypeCache.INSTANCE.getListLineImageType());

  private final String value;

  ChatItemType(final String v) {
    this.value = v;
  }

  public final String getValue() {
    return value;
  }
}
