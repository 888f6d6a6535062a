package com.norvizo.models;

/**
 * One title/content row of an order shown on the order-grabbing screen.
 */
public class RobOrder {

    private String Title;
    private String Content;

    public RobOrder(String title, String content) {
        this.Title = title;
        this.Content = content;
    }

    public String getTitle() {
        return Title;
    }

    public String getContent() {
        return Content;
    }
}
