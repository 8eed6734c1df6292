/*
 * Stand-in for SublimePicker's SublimePicker view (the library is not served by Maven Central): the
 * platform DatePicker or TimePicker the options ask for, over a 取消 / 确定 button row.
 */
package com.appeaser.sublimepickerlibrary;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;

import java.util.Calendar;

public class SublimePicker extends LinearLayout {
    private DatePicker mDatePicker;
    private TimePicker mTimePicker;

    public SublimePicker(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void initializePicker(SublimeOptions options, final SublimeListenerAdapter listener) {
        removeAllViews();
        // Builds only the one picker that getPickerToShow names and never reads the display-option
        // flags, so unlike the library's view it offers no switch between date and time and no
        // recurrence choice.
        if (options.getPickerToShow() == SublimeOptions.Picker.TIME_PICKER) {
            mTimePicker = new TimePicker(getContext());
            mTimePicker.setIs24HourView(true);
            addView(mTimePicker);
        } else {
            mDatePicker = new DatePicker(getContext());
            addView(mDatePicker);
        }
        LinearLayout buttons = new LinearLayout(getContext());
        Button cancel = new Button(getContext());
        cancel.setText("取消");
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancelled();
            }
        });
        Button ok = new Button(getContext());
        ok.setText("确定");
        ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar day = Calendar.getInstance();
                if (mDatePicker != null) {
                    day.clear();
                    day.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
                }
                Calendar now = Calendar.getInstance();
                int hour = mTimePicker != null ? mTimePicker.getHour() : now.get(Calendar.HOUR_OF_DAY);
                int minute = mTimePicker != null ? mTimePicker.getMinute() : now.get(Calendar.MINUTE);
                // The recurrence is fixed at DOES_NOT_REPEAT with a null rule.
                listener.onDateTimeRecurrenceSet(SublimePicker.this, new SelectedDate(day), hour, minute,
                        SublimeRecurrencePicker.RecurrenceOption.DOES_NOT_REPEAT, null);
            }
        });
        buttons.addView(cancel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(buttons);
    }
}
