package remote.registry;

/**
 * The type of a service that can be bound in a ServiceRegistry.
 */
public interface RemoteService {
}
