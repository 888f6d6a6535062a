/*
 * Tracks which items the user has viewed, storing one Browse record per type and item id, with the
 * type strings below as keys. insertBrowse checks hasBrowse first, so repeated views of the same
 * item add no duplicate record, and count reports how many distinct items of a type are stored.
 * autoClear drops records not dated today, so counts start over each day once it is called.
 */
package com.norvizo.common.others;

import android.support.annotation.NonNull;

import com.norvizo.models.Browse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BrowseHelper {
    /**
     * Values stored in the type column; records are only ever queried by exact type, so each
     * constant keeps a separate set.
     */
    public static final String TYPE_NEWHOUSE = "Type_NewHouseList";
    public static final String TYPE_USED_HOUSE = "Type_UsedHouseList";
    public static final String TYPE_RENT_HOUSE = "Type_RentHouseList";

    public static final String TYPE_MY_HOUSE = "Type_MyHouseList";

    public static final String TYPE_MY_KEY_USED = "Type_MyKeyUsedList";
    public static final String TYPE_MY_KEY_RENT = "Type_MyKeyRentList";

    public static final String TYPE_MY_EXCLUSIVE_USED = "Type_MyExclusiveUsedList";
    public static final String TYPE_MY_EXCLUSIVE_RENT = "Type_MyExclusiveRentList";

    public static final String TYPE_MY_PROSPECTING_USED = "Type_MyProspectingUsedList";
    public static final String TYPE_MY_PROSPECTING_RENT = "Type_MyProspectingRentList";

    public static final String TYPE_MY_SOSHOP_USED = "Type_MySoShopUsedList";
    public static final String TYPE_MY_SOSHOP_RENT = "Type_MySoShopRentList";

    public static final String TYPE_CUSTOMER_NEW = "Type_CustomerNew";
    public static final String TYPE_CUSTOMER_OLD = "Type_CustomerOld";
    public static final String TYPE_CUSTOMER_RENT = "Type_CustomerRent";
    public static final String TYPE_CUSTOMER_LOAN ="Type_CustomerLoan";

    public static final String TYPE_NOTICE = "Type_Notice";

    // Deletes browse records of the given type that were not created today.
    public static void autoClear(@NonNull String type) {
        List<Browse> browses = Browse.where("type=?", type).find(Browse.class);
        if (browses == null || browses.size() == 0) {
            return;
        }
        Date date = new Date();
        // Dates are compared as yy-MM-dd strings in the default time zone, so the time of day is
        // ignored: a record from 23:59 yesterday is deleted at 00:01 today, while one from 00:01
        // today is kept.
        SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd", Locale.getDefault());
        String currentDate = sdf.format(date);
        for (Browse browse : browses) {
            String createTime = sdf.format(browse.getCreateTime());
            if (!currentDate.equals(createTime)) {
                browse.delete();
            }
        }
    }

    public static boolean hasBrowse(@NonNull String type, @NonNull String itemID) {
        Browse browse = Browse.where("type=? and itemId=?", type, itemID).findFirst(Browse.class);
        return browse != null;
    }

    public static void insertBrowse(@NonNull String type, @NonNull String itemID) {
        if (!hasBrowse(type, itemID)) {
            Browse browse = new Browse();
            browse.setType(type);
            browse.setItemId(itemID);
            browse.save();
        }
    }

    public static int count(@NonNull String type) {
        return Browse.where("type=?", type).count(Browse.class);
    }
}
