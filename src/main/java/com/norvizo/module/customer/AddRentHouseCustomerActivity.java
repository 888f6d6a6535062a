/*
 * Adds a rental (租) customer: the second-hand customer form with the rent price, deposit and pay
 * rows in place of the sale price, down payment and payment method.
 */
package com.norvizo.module.customer;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/uagent/addRentHouseCustomer", extras = 1)
public class AddRentHouseCustomerActivity extends AddOldHouseCustomerActivity {

    @Override
    boolean isRent() {
        return true;
    }
}
