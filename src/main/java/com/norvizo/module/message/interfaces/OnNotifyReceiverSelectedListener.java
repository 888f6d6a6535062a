package com.norvizo.module.message.interfaces;

/**
 * Callback for checking or unchecking one receiver, addressed by group and child position.
 */
public interface OnNotifyReceiverSelectedListener {


    /**
     * 通知接收者选中事件
     *
     * @param groupPosition 第一级别位置
     * @param childPosition 第二级别位置
     * @param isCheck       是否选中
     */
    void onNotifyReceiverSelected(int groupPosition, int childPosition, boolean isCheck);
}
