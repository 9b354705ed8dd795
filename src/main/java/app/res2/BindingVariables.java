package app.res2;

/**
 * Variable ids of the data bindings (the generated BR): _all, then the variable names in alphabetical order.
 */
public abstract class BindingVariables {
	public static int _all = 0;
	public static int activity = 1;
	public static int callState = 2;
	public static int contactAction = 3;
	public static int contactInfo = 4;
	public static int item = 5;
	public static int viewModel = 6;
}
