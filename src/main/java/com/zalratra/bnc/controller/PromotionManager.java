/*
 * Keeps the app's promotion lists in memory and mirrors them to private JSON files, loading them
 * from the promotion web service through a single shared instance. Paged general promotions are
 * merged with the user's saved-for-later list, and featured and geofencing promotions are kept in
 * separate lists with their own cache files. Geofencing promotions drive the location geofences:
 * each promotion that has not yet been triggered gets a geofence, and a triggered one is recorded
 * on disk so it never fires again. Callers must call init once so the EventBus handlers run; these
 * refresh geofences on remote-content and foreground events, wipe caches on logout and
 * batch-redeem stored ids on sign-up.
 */
package com.zalratra.bnc.controller;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import com.zalratra.bnc.application.BNCActivityLifecycleCallbacks;
import com.zalratra.bnc.application.BNCApplication;
import com.zalratra.bnc.entities.BNCPromotion;
import com.zalratra.bnc.entities.PromotionType;
import com.zalratra.bnc.events.NewRemoteContentAvailableEvent;
import com.zalratra.bnc.model.UserType;
import com.zalratra.bnc.model.event.UserManagementEvent;
import com.zalratra.bnc.repository.ViewPromptService;
import com.zalratra.bnc.util.GeofencingNotification;
import com.zalratra.bnc.util.UtilsKt;
import com.zalratra.bnc.webservice.base.ServiceFactory;
import com.zalratra.bnc.webservice.base.ServiceResult;
import com.zalratra.bnc.webservice.responses.DefaultResponse;
import com.zalratra.secure.BNCPreferences;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

/**
 * Manages promotions: fetches them from the server and stores them
 */
@Deprecated
public class PromotionManager {

  /**
   * Paged promotions plus saved-for-later ones as last assembled by refreshPromotions; null until
   * the first success and again after logout, which getPromotions turns into an empty list.
   */
  private ArrayList<BNCPromotion> promotions;
  /**
   * Accumulates pages of refreshPromotions: page 1 replaces it, later pages are appended.
   */
  private List<BNCPromotion> pagedPromotions = new ArrayList<>();

  /**
   * Last list from the geofencing endpoint or its cache file; refreshLocationGeofences and the
   * remote-content handler iterate it directly.
   */
  private ArrayList<BNCPromotion> geofencingPromotions;

  /**
   * Filled both by refreshPromotions (featured items pulled out of the general pages) and by
   * refreshFeaturedPromotions.
   */
  private ArrayList<BNCPromotion> featuredPromotions;

  /**
   * File names inside the app's private files directory, each overwritten whole on every save.
   */
  private static final String FILENAME_CACHE = "cached_promotions.json";
  private static final String FILENAME_TRIGGERED_GEOFENCED_PROMOTIONS_CACHE = "cached_triggered_geofenced_promotions.json";
  private static final String FILENAME_SAVED_FOR_LATER_PROMOTIONS_CACHE = "cached_saved_for_later_promotions.json";
  private static final String FILENAME_FEATURED_PROMOTIONS_CACHE = "cached_featured_promotions.json";
  private static final String FILENAME_GEOFENCED_PROMOTIONS_CACHE = "cached_geofenced_promotions.json";
  private static final String PREFERENCE_KEY_PROMOTION_TIMESTAMP_CACHE = "PREFERNCE_KEY_PROMOTION_TIMESTAMP_CACHE";
  /**
   * Preference key holding the ids of promotions redeemed before sign-up, read as a string set.
   */
  private static final String PREFERENCE_KEY_LOCALLY_REDEEMED_PROMOTIONS = "locally_redeemed_promotions";

  /**
   * Callbacks for asynchronous refresh results, invoked from the service result handlers.
   */
  public interface Listener {

    void onRefreshPromotionsSuccess(List<BNCPromotion> promotions);

    void onRefreshPromotionsFailure();

    void onPromotionRedeemed(boolean success);
  }

  /**
   * No-op implementation, so callers and the wrappers below can override only the callbacks they
   * need.
   */
  public static class DefaultListener implements Listener {

    @Override
    public void onRefreshPromotionsSuccess(List<BNCPromotion> promotions) {
    }

    @Override
    public void onRefreshPromotionsFailure() {
    }

    @Override
    public void onPromotionRedeemed(boolean success) {
    }
  }

  private PromotionManager() {
    super();

    // The instance is built during static initialisation while INSTANCE is still null, so only a
    // second construction, such as one made by reflection, reaches this throw.
    if (INSTANCE != null) {
      throw new IllegalStateException("Already instantiated");
    }
  }

  private static final PromotionManager INSTANCE = new PromotionManager();

  public static PromotionManager getInstance() {
    return INSTANCE;
  }

  /**
   * Gets promotions from backend and stores them. Notifies listeners using a bus event once done
   */
  public void refreshPromotions(final Integer pageIndex, Integer pageSize, final Listener listener) {
    // With no school set there is nothing to query, so the listener gets a failure and no request
    // is made.
    if (UserManager.getCurrentManager().getSchool() == null) {
      if (listener != null) listener.onRefreshPromotionsFailure();
      return;
    }
    ServiceFactory.getPromotionService().promotionsV2(UserManager.getCurrentManager().getUserID(),
        UserManager.getCurrentManager().getSchoolID(),
        pageIndex, // pageNumber
        pageSize, // pageSize
        new ServiceResult<List<BNCPromotion>>() {

          @Override
          public void onSuccess(List<BNCPromotion> fetchedPromotions) {
            // Removes invalid entries in place, so the service's list must be mutable.
            filterInvalidPromotions(fetchedPromotions);

            // Page 1 starts a fresh featured list; later pages add to it.
            if (pageIndex == 1) {
              featuredPromotions = new ArrayList<>();
            }

            // Splits the page: geofencing items are dropped and featured items move to
            // featuredPromotions. Example: page 1 returns [A featured, B geofencing, C];
            // afterwards featured is [A] and fetchedPromotions is [C].
            Iterator<BNCPromotion> it = fetchedPromotions.iterator();
            while (it.hasNext()) {
              BNCPromotion promotion = it.next();
              if (promotion.getType().equals(PromotionType.GEOFENCING)) {
                it.remove();
              } else if ((promotion.isFeatured())) {
                featuredPromotions.add(promotion);
                it.remove();
              }
            }
            saveFeaturedPromotionsToCache(featuredPromotions);
            EventBus.getDefault().post(new OnFeaturedPromotionsUpdatedEvent());

            if (pageIndex == 1) {
              // On page 1 the stored list is the very list later handed to the listener, so pages
              // appended here also show up in that list object.
              pagedPromotions = fetchedPromotions;
            } else {
              pagedPromotions.addAll(fetchedPromotions);
            }

            // Rebuilds the full list each time: e.g. pages [C] then [D] give pagedPromotions [C,
            // D], plus whatever is read from the saved-for-later file.
            ArrayList<BNCPromotion> allPromotions = new ArrayList<>();
            if (pagedPromotions != null){
              allPromotions.addAll(pagedPromotions);
            }
            allPromotions.addAll(getSavedForLaterPromotions());
            promotions = allPromotions;

            // An empty result leaves the previous cache file untouched rather than writing an
            // empty list.
            if (!promotions.isEmpty()){
              saveCachedData(promotions);
            }
            if (listener != null) {
              // The listener receives only this page's remaining non-featured, non-geofencing
              // items, not the accumulated list.
              listener.onRefreshPromotionsSuccess(fetchedPromotions);
            }
          }

          @Override
          public void onFailure(Integer errorCode) {
            if (listener != null) {
              listener.onRefreshPromotionsFailure();
            }
          }
        });
  }

  /**
   * Wraps the caller's listener so that geofences are rebuilt from the new list before the caller
   * hears of success; failures pass straight through.
   */
  public void refreshGeofencingPromotionsAndUpdateLocationGeofences(final Listener listener) {
    refreshGeofencingPromotions(new DefaultListener() {
      @Override
      public void onRefreshPromotionsSuccess(List<BNCPromotion> promotions) {
        refreshLocationGeofences();
        if (listener != null) {
          listener.onRefreshPromotionsSuccess(promotions);
        }
      }

      @Override
      public void onRefreshPromotionsFailure() {
        if (listener != null) {
          listener.onRefreshPromotionsFailure();
        }
      }
    });
  }

  private void refreshGeofencingPromotions(final Listener listener) {

    // Geofencing promotions are only fetched for registered users with complete accounts; others
    // get an immediate failure.
    if (!UserManager.getCurrentManager().isRegistered() || UserManager.getCurrentManager().isLoggedInWithIncompleteAccount())
    {
      if (listener != null) listener.onRefreshPromotionsFailure();
      return;
    }

    // A missing user type is sent as STUDENT.
    ServiceFactory.getPromotionService().geofencingPromotions(UserManager.getCurrentManager().getSchool().getObjectId(),
        UserManager.getCurrentManager().getUserType() == null ? UserType.STUDENT : UserManager.getCurrentManager().getUserType(),
        UserManager.getCurrentManager().getClassYear(),
        UserManager.getCurrentManager().isLoggedIn(),
        new ServiceResult<List<BNCPromotion>>() {
          @Override
          public void onSuccess(List<BNCPromotion> fetchedPromotions) {
            // A null response becomes an empty list, so geofencingPromotions is non-null after any
            // success.
            ArrayList<BNCPromotion> promos = new ArrayList<>();
            if (fetchedPromotions != null) {
              promos.addAll(fetchedPromotions);
            }

            geofencingPromotions = promos;
            saveGeofencedPromotionsToCache(promos);

            if (listener != null) {
              listener.onRefreshPromotionsSuccess(geofencingPromotions);
            }
          }

          @Override
          public void onFailure(Integer errorCode) {
            if (listener != null) {
              listener.onRefreshPromotionsFailure();
            }
          }
        });
  }

  /**
   * Unlike refreshPromotions, the first page here is pageIndex 0, which replaces the featured
   * list; other pages append.
   */
  public void refreshFeaturedPromotions(final Integer pageIndex, Integer pageSize, final Listener listener) {
    if (UserManager.getCurrentManager().getSchool() == null) {
      if (listener != null) listener.onRefreshPromotionsFailure();
      return;
    }

    // Ids of locally redeemed promotions are sent along with the user's details.
    ServiceFactory.getPromotionService().featuredPromotions(UserManager.getCurrentManager().getSchool().getObjectId(),
        UserManager.getCurrentManager().getUserType() == null ? UserType.STUDENT : UserManager.getCurrentManager().getUserType(),
        UserManager.getCurrentManager().getClassYear(),
        UserManager.getCurrentManager().getEmail(),
        getLocallyRedeemedPromotions(),
        UserManager.getCurrentManager().isLoggedIn(),
        pageIndex, // pageNumber
        pageSize, // pageSize
        new ServiceResult<List<BNCPromotion>>() {

          @Override
          public void onSuccess(List<BNCPromotion> fetchedPromotions) {
            ArrayList<BNCPromotion> promos = new ArrayList<>();
            if (fetchedPromotions != null) {
              promos.addAll(fetchedPromotions);
            }
            // Invalid items are removed from the copy, so the caller's list is left as returned.
            filterInvalidPromotions(promos);

            if (pageIndex == 0) {
              featuredPromotions = promos;
            } else {
              featuredPromotions.addAll(promos);
            }

            // The emptiness test is on the accumulated list, but only this page's items are
            // written to the file.
            if (!featuredPromotions.isEmpty()){
              saveFeaturedPromotionsToCache(promos);
            }

            if (listener != null) {
              listener.onRefreshPromotionsSuccess(promos);
            }

            // Posted after the listener call, so subscribers see the list already updated.
            EventBus.getDefault().post(new OnFeaturedPromotionsUpdatedEvent());
          }

          @Override
          public void onFailure(Integer errorCode) {
            if (listener != null) {
              listener.onRefreshPromotionsFailure();
            }
          }
        });
  }

  /**
   * Serialises the list with Gson and overwrites the main cache file; the timestamp and cache
   * event follow only if the write finished without an IOException.
   */
  private void saveCachedData(ArrayList<BNCPromotion> promotionsForCache) {
    final Gson gson = new Gson();
    final String json = gson.toJson(promotionsForCache);

    try {
      FileOutputStream fos = BNCApplication.application.getApplicationContext().openFileOutput(FILENAME_CACHE, Context.MODE_PRIVATE);
      OutputStreamWriter writer = new OutputStreamWriter(fos);
      writer.write(json);
      writer.close();

      updateCacheTimestamp();
      EventBus.getDefault().post(new OnPromotionCacheUpdatedEvent());
    } catch (IOException e) {
      Timber.e(e, "Exception", "Unable to save promotions to cache ");
      Timber.e(e, "APP_ERROR", "Unable to save promotions to cache");
    }
  }

  /**
   * Must run once before any subscribed handler below can fire; EventBus rejects registering the
   * same subscriber twice.
   */
  public void init() {
    EventBus.getDefault().register(this);
  }

  /**
   * Returns the stored list itself, not a copy, so callers' changes affect this manager's state.
   */
  public ArrayList<BNCPromotion> getPromotions() {
    return promotions == null ? new ArrayList<BNCPromotion>() : promotions;
  }

  /**
   * Returns a copy, so iterating it is unaffected by a concurrent refresh replacing the field.
   */
  private ArrayList<BNCPromotion> getGeofencingPromotions() {
    return geofencingPromotions != null ? new ArrayList<>(geofencingPromotions) : new ArrayList<BNCPromotion>();
  }

  /**
   * Stores the save time as milliseconds since the epoch; apply writes the preference
   * asynchronously.
   */
  private void updateCacheTimestamp() {
    Date date = new Date();
    SharedPreferences sharedPreferences = BNCApplication.application.getSharedPreferences("bncsharedprefs", Activity.MODE_PRIVATE);
    sharedPreferences.edit().putLong(PREFERENCE_KEY_PROMOTION_TIMESTAMP_CACHE, date.getTime()).apply();

  }

  /**
   * Same write pattern as saveCachedData, so a featured save also bumps the shared timestamp and
   * posts the cache event.
   */
  private void saveFeaturedPromotionsToCache(ArrayList<BNCPromotion> featuredPromotions) {
    final Gson gson = new Gson();
    final String json = gson.toJson(featuredPromotions);

    try {
      FileOutputStream fos = BNCApplication.application.getApplicationContext().openFileOutput(FILENAME_FEATURED_PROMOTIONS_CACHE, Context.MODE_PRIVATE);
      OutputStreamWriter writer = new OutputStreamWriter(fos);
      writer.write(json);
      writer.close();

      updateCacheTimestamp();
      EventBus.getDefault().post(new OnPromotionCacheUpdatedEvent());
    } catch (IOException e) {
      Timber.e(e, "Exception", "Unable to save featured promotions to cache ");
      Timber.e(e, "APP_ERROR", "Unable to save featured promotions to cache");
    }
  }

  private void loadFeaturedPromotionsCache() {
    try {
      FileInputStream fis = BNCApplication.application.getApplicationContext().openFileInput(FILENAME_FEATURED_PROMOTIONS_CACHE);
      String json = UtilsKt.convertStreamToString(fis);

      final Gson gson = new Gson();
      featuredPromotions = gson.fromJson(json, new TypeToken<ArrayList<BNCPromotion>>() {
      }.getType());
      filterInvalidPromotions(featuredPromotions);
      fis.close();
    } catch (IOException | JsonParseException ignored) {
    }
  }

  /**
   * Clears every existing geofence first, then adds one per untriggered promotion; with none to
   * add it stops location updates instead of registering an empty set.
   */
  private void refreshLocationGeofences() {
    LocationController locationController = LocationController.getInstance();
    locationController.removeAllGeofences();
    boolean hasEnabledGeofence = false;
    for (BNCPromotion p : geofencingPromotions) {
      // Each check rereads the triggered-ids file from disk, once per promotion.
      if (!promotionHasAlreadyBeenTriggered(p)) {
        locationController.createGeofenceForPromotion(p);
        hasEnabledGeofence = true;
      }
    }

    if (hasEnabledGeofence) {
      locationController.registerGeofences();
    } else {
      locationController.stopLocationUpdates();
    }
  }

  /**
   * Uses the iterator's remove so entries can be dropped during iteration without a
   * ConcurrentModificationException.
   */
  private void filterInvalidPromotions(List<BNCPromotion> promos) {
    Iterator<BNCPromotion> i = promos.iterator();
    while (i.hasNext()) {
      BNCPromotion p = i.next();
      if (!p.isValid()) {
        i.remove();
      }
    }
  }

  private void filterGeofencingPromotions(ArrayList<BNCPromotion> promos) {
    Iterator<BNCPromotion> i = promos.iterator();
    while (i.hasNext()) {
      BNCPromotion p = i.next();
      if (p.getGeofencingRadius() != null) {
        i.remove();
      }
    }
  }

  @Subscribe
  public void onEvent(final NewRemoteContentAvailableEvent event) {
    refreshGeofencingPromotions(new DefaultListener() {
      @Override
      public void onRefreshPromotionsSuccess(List<BNCPromotion> promotions) {
        for (BNCPromotion p : geofencingPromotions) {
          if (p.isValid() && !promotionHasAlreadyBeenTriggered(p)) {
            Location location = UserManager.getCurrentManager().getSchool().getConvertedLocation();

            // Compares the device's current distance to the school's location with the promotion's
            // radius; e.g. radius 500 and distance 320 triggers, distance 600 does not.
            if (LocationController.getInstance().currentDistanceToLocation(BNCApplication.application.getApplicationContext(), location) <= p.getGeofencingRadius()) {
              // Recorded as triggered before the notification and before the geofences are
              // rebuilt, so the rebuild below skips it and it cannot fire twice.
              saveTriggeredGeofencedPromotionsToCache(p);
              GeofencingNotification geoNotif = new GeofencingNotification(p);
              geoNotif.showNotification();
            }
          }
        }
        refreshLocationGeofences();
      }
    });
  }

  @Subscribe
  public void onEvent(UserManagementEvent.OnUserLoggedOutEvent event) {
    clearCache();
    clearLocallyRedeemedPromotions();

    promotions = null;
  }

  @Subscribe
  public void onEvent(UserManagementEvent.OnUserSignedUpEvent event) {
    // batch-redeem all temporarily stored redeemed promotions
    final ArrayList<String> redeemedPromotionsIds = getLocallyRedeemedPromotions();

    // Nothing stored means no request is sent.
    if (redeemedPromotionsIds.size() == 0) {
      return;
    }

    ServiceFactory.getPromotionService().redeemPromotions(redeemedPromotionsIds, UserManager.getCurrentManager().getUserID(), UserManager.getCurrentManager().getEmail(), true, new ServiceResult<DefaultResponse>() {
      @Override
      public void onSuccess(DefaultResponse response) {
        // Ids are cleared only after the server confirms, so on failure they stay stored and are
        // sent again on the next sign-up event.
        clearLocallyRedeemedPromotions();
      }

      @Override
      public void onFailure(Integer errorCode) {

        Timber.e("Exception", "Unable to batch-redeem promotions");
        Timber.e("APP_ERROR", "Unable to batch-redeem promotions");
      }
    });
  }

  @Subscribe
  public void onEvent(BNCActivityLifecycleCallbacks.OnAppEnteredForegroundEvent event) {
    refreshGeofencingPromotionsAndUpdateLocationGeofences(new DefaultListener());
  }

  /**
   * Unlike the other cache writers, this one neither updates the timestamp nor posts a cache
   * event.
   */
  private void saveGeofencedPromotionsToCache(ArrayList<BNCPromotion> tmp_promotions) {
    final Gson gson = new Gson();
    final String json = gson.toJson(tmp_promotions);

    try {
      FileOutputStream fos = BNCApplication.application.getApplicationContext().openFileOutput(FILENAME_GEOFENCED_PROMOTIONS_CACHE, Context.MODE_PRIVATE);
      OutputStreamWriter writer = new OutputStreamWriter(fos);
      writer.write(json);
      writer.close();
    } catch (IOException e) {
      Timber.e(e, "Unable to save geofence promotions to cache");
    }
  }

  /**
   * Also replaces geofencingPromotions with the file contents as a side effect; on any exception
   * the field is left as it was and an empty list is returned.
   */
  public ArrayList<BNCPromotion> loadGeofencedPromotionsCache() {
    try {
      FileInputStream fis = BNCApplication.application.getApplicationContext().openFileInput(FILENAME_GEOFENCED_PROMOTIONS_CACHE);
      String json = UtilsKt.convertStreamToString(fis);

      final Gson gson = new Gson();
      geofencingPromotions = gson.fromJson(json, new TypeToken<ArrayList<BNCPromotion>>() {
      }.getType());
      fis.close();
    } catch (Exception e) {
      // Quietly ignore if this file isn't available
      return new ArrayList<>();
    }
    return geofencingPromotions;
  }

  /**
   * Read-modify-write of the whole id list; there is no duplicate check, so saving the same
   * promotion twice stores its id twice, which promotionHasAlreadyBeenTriggered still handles.
   */
  public void saveTriggeredGeofencedPromotionsToCache(BNCPromotion p) {
    //Load existing from disk
    ArrayList<String> toSave = new ArrayList<>(loadTriggeredGeofencedPromotionsCache());
    toSave.add(p.getObjectId());

    //Save new list to disk
    final Gson gson = new Gson();
    final String json = gson.toJson(toSave);

    try {
      FileOutputStream fos = BNCApplication.application.getApplicationContext().openFileOutput(FILENAME_TRIGGERED_GEOFENCED_PROMOTIONS_CACHE, Context.MODE_PRIVATE);
      OutputStreamWriter writer = new OutputStreamWriter(fos);
      writer.write(json);
      writer.close();
    } catch (IOException e) {
      Timber.e(e, "Unable to save triggered geofence promotions to cache ");
    }
  }

  /**
   * Deleting a file that does not exist is not an error, so this is safe to run on every logout.
   */
  private void clearCache() {
    BNCApplication.application.getApplicationContext().deleteFile(FILENAME_CACHE);
    BNCApplication.application.getApplicationContext().deleteFile(FILENAME_FEATURED_PROMOTIONS_CACHE);
    BNCApplication.application.getApplicationContext().deleteFile(FILENAME_GEOFENCED_PROMOTIONS_CACHE);
    BNCApplication.application.getApplicationContext().deleteFile(FILENAME_SAVED_FOR_LATER_PROMOTIONS_CACHE);
    BNCApplication.application.getApplicationContext().deleteFile(FILENAME_TRIGGERED_GEOFENCED_PROMOTIONS_CACHE);
  }

  private void clearLocallyRedeemedPromotions() {
    BNCPreferences.getInstance().remove(PREFERENCE_KEY_LOCALLY_REDEEMED_PROMOTIONS);
  }

  /**
   * Any read or parse failure is logged and turned into an empty list, so callers treat it as
   * nothing triggered yet.
   */
  private List<String> loadTriggeredGeofencedPromotionsCache() {
    try {
      FileInputStream fis = BNCApplication.application.getApplicationContext().openFileInput(FILENAME_TRIGGERED_GEOFENCED_PROMOTIONS_CACHE);
      String json = UtilsKt.convertStreamToString(fis);

      //Deserialize list
      final Gson gson = new Gson();
      List<String> fetched = gson.fromJson(json, new TypeToken<ArrayList<String>>() {
      }.getType());
      fis.close();
      return fetched;
    } catch (FileNotFoundException e) {
      Timber.e(e, "File not found");
    } catch (IOException e) {
      Timber.e(e, "Can not read file");
    } catch (Exception e) {
      Timber.e(e, "Unable to load triggered geofence promotions from cache");
    }
    return new ArrayList<>();
  }

  public boolean promotionHasAlreadyBeenTriggered(BNCPromotion p) {
    List<String> tmp_promotions = loadTriggeredGeofencedPromotionsCache();
    // Guards against a null deserialization result, which the catch blocks in the loader do not
    // cover.
    if (tmp_promotions == null) {
      return false;
    }

    for (String s : tmp_promotions) {
      if (p.getObjectId().equals(s)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Copies the stored string set into a list for the request body.
   */
  private ArrayList<String> getLocallyRedeemedPromotions() {
    ViewPromptService bncPreferences = new ViewPromptService(BNCApplication.application);
    Set<String> set = bncPreferences.getStringSet(PREFERENCE_KEY_LOCALLY_REDEEMED_PROMOTIONS);
    return new ArrayList<>(set);
  }

  /**
   * Short-circuits on a missing school, so the later school calls never see null.
   */
  public boolean shouldStartGeofencing() {
    return UserManager.getCurrentManager().getSchool() != null &&
        UserManager.getCurrentManager().getSchool().hasGeofencingFeature() &&
        UserManager.getCurrentManager().isGeofencingEnabled();
  }

  /**
   * Stamps the promotion with the current date and appends it to the file's list without checking
   * for an existing copy; the in-memory promotions list picks it up only on the next refresh.
   */
  public void savePromotionforLater(BNCPromotion promotion) {
    ArrayList<BNCPromotion> savedItems = new ArrayList<>(getSavedForLaterPromotions());
    promotion.setSavedDate(new Date());
    savedItems.add(promotion);

    final Gson gson = new Gson();
    final String json = gson.toJson(savedItems);

    try {
      FileOutputStream fos = BNCApplication.application.getApplicationContext().openFileOutput(FILENAME_SAVED_FOR_LATER_PROMOTIONS_CACHE, Context.MODE_PRIVATE);
      OutputStreamWriter writer = new OutputStreamWriter(fos);
      writer.write(json);
      writer.close();
    } catch (IOException e) {
      Timber.e(e, "Unable to save promotions for later to cache ");
    }
  }

  private void savePromotionsForLater(List<BNCPromotion> promosForCache) {
    final Gson gson = new Gson();
    final String json = gson.toJson(promosForCache);

    try {
      FileOutputStream fos = BNCApplication.application.getApplicationContext().openFileOutput(FILENAME_SAVED_FOR_LATER_PROMOTIONS_CACHE, Context.MODE_PRIVATE);
      OutputStreamWriter writer = new OutputStreamWriter(fos);
      writer.write(json);
      writer.close();
    } catch (IOException e) {
      Timber.e(e, "Unable to save promotions for later to cache ");
    }
  }

  /**
   * Searches a copy of the geofencing list by object id and returns null when no promotion
   * matches.
   */
  public BNCPromotion getGeofencedPromotionWithId(String id) {
    for (BNCPromotion promotion : getGeofencingPromotions()) {
      if (promotion.getObjectId().equals(id)) return promotion;
    }
    return null;
  }

  private class OnPromotionsUpdatedEvent {
  }

  private class OnPromotionCacheUpdatedEvent {
  }

  /**
   * Posted by both refresh paths after the featured list changes; subscribers match on this class.
   */
  public class OnFeaturedPromotionsUpdatedEvent {
  }

  /**
   * Reads the saved-for-later file fresh on every call; a missing or unreadable file yields an
   * empty list, with only parse errors logged at error level.
   */
  private List<BNCPromotion> getSavedForLaterPromotions() {
    try {
      FileInputStream fis = BNCApplication.application.getApplicationContext().openFileInput(FILENAME_SAVED_FOR_LATER_PROMOTIONS_CACHE);
      String json = UtilsKt.convertStreamToString(fis);

      final Gson gson = new Gson();
      final List<BNCPromotion> pluckedPromotions = gson.fromJson(json, new TypeToken<ArrayList<BNCPromotion>>() {
      }.getType());

      fis.close();

      return pluckedPromotions;
    } catch (FileNotFoundException e) {
      Timber.w(e, "File not found");
    } catch (IOException e) {
      Timber.w(e, "Can not read file");
    } catch (Exception e) {
      Timber.e(e, "Unable to load promotions for later from cache");
    }

    return new ArrayList<>();
  }
}
