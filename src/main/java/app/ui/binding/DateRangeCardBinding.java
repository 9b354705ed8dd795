/*
 * Binds a card layout that holds one button and one date-range calendar view, and exposes each as
 * a typed final field. inflate builds the view tree from the layout and hands its root to bind.
 * bind looks up each child by id in a fixed order. It then either returns a filled binding or
 * throws an exception that names the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlaria.cyvomex.foxsdk.common.view.calendarview.customviews.DateRangeCalendarView;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class DateRangeCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final DateRangeCalendarView calendarView;

  public DateRangeCardBinding(@NonNull final CardView rootCard,
      @NonNull final AppCompatButton actionButton,
      @NonNull final DateRangeCalendarView calendarView) {
    this.rootCard = rootCard;
    this.actionButton = actionButton;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static DateRangeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root with the parent's
    // layout params. Whether the root is attached is then left to the flag on the next line.
    View root = inflater.inflate(LayoutIds.date_range_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateRangeCardBinding bind(@NonNull final View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = ResourceIds.action_button;
      // The lookup searches the root's descendants and returns null when none has this id. Because
      // the method is generic, a view of another class under this id fails here with a
      // ClassCastException rather than coming back as null.
      final AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.calendar_view;
      final DateRangeCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // rootView must itself be a CardView, or this cast throws. The cast runs only after both
      // children have been found.
      return new DateRangeCardBinding((CardView) rootView, actionButton, calendarView);
    }
    // Reached only through a break, with id still holding the lookup that returned null. For
    // example, a layout without the calendar passes the button check, sets id to calendar_view and
    // lands here, so the message names that resource.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
