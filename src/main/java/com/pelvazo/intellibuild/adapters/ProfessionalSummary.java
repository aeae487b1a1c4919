/*
 * Holds one search result as plain mutable fields: the search code fills it through setters and
 * the list reads it through getters. No setter checks, rounds or converts its value, so each
 * getter returns exactly what was last set.
 */
package com.pelvazo.intellibuild.adapters;

import com.pelvazo.intellibuild.businessobjects.ProfessionalMemberContact;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;

/**
 * Row data for ProfessionalAdapter: one professional found by a search, with the distance worked
 * out from the user's location. Coordinates stay 0 when the professional has none.
 */
public class ProfessionalSummary {
    /**
     * Primitive, so a summary whose id was never set reports 0, not null; rating and distance
     * behave the same way.
     */
    private long id;
    private String name;
    private int rating;
    private String telephone;
    private String cell;
    private String webSite;
    private ProfessionalMemberContact contact;
    private double latitude;
    private double longitude;
    /**
     * Stored as given: nothing here derives it from latitude and longitude, so the caller must set
     * it again whenever the coordinates or the user's position change.
     */
    private float distance;
    /**
     * imageId and imageType are set separately but read as a pair; the type is one of the
     * IntellibuildUtils.ImageType values that image loading, such as MerchantAdapter's, takes
     * alongside a name.
     */
    private String imageId;
    private IntellibuildUtils.ImageType imageType;
    /**
     * projectImageId is independent of imageId; nothing here links the two or falls back from one
     * to the other.
     */
    private String projectImageId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setCell(String cell) {
        this.cell = cell;
    }

    public void setWebSite(String webSite) {
        this.webSite = webSite;
    }

    public void setContact(ProfessionalMemberContact contact) {
        this.contact = contact;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public IntellibuildUtils.ImageType getImageType() {
        return imageType;
    }

    public void setImageType(IntellibuildUtils.ImageType imageType) {
        this.imageType = imageType;
    }

    public String getProjectImageId() {
        return projectImageId;
    }

    public void setProjectImageId(String projectImageId) {
        this.projectImageId = projectImageId;
    }
}
