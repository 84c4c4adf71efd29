package com.zalratra.bnc.model;

import com.zalratra.bnc.feedback.FeedbackConfigRules;
import com.zalratra.bnc.util.UtilsKt;

import java.util.Date;

public class FeedbackRulesValidator {

	/**
	 * Check rules according to FeedbackStats to validate that we can prompt again or not
	 * 
	 * @param rules Constraints
	 * @param stats Current state
	 * 
	 * @return true if rule set is valid.
	 */
	public static boolean validateRules(FeedbackConfigRules rules, FeedbackStats stats) {
		
		Integer daysBeforePrompt = rules.getDaysBeforePrompt();
		if (daysBeforePrompt != null && stats.getPromptCounter().equals(0)) {
			// If rules require 3 days and the stats were created 2 days ago, this returns false.
			long days = UtilsKt.daysBetween(new Date(), stats.getCreated());
			if (days < daysBeforePrompt) {
				return false;
			}
		}
		
		Integer usagesBeforePrompt = rules.getUsagesBeforePrompt();
		if (usagesBeforePrompt != null && stats.getPromptCounter().equals(0) && stats.getAppUsagesSinceCreated() < usagesBeforePrompt) {
			return false;
		}
		
		return true;
	}
}
