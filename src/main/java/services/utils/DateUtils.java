package services.utils;

import kotlinx.datetime.DateTimeUnit;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.format.MonthNames;

/**
 * Dates as the newer stack reads them: today, now, time zones, month names.
 */
public interface DateUtils {

    LocalDate getToday();

    LocalDateTime getNow();

    /**
     * A UTC wall time as the wall time of the app's reference zone.
     */
    LocalDateTime convertToZone(LocalDateTime localDateTime);

    /**
     * The given time plus exactly one unit (a day, a week...), same time of day.
     */
    LocalDateTime plusUnit(LocalDateTime localDateTime, DateTimeUnit.DayBased unit);

    /**
     * Month name by zero-based index (0 is January).
     */
    String getMonthName(int month);

    String getAbbreviatedMonthName(int month);

    MonthNames getMonthNames();
}
