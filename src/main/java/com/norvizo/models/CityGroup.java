/*
 * Holds a named group of City objects and keeps the list ordered. setCities stores the caller's
 * list itself and sorts it in place by comparing, character by character, the strings
 * PinYin.getLeadingUp returns for the city names. getCities returns that same list, so anything
 * added through it later is not re-sorted.
 */
package com.norvizo.models;

import com.norvizo.common.others.PinYin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CityGroup {

    private String name;
    private List<City> cities = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
        // The sort reorders the caller's own list. A null list throws NullPointerException, and an
        // unmodifiable list throws UnsupportedOperationException.
        Collections.sort(this.cities, new Comparator<City>() {
            @Override
            public int compare(City city1, City city2) {
                // Returns 0 for equal leading letters; when one is a prefix of the other, the
                // shorter one sorts first.
                int ret = 0;
                char[] py1 = PinYin.getLeadingUp(city1.getName()).toCharArray();
                char[] py2 = PinYin.getLeadingUp(city2.getName()).toCharArray();

                // Example: for keys "BJ" and "BD" the characters differ at index 1, and 'J' > 'D'
                // gives 1. For "SH" and "SHZ" the first two characters match, so the length check
                // below gives -1.
                for (int i = 0; i < py1.length && i < py2.length; i++) {
                    if (py1[i] > py2[i]) {
                        ret = 1;
                        break;
                    } else if (py1[i] < py2[i]) {
                        ret = -1;
                        break;
                    }
                }
                if (ret == 0) {
                    ret = Integer.compare(py1.length, py2.length);
                }

                return ret;
            }
        });
    }
}
