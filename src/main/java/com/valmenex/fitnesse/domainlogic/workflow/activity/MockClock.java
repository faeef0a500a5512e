/*
 * Holds one shared test time. The first getInstance call seeds it with the system time, and it
 * stays fixed until setTime replaces it.
 */
package com.valmenex.fitnesse.domainlogic.workflow.activity;

import com.valmenex.fundamental_types.domain.TimePoint;

import java.util.Date;

/**
 * Mockolt rendszeróra a FitNesse tesztekhez.
 */
public class MockClock {
    
    private static MockClock instance = null;
    
    private static TimePoint time; 
    
    private MockClock() {
        // The static field is written here, so the seeding happens just once, on the first
        // getInstance call.
        time = new TimePoint(new Date(System.currentTimeMillis()));
    }

    public static MockClock getInstance() {
        if(instance == null) {
            instance = new MockClock();
        }
        return instance;
    }

    public TimePoint getTime() {
        return time;
    }

    public void setTime(TimePoint time) {
        MockClock.time = time;
    }  

}
