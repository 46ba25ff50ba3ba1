/*
 * Gives today's date in the default time zone as a java.sql.Date, with no time part.
 */
package obvatia.util;

import java.time.LocalDate;
import java.util.Date;

public class ABSDateUtils {

	public static Date getTruncSysdate() {
		return java.sql.Date.valueOf(LocalDate.now());
	}
}
