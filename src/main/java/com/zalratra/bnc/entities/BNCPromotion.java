package com.zalratra.bnc.entities;

import java.util.Date;

/**
 * Promotion model. Equality uses objectId compared ignoring case, so objectId must be set before
 * equals is called.
 */
public class BNCPromotion {
    private String objectId;
    private PromotionType type;
    private String title;
    private String description;
    public  Date startDate;
    public  Date endDate;
    private Date savedDate;
    private BNCEventDetails eventDetails;
    private BNCGeneralMerchandiseDetails generalMerchandiseDetails;
    private String imageName;
    private String imageUrl;
    private boolean isFeatured;
    private boolean isRedeemable;
    private BNCPromotionDetails details;
    private BNCPromotionDetails redemptionDetails;
    private boolean noActionLink;
    private boolean showExpiration;
    private Integer geofencingRadius;
    private String url;

    /**
     * Get the type of this in app promotion.
     *
     * @return in app promotion type
     */
    public PromotionType getType() {
        return type;
    }


    public void setType(PromotionType type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Get promotion's start date.
     *
     * @return date from when the promotion is valid
     */
    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * Get promotion's end date.
     *
     * @return date until when the promotion is valid
     */
    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    /**
     * Get promotion's image url.
     *
     * @return url to the promotion image
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Indicates if the promotion should be displayed at the top of the list.
     *
     * @return true if this is the promotion that should be displayed first, false otherwise
     */
    public boolean isFeatured() {
        return isFeatured;
    }

    public void setFeatured(boolean featured) {
        isFeatured = featured;
    }

    public boolean isRedeemable() {
        return isRedeemable;
    }

    public void setRedeemable(boolean redeemable) {
        isRedeemable = redeemable;
    }

    /**
     * Indicates if the promotion should display expiration date on the promotion details tab.
     *
     * @return true if promotion should display date
     */
    public boolean shouldShowExpiration() {
        return showExpiration;
    }

    public BNCPromotionDetails getDetails() {
        return details;
    }

    public void setDetails(BNCPromotionDetails details) {
        this.details = details;
    }

    public BNCPromotionDetails getRedemptionDetails() {
        return redemptionDetails;
    }

    public void setRedemptionDetails(BNCPromotionDetails redemptionDetails) {
        this.redemptionDetails = redemptionDetails;
    }

    /**
     * Details are optional; null means there is no details section.
     */
    public boolean hasDetails() {
        return details != null;
    }

    public boolean hasRedemptionDetails() {
        return redemptionDetails != null;
    }

    /**
     * Inverse of noActionLink, which defaults to false, so a promotion has an action link unless
     * it is marked otherwise.
     */
    public boolean hasActionLink() {
        return !noActionLink;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Checks if the promotion can be used (promotion dates)
     *
     * @return valid promotion
     */
    public boolean isValid() {
        return isPromotionDateValid();
    }

    /**
     * True only strictly between start and end; both boundary instants count as invalid. A null
     * start or end makes Date.after or before throw, which is caught, so the method returns false.
     */
    private boolean isPromotionDateValid() {
        try {
            Date now = new Date();
            return (now.after(getStartDate()) && now.before(getEndDate()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public boolean equals(Object obj) {
        // Throws NullPointerException if this promotion's objectId is null; a null objectId on the
        // other side gives false. hashCode is not overridden to match, so hash-based collections
        // may not treat equal promotions as duplicates.
        return (obj instanceof BNCPromotion) && this.getObjectId().equalsIgnoreCase(((BNCPromotion) obj).getObjectId());
    }

    public boolean hasEvent() {
        return eventDetails != null;
    }

    public boolean hasGeneralMerchandise() {
        return generalMerchandiseDetails != null;
    }
    
    /**
     * This promotion is geofencing promotion
     * @return True if geofencing
     */
    public boolean isGeofencingPromotion(){
        return (geofencingRadius != null && geofencingRadius > 0);
    }
    /**
     * The saved date of this promotion
     */
    public Date getSavedDate() {
        return savedDate;
    }

    /**
     * Set a save date for this promotion
     */
    public void setSavedDate(Date savedDate) {
        this.savedDate = savedDate;
    }

    /**
     * Radius within which the push notification will be triggered for Geofencing promotions
     *
     * @return Radius
     */
    public Integer getGeofencingRadius() {
        return geofencingRadius;
    }

    public void setGeofencingRadius(Integer geofencingRadius) {
        this.geofencingRadius = geofencingRadius;
    }

    /**
     * Event info for "event" type of promotions
     * @return Details for event as BNCEventDetails
     */
    public BNCEventDetails getEventDetails(){
        return eventDetails;
    }

    public void setEventDetails(BNCEventDetails eventInfo){
        this.eventDetails = eventInfo;
    }

    /**
     *
     * @return General merchandise details, or null if this promotion doesn't have
     */
    public BNCGeneralMerchandiseDetails getGeneralMerchandiseDetails() {
        return generalMerchandiseDetails;
    }

    public void setGeneralMerchandiseDetails(BNCGeneralMerchandiseDetails generalMerchandiseDetails) {
        this.generalMerchandiseDetails = generalMerchandiseDetails;
    }

    /**
     * Object ID of this promotion, to be used for cross matching
     * @return promotion's objectId
     */
    public String getObjectId() {
        return objectId;
    }
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public boolean isNoActionLink() {
        return noActionLink;
    }

    public void setNoActionLink(boolean noActionLink) {
        this.noActionLink = noActionLink;
    }

    public boolean isShowExpiration() {
        return showExpiration;
    }

    public void setShowExpiration(boolean showExpiration) {
        this.showExpiration = showExpiration;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
