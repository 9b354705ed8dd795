/*
 * Registers a component that needs an AppContext and holds it for task management.
 */
package app.ml.common;

import components.Component;
import components.Dependency;
import logging.LogWrapper;

public class MlTaskManager {
    public static final LogWrapper LOGGER =
            new LogWrapper("MLTaskManager", "");

    /** Component for access inside app. */
    public static final Component<MlTaskManager> COMPONENT =
            Component.builder(MlTaskManager.class)
                    .add(Dependency.required(AppContext.class))
                    .factory(container -> new MlTaskManager((AppContext) container.get(AppContext.class))).build();

    public final AppContext appContext;

    public MlTaskManager(AppContext appContext) {
        this.appContext = appContext;
    }
}
