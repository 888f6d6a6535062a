/*
 * Holds one traded-property record and derives display strings from it. These are a title from
 * name, building and unit, a layout line from the room counts and decoration, a signing-date line,
 * a price in yuan or in ten-thousands of yuan, and a bracketed count. The formatting methods only
 * read the getters, so they reflect whatever the setters last stored. Price and Size are kept, but
 * no formatting method here uses them.
 */
package com.norvizo.models;

import cn.ixmeren.common.util.MathUtils;
import cn.ixmeren.common.util.TimeUtils;

public class SameTraded {

    private int Id;
    private String Name;
    private String Unit;
    private String Building;
    private int Size;
    private int Room;
    private int Toilet;
    private int Hall;
    private int Balcony;
    private int Price;
    private double SalePrice;
    private String FrontCover;
    private String Decoration;
    private String CreatedTime;
    private int Count;

    /**
     * Joins name, building and unit with no separator. A null part is appended as the text null.
     */
    public String getTitle() {
        return getName() + getBuilding() + getUnit();
    }

    /**
     * Each count is written only when above zero, so zero or negative counts drop out. With Room
     * 3, Hall 2, Toilet 1, Balcony 0 and Decoration "精装" the result is "3室2厅1卫  精装". The two
     * spaces are always added, even when every count is zero, and a null decoration appends null.
     */
    public String getContent() {
        StringBuilder sb = new StringBuilder();

        if (getRoom() > 0) {
            sb.append(getRoom()).append("室");
        }

        if (getHall() > 0) {
            sb.append(getHall()).append("厅");
        }

        if (getToilet() > 0) {
            sb.append(getToilet()).append("卫");
        }

        if (getBalcony() > 0) {
            sb.append(getBalcony()).append("阳");
        }

        sb.append("  ");
        sb.append(getDecoration());
        return sb.toString();
    }


    /**
     * Puts the signing-date label in front of whatever TimeUtils.getDate returns for CreatedTime.
     */
    public String getSignDate() {
        return "签约日期：" + TimeUtils.getDate(getCreatedTime());
    }

    public String getSignPrice() {
        String result;
        double signPrice = getSalePrice();

        // The test is strictly greater than 10000, so exactly 10000 stays in yuan. For 1250000.0
        // the value becomes 125.0, and String.valueOf gives "125.0", which is passed to
        // MathUtils.clearEndPoint before 万 is appended. 8500.0 gives "8500.0", which is passed on
        // with 元.
        if (signPrice > 10000) {
            signPrice = signPrice / 10000;
            result = MathUtils.clearEndPoint(String.valueOf(signPrice)) + "万";
        } else {
            result = MathUtils.clearEndPoint(String.valueOf(signPrice)) + "元";
        }
        return result;
    }

    /**
     * Count 5 gives "(5)", and an unset count gives "(0)".
     */
    public String getCountFormat() {
        return String.format("(%d)", getCount());
    }


    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getFrontCover() {
        return FrontCover;
    }

    public void setFrontCover(String FrontCover) {
        this.FrontCover = FrontCover;
    }

    public String getBuilding() {
        return Building;
    }

    public void setBuilding(String Building) {
        this.Building = Building;
    }

    public int getRoom() {
        return Room;
    }

    public void setRoom(int Room) {
        this.Room = Room;
    }

    public int getToilet() {
        return Toilet;
    }

    public void setToilet(int toilet) {
        Toilet = toilet;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public int getBalcony() {
        return Balcony;
    }

    public void setBalcony(int balcony) {
        Balcony = balcony;
    }

    public int getHall() {
        return Hall;
    }

    public void setHall(int Hall) {
        this.Hall = Hall;
    }

    public int getSize() {
        return Size;
    }

    public void setSize(int Size) {
        this.Size = Size;
    }

    public String getDecoration() {
        return Decoration;
    }

    public void setDecoration(String Decoration) {
        this.Decoration = Decoration;
    }

    public double getSalePrice() {
        return SalePrice;
    }

    public void setSalePrice(double SalePrice) {
        this.SalePrice = SalePrice;
    }

    public int getPrice() {
        return Price;
    }

    public void setPrice(int Price) {
        this.Price = Price;
    }

    public String getCreatedTime() {
        return CreatedTime;
    }

    public void setCreatedTime(String CreatedTime) {
        this.CreatedTime = CreatedTime;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }
}
