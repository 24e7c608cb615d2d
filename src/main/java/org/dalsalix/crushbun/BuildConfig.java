package org.dalsalix.crushbun;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
