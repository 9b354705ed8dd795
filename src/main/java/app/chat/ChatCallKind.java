package app.chat;

public enum ChatCallKind {
  /**
   * Strings are read once from HistoryChatConverterModel when this enum initialises. Later changes
   * there are not seen.
   */
  CHAT(HistoryChatConverterModel.INSTANCE.getChatType()),
  CALL(HistoryChatConverterModel.INSTANCE.getCallTypeName());

  private final String value;

  ChatCallKind(final String v) {
    this.value = v;
  }

  public final String getValue() {
    return value;
  }
}
