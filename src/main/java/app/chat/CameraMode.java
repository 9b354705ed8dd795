package app.chat;

public enum CameraMode {
  /**
   * If ImageConverterModel.instance is null when this enum initialises, the call throws and the
   * enum class fails to initialise.
   */
  VIDEO_NORMAL(ImageConverterModel.instance.getTypeVideoNormal()),
  IMAGE_NORMAL(ImageConverterModel.instance.getTypeImageNormal()),
  OPEN_CAMERA(ImageConverterModel.instance.getTypeOpenCamera());

  private final String value;

  CameraMode(final String v) {
    this.value = v;
  }

  public final String getValue() {
    return value;
  }
}
