package com.google.android.talk.Magpie;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
