package app.res2;

import com.renlaria.cyvomex.foxsdk.R;

/**
 * Resource ids read by name; each field takes its value from the program's R.
 */
public abstract class ColorResources {
	public static int ACCEPT_COLOR = R.color.ACCEPT_COLOR;
	public static int BOX_BACKGROUND = R.color.BOX_BACKGROUND;
	public static int CHAT_TIME = R.color.CHAT_TIME;
	public static int DECLINE_COLOR = R.color.DECLINE_COLOR;
	public static int ICON = R.color.ICON;
	public static int LIST_BACKGROUND = R.color.LIST_BACKGROUND;
	public static int STAT_NEW_TEXT_COLOR = R.color.STAT_NEW_TEXT_COLOR;
	public static int STAT_NEW_TEXT_SIZE = R.color.STAT_NEW_TEXT_SIZE;
	public static int audioCallColor = R.color.audioCallColor;
	public static int audioText = R.color.audioText;
	public static int audioTextColor = R.color.audioTextColor;
	public static int colorSelected = R.color.colorSelected;
	public static int colorUnselected = R.color.colorUnselected;
	public static int tabBarBackground = R.color.tabBarBackground;
	public static int videoCallColor = R.color.videoCallColor;
	public static int videoText = R.color.videoText;
	public static int videoTextColor = R.color.videoTextColor;
}
