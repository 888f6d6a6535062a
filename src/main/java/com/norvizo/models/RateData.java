/*
 * Holds a year rate and a Gjj year rate as strings, with plain getters and setters and no parsing
 * or checks.
 */
package com.norvizo.models;

public class RateData {
    private String YearRate;
    private String GjjYearRate;

    public String getYearRate() {
        return YearRate;
    }

    public void setYearRate(String yearRate) {
        YearRate = yearRate;
    }

    public String getGjjYearRate() {
        return GjjYearRate;
    }

    public void setGjjYearRate(String gjjYearRate) {
        GjjYearRate = gjjYearRate;
    }
}
