/*
 * Defines the video and image types, whose strings come from MediaModelCache and are read once as
 * VIDEO and then IMAGE initialize.
 */
package app.chat;

public enum MediaType {
  VIDEO(MediaModelCache.INSTANCE.getVideoType()),
  IMAGE(MediaModelCache.INSTANCE.getImageType());

  private final String value;

  MediaType(final String v) {
    this.value = v;
  }

  public final String getValue() {
    return value;
  }
}
