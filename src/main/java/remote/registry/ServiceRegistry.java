/*
 * Maps each remote service class to its provider, building the map once from a set of bindings in
 * the constructor.
 */
package remote.registry;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import remote.RemoteProvider;

public class ServiceRegistry {
    public final Map bindings;

    public ServiceRegistry(Set<RemoteBinding> remoteBindingSet) {
        // Keys are classes, so if two bindings share a class, the one the set yields later
        // replaces the earlier one.
        this.bindings = new HashMap();
        for (RemoteBinding remoteBinding : remoteBindingSet) {
            bindings.put(remoteBinding.getRemoteClass(), remoteBinding.getRemote());
        }
    }

    public static class RemoteBinding {
        public final Class remoteClass;
        public final RemoteProvider remote;

        /**
         * The type parameter only ties remoteClass to a RemoteService subtype; the stored fields
         * themselves are raw.
         */
        public <TRemote extends RemoteService> RemoteBinding(Class<TRemote> remoteClass, RemoteProvider remoteProvider) {
            this.remoteClass = remoteClass;
            this.remote = remoteProvider;
        }

        public final Class getRemoteClass() {
            return remoteClass;
        }

        public final RemoteProvider getRemote() {
            return remote;
        }
    }
}
