/*
 * Stand-in for SublimePicker's SelectedDate (the library is not served by Maven Central): the day
 * the user picked.
 */
package com.appeaser.sublimepickerlibrary.datepicker;

import java.util.Calendar;

/**
 * Keeps only a start date, while SublimePicker's SelectedDate also keeps an end date for ranges.
 */
public class SelectedDate {
    private final Calendar mStartDate;

    public SelectedDate(Calendar startDate) {
        mStartDate = startDate;
    }

    public Calendar getStartDate() {
        return mStartDate;
    }
}
