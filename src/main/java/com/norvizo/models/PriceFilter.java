package com.norvizo.models;

/**
 * One preset price range of the price filter. An empty bound means open; Lower marks an
 * "up to MaxPrice" range, Higher a "from MinPrice" range. Unit empty means 万 for the label.
 */
public class PriceFilter {

    private String MinPrice;
    private String MaxPrice;
    private boolean Lower;
    private boolean Higher;
    private boolean Selected;
    private int Type;
    private String Unit;

    /**
     * A closed range (or the "no limit" entry when both bounds are empty).
     */
    public PriceFilter(String minPrice, String maxPrice, boolean lower, boolean selected, int type) {
        this(minPrice, maxPrice, lower, false, selected, type);
    }

    public PriceFilter(String minPrice, String maxPrice, boolean lower, boolean higher, boolean selected, int type) {
        this.MinPrice = minPrice;
        this.MaxPrice = maxPrice;
        this.Lower = lower;
        this.Higher = higher;
        this.Selected = selected;
        this.Type = type;
    }

    public String getMinPrice() {
        return MinPrice;
    }

    public String getMaxPrice() {
        return MaxPrice;
    }

    public boolean isLower() {
        return Lower;
    }

    public boolean isHigher() {
        return Higher;
    }

    public boolean isSelected() {
        return Selected;
    }

    public void setSelected(boolean selected) {
        Selected = selected;
    }

    public int getType() {
        return Type;
    }

    public String getUnit() {
        return Unit;
    }
}
