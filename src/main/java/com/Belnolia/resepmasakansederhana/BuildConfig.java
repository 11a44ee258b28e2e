package com.Belnolia.resepmasakansederhana;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
