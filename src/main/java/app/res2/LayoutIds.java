package app.res2;

import com.renlaria.cyvomex.foxsdk.R;

/**
 * Layout ids of the call module. The activities' getLayoutId() names and DynamicAdapter's *_LAYOUT names are
 * the layouts that DataBinderMapperImpl maps under their altetia_* names, so they share those ids; other capitalised
 * names point at their snake_case file. A line left as a comment waits for its layout file.
 */
public abstract class LayoutIds {
	public static int CALL_LAYOUT = R.layout.altetia_item_history_call;
	public static int CHAT_LAYOUT = R.layout.altetia_item_history_chat;
	public static int CONTENT_MY_CHAT_IMAGE_LAYOUT = R.layout.altetia_item_chat_my_image;
	public static int CONTENT_MY_CHAT_LAYOUT = R.layout.altetia_item_chat_my_message;
	public static int CONTENT_YOUR_CHAT_IMAGE_LAYOUT = R.layout.altetia_item_chat_your_image;
	public static int CONTENT_YOUR_CHAT_LAYOUT = R.layout.altetia_item_chat_your_message;
	public static int IMAGE_NORMAL_LAYOUT = R.layout.altetia_item_image_picker;
	public static int INFORMATION_LAYOUT = R.layout.altetia_item_chat_information;
	public static int LIST_LINE_IMAGE_LAYOUT = R.layout.altetia_line_image;
	public static int OPEN_CAMERA_LAYOUT = R.layout.altetia_item_image_picker_drawable;
	public static int VIDEO_NORMAL_LAYOUT = R.layout.altetia_item_video_picker;
	public static int activityChat = R.layout.altetia_activity_chat;
	public static int activityLayout = R.layout.activity_layout;
	public static int activityVideoCall = R.layout.altetia_activity_video_call;
	public static int activity_altetia_home = R.layout.altetia_activity_home;
	public static int activity_permission = R.layout.altetia_activity_permission;
	public static int addFriend = R.layout.add_friend;
	public static int altetia_activity_caller_require_permission = R.layout.altetia_activity_caller_require_permission;
	public static int altetia_activity_calling_background = R.layout.altetia_activity_calling_background;
	public static int altetia_activity_chat = R.layout.altetia_activity_chat;
	public static int altetia_activity_chat_n = R.layout.altetia_activity_chat_n;
	public static int altetia_activity_friend_list = R.layout.altetia_activity_friend_list;
	public static int altetia_activity_history_chat = R.layout.altetia_activity_history_chat;
	public static int altetia_activity_home = R.layout.altetia_activity_home;
	public static int altetia_activity_list_conversation = R.layout.altetia_activity_list_conversation;
	public static int altetia_activity_login = R.layout.altetia_activity_login;
	public static int altetia_activity_permission = R.layout.altetia_activity_permission;
	public static int altetia_activity_splash = R.layout.altetia_activity_splash;
	public static int altetia_activity_video_call = R.layout.altetia_activity_video_call;
	public static int altetia_activity_video_from_other_calling = R.layout.altetia_activity_video_from_other_calling;
	public static int altetia_dialog_fragment_choose_call_type = R.layout.altetia_dialog_fragment_choose_call_type;
	public static int altetia_dialog_fragment_new_rating_call = R.layout.altetia_dialog_fragment_new_rating_call;
	public static int altetia_dialog_fragment_rating_call = R.layout.altetia_dialog_fragment_rating_call;
	public static int altetia_fragment_caller_waiting = R.layout.altetia_fragment_caller_waiting;
	public static int altetia_fragment_contact_list = R.layout.altetia_fragment_contact_list;
	public static int altetia_fragment_friend_list = R.layout.altetia_fragment_friend_list;
	public static int altetia_fragment_personal = R.layout.altetia_fragment_personal;
	public static int altetia_image_picker_bottom_sheet = R.layout.altetia_image_picker_bottom_sheet;
	public static int altetia_item_chat_information = R.layout.altetia_item_chat_information;
	public static int altetia_item_chat_my_image = R.layout.altetia_item_chat_my_image;
	public static int altetia_item_chat_my_message = R.layout.altetia_item_chat_my_message;
	public static int altetia_item_chat_your_image = R.layout.altetia_item_chat_your_image;
	public static int altetia_item_chat_your_message = R.layout.altetia_item_chat_your_message;
	public static int altetia_item_history_call = R.layout.altetia_item_history_call;
	public static int altetia_item_history_chat = R.layout.altetia_item_history_chat;
	public static int altetia_item_image_picker = R.layout.altetia_item_image_picker;
	public static int altetia_item_image_picker_drawable = R.layout.altetia_item_image_picker_drawable;
	public static int altetia_item_video_picker = R.layout.altetia_item_video_picker;
	public static int altetia_line_image = R.layout.altetia_line_image;
	public static int callerPermission = R.layout.altetia_activity_caller_require_permission;
	public static int contact_call_item = R.layout.contact_call_item;
	public static int contact_chat_item = R.layout.contact_chat_item;
	public static int dialog_rating_call = R.layout.altetia_dialog_fragment_rating_call;
	public static int historyChat = R.layout.altetia_activity_history_chat;
	public static int itemAnswer = R.layout.item_answer;
	public static int itemQuestion = R.layout.item_question;
}
