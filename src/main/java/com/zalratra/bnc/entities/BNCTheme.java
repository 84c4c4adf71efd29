/*
 * Carries a school's theme (primary color hex, logo file name and logo URL) as public fields with
 * setters. A copy constructor and Parcelable support let BNCSchool copy the theme and write it
 * inside its own parcel.
 */
package com.zalratra.bnc.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class BNCTheme implements Parcelable {

	private static final String KEY_PRIMARY_COLOR_HEX = "primary_color_hex";
    private static final String KEY_LOGO_FILE_NAME = "logo_filename";

	/**
	 * May lack a leading '#'. BNCSchool.getThemeColorHex adds one when it reads this value.
	 */
	public String primaryColorHex;
	public String logoFileName;
    public String logoUrl;

    public BNCTheme() {}

	/**
	 * Field-by-field copy. Sharing the strings is fine because String is immutable.
	 */
	public BNCTheme( final BNCTheme theme ) {
		logoFileName = theme.logoFileName;
		primaryColorHex = theme.primaryColorHex;
        logoUrl = theme.logoUrl;
	}

    public void setLogoFileName( String logoFileName ) {
        this.logoFileName = logoFileName;
    }

    public void setLogoUrl( String logoUrl ) {
        this.logoUrl = logoUrl;
    }

    public void setPrimaryColorHex( String primaryColorHex ) {
        this.primaryColorHex = primaryColorHex;
    }

    /**************************************************************************************
     * Parcelable                                                                         *
     **************************************************************************************/

    private BNCTheme( Parcel in ) {
        // The read order (logoFileName, primaryColorHex, logoUrl) must match writeToParcel
        // exactly, or the values land in the wrong fields.
        logoFileName = in.readString();
        primaryColorHex = in.readString();
        logoUrl = in.readString();
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel( Parcel dest, int flags ) {
        dest.writeString( logoFileName );
        dest.writeString( primaryColorHex );
        dest.writeString( logoUrl );
    }

    public static final Creator< BNCTheme > CREATOR = new Creator< BNCTheme >() {
        public BNCTheme createFromParcel( Parcel in ) {
            return new BNCTheme( in );
        }

        public BNCTheme[] newArray( int size ) {
            return new BNCTheme[size];
        }
    };
}
