/*
 * A name and version pair; create builds a LibraryVersionImpl, which rejects a null for either
 * field.
 */
package app.libversion;

public abstract class LibraryVersion {

  public static LibraryVersion create(String libraryName, String version) {
    return new LibraryVersionImpl(libraryName, version);
  }

  public abstract String getLibraryName();

  public abstract String getVersion();
}
