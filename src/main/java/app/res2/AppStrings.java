package app.res2;

import com.renlaria.cyvomex.foxsdk.R;

/**
 * Resource ids read by name; each field takes its value from the program's R.
 */
public abstract class AppStrings {
	public static int Call_has_been_marked_as_resolved = R.string.Call_has_been_marked_as_resolved;
	public static int VIDEO_DENY_MESSAGE = R.string.VIDEO_DENY_MESSAGE;
	public static int account_and_password_not_empty = R.string.account_and_password_not_empty;
	public static int addErrorPrefix = R.string.addErrorPrefix;
	public static int addFailure = R.string.addFailure;
	public static int addSuccess = R.string.addSuccess;
	public static int altetia_image_sent = R.string.altetia_image_sent;
	public static int altetia_offline_status = R.string.altetia_offline_status;
	public static int altetia_online_status = R.string.altetia_online_status;
	public static int callDeniedMessage = R.string.callDeniedMessage;
	public static int cannotAddSelf = R.string.cannotAddSelf;
	public static int connectionError = R.string.connectionError;
	public static int declineReason = R.string.declineReason;
	public static int emptyMessage = R.string.emptyMessage;
	public static int error_when_connect_socket = R.string.error_when_connect_socket;
	public static int error_when_login_socket = R.string.error_when_login_socket;
	public static int get_account_error = R.string.get_account_error;
	public static int loginSocketError = R.string.loginSocketError;
	public static int rating_notice = R.string.rating_notice;
	public static int reconnectedMessage = R.string.reconnectedMessage;
}
