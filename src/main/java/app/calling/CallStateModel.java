package app.calling;

/**
 * The call state that the calling-background layout's data binding holds as its callState
 * variable; the layout's expressions read nothing from it.
 */
public class CallStateModel {
}
