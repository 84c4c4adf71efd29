/*
 * Counts app starts and feedback prompts for the rules check in FeedbackRulesValidator, which
 * reads promptCounter and appUsagesSinceCreated. For example, three starts, then a prompt, then
 * two more starts give sinceCreated 3, sinceLastPrompted 2 and promptCounter 1.
 */
package com.zalratra.bnc.model;

import java.util.Date;

public class FeedbackStats {

	private final Date created;
	
	private Date lastPrompted;
	
	private Integer appUsagesSinceCreated = 0;
	
	private Integer appUsagesSinceLastPrompted = 0;
	
	private Integer promptCounter = 0;
	
	public FeedbackStats() {
		this.created = new Date();
	}
	
	public void prompted() {
		// Resets the since-last-prompt count so that usage is measured from this prompt.
		promptCounter++;
		lastPrompted = new Date();
		appUsagesSinceLastPrompted = 0;
	}
	
	public void appStarted() {
		// Until the first prompt, starts count toward appUsagesSinceCreated. After that, they
		// count only toward appUsagesSinceLastPrompted.
		if (promptCounter > 0) {
			appUsagesSinceLastPrompted++;
		} else {
			appUsagesSinceCreated++;
		}
	}

	public Date getCreated() {
		return created;
	}

	public Date getLastPrompted() {
		return lastPrompted;
	}

	public Integer getAppUsagesSinceCreated() {
		return appUsagesSinceCreated;
	}

	public Integer getAppUsagesSinceLastPrompted() {
		return appUsagesSinceLastPrompted;
	}

	public Integer getPromptCounter() {
		return promptCounter;
	}
}
