/*
 * Enum of two call states whose string values are fetched from a shared literals instance once,
 * when the enum initializes.
 */
package app.chat;

import chat.HistoryChatConverterModelLiterals;

public enum CallStatus {
  INCOMING_CALL(HistoryChatConverterModelLiterals.INSTANCE.getIncomingCallState()),
  CALL_AWAY(HistoryChatConverterModelLiterals.INSTANCE.getCallAwayState());

  private final String value;

  CallStatus(final String v) {
    this.value = v;
  }

  public final String getValue() {
    return value;
  }
}
