/*
 * Shows the user's favourites by reusing MyHouseActivity's paged screen, overriding only title()
 * and addPages(). Each of the three pages is a fragment for new, second-hand or rental houses,
 * obtained through getFragment with its tab label.
 */
package com.norvizo.module.collection_house;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvizo.module.my_house.MyHouseActivity;
import com.norvizo.module.collection_house.fragment.CollectionNewHouseFragm;
import com.norvizo.module.collection_house.fragment.CollectionRentHouseFragm;
import com.norvizo.module.collection_house.fragment.CollectionSellHouseFragm;

/**
 * 我的收藏：新房、二手房、租房页，每页的列表自带筛选
 */
@Route(path = "/uagent/collectionHouse", extras = 1)
public class CollectionHouseActivity extends MyHouseActivity {

    @Override
    protected String title() {
        return "我的收藏";
    }

    @Override
    protected void addPages() {
        addPage("新房", getFragment(CollectionNewHouseFragm.class, "新房"));
        addPage("二手房", getFragment(CollectionSellHouseFragm.class, "二手房"));
        addPage("租房", getFragment(CollectionRentHouseFragm.class, "租房"));
    }
}
