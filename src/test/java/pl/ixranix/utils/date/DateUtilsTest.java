package pl.ixranix.utils.date;

import java.util.Date;

import junit.framework.TestCase;

import org.junit.Test;

public class DateUtilsTest extends TestCase {

    @Test
    public void testKoniecMiesiaca() {
        Date lutyNiep = DateUtils.parse("1999-02-03");
        Date koniecLutyNiep = DateUtils.koniecMiesiaca(lutyNiep);

        assertEquals(koniecLutyNiep.getTime(), DateUtils.parse("1999-02-28").getTime());

        Date lutyP = DateUtils.parse("2004-02-03");
        Date koniecLutyP = DateUtils.koniecMiesiaca(lutyP);
        assertEquals(koniecLutyP.getTime(), DateUtils.parse("2004-02-29").getTime());
    }
}
