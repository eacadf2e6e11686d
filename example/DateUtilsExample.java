/*
 * Demo that parses fixed date strings and prints, one labelled line each, what several DateUtils
 * calls return for them.
 */
import java.util.Date;

import pl.ixranix.utils.date.DateUtils;

public class DateUtilsExample {

    public static void main(String[] args) {
        // Most calls below reuse this one parsed Date.
        Date data = DateUtils.parse("2024-01-31");
        System.out.println("data:                  " + DateUtils.format(data));
        System.out.println("+1 miesiąc:            " + DateUtils.format(DateUtils.dodajMiesiace(data, 1)));
        System.out.println("dni do 2024-03-01:     " + DateUtils.dniOdDo(data, DateUtils.parse("2024-03-01")));
        System.out.println("koniec lutego:         " + DateUtils.format(DateUtils.koniecMiesiaca(DateUtils.parse("2024-02-10"))));

        // Elements 0 and 1 are printed as a "start - end" range, so the array must hold at least
        // two dates.
        Date[] okres = DateUtils.pobierzPoczatekIKoniecOkresuZasilkowego(data);
        System.out.println("okres zasiłkowy:       " + DateUtils.format(okres[0]) + " - " + DateUtils.format(okres[1]));
        System.out.println("2023-02-29 poprawna?   " + DateUtils.checkStringRightFormatDate("2023-02-29", DateUtils.DATE_PATTERN));
    }
}
