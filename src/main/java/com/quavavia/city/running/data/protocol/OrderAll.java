/*
 * Response model that carries two lists of UnderWayOrder and a count, filled through its setters
 * and read through its getters.
 */
package com.quavavia.city.running.data.protocol;

import java.util.List;

public class OrderAll {

    /**
     * Both lists share the UnderWayOrder element type, so the same order model serves the
     * in-progress list and the order hall list.
     */
    private List<UnderWayOrder> underway_order_list;
    private List<UnderWayOrder> order_hall_list;
    /**
     * Kept as its own field; nothing here ties it to the size of underway_order_list, which may be
     * null.
     */
    private int underway_order_count;

    public int getUnderway_order_count() {
        return underway_order_count;
    }

    public void setUnderway_order_count(int underway_order_count) {
        this.underway_order_count = underway_order_count;
    }

    public List<UnderWayOrder> getUnderway_order_list() {
        return underway_order_list;
    }

    public void setUnderway_order_list(List<UnderWayOrder> underway_order_list) {
        this.underway_order_list = underway_order_list;
    }

    public List<UnderWayOrder> getOrder_hall_list() {
        return order_hall_list;
    }

    public void setOrder_hall_list(List<UnderWayOrder> order_hall_list) {
        this.order_hall_list = order_hall_list;
    }

    @Override
    public String toString() {
        // The int count is printed inside single quotes, like the string fields.
        return "OrderAll{" +
                "underway_order_list=" + underway_order_list +
                ", order_hall_list=" + order_hall_list +
                ", underway_order_count='" + underway_order_count + '\'' +
                '}';
    }
}
