/*
 * Defines online and offline states, each storing a string fetched from a shared literals instance
 * when the enum first initializes.
 */
package app.chat;

import chat.HistoryChatConverterModelLiterals;

public enum PresenceState {
  ONLINE(HistoryChatConverterModelLiterals.INSTANCE.getOnlineSignal()),
  OFFLINE(HistoryChatConverterModelLiterals.INSTANCE.getOfflineSignal());

  private final String value;

  PresenceState(final String v) {
    this.value = v;
  }

  public final String getValue() {
    return value;
  }
}
