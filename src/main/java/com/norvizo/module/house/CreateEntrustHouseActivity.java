/*
 * Opens the shared create-house form prefilled with a House object passed in the intent. ARouter
 * injection runs right after the base onCreate, and then the object is bound to the layout. Both
 * mode flags are false, so neither rent nor sell handling applies.
 */
package com.norvizo.module.house;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.models.House;

@Route(path = "/uagent/createEntrustHouse", extras = 1)
public class CreateEntrustHouseActivity extends BaseCreateHouseActivity {

    @Override
    protected  boolean supportEdit() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);

        // This replaces the base activity's house with the serialized "house" extra, which then
        // becomes the object the binding displays.
        house = (House) getIntent().getSerializableExtra("house");
        binding.setHouse(house);
    }

    @Override
    protected boolean isEditRent() {
        return false;
    }

    @Override
    protected boolean isEditSell() {
        return false;
    }

}
