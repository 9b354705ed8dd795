/*
 * Distinguishes chat entries from call entries; each constant stores a string taken from a shared
 * literals instance when the enum loads.
 */
package app.chat;

import chat.HistoryChatConverterModelLiterals;

public enum ChatCallKind {
  CHAT(HistoryChatConverterModelLiterals.INSTANCE.getChatType()),
  CALL(HistoryChatConverterModelLiterals.INSTANCE.getCallTypeName());

  private final String value;

  ChatCallKind(final String v) {
    this.value = v;
  }

  public final String getValue() {
    return value;
  }
}
