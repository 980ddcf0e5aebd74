// Stand-in name for Glide's Priority (served): hands on its values.
package com.bumptech.glide;

public final class Iu4e28iL {
    public static final Priority HIGH = Priority.HIGH;
}
