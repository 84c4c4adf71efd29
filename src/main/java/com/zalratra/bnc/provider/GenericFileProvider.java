/*
 * Subclasses FileProvider without adding any members or behavior.
 */
package com.zalratra.bnc.provider;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
