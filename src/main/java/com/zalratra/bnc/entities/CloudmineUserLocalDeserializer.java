/*
 * Rebuilds a CloudmineUser from its locally saved JSON form as a Gson JsonDeserializer. Identity
 * fields and the session token are always read, and optional profile fields are read only when
 * present. The preferences and the push-token list are parsed a second time, because they are
 * stored as JSON text inside string values. Cafe counters that are absent default to 0.
 */
package com.zalratra.bnc.entities;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public class CloudmineUserLocalDeserializer implements JsonDeserializer< CloudmineUser > {

    @Override public CloudmineUser deserialize( final JsonElement json, final Type typeOfT, final JsonDeserializationContext context ) throws JsonParseException {
        JsonObject obj = json.getAsJsonObject();
        CloudmineUser u = new CloudmineUser();

        // __id__, firstName, lastName, email, sessionToken, preferences and pushTokens are
        // required. For a missing key obj.get returns null, and the getAsString call after it
        // throws.
        u.setObjectId( obj.get( "__id__" ).getAsString() );
        u.setFirstName( obj.get( "firstName" ).getAsString() );
        u.setLastName( obj.get( "lastName" ).getAsString() );
        u.setEmail( obj.get( "email" ).getAsString() );

        if ( obj.has( "schoolID" ) ) {
            u.setSchoolID( obj.get( "schoolID" ).getAsString() );
        }

        if ( obj.has( "classYear" ) ) {
            u.setClassYear( obj.get( "classYear" ).getAsInt() );
        }

        if ( obj.has( "userType" ) ) {
            u.setUserType( obj.get( "userType" ).getAsString() );
        }

        u.setSessionToken( new CMSessionToken( obj.get( "sessionToken" ).getAsString() ) );

        if ( obj.has( "createdAt" ) ) {
            // Dates are stored as milliseconds since the epoch and read back with getAsLong.
            u.setCreatedAt( new Date( obj.get( "createdAt" ).getAsLong() ) );
        }

        if ( obj.has( "updatedAt" ) ) {
            u.setUpdatedAt( new Date( obj.get( "updatedAt" ).getAsLong() ) );
        }

        // extract the preferences and push tokens into their objects
        Gson gson = new Gson();

        Type preferencesType = new TypeToken< Map< String, Boolean > >() {}.getType();
        // The value is a string holding JSON, for example "{\"pushEnabled\":true}". It is parsed
        // into a Boolean map, whose values the boolean casts in CloudmineUser's is*Enabled methods
        // accept.
        u.setPreferences( gson.< Map< String, Boolean > > fromJson( obj.get( "preferences" ).getAsString(), preferencesType ) );

        Type pushTokenType = new TypeToken< ArrayList< Map< String, String > > >() {}.getType();
        u.setPushTokens( gson.< ArrayList< Map< String, String > > > fromJson( obj.get( "pushTokens" ).getAsString(), pushTokenType ) );

        // Each counter falls back to 0 when its key is absent, so a deserialized user never has a
        // null count. The stored key names differ from the setters: the *RewardsCount keys fill
        // the redeemable counts, and the *CardScansCount keys fill the scan counts.
        if ( obj.has( "baristaCardScansCount" ) ) {
            u.setCafeBaristaScanCount( obj.get( "baristaCardScansCount" ).getAsInt() );
        } else {
            u.setCafeBaristaScanCount( 0 );
        }

        if ( obj.has( "baristaCafeRewardsCount" ) ) {
            u.setCafeBaristaReedemableCount( obj.get( "baristaCafeRewardsCount" ).getAsInt() );
        } else {
            u.setCafeBaristaReedemableCount( 0 );
        }

        if ( obj.has( "selfServedCardScansCount" ) ) {
            u.setCafeSelfServedScanCount( obj.get( "selfServedCardScansCount" ).getAsInt() );
        } else {
            u.setCafeSelfServedScanCount( 0 );
        }

        if ( obj.has( "selfServedCafeRewardsCount" ) ) {
            u.setCafeSelfServedRedeemableCount( obj.get( "selfServedCafeRewardsCount" ).getAsInt() );
        } else {
            u.setCafeSelfServedRedeemableCount( 0 );
        }

        return u;
    }
}
