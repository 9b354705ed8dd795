package app.res;

import com.renlaria.cyvomex.foxsdk.R;

/**
 * Resource ids read by name; each field takes its value from the program's R.
 */
public abstract class NotificationChannelRes {
	public static int defaultIcon = R.drawable.default_icon;
	public static int ic_notification = R.drawable.ic_notification;
}
