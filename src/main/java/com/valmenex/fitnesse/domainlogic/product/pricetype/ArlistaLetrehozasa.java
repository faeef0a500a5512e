package com.valmenex.fitnesse.domainlogic.product.pricetype;

import com.valmenex.fitnesse.sharedfixtures.GenericSetUpPage;
import com.valmenex.fundamental_types.domain.SystemTime;
import com.valmenex.fundamental_types.domain.TimePeriod;
import com.valmenex.fundamental_types.domain.TimePoint;
import com.valmenex.product.domain.pricetype.AlreadyExistingDefaultPriceTypeAtTimePoint;
import com.valmenex.product.domain.pricetype.PriceType;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Arlista létrehozásának keretrendszere. A feltételeknek eleget téve foglalja az
 * árlista adatit (név, leírás, érvényesség kezdete, vége).
 */
public class ArlistaLetrehozasa extends GenericSetUpPage {

  private PriceTypeHelper priceTypeHelper;
  /**
   * Each fixture instance has its own formatter, since SimpleDateFormat keeps parse state.
   */
  private SimpleDateFormat formatter = (SimpleDateFormat) DateFormat.getDateInstance();

  /** Konstruktor, példányosítja a segédeszközt. */
  public ArlistaLetrehozasa() {

    priceTypeHelper = new PriceTypeHelper();
    // Replaces the locale pattern. Dates are a four-digit year, month and day, each followed by a
    // dot. Parsing is lenient and ignores trailing text.
    formatter.applyPattern("yyyy.MM.dd.");
  }

  /**
   * Árlista létrehozása, a megadáott paraméterek alapján, a paraméterben megadott árlista
   * alapértelmezett-e.
   * 
   * @param priceTypeName
   *          az árlista neve
   * @param priceTypeDescription
   *          az árlista leírása
   * @param validPeriodStr
   *          a valid periódus idő intervallum kezdeteként a - előtt és a - után, az
   *          idő intervallum végeként a paraméterben megadott dátumokat értelmezi.
   * @param isDefaultStr
   *          igenleges válaszok esetén true, egyébként false.
   * @return true amennyiben sikerült elkészíteni az árlistát
   */
  public boolean arlistaLetrehozasaLeirassalIdointervallummalPrioritassal(
      String priceTypeName, String priceTypeDescription, String validPeriodStr,
      String isDefaultStr) {

    // An empty cell gives a period starting now. Text without a dash, or with an unparsable date,
    // gives null.
    TimePeriod validPeriod = parseValidPeriod(validPeriodStr);
    // 0 for names starting with "kisker", 1 for "nagyker", -1 otherwise, ignoring case.
    int predefinedPriceType = getPredefinedPriceType(priceTypeName);
    // The cell must not be null, because getDefault calls toLowerCase on it.
    boolean isDefault = getDefault(isDefaultStr);

    PriceType priceType = null;

    try {
      priceType = priceTypeHelper.createPriceType(priceTypeName, priceTypeDescription,
        validPeriod, predefinedPriceType, isDefault);
    } catch (AlreadyExistingDefaultPriceTypeAtTimePoint e) {
      return false;
    }

    if (priceType != null) {
      return true;
    } else {
      return false;
    }
  }

  /** Lekérdezi, hogy a paraméterben megadott string alapján alapértelmezett-e az árlista.
   */
  private boolean getDefault(String isDefaultStr) {
    // Accepts "true", "igen", "alapertelmezett" and "alapértelmezett" in any case; everything else
    // means false.
    return "true".equals(isDefaultStr.toLowerCase())
        || "igen".equals(isDefaultStr.toLowerCase())
        || "alapertelmezett".equals(isDefaultStr.toLowerCase())
        || "alapértelmezett".equals(isDefaultStr.toLowerCase());
  }

  private int getPredefinedPriceType(String priceTypeName) {
    if (priceTypeName.toLowerCase().startsWith("kisker"))
      return 0;
    if (priceTypeName.toLowerCase().startsWith("nagyker"))
      return 1;

    return -1;
  }

  /**
   * Időintervallum leírás feldolgozása.
   * 
   * @param validPeriodStr
   * @return TimePeriod leírást készít
   */
  private TimePeriod parseValidPeriod(String validPeriodStr) {
    if (validPeriodStr != null && !"".equals(validPeriodStr)) {
      TimePeriod valid = null;
      Date validFrom = null, validTo = null;

      // Split at the first dash. The date pattern uses dots, so a dash can only be the separator.
      int idxOfDash = validPeriodStr.indexOf("-");
      if (idxOfDash > -1) {

        String validFromStr = validPeriodStr.substring(0, idxOfDash).trim();
        String validToStr = validPeriodStr.substring(idxOfDash + 1).trim();
        try {
          validFrom = formatter.parse(validFromStr);
          validTo = formatter.parse(validToStr);
          if (validFrom == null && validTo == null) {
            return valid;
          }
          valid = new TimePeriod(new TimePoint(validFrom), new TimePoint(validTo));
        } catch (ParseException e) {
          // Either date failing to parse yields null.
          return valid;
        }
      }
      return valid;
    } else{
      // No end point is given.
      return new TimePeriod(new SystemTime(), null);
    }
  }
}
