/*
 * Parses a cell in the pattern year/month/day hour:minute and stores it as the shared mock clock
 * time, which later plan creation uses as its start.
 */
package com.valmenex.fitnesse.domainlogic.workflow.activity;

import com.valmenex.fundamental_types.domain.TimePoint;

import fit.Fixture;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @use Beállítja a MockClock aktuális idejét.
 */
public class SetTime extends Fixture{

    public SetTime() {
    }

    public void timeIsNow(String time) throws ParseException {
            DateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            Date date = df.parse(time);
            MockClock.getInstance().setTime(new TimePoint(date));
    }
}
