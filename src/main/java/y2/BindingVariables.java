package y2;

/**
 * The data bindings' variable ids under this package; the same values as app.res2.BindingVariables.
 */
public abstract class BindingVariables {
	public static int item = app.res2.BindingVariables.item;
}
