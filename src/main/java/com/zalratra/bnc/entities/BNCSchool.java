/*
 * Holds one school's store data (titles, store ids and URLs, region, coordinates, an optional
 * theme and color, and five optional feature objects) and makes it Parcelable so it can pass
 * between Android components. getThemeColorHex picks a display color from the explicit color
 * first, then the theme, then black. updateDistanceToLocation caches the straight-line distance to
 * a user location, and ComparatorByDistance reads that cache. Because the cache is neither copied
 * nor parcelled, it has to be refreshed before sorting. Each has*Feature check reports a feature
 * as on only when its object exists and is active.
 */
package com.zalratra.bnc.entities;

import android.graphics.Color;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Comparator;

public class BNCSchool implements Parcelable {

	private static final String TITLE = "title";
	private static final String THEME = "theme";
	private static final String SCHOOL_NUMBER_KEY = "school_number";

	private static final String STORE_URL_KEY = "storefront_url";
	private static final String TEXTBOOKS_URL_KEY = "textbooks_url";
	private static final String APPAREL_URL_KEY = "apparel_url";

	private static final String TITLE_SHORT = "title_short";
	private static final String ID = "__id__";
	private static final String REGION = "region";
	private static final String STORE_ID = "storeId";
	private static final String STORE_NAME = "store_name";
	private static final String TERRITORY = "territory";
	private static final String LOCATION = "location";
	private static final String OPTIONS = "options";
    private static final String COLOR_NAME = "color";

	private String title;

	private BNCTheme theme;

	private String titleShort;

	private String schoolNumber;

	private String objectId;

	private String storeURL;

	private String textbooksURL;

	private String apparelURL;

	private String storeID;
    private String region;
    private String territory;
    private String storeName;
    private String color;

    private double latitude;
    private double longitude;
	/**
	 * Distance in meters to the last location passed to updateDistanceToLocation. It stays 0 until
	 * that call, so schools that were never measured sort first by distance.
	 */
	private float mDistanceToCurrentLocation;
    private BNCLockingInSaleFeature lockingInSaleFeature;
	private BNCHideTextbooksFeature hideTextbooksFeature;
	private BNCGeofencingFeature geofencingFeature;
	private BNCLoyaltyFeature loyaltyFeature;
	private BNCFeedbackFeature feedbackFeature;

	/**
	 * The theme is copied into a new BNCTheme, so edits to the copy's theme don't reach the
	 * original. The strings are shared, which String immutability makes harmless. The feature
	 * objects and the cached distance are not copied, so the copy starts with them null and 0.
	 */
	public BNCSchool( final BNCSchool school ) {
		title = school.title;

		if ( school.theme != null )
			theme = new BNCTheme( school.theme );

		schoolNumber = school.schoolNumber;
		storeURL = school.storeURL;
		textbooksURL = school.textbooksURL;
		apparelURL = school.apparelURL;
		titleShort = school.titleShort;

		objectId = school.objectId;

		storeID = school.storeID;
		region = school.region;
		territory = school.territory;
		storeName = school.storeName;
		color = school.color;

		latitude = school.latitude;
		longitude = school.longitude;
	}

    /**
     * @return Hex color string.
     */
    public String getThemeColorHex(){

		// An explicit color wins over the theme even when a theme is set. It is returned as
		// stored, without adding '#'.
		if (this.color != null){
			return this.color;
		} else if ( this.getTheme() == null ) {
            // With no theme, this returns Color.BLACK as a "#RRGGBB" hex string.
            return String.format( "#%06X", 0xFFFFFF & Color.BLACK );
        } else {
			String hex = this.getTheme().primaryColorHex;
			// A theme color may be stored without its leading '#', so one is added: "1A2B3C"
			// becomes "#1A2B3C", while "#1A2B3C" is returned unchanged.
			if (!hex.startsWith("#")) {
				hex = "#" + hex;
			}
			return hex;
		}
    }

	/****************************************************************************************
	 * Comparators                                                                          *
	 ****************************************************************************************/

	public static class ComparatorByDistance implements Comparator< BNCSchool > {

		@Override
		public int compare( BNCSchool first, BNCSchool second ) {
			// Sorts ascending, nearest first. Boxing to Float uses Float.compareTo, which gives
			// the total order the Comparator contract needs (NaN after every number).
			return Float.valueOf( first.getDistanceToUser() ).compareTo( second.getDistanceToUser() );
		}
	}

	public static class ComparatorAlphabetically implements Comparator< BNCSchool > {

		@Override
		public int compare( final BNCSchool one, final BNCSchool two ) {
			// String.compareTo orders by UTF-16 code units, so the sort is case-sensitive: "Zeta"
			// sorts before "alpha".
			return one.title.compareTo( two.title );
		}
	}

	/**
	 * Leaves every field null or zero. Callers fill it in through the setters.
	 */
	public BNCSchool() {}

    /****************************************************************************************
	 * Parcelable                                                                           *
	 ****************************************************************************************/

    private BNCSchool( Parcel in ) {
        // Fields are read in exactly the order writeToParcel writes them. Adding, removing or
        // reordering a field on one side only shifts every later read onto the wrong value.
        title = in.readString();
        // The class loader lets Parcel find BNCTheme's CREATOR. A theme written as null reads back
        // as null.
        theme = in.readParcelable( BNCTheme.class.getClassLoader() );
        schoolNumber = in.readString();
        storeURL = in.readString();
        titleShort = in.readString();
        setObjectId( in.readString() );
        storeID = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        region = in.readString();
        territory = in.readString();
        storeName = in.readString();
        textbooksURL = in.readString();
        apparelURL = in.readString();
        color = in.readString();
        feedbackFeature = in.readParcelable( BNCFeedbackFeature.class.getClassLoader() );
        geofencingFeature = in.readParcelable( BNCGeofencingFeature.class.getClassLoader() );
        hideTextbooksFeature = in.readParcelable( BNCHideTextbooksFeature.class.getClassLoader() );
        lockingInSaleFeature = in.readParcelable( BNCLockingInSaleFeature.class.getClassLoader() );
        loyaltyFeature = in.readParcelable( BNCLoyaltyFeature.class.getClassLoader() );
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel( Parcel dest, int flags ) {
        dest.writeString( title );
        dest.writeParcelable( theme, 0 );
        dest.writeString( schoolNumber );
        dest.writeString( storeURL );
        dest.writeString( titleShort );
        dest.writeString( getObjectId() );

        dest.writeString( storeID );
        dest.writeDouble( latitude );
        dest.writeDouble( longitude );
        dest.writeString( region );
        dest.writeString( territory );
        dest.writeString( storeName );
        dest.writeString( textbooksURL );
        dest.writeString( apparelURL );
        dest.writeString( color );

        dest.writeParcelable( feedbackFeature, flags );
        dest.writeParcelable( geofencingFeature, flags );
        dest.writeParcelable( hideTextbooksFeature, flags );
        dest.writeParcelable( lockingInSaleFeature, flags );
        dest.writeParcelable( loyaltyFeature, flags );
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild schools from a Parcel.
     * newArray serves typed-array unparcelling.
     */
    public static final Parcelable.Creator< BNCSchool > CREATOR = new Parcelable.Creator< BNCSchool >() {
        public BNCSchool createFromParcel( Parcel in ) {
            return new BNCSchool( in );
        }

        public BNCSchool[] newArray( int size ) {
            return new BNCSchool[ size ];
        }
    };

    /****************************************************************************************
	 * Methods                                                                              *
	 ****************************************************************************************/

    @Override
	public String toString() {
		// Returns the full title, which is null for a school built with the no-argument
		// constructor until setTitle is called.
		return title;
	}

    public BNCTheme getTheme() {
        return theme;
    }

    public void setTheme( BNCTheme theme ) {
        this.theme = theme;
    }

    public String getStoreID() {
        return storeID;
    }

    public void setStoreID( String storeID ) {
        this.storeID = storeID;
    }

    public void updateDistanceToLocation( final Location userLocation ) {
        // A null location returns early and keeps the previous distance rather than resetting it.
        if ( userLocation == null ) return;
        Location schoolLocation = new Location( "" );
        schoolLocation.setLatitude( latitude );
        schoolLocation.setLongitude( longitude );
        // distanceTo gives the approximate distance in meters.
        mDistanceToCurrentLocation = schoolLocation.distanceTo( userLocation );
    }

	public float getDistanceToUser() { return mDistanceToCurrentLocation; }

	/**
	 * Builds a fresh Location on each call, so callers can change the returned object without
	 * touching this school's coordinates.
	 */
	public Location getConvertedLocation(){
		final Location location = new Location( "" );
		location.setLatitude( getLatitude() );
		location.setLongitude( getLongitude() );
		return location;
	}

    public String getTitle() {
        return title;
    }

    public void setTitle( String title ) {
        this.title = title;
    }

    public String getSchoolNumber() {
        return schoolNumber;
    }

    public void setSchoolNumber( String schoolNumber ) {
        this.schoolNumber = schoolNumber;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion( String region ) {
        this.region = region;
    }

    public String getTerritory() {
        return territory;
    }

    public void setTerritory( String territory ) {
        this.territory = territory;
    }

    public String getStoreURL() {
        return storeURL;
    }

    public void setStoreURL( String storeURL ) {
        this.storeURL = storeURL;
    }

    public String getTextbooksURL() {
        return textbooksURL;
    }

    public void setTextbooksURL( String textbooksURL ) {
        this.textbooksURL = textbooksURL;
    }

    public String getApparelURL() {
        return apparelURL;
    }

    public void setApparelURL( String apparelURL ) {
        this.apparelURL = apparelURL;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName( String storeName ) {
        this.storeName = storeName;
    }

    public String getTitleShort() {
        return titleShort;
    }

    public void setTitleShort( String titleShort ) {
        this.titleShort = titleShort;
    }

    public BNCLoyaltyFeature getLoyaltyFeature() {
        return loyaltyFeature;
    }

    public void setLoyaltyFeature( BNCLoyaltyFeature loyaltyFeature ) {
        this.loyaltyFeature = loyaltyFeature;
    }

    public BNCFeedbackFeature getFeedbackFeature() {
        return feedbackFeature;
    }

    public void setFeedbackFeature( BNCFeedbackFeature feedbackFeature ) {
        this.feedbackFeature = feedbackFeature;
    }

    public void setColor( String color ) {
        this.color = color;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId( String objectId ) {
        this.objectId = objectId;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude( double latitude ) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude( double longitude ) {
        this.longitude = longitude;
    }

    public BNCLockingInSaleFeature getLockingInSaleFeature() {
        return lockingInSaleFeature;
    }

    public void setLockingInSaleFeature( BNCLockingInSaleFeature lockingInSaleFeature ) {
        this.lockingInSaleFeature = lockingInSaleFeature;
    }

    public BNCHideTextbooksFeature getHideTextbooksFeature() {
        return hideTextbooksFeature;
    }

    public void setHideTextbooksFeature( BNCHideTextbooksFeature hideTextbooksFeature ) {
        this.hideTextbooksFeature = hideTextbooksFeature;
    }

    public BNCGeofencingFeature getGeofencingFeature() {
        return geofencingFeature;
    }

    public void setGeofencingFeature( BNCGeofencingFeature geofencingFeature ) {
        this.geofencingFeature = geofencingFeature;
    }

    public boolean hasLoyaltyFeature() {
        // A feature counts as on only when its object was set and reports itself active, so a
        // missing feature behaves like an inactive one. The other has*Feature methods follow the
        // same rule.
        return loyaltyFeature != null && loyaltyFeature.getActive();
    }

    public boolean hasFeedbackFeature() {
        return feedbackFeature != null && feedbackFeature.getActive();
    }

    public boolean hasHideTextbooksFeature() {
        return hideTextbooksFeature != null && hideTextbooksFeature.getActive();
    }

    public boolean hasGeofencingFeature() {
        return geofencingFeature != null && geofencingFeature.getActive();
    }

    public boolean hasLockingInSaleFeature() {
        return lockingInSaleFeature != null && lockingInSaleFeature.getActive();
    }

	private boolean hasFeature( String featureName ) {
		return false;
	}
}
