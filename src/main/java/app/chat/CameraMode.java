/*
 * Defines three camera modes, each holding a string read from a getter on a shared instance during
 * enum initialization and fixed afterwards.
 */
package app.chat;

public enum CameraMode {
  VIDEO_NORMAL(LiveLiteralsImageConverterModel.INSTANCE.typeVideoNormal()),
  IMAGE_NORMAL(LiveLiteralsImageConverterModel.INSTANCE.typeImageNormal()),
  OPEN_CAMERA(LiveLiteralsImageConverterModel.INSTANCE.typeOpenCamera());

  private final String value;

  CameraMode(final String v) {
    this.value = v;
  }

  public final String getValue() {
    return value;
  }
}
