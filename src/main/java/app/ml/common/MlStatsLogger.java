/*
 * Builds ML stats loggers that capture model name, type and version, package name and app version
 * once, at construction. COMPONENT registers a Factory that needs four dependencies; the Factory
 * is a Memoizer, so each logging mode gets a single logger instance. Each constructor call also
 * submits two background tasks: one looks up a registry entry, and one runs
 * ModelManager.initialize through InitCallable. The handles for both tasks are kept in the
 * executor fields.
 */
package app.ml.common;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import components.Component;
import components.Dependency;
import core.AppOptions;
import logging.LogWrapper;
import tasks.TaskHandle;

/**
 * Implementation for ML stats logging.
 */
public final class MlStatsLogger {
    public static final LogWrapper LOGGER =
            new LogWrapper("MlStatsLogger", "");
    public static boolean debugLogging = false;
    public static boolean initialized = false;
    public final TaskHandle mainExecutor;
    public final TaskHandle backgroundExecutor;
    public final ModelManager options;
    public final StatsConfig config;
    /**
     * The key under which Factory caches this instance.
     */
    public final int loggingMode;
    public final Map sessions = new HashMap<>();
    public final Map loggedEvents = new HashMap<>();
    public final String modelName;
    public final String modelType;
    public final String modelVersion;
    public final String appVersion;
    public final String packageName;

    /**
     * The 5-argument Factory constructor is used here, with a null marker, and it delegates to the
     * 4-argument one.
     */
    public static final Component<Factory> COMPONENT =
            Component.builder(Factory.class)
                    .add(Dependency.required(ComponentAccessor.class))
                    .add(Dependency.required(Context.class))
                    .add(Dependency.required(ModelManager.class))
                    .add(Dependency.required(StatsConfig.class))
                    .factory(
                            container ->
                                    new Factory(
                                            (ComponentAccessor) container.get(ComponentAccessor.class),
                                            (Context) container.get(Context.class),
                                            (ModelManager) container.get(ModelManager.class),
                                            (StatsConfig) container.get(StatsConfig.class),
                                            null))
                    .build();

    public MlStatsLogger(
            ComponentAccessor componentAccessor,
            Context context,
            ModelManager options,
            StatsConfig config,
            int loggingMode) {
        this.loggingMode = loggingMode;
        String modelName;
        String modelType;
        String modelVersion = "";
        AppOptions appOptions = componentAccessor.getOptions();
        // If there are no options, or the setting is null, the value falls back to "", so the
        // model fields are never null.
        if (appOptions == null
                || (modelName = appOptions.getSettings().getModelName()) == null) {
            modelName = "";
        }
        this.modelName = modelName;
        appOptions = componentAccessor.getOptions();
        if (appOptions == null
                || (modelType = appOptions.getSettings().getModelType()) == null) {
            modelType = "";
        }
        this.modelType = modelType;
        // Options are fetched again for each setting instead of being reused from the earlier
        // lookups.
        appOptions = componentAccessor.getOptions();
        if (appOptions != null) {
            String version = appOptions.getSettings().getModelVersion();
            if (version != null) {
                modelVersion = version;
            }
        }
        this.modelVersion = modelVersion;
        this.packageName = context.getPackageName();
        // The result is the versionCode as text, or "" if the package lookup failed.
        appVersion = AppVersionUtils.getAppVersion(context);

        this.options = options;
        this.config = config;

        // The task is submitted during construction, so building a logger already starts
        // background work.
        mainExecutor = TaskExecutors.getInstance()
                .submit(() -> ComponentRegistry.getInstance().get("firebase-ml-common"));
        // This runs the shared ModelManager's initialize on the executor; its result is available
        // through the returned TaskHandle.
        backgroundExecutor = TaskExecutors.getInstance().submit(InitCallable.create(options));
    }

    /**
     * The marker is ignored; this overload only forwards to the main constructor.
     */
    public MlStatsLogger(
            ComponentAccessor componentAccessor,
            Context context,
            ModelManager options,
            StatsConfig config,
            int loggingMode,
            ModuleMarker marker) {
        this(componentAccessor, context, options, config, loggingMode);
    }

    /**
     * Loggers are memoized per logging mode: asking twice for mode 1 returns the same instance,
     * while mode 2 creates a second one.
     */
    public static class Factory extends Memoizer<Integer, MlStatsLogger> {
        public final ComponentAccessor componentAccessor;
        public final Context context;
        public final ModelManager options;
        public final StatsConfig config;

        public Factory(
                ComponentAccessor componentAccessor,
                Context context,
                ModelManager options,
                StatsConfig config) {
            this.componentAccessor = componentAccessor;
            this.context = context;
            this.options = options;
            this.config = config;
        }

        @Override
        public final MlStatsLogger create(Integer loggingMode) {
            // The dependencies captured when the Factory was built are passed to every logger it
            // creates.
            return new MlStatsLogger(componentAccessor, context, options, config, loggingMode, null);
        }

        public Factory(
                ComponentAccessor componentAccessor,
                Context context,
                ModelManager options,
                StatsConfig config,
                ModuleMarker marker) {
            this(componentAccessor, context, options, config);
        }
    }

    public interface StatsConfig {}
}
