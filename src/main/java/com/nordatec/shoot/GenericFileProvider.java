/*
 * Subclasses androidx FileProvider without overriding anything, so it behaves exactly like it.
 */
package com.nordatec.shoot;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {

}
