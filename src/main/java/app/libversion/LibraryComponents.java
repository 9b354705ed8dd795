/*
 * Builds component definitions that add LibraryVersion entries to a shared set. An entry is either
 * a fixed name and version pair, or one whose version is computed from the Context when the
 * container runs the factory.
 */
package app.libversion;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import android.content.Context;

public abstract class LibraryComponents {

  public static Component<?> libraryComponent(String name, String version) {
    // The LibraryVersion is built at this call, so a null name or version throws
    // NullPointerException here rather than inside the container.
    return Component.intoSet(LibraryVersion.create(name, version), LibraryVersion.class);
  }

  public static Component<?> contextComponent(
      String name,
      VersionExtractor versionExtractor) {
    return Component.intoSetBuilder(LibraryVersion.class)
        .add(Dependency.required(Context.class))
        .factory((container) -> contextVersion(name, versionExtractor, container))
        .build();
  }

  public static LibraryVersion contextVersion(
      String name,
      VersionExtractor versionExtractor,
      ComponentContainer container) {

    Context context = (Context) container.get(Context.class);
    // A null returned by the extractor reaches LibraryVersionImpl and throws NullPointerException
    // when the factory runs.
    String version = versionExtractor.extract(context);
    return LibraryVersion.create(name, version);
  }

  public interface VersionExtractor {
    String extract(Object context);
  }
}
