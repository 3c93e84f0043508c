/* Stand-in for Baidu location SDK Poi (not served): the members this app calls. */
package com.baidu.location;

/**
 * 定位点周边的兴趣点
 */
public class Poi {
    private final String id;
    private final String name;
    private final double rank;

    public Poi(String id, String name, double rank) {
        this.id = id;
        this.name = name;
        this.rank = rank;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getRank() {
        return rank;
    }
}
