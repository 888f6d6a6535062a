package com.norvizo.models;

import java.io.Serializable;
import java.util.Date;
import org.litepal.crud.DataSupport;

/**
 * One "already viewed" mark of a list item (LitePal table), kept by BrowseHelper per list type;
 * createTime lets autoClear drop the marks of earlier days.
 */
public class Browse extends DataSupport implements Serializable {

    private String type;
    private String itemId;
    private Date createTime = new Date();

    public void setType(String type) {
        this.type = type;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public Date getCreateTime() {
        return createTime;
    }
}
