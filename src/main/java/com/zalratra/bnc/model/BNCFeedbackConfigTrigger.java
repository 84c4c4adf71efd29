/*
 * Empty base type that BNCFeedbackConfigTriggerActivity extends with activity matching.
 */
package com.zalratra.bnc.model;

public class BNCFeedbackConfigTrigger {

}
