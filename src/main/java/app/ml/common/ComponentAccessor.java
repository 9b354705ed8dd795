/*
 * Registers a component that needs AppOptions and exposes that app's options, id and components
 * through one object.
 */
package app.ml.common;

import components.Component;
import components.Dependency;
import core.AppOptions;

/** Class to access an app's components. */
public class ComponentAccessor {

    /**
     * The factory pulls the required AppOptions out of the container, so registration fails to
     * resolve if none is provided.
     */
    public static final Component<ComponentAccessor> COMPONENT =
            Component.builder(ComponentAccessor.class)
                    .add(Dependency.required(AppOptions.class))
                    .factory(container -> new ComponentAccessor((AppOptions) container.get(AppOptions.class))).build();

    public final AppOptions appInfo;

    public ComponentAccessor(AppOptions appInfo) {
        this.appInfo = appInfo;
    }

    /** Gets the requested component from the associated app. */
    public final <T> T getComponent(Class<T> componentClass) {
        // Lookup is delegated entirely to the app options object.
        return appInfo.get(componentClass);
    }

    public final String getAppId() {
        return appInfo.getAppId();
    }

    public final AppOptions getOptions() {
        return appInfo;
    }
}
