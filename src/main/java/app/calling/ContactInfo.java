package app.calling;

/**
 * The contact that the video-from-other-calling layout's data binding holds as its contactInfo
 * variable; the layout's expressions read nothing from it.
 */
public class ContactInfo {
}
