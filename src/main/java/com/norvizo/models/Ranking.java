/*
 * Holds one ranked entry's id, name, picture, value, rank and store as a mutable bean with getter
 * and setter pairs. A price string is derived from the integer value when asked for, not stored.
 */
package com.norvizo.models;

import cn.ixmeren.common.util.Utils;

public class Ranking {
    private int Id;
    private String Name;
    private String Pic;
    private int Value;
    private int Rank;
    private String Store;

    @Override
    public String toString() {
        // A null string field prints as 'null' inside the quotes, since string concatenation turns
        // null into that text.
        return "Ranking{" +
                "Id=" + Id +
                ", Name='" + Name + '\'' +
                ", Pic='" + Pic + '\'' +
                ", Value=" + Value +
                ", Rank=" + Rank +
                ", Store='" + Store + '\'' +
                '}';
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPic() {
        return Pic;
    }

    public void setPic(String pic) {
        Pic = pic;
    }

    public int getValue() {
        return Value;
    }

    public void setValue(int value) {
        Value = value;
    }

    /**
     * Computed on each call, so it has no setter and follows setValue; passes Value's decimal
     * string to Utils.formatNumber with 4 and ",".
     */
    public String getPrice() {
        return Utils.formatNumber(4, ",", String.valueOf(getValue()));
    }

    public int getRank() {
        return Rank;
    }

    public void setRank(int rank) {
        Rank = rank;
    }

    public String getStore() {
        return Store;
    }

    public void setStore(String store) {
        Store = store;
    }
}
