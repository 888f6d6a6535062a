/*
 * Routes to the init path without logging in and opens the activity from the first started intent.
 * In one pass it checks that the screen moved on to login and is finishing, and that its progress
 * shows full. It also checks that the city data is stored through LitePal, with three cities and
 * at least one region, and that a current city was cached.
 */
package com.norvizo.module.other;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.cache.UCache;
import com.norvizo.host.Host;
import com.norvizo.models.City;
import com.norvizo.models.Region;
import com.norvizo.module.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;

import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InitDataActivityTest {

    @Test
    public void downloadsTheCityDataAndOpensLogin() {
        ARouter.getInstance().build("/uagent/init").navigation();
        InitDataActivity init = open(Host.nextStartedActivity());

        // The intent after the init screen's own is the login screen it started once the download
        // ended.
        Intent login = next();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("100%", ((TextView) init.findViewById(R.id.progress)).getText().toString());
        assertTrue(init.isFinishing());
        assertTrue(City.hasData());
        assertEquals("南宁", UCache.get().getCity().getName());
        // The test expects exactly three City rows, so any other count from the download fails
        // here.
        assertEquals(3, DataSupport.findAll(City.class).size());
        assertFalse(DataSupport.findAll(Region.class).isEmpty());
    }
}
