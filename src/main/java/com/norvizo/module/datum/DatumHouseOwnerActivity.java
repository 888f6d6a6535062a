/*
 * Displays the owner contact for one datum record in a bottom-aligned, full-width window with
 * screenshots blocked, and records the view in the shared "datumCache" OwnerCache. onCreate
 * injects the routed extras, then initWithData fetches the owner through DatumDS. On success
 * cacheSeeOwner runs before the fields are filled; on failure an error box retries the fetch. The
 * cache entry written here is what makes DatumDetailActivity refuse to go back until a follow-up
 * is saved.
 */
package com.norvizo.module.datum;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;

import cn.ixmeren.common.UQuery;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.widget.MessageBox;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.cache.OwnerCache;
import com.norvizo.common.ScreenShotHelper;
import com.norvizo.data_service.DatumDS;
import com.norvizo.models.DatumOwner;

@Route(path = "/uagent/datumHouseOwner", extras = 1)
public class DatumHouseOwnerActivity extends Activity {

    @Autowired
    String id;
    /**
     * Defaults to false when the extra is missing; when true, viewing the owner writes no cache
     * entry.
     */
    @Autowired
    boolean isFollowUp;
    @Autowired
    String datumTitle;
    UQuery uq;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        if (!ScreenShotHelper.canScreenShot()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        uq = new UQuery(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.act_datum_house_owner);
        // Sizing and gravity are set after setContentView, so the window shows as a full-width
        // sheet at the bottom of the screen, sized to its content.
        getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        initWithData();
    }

    final void initWithData() {
        new DatumDS(this).getOwnerInfo(id, new DataService.OnDataServiceListener<DatumOwner>() {
            @Override
            public void onSuccess(DatumOwner result) {
                cacheSeeOwner(result);
                uq.id(R.id.txv_room_num).text(result.getRoomNumber());
                uq.id(R.id.txv_building).text(result.getBuildings());
                uq.id(R.id.txv_owner_name).text(result.getOwnerName());
                // With no phone number the call icon is hidden and the phone text is left unset;
                // otherwise tapping the icon dials the number from this result.
                if (TextUtils.isEmpty(result.getOwnerPhone())) {
                    uq.id(R.id.img_call).gone();
                } else {
                    uq.id(R.id.txv_owner_phone).text(result.getOwnerPhone());
                    uq.id(R.id.img_call).visible();
                    uq.id(R.id.img_call).clicked((view) -> {
                        Utils.call(getApplicationContext(), result.getOwnerPhone());
                    });
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                MessageBox messageBox = new MessageBox(DatumHouseOwnerActivity.this);
                // Acknowledging the error re-runs the fetch, so a persistent failure keeps
                // reopening this box.
                messageBox.error(errorMsg, ((dialog, which) -> {
                    initWithData();
                }));
            }
        });
    }

    // Remembers that the owner was viewed until a follow-up is written
    final void cacheSeeOwner(DatumOwner result) {
        // A record flagged as needing no follow-up clears the store. Otherwise, unless a follow-up
        // was already written, id is cached with -1 and datumTitle.
        if (result.isIsNoFollow()) {
            OwnerCache.getInstance(getApplicationContext(), "datumCache").clear();
        } else if (!isFollowUp) {
            OwnerCache.getInstance(getApplicationContext(), "datumCache").cache(id, -1, datumTitle).commit();
        }
    }
}
