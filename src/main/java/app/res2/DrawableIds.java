package app.res2;

import com.renlaria.cyvomex.foxsdk.R;

/**
 * Resource ids read by name; each field takes its value from the program's R.
 */
public abstract class DrawableIds {
	public static int AVATAR = R.drawable.avatar;
	public static int avatarBorderVideo = R.drawable.avatar_border_video;
	public static int avatarPlaceholder = R.drawable.avatar_placeholder;
	public static int batteryIconAudio = R.drawable.battery_icon_audio;
	public static int batteryIconVideo = R.drawable.battery_icon_video;
	public static int bgVideoCall = R.drawable.bg_video_call;
	public static int callAway = R.drawable.call_away;
	public static int cameraOff = R.drawable.camera_off;
	public static int cameraOn = R.drawable.camera_on;
	public static int declineIconAudio = R.drawable.decline_icon_audio;
	public static int declineIconVideo = R.drawable.decline_icon_video;
	public static int hangUpIcon = R.drawable.hang_up_icon;
	public static int icEndAudioCall = R.drawable.ic_end_audio_call;
	public static int icEndVideoCall = R.drawable.ic_end_video_call;
	public static int ic_star_selected = R.drawable.ic_star_selected;
	public static int ic_star_unselected = R.drawable.ic_star_unselected;
	public static int incomingCall = R.drawable.incoming_call;
	public static int micOff = R.drawable.mic_off;
	public static int micOn = R.drawable.mic_on;
	public static int muteAudioIcon = R.drawable.mute_audio_icon;
	public static int muteVideoIcon = R.drawable.mute_video_icon;
	public static int networkIconAudio = R.drawable.network_icon_audio;
	public static int networkIconVideo = R.drawable.network_icon_video;
	public static int noImage = R.drawable.no_image;
	public static int offline = R.drawable.offline;
	public static int online = R.drawable.online;
	public static int speakerOff = R.drawable.speaker_off;
	public static int speakerOn = R.drawable.speaker_on;
	public static int t = R.drawable.t;
}
