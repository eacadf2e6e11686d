/*
 * Static helpers for java.util.Date cover formatting and parsing with SimpleDateFormat patterns
 * and shifting dates by calendar fields. They also count years, months and days between two dates
 * and find the start and end of a day, month, year or an October-to-September period. Each method
 * that works on fields copies its input into a fresh Calendar from Calendar.getInstance, so
 * results follow the default time zone and the calendar's lenient normalisation of out-of-range
 * fields. The private getInstance(y, m, d) takes a 1-based month and clears the other fields, so
 * dates built from numbers fall at local midnight, while methods taking a Date mostly keep its
 * time of day. The only state shared between calls is the two constant month-length tables.
 */
package pl.ixranix.utils.date;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class DateUtils {

    /**
     * Default pattern used by format(Date), format(Long) and parse(String).
     */
    public static final String DATE_PATTERN = "yyyy-MM-dd";

    public static final String YEAR_MONTH_PATTERN = "yyyy-MM";

    public static final String TIMESTAMP_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Month lengths indexed like Calendar.MONTH, so index 0 is January; the leap-year table below
     * differs only at index 1.
     */
    private static final Integer[] NUMBER_OF_DAYS_IN_YEAR = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    private static final Integer[] NUMBER_OF_DAYS_IN_LEAP_YEAR = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    /**
     * A new SimpleDateFormat is built on each call, using the default locale and time zone.
     */
    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    public static String format(Date date) {
        return format(date, DATE_PATTERN);
    }

    /**
     * A null time fails with NullPointerException when getInstance unboxes it into a Date.
     */
    public static String format(Long time) {
        return format(getInstance(time).getTime());
    }

    public static String format(Long time, String pattern) {
        return format(getInstance(time).getTime(), pattern);
    }

    /**
     * Sprawdza, czy data jest zapisana w podanym formacie.
     *
     * @return true = jest prawidłowa, false = jest błędna, null gdy data lub format są puste
     */
    public static Boolean checkStringRightFormatDate(String checkDate, String checkFormat) {
        // Returns null, not false, when either string is null or empty, so callers get three
        // possible outcomes.
        if (!StringUtils.isNotEmpty(checkDate) || !StringUtils.isNotEmpty(checkFormat))
            return null;

        try {
            // An invalid pattern makes the SimpleDateFormat constructor throw
            // IllegalArgumentException, which this method does not catch.
            DateFormat df = new SimpleDateFormat(checkFormat);
            // Strict parsing rejects dates that do not exist, such as 2023-02-29, which lenient
            // parsing would roll over to 1 March.
            df.setLenient(false);
            ParsePosition pozycja = new ParsePosition(0);
            // This parse overload returns null instead of throwing and stops at the first unused
            // character. Comparing the stop index with the length also rejects trailing text such
            // as "2024-02-29x". Throwing ParseException sends both failures to the false branch.
            if (df.parse(checkDate, pozycja) == null || pozycja.getIndex() != checkDate.length())
                throw new ParseException(checkDate, pozycja.getIndex());
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Returns null on ParseException. This parser stays lenient, and DateFormat.parse(String)
     * ignores text after the matched pattern.
     */
    public static Date parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException e) {
        }
        return null;
    }

    public static Date parse(String text) {
        return parse(text, DATE_PATTERN);
    }

    /**
     * If either date is null, the other is returned, so two nulls give null. For equal dates date2
     * is returned; the same instance comes back, not a copy.
     */
    public static Date min(Date date1, Date date2) {
        if (date2 == null) {
            return date1;
        }
        if (date1 == null) {
            return date2;
        }
        if (date1.before(date2)) {
            return date1;
        }
        return date2;
    }

    /**
     * Null handling mirrors min; for equal dates date1 is returned.
     */
    public static Date max(Date date1, Date date2) {
        if (date2 == null) {
            return date1;
        }
        if (date1 == null) {
            return date2;
        }
        if (date1.before(date2)) {
            return date2;
        }
        return date1;
    }

    /**
     * pole is a Calendar field constant. For ile == 0 the same instance is returned, otherwise a
     * new Date. Calendar.add keeps the day within the month, so 2024-01-31 plus one MONTH gives
     * 2024-02-29.
     */
    public static Date dodaj(Date data, int pole, int ile) {
        if (ile != 0) {
            Calendar c = getInstance(data);
            c.add(pole, ile);
            return c.getTime();
        } else {
            return data;
        }
    }

    public static Date dodajLata(Date data, int ile) {
        return dodaj(data, Calendar.YEAR, ile);
    }

    public static Date dodajMiesiace(Date data, int ile) {
        return dodaj(data, Calendar.MONTH, ile);
    }

    public static Date dodajDni(Date data, int ile) {
        return dodaj(data, Calendar.DATE, ile);
    }

    /**
     * Returns only the shifted year as text; month and day are dropped. For example, 2024-01-15
     * minus 3 gives "2021".
     */
    public static String odejmijLata(Date data, int ile) {
        Calendar c = getInstance(data);
        Integer rok = c.get(Calendar.YEAR);
        rok = rok - ile;
        return rok.toString();
    }

    /**
     * Month arithmetic is done on the 1-based value, and m may drop to zero or below. Example:
     * 2024-01-15 minus 2 gives m = -1, which the lenient calendar in ostatniDzienMiesiaca and in
     * c.set normalises to November 2023.
     */
    public static Date odejmijMiesiace(Date data, int ile) {
        Calendar c = getInstance(data);
        Integer y = c.get(Calendar.YEAR);
        Integer m = c.get(Calendar.MONTH) + 1;
        m = m - ile;
        Integer d = c.get(Calendar.DAY_OF_MONTH);
        // Clamps the day to the target month's length. For example, 2023-03-31 minus 1 month
        // becomes 2023-02-28. Only year, month and day are set, so the time of day is kept.
        c.set(y, m - 1, Math.min(d, ostatniDzienMiesiacaInteger(y, m)));
        return c.getTime();
    }

    /**
     * Orders the two dates so the result is never negative, then starts from the plain difference
     * in year numbers.
     */
    public static Integer latOdDo(Date d1, Date d2) {
        Calendar c1 = null;
        Calendar c2 = null;
        if (d2.after(d1)) {
            c1 = getInstance(d1);
            c2 = getInstance(d2);
        } else {
            c1 = getInstance(d2);
            c2 = getInstance(d1);
        }
        Integer n = c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR);
        // Moves the earlier date forward by n years. If the later date still comes before it, the
        // last year is not complete. Example: 2000-03-10 to 2023-03-09 gives n = 23, the shifted
        // date 2023-03-10 is after the end, so the result is 22.
        c1.add(Calendar.YEAR, n);
        if (c2.before(c1)) {
            n--;
        }
        return n;
    }

    /**
     * Zwraca liczbę dni kalendarzowych pomiędzy datami.
     */
    public static Integer dniOdDo(Date data1, Date data2) {
        Calendar d1 = Calendar.getInstance();
        d1.setTime(data1);
        Calendar d2 = Calendar.getInstance();
        d2.setTime(data2);

        Calendar swap;
        // Swapping makes the result independent of argument order.
        if (d1.after(d2)) {
            swap = d1;
            d1 = d2;
            d2 = swap;
        }
        // Only day-of-year fields are used, so time of day does not affect the count. Across years
        // this difference is negative at first.
        int days = d2.get(Calendar.DAY_OF_YEAR) -
                d1.get(Calendar.DAY_OF_YEAR);
        int y2 = d2.get(Calendar.YEAR);
        // Adds the full length of every year from the earlier year up to, but not including, the
        // later year. Example: 2023-12-30 (day 364) to 2024-01-02 (day 2) gives 2 - 364 + 365 = 3.
        if (d1.get(Calendar.YEAR) != y2) {
            d1 = (Calendar) d1.clone();
            do {
                days += d1.getActualMaximum(Calendar.DAY_OF_YEAR);
                d1.add(Calendar.YEAR, 1);
            } while (d1.get(Calendar.YEAR) != y2);
        }
        return days;
    }

    public static Integer miesiaceOdDo(Date data1, Date data2) {
        Calendar d1 = Calendar.getInstance();
        d1.setTime(data1);
        Calendar d2 = Calendar.getInstance();
        d2.setTime(data2);

        Calendar swap;
        if (d1.after(d2)) {
            swap = d1;
            d1 = d2;
            d2 = swap;
        }

        // Counts month boundaries only, ignoring the day. Example: 2023-11-30 to 2024-02-01 gives
        // 2024*12+1 - (2023*12+10) = 3.
        return (d2.get(Calendar.YEAR) * 12) + d2.get(Calendar.MONTH) - (d1.get(Calendar.YEAR) * 12) - d1.get(Calendar.MONTH);

    }

    public static Date wczoraj() {
        Calendar c = Calendar.getInstance();
        Integer y = c.get(Calendar.YEAR);
        Integer m = c.get(Calendar.MONTH) + 1;
        Integer d = c.get(Calendar.DAY_OF_MONTH);
        // On the first of a month d becomes 0. The lenient calendar turns that into the last day
        // of the previous month. getInstance clears the time, so the result is midnight.
        d = d - 1;
        return getInstance(y, m, d).getTime();
    }

    /**
     * Today's date at local midnight, unlike teraz(), which keeps the current time.
     */
    public static Date dzis() {
        Calendar c = Calendar.getInstance();
        Integer y = c.get(Calendar.YEAR);
        Integer m = c.get(Calendar.MONTH) + 1;
        Integer d = c.get(Calendar.DAY_OF_MONTH);
        return getInstance(y, m, d).getTime();
    }

    public static Date jutro() {
        Calendar c = Calendar.getInstance();
        Integer y = c.get(Calendar.YEAR);
        Integer m = c.get(Calendar.MONTH) + 1;
        Integer d = c.get(Calendar.DAY_OF_MONTH);
        // A day past the month's end rolls into the next month, e.g. 31 + 1 in January gives 1
        // February.
        d = d + 1;
        return getInstance(y, m, d).getTime();
    }

    /**
     * Returns text in the dotted pattern, not a Date. Milliseconds are left as they were, but the
     * pattern does not show them.
     */
    public static String poczatekDnia(Date data) {
        Calendar c = getInstance(data);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        return format(c.getTime(), "yyyy.MM.dd HH:mm:ss");
    }

    public static String koniecDnia(Date data) {
        Calendar c = getInstance(data);
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        return format(c.getTime(), "yyyy.MM.dd HH:mm:ss");
    }

    public static String obecnyRok() {
        Calendar c = Calendar.getInstance();
        Integer y = c.get(Calendar.YEAR);
        return y.toString();
    }

    public static String zeszlyRok() {
        Calendar c = Calendar.getInstance();
        Integer y = c.get(Calendar.YEAR);
        y = y - 1;
        return y.toString();
    }

    /**
     * The month is 1-based and written without a leading zero, e.g. "7" for July.
     */
    public static String obecnyMiesiacLiczOd1() {
        Calendar c = Calendar.getInstance();
        Integer m = c.get(Calendar.MONTH);
        m = m + 1;

        return m.toString();
    }

    public static Date teraz() {
        return new Date(System.currentTimeMillis());
    }

    public static Date pierwszyDzienMiesiaca(Integer rok, Integer miesiac) {
        Calendar c = getInstance(rok, miesiac, 1);
        return c.getTime();
    }

    /**
     * Keeps the time of day of the input, unlike the (rok, miesiac) overload, which returns
     * midnight.
     */
    public static Date pierwszyDzienMiesiaca(Date date) {
        Calendar c = getInstance(date);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTime();
    }

    public static Date poczatekRoku(Date date) {
        Calendar c = getInstance(date);
        // Both fields are set before getTime recomputes the date, so the result is 1 January of
        // the same year with the time of day kept.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.MONTH, Calendar.JANUARY);
        return c.getTime();
    }

    public static Date poczatekMiesiaca(Date date) {
        Calendar c = getInstance(date);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTime();
    }

    public static Date poczatekMiesiaca(Integer rok, Integer miesiac) {
        return DateUtils.rokMiesiacDzien(rok, miesiac, 1);
    }

    public static Date poczatekRoku(Integer rok) {
        return poczatekRoku(getInstance(rok, 1, 1).getTime());
    }

    public static Date koniecRoku(Date date) {
        Calendar c = getInstance(date);
        // Sets 31 December while keeping the input's time of day.
        c.set(Calendar.DAY_OF_MONTH, 31);
        c.set(Calendar.MONTH, Calendar.DECEMBER);
        return c.getTime();
    }

    public static Date koniecMiesiaca(Date date) {
        Calendar c = getInstance(date);
        // Uses the leap table only for February in a leap year. For the other months both tables
        // agree.
        Integer[] liczbaDniWMiesiacu = NUMBER_OF_DAYS_IN_YEAR;
        // dla lutego
        if (c.get(Calendar.MONTH) == Calendar.FEBRUARY && czyRokPrzestepny(getRok(date)))
            liczbaDniWMiesiacu = NUMBER_OF_DAYS_IN_LEAP_YEAR;

        // Example: 2004-02-03 is February in a leap year, so the day becomes 29. The time of day
        // is kept.
        c.set(Calendar.DAY_OF_MONTH, liczbaDniWMiesiacu[c.get(Calendar.MONTH)]);
        return c.getTime();
    }

    public static Date koniecMiesiaca(Integer rok, Integer miesiac) {
        // The start of the month is at midnight, so the result is the last day at midnight.
        Date poczatekMiesiaca = poczatekMiesiaca(rok, miesiac);
        return DateUtils.koniecMiesiaca(poczatekMiesiaca);
    }

    public static Date koniecRoku(Integer rok) {
        // Starts from 1 December at midnight, which koniecRoku(Date) moves to 31 December.
        return koniecRoku(getInstance(rok, 12, 1).getTime());
    }

    public static Date poprzedniDzien(Date data) {
        return dodajDni(data, -1);
    }

    public static Date nastepnyDzien(Date data) {
        return dodajDni(data, 1);
    }

    public static Date ostatniDzienMiesiaca(Date date) {
        Calendar c = getInstance(date);
        c.set(Calendar.DAY_OF_MONTH, 1);
        // roll wraps DATE within the same month without changing the month, so going back one day
        // from the 1st gives the month's last day.
        c.roll(Calendar.DATE, -1);
        return c.getTime();
    }


    /**
     * Dzieli przedział od dataOd do dataDo na iloscOkresow równych okresów i zwraca daty ich końców.
     * Ostatnia data oraz każda data wykraczająca poza dataDo jest zastępowana datą dataDo.
     * Brakujące pozycje listy są uzupełniane datą dataDo.
     */

    public static List<Date> wyliczRowneOkresyOdDo(Date dataOd, Date dataDo, Integer iloscOkresow) {
        // Each date is the previous one plus the same whole number of days. The last slot and any
        // date past dataDo are replaced with dataDo.
        List<Date> listaOkresow = new ArrayList<Date>();
        try {
            if (iloscOkresow != null && dataOd != null && dataDo != null &&
                    dataOd.compareTo(dataDo) < 0) { // data od musi byc wczesniejsza niż data do
                // Integer division already truncates before Math.round, so 31 days in 3 periods
                // gives a step of 10. Zero periods throws ArithmeticException here.
                int roznicaDniWPrzedzialach = Math.round(dniOdDo(dataOd, dataDo) / iloscOkresow);
                // When the range is shorter than the number of periods, the step is raised to 1
                // day so the dates still advance.
                if (roznicaDniWPrzedzialach == 0) {
                    roznicaDniWPrzedzialach++;
                }
                Date nastepnyTermin = dataOd;

                for (int i = 0; i < iloscOkresow; i++) {
                    nastepnyTermin = dodajDni(nastepnyTermin, roznicaDniWPrzedzialach);
                    // Example: 2023-01-01 to 2023-02-01 in 3 periods gives 01-11, 01-21 and then
                    // dataDo for the last slot.
                    if (i != iloscOkresow - 1 && !nastepnyTermin.after(dataDo)) {
                        listaOkresow.add(nastepnyTermin);
                    } else {
                        listaOkresow.add(dataDo);
                    }
                }
            }
        } catch (Exception ex) {
            // Any failure, including division by zero, empties the list; the finally block then
            // decides the padding.
            listaOkresow.clear();
        } finally {
            // Pads with dataDo up to iloscOkresow entries. When dataOd is not before dataDo, the
            // loop never ran, so every entry is dataDo. A zero or negative count leaves the list
            // empty.
            if (iloscOkresow != null && dataOd != null && dataDo != null &&
                    listaOkresow.size() < iloscOkresow) {
                for (int i = listaOkresow.size(); i < iloscOkresow; i++) {
                    listaOkresow.add(dataDo);
                }
            }
        }
        return listaOkresow;
    }

    public static Date ostatniDzienMiesiaca(Integer rok, Integer miesiac) {
        Calendar c = getInstance(rok, miesiac, 1);
        c.roll(Calendar.DATE, -1);
        return c.getTime();
    }

    /*
    * Zwraca liczbę dni w miesiącu podanej daty (z uwzględnieniem roku przestępnego)
    * */
    public static Integer liczbaDniWMiesiacu(Date data) {
        Calendar c = Calendar.getInstance();
        c.setTime(data);

        // Looks up the month in the table for that date's year; 2024-02-10 gives 29.
        return czyRokPrzestepny(c.get(Calendar.YEAR)) ?
                NUMBER_OF_DAYS_IN_LEAP_YEAR[c.get(Calendar.MONTH)] : NUMBER_OF_DAYS_IN_YEAR[c.get(Calendar.MONTH)];
    }

    /**
     * @return tablicę Integer liczby dni w kolejnych miesiącach roku rok
     * */
    public static Integer[] liczbaDniWMiesiacachRoku(int rok) {
        // Returns one of the shared static tables itself, index 0 being January. Writing into the
        // returned array changes later results of this class.
        return czyRokPrzestepny(rok) ? NUMBER_OF_DAYS_IN_LEAP_YEAR : NUMBER_OF_DAYS_IN_YEAR;
    }

    public static Integer ostatniDzienMiesiacaInteger(Integer rok, Integer miesiac) {
        // miesiac is 1-based; out-of-range months are normalised into neighbouring years by the
        // lenient calendar.
        Calendar c = getInstance(rok, miesiac, 1);
        c.roll(Calendar.DATE, -1);
        return c.get(Calendar.DATE);
    }

    public static Date rokMiesiacDzien(Integer y, Integer m, Integer d) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes the time fields, so the result is local midnight.
        c.clear();
        c.set(Calendar.YEAR, y);
        // A null month or day defaults to 1; a null year fails with NullPointerException on
        // unboxing.
        m = m != null ? m : 1;
        d = d != null ? d : 1;
        c.set(Calendar.MONTH, m - 1);
        c.set(Calendar.DAY_OF_MONTH, d);
        return c.getTime();
    }

    private static Calendar getInstance(Date date) {
        // Wraps a Date in a Calendar that keeps its full time of day.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c;
    }

    private static Calendar getInstance(Long time) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(time));
        return c;
    }

    private static Calendar getInstance(Integer y, Integer m, Integer d) {
        Calendar c = Calendar.getInstance();
        // Clearing first means every field not set below is reset, giving midnight. The month
        // argument is 1-based, so 1 maps to Calendar.JANUARY.
        c.clear();
        c.set(Calendar.YEAR, y);
        c.set(Calendar.MONTH, m - 1);
        c.set(Calendar.DAY_OF_MONTH, d);
        return c;
    }

    public static boolean czyTenSamMiesiac(Date pierwszaData, Date drugaData) {
        Calendar pierwszaCal = Calendar.getInstance();
        pierwszaCal.setTime(pierwszaData);
        Calendar drugaCal = Calendar.getInstance();
        drugaCal.setTime(drugaData);
        // Both year and month must match; the same month in another year returns false.
        if (pierwszaCal.get(Calendar.YEAR) == drugaCal.get(Calendar.YEAR) &&
                pierwszaCal.get(Calendar.MONTH) == drugaCal.get(Calendar.MONTH))
            return true;
        return false;
    }

    public static int getRok(Date data) {
        // Unlike most methods here, a null date is rejected with an explicit RuntimeException.
        if (data == null) {
            throw new RuntimeException("data przekazana do metody getRok == null");
        }
        Calendar cal = Calendar.getInstance();

        cal.setTime(data);
        return cal.get(Calendar.YEAR);
    }

    public static boolean czyRokPrzestepny(int rok) {
        // Gregorian leap-year rule: divisible by 4, but century years only when divisible by 400,
        // so 2000 is leap and 1900 is not.
        return ((GregorianCalendar) GregorianCalendar.getInstance()).isLeapYear(rok);
    }

    public static int getMiesiac(Date data) {
        if (data == null) {
            throw new RuntimeException("data przekazana do metody getMiesiac == null");
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(data);
        // Converts the 0-based Calendar.MONTH to 1-based.
        return cal.get(Calendar.MONTH) + 1;
    }

    public static Integer getDzien(Date data) {
        if (data == null) {
            throw new RuntimeException("data przekazana do metody getDzien == null");
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(data);
        return cal.get(Calendar.DAY_OF_MONTH);
    }


    public static Integer getGodzina(Date data) {
        if (data == null) {
            throw new RuntimeException("data przekazana do metody getGodzina == null");
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(data);
        return cal.get(Calendar.HOUR_OF_DAY);
    }

    public static Date ustaw(Date date, int coUstawiamy, int naJakaWartosc) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // coUstawiamy is a Calendar field constant. The lenient calendar normalises out-of-range
        // values instead of rejecting them.
        cal.set(coUstawiamy, naJakaWartosc);
        return cal.getTime();
    }

    public static Date[] pobierzPoczatekIKoniecOkresuZasilkowego(Date dataOdniesienia) {
        Calendar cal = Calendar.getInstance();

        cal.setTime(dataOdniesienia);

        Calendar okresOd = Calendar.getInstance();
        // Cleared, so the start falls at midnight on 1 October; its year is set below.
        okresOd.clear();
        okresOd.set(Calendar.MONTH, Calendar.OCTOBER);
        okresOd.set(Calendar.DAY_OF_MONTH, 1);

        // Not cleared, but every date and time field is set below, giving 30 September at
        // 23:59:59.999.
        Calendar okresDo = Calendar.getInstance();
        okresDo.set(Calendar.MONTH, Calendar.SEPTEMBER);
        okresDo.set(Calendar.HOUR_OF_DAY, 23);
        okresDo.set(Calendar.MINUTE, 59);
        okresDo.set(Calendar.SECOND, 59);
        okresDo.set(Calendar.MILLISECOND, 999);

        int miesiacOdniesienia = cal.get(Calendar.MONTH);
        int rok = cal.get(Calendar.YEAR);
        // January to September belongs to the period that began the previous October; October to
        // December starts a new one. Example: 2024-09-15 gives 2023-10-01 to 2024-09-30, while
        // 2024-10-01 gives 2024-10-01 to 2025-09-30.
        if (miesiacOdniesienia <= Calendar.SEPTEMBER) {
            okresOd.set(Calendar.YEAR, rok - 1);
            okresDo.set(Calendar.YEAR, rok);
            // okres do kończy się ostatniego dnia września (miesiąc liczony od 1)
            okresDo.set(Calendar.DAY_OF_MONTH, ostatniDzienMiesiacaInteger(rok, 9));
        } else {
            okresOd.set(Calendar.YEAR, rok);
            okresDo.set(Calendar.YEAR, rok + 1);
            okresDo.set(Calendar.DAY_OF_MONTH, ostatniDzienMiesiacaInteger(rok + 1, 9));
        }

        return new Date[]{okresOd.getTime(), okresDo.getTime()};
    }

    /**
     * Zwraca wartość true, jeżeli data date zawiera się między before i after (włącznie; null oznacza brak ograniczenia)
     */
    public static boolean dateBetween(Date date, Date before, Date after) {
        // Only the tested date must be non-null; either bound may be null.
        if (date == null) {
            throw new IllegalArgumentException("data date nie może być NULL");
        }

        // Reversed bounds are an error rather than an empty range.
        if ((before != null) && (after != null) && before.after(after))
            throw new IllegalArgumentException("data before nie może być późniejsza niż data after");

        // Both bounds are inclusive, and a null bound removes that limit.
        return (!((before != null) && (date.compareTo(before) < 0))) &&
                (!((after != null) && (date.compareTo(after) > 0)));
    }

}
