package app.res2;

import com.renlaria.cyvomex.foxsdk.R;

/**
 * Resource ids read by name; each field takes its value from the program's R.
 */
public abstract class MenuIds {
	public static int chatMenu = R.menu.chat_menu;
}
