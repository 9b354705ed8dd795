package app.chat;

public enum PresenceState {
  /**
   * Strings are read once from HistoryChatConverterModel when this enum initialises. Later changes
   * there are not seen.
   */
  ONLINE(HistoryChatConverterModel.INSTANCE.getOnlineSignal()),
  OFFLINE(HistoryChatConverterModel.INSTANCE.getOfflineSignal());

  private final String value;

  PresenceState(final String v) {
    this.value = v;
  }

  public final String getValue() {
    return value;
  }
}
