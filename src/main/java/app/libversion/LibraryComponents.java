package app.libversion;

import Oc.c_2;
import Oc.e_2;
import Oc.s_2;

import android.content.Context;

public abstract class LibraryComponents {

  /**
   * The version is fixed when this component is built.
   */
  public static c_2 libraryComponent(String name, String version) {
    return c_2.l(LibraryVersion.create(name, version), LibraryVersion.class);
  }

  public static c_2 contextComponent(
      String name,
      VersionExtractor versionExtractor) {
    return c_2.m(LibraryVersion.class)
        .b(s_2.l(Context.class))
        .f((container) -> contextVersion(name, versionExtractor, container))
        .d();
  }

  /**
   * The extractor runs on each creation. A null result makes LibraryVersion.create throw
   * NullPointerException.
   */
  public static LibraryVersion contextVersion(
      String name,
      VersionExtractor versionExtractor,
      e_2 container) {

    Context context = (Context) container.a(Context.class);
    String version = versionExtractor.extract(context);
    return LibraryVersion.create(name, version);
  }

  public interface VersionExtractor {
    String extract(Object context);
  }
}
