/*
 * Picks which generated view binding class to build for an inflated layout, the job the androidx
 * data binding runtime hands to a DataBinderMapper. A layout resource id is first turned into a
 * small local constant through INTERNAL_LAYOUT_ID_LOOKUP, which the static block fills once.
 * getDataBinder then switches on that constant and checks the root view's tag against the exact
 * string for that layout before it builds the binding. getLayoutId goes the other way, from a root
 * tag back to a resource id, and it only accepts ids the lookup knows. collectDependencies adds
 * the library's base adapters mapper to the set of mappers the runtime consults.
 */
package com.alrebex.hifptcallmodule.altetia;

import binding.ChooseCallTypeDialogBindingImpl;
import binding.NewRatingCallDialogBindingImpl;
import binding.RatingCallDialogBindingImpl;
import binding.CallerWaitingFragmentBindingImpl;
import binding.ContactListFragmentBindingImpl;
import binding.FriendListFragmentBindingImpl;
import binding.PersonalFragmentBindingImpl;
import binding.ImagePickerBottomSheetBindingImpl;
import binding.ChatInformationItemBindingImpl;
import binding.ChatMyImageItemBindingImpl;
import binding.ChatMyMessageItemBindingImpl;
import binding.ChatYourImageItemBindingImpl;
import binding.ChatYourMessageItemBindingImpl;
import app.binding.CallScreenBindingImpl;
import app.binding.CallerInfoBindingImpl;
import app.binding.CallStatusBindingImpl;
import app.binding.DialerBindingImpl;
import app.binding.IconItemBindingImpl;
import app.binding.HomeFragmentBinding;
import app.binding.ImageItemBinding;
import app.binding.ListPanelBinding;
import app.binding.CheckItemBinding;
import app.binding.DetailFragmentBinding;
import app.binding.ImageCardBinding;
import app.binding.HomeActivityBinding;
import app.binding.DialPadBinding;
import app.binding.PasscodeBinding;
import app.binding.LoadingOverlayBinding;
import app.binding.SimpleLayoutBinding;
import app.binding.InCallScreenBinding;
import app.binding.ContactItemLayoutBinding;
import app.binding.OverlayBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.res2.LayoutIds;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Overrides both getDataBinder variants, getLayoutId, convertBrIdToString and collectDependencies
 * of the androidx DataBinderMapper. The only state they share is the static lookup, and none of
 * them changes it after the class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each layout this mapper handles has one constant, numbered 1 to 32 with no gaps or repeats.
   * Zero is left unused because SparseIntArray returns it on a miss. Adding a layout needs three
   * things: a new constant above 32, a matching put in the static block, and a new switch case in
   * getDataBinder.
   */
  private static final int LAYOUT_HICALLACTIVITYCALLERREQUIREPERMISSION = 1;

  private static final int LAYOUT_HICALLACTIVITYCALLINGBACKGROUND = 2;

  private static final int LAYOUT_HICALLACTIVITYCHAT = 3;

  private static final int LAYOUT_HICALLACTIVITYCHATN = 4;

  private static final int LAYOUT_HICALLACTIVITYFRIENDLIST = 5;

  private static final int LAYOUT_HICALLACTIVITYHISTORYCHAT = 6;

  private static final int LAYOUT_HICALLACTIVITYHOME = 7;

  private static final int LAYOUT_HICALLACTIVITYLISTCONVERSATION = 8;

  private static final int LAYOUT_HICALLACTIVITYLOGIN = 9;

  private static final int LAYOUT_HICALLACTIVITYPERMISSION = 10;

  private static final int LAYOUT_HICALLACTIVITYSPLASH = 11;

  private static final int LAYOUT_HICALLACTIVITYVIDEOCALL = 12;

  private static final int LAYOUT_HICALLACTIVITYVIDEOFROMOTHERCALLING = 13;

  private static final int LAYOUT_HICALLDIALOGFRAGMENTCHOOSECALLTYPE = 14;

  private static final int LAYOUT_HICALLDIALOGFRAGMENTNEWRATINGCALL = 15;

  private static final int LAYOUT_HICALLDIALOGFRAGMENTRATINGCALL = 16;

  private static final int LAYOUT_HICALLFRAGMENTCALLERWAITING = 17;

  private static final int LAYOUT_HICALLFRAGMENTCONTACTLIST = 18;

  private static final int LAYOUT_HICALLFRAGMENTFRIENDLIST = 19;

  private static final int LAYOUT_HICALLFRAGMENTPERSONAL = 20;

  private static final int LAYOUT_HICALLIMAGEPICKERBOTTOMSHEET = 21;

  private static final int LAYOUT_HICALLITEMCHATINFORMATION = 22;

  private static final int LAYOUT_HICALLITEMCHATMYIMAGE = 23;

  private static final int LAYOUT_HICALLITEMCHATMYMESSAGE = 24;

  private static final int LAYOUT_HICALLITEMCHATYOURIMAGE = 25;

  private static final int LAYOUT_HICALLITEMCHATYOURMESSAGE = 26;

  private static final int LAYOUT_HICALLITEMHISTORYCALL = 27;

  private static final int LAYOUT_HICALLITEMHISTORYCHAT = 28;

  private static final int LAYOUT_HICALLITEMIMAGEPICKER = 29;

  private static final int LAYOUT_HICALLITEMIMAGEPICKERDRAWABLE = 30;

  private static final int LAYOUT_HICALLITEMVIDEOPICKER = 31;

  private static final int LAYOUT_HICALLLINEIMAGE = 32;

  // Maps layout resource ids to the local layout constants above.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Runs once when the class loads, before any lookup can happen. Each put pairs one resource id
    // with one distinct constant, and a later put with the same key replaces the earlier one. A
    // layout left out here is treated as unknown by both getDataBinder and getLayoutId.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.altetia_activity_caller_require_permission, LAYOUT_HICALLACTIVITYCALLERREQUIREPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.altetia_activity_calling_background, LAYOUT_HICALLACTIVITYCALLINGBACKGROUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.altetia_activity_chat, LAYOUT_HICALLACTIVITYCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.altetia_activity_chat_n, LAYOUT_HICALLACTIVITYCHATN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.altetia_activity_friend_list, LAYOUT_HICALLACTIVITYFRIENDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.altetia_activity_history_chat, LAYOUT_HICALLACTIVITYHISTORYCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.altetia_activity_home, LAYOUT_HICALLACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.altetia_activity_list_conversation, LAYOUT_HICALLACTIVITYLISTCONVERSATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.altetia_activity_login, LAYOUT_HICALLACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.altetia_activity_permission, LAYOUT_HICALLACTIVITYPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.altetia_activity_splash, LAYOUT_HICALLACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.altetia_activity_video_call, LAYOUT_HICALLACTIVITYVIDEOCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.altetia_activity_video_from_other_calling, LAYOUT_HICALLACTIVITYVIDEOFROMOTHERCALLING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.altetia_dialog_fragment_choose_call_type, LAYOUT_HICALLDIALOGFRAGMENTCHOOSECALLTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.altetia_dialog_fragment_new_rating_call, LAYOUT_HICALLDIALOGFRAGMENTNEWRATINGCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.altetia_dialog_fragment_rating_call, LAYOUT_HICALLDIALOGFRAGMENTRATINGCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.altetia_fragment_caller_waiting, LAYOUT_HICALLFRAGMENTCALLERWAITING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.altetia_fragment_contact_list, LAYOUT_HICALLFRAGMENTCONTACTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.altetia_fragment_friend_list, LAYOUT_HICALLFRAGMENTFRIENDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.altetia_fragment_personal, LAYOUT_HICALLFRAGMENTPERSONAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.altetia_image_picker_bottom_sheet, LAYOUT_HICALLIMAGEPICKERBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.altetia_item_chat_information, LAYOUT_HICALLITEMCHATINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.altetia_item_chat_my_image, LAYOUT_HICALLITEMCHATMYIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.altetia_item_chat_my_message, LAYOUT_HICALLITEMCHATMYMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.altetia_item_chat_your_image, LAYOUT_HICALLITEMCHATYOURIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.altetia_item_chat_your_message, LAYOUT_HICALLITEMCHATYOURMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.altetia_item_history_call, LAYOUT_HICALLITEMHISTORYCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.altetia_item_history_chat, LAYOUT_HICALLITEMHISTORYCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.altetia_item_image_picker, LAYOUT_HICALLITEMIMAGEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.altetia_item_image_picker_drawable, LAYOUT_HICALLITEMIMAGEPICKERDRAWABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.altetia_item_video_picker, LAYOUT_HICALLITEMVIDEOPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.altetia_line_image, LAYOUT_HICALLLINEIMAGE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added. Returning the androidx base adapters
    // mapper lets the runtime also resolve what that mapper knows, not only this module's layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Called with the root view of an inflated layout and its resource id. It returns the binding
   * for that root, or null when the id is not mapped here. The component argument is passed
   * unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, and every local constant is at
    // least 1, so 0 means the layout does not belong to this mapper. Example: the id stored for
    // altetia_activity_home gives 7, while an unmapped id gives 0 and the method falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, because every case validates it. A null tag
      // throws a RuntimeException at once instead of reaching a case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs one local constant with one binding class and accepts only the tag
      // "layout/<name>_0" for that same layout. Any other tag, including one that fits a different
      // layout, throws IllegalArgumentException. So each case either returns a binding or throws,
      // and none falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_HICALLACTIVITYCALLERREQUIREPERMISSION: {
          // Example: a root inflated from altetia_activity_caller_require_permission must carry
          // exactly "layout/altetia_activity_caller_require_permission_0". equals is called on the
          // literal, so a tag that is not a String fails the match and leads to the throw below.
          if ("layout/altetia_activity_caller_require_permission_0".equals(tag)) {
            return new CallScreenBindingImpl(component, view);
          }
          // Reached for any non-matching tag. The message quotes the layout name and the received
          // value so a mismatch can be traced to its view.
          throw new IllegalArgumentException("The tag for altetia_activity_caller_require_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_HICALLACTIVITYCALLINGBACKGROUND: {
          if ("layout/altetia_activity_calling_background_0".equals(tag)) {
            return new OverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for altetia_activity_calling_background is invalid. Received: " + tag);
        }
        case  LAYOUT_HICALLACTIVITYCHAT: {
          if ("layout/altetia_activity_chat_0".equals(tag)) {
            return new DialerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for altetia_activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_HICALLACTIVITYCHATN: {
          if ("layout/altetia_activity_chat_n_0".equals(tag)) {
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for altetia_activity_chat_n is invalid. Received: " + tag);
        }
        case  LAYOUT_HICALLACTIVITYFRIENDLIST: {
          if ("layout/altetia_activity_friend_list_0".equals(tag)) {
            return new ListPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for altetia_activity_friend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HICALLACTIVITYHISTORYCHAT: {
          if ("layout/altetia_activity_history_chat_0".equals(tag)) {
            return new DetailFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for altetia_activity_history_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_HICALLACTIVITYHOME: {
          if ("layout/altetia_activity_home_0".equals(tag)) {
            return new HomeActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for altetia_activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HICALLACTIVITYLISTCONVERSATION: {
          if ("layout/altetia_activity_list_conversation_0".equals(tag)) {
            return new DialPadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for altetia_activity_list_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_HICALLACTIVITYLOGIN: {
          if ("layout/altetia_activity_login_0".equals(tag)) {
            return new PasscodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for altetia_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_HICALLACTIVITYPERMISSION: {
          if ("layout/altetia_activity_permission_0".equals(tag)) {
            return new LoadingOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for altetia_activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_HICALLACTIVITYSPLASH: {
          if ("layout/altetia_activity_splash_0".equals(tag)) {
            return new SimpleLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for altetia_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_HICALLACTIVITYVIDEOCALL: {
          if ("layout/altetia_activity_video_call_0".equals(tag)) {
            return new InCallScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for altetia_activity_video_call is invalid. Received: " + tag);
        }
        case  LAYOUT_HICALLACTIVITYVIDEOFROMOTHERCALLING: {
          if ("layout/altetia_activity_video_from_other_calling_0".equals(tag)) {
            return new ContactItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for altetia_activity_video_from_other_calling is invalid. Received: " + tag);
        }
        case  LAYOUT_HICALLDIALOGFRAGMENTCHOOSECALLTYPE: {
          if ("layout/altetia_dialog_fragment_choose_call_type_0".equals(tag)) {
            return new ChooseCallTypeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for altetia_dialog_fragment_choose_call_type is invalid. Received: " + tag);
        }
        case  LAYOUT_HICALLDIALOGFRAGMENTNEWRATINGCALL: {
          if ("layout/altetia_dialog_fragment_new_rating_call_0".equals(tag)) {
            return new NewRatingCallDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for altetia_dialog_fragment_new_rating_call is invalid. Received: " + tag);
        }
        case  LAYOUT_HICALLDIALOGFRAGMENTRATINGCALL: {
          if ("layout/altetia_dialog_fragment_rating_call_0".equals(tag)) {
            return new RatingCallDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for altetia_dialog_fragment_rating_call is invalid. Received: " + tag);
        }
        case  LAYOUT_HICALLFRAGMENTCALLERWAITING: {
          if ("layout/altetia_fragment_caller_waiting_0".equals(tag)) {
            return new CallerWaitingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for altetia_fragment_caller_waiting is invalid. Received: " + tag);
        }
        case  LAYOUT_HICALLFRAGMENTCONTACTLIST: {
          if ("layout/altetia_fragment_contact_list_0".equals(tag)) {
            return new ContactListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for altetia_fragment_contact_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HICALLFRAGMENTFRIENDLIST: {
          if ("layout/altetia_fragment_friend_list_0".equals(tag)) {
            return new FriendListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for altetia_fragment_friend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HICALLFRAGMENTPERSONAL: {
          if ("layout/altetia_fragment_personal_0".equals(tag)) {
            return new PersonalFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for altetia_fragment_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_HICALLIMAGEPICKERBOTTOMSHEET: {
          if ("layout/altetia_image_picker_bottom_sheet_0".equals(tag)) {
            return new ImagePickerBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for altetia_image_picker_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_HICALLITEMCHATINFORMATION: {
          if ("layout/altetia_item_chat_information_0".equals(tag)) {
            return new ChatInformationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for altetia_item_chat_information is invalid. Received: " + tag);
        }
        case  LAYOUT_HICALLITEMCHATMYIMAGE: {
          if ("layout/altetia_item_chat_my_image_0".equals(tag)) {
            return new ChatMyImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for altetia_item_chat_my_image is invalid. Received: " + tag);
        }
        case  LAYOUT_HICALLITEMCHATMYMESSAGE: {
          if ("layout/altetia_item_chat_my_message_0".equals(tag)) {
            return new ChatMyMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for altetia_item_chat_my_message is invalid. Received: " + tag);
        }
        case  LAYOUT_HICALLITEMCHATYOURIMAGE: {
          if ("layout/altetia_item_chat_your_image_0".equals(tag)) {
            return new ChatYourImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for altetia_item_chat_your_image is invalid. Received: " + tag);
        }
        case  LAYOUT_HICALLITEMCHATYOURMESSAGE: {
          if ("layout/altetia_item_chat_your_message_0".equals(tag)) {
            return new ChatYourMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for altetia_item_chat_your_message is invalid. Received: " + tag);
        }
        case  LAYOUT_HICALLITEMHISTORYCALL: {
          if ("layout/altetia_item_history_call_0".equals(tag)) {
            return new CallerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for altetia_item_history_call is invalid. Received: " + tag);
        }
        case  LAYOUT_HICALLITEMHISTORYCHAT: {
          if ("layout/altetia_item_history_chat_0".equals(tag)) {
            return new CallStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for altetia_item_history_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_HICALLITEMIMAGEPICKER: {
          if ("layout/altetia_item_image_picker_0".equals(tag)) {
            return new IconItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for altetia_item_image_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_HICALLITEMIMAGEPICKERDRAWABLE: {
          if ("layout/altetia_item_image_picker_drawable_0".equals(tag)) {
            return new ImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for altetia_item_image_picker_drawable is invalid. Received: " + tag);
        }
        case  LAYOUT_HICALLITEMVIDEOPICKER: {
          if ("layout/altetia_item_video_picker_0".equals(tag)) {
            return new CheckItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for altetia_item_video_picker is invalid. Received: " + tag);
        }
        // This is the last case, constant 32, the highest in the table. The switch needs no
        // default because the lookup can only yield the 32 constants handled by these cases.
        case  LAYOUT_HICALLLINEIMAGE: {
          if ("layout/altetia_line_image_0".equals(tag)) {
            return new ImageCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for altetia_line_image is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, so the resource id is not one of the layouts mapped
    // here.
    return null;
  }

  /**
   * Variant that takes several root views for one layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and only for layouts the lookup knows. A null tag there
      // throws, as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this variant yields null for every layout id
    // and array.
    return null;
  }

  /**
   * The layout id for a root tag of the form layout/<name>_0, from the same names the lookup maps.
   */
  @Override
  public int getLayoutId(String tag) {
    // Rejects null, and any tag lacking the "layout/" prefix or the "_0" suffix, before any
    // reflection runs. It returns 0, which is never a valid mapped result.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // substring drops the 7 characters of "layout/" and the 2 of "_0", so
      // "layout/altetia_activity_home_0" becomes "altetia_activity_home". That name is looked up
      // as a public field of LayoutIds and read with getInt(null), which requires the field to be
      // static.
      int layoutId = LayoutIds.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field that exists but is not in the lookup still gives 0. So this method only returns
      // ids that getDataBinder has a case for, and any other resource field of LayoutIds maps to
      // 0.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, since this mapper keeps no table of names for its ids.
    return null;
  }
}
