/*
 * Parses loyalty QR code text of the form key=value;key=value into store id, card id, type and
 * purchase count, and reports whether all four were found.
 */
package com.zalratra.bnc.model;

public class BNCLoyaltyQRCode {


    // values
    private String storeID;
    private String cardID;
    private String type;
    private int purchaseCount;

    public BNCLoyaltyQRCode() {

    }

    /**
     * Parse the contents of a ;/= delimited string into this code
     */
    public BNCLoyaltyQRCode(String qrCodeString) {
        
        if (qrCodeString == null || qrCodeString.length() == 0) {
            return;
        }

        // String.split drops trailing empty pieces, so a trailing ";" is ignored and input made
        // only of ";" gives an empty array.
        String[] codeKeyValuePairs = qrCodeString.split(";");
        if (codeKeyValuePairs.length == 0) {
            return;
        }
        for (String codeKeyValue : codeKeyValuePairs) {
            
            String[] keyValuePair = codeKeyValue.split("=");
            // A piece such as "type" or "type=" does not split into two parts, and parsing stops
            // there while keeping the fields already set.
            if (keyValuePair.length != 2) {
                return;
            }

            String key = keyValuePair[0];
            String value = keyValuePair[1];

            // Keys match case-insensitively and unknown keys are ignored; a non-numeric
            // purchaseCount makes Integer.valueOf throw NumberFormatException.
            if (key.equalsIgnoreCase("store")) {
                storeID = value;
            } else if (key.equalsIgnoreCase("ID")) {
                cardID = value;
            } else if (key.equalsIgnoreCase("type")) {
                type = value;
            } else if (key.equalsIgnoreCase("purchaseCount")) {
                purchaseCount = Integer.valueOf(value);
            }
        }
    }

    /**
     * Example: "store=S;ID=C;type=T" leaves purchaseCount at 0, so the code reports invalid.
     */
    public boolean isInvalid() {
        return (getStoreID() == null) || (getCardID() == null) || (getType() == null) || (getPurchaseCount() == 0);
    }

    public String getStoreID() {
        return storeID;
    }

    public String getCardID() {
        return cardID;
    }

    public String getType() {
        return type;
    }

    public int getPurchaseCount() {
        return purchaseCount;
    }
}
