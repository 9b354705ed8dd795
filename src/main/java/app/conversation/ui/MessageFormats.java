/*
 * Turns a message size into display text, capping it with a suffix from the limits supplied by
 * MessageSizeConfig.
 */
package app.conversation.ui;

public interface MessageFormats {
    public static final SizeFormatter FORMATTER = SizeFormatter.INSTANCE;

    final class SizeFormatter {
        public static final SizeFormatter INSTANCE = new SizeFormatter();

        public final String formatSize(Integer size) {
            MessageSizeConfig config = MessageSizeConfig.INSTANCE;
            int maxSize = config.getMaxElementSize();
            int sizeValue = size != null ? size.intValue() : config.getGreaterThreshold();
            // With the defaults 99 and "+", 150 gives "99+", 99 gives "99" and 42 gives "42"; a
            // null size is replaced by getGreaterThreshold first.
            return sizeValue > maxSize ? maxSize + config.getSizeSuffix() : String.valueOf(sizeValue);
        }
    }
}
