/*
 * Holds references to the views of a date and time picker layout rooted in a LinearLayout. These
 * are five PickerView wheels for year, month, day, hour and minute, a unit label beside each, two
 * spacer views, and title, cancel and confirm labels. Inflation always ends in bind, which
 * resolves all fifteen children by id one after another and stops at the first that is missing.
 * When every lookup succeeds it calls the constructor, whose long parameter list must stay in the
 * same order as the argument list built in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cydarex.cydarex.util.PickerView;

public final class DatePickerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final PickerView dayPicker;

  @NonNull
  public final PickerView hourPicker;

  @NonNull
  public final PickerView minutePicker;

  @NonNull
  public final PickerView monthPicker;

  @NonNull
  public final PickerView yearPicker;

  /**
   * A plain View with no narrower type; bind only requires it to exist.
   */
  @NonNull
  public final View onlyYearViewLeft;

  @NonNull
  public final View onlyYearViewRight;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView dayUnitText;

  @NonNull
  public final TextView hourUnitText;

  @NonNull
  public final TextView minuteUnitText;

  @NonNull
  public final TextView monthUnitText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView yearUnitText;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Parameters are grouped by type rather than by on-screen order: the pickers day, hour, minute,
   * month and year, then the two spacer views, then the text views cancel, confirm and the units,
   * with the title between the month and year units. A swapped argument of the same type would
   * still compile and bind the wrong view.
   */
  public DatePickerBinding(@NonNull LinearLayout rootView, @NonNull PickerView dpvDay,
      @NonNull PickerView dpvHour, @NonNull PickerView dpvMinute, @NonNull PickerView dpvMonth,
      @NonNull PickerView dpvYear, @NonNull View onlyYearViewLeft, @NonNull View onlyYearViewRight,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvDayUnit,
      @NonNull TextView tvHourUnit, @NonNull TextView tvMinuteUnit, @NonNull TextView tvMonthUnit,
      @NonNull TextView tvTitle, @NonNull TextView tvYearUnit) {
    this.rootView = rootView;
    this.dayPicker = dpvDay;
    this.hourPicker = dpvHour;
    this.minutePicker = dpvMinute;
    this.monthPicker = dpvMonth;
    this.yearPicker = dpvYear;
    this.onlyYearViewLeft = onlyYearViewLeft;
    this.onlyYearViewRight = onlyYearViewRight;
    this.cancelText = tvCancel;
    this.confirmText = tvConfirm;
    this.dayUnitText = tvDayUnit;
    this.hourUnitText = tvHourUnit;
    this.minuteUnitText = tvMinuteUnit;
    this.monthUnitText = tvMonthUnit;
    this.titleText = tvTitle;
    this.yearUnitText = tvYearUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches separately, so inflate returns the layout root
    // rather than the parent. A null parent with attachToParent false simply yields a detached
    // root.
    View root = inflater.inflate(2131558498, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Each step writes id before its lookup, so on any break id names exactly the view that failed
    // and later lookups are skipped. For example, if the hour picker is missing, the day picker
    // was found and the minute picker is never searched.
    missingId: {
      id = 2131362123;
      // findChildViewById searches the descendants of rootView, so the views may sit at any depth
      // below it.
      PickerView dpvDay = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dpvDay == null) {
        break missingId;
      }

      id = 2131362124;
      PickerView dpvHour = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dpvHour == null) {
        break missingId;
      }

      id = 2131362125;
      PickerView dpvMinute = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dpvMinute == null) {
        break missingId;
      }

      id = 2131362126;
      PickerView dpvMonth = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dpvMonth == null) {
        break missingId;
      }

      id = 2131362127;
      PickerView dpvYear = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dpvYear == null) {
        break missingId;
      }

      id = 2131362596;
      View onlyYearViewLeft = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (onlyYearViewLeft == null) {
        break missingId;
      }

      id = 2131362597;
      View onlyYearViewRight = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (onlyYearViewRight == null) {
        break missingId;
      }

      id = 2131363004;
      TextView tvCancel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = 2131363015;
      TextView tvConfirm = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = 2131363019;
      TextView tvDayUnit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDayUnit == null) {
        break missingId;
      }

      id = 2131363030;
      TextView tvHourUnit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvHourUnit == null) {
        break missingId;
      }

      id = 2131363037;
      TextView tvMinuteUnit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteUnit == null) {
        break missingId;
      }

      id = 2131363039;
      TextView tvMonthUnit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMonthUnit == null) {
        break missingId;
      }

      id = 2131363078;
      TextView tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131363087;
      TextView tvYearUnit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvYearUnit == null) {
        break missingId;
      }

      // All fifteen lookups succeeded; the cast further requires the root passed to bind to be a
      // LinearLayout.
      return new DatePickerBinding((LinearLayout) rootView, dpvDay, dpvHour, dpvMinute, dpvMonth,
          dpvYear, onlyYearViewLeft, onlyYearViewRight, tvCancel, tvConfirm, tvDayUnit, tvHourUnit,
          tvMinuteUnit, tvMonthUnit, tvTitle, tvYearUnit);
    }
    // getResourceName turns the numeric id into its resource name for the message. It can itself
    // throw if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
