/*
 * A mutable holder of two city identifiers, both null until they are assigned.
 */
package model;

public class CityInfo {
    public String cityId;
    public String xianshiId;
}
