/*
 * Helps place a call through a chosen phone account on devices with more than one SIM. Account
 * handles come from TelecomManager, hasSim2 reports whether exactly two exist, and callPhone
 * attaches one to an ACTION_CALL intent. canUseSimAPI combines a cached flag with API level 23,
 * the level getCallCapablePhoneAccounts needs, so it should be checked before the other methods
 * are called.
 */
package com.norvizo.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import cn.ixmeren.common.cache.KVCache;

import java.util.List;

/**
 * 双卡帮助类
 */
public class USimUtils {

    private static final String[] simSlotName = {
            "extra_asus_dial_use_dualsim",
            "com.android.phone.extra.slot",
            "slot",
            "simslot",
            "sim_slot",
            "subscription",
            "Subscription",
            "phone",
            "com.android.phone.DialingMode",
            "simSlot",
            "slot_id",
            "simId",
            "simnum",
            "phone_type",
            "slotId",
            "slotIdx"
    };

    /**
     * 是否具有2SIM卡的API
     *
     * @param context 上下文
     * @return boolean
     */
    public static boolean hasSim2(@NonNull Context context) {
        List<PhoneAccountHandle> accountHandles = getPhoneAccountHandles(context);
        // Requires exactly two accounts: one account and three accounts both give false.
        return accountHandles != null && accountHandles.size() == 2;
    }

    /**
     * 获取电话账户句柄
     *
     * @param context 上下文
     * @return 电话账户句柄
     */
    public static List<PhoneAccountHandle> getPhoneAccountHandles(@NonNull Context context) {
        TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        List<PhoneAccountHandle> accountHandles = telecomManager.getCallCapablePhoneAccounts();
        return accountHandles;
    }


    /**
     * 拨打电话
     *
     * @param context              上下文
     * @param phone                电话号码
     * @param phoneAccountHandle   电话账户句柄
     */
    public static void callPhone(@NonNull Context context, @NonNull String phone, @NonNull PhoneAccountHandle phoneAccountHandle) {
        try {
            // ACTION_CALL dials immediately and needs the CALL_PHONE permission. If starting it
            // throws, the fallback opens the dialer with the number filled in and no account
            // chosen.
            Intent it = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            it.putExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, phoneAccountHandle);
            context.startActivity(it);
        } catch (Exception e) {
            Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + phone));
            context.startActivity(it);
        }
    }

    /**
     * 设备是否可以使用2卡拨打电话
     *
     * @return true表示可以，false表示不可以
     */
    public static boolean canUseSimAPI() {
        // The flag is read from KVCache and defaults to false when it was never stored.
        boolean Support2Call = KVCache.getBoolean("Support2Call", false);
        return Support2Call && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

}
