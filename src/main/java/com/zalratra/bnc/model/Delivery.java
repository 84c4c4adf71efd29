/*
 * Holds a delivery or pick-up location with its address parts, phone and pick date, and formats
 * them for display. The delivery method chooses the address layout. getAddress passes the stored
 * method to getCompleteAddress, which joins non-empty fields through two helpers, and
 * getPickupDate trims the stored date text before DateHelper parses and formats it.
 */
package com.zalratra.bnc.model;

import com.zalratra.bnc.helpers.DateHelper;

public class Delivery {

    public enum DeliveryMethod {
        PICK_UP, DELIVERY;
    }

    static final String NA = "NA";

    public String location;
    public String locationAddress1;
    public String locationAddress2;
    public String locationCity;
    public String locationState;
    public String locationZip;
    public String locationPhone;
    public String pickDate;

    private DeliveryMethod deliveryMethod;

    public DeliveryMethod getDeliveryMethod() {
        return deliveryMethod;
    }
    public void setDeliveryMethod(DeliveryMethod deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }
    /**
     * Any value other than "Delivery", in any letter case, becomes PICK_UP; the argument must be
     * non-null since equalsIgnoreCase is called on it.
     */
    public void setDeliveryMethod(String method) {
        this.deliveryMethod = (method.equalsIgnoreCase("Delivery")) ? DeliveryMethod.DELIVERY : DeliveryMethod.PICK_UP;
    }

    /**
     * With no method set, deliveryMethod is null, which is not PICK_UP, so the delivery layout is
     * used.
     */
    public String getAddress() {
        return getCompleteAddress(this.deliveryMethod);
    }

    /**
     * Drops everything from the first "T" onward so only the date part reaches parseDateOnly; text
     * without a "T" is passed unchanged. pickDate must be non-null.
     */
    public String getPickupDate() {
        String pickupDateText = pickDate;
        int indexT = pickupDateText.indexOf("T");
        if (indexT >= 0) {
            pickupDateText = pickupDateText.substring(0, indexT);
        }
        return DateHelper.getDateNoTimeFormatString(DateHelper.parseDateOnly(pickupDateText));
    }

    // Setter for location instance variable
    public void setLocation(String location_) {
        location = location_ ;
    }

    // Setter and Getter for locationAddress1 instance variable
    public String getLocationAddress1() {
        return locationAddress1;
    }

    public void setLocationAddress1(String locationAddress1_) {
        locationAddress1 = locationAddress1_ ;
    }

    // Setter and Getter for locationAddress2 instance variable
    public String getLocationAddress2() {
        return locationAddress2;
    }

    public void setLocationAddress2(String locationAddress2_) {
        locationAddress2 = locationAddress2_ ;
    }

    // Setter and Getter for locationCity instance variable
    public String getLocationCity() {
        return locationCity;
    }

    public void setLocationCity(String locationCity_) {
        locationCity = locationCity_ ;
    }

    // Setter and Getter for locationState instance variable
    public String getLocationState() {
        return locationState;
    }

    public void setLocationState(String locationState_) {
        locationState = locationState_ ;
    }

    // Setter and Getter for locationZip instance variable
    public String getLocationZip() {
        return locationZip;
    }

    public void setLocationZip(String locationZip_) {
        locationZip = locationZip_ ;
    }

    // Setter and Getter for locationPhone instance variable
    public String getLocationPhone() {
        return locationPhone;
    }

    public void setLocationPhone(String locationPhone_) {
        locationPhone = locationPhone_ ;
    }

    // Setter and Getter for pickDate instance variable
    public String getPickDate() {
        return pickDate;
    }

    public void setPickDate(String pickDate_) {
        pickDate = pickDate_ ;
    }

    /**
     * Builds a display address from the non-empty location fields; pick-up includes the
     * location name, delivery includes the phone number.
     */
    public String getCompleteAddress(DeliveryMethod deliveryMethod) {
        // Example: location "L", address1 "A", address2 empty, city "C", state "S" and zip "Z"
        // give "L\nA\nC S Z ", with a trailing space after the last field.
        if( deliveryMethod == DeliveryMethod.PICK_UP) {
            return addNewLineIfNotEmpty(location, locationAddress1, locationAddress2) + addSpaceIfNotEmpty(locationCity, locationState, locationZip);
        } else {
            // Delivery omits the location name; address1 "A", city "C", state "S", zip "Z" and
            // phone "P" give "A\nC\nS Z P\n", because the state and zip part ends in a space
            // rather than a newline.
            return addNewLineIfNotEmpty(locationAddress1, locationAddress2, locationCity) + addSpaceIfNotEmpty( locationState, locationZip) + addNewLineIfNotEmpty(locationPhone);
        }
    }

    /**
     * Appends each non-empty text followed by a newline and skips null or empty ones; when every
     * text is empty the result is empty.
     */
    private String addNewLineIfNotEmpty(String... texts) {
        StringBuilder retVal = new StringBuilder();

        for (String text : texts) {
            if (isTextNotEmpty(text)) {
                retVal.append(text).append("\n");
            }
        }

        return retVal.toString();
    }

    /**
     * Only null and zero-length strings count as empty; a string of spaces counts as text.
     */
    private boolean isTextNotEmpty(String val) {
        return (val != null) && (val.length() != 0);
    }

    /**
     * Works like addNewLineIfNotEmpty but puts a space after each kept text, so a non-empty result
     * ends with a space.
     */
    private String addSpaceIfNotEmpty(String... texts) {
        StringBuilder retVal = new StringBuilder();

        for (String text : texts) {
            if (isTextNotEmpty(text)) {
                retVal.append(text).append(" ");
            }
        }

        return retVal.toString();
    }
}
