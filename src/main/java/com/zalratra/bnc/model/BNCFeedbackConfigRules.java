/*
 * Stores six nullable integers for prompt rules: a maximum prompt count, day and usage counts
 * before and between prompts, and a store proximity in meters. It has plain getters and setters
 * and no logic.
 */
package com.zalratra.bnc.model;

public class BNCFeedbackConfigRules {

    /**
     * Boxed Integers, so a rule that was never set reads as null rather than 0; callers must check
     * for null before unboxing.
     */
    private Integer maximumPrompts;
    private Integer daysBeforePrompt;
    private Integer usagesBeforePrompt;
    private Integer daysBetweenPrompts;
    private Integer usagesBetweenPrompts;

    /**
     * Distance in meters, as the name states; null when not set.
     */
    private Integer storeProximityMeters;

    public Integer getMaximumPrompts() {
        return maximumPrompts;
    }

    public void setMaximumPrompts(Integer maximumPrompts) {
        this.maximumPrompts = maximumPrompts;
    }

    public Integer getDaysBeforePrompt() {
        return daysBeforePrompt;
    }

    public void setDaysBeforePrompt(Integer daysBeforePrompt) {
        this.daysBeforePrompt = daysBeforePrompt;
    }

    public Integer getUsagesBeforePrompt() {
        return usagesBeforePrompt;
    }

    public void setUsagesBeforePrompt(Integer usagesBeforePrompt) {
        this.usagesBeforePrompt = usagesBeforePrompt;
    }

    public Integer getDaysBetweenPrompts() {
        return daysBetweenPrompts;
    }

    public void setDaysBetweenPrompts(Integer daysBetweenPrompts) {
        this.daysBetweenPrompts = daysBetweenPrompts;
    }

    public Integer getUsagesBetweenPrompts() {
        return usagesBetweenPrompts;
    }

    public void setUsagesBetweenPrompts(Integer usagesBetweenPrompts) {
        this.usagesBetweenPrompts = usagesBetweenPrompts;
    }

    public Integer getStoreProximityMeters() {
        return storeProximityMeters;
    }

    public void setStoreProximityMeters(Integer storeProximityMeters) {
        this.storeProximityMeters = storeProximityMeters;
    }
}
