/*
 * Puts a SublimePicker in the dialog as its whole content and relays the picker's two outcomes
 * through an adapter to an optional Callback. The Callback must be set with setCallback before the
 * user acts; either outcome dismisses the dialog whether or not a callback is set.
 */
package com.melbelio.app.widget;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.appeaser.sublimepickerlibrary.SublimePicker;
import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;

/**
 * Dialog hosting a SublimePicker with the SublimeOptions passed in the "SUBLIME_OPTIONS" argument.
 * The choice (or the cancel) goes to the Callback, then the dialog closes.
 */
public class SublimePickerFragment extends DialogFragment {

    private Callback mCallback;

    /**
     * Adapter handed to initializePicker; a missing callback is skipped, but dismiss still runs,
     * so the dialog never stays open after a choice or a cancel.
     */
    private SublimeListenerAdapter mListener = new SublimeListenerAdapter() {
        @Override
        public void onCancelled() {
            if (mCallback != null) {
                mCallback.onCancelled();
            }
            dismiss();
        }

        @Override
        public void onDateTimeRecurrenceSet(SublimePicker sublimeMaterialPicker, SelectedDate selectedDate,
                                            int hourOfDay, int minute,
                                            SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                            String recurrenceRule) {
            if (mCallback != null) {
                mCallback.onDateTimeRecurrenceSet(selectedDate, hourOfDay, minute, recurrenceOption, recurrenceRule);
            }
            dismiss();
        }
    };

    /**
     * An empty public constructor lets the framework recreate the fragment; the callback is a
     * plain field, so after recreation it is null until set again.
     */
    public SublimePickerFragment() {
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SublimePicker picker = new SublimePicker(inflater.getContext());
        // The arguments must hold options under this key before the dialog is shown; they are read
        // again each time the view is created.
        SublimeOptions options = getArguments().getParcelable("SUBLIME_OPTIONS");
        picker.initializePicker(options, mListener);
        return picker;
    }

    public interface Callback {
        void onCancelled();

        /**
         * Gets the chosen date, hour and minute, plus the recurrence option and its rule text,
         * exactly as the picker reported them.
         */
        void onDateTimeRecurrenceSet(SelectedDate selectedDate, int hourOfDay, int minute,
                                     SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                     String recurrenceRule);
    }
}
