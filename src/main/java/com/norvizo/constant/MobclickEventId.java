package com.norvizo.constant;

/**
 * 友盟统计id
 */
public class MobclickEventId {

    //拨打业主电话（按钮）
    public static final String OWNER_DIAL = "DialOwner";
    // 拨打业主电话（返回结果）
    public static final String OWNER_DIAL_VALUE = "DialOwnerValue";
    //换号转拨（按钮）
    public static final String OWNER_FORWARD = "ForwardOwner";
    //换号转拨（返回结果）
    public static final String OWNER_FORWARD_VALUE = "ForwardOwnerValue";
    //提前拨打业主电话（按钮）
    public static final String OWNER_DIAL_BEFORE = "DialOwnerBefore";
    // 提前拨打业主电话（返回结果）
    public static final String OWNER_DIAL_BEFORE_VALUE = "DialOwnerBeforeValue";
}
