/*
 * Builds a user-agent style string of name/version tokens. The LibraryVersion set supplied by the
 * container is formatted once in the constructor, and each publish call adds whatever the
 * LibraryRegistry singleton holds at that moment. component() registers the factory that supplies
 * both.
 */
package app.libversion;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class UserAgentPublisher implements Publisher {

  public final String libraries;
  public final LibraryRegistry registry;

  public UserAgentPublisher(Set<LibraryVersion> libraryVersions, LibraryRegistry registry) {
    // The set is formatted immediately into a String, so later changes to that set do not affect
    // libraries.
    this.libraries = toUserAgent(libraryVersions);
    this.registry = registry;
  }

  public static Component<?> component() {
    return Component.builder(Publisher.class)
        .add(Dependency.setOf(LibraryVersion.class))
        .factory((container) -> create(container)).build();
  }

  public static Publisher create(ComponentContainer container) {
    Set<LibraryVersion> versions = container.setOf(LibraryVersion.class);

    return new UserAgentPublisher(versions, LibraryRegistry.getInstance());
  }

  /**
   * Produces "name/version" tokens joined by single spaces in the set's iteration order. For
   * example, a1 and b2 give "a/1 b/2", and an empty set yields no tokens.
   */
  public static String toUserAgent(Set<LibraryVersion> versions) {
    StringBuilder sb = new StringBuilder();
    for (Iterator<LibraryVersion> iterator = versions.iterator(); iterator.hasNext(); ) {
      LibraryVersion version = iterator.next();
      sb.append(version.getLibraryName())
          .append('/')
          .append(version.getVersion());
      // A space is added only when another entry follows, so the result has no trailing space.
      if (iterator.hasNext()) {
        sb.append(' ');
      }
    }
    return sb.toString();
  }

  @Override
  public String publish() {
    Set<LibraryVersion> versions = registry.getLibraryVersions();
    // With no registry entries the stored string is returned as it is, with no extra separator.
    if (versions.isEmpty()) {
      return libraries;
    } else {
      // For example, libraries "a/1" with a registry holding c 3 publishes "a/1 c/3".
      return libraries + " " + toUserAgent(registry.getLibraryVersions());
    }
  }
}
