package listener;

/**
 * Listener that UnderlineNumberPassword.setMyAddOnTextChangeListener accepts; the view keeps no
 * reference to it and calls nothing on it.
 */
public interface OnTextChangeListener {
}
