package remote;

/**
 * Supplies the instance of a remote service that a ServiceRegistry binding names.
 */
public interface RemoteProvider {
}
