/*
 * Process-wide singleton holding extra LibraryVersion entries, which UserAgentPublisher.publish
 * appends.
 */
package app.libversion;

import java.util.Collections;

import java.util.HashSet;
import java.util.Set;

public class LibraryRegistry {

  public final Set<LibraryVersion> libraryVersions = new HashSet<>();
  public static volatile LibraryRegistry instance;

  public static LibraryRegistry getInstance() {
    // Double-checked locking: the volatile read skips the lock once an instance exists, and the
    // re-read inside the lock stops two threads from each creating one.
    LibraryRegistry result = instance;
    if (result == null) {
      synchronized (LibraryRegistry.class) {
        result = instance;
        if (result == null) {
          instance = result = new LibraryRegistry();
        }
      }
    }
    return result;
  }

  public Set<LibraryVersion> getLibraryVersions() {
    synchronized (libraryVersions) {
      // Returns a read-only view rather than a copy, so later changes to libraryVersions show
      // through it.
      return Collections.unmodifiableSet(libraryVersions);
    }
  }
}
