/*
 * Runs JUnit tests against DateUtils, mostly by parsing fixed strings with DateUtils.parse and
 * comparing formatted results. Expected and actual values are therefore computed in the same
 * default time zone. The class extends TestCase and also marks methods with @Test, and the tests
 * share no fields. The checks of dzis, wczoraj, jutro and the current-year and current-month
 * helpers compare against DateUtils.teraz() formatted to day, year or month precision rather than
 * against fixed values.
 */
package pl.ixranix.utils.date;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;

import junit.framework.TestCase;

import org.junit.Test;

public class DateUtilsTest extends TestCase {

    @Test
    public void testKoniecMiesiaca() {
        // 1999 is not a leap year and 2004 is, so February ends on the 28th and on the 29th
        // respectively.
        Date lutyNiep = DateUtils.parse("1999-02-03");
        Date koniecLutyNiep = DateUtils.koniecMiesiaca(lutyNiep);

        assertEquals(koniecLutyNiep.getTime(), DateUtils.parse("1999-02-28").getTime());

        Date lutyP = DateUtils.parse("2004-02-03");
        Date koniecLutyP = DateUtils.koniecMiesiaca(lutyP);
        assertEquals(koniecLutyP.getTime(), DateUtils.parse("2004-02-29").getTime());
    }

    @Test
    public void testFormat() {
        Date data = DateUtils.parse("2023-07-09 08:05:03", DateUtils.TIMESTAMP_PATTERN);

        assertEquals("2023-07-09", DateUtils.format(data));
        assertEquals("09.07.2023 08:05", DateUtils.format(data, "dd.MM.yyyy HH:mm"));
        // data.getTime() is a long that is boxed to Long, so these two lines exercise the Long
        // overloads.
        assertEquals("2023-07-09", DateUtils.format(data.getTime()));
        assertEquals("2023-07-09 08:05:03", DateUtils.format(data.getTime(), DateUtils.TIMESTAMP_PATTERN));
    }

    @Test
    public void testParse() {
        // The GregorianCalendar constructors also use the default time zone, so both sides denote
        // the same instant.
        assertEquals(new GregorianCalendar(2023, Calendar.JULY, 9).getTime(), DateUtils.parse("2023-07-09"));
        assertEquals(new GregorianCalendar(2023, Calendar.JULY, 9, 8, 5, 3).getTime(),
                DateUtils.parse("2023-07-09 08:05:03", DateUtils.TIMESTAMP_PATTERN));
        // Dotted text does not match the dash pattern, so parse returns null instead of throwing.
        assertNull(DateUtils.parse("09.07.2023"));
    }

    @Test
    public void testCheckStringRightFormatDate() {
        // 2024 is a leap year, so 29 February passes the strict check.
        assertEquals(Boolean.TRUE, DateUtils.checkStringRightFormatDate("2024-02-29", DateUtils.DATE_PATTERN));
        // 2023 has no 29 February, which the non-lenient formatter rejects.
        assertEquals(Boolean.FALSE, DateUtils.checkStringRightFormatDate("2023-02-29", DateUtils.DATE_PATTERN));
        // Trailing text fails because parsing stops before the end of the string.
        assertEquals(Boolean.FALSE, DateUtils.checkStringRightFormatDate("2024-02-29x", DateUtils.DATE_PATTERN));
        // An empty date gives null, not false.
        assertNull(DateUtils.checkStringRightFormatDate("", DateUtils.DATE_PATTERN));
    }

    @Test
    public void testMinMax() {
        Date wczesniej = DateUtils.parse("2023-01-01");
        Date pozniej = DateUtils.parse("2023-06-01");

        // assertSame checks that the argument instance is returned, not merely an equal date.
        assertSame(wczesniej, DateUtils.min(wczesniej, pozniej));
        assertSame(wczesniej, DateUtils.min(pozniej, wczesniej));
        assertSame(pozniej, DateUtils.max(wczesniej, pozniej));
        assertSame(pozniej, DateUtils.max(pozniej, wczesniej));
        // A null argument makes min and max return the other date.
        assertSame(pozniej, DateUtils.min(null, pozniej));
        assertSame(wczesniej, DateUtils.max(wczesniej, null));
    }

    @Test
    public void testDodajIOdejmij() {
        Date data = DateUtils.parse("2024-01-15");

        assertEquals("2024-02-15", DateUtils.format(DateUtils.dodaj(data, Calendar.MONTH, 1)));
        assertEquals("2025-01-15", DateUtils.format(DateUtils.dodajLata(data, 1)));
        assertEquals("2024-03-15", DateUtils.format(DateUtils.dodajMiesiace(data, 2)));
        // 2024-01-15 has 16 days left in January, so adding 20 days lands on 4 February.
        assertEquals("2024-02-04", DateUtils.format(DateUtils.dodajDni(data, 20)));
        assertEquals("2024-01-14", DateUtils.format(DateUtils.poprzedniDzien(data)));
        assertEquals("2024-01-16", DateUtils.format(DateUtils.nastepnyDzien(data)));
        // Subtracting 2 months from January crosses into the previous year.
        assertEquals("2023-11-15", DateUtils.format(DateUtils.odejmijMiesiace(data, 2)));
        Date koniecMarca = DateUtils.parse("2023-03-31 10:15:00", DateUtils.TIMESTAMP_PATTERN);
        // The 31st is clamped to 28 February 2023, and the 10:15 time is kept.
        assertEquals("2023-02-28 10:15:00", DateUtils.format(DateUtils.odejmijMiesiace(koniecMarca, 1), DateUtils.TIMESTAMP_PATTERN));
        assertEquals("2021", DateUtils.odejmijLata(data, 3));
    }

    @Test
    public void testLatDniMiesiaceOdDo() {
        // Exactly 23 years on the anniversary date.
        assertEquals(Integer.valueOf(23), DateUtils.latOdDo(DateUtils.parse("2000-03-10"), DateUtils.parse("2023-03-10")));
        // dzień przed pełnym rokiem, daty w odwrotnej kolejności
        assertEquals(Integer.valueOf(22), DateUtils.latOdDo(DateUtils.parse("2023-03-09"), DateUtils.parse("2000-03-10")));

        Date koniecRoku = DateUtils.parse("2023-12-30");
        Date poczatekRoku = DateUtils.parse("2024-01-02");
        // Crosses a year boundary: 2 - 364 + 365 = 3, in either argument order.
        assertEquals(Integer.valueOf(3), DateUtils.dniOdDo(koniecRoku, poczatekRoku));
        assertEquals(Integer.valueOf(3), DateUtils.dniOdDo(poczatekRoku, koniecRoku));

        // Only year and month count, so 30 November to 1 February is 3 months.
        assertEquals(Integer.valueOf(3), DateUtils.miesiaceOdDo(DateUtils.parse("2024-02-01"), DateUtils.parse("2023-11-30")));
    }

    @Test
    public void testDzisWczorajJutro() {
        Date teraz = DateUtils.teraz();

        // Comparing only the formatted day makes the time part of teraz irrelevant.
        assertEquals(DateUtils.format(teraz), DateUtils.format(DateUtils.dzis()));
        // dzis() is set to midnight.
        assertEquals("00:00:00", DateUtils.format(DateUtils.dzis(), "HH:mm:ss"));
        assertEquals(DateUtils.format(DateUtils.poprzedniDzien(teraz)), DateUtils.format(DateUtils.wczoraj()));
        assertEquals(DateUtils.format(DateUtils.nastepnyDzien(teraz)), DateUtils.format(DateUtils.jutro()));
        assertEquals(DateUtils.format(teraz, "yyyy"), DateUtils.obecnyRok());
        assertEquals(DateUtils.format(DateUtils.dodajLata(teraz, -1), "yyyy"), DateUtils.zeszlyRok());
        assertEquals(DateUtils.format(teraz, "M"), DateUtils.obecnyMiesiacLiczOd1());
    }

    @Test
    public void testPoczatekIKoniecDnia() {
        Date data = DateUtils.parse("2023-07-09 08:05:03", DateUtils.TIMESTAMP_PATTERN);

        // Both results are strings in the dotted yyyy.MM.dd pattern.
        assertEquals("2023.07.09 00:00:00", DateUtils.poczatekDnia(data));
        assertEquals("2023.07.09 23:59:59", DateUtils.koniecDnia(data));
    }

    @Test
    public void testPoczatekIKoniecMiesiacaIRoku() {
        Date data = DateUtils.parse("2023-02-15");

        assertEquals("2023-02-01", DateUtils.format(DateUtils.pierwszyDzienMiesiaca(data)));
        // The numeric overloads take a 1-based month, so 2 means February.
        assertEquals("2023-02-01", DateUtils.format(DateUtils.pierwszyDzienMiesiaca(2023, 2)));
        assertEquals("2023-02-01", DateUtils.format(DateUtils.poczatekMiesiaca(data)));
        assertEquals("2023-02-01", DateUtils.format(DateUtils.poczatekMiesiaca(2023, 2)));
        assertEquals("2023-01-01", DateUtils.format(DateUtils.poczatekRoku(data)));
        assertEquals("2023-01-01", DateUtils.format(DateUtils.poczatekRoku(2023)));
        // 2023 is not a leap year, so February ends on the 28th.
        assertEquals("2023-02-28", DateUtils.format(DateUtils.koniecMiesiaca(2023, 2)));
        assertEquals("2023-12-31", DateUtils.format(DateUtils.koniecRoku(data)));
        assertEquals("2023-12-31", DateUtils.format(DateUtils.koniecRoku(2023)));
        // The roll-based helper wraps back from the 1st to the last day of the same month.
        assertEquals("2023-02-28", DateUtils.format(DateUtils.ostatniDzienMiesiaca(data)));
        assertEquals("2023-04-30", DateUtils.format(DateUtils.ostatniDzienMiesiaca(2023, 4)));
        assertEquals(Integer.valueOf(31), DateUtils.ostatniDzienMiesiacaInteger(2023, 12));
    }

    @Test
    public void testLiczbaDni() {
        // 2024 is leap, so February has 29 days; index 1 of the year table is February.
        assertEquals(Integer.valueOf(29), DateUtils.liczbaDniWMiesiacu(DateUtils.parse("2024-02-10")));
        assertEquals(Integer.valueOf(28), DateUtils.liczbaDniWMiesiacachRoku(2023)[1]);
        assertTrue(DateUtils.czyRokPrzestepny(2000));
        assertFalse(DateUtils.czyRokPrzestepny(1900));
    }

    @Test
    public void testRokMiesiacDzien() {
        assertEquals("2023-07-09", DateUtils.format(DateUtils.rokMiesiacDzien(2023, 7, 9)));
        // Null month and day default to 1.
        assertEquals("2023-01-01", DateUtils.format(DateUtils.rokMiesiacDzien(2023, null, null)));
    }

    @Test
    public void testWyliczRowneOkresyOdDo() {
        Date od = DateUtils.parse("2023-01-01");
        Date doDaty = DateUtils.parse("2023-02-01");

        // ostatnia data to zawsze data do
        assertEquals(Arrays.asList(DateUtils.parse("2023-01-11"), DateUtils.parse("2023-01-21"), doDaty),
                DateUtils.wyliczRowneOkresyOdDo(od, doDaty, 3));
        // data od późniejsza niż data do: wszystkie pozycje to data do
        assertEquals(Arrays.asList(od, od), DateUtils.wyliczRowneOkresyOdDo(doDaty, od, 2));
        // Zero periods divides by zero inside the method; the exception is caught and the empty
        // list returned.
        assertEquals(Collections.emptyList(), DateUtils.wyliczRowneOkresyOdDo(od, doDaty, 0));
    }

    @Test
    public void testPolaDaty() {
        Date data = DateUtils.parse("2023-07-09 20:05:03", DateUtils.TIMESTAMP_PATTERN);

        assertEquals(2023, DateUtils.getRok(data));
        assertEquals(7, DateUtils.getMiesiac(data));
        assertEquals(Integer.valueOf(9), DateUtils.getDzien(data));
        // getGodzina uses the 24-hour field, so 20:05 gives 20.
        assertEquals(Integer.valueOf(20), DateUtils.getGodzina(data));
        // ustaw sets one Calendar field and keeps the rest of the date.
        assertEquals("2023-07-01", DateUtils.format(DateUtils.ustaw(data, Calendar.DAY_OF_MONTH, 1)));
        assertTrue(DateUtils.czyTenSamMiesiac(data, DateUtils.parse("2023-07-31")));
        assertFalse(DateUtils.czyTenSamMiesiac(data, DateUtils.parse("2022-07-09")));
        // getRok rejects null with a RuntimeException, which the empty catch accepts.
        try {
            DateUtils.getRok(null);
            fail();
        } catch (RuntimeException e) {
        }
    }

    @Test
    public void testOkresZasilkowy() {
        // A September reference date belongs to the period that started the previous October.
        Date[] wrzesien = DateUtils.pobierzPoczatekIKoniecOkresuZasilkowego(DateUtils.parse("2024-09-15"));
        assertEquals("2023-10-01", DateUtils.format(wrzesien[0]));
        assertEquals("2024-09-30", DateUtils.format(wrzesien[1]));
        assertTrue(DateUtils.dateBetween(DateUtils.parse("2023-10-01"), wrzesien[0], wrzesien[1]));
        // The period end is 23:59:59.999, so the last second of 30 September is still inside the
        // inclusive range.
        assertTrue(DateUtils.dateBetween(DateUtils.parse("2024-09-30 23:59:59", DateUtils.TIMESTAMP_PATTERN), wrzesien[0], wrzesien[1]));

        // An October reference date starts a new period in the same year.
        Date[] pazdziernik = DateUtils.pobierzPoczatekIKoniecOkresuZasilkowego(DateUtils.parse("2024-10-01"));
        assertEquals("2024-10-01", DateUtils.format(pazdziernik[0]));
        assertEquals("2025-09-30", DateUtils.format(pazdziernik[1]));
    }

    @Test
    public void testDateBetween() {
        Date od = DateUtils.parse("2023-01-01");
        Date doDaty = DateUtils.parse("2023-12-31");
        Date poOkresie = DateUtils.parse("2024-01-01");

        // The lower bound itself is included.
        assertTrue(DateUtils.dateBetween(od, od, doDaty));
        assertFalse(DateUtils.dateBetween(poOkresie, od, doDaty));
        // A null upper bound removes that limit.
        assertTrue(DateUtils.dateBetween(poOkresie, od, null));
        try {
            // Bounds given in reverse order make dateBetween throw IllegalArgumentException.
            DateUtils.dateBetween(od, doDaty, od);
            fail();
        } catch (IllegalArgumentException e) {
        }
    }
}
