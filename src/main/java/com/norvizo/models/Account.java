package com.norvizo.models;

import java.io.Serializable;
import org.litepal.crud.DataSupport;

/**
 * A login account remembered on this device (LitePal table), offered by AccountWindow.
 */
public class Account extends DataSupport implements Serializable {

    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
