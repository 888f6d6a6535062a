/*
 * Process-wide holder for the application objects, the logged-in user, the location, a dictionary,
 * the current page context and the selected city. The city is filled lazily from the LitePal
 * database when the held one has no name.
 */
package com.norvizo.cache;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.norvizo.application.UApplicationLike;
import com.norvizo.models.City;
import com.norvizo.models.UDictionary;
import com.norvizo.models.ULocation;
import com.norvizo.models.User;

import org.litepal.crud.DataSupport;

public class UCache {
    public UApplicationLike applicationLike;
    public Application application;
    public User user;
    /**
     * Starts as an empty ULocation, so getLocation() never returns null until setLocation(null) is
     * called.
     */
    public ULocation location = new ULocation();
    public UDictionary dictionary;
    private static UCache cache;
    public Context currentPageContext;

    /**
     * Created on the first call, with no locking.
     */
    public static UCache get(){
        if (cache == null){
            cache = new UCache();
        }
        return cache;
    }

    public void init(UApplicationLike applicationLike, Application base){
        this.applicationLike = applicationLike;
        this.application = base;
    }

    /*当前城市*/
    private City city = new City();
    /**
     * When the held city has an empty name, the first LitePal City row whose selected column is
     * "true" replaces it; if no such row exists, the nameless City is returned and the query runs
     * again on the next call.
     */
    public City getCity() {
        if (TextUtils.isEmpty(city.getName())) {
            City selectedCity = DataSupport.where("selected=?", "true").findFirst(City.class);
            if (selectedCity != null){
                city = selectedCity;
            }
        }
        return city;
    }

    public Context getCurrentPageContext() {
        return currentPageContext;
    }

    public void setCurrentPageContext(Context currentPageContext) {
        this.currentPageContext = currentPageContext;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public ULocation getLocation() {
        return location;
    }

    public void setLocation(ULocation location) {
        this.location = location;
    }
}
