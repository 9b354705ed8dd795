package app.libversion;

/** Publishes the user agent built from the registered library versions. */
public interface Publisher {
  String publish();
}
