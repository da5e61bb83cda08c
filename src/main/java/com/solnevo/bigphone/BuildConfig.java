package com.solnevo.bigphone;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
