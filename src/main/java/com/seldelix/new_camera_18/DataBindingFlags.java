/*
 * Exposes a single public constant marking data binding as enabled.
 */
package com.seldelix.new_camera_18;

public final class DataBindingFlags {
    public static final Boolean ENABLED = true;
}
