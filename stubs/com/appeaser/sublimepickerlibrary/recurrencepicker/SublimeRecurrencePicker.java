/*
 * Stand-in for SublimePicker's SublimeRecurrencePicker (the library is not served by Maven
 * Central): the app only names its RecurrenceOption type, and never picks a recurrence.
 */
package com.appeaser.sublimepickerlibrary.recurrencepicker;

public class SublimeRecurrencePicker {
    /**
     * Only DOES_NOT_REPEAT here; the library also has daily through yearly and custom.
     */
    public enum RecurrenceOption {DOES_NOT_REPEAT}
}
