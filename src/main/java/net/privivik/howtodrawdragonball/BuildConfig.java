package net.privivik.howtodrawdragonball;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
