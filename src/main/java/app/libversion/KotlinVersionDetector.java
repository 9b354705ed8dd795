package app.libversion;

import kotlin.KotlinVersion;

public abstract class KotlinVersionDetector {

  // Returns null when the Kotlin runtime is not on the classpath.
  public static String getKotlinVersion() {
    try {
      // A missing Kotlin runtime shows up as NoClassDefFoundError when this line first resolves
      // KotlinVersion.
      return KotlinVersion.CURRENT.toString();
    } catch (NoClassDefFoundError e) {
      return null;
    }
  }
}
