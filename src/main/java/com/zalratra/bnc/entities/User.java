/*
 * Data holder for a user profile: identity, school, class year, type, preference and device
 * objects, account state, timestamps, four cafe loyalty counters and interest lists. The
 * constructor that takes a school fills schoolId from it and creates fresh preference and device
 * objects. The no-arg constructor leaves those fields null. hasOnboarded decides from schoolId
 * alone, so schoolId and school are kept in step only by the caller.
 */
package com.zalratra.bnc.entities;

import com.zalratra.bnc.model.ApparelBrand;
import com.zalratra.bnc.model.FeedCategory;
import com.zalratra.bnc.model.Sport;
import com.zalratra.bnc.model.UserType;

import java.util.Date;
import java.util.List;

public class User {

    private String objectId;
    private String email;
    private String firstName;
    private String lastName;
    /**
     * Stored apart from school. Only the four-argument constructor derives it, and setSchool
     * leaves it unchanged.
     */
    private String schoolId;
    private BNCSchool school;
    private Integer classYear;
    private UserType userType;
    private UserPreferences preferences;
    private RegisteredDevices devices;
    private boolean accountVerified;
    private Date createdAt;
    private Date updatedAt;

    // Cafe Loyalty related fields
    private Integer loyaltyCafeBaristaScansNeededCount = 0;
    /**
     * These boxed counters start at 0, not null, under every constructor. A setter can still store
     * null.
     */
    private Integer loyaltyCafeBaristaRedeemableCount = 0;
    private Integer loyaltyCafeSelfServedScansNeededCount = 0;
    private Integer loyaltyCafeSelfServedRedeemableCount = 0;

    private List<Sport> sports;
    private Date birthdate;
    private List<FeedCategory> categories;
    private List<ApparelBrand> brands;

    public User() {

    }

    /**
     * Needs a non-null school, because its id is read at once. Categories, brands, birthdate,
     * timestamps and identity fields stay null.
     */
    public User(BNCSchool school, Integer classYear, UserType userType, List<Sport> sports) {
        this.school = school;
        schoolId = school.getObjectId();
        this.classYear = classYear;
        this.userType = userType;
        preferences = new UserPreferences();
        devices = new RegisteredDevices();
        this.sports = sports;
    }

    /**
     * A shallow copy. Preferences, devices, school, birthdate and the sports list are the same
     * objects in both users, so changing them through one affects the other. Categories and brands
     * are not copied and stay null.
     */
    public User(User user) {
        this.objectId = user.objectId;
        this.email = user.email;
        this.firstName = user.firstName;
        this.lastName = user.lastName;
        this.schoolId = user.schoolId;
        this.school = user.school;
        this.classYear = user.classYear;
        this.userType = user.userType;
        this.preferences = user.preferences;
        this.devices = user.devices;
        this.accountVerified = user.accountVerified;
        this.createdAt = user.createdAt;
        this.updatedAt = user.updatedAt;
        this.loyaltyCafeBaristaScansNeededCount = user.loyaltyCafeBaristaScansNeededCount;
        this.loyaltyCafeBaristaRedeemableCount = user.loyaltyCafeBaristaRedeemableCount;
        this.loyaltyCafeSelfServedScansNeededCount = user.loyaltyCafeSelfServedScansNeededCount;
        this.loyaltyCafeSelfServedRedeemableCount = user.loyaltyCafeSelfServedRedeemableCount;
        this.sports = user.sports;
        this.birthdate = user.birthdate;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public BNCSchool getSchool() {
        return school;
    }

    /**
     * Changes only the school object. getSchoolId and hasOnboarded keep reporting the previous id
     * until setSchoolId is called.
     */
    public void setSchool(BNCSchool school) {
        this.school = school;
    }

    public Integer getClassYear() {
        return classYear;
    }

    public void setClassYear(Integer classYear) {
        this.classYear = classYear;
    }

    public UserType getUserType() {
        return userType;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }

    /**
     * Null after the no-arg constructor until setPreferences is called.
     */
    public UserPreferences getPreferences() {
        return preferences;
    }

    public void setPreferences(UserPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Null after the no-arg constructor unless setDevices is called. Only the four-argument
     * constructor creates an empty RegisteredDevices.
     */
    public RegisteredDevices getDevices() {
        return devices;
    }

    public void setDevices(RegisteredDevices devices) {
        this.devices = devices;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Integer getLoyaltyCafeBaristaScansNeededCount() {
        return loyaltyCafeBaristaScansNeededCount;
    }

    public void setLoyaltyCafeBaristaScansNeededCount(Integer loyaltyCafeBaristaScansNeededCount) {
        this.loyaltyCafeBaristaScansNeededCount = loyaltyCafeBaristaScansNeededCount;
    }

    public Integer getLoyaltyCafeBaristaRedeemableCount() {
        return loyaltyCafeBaristaRedeemableCount;
    }

    public void setLoyaltyCafeBaristaRedeemableCount(Integer loyaltyCafeBaristaRedeemableCount) {
        this.loyaltyCafeBaristaRedeemableCount = loyaltyCafeBaristaRedeemableCount;
    }

    public Integer getLoyaltyCafeSelfServedScansNeededCount() {
        return loyaltyCafeSelfServedScansNeededCount;
    }

    public void setLoyaltyCafeSelfServedScansNeededCount(Integer loyaltyCafeSelfServedScansNeededCount) {
        this.loyaltyCafeSelfServedScansNeededCount = loyaltyCafeSelfServedScansNeededCount;
    }

    public Integer getLoyaltyCafeSelfServedRedeemableCount() {
        return loyaltyCafeSelfServedRedeemableCount;
    }

    public void setLoyaltyCafeSelfServedRedeemableCount(Integer loyaltyCafeSelfServedRedeemableCount) {
        this.loyaltyCafeSelfServedRedeemableCount = loyaltyCafeSelfServedRedeemableCount;
    }

    public boolean isAccountVerified() {
        return accountVerified;
    }

    public void setAccountVerified(boolean accountVerified) {
        this.accountVerified = accountVerified;
    }

    /**
     * True once a school id is stored, whether or not a school object is. For example, calling
     * only setSchool(s) on a no-arg user still leaves this false.
     */
    public boolean hasOnboarded() {
        return getSchoolId() != null;
    }

    /**
     * Returns the stored list itself, not a copy. It may be null after the no-arg constructor.
     */
    public List<Sport> getSports() {
        return sports;
    }

    public void setSports(List<Sport> sports) {
        this.sports = sports;
    }

    /**
     * java.util.Date is mutable, and the copy constructor shares this instance, so changing the
     * returned Date changes it on every copy.
     */
    public Date getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(Date birthdate) {
        this.birthdate = birthdate;
    }

    /**
     * No constructor fills categories or brands; only these setters do.
     */
    public List<FeedCategory> getCategories() {
        return categories;
    }

    public void setCategories(List<FeedCategory> categories) {
        this.categories = categories;
    }

    public List<ApparelBrand> getBrands() {
        return brands;
    }

    public void setBrands(List<ApparelBrand> brands) {
        this.brands = brands;
    }
}
