package com.norvizo.module.message.interfaces;

import com.norvizo.models.MessageContacts;

import java.util.List;

/**
 * Supplies notification-receiver contacts and filters them by a search string.
 */
public interface NotifyReceiverDelegate {


    /**
     * 通知接收者List数据
     *
     * @return 数据
     */
    List<MessageContacts> getData();

    /**
     * 接收者筛选
     *
     * @param content 内容
     */
    void search(String content);

}
