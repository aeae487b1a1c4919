/*
 * Row data for a supplier chooser: id, name, logo image name and distance, held both as a nullable
 * Float and as a ready-to-show string. Rows display the string, and getD returns the raw value.
 */
package com.pelvazo.intellibuild.adapters;

public class SupplierSelect {
    private long id;
    private String name;
    private Float distance;
    private String distanceString;
    private String imageName;

    public SupplierSelect(long id, String name, Float distance, String distanceString, String companyImageName) {
        this.id = id;
        this.name = name;
        this.distance = distance;
        this.distanceString = distanceString;
        this.imageName = companyImageName;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDistanceString() {
        return distanceString;
    }

    public String getImageName() {
        return imageName;
    }

    public Float getD() {
        return distance;
    }
}
