package ru.valrivik.hcs;

public final class BuildConfig {
    public static final String APPLICATION_ID = "ru.valrivik.hcs";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "2.1.58 (2377)";
    public static final int VERSION_CODE = 82;
}
